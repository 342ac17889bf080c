/*
 * Shows the results for a search term. onCreate puts the wd extra in the header and loads a
 * BuyerSearchFragment into fl_layout, asking it to search with the center_user_id and wd extras.
 * The customer-service icon opens the Unicorn consultation screen. Before that, it sends the
 * signed-in user's profile, built from values stored through SpUtils and SpUtils2, along with the
 * stored group and VIP routing settings.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.entity.QYUser;
import com.velvenia.dolphinhouse.ui.fragment.BuyerSearchFragment;
import com.velvenia.dolphinhouse.utils.SpUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.jaeger.library.StatusBarUtil;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.QuickEntry;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 买家中心-搜索结果
 */
public class BuyerSearchResultActivity extends BaseActivity {

    @BindView(R.id.tv_search)
    TextView tv_search;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_search_result);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // A missing wd extra sets null, which the TextView shows as empty.
        tv_search.setText(getIntent().getStringExtra("wd"));
        bindBackUrlButton(this);
        showSearchFragment();
    }


    @OnClick({R.id.left,R.id.iv_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_kefu:
                openCustomerService();
                break;
            case R.id.left:
                finish();
                break;
        }
    }

    private void openCustomerService() {
        String userId = SpUtils.getString(BuyerSearchResultActivity.this, AppConstants.userIdU);
        int isVip = SpUtils2.getInt(AppConstants.isMember);
        String customer_service_group_id = SpUtils2.getString(AppConstants.customerServiceId);
        String customer_service_vip_sort = SpUtils2.getString(AppConstants.customerServiceSort);
        String vipLevel;
        // Any positive stored isMember value counts as a member; zero or a negative value gives
        // the non-member label.
        if (isVip > 0) {
            vipLevel = "会员";
        } else {
            vipLevel = "非会员";
        }
        // Entries are serialized to JSON in list order, so is_member precedes current_user_id in
        // the data sent, although they were created the other way round.
        List<QYUser> userInfo = new ArrayList<>();
        QYUser qyUser1 = new QYUser("real_name", SpUtils2.getString(AppConstants.nickedName));
        QYUser qyUser2 = new QYUser("avatar", SpUtils2.getString(AppConstants.userImg));
        QYUser qyUser3 = new QYUser("current_user_id", userId, "用户id");
        QYUser qyUser4 = new QYUser("is_member", vipLevel, "会员状态");
        userInfo.add(qyUser1);
        userInfo.add(qyUser2);
        userInfo.add(qyUser4);
        userInfo.add(qyUser3);
        YSFUserInfo ysfUserInfo = new YSFUserInfo();
        ysfUserInfo.userId = userId;
        ysfUserInfo.data = new Gson().toJson(userInfo);
        // The middle argument labels the entry point of the consultation; one QuickEntry with id 0
        // and an empty third argument is attached.
        ConsultSource source = new ConsultSource("", "APP-Android-社区买手个人中心", "");
        source.quickEntryList = new ArrayList<>();
        source.quickEntryList.add(new QuickEntry(0, "查看订单", ""));
        source.robotFirst = true;
        // Group id and VIP level are applied only when a value is stored. A stored value that is
        // not a number makes Long.parseLong or Integer.parseInt throw NumberFormatException, and
        // the service screen does not open.
        if (!TextUtils.isEmpty(customer_service_group_id)) {
            source.groupId = Long.parseLong(customer_service_group_id);
        }
        if (!TextUtils.isEmpty(customer_service_vip_sort)) {
            source.vipLevel = Integer.parseInt(customer_service_vip_sort);
        }
        // User info is set before openServiceActivity so the session carries this profile.
        Unicorn.setUserInfo(ysfUserInfo);
        Unicorn.openServiceActivity(this, AppConstants.appName, source);
    }

    private void showSearchFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        BuyerSearchFragment buyerSearchFragment = new BuyerSearchFragment();
        supportFragmentManager.beginTransaction().replace(R.id.fl_layout, buyerSearchFragment).commit();
        // commit only schedules the transaction, so search runs on a fragment that has not yet
        // been attached.
        buyerSearchFragment.search(getIntent().getStringExtra("center_user_id"),getIntent().getStringExtra("wd"));
    }
}
