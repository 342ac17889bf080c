/*
 * Runs a bottom-sheet picker that walks a three-level region hierarchy, one ViewPager page per
 * level, and reports the chosen province, city and county through OnAddressAddDialogListener.
 * initViews wires the tabs to the pager and adds the first page. Each pick in a page's list
 * records the name for that level and drops any pages to its right. It then either appends the
 * next level's page or, on the third level, fires the listener and dismisses. The pager, its
 * adapter and the tab strip all read the shared addressViews list, so every change to that list
 * must be followed by notifyDataSetChanged.
 */
package com.velvenia.dolphinhouse.ui.dialog.address;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.AddressBean;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加省市区弹窗
 */
@DialogOptions(
        gravity = Gravity.BOTTOM,
        width = ViewGroup.LayoutParams.MATCH_PARENT,
        transparentBackground = true,
        layoutRes = R.layout.dialog_address_add,
        style = R.style.bottom_dialog
)
public class AddressAddDialog extends BaseDialogFragment {
    @BindView(R.id.rl_layout)
    LinearLayout rlLayout;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private ViewPagerAdapter pagerAdapter;
    private OnAddressAddDialogListener listener;
    /**
     * Number of pages currently in addressViews; addPage passes it to loadCities as the level, so
     * it must stay equal to addressViews.size() after removals.
     */
    private int pageCount = 0;
    private List<AddressListView> addressViews = new ArrayList<>();
    /**
     * Index of the page the pager shows, kept current by the page-change listener; the click
     * handler uses it as the level being picked (0 province, 1 city, 2 county).
     */
    private int currentPage = 0;
    /**
     * Names picked so far, filled in page order; picking a province or city again overwrites the
     * earlier value.
     */
    private String province;
    private String city;
    private String county;

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ButterKnife.bind(this, view);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        pagerAdapter = new ViewPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from getPageTitle, so each notifyDataSetChanged
        // refreshes the tab titles from the pages' current titles.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Replaces the selected tab's default view with a bold label; applyDimension with
                // COMPLEX_UNIT_PX returns the 16 unchanged, so setTextSize gets 16sp.
                final TextView textView = new TextView(getActivity());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setTextColor(getResources().getColor(R.color.color_333333));
                textView.setText(tab.getText());
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view brings back the tab's default look once another tab is
                // picked.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

        // The first page has no parent bean and loads the top level; its title stays the
        // placeholder until a province is picked.
        this.addPage("请选择", null);
    }

    /**
     * Appends a page listing the children of cb, or the top level when cb is null, and moves the
     * pager toward it; the new page's click handler drives the rest of the selection.
     */
    public void addPage(String title, final AddressBean.CityBean cb) {
        final AddressListView addressListView = new AddressListView(getContext());
        addressListView.setTitle(title);
        addressListView.setItemClickListener(new AddressListView.OnItemClickListener() {
            @Override
            public void onItemClick(AddressBean.CityBean cityBean, int pos) {
                // The page's tab title becomes the picked name when the adapter is next notified.
                addressListView.setTitle(cityBean.getName());

                //判断当前选中页不是最后一页
                if (currentPage < addressViews.size() - 1) {
                    // Picking again on an earlier page invalidates every deeper level: with three
                    // pages and a new province picked on page 0, pages 1 and 2 are removed and
                    // pageCount drops from 3 to 1, so the page added below gets level 2.
                    List<AddressListView> removes = new ArrayList<>();

                    //将当前选中页的所有右侧页面都remove掉
                    for (int i = currentPage + 1; i < addressViews.size(); i++) {
                        removes.add(addressViews.get(i));
                        pageCount--;
                    }
                    addressViews.removeAll(removes);
                    // getItemPosition returns POSITION_NONE for the removed pages, which makes the
                    // pager destroy them on this refresh.
                    pagerAdapter.notifyDataSetChanged();
                }

                // A pick on the third page completes the address, so no further page is added.
                if(currentPage == 2){
                    county = cityBean.getName();
                    if(listener != null){
                        listener.onAddressAdded(province, city, county);
                    }
                    dismiss();
                    return;
                }else if(currentPage == 0){
                    province = cityBean.getName();
                }else if(currentPage == 1){
                    city = cityBean.getName();
                }

                // Only a province or city pick reaches here, adding the next level's page built
                // from the picked bean.
                addPage("请选择", cityBean);
            }
        });
        // Incrementing before the load makes the first page load level 1, the second level 2 and
        // the third level 3, the levels loadCities handles.
        pageCount++;


        //加载数据
        addressListView.loadCities(pageCount, cb);

        addressViews.add(addressListView);

        pagerAdapter.notifyDataSetChanged();

        // On the first call only one page exists and ViewPager clamps index 1 to 0; after a pick
        // on page 0 the new page sits at index 1 and is shown.
        viewPager.setCurrentItem(currentPage + 1, true);
    }

    public void setOnAddressAddDialogListener(OnAddressAddDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Serves page views straight from addressViews, using each view itself as the page key.
     */
    public class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return addressViews.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return addressViews.get(position).getTitle();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(addressViews.get(position));
            return addressViews.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((AddressListView) object);
        }

        /**
         * Pages still in addressViews keep their current index; removed ones get POSITION_NONE so
         * the pager drops them.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            if(object instanceof AddressListView){
                if(addressViews.contains(object)){
                    return addressViews.indexOf(object);
                }else{
                    return POSITION_NONE;
                }
            }
            return super.getItemPosition(object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Called once, with all three names, just before the dialog dismisses itself after the county
     * pick.
     */
    public interface OnAddressAddDialogListener {
        void onAddressAdded(String province, String city, String county);
    }

}
