/*
 * Full-screen image viewer: it receives an array of image URLs, a starting index, an optional mode
 * and a title through the intent, and pages through them with one ImageDetailFragment per URL. A
 * "current / total" indicator text is set at start and refreshed in onPageSelected. The current
 * position is saved in onSaveInstanceState and, after recreation, used instead of the intent
 * index. Mode 1 makes the title view visible with EXTRA_TITLE.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cloudstarsky.inprevious.ui.HackyViewPager;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.ui.fragment.ImageDetailFragment;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

public class ImagePagerActivity extends BaseActivity {

    /**
     * Intent keys for callers: EXTRA_URLS a String array, EXTRA_INDEX the starting page,
     * EXTRA_MODE an int where 1 shows the title, EXTRA_TITLE the title text.
     */
    public static final String EXTRA_URLS = "image_urls";
    public static final String EXTRA_INDEX = "image_index";
    public static final String EXTRA_MODE = "image_mode";
    public static final String EXTRA_TITLE = "image_title";
    private static final String KEY_STATE_POSITION = "STATE_POSITION";
    private HackyViewPager pager;
    /**
     * -1 means no mode was given; only the value 1 changes behavior.
     */
    private int mode = -1; //默认
    private int currentIndex;
    private TextView indicatorView;
    private TextView titleView;
    /**
     * ButterKnife.bind in onCreate fills this field and tvBackurl before bindBackUrlButton runs.
     */
    @BindView(R.id.ll_backurl)
    LinearLayout llBackurl;
    @BindView(R.id.tv_backurl)
    TextView tvBackurl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_detail_pager);
        // Binding must follow setContentView because it looks up views in the content layout.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_000000));//设置状态栏颜色
        Intent intent = getIntent();
        mode = intent.getIntExtra(EXTRA_MODE, -1);
        currentIndex = intent.getIntExtra(EXTRA_INDEX, 0);
        // Null if the caller omitted the extra; the adapter then reports zero pages.
        String[] urls = intent.getStringArrayExtra(EXTRA_URLS);
        pager = (HackyViewPager) findViewById(R.id.pager);
        ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(), urls);
        pager.setAdapter(adapter);
        indicatorView = (TextView) findViewById(R.id.indicator);
        titleView = (TextView) findViewById(R.id.pager_detail);
        //页码指示文字
        CharSequence text = getString(R.string.viewpager_indicator, 1, pager.getAdapter().getCount());
        indicatorView.setText(text);
        // 滑动ViewPager更新页数
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is 0-based and shown 1-based: position 2 of 5 pages gives the arguments
                // 3 and 5.
                CharSequence text = getString(R.string.viewpager_indicator, position + 1, pager.getAdapter().getCount());
                indicatorView.setText(text);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // 更新下标
        if (savedInstanceState != null) {
            // After recreation the saved position wins over EXTRA_INDEX.
            currentIndex = savedInstanceState.getInt(KEY_STATE_POSITION);
        }
        // ViewPager clamps an index outside 0..count-1 to the nearest valid page.
        pager.setCurrentItem(currentIndex);
        if (mode == 1) {
            String title = intent.getStringExtra(EXTRA_TITLE);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        bindBackUrlButton(this);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under KEY_STATE_POSITION so onCreate can restore the page after recreation.
        outState.putInt(KEY_STATE_POSITION, pager.getCurrentItem());
    }



    /**
     * FragmentStatePagerAdapter removes fragments that leave the pager's range and keeps only
     * their saved state.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {
        public String[] urls;

        public ImagePagerAdapter(FragmentManager fm, String[] urls) {
            super(fm);
            this.urls = urls;
        }

        @Override
        public int getCount() {
            // A null array gives an empty pager, so getItem is never called with it.
            return urls == null ? 0 : urls.length;
        }

        @Override
        public Fragment getItem(int position) {
            String url = urls[position];
            // Each page is a new fragment built from one URL.
            return ImageDetailFragment.newInstance(url);
        }


    }
    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent.onResume and onPause are called in pairs for session tracking.
        MobclickAgent.onResume(this);

    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }
}
