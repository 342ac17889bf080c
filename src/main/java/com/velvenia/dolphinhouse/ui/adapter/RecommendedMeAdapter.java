/*
 * Feeds a RecyclerView whose first row is a profile header and whose other rows are note cards,
 * one card per entry of recommendedList. Position 0 maps to view type 0 and a LunBoViewHolder.
 * Every other position maps to type 1 and a PJViewHolder, which reads recommendedList at position
 * minus one. The header is filled from personalCenter and userFunds and switches between a self
 * layout and an other-user layout on the is_self value. Cards set status labels and long-press
 * actions, size their image from the picture dimensions, and load images with Glide. Clicks go to
 * the OnItemActionListener, and the collectionMode flag set from the header is kept across
 * rebinds.
 */
package com.velvenia.dolphinhouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.CommunityPersonalCenterBean;
import com.velvenia.dolphinhouse.entity.RecommendedBean;
import com.velvenia.dolphinhouse.entity.UserFundsBean;
import com.velvenia.dolphinhouse.ui.activity.PlayPreviewActivity;
import com.velvenia.dolphinhouse.utils.CornerTransform;

import java.text.DecimalFormat;
import java.util.List;

public class RecommendedMeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * Used to reach the window manager and resources, to run Glide and to start the live preview
     * activity.
     */
    private Context context;
    /**
     * Header data. If it is null, the header skips every profile field but still wires its click
     * listeners. Card binding also reads its user info to decide the self case.
     */
    private CommunityPersonalCenterBean.DataBean personalCenter;
    /**
     * Note entries shown after the header, where the card at adapter position p uses index p - 1.
     * The list is held by reference and must not be null, because getItemCount reads its size.
     */
    private List<RecommendedBean.DataBean.ListBean> recommendedList;
    /**
     * Sales figures for the self header. Its data section is shown only when show_account equals
     * "1".
     */
    private UserFundsBean userFunds;
    /**
     * Receives click events. It stays null until setOnItemClickListener runs.
     */
    private OnItemActionListener listener;
    private String filterType = "0";
    /**
     * Whether the self header has the collection tab selected. It starts false and lives in the
     * adapter, not the views, so a rebind after notifyDataSetChanged restores the same tab.
     */
    private boolean collectionMode = false; // 收藏模式标记

    /**
     * Callbacks the host implements. The positions passed to them are list indexes (adapter
     * position minus one), not adapter positions.
     */
    public interface OnItemActionListener {
        void onPersonalCenterClick();        // 整个个人中心区域点击
        void onTagClick();                   // 标签点击
        void onFollowClick();                // 关注按钮点击
        void onLikeClick(int position);      // 点赞点击
        void onFollowCountClick();           // 关注数点击
        void onFansCountClick();             // 粉丝数点击
        void onCommunityItemLongClick(View view, String communityId, int position);  // 社区长按
        void onCommunityItemDeleteLongClick(View view, String communityId, int position);  // 待审核或已驳回且类型不为1的笔记长按
        void onItemClick(String communityId, int position); // item点击
        void onSellLayoutClick();
        void onGetLayoutClick();
        void onCollectionModeChanged(boolean isCollectionMode); // 收藏模式切换监听
    }

    /**
     * Stores the references exactly as given, so later edits to the caller's list are what the
     * adapter reads on its next bind.
     */
    public RecommendedMeAdapter(Context context, CommunityPersonalCenterBean.DataBean personalCenter,
                                List<RecommendedBean.DataBean.ListBean> recommendedList,
                                UserFundsBean userFundsBean) {
        this.context = context;
        this.personalCenter = personalCenter;
        this.recommendedList = recommendedList;
        this.userFunds=userFundsBean;
    }

    /**
     * Makes the header span every column when a StaggeredGridLayoutManager lays out the list. Rows
     * under other managers are left unchanged.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Position 0 is checked because getItemViewType maps only that position to the header
        // type.
        int position = holder.getLayoutPosition(); //獲取當前ItemView的Position
        if (position == 0) {  // 如何第0个 ,就占据StaggeredGridLayoutManager一行
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // The instanceof test also rejects null, so params from other layout managers fall
            // through untouched.
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                params.setFullSpan(true);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which returns only 0 or 1. Type 0 inflates the
        // header layout and type 1 the card layout. Each is inflated with attachToRoot false, so
        // parent only supplies the layout params and RecyclerView attaches the view itself.
        if (viewType == 0) { // 个人中心
            return new LunBoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommended_me, parent, false));
        } else if (viewType == 1) { // 推荐列表项
            return new PJViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommended, parent, false));
        }
        return null;
    }

    /**
     * Header and card rows share this method, which branches on the holder class. The card branch
     * depends on position - 1 being a valid index, which holds because getItemCount is one more
     * than the list size.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header branch reads recommendedList only for its size, never its entries.
        if (holder instanceof LunBoViewHolder) {
            // 绑定个人中心数据
            if (personalCenter != null) {
                // Distributor type "1" and "2" each show their own badge image. Any other value,
                // including null, hides the badge, because TextUtils.equals never matches null
                // against these literals.
                if (TextUtils.equals(personalCenter.getDistributor_type(), "1")) {
                    ((LunBoViewHolder) holder).iv_user_distributor_type.setVisibility(View.VISIBLE);
                    ((LunBoViewHolder) holder).iv_user_distributor_type.setImageResource(R.drawable.icon_user_type_c);
                } else if (TextUtils.equals(personalCenter.getDistributor_type(), "2")) {
                    ((LunBoViewHolder) holder).iv_user_distributor_type.setVisibility(View.VISIBLE);
                    ((LunBoViewHolder) holder).iv_user_distributor_type.setImageResource(R.drawable.icon_user_type_share);
                } else {
                    ((LunBoViewHolder) holder).iv_user_distributor_type.setVisibility(View.GONE);
                }
                // userInfo is read here and used again further down, at the is_self test, which
                // checks it for null as well.
                CommunityPersonalCenterBean.DataBean.UserInfoBean userInfo = personalCenter.getUser_info();
                // Without user info, the name, avatar, tags and counts are not reset, so a
                // recycled header keeps what it showed before.
                if (userInfo != null) {
                    // 用户信息
                    ((LunBoViewHolder) holder).sdv_my_name.setText(userInfo.getNicked_name());
                    ((LunBoViewHolder) holder).sdv_my_img.setImageURI(userInfo.getUser_img());
                    ((LunBoViewHolder) holder).tvMyQianming.setText(TextUtils.isEmpty(userInfo.getDesc()) ? "介绍下自己，认识更多朋友" : userInfo.getDesc());
                    
                    // 个人信息标签
                    ((LunBoViewHolder) holder).tvCommunityPersonalCenterSkinClolur.setText(TextUtils.isEmpty(userInfo.getSkin_color().getPickerViewText()) ? "未填写" : userInfo.getSkin_color().getPickerViewText());
                    ((LunBoViewHolder) holder).tvCommunityPersonalCenterLipColor.setText(TextUtils.isEmpty(userInfo.getLip_color().getPickerViewText()) ? "未填写" : userInfo.getLip_color().getPickerViewText());
                    // Height falls back to placeholder text, but weight falls back to an empty
                    // string. The body label is the two joined with no separator, so with both
                    // empty it shows the placeholder alone.
                    String height = TextUtils.isEmpty(userInfo.getHeight().getPickerViewText()) ? "未填写" : userInfo.getHeight().getPickerViewText();
                    String weight = TextUtils.isEmpty(userInfo.getWeight().getPickerViewText()) ? "" : userInfo.getWeight().getPickerViewText();
                    ((LunBoViewHolder) holder).tvCommunityPersonalCenterBody.setText((height + weight));
                    
                    // 关注和粉丝
                    ((LunBoViewHolder) holder).tvCommunityFollow.setText(String.valueOf(userInfo.getFollow()));
                    ((LunBoViewHolder) holder).tvCommunityFans.setText(String.valueOf(userInfo.getFans()));
                    
                    // -------- 控制各个可点击控件 --------
                    if (userInfo.getIs_self() == 0) {  // 别人的
                        // 隐藏编辑按钮，显示关注按钮
                        ((LunBoViewHolder) holder).ll_community_layout_collection.setVisibility(View.GONE);
                        ((LunBoViewHolder) holder).ll_community_layout_title.setVisibility(View.VISIBLE);
                        ((LunBoViewHolder) holder).ivCommunityTopGoin.setVisibility(View.GONE);
                        ((LunBoViewHolder) holder).ivCommunitySkinClolur.setVisibility(View.GONE);
                        ((LunBoViewHolder) holder).ivCommunityLipColor.setVisibility(View.GONE);
                        ((LunBoViewHolder) holder).ivCommunityBody.setVisibility(View.GONE);
                        ((LunBoViewHolder) holder).flCommunityDeleteReminders.setVisibility(View.GONE);
                        ((LunBoViewHolder) holder).ivCommunityAddFollow.setVisibility(View.VISIBLE);
                        ((LunBoViewHolder) holder).tvCommunityTabTitle.setText("TA的笔记");
                        
                        // 禁用不必要的可点击控件
                        ((LunBoViewHolder) holder).llCommunityPersonalCenter.setEnabled(false);
                        ((LunBoViewHolder) holder).llCommunityPersonalCenterSkinColour.setEnabled(false);
                        ((LunBoViewHolder) holder).llCommunityPersonalCenterLipColor.setEnabled(false);
                        ((LunBoViewHolder) holder).llCommunityPersonalCenterBody.setEnabled(false);

                        ((LunBoViewHolder) holder).llCommunityPersonalCenter.setEnabled(false);
                        ((LunBoViewHolder) holder).llCommunityPersonalCenter.setEnabled(false);

                        // is_follow chooses the follow icon: 0 and 1 each have an image, and any
                        // other value uses the third one.
                        if (userInfo.getIs_follow() == 0) { // 0未关注
                            ((LunBoViewHolder) holder).ivCommunityAddFollow.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_community_personal_centers_attention));
                        } else if (userInfo.getIs_follow() == 1) { // 1已关注
                            ((LunBoViewHolder) holder).ivCommunityAddFollow.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_community_personal_centers_concerned));
                        } else { // 2互关注
                            ((LunBoViewHolder) holder).ivCommunityAddFollow.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_community_personal_centers_mutual_concern));
                        }
                    } else {  // 自己主页
                        // 显示编辑按钮，隐藏关注按钮
                        ((LunBoViewHolder) holder).ll_community_layout_collection.setVisibility(View.VISIBLE);
                        ((LunBoViewHolder) holder).ll_community_layout_title.setVisibility(View.VISIBLE);

                        // Restores the tab indicator from collectionMode so a rebind keeps the
                        // chosen tab: v_myd shows when the flag is false and v_myc when it is
                        // true.
                        if (!collectionMode){
                            ((LunBoViewHolder) holder).v_myd.setVisibility(View.VISIBLE);
                            ((LunBoViewHolder) holder).v_myc.setVisibility(View.GONE);

                        }else {
                            ((LunBoViewHolder) holder).v_myd.setVisibility(View.GONE);
                            ((LunBoViewHolder) holder).v_myc.setVisibility(View.VISIBLE);

                        }

                        ((LunBoViewHolder) holder).ll_community_layout_collection.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((LunBoViewHolder) holder).v_myd.setVisibility(View.GONE);
                                ((LunBoViewHolder) holder).v_myc.setVisibility(View.VISIBLE);
                                ((LunBoViewHolder) holder).flCommunityDeleteReminders.setVisibility(View.GONE);
                                // The mode is recorded in the adapter field, so the next bind of
                                // this header reads the same mode that this click set.
                                collectionMode=true;
                                // Reports the new mode to the listener after the views have
                                // already switched.
                                listener.onCollectionModeChanged(true);
                            }
                        });
                        ((LunBoViewHolder) holder).ll_community_layout_title.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((LunBoViewHolder) holder).v_myd.setVisibility(View.VISIBLE);
                                ((LunBoViewHolder) holder).v_myc.setVisibility(View.GONE);
                                ((LunBoViewHolder) holder).flCommunityDeleteReminders.setVisibility(View.VISIBLE);
                                // Leaving collection mode shows the delete reminder again, which
                                // agrees with the check further down that shows it only while
                                // collectionMode is false.
                                collectionMode=false;

                                listener.onCollectionModeChanged(false);
                            }
                        });


                        ((LunBoViewHolder) holder).ivCommunityTopGoin.setVisibility(View.VISIBLE);
                        ((LunBoViewHolder) holder).ivCommunitySkinClolur.setVisibility(View.VISIBLE);
                        ((LunBoViewHolder) holder).ivCommunityLipColor.setVisibility(View.VISIBLE);
                        ((LunBoViewHolder) holder).ivCommunityBody.setVisibility(View.VISIBLE);
                        // In collection mode the reminder is left as it is. It was hidden by the
                        // collection tab click that entered the mode.
                        if (!collectionMode) {
                            ((LunBoViewHolder) holder).flCommunityDeleteReminders.setVisibility(View.VISIBLE);

                        }
                        ((LunBoViewHolder) holder).ivCommunityAddFollow.setVisibility(View.GONE);
                        ((LunBoViewHolder) holder).tvCommunityTabTitle.setText("我的笔记");
                        
                        // 启用所有可点击控件
                        ((LunBoViewHolder) holder).llCommunityPersonalCenter.setEnabled(true);
                        ((LunBoViewHolder) holder).llCommunityPersonalCenterSkinColour.setEnabled(true);
                        ((LunBoViewHolder) holder).llCommunityPersonalCenterLipColor.setEnabled(true);
                        ((LunBoViewHolder) holder).llCommunityPersonalCenterBody.setEnabled(true);

                        ((LunBoViewHolder) holder).llCommunityPersonalCenter.setEnabled(true);
                        ((LunBoViewHolder) holder).llCommunityPersonalCenter.setEnabled(true);
                    }
                }
                
                // 设置个人中心总点击事件
                ((LunBoViewHolder) holder).llCommunityPersonalCenter.setOnClickListener(v -> {
                    // The listener is read at click time, so it may be set after this row was
                    // bound.
                    if (listener != null) {
                        listener.onPersonalCenterClick();
                    }
                });
                // A null getUser_info() is treated like someone else's page here, so the
                // live-entry button is hidden.
                if (userInfo != null && userInfo.getIs_self()!=0){
                    // The sales section needs both the funds object and its data. If either is
                    // missing, ll_dis_layout is hidden.
                    if (userFunds!=null&&userFunds.getData()!=null){
                        // When show_account is "1", the count and money strings are put straight
                        // into their texts and the sell and get areas are wired to the listener.
                        // Any other value hides the section.
                        if (TextUtils.equals(userFunds.getData().getShow_account(),"1")){
                            ((LunBoViewHolder) holder).ll_dis_layout.setVisibility(View.VISIBLE);
                            ((LunBoViewHolder) holder).tv_goods_number.setText(userFunds.getData().getSale_num());
                            ((LunBoViewHolder) holder).tv_get_number.setText(userFunds.getData().getProfit_money());
                            ((LunBoViewHolder) holder).tv_sell_number.setText(userFunds.getData().getSale_money());
                            ((LunBoViewHolder) holder).ll_sell_layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.onSellLayoutClick();
                                }
                            });
                            ((LunBoViewHolder) holder).ll_get_layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.onGetLayoutClick();
                                }
                            });
                        }else {
                            ((LunBoViewHolder) holder).ll_dis_layout.setVisibility(View.GONE);
                        }
                    }else {
                        ((LunBoViewHolder) holder).ll_dis_layout.setVisibility(View.GONE);
                    }
                    // live_flag "1" shows the live entry. Its click opens PlayPreviewActivity
                    // directly rather than going through the listener.
                    if (TextUtils.equals(personalCenter.getLive_flag(),"1")){
                        ((LunBoViewHolder) holder).iv_go_live.setVisibility(View.VISIBLE);
                        ((LunBoViewHolder) holder).iv_go_live.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, PlayPreviewActivity.class));
                            }
                        });
                    }else {
                        ((LunBoViewHolder) holder).iv_go_live.setVisibility(View.GONE);
                    }
                }else {
                    ((LunBoViewHolder) holder).iv_go_live.setVisibility(View.GONE);
                }
            }
            
            // 设置点击监听器
            ((LunBoViewHolder) holder).ivCommunityAddFollow.setOnClickListener(v -> {
                // These listeners are wired even when personalCenter is null, and each checks for
                // a null listener when clicked.
                if (listener != null) {
                    listener.onFollowClick();
                }
            });
            
            ((LunBoViewHolder) holder).llCommunityPersonalCenterSkinColour.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onTagClick();
                }
            });
            
            ((LunBoViewHolder) holder).llCommunityPersonalCenterLipColor.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onTagClick();
                }
            });
            
            ((LunBoViewHolder) holder).llCommunityPersonalCenterBody.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onTagClick();
                }
            });
            
            ((LunBoViewHolder) holder).llCommunityFollow.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onFollowCountClick();
                }
            });

            ((LunBoViewHolder) holder).llCommunityFans.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onFansCountClick();
                }
            });
            
            // The empty-notes placeholder is shown only when the list has no entries, that is,
            // when getItemCount returns 1.
            if(recommendedList.size()>0)           {
                ((LunBoViewHolder) holder).rl_zanwubiji.setVisibility(View.GONE);
            } else {
                ((LunBoViewHolder) holder).rl_zanwubiji.setVisibility(View.VISIBLE);
            }

        } else if (holder instanceof PJViewHolder) {
            // 绑定推荐列表项数据
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // The screen width in pixels is read on every card bind and sets the card width below.
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            int swidth = metrics.widthPixels;
            
            // 设置数据
            if (recommendedList.get(position-1) != null) {
                // Status "5" shows the essence badge on any card, whoever owns the page.
                if (TextUtils.equals(recommendedList.get(position - 1).getStatus(), "5")) {
                    ((PJViewHolder) holder).iv_essence.setVisibility(View.VISIBLE);
                } else {
                    ((PJViewHolder) holder).iv_essence.setVisibility(View.GONE);

                }
                // Status labels and the delete long-press apply only on the user's own page
                // (is_self 1). On other pages every card gets the normal long-press and no status
                // label.
                if (personalCenter.getUser_info().getIs_self() == 1) {
                    // Statuses "0" and "2" each get a label. For those cards, a type other than
                    // "1" routes the long-press to the delete callback, and type "1" uses the
                    // normal one.
                    if (TextUtils.equals(recommendedList.get(position - 1).getStatus(), "0")) {
                        ((PJViewHolder) holder).tv_status.setVisibility(View.VISIBLE);
                        ((PJViewHolder) holder).tv_status.setText("待审核");
                        if (!TextUtils.equals(recommendedList.get(position - 1).getType(), "1")) {
                            ((PJViewHolder) holder).ll_item_member_ok_pj_item.setOnLongClickListener(v -> {
                                // These checks run when the card is pressed. The index passed on
                                // is position - 1, where position is the value captured when this
                                // card was bound.
                                if (listener != null && personalCenter != null && personalCenter.getUser_info() != null) {
                                    listener.onCommunityItemDeleteLongClick(
                                            ((PJViewHolder) holder).fl_long_item,
                                            recommendedList.get(position - 1).getCommunity_id(),
                                            position - 1
                                    );
                                }
                                // Returning true consumes the long press, so the card's click
                                // listener does not also fire for it.
                                return true;
                            });
                        } else {
                            ((PJViewHolder) holder).ll_item_member_ok_pj_item.setOnLongClickListener(v -> {
                                if (listener != null && personalCenter != null && personalCenter.getUser_info() != null) {
                                    listener.onCommunityItemLongClick(
                                            ((PJViewHolder) holder).fl_long_item,
                                            recommendedList.get(position - 1).getCommunity_id(),
                                            position - 1
                                    );
                                }
                                return true;
                            });
                        }
                    } else if (TextUtils.equals(recommendedList.get(position - 1).getStatus(), "2")) {
                        ((PJViewHolder) holder).tv_status.setVisibility(View.VISIBLE);
                        ((PJViewHolder) holder).tv_status.setText("已驳回");
                        if (!TextUtils.equals(recommendedList.get(position - 1).getType(), "1")) {
                            ((PJViewHolder) holder).ll_item_member_ok_pj_item.setOnLongClickListener(v -> {
                                if (listener != null && personalCenter != null && personalCenter.getUser_info() != null) {
                                    listener.onCommunityItemDeleteLongClick(
                                            ((PJViewHolder) holder).fl_long_item,
                                            recommendedList.get(position - 1).getCommunity_id(),
                                            position - 1
                                    );
                                }
                                return true;
                            });
                        } else {
                            ((PJViewHolder) holder).ll_item_member_ok_pj_item.setOnLongClickListener(v -> {
                                if (listener != null && personalCenter != null && personalCenter.getUser_info() != null) {
                                    listener.onCommunityItemLongClick(
                                            ((PJViewHolder) holder).fl_long_item,
                                            recommendedList.get(position - 1).getCommunity_id(),
                                            position - 1
                                    );
                                }
                                return true;
                            });
                        }
                    } else {
                        ((PJViewHolder) holder).tv_status.setVisibility(View.GONE);
                        ((PJViewHolder) holder).ll_item_member_ok_pj_item.setOnLongClickListener(v -> {
                            // Every other status hides the label and uses the normal long-press
                            // callback.
                            if (listener != null && personalCenter != null && personalCenter.getUser_info() != null) {
                                listener.onCommunityItemLongClick(
                                        ((PJViewHolder) holder).fl_long_item,
                                        recommendedList.get(position - 1).getCommunity_id(),
                                        position - 1
                                );
                            }
                            return true;
                        });
                    }
                } else {

                    ((PJViewHolder) holder).tv_status.setVisibility(View.GONE);
                    ((PJViewHolder) holder).ll_item_member_ok_pj_item.setOnLongClickListener(v -> {
                        // The card's view and the note id are passed so the host can anchor its
                        // own UI to fl_long_item.
                        if (listener != null && personalCenter != null && personalCenter.getUser_info() != null) {
                            listener.onCommunityItemLongClick(
                                    ((PJViewHolder) holder).fl_long_item,
                                    recommendedList.get(position - 1).getCommunity_id(),
                                    position - 1
                            );
                        }
                        return true;
                    });
                }
            }
            // 设置数据
            if(recommendedList.get(position - 1).getVideo_info()!=null&&(!TextUtils.isEmpty(recommendedList.get(position - 1).getVideo_info().getVideo_url()))){
                ((PJViewHolder) holder).iv_short_video_icon.setVisibility(View.VISIBLE);
            } else {
                ((PJViewHolder) holder).iv_short_video_icon.setVisibility(View.GONE);
            }
            
            // 设置布局参数
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(((PJViewHolder) holder).ll_item_member_ok_pj_item.getLayoutParams());
            // The card width is half the screen minus 41 pixels. For example, a 998-pixel screen
            // gives 499 - 41 = 458.
            int width = (swidth / 2) - 41;
            layoutParams.width = width;
            ((PJViewHolder) holder).ll_item_member_ok_pj_item.setLayoutParams(layoutParams);
            
            // Copies the card's params that were just set, so this object starts with the new
            // width and the card's current height.
            RelativeLayout.LayoutParams layoutParamsb = new RelativeLayout.LayoutParams(((PJViewHolder) holder).ll_item_member_ok_pj_item.getLayoutParams());
            // The pattern "######0" prints no decimals, using DecimalFormat's default half-even
            // rounding, so the result parses as an int.
            DecimalFormat myformat = new DecimalFormat("######0");
            layoutParamsb.width = width;
            // The height is set only when both picture dimensions are present. Otherwise the
            // copied height is kept, as it is for non-numeric strings or a width of "0", which
            // divides to Infinity and cannot be parsed as an int.
            if (recommendedList.get(position - 1).getPic_size() != null && recommendedList.get(position - 1).getPic_size().getHeight() != null && recommendedList.get(position - 1).getPic_size().getWidth() != null) {
                try {
                    // Scales the picture to the card width with height / (width / cardWidth). With
                    // card width 458 and a 916x916 picture: 916 / (916 / 458) = 458.
                    int height = Integer.parseInt(myformat.format(Double.parseDouble(recommendedList.get(position - 1).getPic_size().getHeight()) / (Double.parseDouble(recommendedList.get(position - 1).getPic_size().getWidth()) / width)));
                    // Heights above 900 pixels are capped at 900. A 916x2748 picture at card width
                    // 458 gives 1374, which becomes 900.
                    layoutParamsb.height = (height > 900 ? 900 : height);
                } catch (NumberFormatException e) {
                    // keep the copied height
                }
            }
            ((PJViewHolder) holder).sdv_item_member_ok_pj_good.setLayoutParams(layoutParamsb);
            
            // A new transform with radius 10.0F is built on each bind and applied to the card
            // image through Glide.
            CornerTransform transformation = new CornerTransform(context, 10.0F);
            transformation.setCorners(false, false, true, true);
            
            // Image loading is skipped when context is null.
            if (context != null) {
                Glide.with(context).load(recommendedList.get(position - 1).getPic()).apply(RequestOptions.bitmapTransform(transformation)).into(((PJViewHolder) holder).sdv_item_member_ok_pj_good);
            }
            
            ((PJViewHolder) holder).tv_item_member_ok_pj_name.setText(recommendedList.get(position - 1).getTitle());
            
            // The card may have no author. In that case the avatar and name are cleared.
            if (recommendedList.get(position - 1).getUser_info() != null) {
                ((PJViewHolder) holder).sdv_member_ok_pj_item_img.setImageURI(recommendedList.get(position - 1).getUser_info().getUser_img());
                ((PJViewHolder) holder).tv_recommend_user_name.setText(recommendedList.get(position - 1).getUser_info().getNicked_name());
            } else {
                ((PJViewHolder) holder).sdv_member_ok_pj_item_img.setImageURI((String) null);
                ((PJViewHolder) holder).tv_recommend_user_name.setText("");
            }
            
            // 点赞状态
            ((PJViewHolder) holder).tv_recommend_sc_num.setText(recommendedList.get(position - 1).getLike_num());
            // liked "0" shows the empty heart. Any other value, including null, shows the red one.
            // dontAnimate stops Glide's fade when a recycled view swaps icons.
            if (TextUtils.equals(recommendedList.get(position - 1).getLiked(), "0")) {
                // findViewById finds the view itself when its own id matches, so the target here
                // is tv_recommend_sc_xin.
                Glide.with(context).load(R.drawable.shequxinkong).apply(new RequestOptions().dontAnimate()).into((ImageView) ((PJViewHolder) holder).tv_recommend_sc_xin.findViewById(R.id.tv_recommend_sc_xin));
            } else {
                Glide.with(context).load(R.drawable.shequxinred).apply(new RequestOptions().dontAnimate()).into((ImageView) ((PJViewHolder) holder).tv_recommend_sc_xin.findViewById(R.id.tv_recommend_sc_xin));
            }
            
            // 设置点击事件
            ((PJViewHolder) holder).tv_recommend_sc_xin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Reports the list index, position - 1, not the adapter position.
                        listener.onLikeClick(position - 1);
                    }
                }
            });
            
            ((PJViewHolder) holder).ll_item_member_ok_pj_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The note id is looked up at click time from the position captured when
                        // the card was bound.
                        listener.onItemClick(recommendedList.get(position - 1).getCommunity_id(), position - 1);
                    }
                }
            });             
        }

    }

    @Override
    public int getItemCount() {
        // One header row plus one card per entry. An empty list still gives 1, so the header and
        // its empty placeholder are shown.
        return 1 + recommendedList.size(); // 个人中心 + 推荐列表
    }
    
    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header. This must agree with onViewAttachedToWindow and with the
        // position - 1 indexing in onBindViewHolder.
        if (position == 0) {
            return 0; // 个人中心
        } else {
            return 1; // 推荐列表项
        }
    }
    
    /**
     * Replaces the header data and rebinds every row, since the cards also read the self flag from
     * it.
     */
    public void setPersonalCenter(CommunityPersonalCenterBean.DataBean personalCenter) {
        this.personalCenter = personalCenter;
        notifyDataSetChanged();
    }
    
    /**
     * Stores the value only and triggers no refresh.
     */
    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }
    
    /**
     * Handlers read this field when clicked, so replacing the listener also takes effect on rows
     * that are already bound.
     */
    public void setOnItemClickListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    // 个人中心ViewHolder
    class LunBoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field names and types must match the assignments in
         * RecommendedMeAdapter$LunBoViewHolder_ViewBinding. They have package access so that class
         * can set them.
         */
        @BindView(R.id.rl_zanwubiji)
        RelativeLayout rl_zanwubiji;
        @BindView(R.id.sdv_my_img)
        SimpleDraweeView sdv_my_img;
        @BindView(R.id.sdv_my_name)
        TextView sdv_my_name;

        @BindView(R.id.tv_my_qianming)
        TextView tvMyQianming;
        @BindView(R.id.iv_community_top_goin)
        ImageView ivCommunityTopGoin;
        
        @BindView(R.id.ll_community_personal_center)
        LinearLayout llCommunityPersonalCenter;
        @BindView(R.id.tv_community_personal_center_skin_clolur)
        TextView tvCommunityPersonalCenterSkinClolur;
        @BindView(R.id.iv_community_skin_clolur)
        ImageView ivCommunitySkinClolur;
        @BindView(R.id.ll_community_personal_center_skin_colour)
        LinearLayout llCommunityPersonalCenterSkinColour;
        @BindView(R.id.tv_community_personal_center_lip_color)
        TextView tvCommunityPersonalCenterLipColor;
        @BindView(R.id.iv_community_lip_color)
        ImageView ivCommunityLipColor;
        @BindView(R.id.ll_community_personal_center_lip_color)
        LinearLayout llCommunityPersonalCenterLipColor;
        @BindView(R.id.tv_community_personal_center_body)
        TextView tvCommunityPersonalCenterBody;
        @BindView(R.id.iv_community_body)
        ImageView ivCommunityBody;
        @BindView(R.id.ll_community_personal_center_body)
        LinearLayout llCommunityPersonalCenterBody;
        @BindView(R.id.tv_community_follow)
        TextView tvCommunityFollow;
        @BindView(R.id.ll_community_follow)
        LinearLayout llCommunityFollow;
        @BindView(R.id.tv_community_fans)
        TextView tvCommunityFans;
        @BindView(R.id.ll_community_fans)
        LinearLayout llCommunityFans;
        
        @BindView(R.id.iv_community_add_follow)
        ImageView ivCommunityAddFollow;
        @BindView(R.id.tv_community_tab_title)
        TextView tvCommunityTabTitle;
        @BindView(R.id.fl_community_delete_reminders)
        FrameLayout flCommunityDeleteReminders;
        
        @BindView(R.id.ll_dis_layout)
         LinearLayout ll_dis_layout;
        @BindView(R.id.tv_goods_number)
        TextView tv_goods_number;
        @BindView(R.id.tv_get_number)
         TextView tv_get_number;
        @BindView(R.id.tv_sell_number)
        TextView tv_sell_number;
        @BindView(R.id.ll_get_layout)
        LinearLayout ll_get_layout;
        @BindView(R.id.ll_sell_layout)
        LinearLayout ll_sell_layout;
        /**
         * Declared as a TextView despite its prefix, and the binding checks the view against
         * TextView.
         */
        @BindView(R.id.iv_go_live)
        TextView iv_go_live;
        @BindView(R.id.iv_user_distributor_type)
        ImageView iv_user_distributor_type;

        @BindView(R.id.ll_community_layout_title)
        LinearLayout ll_community_layout_title;
        @BindView(R.id.ll_community_layout_collection)
        LinearLayout ll_community_layout_collection;

        @BindView(R.id.v_myd)
        View v_myd;

        @BindView(R.id.v_myc)
        View v_myc;
        /**
         * ButterKnife.bind fills every annotated field from itemView before the adapter uses the
         * holder. A missing id throws here.
         */
        LunBoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //推荐列表ViewHolder
    class PJViewHolder extends RecyclerView.ViewHolder {
        /**
         * Card root. It receives the computed width and both the click and long-press handlers.
         */
        @BindView(R.id.ll_item_member_ok_pj_item)
        LinearLayout ll_item_member_ok_pj_item;
        /**
         * An ImageView that Glide loads into. It receives the scaled height.
         */
        @BindView(R.id.sdv_item_member_ok_pj_good)
        ImageView sdv_item_member_ok_pj_good;
        @BindView(R.id.tv_item_member_ok_pj_name)
        TextView tv_item_member_ok_pj_name;
        @BindView(R.id.sdv_member_ok_pj_item_img)
        SimpleDraweeView sdv_member_ok_pj_item_img;
        @BindView(R.id.tv_recommend_user_name)
        TextView tv_recommend_user_name;
        @BindView(R.id.tv_recommend_sc_num)
        TextView tv_recommend_sc_num;
        /**
         * Heart icon. Its image follows the liked flag, and clicking it reports onLikeClick.
         */
        @BindView(R.id.tv_recommend_sc_xin)
        ImageView tv_recommend_sc_xin;
        /**
         * Passed to the long-press callbacks as the anchor view.
         */
        @BindView(R.id.fl_long_item)
        FrameLayout fl_long_item;
        @BindView(R.id.iv_commended)
        ImageView ivCommended;
        @BindView(R.id.iv_short_video_icon)
        ImageView iv_short_video_icon;
        @BindView(R.id.tv_status)
        TextView tv_status;

        @BindView(R.id.iv_essence)
        ImageView iv_essence;
        /**
         * Binds the fields through ButterKnife as soon as the holder is created, so
         * onBindViewHolder can use them straight away.
         */
        PJViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
