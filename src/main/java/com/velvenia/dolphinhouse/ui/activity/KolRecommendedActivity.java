/*
 * Lets the user pick accounts to follow from a paged list passed in as a KolRecommendedBean under
 * AppConstants.KOL. onCreate builds up to three KolFragment pages, one per inner list of the
 * bean's attention list, plus a dot row that updateIndicator redraws on each page change. "Next"
 * gathers the checked user ids from every page and sends one followUser request. Skip and Back
 * post an RxBus event with action 1004 and order type "2", then finish. An empty selection or a
 * received follow response posts the same action with type "1", then finishes. onDestroy dismisses
 * the loading dialog and disposes the request observer.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.FollowUserBean;
import com.velvenia.dolphinhouse.entity.KolRecommendedBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.ui.adapter.KolAdapter;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.velvenia.dolphinhouse.ui.fragment.KolFragment;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public class KolRecommendedActivity extends BaseActivity {

  @BindView(R.id.vp_viewpager)           ViewPager     vp_viewpager;
  @BindView(R.id.ll_view_pager_cur_layout)   LinearLayout ll_view_pager_cur_layout;

  /**
   * Pages in order; also the source of the dot count and of the checked users.
   */
  private List<KolFragment>      fragments = new ArrayList<>();
  /**
   * Stays null when the extra is missing; then no adapter is set and updateIndicator draws
   * nothing.
   */
  private KolRecommendedBean     bean;
  private LoadingDialog                   loadingDialog;
  /**
   * Kept so onDestroy can dispose a request still in flight.
   */
  private DisposableObserver<FollowUserBean> followObserver;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_kol_recommended);
    // Both branches set SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which is defined from API 23; only the
    // bar color differs, white on 23 and above, grey below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      //6.0以上
      StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
      //设置状态栏的图标和字体的颜色
      getWindow().getDecorView().setSystemUiVisibility(View. SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }else{
      StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
      //设置状态栏的图标和字体的颜色
      getWindow().getDecorView().setSystemUiVisibility(View. SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
    // Binding follows setContentView and comes before any use of vp_viewpager.
    ButterKnife.bind(this);
    bindBackUrlButton(this);
    loadingDialog = new LoadingDialog(this);
    if(getIntent()!=null){
      if(getIntent().getSerializableExtra(AppConstants.KOL) != null) {
        bean = (KolRecommendedBean) getIntent().getSerializableExtra(AppConstants.KOL);
      }
    }
    if(bean != null){
      // Pages, adapter and page listener are set up only when the attention list has at least one
      // inner list.
      if(bean.getData().getAttention_list() != null && bean.getData().getAttention_list().size() > 0) {
        createFragments(bean.getData().getAttention_list());
        vp_viewpager.setAdapter(new KolAdapter(getSupportFragmentManager(), fragments));
        vp_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
          @Override
          public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

          }

          @Override
          public void onPageSelected(int position) {
            updateIndicator(position);
          }

          @Override
          public void onPageScrollStateChanged(int state) {

          }
        });
      }
    }
    // Draws the first dot highlighted; with no pages it adds no dots.
    updateIndicator(0);
  }
  private void createFragments(List<List<KolRecommendedBean.DataBean.AttentionListBean>> lists){
    // Caps the page count at three: five inner lists give three fragments, two give two.
    int count = 3;
    if(lists.size() < 3){
      count = lists.size();
    }
    for(int n = 0 ; n < count ; n ++){
      KolFragment kolFragment = new KolFragment();
      // An inner list goes to its fragment only when it has 1 to 6 entries; a null, empty or
      // longer list still yields a page, just without a list, so page indices stay aligned with
      // the inner lists.
      if(lists.get(n) != null && lists.get(n).size() > 0 && lists.get(n).size() < 7) {
        kolFragment.setAttentionList(lists.get(n));
      }
      fragments.add(kolFragment);
    }
  }
  private void followCheckedUsers(){
    // Ids are joined with a comma after each: checked ids 12 and 34 give "12,34,".
    StringBuffer sb = new StringBuffer();
    for(int n = 0 ; n < fragments.size() ; n ++){
      if(fragments.get(n) != null && fragments.get(n).getAttentionList() != null && fragments.get(n).getAttentionList().size() > 0) {
        for (int i = 0; i < fragments.get(n).getAttentionList().size(); i++) {
          if (fragments.get(n).getAttentionList().get(i).isChecked()) {
            sb.append(fragments.get(n).getAttentionList().get(i).getUser_id());
            sb.append(",");
          }
        }
      }
    }
    if(sb.length() > 0) {
      // replace drops the trailing comma, turning "12,34," into "12,34".
      followUsers(sb.replace(sb.length() - 1, sb.length(), "").toString());
    }else{
      // With nothing checked no request is sent; the same type "1" event as after a follow
      // response is posted and the screen closes.
      RxBusBean bean = new RxBusBean();
      bean.setAction(1004);
      bean.setOrderType("1");
      RxBus.post(bean);
      finish();
    }
  }
  /**
   * Rebuilds the dots from scratch on every call, one per page, and highlights the dot
   * at cur.
   */
  private void updateIndicator(int cur){
    if(bean!= null && bean.getData() != null && bean.getData().getAttention_list() != null) {
      // Clearing first keeps repeated calls from stacking up dots.
      ll_view_pager_cur_layout.removeAllViews();
      for (int n = 0; n < fragments.size(); n++) {
        ImageView imageView = new ImageView(this);
        if (cur == n) {
          imageView.setImageResource(R.drawable.shape_kol_cur_y);
        } else {
          imageView.setImageResource(R.drawable.shape_kol_cur_g);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so the gap between dots is 8 px.
        params.setMargins(8, 0, 0, 0);
        imageView.setLayoutParams(params);
        ll_view_pager_cur_layout.addView(imageView);
      }
    }
  }

  @OnClick({R.id.tv_next,R.id.tv_jump})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_next:
        followCheckedUsers();
        break;
      case R.id.tv_jump:
        // Skipping posts order type "2", unlike the "1" used after next.
        RxBusBean bean = new RxBusBean();
        bean.setAction(1004);
        bean.setOrderType("2");
        RxBus.post(bean);
        finish();
        break;
    }
  }
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back behaves like skip and returns true so the default back handling does not run; other
    // keys return false.
    if (keyCode == KeyEvent.KEYCODE_BACK ) {
      RxBusBean bean = new RxBusBean();
      bean.setAction(1004);
      bean.setOrderType("2");
      RxBus.post(bean);
      finish();
      return true;
    }
    return false;
  }
  /**
   * 提交用户
   */
  private void  followUsers(String userIds) {

    // The dialog is shown before subscribing and dismissed in onError, onComplete and after the
    // response is handled.
    loadingDialog.show();
    //提交用户
    followObserver = RemoteApi.followUser(userIds)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableObserver<FollowUserBean>() {

              @Override
              public void onNext(FollowUserBean followUserBean) {
                assignFollowUserValues(followUserBean);
              }

              @Override
              public void onError(Throwable e) {
                // On error only the dialog is dismissed; no event is posted and the screen stays
                // open.
                if(loadingDialog != null) {
                  loadingDialog.dismiss();
                }
              }

              @Override
              public void onComplete() {
                if(loadingDialog != null) {
                  loadingDialog.dismiss();
                }
              }
            });

  }
  /**
   * Errno 0, any other errno and a null body all post action 1004 with type "1" and finish, so
   * listeners receive the same event whatever the server answered.
   */
  private void assignFollowUserValues(FollowUserBean followUserBean){
    if(followUserBean != null){
      if(followUserBean.getErrno() == 0){
        RxBusBean bean = new RxBusBean();
        bean.setAction(1004);
        bean.setOrderType("1");
        RxBus.post(bean);
        finish();
      }else{
        RxBusBean bean = new RxBusBean();
        bean.setAction(1004);
        bean.setOrderType("1");
        RxBus.post(bean);
        finish();
      }
    }else{
      RxBusBean bean = new RxBusBean();
      bean.setAction(1004);
      bean.setOrderType("1");
      RxBus.post(bean);
      finish();
    }
    // finish does not destroy the activity at once, so the dialog can still be dismissed here.
    if(loadingDialog != null) {
      loadingDialog.dismiss();
    }

  }
  @Override
  protected void onDestroy() {
    // Dismissing keeps the dialog from outliving the window, and disposing drops a pending
    // response so it is not delivered after destroy.
    if(loadingDialog != null){
      loadingDialog.dismiss();
    }
    if(followObserver != null){
      followObserver.dispose();
    }
    super.onDestroy();
  }
}
