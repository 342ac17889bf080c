/*
 * Shows the title, content and creation time of one message passed in as a serializable "msg"
 * extra, plus a link to its URL. onCreate styles the status bar, reads the intent and then fills
 * the views. The link view is shown only when the URL is non-empty, and tapping it opens
 * WebActivity with the URL under AppConstants.jumpSite. The back view closes the page.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.MessageBean;
import com.jaeger.library.StatusBarUtil;

/**
 * 系统通知详情页面
 *
 */

public class SystemCommunityInfoActivity extends BaseActivity {

    @BindView(R.id.tv_community_content)
    TextView tv_community_content;
    @BindView(R.id.tv_community_title)
    TextView tv_community_title;
    @BindView(R.id.tv_community_time)
    TextView tv_community_time;
    @BindView(R.id.tv_see_url_info)
    TextView tv_see_url_info;


    /**
     * Null unless the intent carries "msg"; populateViews and the link handler both dereference
     * it, so callers must supply the extra.
     */
    private MessageBean.DataBeanX.DataBean message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_community_info);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            //设置页面字体颜色为黑色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            //设置页面字体颜色为黑色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindBackUrlButton(this);
        // readIntent must run first, because populateViews reads message straight away.
        readIntent();
        populateViews();

    }

    private void populateViews() {
        tv_community_content.setText(message.getContent());
        tv_community_title.setText(message.getTitle());
        tv_community_time.setText(message.getCreate_time());
        // TextUtils.isEmpty treats both null and "" as empty, and either one hides the link view.
        if(TextUtils.isEmpty(message.getUrl())){
            tv_see_url_info.setVisibility(View.GONE);
        }else {
            tv_see_url_info.setVisibility(View.VISIBLE);
        }
    }

    private void readIntent() {
        Intent intent = getIntent();
        if (null != intent && intent.hasExtra("msg")) {
            message = (MessageBean.DataBeanX.DataBean) intent.getSerializableExtra("msg");
        }
    }

    @OnClick({R.id.left, R.id.tv_see_url_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The link view is visible only when the URL is non-empty, so this branch passes a
            // non-empty URL on.
            case R.id.tv_see_url_info:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra(AppConstants.jumpSite, message.getUrl());
                startActivity(intent);
                break;
            // The back view just closes this page; no result is set.
            case R.id.left:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
