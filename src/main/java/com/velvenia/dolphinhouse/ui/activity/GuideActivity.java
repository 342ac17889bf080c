/*
 * Shows a three-page swipeable introduction with a row of dot indicators and, on the last page, a
 * button that opens MainActivity and closes this screen. onCreate builds the pages, stores a guide
 * flag through SpUtils2 and sends an activation event with channel and platform properties to the
 * ZhugeSDK tracker. The page list, dot array and currentPage index are shared between initPages,
 * the pager adapter and the scroll callback, which keeps one dot disabled to mark the visible
 * page. A "web_data" Uri handed to this activity is kept and forwarded to MainActivity.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.SpUtils2;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * The three inflated guide pages, built once; the adapter adds and removes these same View
     * objects rather than creating new ones.
     */
    private List<View> pages;

    /**
     * One TextView per page, taken from the dot layout's children; the disabled one marks the
     * current page.
     */
    private TextView[] dots;

    /**
     * Index of the page whose dot is disabled; onPageScrolled compares against it to know which
     * dot to re-enable.
     */
    private int currentPage;

    /**
     * Uri from the starting intent's "web_data" extra; stays null when the extra is absent.
     */
    private Uri webData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        StatusBarUtil.setTransparentForImageView(this, null);

        initPages();

        // Stores "1" under AppConstants.guide as soon as this screen is created, before the user
        // reaches the last page.
        SpUtils2.put(AppConstants.guide, "1");

        //诸葛统计  APP激活 统计
        JSONObject jsonObject = new JSONObject();
        try {
            // JSONObject.put can throw JSONException, which is why building the properties and the
            // track call sit inside the try.
            jsonObject.put("激活渠道", CommonUtils.getChannelName(this));
            jsonObject.put("平台", "APP-Android");


            ZhugeSDK.getInstance().track(getApplicationContext(), "APP激活", jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 初始化引导页、指示点和立即体验按钮
     */
    private void initPages() {
        pages = new ArrayList<>();
        // Inflated with a null parent; the adapter attaches each page to the pager later.
        pages.add(LayoutInflater.from(this).inflate(R.layout.item_guide_a, null));
        pages.add(LayoutInflater.from(this).inflate(R.layout.item_guide_b, null));
        pages.add(LayoutInflater.from(this).inflate(R.layout.item_guide_c, null));
        ViewPager viewPager = findViewById(R.id.vp_guide);
        GuidePagerAdapter adapter = new GuidePagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);

        LinearLayout dotLayout = findViewById(R.id.ll_dot_guide);
        // The dot layout needs at least as many children as there are pages, each a TextView, or
        // the cast or setEnabled call fails.
        dots = new TextView[pages.size()];
        for (int i = 0; i < pages.size(); i++) {
            dots[i] = (TextView) dotLayout.getChildAt(i);
            dots[i].setEnabled(true);
            dots[i].setOnClickListener(this);
            // onClick reacts only to the experience button id, so a tap on a dot leads to no
            // action.
            dots[i].setTag(i);
        }
        currentPage = 0;
        dots[currentPage].setEnabled(false);
        // The button exists only in the last page's layout, so it is looked up in pages.get(size -
        // 1), which with three pages is item_guide_c.
        ImageView experienceImmediatelyTv = pages.get(pages.size() - 1).findViewById(R.id.bt_experience_immediately_guide);
        experienceImmediatelyTv.setOnClickListener(this);
        readWebData();
    }
    /**
     * 读取启动时传入的web_data
     */
    private void readWebData() {
        Intent intent = getIntent();
        if(intent != null){
            if(intent.hasExtra("web_data")) {
                webData = intent.getParcelableExtra("web_data");
            }
        }
    }
    @Override
    public void onPageScrolled(int position, float v, int i1) {
        // Example: with currentPage 0 and position 1, dot 1 is disabled, dot 0 re-enabled and
        // currentPage becomes 1; later calls with the same position change nothing. The bounds
        // check keeps position inside the dots array.
        if (position >= 0 && position <= pages.size() - 1 && currentPage != position) {
            dots[position].setEnabled(false);
            dots[currentPage].setEnabled(true);
            currentPage = position;
        }
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_experience_immediately_guide) {
            // The extra is added even when webData is null.
            startActivity(new Intent(this, MainActivity.class).putExtra("web_data", webData));
            // Finishing removes the guide from the back stack, so Back from MainActivity does not
            // return here.
            finish();
        }

    }

    /**
     * Each position maps to the same View object every time, which isViewFromObject relies on.
     */
    private class GuidePagerAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = pages.get(position);
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view without discarding it, so instantiateItem can add it back later.
            container.removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The keys are the page views themselves, as returned by instantiateItem.
            return arg0 == arg1;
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
