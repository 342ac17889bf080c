/*
 * Builds a scrolling page of membership offers in a RecyclerView. Positions 0 to 8 are fixed rows:
 * a progress header, a banjia strip, six card rows built on one shared layout, and a category tab
 * strip. Every later position shows one recommended goods item. getItemViewType maps a position to
 * one of ten types, onCreateViewHolder inflates a layout and holder class for that type, and
 * onBindViewHolder picks its branch from the holder's class. Setters store data in fields and call
 * notifyDataSetChanged, so each row is rebuilt from the adapter's state. Clicks open WebActivity
 * paths or GoodsDetailActivity, or call one of the two listener interfaces.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.ClassificationBean;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.MemberAllInfoBean;
import com.velvenia.dolphinhouse.entity.MemberNoGiftBean;
import com.velvenia.dolphinhouse.entity.MemberNoYYGBean;
import com.velvenia.dolphinhouse.entity.MemberNoZXBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.dialog.ConfirmDialog;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;
import com.velvenia.dolphinhouse.ui.view.MyGridView;
import com.velvenia.dolphinhouse.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

//非会员
public class MemberNoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Type of position 0 only: the header row, inflated from member_no_ab into ViewHolder1.
     */
    private static final int TYPE_AA = 0;

    /**
     * Type of position 1: the strip inflated from member_no_b into BJViewHolder.
     */
    private static final int TYPE_B = 1;//banjia

    /**
     * Type of position 2; rows of types 2 to 7 share the member_no_c layout and differ only in
     * holder class.
     */
    private static final int TYPE_C1 = 2;//yiyuan

    /**
     * Type of position 3, bound by CBViewHolder.
     */
    private static final int TYPE_C2 = 3;//chengben

    /**
     * Type of position 4, bound by ZkViewHolder.
     */
    private static final int TYPE_C3 = 4;//zhekou

    /**
     * Type of position 5, bound by YHQViewHolder.
     */
    private static final int TYPE_C4 = 5;//yhq

    /**
     * Type of position 6, bound by HYRViewHolder.
     */
    private static final int TYPE_C5 = 6;//hyr

    /**
     * Type of position 7, bound by BYQViewHolder.
     */
    private static final int TYPE_C6 = 7;//byq

    /**
     * Type of position 8: the category tab strip, inflated from home_item_f_title into
     * WNTJViewHolder.
     */
    private static final int TYPE_BT = 8;

    /**
     * Type of every position from 9 up; it is the only type whose span size is 3 instead of 6.
     */
    private static final int TYPE_TJ = 9;//tj

    /**
     * Used to build nested layout managers and adapters, inflate tab views, create dialogs and
     * start activities.
     */
    private Context context;

    private Activity activity;

    /**
     * Shown in the header as month followed by 月; it stays null until setMonthStage is called, and
     * string concatenation then renders it as null.
     */
    private String month;

    /**
     * Selects a case in the header's progress switch. At 0 the bars stay as the layout defines
     * them; values above 7 or below 0 fall into the default case.
     */
    private int stage;

    private List<MemberNoGiftBean.DataBean.GiftBean> giftList;

    /**
     * Source of the tab strip's labels and category ids; while null or empty, the strip row is
     * cleared and left without tabs.
     */
    private List<ClassificationBean.DataBean.CategoryBean> categories;

    /**
     * The four offer lists start empty. The setters store whatever list they receive, including
     * null, which is why each bind branch checks for both null and empty.
     */
    private List<MemberNoZXBean.DataBean.BanjiaBean> banjiaList = new ArrayList<>();

    private List<MemberNoZXBean.DataBean.ChengbenBean> chengbenList = new ArrayList<>();

    private List<MemberNoZXBean.DataBean.ZhekouBean> zhekouList = new ArrayList<>();

    private List<MemberNoYYGBean.DataBean.YiyuanGoodsListBean> yiyuanList = new ArrayList<>();

    /**
     * Decides which header links and which banjia adapter mode are used. getData() returning null,
     * or a member_id of "0", is treated as having no membership.
     */
    private MemberAllInfoBean memberInfo;

    /**
     * Called from the banners of the type-6 and type-7 rows; may be null, and both handlers check
     * for that.
     */
    private OnBannerListener2 bannerListener;

    /**
     * Each element is cast to HomeLikeInfoBean.DataBean.ListBean when bound. Its size also sets
     * the item count, so an element of another type throws ClassCastException on bind.
     */
    private List<Object> tjItems = new ArrayList<>();

    /**
     * Index of the highlighted tab. It lives in the adapter, so it survives rebinds of the strip
     * row, and setCategories does not reset it.
     */
    private int selectedIndex = 0;

    /**
     * The two text views of the currently highlighted tab, kept so a click can clear them without
     * searching the strip.
     */
    private TextView selectedNameView, selectedTitleView;

    private OnTuijianGoodsListener tuijianGoodsListener;

    /**
     * memberInfo must not be null, because onBindViewHolder calls getData() on it without a check.
     * giftList and activity are only stored here.
     */
    public MemberNoAdapter(Context context, Activity activity, List<MemberNoGiftBean.DataBean.GiftBean> giftList, MemberAllInfoBean memberInfo) {
        this.context = context;
        this.activity = activity;
        this.giftList = giftList;
        this.memberInfo = memberInfo;
    }

    /**
     * The span lookup is only installed when the RecyclerView already uses a GridLayoutManager at
     * attach time, so the manager must be set before the adapter. Fixed rows take 6 spans and
     * recommendation items take 3, half the width of a fixed row.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The span depends on the position through getItemViewType, so changing the
                    // position mapping also changes the grid layout.
                    switch (getItemViewType(position)) {
                        case TYPE_AA:
                        case TYPE_B:
                        case TYPE_C1:
                        case TYPE_C2:
                        case TYPE_C3:
                        case TYPE_C4:
                        case TYPE_C5:
                        case TYPE_C6:
                        case TYPE_BT:
                            return 6;
                        default:
                            return 3;
                    }
                }
            });
        }
    }

    /**
     * Types 2 to 7 inflate the same member_no_c layout, but each gets its own holder class,
     * because onBindViewHolder tells the rows apart with instanceof, not with the view type.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AA) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_no_ab, parent, false);
            return new ViewHolder1(view);
        } else if (viewType == TYPE_B) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_no_b, parent, false);
            return new BJViewHolder(view);
        } else if (viewType == TYPE_C1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_no_c, parent, false);
            return new YYGViewHolder(view);
        } else if (viewType == TYPE_C2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_no_c, parent, false);
            return new CBViewHolder(view);
        } else if (viewType == TYPE_C3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_no_c, parent, false);
            return new ZkViewHolder(view);
        } else if (viewType == TYPE_C4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_no_c, parent, false);
            return new YHQViewHolder(view);
        } else if (viewType == TYPE_C5) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_no_c, parent, false);
            return new HYRViewHolder(view);
        } else if (viewType == TYPE_C6) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_no_c, parent, false);
            return new BYQViewHolder(view);
        } else if (viewType == TYPE_BT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_f_title, parent, false);
            return new WNTJViewHolder(view);
        } else if (viewType == TYPE_TJ) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_no_tj, parent, false);
            return new TJViewHolder(view);
        }
        // Reached only for a type other than the ten constants; getItemViewType never returns one.
        return null;
    }

    /**
     * Binds by holder class, not by position, except for recommendation rows, which read tjItems
     * at position - 9. Click listeners are attached again on every bind, replacing the ones set
     * for an earlier bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder1) {
            // getData() is checked first, so getMember_id() is only called on non-null data. In
            // this no-membership case, both header targets show the join prompt, and the block of
            // ll_member_ok_ka_item_tq is made visible.
            if (memberInfo.getData() == null || memberInfo.getData().getMember_id().equals("0")) {
                ((ViewHolder1) holder).ll_member_ok_ka_item_tq.setVisibility(View.VISIBLE);
                ((ViewHolder1) holder).iv_member_no_canyu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The web page opens only when the dialog is confirmed; dismissing the
                        // dialog does nothing further.
                        ConfirmDialog confirmDialog = new ConfirmDialog(context, "加入星河会员 立享专属服务", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                openWebPage("/dist/memberbuy?type=0");
                            }
                        });
                        confirmDialog.show();
                    }
                });
                ((ViewHolder1) holder).sdv_member_hytyk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ConfirmDialog confirmDialog = new ConfirmDialog(context, "加入星河会员 立享专属服务", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                openWebPage("/dist/memberbuy?type=0");
                            }
                        });
                        confirmDialog.show();
                    }
                });
            } else {
                // Type "6" or "7" with status "1" hides the block above the header and sends the
                // two targets straight to the membertask and sharedcard pages, with no dialog.
                if ((memberInfo.getData().getMember_info().getType().equals("6") || memberInfo.getData().getMember_info().getType().equals("7"))
                        && memberInfo.getData().getMember_info().getStatus().equals("1")) {
                    ((ViewHolder1) holder).ll_member_ok_ka_item_tq.setVisibility(View.GONE);
                    ((ViewHolder1) holder).iv_member_no_canyu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openWebPage("/dist/membertask");
                        }
                    });
                    ((ViewHolder1) holder).sdv_member_hytyk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openWebPage("/dist/sharedcard");
                        }
                    });
                } else if (memberInfo.getData().getMember_info().getType().equals("2") && memberInfo.getData().getMember_info().getStatus().equals("1")) {
                    ((ViewHolder1) holder).ll_member_ok_ka_item_tq.setVisibility(View.GONE);
                    ((ViewHolder1) holder).iv_member_no_canyu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Type "2" with status "1": both targets show the upgrade prompt,
                            // whose confirm opens the same memberbuy?type=0 page as the join
                            // prompt.
                            ConfirmDialog confirmDialog = new ConfirmDialog(context, "升级年卡会员 立享专属服务", new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    openWebPage("/dist/memberbuy?type=0");
                                }
                            });
                            confirmDialog.show();
                        }
                    });
                    ((ViewHolder1) holder).sdv_member_hytyk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ConfirmDialog confirmDialog = new ConfirmDialog(context, "升级年卡会员 立享专属服务", new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    openWebPage("/dist/memberbuy?type=0");
                                }
                            });
                            confirmDialog.show();
                        }
                    });
                } else if (memberInfo.getData().getMember_info().getType().equals("1") && memberInfo.getData().getMember_info().getStatus().equals("1")) {
                    ((ViewHolder1) holder).ll_member_ok_ka_item_tq.setVisibility(View.GONE);
                    ((ViewHolder1) holder).iv_member_no_canyu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Type "1" with status "1" behaves exactly like type "2" with status
                            // "1".
                            ConfirmDialog confirmDialog = new ConfirmDialog(context, "升级年卡会员 立享专属服务", new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    openWebPage("/dist/memberbuy?type=0");
                                }
                            });
                            confirmDialog.show();
                        }
                    });
                    ((ViewHolder1) holder).sdv_member_hytyk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ConfirmDialog confirmDialog = new ConfirmDialog(context, "升级年卡会员 立享专属服务", new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    openWebPage("/dist/memberbuy?type=0");
                                }
                            });
                            confirmDialog.show();
                        }
                    });
                } else {
                    ((ViewHolder1) holder).ll_member_ok_ka_item_tq.setVisibility(View.GONE);
                    // Reached when the status is not "1" or the type is none of 1, 2, 6 and 7.
                    // Types 2 and 1 still get the upgrade prompt; type 4 and every other type get
                    // the task and share pages. For example, type "6" with status "0" fails each
                    // check above and ends in the final else, opening membertask and sharedcard.
                    if (memberInfo.getData().getMember_info().getType().equals("4")) {
                        ((ViewHolder1) holder).iv_member_no_canyu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openWebPage("/dist/membertask");
                            }
                        });
                        ((ViewHolder1) holder).sdv_member_hytyk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openWebPage("/dist/sharedcard");
                            }
                        });
                    } else if (memberInfo.getData().getMember_info().getType().equals("2")) {
                        ((ViewHolder1) holder).iv_member_no_canyu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ConfirmDialog confirmDialog = new ConfirmDialog(context, "升级年卡会员 立享专属服务", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        openWebPage("/dist/memberbuy?type=0");
                                    }
                                });
                                confirmDialog.show();
                            }
                        });
                        ((ViewHolder1) holder).sdv_member_hytyk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ConfirmDialog confirmDialog = new ConfirmDialog(context, "升级年卡会员 立享专属服务", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        openWebPage("/dist/memberbuy?type=0");
                                    }
                                });
                                confirmDialog.show();
                            }
                        });
                    } else if (memberInfo.getData().getMember_info().getType().equals("1")) {
                        ((ViewHolder1) holder).iv_member_no_canyu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ConfirmDialog confirmDialog = new ConfirmDialog(context, "升级年卡会员 立享专属服务", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        openWebPage("/dist/memberbuy?type=0");
                                    }
                                });
                                confirmDialog.show();
                            }
                        });
                        ((ViewHolder1) holder).sdv_member_hytyk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ConfirmDialog confirmDialog = new ConfirmDialog(context, "升级年卡会员 立享专属服务", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        openWebPage("/dist/memberbuy?type=0");
                                    }
                                });
                                confirmDialog.show();
                            }
                        });
                    } else {
                        ((ViewHolder1) holder).iv_member_no_canyu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openWebPage("/dist/membertask");
                            }
                        });
                        ((ViewHolder1) holder).sdv_member_hytyk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openWebPage("/dist/sharedcard");
                            }
                        });
                    }
                }
            }

            ((ViewHolder1) holder).tv_member_yue.setText(month + "月");
            // Each stage fills the bars in order: 1 half-fills yd, 2 fills it, 3 adds half of sd,
            // 4 fills both, and 5 to 7 also set nd progress to 1, 2 or 3 and move its marker.
            // Visibility is only ever set to VISIBLE here, so views shown by an earlier bind stay
            // shown.
            switch (stage) {
                case 0:
                    break;
                case 1:
                    ((ViewHolder1) holder).tv_member_yd.setVisibility(View.VISIBLE);
                    ((ViewHolder1) holder).pb_member_yd.setProgress(50);

                    ((ViewHolder1) holder).iv_member_yd.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    ((ViewHolder1) holder).pb_member_yd.setProgress(100);
                    break;
                case 3:
                    ((ViewHolder1) holder).pb_member_yd.setProgress(100);
                    ((ViewHolder1) holder).tv_member_sd.setVisibility(View.VISIBLE);
                    ((ViewHolder1) holder).pb_member_sd.setProgress(50);

                    ((ViewHolder1) holder).iv_member_sd.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    ((ViewHolder1) holder).pb_member_yd.setProgress(100);
                    ((ViewHolder1) holder).pb_member_sd.setProgress(100);
                    break;
                case 5:
                    ((ViewHolder1) holder).pb_member_yd.setProgress(100);
                    ((ViewHolder1) holder).pb_member_sd.setProgress(100);
                    ((ViewHolder1) holder).tv_member_nd.setVisibility(View.VISIBLE);
                    ((ViewHolder1) holder).tv_member_nd.setText("5单");
                    ((ViewHolder1) holder).pb_member_nd.setProgress(1);
                    ((ViewHolder1) holder).iv_member_nd.setVisibility(View.VISIBLE);
                    // The nd marker is moved to the bar's current progress. With a bar 400 px
                    // wide, stage 5 gives a margin of 100 px.
                    // The margin is set once the bar has been laid out, since getWidth() returns 0
                    // before that.
                    ((ViewHolder1) holder).pb_member_nd.post(() -> {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((ViewHolder1) holder).iv_member_nd.getLayoutParams();
                        layoutParams.leftMargin = ((ViewHolder1) holder).pb_member_nd.getWidth() / 4;
                        ((ViewHolder1) holder).iv_member_nd.setLayoutParams(layoutParams);
                    });
                    break;
                case 6:
                    ((ViewHolder1) holder).pb_member_yd.setProgress(100);
                    ((ViewHolder1) holder).pb_member_sd.setProgress(100);
                    ((ViewHolder1) holder).tv_member_nd.setVisibility(View.VISIBLE);
                    ((ViewHolder1) holder).tv_member_nd.setText("6单");
                    ((ViewHolder1) holder).pb_member_nd.setProgress(2);
                    ((ViewHolder1) holder).iv_member_nd.setVisibility(View.VISIBLE);
                    ((ViewHolder1) holder).pb_member_nd.post(() -> {
                        // Two quarters of the bar's width. Integer division runs before the
                        // multiplication, so a 400 px bar gives 400 / 4 * 2 = 200 px, and a 402 px
                        // bar gives 100 * 2 = 200 px as well.
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((ViewHolder1) holder).iv_member_nd.getLayoutParams();
                        layoutParams.leftMargin = ((ViewHolder1) holder).pb_member_nd.getWidth() / 4 * 2;
                        ((ViewHolder1) holder).iv_member_nd.setLayoutParams(layoutParams);
                    });
                    break;
                case 7:
                    ((ViewHolder1) holder).pb_member_yd.setProgress(100);
                    ((ViewHolder1) holder).pb_member_sd.setProgress(100);
                    ((ViewHolder1) holder).tv_member_nd.setVisibility(View.VISIBLE);
                    ((ViewHolder1) holder).tv_member_nd.setText("7单");
                    ((ViewHolder1) holder).pb_member_nd.setProgress(3);
                    ((ViewHolder1) holder).iv_member_nd.setVisibility(View.VISIBLE);
                    ((ViewHolder1) holder).pb_member_nd.post(() -> {
                        // Three quarters of the bar's width, computed after layout in the same
                        // way: a 400 px bar gives 100 * 3 = 300 px.
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((ViewHolder1) holder).iv_member_nd.getLayoutParams();
                        layoutParams.leftMargin = ((ViewHolder1) holder).pb_member_nd.getWidth() / 4 * 3;
                        ((ViewHolder1) holder).iv_member_nd.setLayoutParams(layoutParams);
                    });
                    break;
                // Also reached for negative stages. Here nd progress is set to 4, but
                // tv_member_nd's text and the nd marker are left as they are.
                default:
                    ((ViewHolder1) holder).pb_member_yd.setProgress(100);
                    ((ViewHolder1) holder).pb_member_sd.setProgress(100);
                    ((ViewHolder1) holder).pb_member_nd.setProgress(4);
                    break;


            }
            ((ViewHolder1) holder).sdv_member_hytyk.setImageURI(AppConstants.cdn04Url + "images/htj/member/invite.png");
            ((ViewHolder1) holder).tv_member_ckxq.setOnClickListener(new View.OnClickListener() {
                // The details link goes to the same membertask page in every membership case, so
                // it is set once, after the branches.
                @Override
                public void onClick(View v) {
                    openWebPage("/dist/membertask");
                }
            });
        } else if (holder instanceof BJViewHolder) {
            // With a null or empty banjia list, the nested RecyclerView keeps whatever adapter it
            // had. A new layout manager and adapter are built on every bind that has data.
            if (banjiaList != null && banjiaList.size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((BJViewHolder) holder).rv_member_no_list.setLayoutManager(layoutManager);
                // The last constructor argument is 1 for type 6 or 7 with status "1", and for type
                // 4 with any status; every other case gets 0. For example, type "2" with status
                // "1" gets 0.
                if (memberInfo.getData() != null && !memberInfo.getData().getMember_id().equals("0") && (memberInfo.getData().getMember_info().getType().equals("6") || memberInfo.getData().getMember_info().getType().equals("7"))
                        && memberInfo.getData().getMember_info().getStatus().equals("1")) {
                    MemberNoBanJiaAdapter adapter = new MemberNoBanJiaAdapter(context, banjiaList, 1);
                    ((BJViewHolder) holder).rv_member_no_list.setAdapter(adapter);
                } else if (memberInfo.getData() != null && !memberInfo.getData().getMember_id().equals("0") && (memberInfo.getData().getMember_info().getType().equals("4")
                )) {
                    MemberNoBanJiaAdapter adapter = new MemberNoBanJiaAdapter(context, banjiaList, 1);
                    ((BJViewHolder) holder).rv_member_no_list.setAdapter(adapter);
                } else {
                    MemberNoBanJiaAdapter adapter = new MemberNoBanJiaAdapter(context, banjiaList, 0);
                    ((BJViewHolder) holder).rv_member_no_list.setAdapter(adapter);
                }
            }
            ((BJViewHolder) holder).tv_member_no_b_gd.setOnClickListener(new View.OnClickListener() {
                // The more link is attached even when the list is empty, so it works before the
                // data arrives.
                @Override
                public void onClick(View v) {
                    openWebPage("/dist/yiyuangoodslist?name=banjia");
                }
            });
        } else if (holder instanceof YYGViewHolder) {
            // The title texts, toggles and banner are only applied when the yiyuan list has data;
            // otherwise the member_no_c defaults stay on screen.
            if (yiyuanList != null && yiyuanList.size() > 0) {
                ((YYGViewHolder) holder).tv_member_ok_ka_item_tq.setText("年卡一元购");
                ((YYGViewHolder) holder).tv_member_ok_ka_item_fu.setText("1元商品随你挑");
                ((YYGViewHolder) holder).tv_member_no_title_jt.setVisibility(View.VISIBLE);
                ((YYGViewHolder) holder).tv_member_no_b_gd.setVisibility(View.VISIBLE);
                ((YYGViewHolder) holder).tv_member_no_title_lq.setVisibility(View.GONE);
                ((YYGViewHolder) holder).sdv_member_no_title.setImageURI(AppConstants.cdn04Url + "images/htj/member/oneyuan_banner.png");

                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((YYGViewHolder) holder).rv_member_no_list.setLayoutManager(layoutManager);
                // The four rows built on MemberNoYYGAdapter all pass the same three lists and
                // differ only in the last argument: 0 here, 1 for chengben, 2 for zhekou and 3 for
                // the coupon row.
                MemberNoYYGAdapter adapter = new MemberNoYYGAdapter(context, yiyuanList, chengbenList, zhekouList, 0);
                ((YYGViewHolder) holder).rv_member_no_list.setAdapter(adapter);
            }
            ((YYGViewHolder) holder).tv_member_no_b_gd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWebPage("/dist/annualcard?name=yiyuan");
                }
            });
        } else if (holder instanceof CBViewHolder) {
            // Same shape as the yiyuan row, but driven by chengbenList, with mode 1 and its own
            // banner and link.
            if (chengbenList != null && chengbenList.size() > 0) {

                ((CBViewHolder) holder).tv_member_ok_ka_item_tq.setText("全球成本价");
                ((CBViewHolder) holder).tv_member_ok_ka_item_fu.setText("低价商品任你选");
                ((CBViewHolder) holder).tv_member_no_title_jt.setVisibility(View.VISIBLE);
                ((CBViewHolder) holder).tv_member_no_b_gd.setVisibility(View.VISIBLE);
                ((CBViewHolder) holder).tv_member_no_title_lq.setVisibility(View.GONE);
                ((CBViewHolder) holder).sdv_member_no_title.setImageURI(AppConstants.cdn04Url + "images/htj/member/save_banner.png");
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((CBViewHolder) holder).rv_member_no_list.setLayoutManager(layoutManager);
                MemberNoYYGAdapter adapter = new MemberNoYYGAdapter(context, yiyuanList, chengbenList, zhekouList, 1);
                ((CBViewHolder) holder).rv_member_no_list.setAdapter(adapter);
            }
            ((CBViewHolder) holder).tv_member_no_b_gd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWebPage("/dist/yiyuangoodslist?name=chengben");

                }
            });
        } else if (holder instanceof ZkViewHolder) {
            // Unlike rows 2 and 3, this row hides the banner image instead of loading one.
            if (zhekouList != null && zhekouList.size() > 0) {
                ((ZkViewHolder) holder).tv_member_ok_ka_item_tq.setText("专享特惠");
                ((ZkViewHolder) holder).tv_member_ok_ka_item_fu.setText("新品最低折");
                ((ZkViewHolder) holder).tv_member_no_title_jt.setVisibility(View.VISIBLE);
                ((ZkViewHolder) holder).tv_member_no_b_gd.setVisibility(View.VISIBLE);
                ((ZkViewHolder) holder).tv_member_no_title_lq.setVisibility(View.GONE);
                ((ZkViewHolder) holder).sdv_member_no_title.setVisibility(View.GONE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);


                ((ZkViewHolder) holder).rv_member_no_list.setLayoutManager(layoutManager);
                MemberNoYYGAdapter adapter = new MemberNoYYGAdapter(context, yiyuanList, chengbenList, zhekouList, 2);
                ((ZkViewHolder) holder).rv_member_no_list.setAdapter(adapter);
            }
            ((ZkViewHolder) holder).tv_member_no_b_gd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWebPage("/dist/yiyuangoodslist?name=zhekou");
                }
            });
        } else if (holder instanceof YHQViewHolder) {

            ((YHQViewHolder) holder).tv_member_ok_ka_item_tq.setText("专享优惠券");
            ((YHQViewHolder) holder).tv_member_ok_ka_item_fu.setText("低价买商品");
            ((YHQViewHolder) holder).tv_member_no_title_jt.setVisibility(View.VISIBLE);
            ((YHQViewHolder) holder).tv_member_no_b_gd.setText("立即领取");
            ((YHQViewHolder) holder).tv_member_no_b_gd.setVisibility(View.VISIBLE);
            ((YHQViewHolder) holder).tv_member_no_title_lq.setVisibility(View.GONE);
            ((YHQViewHolder) holder).sdv_member_no_title.setVisibility(View.GONE);
            // This row has no list check, so its nested adapter is built with mode 3 on every
            // bind, whatever the lists hold. Its more button is relabeled and opens
            // memberbuy?type=4 instead of a goods list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((YHQViewHolder) holder).rv_member_no_list.setLayoutManager(layoutManager);
            MemberNoYYGAdapter adapter = new MemberNoYYGAdapter(context, yiyuanList, chengbenList, zhekouList, 3);
            ((YHQViewHolder) holder).rv_member_no_list.setAdapter(adapter);
            ((YHQViewHolder) holder).tv_member_no_b_gd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWebPage("/dist/memberbuy?type=4");
                }
            });
        } else if (holder instanceof HYRViewHolder) {

            ((HYRViewHolder) holder).tv_member_ok_ka_item_tq.setText("每月会员日");
            ((HYRViewHolder) holder).tv_member_ok_ka_item_fu.setText("价格更疯狂");
            ((HYRViewHolder) holder).tv_member_no_title_jt.setVisibility(View.GONE);
            ((HYRViewHolder) holder).tv_member_no_b_gd.setVisibility(View.GONE);
            ((HYRViewHolder) holder).tv_member_no_title_lq.setVisibility(View.GONE);
            ((HYRViewHolder) holder).sdv_member_no_title.setImageURI(AppConstants.cdn04Url + "images/htj/member/memberday_banner.png");
            ((HYRViewHolder) holder).sdv_member_no_title.setOnClickListener(new View.OnClickListener() {
                // This row attaches no list; its only action is the banner, which passes "1" to
                // the listener if one is set.
                @Override
                public void onClick(View v) {
                    if (bannerListener != null)
                        bannerListener.onBannerClick("1");
                }
            });
        } else if (holder instanceof BYQViewHolder) {

            ((BYQViewHolder) holder).tv_member_ok_ka_item_tq.setText("专享包邮券");
            ((BYQViewHolder) holder).tv_member_ok_ka_item_fu.setText("省钱省心");
            ((BYQViewHolder) holder).tv_member_no_title_jt.setVisibility(View.GONE);
            ((BYQViewHolder) holder).tv_member_no_b_gd.setVisibility(View.GONE);
            ((BYQViewHolder) holder).tv_member_no_title_lq.setVisibility(View.GONE);
            ((BYQViewHolder) holder).sdv_member_no_title.setImageURI(AppConstants.cdn04Url + "images/htj/member/free10_banner.png");
            ((BYQViewHolder) holder).sdv_member_no_title.setOnClickListener(new View.OnClickListener() {
                // The banner here passes "0"; the title arrow and more link are hidden, as in the
                // type-6 row.
                @Override
                public void onClick(View v) {
                    if (bannerListener != null)
                        bannerListener.onBannerClick("0");
                }
            });
        } else if (holder instanceof TJViewHolder) {
            // Recommendation items are indexed as position - 9, so the item at tjItems index 0 is
            // shown at position 9.
            HomeLikeInfoBean.DataBean.ListBean bean =
                    (HomeLikeInfoBean.DataBean.ListBean) tjItems.get(position - 9);
            ((TJViewHolder) holder).sdv_item_like_info_image.setImageURI(AppConstants.cdn06Url + bean.getLogo_url());
            ((TJViewHolder) holder).tv_item_sekill_like_info_name.setText(bean.getName());
            ((TJViewHolder) holder).tv_item_zhuanti_vip_m.setText(bean.getChina_vip_price());
            ((TJViewHolder) holder).tv_item_zhuanti_m.setText(bean.getChina_goods_price());
            // Both prices come from strings. Double.valueOf throws NumberFormatException for
            // non-numeric text and NullPointerException for null, failing the bind. With 99.0 and
            // 79.5, the saving passed to formatOneDecimal is 19.5.
            Double vipPrice = Double.valueOf(bean.getChina_vip_price());
            double mp = Double.valueOf(bean.getChina_goods_price());
            double mpPrice = mp - vipPrice;
            ((TJViewHolder) holder).tvHomeLikeMoney.setText(CommonUtils.formatOneDecimal(mpPrice));

            ((TJViewHolder) holder).sdv_item_like_info_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the image opens the detail page; it carries the item's act id and goods
                    // id, with "goodthing" as the source tag.
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra(AppConstants.actId, bean.getAct_id());
                    intent.putExtra(AppConstants.goodsId, bean.getGoods_id());
                    intent.putExtra(AppConstants.pFrom, "goodthing");
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof WNTJViewHolder) {
            ((WNTJViewHolder) holder).cshsvHomeTuijian.getLinear().removeAllViews();
            // The strip was cleared just above, so each bind rebuilds every tab from categories
            // instead of appending duplicates. Null or empty categories leave the strip empty.
            if (categories != null && categories.size() > 0) {
                for (int j = 0; j < categories.size(); j++) {
                    // Each tab is inflated on its own with no parent and handed to the scroll view
                    // at index j.
                    View view = View.inflate(context, R.layout.item_home_sekill_time, null);
                    ((WNTJViewHolder) holder).cshsvHomeTuijian.addItemView(view, j);
                    TextView homeSekillName = view.findViewById(R.id.tv_home_sekill_name);
                    TextView homeSekillTitle = view.findViewById(R.id.tv_home_sekill_title);
                    homeSekillName.setText(categories.get(j).getAlias());
                    homeSekillTitle.setText(categories.get(j).getShort_name());
                    // The highlight is restored from selectedIndex on each rebuild, and the
                    // matching views are remembered so the next click can clear them.
                    if (j == selectedIndex) {
                        homeSekillName.setSelected(true);
                        homeSekillTitle.setSelected(true);
                        selectedNameView = homeSekillName;
                        selectedTitleView = homeSekillTitle;
                    } else {
                        homeSekillName.setSelected(false);
                        homeSekillTitle.setSelected(false);
                    }
                    // j changes on each loop pass, so the lambda can't use it. The clicked tab's
                    // index is recovered from its place among its parent's children instead.
                    view.setOnClickListener((v) -> {
                        ((WNTJViewHolder) holder).cshsvHomeTuijian.onClicked(v);
                        // The old highlight is cleared before the new one is set. When the tab
                        // that is already selected is clicked again, it ends up selected.
                        selectedNameView.setSelected(false);
                        selectedTitleView.setSelected(false);
                        selectedNameView = v.findViewById(R.id.tv_home_sekill_name);
                        selectedTitleView = v.findViewById(R.id.tv_home_sekill_title);
                        selectedNameView.setSelected(true);
                        selectedTitleView.setSelected(true);
                        ViewGroup parent = (ViewGroup) v.getParent();
                        selectedIndex = parent.indexOfChild(v);
                        // selectedIndex indexes categories directly, so the tab order must match
                        // the list order for the right id to be reported.
                        String id = categories.get(selectedIndex).getCategory_id();
                        if (tuijianGoodsListener != null) {
                            tuijianGoodsListener.onGoodsClick(id, selectedIndex, v);
                        }
                    });

                }
            }
        }
    }

    /**
     * For example, 3 items give 9 + 3 = 12 positions, and positions 9 to 11 read tjItems indices 0
     * to 2.
     */
    @Override
    public int getItemCount() {
        // There are 9 fixed rows plus one row per recommendation item; an empty tjItems shows
        // only the first 8 rows.
        return tjItems.isEmpty() ? 8 : 9 + tjItems.size();
    }

    /**
     * Stores the list as given and rebinds every row; the strip is rebuilt with the old
     * selectedIndex still in place.
     */
    public void setCategories(List<ClassificationBean.DataBean.CategoryBean> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    /**
     * Must not be null, because the header branch calls getData() on it without a check. Rebinding
     * reruns the header and banjia checks against the new value.
     */
    public void setMemberInfo(MemberAllInfoBean memberInfo) {
        this.memberInfo = memberInfo;
        notifyDataSetChanged();
    }

    /**
     * Both values feed only the header row; stage picks the progress case on the next bind.
     */
    public void setMonthStage(String month, int stage) {
        this.month = month;
        this.stage = stage;
        notifyDataSetChanged();
    }

    /**
     * The lists are stored as given; they are read by the banjia strip and by every row that
     * builds a MemberNoYYGAdapter, including the coupon row.
     */
    public void setBanjiaChengbenZhekou(List<MemberNoZXBean.DataBean.BanjiaBean> banjiaList, List<MemberNoZXBean.DataBean.ChengbenBean> chengbenList,
                                        List<MemberNoZXBean.DataBean.ZhekouBean> zhekouList) {
        this.banjiaList = banjiaList;
        this.chengbenList = chengbenList;
        this.zhekouList = zhekouList;
        notifyDataSetChanged();
    }

    /**
     * Feeds the type-2 row and is also passed to the other MemberNoYYGAdapter rows.
     */
    public void setYiyuanGoods(List<MemberNoYYGBean.DataBean.YiyuanGoodsListBean> yiyuanList) {
        this.yiyuanList = yiyuanList;
        notifyDataSetChanged();
    }

    /**
     * Must not be null, since getItemCount calls isEmpty() on it, and every element must be a
     * HomeLikeInfoBean.DataBean.ListBean. The list's size changes the row count.
     */
    public void setTjItems(List<Object> items) {
        this.tjItems = items;
        notifyDataSetChanged();
    }

    /**
     * Only the banner listener is set here.
     */
    public void setOnBannerListener(OnBannerListener2 listener) {
        // A null listener is allowed; both banner click handlers check for null before calling it.
        this.bannerListener = listener;
    }

    /**
     * Every web destination in this adapter passes through here, so the links differ only in the
     * path string put under AppConstants.jumpSite.
     */
    private void openWebPage(String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(AppConstants.jumpSite, url);
        context.startActivity(intent);
    }

    /**
     * Called only from tab clicks in the strip row, which check for null before using it.
     */
    public void setOnTuijianGoodsListener(OnTuijianGoodsListener listener) {
        this.tuijianGoodsListener = listener;
    }


    /**
     * The position-to-type mapping must stay in line with getItemCount and with the position - 9
     * offset used in onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 8 each get their own type, and every later position maps to TYPE_TJ; for
        // example, position 12 is the recommendation at tjItems index 3.
        if (position == 0) {
            return TYPE_AA;
        } else if (position == 1) {
            return TYPE_B;
        } else if (position == 2) {
            return TYPE_C1;
        } else if (position == 3) {
            return TYPE_C2;
        } else if (position == 4) {
            return TYPE_C3;
        } else if (position == 5) {
            return TYPE_C4;
        } else if (position == 6) {
            return TYPE_C5;
        } else if (position == 7) {
            return TYPE_C6;
        } else if (position == 8) {
            return TYPE_BT;
        } else {
            return TYPE_TJ;
        }
    }


    /**
     * Holds sixteen card views, all filled by ButterKnife.bind in the constructor. A layout
     * without one of these ids makes the constructor throw.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_member_no_a_ka_item)
        RelativeLayout rl_member_no_a_ka_item;

        @BindView(R.id.iv_member_no_a_ka_bg)
        ImageView iv_member_no_a_ka_bg;

        @BindView(R.id.iv_member_no_a_ka_v)
        ImageView iv_member_no_a_ka_v;

        @BindView(R.id.iv_member_no_a_ka_title)
        TextView iv_member_no_a_ka_title;

        @BindView(R.id.iv_member_no_a_ka_ms)
        TextView iv_member_no_a_ka_ms;

        @BindView(R.id.sdv_member_ok_ka_item_img)
        SimpleDraweeView sdv_member_ok_ka_item_img;

        @BindView(R.id.tv_member_ok_ka_item_js)
        TextView tv_member_ok_ka_item_js;

        @BindView(R.id.tv_member_ok_ka_item_qb)
        TextView tv_member_ok_ka_item_qb;

        @BindView(R.id.tv_member_ok_ka_item_qian)
        TextView tv_member_ok_ka_item_qian;

        @BindView(R.id.tv_member_ok_ka_item_time)
        TextView tv_member_ok_ka_item_time;

        @BindView(R.id.tv_member_ok_ka_item_daoqi_name)
        TextView tv_member_ok_ka_item_daoqi_name;

        @BindView(R.id.tv_member_ok_ka_item_daoqi_xf)
        TextView tv_member_ok_ka_item_daoqi_xf;

        @BindView(R.id.ll_member_ok_ka_item_no)
        LinearLayout ll_member_ok_ka_item_no;

        @BindView(R.id.tv_member_ok_ka_item_hyl)
        TextView tv_member_ok_ka_item_hyl;

        @BindView(R.id.mgv_member_gift_list)
        MyGridView mgv_member_gift_list;

        @BindView(R.id.tv_member_ok_ka_kthy)
        TextView tv_member_ok_ka_kthy;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding must finish in the constructor, before any field is read; the fields are
            // null until then.
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Header holder for position 0; the header branch of onBindViewHolder and its stage switch use
     * every field here.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_member_ok_ka_item_tq)
        LinearLayout ll_member_ok_ka_item_tq;

        @BindView(R.id.tv_member_yue)
        TextView tv_member_yue;

        @BindView(R.id.tv_member_ckxq)
        TextView tv_member_ckxq;

        @BindView(R.id.tv_member_yd)
        TextView tv_member_yd;

        @BindView(R.id.pb_member_yd)
        ProgressBar pb_member_yd;

        @BindView(R.id.iv_member_yd)
        ImageView iv_member_yd;

        @BindView(R.id.tv_member_sd)
        TextView tv_member_sd;

        @BindView(R.id.pb_member_sd)
        ProgressBar pb_member_sd;

        @BindView(R.id.iv_member_sd)
        ImageView iv_member_sd;

        @BindView(R.id.tv_member_nd)
        TextView tv_member_nd;

        @BindView(R.id.pb_member_nd)
        ProgressBar pb_member_nd;

        @BindView(R.id.iv_member_nd)
        ImageView iv_member_nd;

        @BindView(R.id.iv_member_no_canyu)
        ImageView iv_member_no_canyu;

        @BindView(R.id.sdv_member_hytyk)
        SimpleDraweeView sdv_member_hytyk;


        /**
         * Binding happens here, so the header's fields are available as soon as onCreateViewHolder
         * returns.
         */
        public ViewHolder1(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for position 1: the more link and the horizontal list that receives a
     * MemberNoBanJiaAdapter.
     */
    class BJViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_member_no_b_gd)
        TextView tv_member_no_b_gd;

        @BindView(R.id.rv_member_no_list)
        RecyclerView rv_member_no_list;

        BJViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has the same seven fields as CBViewHolder, ZkViewHolder, YHQViewHolder, HYRViewHolder and
     * BYQViewHolder, all bound to member_no_c. Only the class differs, which is what the
     * instanceof chain tests.
     */
    class YYGViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_member_ok_ka_item_tq)
        TextView tv_member_ok_ka_item_tq;
        @BindView(R.id.tv_member_ok_ka_item_fu)
        TextView tv_member_ok_ka_item_fu;

        @BindView(R.id.tv_member_no_title_jt)
        ImageView tv_member_no_title_jt;
        @BindView(R.id.tv_member_no_b_gd)
        TextView tv_member_no_b_gd;
        @BindView(R.id.tv_member_no_title_lq)
        TextView tv_member_no_title_lq;
        @BindView(R.id.sdv_member_no_title)
        SimpleDraweeView sdv_member_no_title;
        @BindView(R.id.rv_member_no_list)
        RecyclerView rv_member_no_list;

        YYGViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Position 3 holder; the same fields as YYGViewHolder, told apart only by its class.
     */
    class CBViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_member_ok_ka_item_tq)
        TextView tv_member_ok_ka_item_tq;
        @BindView(R.id.tv_member_ok_ka_item_fu)
        TextView tv_member_ok_ka_item_fu;

        @BindView(R.id.tv_member_no_title_jt)
        ImageView tv_member_no_title_jt;
        @BindView(R.id.tv_member_no_b_gd)
        TextView tv_member_no_b_gd;
        @BindView(R.id.tv_member_no_title_lq)
        TextView tv_member_no_title_lq;
        @BindView(R.id.sdv_member_no_title)
        SimpleDraweeView sdv_member_no_title;
        @BindView(R.id.rv_member_no_list)
        RecyclerView rv_member_no_list;

        CBViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Position 4 holder; its banner view is bound but hidden by the bind code.
     */
    class ZkViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_member_ok_ka_item_tq)
        TextView tv_member_ok_ka_item_tq;
        @BindView(R.id.tv_member_ok_ka_item_fu)
        TextView tv_member_ok_ka_item_fu;

        @BindView(R.id.tv_member_no_title_jt)
        ImageView tv_member_no_title_jt;
        @BindView(R.id.tv_member_no_b_gd)
        TextView tv_member_no_b_gd;
        @BindView(R.id.tv_member_no_title_lq)
        TextView tv_member_no_title_lq;
        @BindView(R.id.sdv_member_no_title)
        SimpleDraweeView sdv_member_no_title;
        @BindView(R.id.rv_member_no_list)
        RecyclerView rv_member_no_list;

        ZkViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Position 5 holder; the bind code relabels its more link and always attaches a list adapter.
     */
    class YHQViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_member_ok_ka_item_tq)
        TextView tv_member_ok_ka_item_tq;
        @BindView(R.id.tv_member_ok_ka_item_fu)
        TextView tv_member_ok_ka_item_fu;

        @BindView(R.id.tv_member_no_title_jt)
        ImageView tv_member_no_title_jt;
        @BindView(R.id.tv_member_no_b_gd)
        TextView tv_member_no_b_gd;
        @BindView(R.id.tv_member_no_title_lq)
        TextView tv_member_no_title_lq;
        @BindView(R.id.sdv_member_no_title)
        SimpleDraweeView sdv_member_no_title;
        @BindView(R.id.rv_member_no_list)
        RecyclerView rv_member_no_list;

        YHQViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Position 6 holder; only its texts and banner are used, and its list is left without an
     * adapter.
     */
    class HYRViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_member_ok_ka_item_tq)
        TextView tv_member_ok_ka_item_tq;
        @BindView(R.id.tv_member_ok_ka_item_fu)
        TextView tv_member_ok_ka_item_fu;

        @BindView(R.id.tv_member_no_title_jt)
        ImageView tv_member_no_title_jt;
        @BindView(R.id.tv_member_no_b_gd)
        TextView tv_member_no_b_gd;
        @BindView(R.id.tv_member_no_title_lq)
        TextView tv_member_no_title_lq;
        @BindView(R.id.sdv_member_no_title)
        SimpleDraweeView sdv_member_no_title;
        @BindView(R.id.rv_member_no_list)
        RecyclerView rv_member_no_list;

        HYRViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Position 7 holder; like the type-6 holder, only its texts and banner are set.
     */
    class BYQViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_member_ok_ka_item_tq)
        TextView tv_member_ok_ka_item_tq;
        @BindView(R.id.tv_member_ok_ka_item_fu)
        TextView tv_member_ok_ka_item_fu;

        @BindView(R.id.tv_member_no_title_jt)
        ImageView tv_member_no_title_jt;
        @BindView(R.id.tv_member_no_b_gd)
        TextView tv_member_no_b_gd;
        @BindView(R.id.tv_member_no_title_lq)
        TextView tv_member_no_title_lq;
        @BindView(R.id.sdv_member_no_title)
        SimpleDraweeView sdv_member_no_title;
        @BindView(R.id.rv_member_no_list)
        RecyclerView rv_member_no_list;

        BYQViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Recommendation card holder for positions 9 and up, inflated from member_no_tj.
     */
    class TJViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_item_like_info_image)
        SimpleDraweeView sdv_item_like_info_image;
        @BindView(R.id.tv_item_sekill_like_info_name)
        TextView tv_item_sekill_like_info_name;
        @BindView(R.id.tv_item_zhuanti_vip_m)
        TextView tv_item_zhuanti_vip_m;
        @BindView(R.id.tv_item_zhuanti_m)
        TextView tv_item_zhuanti_m;
        @BindView(R.id.tv_home_like_money)
        TextView tvHomeLikeMoney;

        public TJViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The strike-through is ORed into the paint's existing flags once, when the holder is
            // built. It stays set on the paint when the holder is reused for other items.
            tv_item_zhuanti_m.getPaint().setFlags(tv_item_zhuanti_m.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Holder for the tab strip at position 8; the bind code clears and refills its scroll view
     * every time.
     */
    class WNTJViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cshsv_home_tuijian)
        CenterShowHorizontalScrollView cshsvHomeTuijian;

        WNTJViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Receives "1" from the banner of the type-6 row and "0" from the banner of the type-7 row.
     */
    public interface OnBannerListener2 {
        void onBannerClick(String type);
    }

    /**
     * Receives the clicked category's id, its index in categories and the tapped tab view.
     */
    public interface OnTuijianGoodsListener {
        void onGoodsClick(String id, int position, View view);
    }
}
