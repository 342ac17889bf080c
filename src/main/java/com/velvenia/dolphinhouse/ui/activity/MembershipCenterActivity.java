/*
 * Shows either a non-member or a member fragment in one container, choosing by member info fetched
 * from the server, and fetches that info again when an RxBus event with action 9 arrives. onCreate
 * logs an analytics event, loadMemberInfo creates both fragments and places the chosen one with a
 * replace, and the bus callback later switches between the same two instances by hiding and
 * showing them. The chosen fragment receives the whole response as JSON under memberData. The
 * requests and the bus subscription share one CompositeDisposable released in onDestroy.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.entity.MemberAllInfoBean;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.ui.fragment.MemberNoFragment;
import com.velvenia.dolphinhouse.ui.fragment.MemberOkFragment;
import com.velvenia.dolphinhouse.utils.RxBus;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class MembershipCenterActivity extends BaseActivity {
    /**
     * Both fragment instances and fragmentManager are created in loadMemberInfo and reused by the
     * bus callback, which therefore must not run before loadMemberInfo.
     */
    Fragment memberNoFragment;
    Fragment memberOkFragment;
    FragmentManager fragmentManager;
    @BindView(R.id.title)
    TextView title;
    /**
     * Holds the RxBus subscription and the member info requests. It is disposed in
     * onDestroy, so events stop once the activity is gone.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership_center);
        // Before API 23 the light-status-bar flag has no effect, so older versions get a grey bar
        // instead of white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);//设置背景白色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        ButterKnife.bind(this);
        title.setText("会员中心");

        // The analytics event is best effort: a JSONException while building its properties is
        // only printed and the screen still loads.
        try {
            JSONObject properties = new JSONObject();
            properties.put("平台", "APP-Android");
            ZhugeSDK.getInstance().track(this, "进入_会员中心", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // loadMemberInfo must come first, since it creates the fragments and fragmentManager that
        // the bus callback registered next dereferences.
        loadMemberInfo();
        registerRxBus();
    }

    private void loadMemberInfo() {
        memberNoFragment = new MemberNoFragment();
        memberOkFragment = new MemberOkFragment();
        fragmentManager = getSupportFragmentManager();
        // Adding the request to disposables lets onDestroy cancel it, so the fragment transaction
        // below does not run for a destroyed activity.
        disposables.add(RemoteApi.getMemberAllInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleMemberInfo((MemberAllInfoBean) o);
                    }

                    // If this first request fails, no fragment is placed in the container.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleMemberInfo(MemberAllInfoBean info) {
                        // The non-member fragment is used when data is missing, member_id is the
                        // string 0, the member type is not 4 or the status is not 1; for example
                        // member_id 12 with type 4 and status 1 selects the member fragment, while
                        // the same with status 0 selects the non-member one.
                        if (info.getData() == null || info.getData().getMember_id().equals("0") || !info.getData().getMember_info().getType().equals("4") || !info.getData().getMember_info().getStatus().equals("1")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("memberData", new Gson().toJson(info));
                            memberNoFragment.setArguments(bundle);
                            // replace removes whatever the container held before;
                            // commitAllowingStateLoss avoids an exception when the reply arrives
                            // after the activity's state was saved, at the cost of the change
                            // possibly being lost on restore.
                            fragmentManager.beginTransaction()
                                    .replace(R.id.fl_main_member, memberNoFragment)
                                    .commitAllowingStateLoss();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("memberData", new Gson().toJson(info));
                            memberOkFragment.setArguments(bundle);
                            fragmentManager.beginTransaction()
                                    .replace(R.id.fl_main_member, memberOkFragment)
                                    .commitAllowingStateLoss();
                        }
                    }
                }));
    }

    private void registerRxBus() {
        RxBus.subscribe(RxBusBean.class, disposables, new RxBus.RxBusCallback<RxBusBean>() {
            @Override
            public void onReceive(RxBusBean entity) {
                // Only action 9 triggers a reload; every other bus event is ignored here.
                if (entity.getAction() == 9) {
                    disposables.add(RemoteApi.getMemberAllInfo()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver() {
                                @Override
                                public void onNext(Object o) {
                                    showMemberFragment((MemberAllInfoBean) o);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }

                                public void showMemberFragment(MemberAllInfoBean info) {
                                    // The same test as in loadMemberInfo, so both paths pick the
                                    // same fragment for the same response.
                                    if (info.getData() == null || info.getData().getMember_id().equals("0") || !info.getData().getMember_info().getType().equals("4") || !info.getData().getMember_info().getStatus().equals("1")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("memberData", new Gson().toJson(info));
                                        // setArguments on a fragment that is already added throws
                                        // IllegalStateException once its state has been saved, so
                                        // existing arguments are updated in place instead.
                                        if (memberNoFragment.getArguments() != null) {
                                            // putAll overwrites memberData in the existing bundle,
                                            // so the fragment sees the new JSON the next time it
                                            // reads its arguments.
                                            memberNoFragment.getArguments().putAll(bundle);
                                        } else {
                                            memberNoFragment.setArguments(bundle);
                                        }
                                        // Both fragments are hidden first so that, whatever was
                                        // shown before, only the chosen one is visible afterwards;
                                        // each step is its own transaction.
                                        fragmentManager.beginTransaction().hide(memberNoFragment).commitAllowingStateLoss();
                                        fragmentManager.beginTransaction().hide(memberOkFragment).commitAllowingStateLoss();
                                        // The fragment not picked by the first load was never
                                        // added, so it is added to the container on first use and
                                        // shown; an already added one is just shown again.
                                        if (!memberNoFragment.isAdded()) {
                                            fragmentManager.beginTransaction().add(R.id.fl_main_member, memberNoFragment).commitAllowingStateLoss();
                                            fragmentManager.beginTransaction().show(memberNoFragment).commitAllowingStateLoss();
                                        } else {
                                            fragmentManager.beginTransaction().show(memberNoFragment).commitAllowingStateLoss();
                                        }
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("memberData", new Gson().toJson(info));
                                        if (memberOkFragment.getArguments() != null) {
                                            memberOkFragment.getArguments().putAll(bundle);
                                        } else {
                                            memberOkFragment.setArguments(bundle);
                                        }
                                        fragmentManager.beginTransaction().hide(memberNoFragment).commitAllowingStateLoss();
                                        fragmentManager.beginTransaction().hide(memberOkFragment).commitAllowingStateLoss();
                                        if (!memberOkFragment.isAdded()) {
                                            fragmentManager.beginTransaction().add(R.id.fl_main_member, memberOkFragment).commitAllowingStateLoss();
                                            fragmentManager.beginTransaction().show(memberOkFragment).commitAllowingStateLoss();
                                        } else {
                                            fragmentManager.beginTransaction().show(memberOkFragment).commitAllowingStateLoss();
                                        }
                                    }
                                }
                            }));
                }
            }

            @Override
            public void onEmpty() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After dispose the composite also disposes anything added to it later, so no request
        // registered through it can outlive the activity.
        disposables.dispose();
    }

    @OnClick({R.id.left})
    public void onViewClicked() {
        finish();
    }
}
