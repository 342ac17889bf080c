/*
 * Search entry screen for a buyer's centre. The user types a term into et_search and submits it
 * through the keyboard's search action or the tv_search button. search trims the term and
 * rejects an empty one with a toast. Otherwise it starts BuyerSearchResultActivity with the term
 * as wd and with the center_user_id extra copied from this screen's own intent.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

/**
 * 买家中心-搜索
 */
public class BuyerSearchActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText et_search;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_search);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindBackUrlButton(this);

        // Focus is requested right after binding so the input is active when the screen opens.
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        //请求获得焦点
        et_search.requestFocus();
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEARCH is consumed; returning false for any other action leaves
                // it to the editor's default handling.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        search();//搜索
                        return true;
                }
                return false;
            }
        });
    }


    @OnClick({R.id.tv_search, R.id.left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                search();
                break;
            case R.id.left:
                finish();
                break;
        }
    }

    private void search() {
        // Trimming means an input of only spaces, such as "   ", becomes empty and is rejected
        // below.
        String search = et_search.getText().toString().trim();
        if (TextUtils.isEmpty(search)) {
            ToastUtils.showShortToast("请输入搜索内容");
            return;
        }
        Intent intent = new Intent(this, BuyerSearchResultActivity.class);
        Logger.d("" + getIntent().getStringExtra("center_user_id"));
        // A missing center_user_id extra is passed on as null.
        intent.putExtra("center_user_id", getIntent().getStringExtra("center_user_id"));
        intent.putExtra("wd", search);
        startActivity(intent);
    }
}
