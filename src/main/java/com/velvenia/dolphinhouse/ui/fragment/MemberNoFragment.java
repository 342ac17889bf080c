/*
 * Builds the member-center screen from member data passed in as a JSON argument. The screen has a
 * header card chosen by membership type and status, a grid of member gifts, a list adapter fed by
 * several member requests, and a category-tabbed, paged recommendation grid. onCreateView parses
 * the argument into memberInfo. initRecyclerViews then wires both recycler views and all
 * listeners, starts loadHomeData (five independent requests plus the first recommendation page)
 * and draws the card through updateMemberCard. Pull-to-refresh and event-bus action 9 both refetch
 * member info and redraw. Load-more, item dismissal and tab taps drive loadRecommend through the
 * shared page and categoryId fields. All network results arrive on the main thread, and the app
 * bar offset toggles a back-to-top button and the tab strip colour.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseFragment;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.ClassificationBean;
import com.velvenia.dolphinhouse.entity.HomeLikeInfoBean;
import com.velvenia.dolphinhouse.entity.MemberAllInfoBean;
import com.velvenia.dolphinhouse.entity.MemberNoGiftBean;
import com.velvenia.dolphinhouse.entity.MemberNoYYGBean;
import com.velvenia.dolphinhouse.entity.MemberNoZXBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.ui.activity.GoodsDetailActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.adapter.MemberNoAdapter;
import com.velvenia.dolphinhouse.ui.adapter.OneThousandThousandAdapter;
import com.velvenia.dolphinhouse.ui.dialog.MemberGoodsDialog;
import com.velvenia.dolphinhouse.ui.view.CenterShowHorizontalScrollView;
import com.velvenia.dolphinhouse.ui.view.CustomFooter;
import com.velvenia.dolphinhouse.ui.view.MyGridView;
import com.velvenia.dolphinhouse.ui.view.RecyclerItemDecoration;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import okhttp3.ResponseBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Listens to its own app bar's offset. The listener is registered in onCreateView and removed in
 * onDestroy.
 */
public class MemberNoFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_member_no_a_ka_bg)
    ImageView iv_member_no_a_ka_bg;
    @BindView(R.id.iv_member_no_a_ka_v)
    ImageView iv_member_no_a_ka_v;
    @BindView(R.id.iv_member_no_a_ka_title)
    TextView iv_member_no_a_ka_title;
    @BindView(R.id.iv_member_no_a_ka_ms)
    TextView iv_member_no_a_ka_ms;
    @BindView(R.id.tv_member_no_kthy)
    TextView tv_member_no_kthy;

    @BindView(R.id.sdv_member_ok_ka_item_img)
    SimpleDraweeView sdv_member_ok_ka_item_img;

    @BindView(R.id.tv_member_ok_ka_item_hyl)
    TextView tv_member_ok_ka_item_hyl;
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
    @BindView(R.id.tv_member_ok_ka_kthy)
    TextView tv_member_ok_ka_kthy;

    @BindView(R.id.rl_member_no_a_ka_item)
    RelativeLayout rl_member_no_a_ka_item;

    @BindView(R.id.ll_member_ok_ka_item_no)
    LinearLayout ll_member_ok_ka_item_no;

    @BindView(R.id.mgv_member_gift_list)
    MyGridView mgv_member_gift_list;

    /**
     * Host context saved in onAttach, which the fragment lifecycle runs before onCreateView. It is
     * used for the refresh header, Glide loads, intents, tab inflation and the gift grid.
     */
    private Context context;

    @BindView(R.id.prl_member_no)
    SmartRefreshLayout prl_member_no;
    @BindView(R.id.rv_member_no)
    RecyclerView rv_member_no;
    /**
     * Recreated on every initRecyclerViews call. The month, price and goods handlers check it for
     * null before passing data to it.
     */
    MemberNoAdapter memberAdapter;
    /**
     * Gift list shared by the member adapter and the gift grid. handleGifts empties and refills
     * this same list object, so both keep pointing at it.
     */
    List<MemberNoGiftBean.DataBean.GiftBean> giftList = new ArrayList<>();
    private List<Object> items = new ArrayList<>();
    /**
     * Page index for the recommendation request, starting at 1. Load-more and item dismissal raise
     * it. A tab change, a refresh or event 9 resets it to 1. An empty or failed later page steps
     * it back by one.
     */
    private int page = 1;

    private int pendingCount = 0;

    /**
     * Parsed member data that decides the header card, the buy-button target and the member
     * adapter's input. It is replaced on refresh and on event 9.
     */
    MemberAllInfoBean memberInfo;


    /**
     * Holds the refresh and event-9 member requests, which add themselves in onStart, and is also
     * handed to RxBus.register. It is cleared in onDestroyView and disposed in onDestroy.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;


    @BindView(R.id.cshs_recommend_tab)
    CenterShowHorizontalScrollView cshsRecommendTab;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    /**
     * Sent as category_id in every recommendation request. Only a tab tap changes it.
     */
    private String categoryId = ""; // 类别id
    /**
     * Index of the highlighted tab within categories. It survives reloads, so a rebuilt tab strip
     * keeps the same tab selected.
     */
    private int selectedIndex = 0;

    /**
     * Recommendation items accumulated across pages. They are cleared on a tab change and at the
     * end of loadHomeData, and appended by handleRecommend.
     */
    private List<HomeLikeInfoBean.DataBean.ListBean> recommendList = new ArrayList<>();
    private OneThousandThousandAdapter recommendAdapter;
    /**
     * Text views of the highlighted tab, kept so a tap can unselect them before selecting the
     * tapped tab's views.
     */
    private TextView selectedNameView;
    private TextView selectedTitleView;
    /**
     * Latest non-empty category list from handleClassification. It is null until then, and the
     * empty-result message checks for that.
     */
    private List<ClassificationBean.DataBean.CategoryBean> categories;
    @BindView(R.id.tv_recommend_content)
    TextView tvRecommendContent;
    @BindView(R.id.recommend_none)
    LinearLayout recommendNone;

    /**
     * Page route passed to goods detail. It is built as memberCenterTitle plus "_推荐_" plus the
     * selected tab's short name, and stays null until the categories load.
     */
    private String traceFrom;
    //用于记录recyclerview的滚动状态，已达到点击不触发tab联动效果
    private int scrollState;
    /**
     * These three are kept in fields so they can be removed before new ones are added. Without
     * that, each rebuild or card redraw would stack another spacing decoration, scroll listener or
     * layout listener.
     */
    private RecyclerView.ItemDecoration recommendDecoration;
    private RecyclerView.OnScrollListener recommendScrollListener;
    private ViewTreeObserver.OnGlobalLayoutListener cardLayoutListener;

    /**
     * Prefix used when building traceFrom.
     */
    private String memberCenterTitle = "会员中心";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order of setup matters. Views are bound before anything touches them, and memberInfo
        // is parsed before initRecyclerViews reads it. The offset listener added here is removed
        // in onDestroy.
        View rootV = inflater.inflate(R.layout.fragment_member_no, container, false);
        ButterKnife.bind(this, rootV);
        // The fragment must be created with a "memberData" argument holding the member JSON. The
        // setup that follows calls memberInfo.getData() with no null check on memberInfo itself.
        Bundle bundle = getArguments();
        String memberData = (String) bundle.get("memberData");
        Gson gson = new Gson();
        memberInfo = gson.fromJson(memberData, MemberAllInfoBean.class);
        appbar.addOnOffsetChangedListener(this);
        initRefresh();
        subscribeRxBus();

        initRecyclerViews();
        return rootV;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here because onAttach runs before onCreateView, so initRefresh and the first card
        // draw already have a context.
        this.context = context;
    }


    /**
     * Configures the pull-down header and the load-more footer of the refresh layout. Their
     * listeners are attached later, in initRecyclerViews.
     */
    private void initRefresh() {
        // The same colour is passed three times, so the spinner keeps one colour throughout its
        // animation.
        prl_member_no.setRefreshHeader(new MaterialHeader(context).setColorSchemeResources(R.color.color_000000, R.color.color_000000, R.color.color_000000));
        prl_member_no.setRefreshFooter(new CustomFooter(getContext()));
        // This creator is static. It supplies footers to layouts that have no footer of their own,
        // and this layout already received one on the line above.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            CustomFooter footer = new CustomFooter(context);
            layout.setFooterHeight(40);
            layout.setFooterMaxDragRate(3);
            // Allows load-more to start even when the list does not fill the screen.
            layout.setEnableLoadMoreWhenContentNotFull(true);
            return footer;
        });
    }

    /**
     * Subscribes to app-wide RxBusBean events. Action 100 expands the app bar, action 9 refetches
     * member info, and other action values are ignored.
     */
    private void subscribeRxBus() {
        RxBus.register(RxBusBean.class, disposables, new RxBus.RxBusCallback<RxBusBean>() {
            @Override
            public void onEvent(RxBusBean event) {
                switch (event.getAction()) {
                    case 100:
                        scrollToTop();
                        break;
                    case 9:
                        RemoteApi.getMemberAllInfo()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DisposableObserver() {
                                    @Override
                                    protected void onStart() {
                                        // Adding itself to disposables lets onDestroyView and
                                        // onDestroy cancel this request while it is in flight.
                                        disposables.add(this);
                                    }

                                    @Override
                                    public void onNext(Object data) {
                                        applyMemberInfo((MemberAllInfoBean) data);
                                    }

                                    public void applyMemberInfo(MemberAllInfoBean memberAllInfoBean) {
                                        // The reload is skipped only when data is present,
                                        // member_id is not "0", type is "4" and status is "1". In
                                        // every other case, including null data, page goes back to
                                        // 1 and the whole screen is rebuilt.
                                        if (memberAllInfoBean.getData() != null && !memberAllInfoBean.getData().getMember_id().equals("0") && memberAllInfoBean.getData().getMember_info().getType().equals("4") && memberAllInfoBean.getData().getMember_info().getStatus().equals("1")) {
                                            // 已是有效年卡会员，不重新加载
                                        } else {
                                            page = 1;
                                            memberInfo = memberAllInfoBean;
                                            // initRecyclerViews recreates both adapters, re-sets
                                            // every listener, and reloads the home data and the
                                            // card from the new memberInfo.
                                            initRecyclerViews();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                        break;
                }
            }

            @Override
            public void onClear() {

            }
        });
    }

    /**
     * Sets up both grids and every listener, then loads data and draws the card. It runs again on
     * event 9. Before adding new ones it removes its previous decoration and scroll listener. The
     * click, refresh and load-more listeners are set rather than added, so they replace the
     * earlier ones.
     */
    private void initRecyclerViews() {
        // A fresh layout manager and adapter are created on each call, so a rebuild drops the
        // previous adapter's state.
        rv_member_no.setLayoutManager(new GridLayoutManager(getContext(), 6, OrientationHelper.VERTICAL, false));

        // Built with giftList and with the memberInfo current at this call.
        memberAdapter = new MemberNoAdapter(getContext(), getActivity(), giftList, memberInfo);
        rv_member_no.setAdapter(memberAdapter);

        // Two-column grid for the recommendations.
        rvRecommend.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recommendAdapter = new OneThousandThousandAdapter(getContext(), recommendList);

        // Removing the previous decoration first keeps the item spacing from doubling on each
        // rebuild.
        if (recommendDecoration != null) {
            rvRecommend.removeItemDecoration(recommendDecoration);
        }
        recommendDecoration = new RecyclerItemDecoration(20, 2, 0);
        rvRecommend.addItemDecoration(recommendDecoration);
        rvRecommend.setAdapter(recommendAdapter);

        if (recommendScrollListener != null) {
            rvRecommend.removeOnScrollListener(recommendScrollListener);
        }
        recommendScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recorded so the tab click handler can ignore taps while this grid is still
                // scrolling or settling.
                scrollState = newState;
            }
        };
        rvRecommend.addOnScrollListener(recommendScrollListener);

        recommendAdapter.setOnStartActivityListener(new OneThousandThousandAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(int position) {

                // Copies the trace, activity, goods and source fields of the clicked item into the
                // goods-detail intent. The page route is traceFrom, which is null if the
                // categories have not loaded yet.
                String trace_id = recommendList.get(position).getTrace_id();
                String trace_info = recommendList.get(position).getTrace_info();
                Intent detail = new Intent(context, GoodsDetailActivity.class);
                detail.putExtra(AppConstants.actId, recommendList.get(position).getAct_id());
                detail.putExtra(AppConstants.goodsId, recommendList.get(position).getGoods_id());
                detail.putExtra("trace_id", trace_id);
                detail.putExtra("trace_info", trace_info);
                detail.putExtra(AppConstants.pFrom, recommendList.get(position).getP_from());
                detail.putExtra(AppConstants.goodsDetailsType, "recommend");
                detail.putExtra(AppConstants.pageRout, traceFrom);
                context.startActivity(detail);
            }

            @Override
            public void onItemDismiss(int position) {
                // Removes the item, then notifies the range from that position to the end so the
                // shifted items are rebound with their new positions.
                recommendList.remove(position);
                recommendAdapter.notifyItemRemoved(position);
                recommendAdapter.notifyItemRangeChanged(position, recommendAdapter.getItemCount() - position);
                // totalRecommend is the count from the last non-empty page, so another page is
                // fetched while the list holds no more than that count. For example, with
                // totalRecommend at 40 and 20 items loaded on page 1, a dismissal leaves 19 items
                // and requests page 2.
                if (recommendList.size() <= totalRecommend) {
                    page++;
                    loadRecommend();
                }
            }
        });


        // Starts the data requests and draws the card from the memberInfo already set. The card
        // drawing does not wait for any of those requests.
        loadHomeData();
        updateMemberCard();


        memberAdapter.setOnBannerListener(new MemberNoAdapter.OnBannerListener2() {
            @Override
            public void onBannerClick(String type) {
                // A banner type of "0" opens the goods dialog in mode 0, and any other value opens
                // it in mode 1.
                if (type.equals("0")) {
                    MemberGoodsDialog exitSureDialog = new MemberGoodsDialog(getContext(), 0);
                    exitSureDialog.show();
                } else {
                    MemberGoodsDialog exitSureDialog = new MemberGoodsDialog(getContext(), 1);
                    exitSureDialog.show();
                }
            }
        });

        // A refresh fetches member info from the server rather than reusing memberInfo. The
        // spinner is stopped in onError or onComplete.
        prl_member_no.setOnRefreshListener(layout -> {
            RemoteApi.getMemberAllInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver() {
                        @Override
                        protected void onStart() {
                            disposables.add(this);
                        }

                        @Override
                        public void onNext(Object data) {
                            applyMemberInfo((MemberAllInfoBean) data);
                        }

                        public void applyMemberInfo(MemberAllInfoBean memberAllInfoBean) {
                            // An active type "4" result with status "1" only shows a toast asking
                            // the user to re-enter. Nothing is reloaded in that case.
                            if (memberAllInfoBean.getData() != null && !memberAllInfoBean.getData().getMember_id().equals("0") && memberAllInfoBean.getData().getMember_info().getType().equals("4") && memberAllInfoBean.getData().getMember_info().getStatus().equals("1")) {
                                Toast.makeText(getContext(), "您已开通年卡会员，请重新进入", Toast.LENGTH_SHORT).show();
                            } else {
                                // Unlike event 9, this path keeps the existing adapters and
                                // listeners. It only reloads the data and redraws the card.
                                memberInfo = memberAllInfoBean;
                                page = 1;
                                loadHomeData();
                                updateMemberCard();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            prl_member_no.finishRefresh();
                        }

                        @Override
                        public void onComplete() {
                            prl_member_no.finishRefresh();
                        }
                    });
        });
        // Each load-more requests the next page. handleRecommend or onError steps page back if
        // that page comes back empty or fails.
        prl_member_no.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) layout -> {
            page++;
            loadRecommend();
        });
        // The top button expands the app bar; the lists themselves are not scrolled.
        iv_home_top.setOnClickListener(view -> scrollToTop());
        // Chooses what the header buy button does. Types "6" or "7" with status "1" get the
        // upgrade text and the type=4 purchase page. Type "4" at any status also goes to type=4.
        // Everything else goes to type=0, including null data or member_id "0". Only the first
        // case sets the text, so the other cases keep whatever text the view already had.
        if ((memberInfo.getData() != null && !memberInfo.getData().getMember_id().equals("0")) && (memberInfo.getData().getMember_info().getType().equals("6") || memberInfo.getData().getMember_info().getType().equals("7")) && memberInfo.getData().getMember_info().getStatus().equals("1")) {
            tv_member_no_kthy.setText("立即升级年卡");
            tv_member_no_kthy.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra(AppConstants.jumpSite, "/dist/memberbuy?type=4");
                startActivity(intent);
            });
        } else if ((memberInfo.getData() != null && !memberInfo.getData().getMember_id().equals("0")) && memberInfo.getData().getMember_info().getType().equals("4")) {
            tv_member_no_kthy.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra(AppConstants.jumpSite, "/dist/memberbuy?type=4");
                startActivity(intent);
            });
        } else {
            tv_member_no_kthy.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra(AppConstants.jumpSite, "/dist/memberbuy?type=0");
                startActivity(intent);
            });
        }
    }


    /**
     * Expands the app bar by moving its behavior's offset straight to 0, with no animation. If the
     * app bar's behavior is not an AppBarLayout.Behavior, nothing happens.
     */
    private void scrollToTop() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;

            // Lets the app bar be dragged in every state. It is set on each call and replaces any
            // earlier callback.
            appBarLayoutBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return true;
                }
            });

            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();

            // An offset of 0 means fully expanded, so an already-expanded bar is left as it is.
            if (topAndBottomOffset != 0)
                appBarLayoutBehavior.setTopAndBottomOffset(0);
        }
    }

    /**
     * Redraws the header card and the lower panel from memberInfo. The branches are tested in this
     * order: no member; types "6"/"7" with status "1"; type "2" with status "1"; type "1" with
     * status "1"; then type "4", "2" and "1" at other statuses; and a fallback. The active
     * branches show savings and a validity period with no overlap. The others show an invitation
     * or an expiry notice, with the lower panel pulled up over the header.
     */
    private void updateMemberCard() {
        // Only one layout listener may be live at a time. The old one is removed first so that
        // switching to an active branch does not leave a listener pulling the panel up.
        if (cardLayoutListener != null) {
            rl_member_no_a_ka_item.getViewTreeObserver().removeOnGlobalLayoutListener(cardLayoutListener);
            cardLayoutListener = null;
        }
        // No-member case: data is missing or member_id is "0".
        if (memberInfo.getData() == null || memberInfo.getData().getMember_id().equals("0")) {
            if (context != null) {
                // The background is loaded only when context is set. dontAnimate makes it appear
                // without a fade.
                Glide.with(context).load(R.drawable.huiyuankaa).apply(new RequestOptions().dontAnimate()).into(iv_member_no_a_ka_bg);
            }

            iv_member_no_a_ka_v.setVisibility(View.VISIBLE);
            iv_member_no_a_ka_title.setVisibility(View.VISIBLE);
            iv_member_no_a_ka_title.setText("开会员领好礼");
            iv_member_no_a_ka_title.setTextColor(getContext().getResources().getColor(R.color.color_DECEB4));
            iv_member_no_a_ka_ms.setVisibility(View.VISIBLE);
            iv_member_no_a_ka_ms.setText("按去年用户消费计算，开通每年会节省5281元");
            iv_member_no_a_ka_ms.setTextColor(getContext().getResources().getColor(R.color.color_DECEB4));


            // Hides the saving, total, amount, period and expiry fields, which apply only to
            // members.
            tv_member_ok_ka_item_js.setVisibility(View.GONE);
            tv_member_ok_ka_item_qb.setVisibility(View.GONE);
            tv_member_ok_ka_item_qian.setVisibility(View.GONE);
            tv_member_ok_ka_item_time.setVisibility(View.GONE);
            tv_member_ok_ka_item_daoqi_name.setVisibility(View.GONE);
            tv_member_ok_ka_item_daoqi_xf.setVisibility(View.GONE);
            // Only width and height carry over into these new params, because getLayoutParams()
            // returns plain ViewGroup.LayoutParams and picks the matching constructor. The margins
            // are then set explicitly, in pixels.
            LinearLayout.LayoutParams relativeLayoutParam0 = new LinearLayout.LayoutParams(rl_member_no_a_ka_item.getLayoutParams());
            relativeLayoutParam0.setMargins(0, 0, 0, 0);
            rl_member_no_a_ka_item.setLayoutParams(relativeLayoutParam0);
            ViewTreeObserver vto = rl_member_no_a_ka_item.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(cardLayoutListener = () -> {
                LinearLayout.LayoutParams linear_param = new LinearLayout.LayoutParams(ll_member_ok_ka_item_no.getLayoutParams());
                // The negative top margin is half the header's measured height, so the lower panel
                // overlaps the header card by half. For example, a header measured at 300 px gives
                // a margin of -150. The listener stays until the card is next updated, so it runs
                // on every global layout pass and keeps following the current height.
                linear_param.setMargins(0, -rl_member_no_a_ka_item.getMeasuredHeight() / 2, 0, 0);
                ll_member_ok_ka_item_no.setLayoutParams(linear_param);
            });
            // In the no-member case the panel button opens the type=0 purchase page.
            tv_member_ok_ka_kthy.setOnClickListener(view -> {
                openWebPage("/dist/memberbuy?type=0");
            });
        } else if (((memberInfo.getData().getMember_info().getType().equals("6") || memberInfo.getData().getMember_info().getType().equals("7"))) && memberInfo.getData().getMember_info().getStatus().equals("1")) {
            if (context != null) {
                Glide.with(context).load(R.drawable.huiyuanjika).apply(new RequestOptions().dontAnimate()).into(iv_member_no_a_ka_bg);
            }

            iv_member_no_a_ka_v.setVisibility(View.VISIBLE);
            iv_member_no_a_ka_title.setVisibility(View.VISIBLE);
            iv_member_no_a_ka_title.setText("季卡会员");
            iv_member_no_a_ka_title.setTextColor(getContext().getResources().getColor(R.color.color_000000));
            iv_member_no_a_ka_ms.setVisibility(View.VISIBLE);
            iv_member_no_a_ka_ms.setText("优品汇全部商品享成本价");
            iv_member_no_a_ka_ms.setTextColor(getContext().getResources().getColor(R.color.color_000000));

            // Shows the avatar and the saved amount. The period is update_time, a dash, then
            // expire_time_text; for example "X" and "Y" show as "X-Y".
            sdv_member_ok_ka_item_img.setImageURI(memberInfo.getData().getUser_img());
            tv_member_ok_ka_item_js.setVisibility(View.VISIBLE);
            tv_member_ok_ka_item_qb.setVisibility(View.VISIBLE);
            tv_member_ok_ka_item_qian.setVisibility(View.VISIBLE);
            tv_member_ok_ka_item_qian.setText(memberInfo.getData().getSaveMoney());
            tv_member_ok_ka_item_time.setVisibility(View.VISIBLE);
            tv_member_ok_ka_item_time.setText(memberInfo.getData().getMember_info().getUpdate_time() + "-" + memberInfo.getData().getMember_info().getExpire_time_text());
            tv_member_ok_ka_item_daoqi_name.setVisibility(View.GONE);
            tv_member_ok_ka_item_daoqi_xf.setVisibility(View.GONE);
            // The 45 px side margins inset the card. The lower panel's top margin is reset to 0,
            // so it sits below the card instead of overlapping it; no layout listener is added
            // here.
            LinearLayout.LayoutParams relativeLayoutParam0 = new LinearLayout.LayoutParams(rl_member_no_a_ka_item.getLayoutParams());
            relativeLayoutParam0.setMargins(45, 0, 45, 0);
            rl_member_no_a_ka_item.setLayoutParams(relativeLayoutParam0);
            LinearLayout.LayoutParams linear_param0 = new LinearLayout.LayoutParams(ll_member_ok_ka_item_no.getLayoutParams());
            linear_param0.setMargins(0, 0, 0, 0);
            ll_member_ok_ka_item_no.setLayoutParams(linear_param0);
            tv_member_ok_ka_item_hyl.setText("年卡会员礼");
            tv_member_ok_ka_kthy.setText("立即升级年卡");
            // The upgrade button here opens the type=4 purchase page.
            tv_member_ok_ka_kthy.setOnClickListener(view -> {
                openWebPage("/dist/memberbuy?type=4");
            });
        } else if (memberInfo.getData().getMember_info().getType().equals("2") && memberInfo.getData().getMember_info().getStatus().equals("1")) {
            if (context != null) {
                Glide.with(context).load(R.drawable.huiyuanjika).apply(new RequestOptions().dontAnimate()).into(iv_member_no_a_ka_bg);
            }

            iv_member_no_a_ka_v.setVisibility(View.VISIBLE);
            iv_member_no_a_ka_title.setVisibility(View.VISIBLE);
            iv_member_no_a_ka_title.setText("日卡会员");
            iv_member_no_a_ka_title.setTextColor(context.getResources().getColor(R.color.color_000000));
            iv_member_no_a_ka_ms.setVisibility(View.VISIBLE);
            iv_member_no_a_ka_ms.setText("优品汇全部商品享成本价");
            iv_member_no_a_ka_ms.setTextColor(context.getResources().getColor(R.color.color_000000));

            sdv_member_ok_ka_item_img.setImageURI(memberInfo.getData().getUser_img());
            tv_member_ok_ka_item_js.setVisibility(View.VISIBLE);
            tv_member_ok_ka_item_qb.setVisibility(View.VISIBLE);
            tv_member_ok_ka_item_qian.setVisibility(View.VISIBLE);
            tv_member_ok_ka_item_qian.setText(memberInfo.getData().getSaveMoney());
            tv_member_ok_ka_item_time.setVisibility(View.VISIBLE);
            tv_member_ok_ka_item_time.setText(memberInfo.getData().getMember_info().getUpdate_time() + "-" + memberInfo.getData().getMember_info().getExpire_time_text());
            tv_member_ok_ka_item_daoqi_name.setVisibility(View.GONE);
            tv_member_ok_ka_item_daoqi_xf.setVisibility(View.GONE);
            LinearLayout.LayoutParams relativeLayoutParam0 = new LinearLayout.LayoutParams(rl_member_no_a_ka_item.getLayoutParams());
            relativeLayoutParam0.setMargins(45, 0, 45, 0);
            rl_member_no_a_ka_item.setLayoutParams(relativeLayoutParam0);
            LinearLayout.LayoutParams linear_param0 = new LinearLayout.LayoutParams(ll_member_ok_ka_item_no.getLayoutParams());
            linear_param0.setMargins(0, 0, 0, 0);
            ll_member_ok_ka_item_no.setLayoutParams(linear_param0);
            tv_member_ok_ka_item_hyl.setText("年卡会员礼");
            tv_member_ok_ka_kthy.setText("立即升级年卡");
            // The button in this branch opens the type=0 purchase page.
            tv_member_ok_ka_kthy.setOnClickListener(view -> {
                openWebPage("/dist/memberbuy?type=0");
            });
        } else if (memberInfo.getData().getMember_info().getType().equals("1") && memberInfo.getData().getMember_info().getStatus().equals("1")) {
            if (context != null) {
                Glide.with(context).load(R.drawable.huiyuanjika).apply(new RequestOptions().dontAnimate()).into(iv_member_no_a_ka_bg);
            }

            iv_member_no_a_ka_v.setVisibility(View.VISIBLE);
            iv_member_no_a_ka_title.setVisibility(View.VISIBLE);
            iv_member_no_a_ka_title.setText("体验卡会员");
            iv_member_no_a_ka_title.setTextColor(context.getResources().getColor(R.color.color_000000));
            iv_member_no_a_ka_ms.setVisibility(View.VISIBLE);
            iv_member_no_a_ka_ms.setText("优品汇全部商品享成本价");
            iv_member_no_a_ka_ms.setTextColor(context.getResources().getColor(R.color.color_000000));

            sdv_member_ok_ka_item_img.setImageURI(memberInfo.getData().getUser_img());
            tv_member_ok_ka_item_js.setVisibility(View.VISIBLE);
            tv_member_ok_ka_item_qb.setVisibility(View.VISIBLE);
            tv_member_ok_ka_item_qian.setVisibility(View.VISIBLE);
            tv_member_ok_ka_item_qian.setText(memberInfo.getData().getSaveMoney());
            tv_member_ok_ka_item_time.setVisibility(View.VISIBLE);
            tv_member_ok_ka_item_time.setText(memberInfo.getData().getMember_info().getUpdate_time() + "-" + memberInfo.getData().getMember_info().getExpire_time_text());
            tv_member_ok_ka_item_daoqi_name.setVisibility(View.GONE);
            tv_member_ok_ka_item_daoqi_xf.setVisibility(View.GONE);
            LinearLayout.LayoutParams relativeLayoutParam0 = new LinearLayout.LayoutParams(rl_member_no_a_ka_item.getLayoutParams());
            relativeLayoutParam0.setMargins(45, 0, 45, 0);
            rl_member_no_a_ka_item.setLayoutParams(relativeLayoutParam0);
            LinearLayout.LayoutParams linear_param0 = new LinearLayout.LayoutParams(ll_member_ok_ka_item_no.getLayoutParams());
            linear_param0.setMargins(0, 0, 0, 0);
            ll_member_ok_ka_item_no.setLayoutParams(linear_param0);
            tv_member_ok_ka_item_hyl.setText("年卡会员礼");
            tv_member_ok_ka_kthy.setText("立即升级年卡");
            tv_member_ok_ka_kthy.setOnClickListener(view -> {
                openWebPage("/dist/memberbuy?type=0");
            });
        } else if (memberInfo.getData().getMember_info().getType().equals("4")) {
            if (context != null) {
                Glide.with(context).load(R.drawable.huiyuankaa).apply(new RequestOptions().dontAnimate()).into(iv_member_no_a_ka_bg);
            }

            // Hides the header title, description and badge, and the member stats, then shows the
            // expiry line and the renew link.
            iv_member_no_a_ka_v.setVisibility(View.GONE);
            iv_member_no_a_ka_title.setVisibility(View.GONE);
            iv_member_no_a_ka_ms.setVisibility(View.GONE);

            tv_member_ok_ka_item_js.setVisibility(View.GONE);
            tv_member_ok_ka_item_qb.setVisibility(View.GONE);
            tv_member_ok_ka_item_qian.setVisibility(View.GONE);
            tv_member_ok_ka_item_time.setVisibility(View.GONE);
            tv_member_ok_ka_item_daoqi_name.setText("您的年卡会员已到期");
            tv_member_ok_ka_item_daoqi_name.setVisibility(View.VISIBLE);
            tv_member_ok_ka_item_daoqi_xf.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams relativeLayoutParam0 = new LinearLayout.LayoutParams(rl_member_no_a_ka_item.getLayoutParams());
            relativeLayoutParam0.setMargins(0, 0, 0, 0);
            rl_member_no_a_ka_item.setLayoutParams(relativeLayoutParam0);
            // Adds the same half-height overlap listener as the no-member branch. It stays
            // registered until the next updateMemberCard call removes it.
            ViewTreeObserver vto = rl_member_no_a_ka_item.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(cardLayoutListener = () -> {
                LinearLayout.LayoutParams linear_param = new LinearLayout.LayoutParams(ll_member_ok_ka_item_no.getLayoutParams());
                linear_param.setMargins(0, -rl_member_no_a_ka_item.getMeasuredHeight() / 2, 0, 0);
                ll_member_ok_ka_item_no.setLayoutParams(linear_param);
            });
            tv_member_ok_ka_item_daoqi_xf.setOnClickListener(view -> {
                openWebPage("/dist/memberbuy?type=4");
            });
            tv_member_ok_ka_kthy.setOnClickListener(view -> {
                openWebPage("/dist/memberbuy?type=4");
            });
        } else if (memberInfo.getData().getMember_info().getType().equals("2")) {
            if (context != null) {
                Glide.with(context).load(R.drawable.huiyuankaa).apply(new RequestOptions().dontAnimate()).into(iv_member_no_a_ka_bg);
            }

            iv_member_no_a_ka_v.setVisibility(View.GONE);
            iv_member_no_a_ka_title.setVisibility(View.GONE);
            iv_member_no_a_ka_ms.setVisibility(View.GONE);

            tv_member_ok_ka_item_js.setVisibility(View.GONE);
            tv_member_ok_ka_item_qb.setVisibility(View.GONE);
            tv_member_ok_ka_item_qian.setVisibility(View.GONE);
            tv_member_ok_ka_item_time.setVisibility(View.GONE);
            tv_member_ok_ka_item_daoqi_name.setText("您的日卡会员已到期");
            tv_member_ok_ka_item_daoqi_name.setVisibility(View.VISIBLE);
            tv_member_ok_ka_item_daoqi_xf.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams relativeLayoutParam0 = new LinearLayout.LayoutParams(rl_member_no_a_ka_item.getLayoutParams());
            relativeLayoutParam0.setMargins(0, 0, 0, 0);
            rl_member_no_a_ka_item.setLayoutParams(relativeLayoutParam0);
            ViewTreeObserver vto = rl_member_no_a_ka_item.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(cardLayoutListener = () -> {
                LinearLayout.LayoutParams linear_param = new LinearLayout.LayoutParams(ll_member_ok_ka_item_no.getLayoutParams());
                linear_param.setMargins(0, -rl_member_no_a_ka_item.getMeasuredHeight() / 2, 0, 0);
                ll_member_ok_ka_item_no.setLayoutParams(linear_param);
            });
            tv_member_ok_ka_item_daoqi_xf.setOnClickListener(view -> {
                openWebPage("/dist/memberbuy?type=0");
            });
            tv_member_ok_ka_kthy.setOnClickListener(view -> {
                openWebPage("/dist/memberbuy?type=0");
            });
        } else if (memberInfo.getData().getMember_info().getType().equals("1")) {
            if (context != null) {
                Glide.with(context).load(R.drawable.huiyuankaa).apply(new RequestOptions().dontAnimate()).into(iv_member_no_a_ka_bg);
            }

            iv_member_no_a_ka_v.setVisibility(View.GONE);
            iv_member_no_a_ka_title.setVisibility(View.GONE);
            iv_member_no_a_ka_ms.setVisibility(View.GONE);

            tv_member_ok_ka_item_js.setVisibility(View.GONE);
            tv_member_ok_ka_item_qb.setVisibility(View.GONE);
            tv_member_ok_ka_item_qian.setVisibility(View.GONE);
            tv_member_ok_ka_item_time.setVisibility(View.GONE);
            tv_member_ok_ka_item_daoqi_name.setText("您的体验卡会员已到期");
            tv_member_ok_ka_item_daoqi_name.setVisibility(View.VISIBLE);
            tv_member_ok_ka_item_daoqi_xf.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams relativeLayoutParam0 = new LinearLayout.LayoutParams(rl_member_no_a_ka_item.getLayoutParams());
            relativeLayoutParam0.setMargins(0, 0, 0, 0);
            rl_member_no_a_ka_item.setLayoutParams(relativeLayoutParam0);
            ViewTreeObserver vto = rl_member_no_a_ka_item.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(cardLayoutListener = () -> {
                LinearLayout.LayoutParams linear_param = new LinearLayout.LayoutParams(ll_member_ok_ka_item_no.getLayoutParams());
                linear_param.setMargins(0, -rl_member_no_a_ka_item.getMeasuredHeight() / 2, 0, 0);
                ll_member_ok_ka_item_no.setLayoutParams(linear_param);
            });
            tv_member_ok_ka_item_daoqi_xf.setOnClickListener(view -> {
                openWebPage("/dist/memberbuy?type=0");
            });
            tv_member_ok_ka_kthy.setOnClickListener(view -> {
                openWebPage("/dist/memberbuy?type=0");
            });
        } else {
            if (context != null) {
                Glide.with(context).load(R.drawable.huiyuankaa).apply(new RequestOptions().dontAnimate()).into(iv_member_no_a_ka_bg);
            }

            iv_member_no_a_ka_v.setVisibility(View.GONE);
            iv_member_no_a_ka_title.setVisibility(View.GONE);
            iv_member_no_a_ka_ms.setVisibility(View.GONE);

            tv_member_ok_ka_item_js.setVisibility(View.GONE);
            tv_member_ok_ka_item_qb.setVisibility(View.GONE);
            tv_member_ok_ka_item_qian.setVisibility(View.GONE);
            tv_member_ok_ka_item_time.setVisibility(View.GONE);
            tv_member_ok_ka_item_daoqi_name.setText("您的季卡会员已到期");
            tv_member_ok_ka_item_daoqi_name.setVisibility(View.VISIBLE);
            tv_member_ok_ka_item_daoqi_xf.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams relativeLayoutParam0 = new LinearLayout.LayoutParams(rl_member_no_a_ka_item.getLayoutParams());
            relativeLayoutParam0.setMargins(0, 0, 0, 0);
            rl_member_no_a_ka_item.setLayoutParams(relativeLayoutParam0);
            ViewTreeObserver vto = rl_member_no_a_ka_item.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(cardLayoutListener = () -> {
                LinearLayout.LayoutParams linear_param = new LinearLayout.LayoutParams(ll_member_ok_ka_item_no.getLayoutParams());
                linear_param.setMargins(0, -rl_member_no_a_ka_item.getMeasuredHeight() / 2, 0, 0);
                ll_member_ok_ka_item_no.setLayoutParams(linear_param);
            });
            tv_member_ok_ka_item_daoqi_xf.setOnClickListener(view -> {
                openWebPage("/dist/memberbuy?type=0");
            });
            tv_member_ok_ka_kthy.setOnClickListener(view -> {
                openWebPage("/dist/memberbuy?type=0");
            });
        }
    }

    /**
     * Opens the in-app web page for the given site path, passed in the jumpSite extra. The
     * activity is started from the saved context.
     */
    private void openWebPage(String jumpSite) {
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra(AppConstants.jumpSite, jumpSite);
        context.startActivity(intent);
    }

    /**
     * 会员页数据加载
     */
    private void loadHomeData() {
        //加载分类
        RemoteApi.getClassification()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    // The five requests in loadHomeData run independently and may finish in any
                    // order. Each handler fills its own part of the screen, and none of them is
                    // added to disposables.
                    @Override
                    public void onNext(Object data) {
                        handleClassification((ClassificationBean) data);
                    }

                    // Rebuilds the category tab strip. When no tab has been tapped yet, the
                    // highlighted tab is the one at selectedIndex, which starts at 0.
                    public void handleClassification(ClassificationBean bean) {
                        // A null data object or an empty category list leaves the current tabs and
                        // categories unchanged.
                        List<ClassificationBean.DataBean.CategoryBean> loaded = bean.getData() == null ? null : bean.getData().getCategory();
                        if (loaded != null && loaded.size() > 0) {
                            categories = loaded;
                            // The old tab views are removed first, so each load rebuilds the strip
                            // from scratch. Tabs are only built while a context is available.
                            cshsRecommendTab.getLinear().removeAllViews();
                            if (context != null) {
                                for (int i = 0; i < categories.size(); i++) {
                                    View view = View.inflate(context, R.layout.item_home_sekill_time, null);
                                    cshsRecommendTab.addItemView(view, i);

                                    TextView tvName = view.findViewById(R.id.tv_home_sekill_name);
                                    TextView tvTitle = view.findViewById(R.id.tv_home_sekill_title);

                                    // This uses selectedIndex, not i, so every pass of the loop
                                    // sets the same value for the highlighted tab.
                                    traceFrom = memberCenterTitle + "_推荐_" + categories.get(selectedIndex).getShort_name();

                                    tvName.setText(categories.get(i).getAlias());
                                    tvTitle.setText(categories.get(i).getShort_name());
                                    if (i == selectedIndex) {
                                        // 让当前选中分类的textview为选中状态
                                        tvName.setSelected(true);
                                        tvTitle.setSelected(true);
                                        selectedNameView = tvName;
                                        selectedTitleView = tvTitle;
                                    } else {
                                        tvName.setSelected(false);
                                        tvTitle.setSelected(false);
                                    }
                                    view.setOnClickListener(view1 -> {
                                        // Taps are ignored unless the recommendation grid is in
                                        // SCROLL_STATE_IDLE, so a tap made while the grid is
                                        // moving does nothing.
                                        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                            cshsRecommendTab.scrollToCenter(view1);
                                            selectedNameView.setSelected(false);
                                            selectedTitleView.setSelected(false);
                                            selectedNameView = view1.findViewById(R.id.tv_home_sekill_name);
                                            selectedTitleView = view1.findViewById(R.id.tv_home_sekill_title);
                                            selectedNameView.setSelected(true);
                                            selectedTitleView.setSelected(true);
                                            // This relies on the parent holding the tab views in
                                            // category order. For example, tapping the third tab
                                            // gives index 2 and loads the category_id of
                                            // categories[2].
                                            selectedIndex = ((ViewGroup) view1.getParent()).indexOfChild(view1);
                                            categoryId = categories.get(selectedIndex).getCategory_id();
                                            traceFrom = memberCenterTitle + "_推荐_" + categories.get(selectedIndex).getShort_name();
                                            // Switching category starts over: the list is cleared,
                                            // page goes to 1, the first page is requested and the
                                            // grid scrolls back to its top.
                                            recommendList.clear();
                                            page = 1;
                                            loadRecommend();
                                            rvRecommend.scrollToPosition(0);
                                        }
                                    });
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // 会员礼品
        RemoteApi.getMemberNoGift()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object data) {
                        handleGifts((MemberNoGiftBean) data);
                    }

                    public void handleGifts(MemberNoGiftBean bean) {
                        // Missing or empty gift data leaves the grid as it was.
                        if (bean.getData() != null && bean.getData().getGift() != null && bean.getData().getGift().size() > 0) {
                            giftList.clear();
                            giftList.addAll(bean.getData().getGift());
                            // Spacing and margins are in pixels. The cast requires the grid's
                            // parent to give it LinearLayout params.
                            mgv_member_gift_list.setHorizontalSpacing(15);
                            mgv_member_gift_list.setVerticalSpacing(15);

                            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) mgv_member_gift_list.getLayoutParams();
                            param.setMargins(35, 0, 35, 0);
                            mgv_member_gift_list.setLayoutParams(param);

                            mgv_member_gift_list.setAdapter(new GiftGridAdapter());

                            mgv_member_gift_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                                    // Grid positions map directly onto giftList because the
                                    // adapter shows its first items in order. The source extra is
                                    // a fixed value here.
                                    Intent detail = new Intent(getContext(), GoodsDetailActivity.class);
                                    detail.putExtra(AppConstants.actId, giftList.get(position).getAct_id());
                                    detail.putExtra(AppConstants.goodsId, giftList.get(position).getGoods_id());
                                    detail.putExtra(AppConstants.pFrom, "goodthing");
                                    context.startActivity(detail);
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // 每月进度条
        RemoteApi.postMemberAction()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object data) {
                        handleMonthStage((ResponseBody) data);
                    }

                    public void handleMonthStage(ResponseBody bean) {
                        try {
                            // ResponseBody.string() reads the whole body, and the body cannot be
                            // read a second time. The expected shape is a "data" object holding a
                            // "task" array, and only the "m" and "order_count" fields of task[0]
                            // are used.
                            String responseString = new JSONObject(bean.string())
                                    .toString();
                            JSONObject jsonObject = new JSONObject(responseString);
                            JSONObject dataObject = jsonObject
                                    .getJSONObject("data");
                            JSONArray arrayTask = dataObject
                                    .getJSONArray("task");
                            // An empty task array, or no adapter yet, ends here. Missing keys or
                            // bad JSON throw, and the catch below prints the error.
                            if (arrayTask.length() == 0 || memberAdapter == null) {
                                return;
                            }
                            JSONObject memberObject = (JSONObject) arrayTask
                                    .get(0);
                            String month_name = memberObject.getString("m");
                            int money = memberObject.getInt("order_count");
                            memberAdapter.setMonthStage(month_name, money);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // 半价、成本价、折扣
        RemoteApi.getMemberNoZX()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object data) {
                        showBanjiaChengben((MemberNoZXBean) data);
                    }

                    public void showBanjiaChengben(MemberNoZXBean bean) {
                        // All three lists must be present before the adapter is updated; otherwise
                        // nothing changes.
                        if (memberAdapter != null && bean.getData() != null && bean.getData().getBanjia() != null && bean.getData().getChengben() != null && bean.getData().getZhekou() != null) {
                            memberAdapter.setBanjiaChengbenZhekou(bean.getData().getBanjia(), bean.getData().getChengben(), bean.getData().getZhekou());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // 一元购商品
        RemoteApi.getMemberNoYYG()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object data) {
                        showYiyuanGoods((MemberNoYYGBean) data);
                    }

                    public void showYiyuanGoods(MemberNoYYGBean bean) {
                        // A missing or empty list leaves the adapter's goods as they were.
                        if (memberAdapter != null && bean.getData() != null && bean.getData().getYiyuan_goods_list() != null && bean.getData().getYiyuan_goods_list().size() > 0) {
                            memberAdapter.setYiyuanGoods(bean.getData().getYiyuan_goods_list());
                        }
                        // Logs the member list's current height for debugging.
                        com.orhanobut.logger.Logger.d("222 == " + rv_member_no.getHeight());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


        // Recommendations restart from an empty list. page keeps its current value here; callers
        // reset it to 1 before reaching this point, or it is still at its initial 1.
        recommendList.clear();
        loadRecommend();
    }

    /**
     * Adapter for the gift grid that reads giftList from the fragment. Each row's holder is stored
     * in its tag, so recycled rows skip inflation and view lookups.
     */
    public class GiftGridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Shows at most three gifts: with 5 gifts this returns 3, and with 2 it returns 2.
            if (giftList.size() > 3) {
                return 3;
            }
            return giftList.size();
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        class GiftViewHolder {
            SimpleDraweeView imageView;
            TextView nameView;
            TextView priceView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GiftViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_member_no_gift, null);
                holder = new GiftViewHolder();
                holder.imageView = convertView.findViewById(R.id.sdv_item_member_no_gift);

                // Each image is a square whose side is the screen width minus 100 px, divided by
                // three. On a 1080 px-wide screen that is (1080 − 100) / 3 = 326 px. The cast
                // requires the image's parent to be a LinearLayout.
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);

                int WScreen = displayMetrics.widthPixels;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.imageView.getLayoutParams();
                layoutParams.width = layoutParams.height = (WScreen - 100) / 3;
                holder.imageView.setLayoutParams(layoutParams);

                holder.nameView = convertView.findViewById(R.id.tv_item_member_no_gift);
                holder.priceView = convertView.findViewById(R.id.tv_item_member_no_gift_money);

                // The strike-through is set once, when the row is created, because a recycled row
                // keeps its paint settings.
                holder.priceView.getPaint().setFlags(
                        Paint.STRIKE_THRU_TEXT_FLAG);

                convertView.setTag(holder);
            } else {
                holder = (GiftViewHolder) convertView.getTag();
            }

            // Binds the image URL, the name, and the price with "¥" placed before it.
            holder.imageView.setImageURI(giftList.get(position)
                    .getImg_url());
            holder.nameView.setText(giftList.get(position)
                    .getGoods_name());
            holder.priceView.setText("¥"
                    + giftList.get(position).getGoods_price());
            return convertView;
        }

    }


    /**
     * Count from the last non-empty recommendation page, and 0 until such a page arrives.
     * onItemDismiss compares the list size against it.
     */
    private int totalRecommend = 0;

    /**
     * 滑动到底部推荐商品
     */
    private void loadRecommend() {
        // Builds the request path from page, a fixed page size of 20, and categoryId. For example,
        // page 2 with category "15" requests cur_page=2&page_size=20&category_id=15.
        RemoteApi.getLikeInfo("/shopcartrecommend?vue=true&cur_page=" + page + "&page_size=20&category_id=" + categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object data) {
                        handleRecommend((HomeLikeInfoBean) data);
                    }

                    public void handleRecommend(HomeLikeInfoBean bean) {
                        // New items are appended rather than replacing the list, and
                        // totalRecommend is updated only when a page contains items; an empty
                        // later page steps page back.
                        if (memberAdapter != null && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                            recommendList.addAll(bean.getData().getList());
                            totalRecommend = bean.getData().getNum();
                            // RecyclerView rejects adapter updates while it is computing a layout,
                            // so in that case the update is posted to run after the current pass.
                            if (rvRecommend.isComputingLayout()) {
                                rvRecommend.post(() -> recommendAdapter.setItems(recommendList));
                            } else {
                                recommendAdapter.setItems(recommendList);
                            }
                        } else if (page > 1) {
                            page--;
                        }
                        // Visibility follows the whole accumulated list, so an empty later page
                        // keeps the items already shown.
                        if (recommendList != null && recommendList.size() > 0) {
                            recommendNone.setVisibility(View.GONE);
                            rvRecommend.setVisibility(View.VISIBLE);
                        } else {
                            rvRecommend.setVisibility(View.GONE);
                            recommendNone.setVisibility(View.VISIBLE);
                            // The message names the currently selected category when categories
                            // have been loaded.
                            tvRecommendContent.setText("抱歉，再无更多" + (categories != null && selectedIndex < categories.size() ? categories.get(selectedIndex).getShort_name() : "") + "推荐商品,");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The load-more state is finished on both error and completion, so the
                        // footer never stays in its loading state. A failed later page is
                        // stepped back, so the next load-more asks for it again.
                        if (page > 1) {
                            page--;
                        }
                        prl_member_no.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                        prl_member_no.finishLoadMore();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics session; it is paired with the call in onPause.
        MobclickAgent.onResume(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes the requests tracked so far but leaves the container usable if a new
        // view is created.
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dispose() also makes the container dispose anything added to it afterwards.
        disposables.dispose();
        // Detaches the offset listener that was registered in onCreateView.
        appbar.removeOnOffsetChangedListener(this);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // The offset is 0 when the bar is fully expanded and becomes negative as it collapses. At
        // 0 the top button and the header buy button are hidden, and any amount of collapse shows
        // them.
        int abs = Math.abs(offset);
        if (abs == 0) {
            iv_home_top.setVisibility(View.GONE);
            tv_member_no_kthy.setVisibility(View.GONE);
        } else {
            iv_home_top.setVisibility(View.VISIBLE);
            tv_member_no_kthy.setVisibility(View.VISIBLE);
        }
        // When fully collapsed the tab strip is white, otherwise grey. With a total scroll range
        // of 600 px, an offset of −600 gives white and −300 gives grey.
        if (abs >= appBarLayout.getTotalScrollRange()) {
            cshsRecommendTab.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
        } else {
            cshsRecommendTab.setBackgroundColor(context.getResources().getColor(R.color.color_EEEEEE));
        }
    }
}
