/*
 * Shows picked images in a swipeable pager with a strip of preview filters, lets the user set a
 * filter per image or for all of them, then opens the community release screen with the edited
 * list. The FilterBean list comes from the launch intent and is one object shared by the activity,
 * the page adapter and the strip. An entry's filter type is the index of its strip row, with 0
 * meaning the image is shown unfiltered. A tap on a row stores that index in the current page's
 * entry and forces every page to be rebuilt, so Glide loads it again with the matching GPU
 * transformation. Filter names and thumbnails come from the built-in list of a short-video editor
 * attached to a GL surface in the layout.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cloudstarsky.inprevious.ui.HackyViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.FilterBean;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.GpuFilterTransformation;
import com.jaeger.library.StatusBarUtil;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;
import com.umeng.analytics.MobclickAgent;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class EditImagePagerActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Bundle key for the current page, so the same image comes back after the activity is
     * recreated.
     */
    private static final String STATE_POSITION_KEY = "STATE_POSITION";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    private HackyViewPager viewPager;
    /**
     * Page opened first: the intent's index, overridden by the saved page after recreation.
     */
    private int currentIndex;
    private TextView indicatorText;
    private ImageView deleteView;
    private Button nextButton;
    private Button useAllButton;
    private RecyclerView filterRecycler;
    private ImageView backView;
    PreviewPagerAdapter pagerAdapter;
    /**
     * The same list object that the page adapter holds, so deletions and filter edits made here
     * show up in the pager after it is notified.
     */
    ArrayList<FilterBean> images;
    /**
     * Index of the page the strip edits; it is 0 until onPageSelected, its only writer, runs.
     */
    private int selectedPosition;
    /**
     * Only its built-in filter list is used here, to fill the strip.
     */
    private PLShortVideoEditor shortVideoHelper;
    private FilterAdapter filterAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image_pager);
        // API 23 and later get a white bar with dark icons; older releases get a grey bar, and
        // there the light-status-bar flag, added in API 23, has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.color_999999), 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The editor has to be bound to the inflated GL surface, so this comes after
        // setContentView and before initFilterList asks it for filters.
        shortVideoHelper = new PLShortVideoEditor(((GLSurfaceView) findViewById(R.id.plvv_short_video)));

        Intent intent = getIntent();
        currentIndex = intent.getIntExtra(EXTRA_IMAGE_INDEX, 0);
        // A missing extra leaves this null, and the page adapter then counts zero pages.
        images = intent.getParcelableArrayListExtra(EXTRA_IMAGE_URLS);

        viewPager = (HackyViewPager) findViewById(R.id.pager);
        pagerAdapter = new PreviewPagerAdapter(images);
        viewPager.setAdapter(pagerAdapter);
        indicatorText = (TextView) findViewById(R.id.indicator);
        deleteView = (ImageView) findViewById(R.id.iv_delect_pic);
        filterRecycler = (RecyclerView) findViewById(R.id.recycler_view);
        nextButton=(Button) findViewById(R.id.iv_next);
        useAllButton=(Button) findViewById(R.id.bt_use_all);
        backView=(ImageView) findViewById(R.id.left);

        // Must run before any page change, because the page listener below calls filterAdapter.
        initFilterList();

        backView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        useAllButton.setOnClickListener(this);
        // Begins at page 1; for a start page other than 0, setCurrentItem below changes the page,
        // and the listener registered before it updates this text.
        String titleText = getString(R.string.viewpager_indicator, 1, viewPager.getAdapter().getCount());
        indicatorText.setText(titleText);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Shown one-based: index 0 of 4 images reads as 1 and 4.
                String titleText = getString(R.string.viewpager_indicator, position + 1, viewPager.getAdapter().getCount());
                indicatorText.setText(titleText);
                selectedPosition = position;
                // Rebinding moves the check mark to the new image's filter; since the filter type
                // is the row index, it is also the scroll target.
                filterAdapter.notifyDataSetChanged();
                filterRecycler.scrollToPosition(images.get(selectedPosition).getFilterType());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The saved page takes priority over the intent's index, because it records where the user
        // was before recreation.
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt(STATE_POSITION_KEY);
        }
        viewPager.setCurrentItem(currentIndex);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_POSITION_KEY, viewPager.getCurrentItem());
    }

    private void initFilterList() {
        // The strip scrolls horizontally, in normal order.
        LinearLayoutManager linearLayoutManagerForLayout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        filterRecycler.setLayoutManager(linearLayoutManagerForLayout);
        // With the leading "None" row, the strip has one more row than the editor returns filters.
        filterAdapter = new FilterAdapter(shortVideoHelper.getBuiltinFilterList());
        filterRecycler.setAdapter(filterAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left:
                finish();
                break;
            case R.id.iv_next:
                // Sends the edited list, including each entry's filter type, to the release screen
                // under selectList, then closes this screen so Back does not return to it.
                Intent intent = new Intent(EditImagePagerActivity.this, CommunityReleaseActivity.class);
                intent.putParcelableArrayListExtra("selectList", images);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_delect_pic:
                // One image must always remain; when only one is left, the tap just shows a toast.
                if (images != null && images.size() > 1) {
                    // selectedPosition stays the same, so the indicator and strip then refer to
                    // whatever entry now occupies that index.
                    images.remove(selectedPosition);
                    // Because getItemPosition marks every page as gone, this recreates all pages
                    // from the shorter list.
                    pagerAdapter.notifyDataSetChanged();
                    String titleText = getString(R.string.viewpager_indicator, selectedPosition + 1, images.size());
                    indicatorText.setText(titleText);
                    filterAdapter.notifyDataSetChanged();
                    filterRecycler.scrollToPosition(images.get(selectedPosition).getFilterType());
                }else {
                    ToastUtils.show("最后一张照片了");
                }
                break;
            case R.id.bt_use_all:
                // Spreads the current image's filter type, for example 2, to every image.
                applyFilterToAll(images.get(selectedPosition).getFilterType());
                break;
        }
    }

    /**
     * Gives every entry the same filter type, recreates all pages so they redraw with it, and
     * rebinds the strip so the check mark matches.
     */
    private void applyFilterToAll(int filterType) {
        for (int i = 0; i < images.size(); i++) {
            images.get(i).setFilterType(filterType);
        }
        pagerAdapter.notifyDataSetChanged();
        filterAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Matched by the call in onPause, so the analytics agent can measure how long this screen
        // is shown.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Stores the tapped row index as the current image's filter type; row 0 removes the filter.
     * Only the pager is refreshed here, and the row's click handler rebinds the strip.
     */
    private void applyFilter(int position) {
        images.get(selectedPosition).setFilterType(position);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Creates one ImageView per page from the shared list and uses that view as the page key.
     */
    private class PreviewPagerAdapter extends PagerAdapter {
        public List<FilterBean> images;
        public PreviewPagerAdapter(List<FilterBean> images) {
            this.images = images;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(EditImagePagerActivity.this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // When the activity counts as destroyed, no load starts, but the view is still
            // attached and returned so the pager has a page for this position.
            if (!CommonUtils.isActivityDestroyed(EditImagePagerActivity.this)) {
                // Type 0 loads the original image; any other type loads a bitmap and applies a GPU
                // filter transformation made for that type.
                if (images.get(position).getFilterType() == 0) {
                    Glide.with(EditImagePagerActivity.this).load(images.get(position).getUrl()).into(imageView);
                } else {
                    Glide.with(EditImagePagerActivity.this).asBitmap().load(images.get(position).getUrl())
                            .apply(RequestOptions.bitmapTransform(new GpuFilterTransformation(EditImagePagerActivity.this, images.get(position).getFilterType()))).into(imageView);
                }
            }
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return this.images == null ? 0 : this.images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // The keys passed in are the ImageViews from instantiateItem, which never equal a list
            // entry, so the result is -2 (PagerAdapter.POSITION_NONE). Every notifyDataSetChanged
            // therefore tears down and recreates each page, and that is how a changed filter
            // appears.
            if (images.contains(object)) {
                return images.indexOf(object);
            } else {
                return -2;
            }
        }
    }

    /**
     * Row 0 stands for no filter, and row n (for n of 1 and up) shows filters[n - 1]; an entry
     * stores that row number as its filter type.
     */
    private class FilterAdapter extends RecyclerView.Adapter<FilterViewHolder> {
        private PLBuiltinFilter[] filters;

        public FilterAdapter(PLBuiltinFilter[] filters) {
            this.filters = filters;
        }

        @Override
        public int getItemCount() {
            // For example, 8 built-in filters give 9 rows; with no filter list there are no rows,
            // and "None" is not shown either.
            return filters != null ? filters.length + 1 : 0;
        }

        @Override
        public FilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return onCreateItemView(viewGroup, viewType);
        }

        @Override
        public void onBindViewHolder(FilterViewHolder holder, int position) {
            bindItemView(holder, position);
        }

        public FilterViewHolder onCreateItemView(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_pic_filter, parent, false);
            return new FilterViewHolder(view);
        }

        public void bindItemView(FilterViewHolder holder, final int position) {
            try {
                // Only the row whose index equals the current image's filter type shows the check
                // mark.
                if (images.get(selectedPosition).getFilterType() == position) {
                    holder.selectIconView.setVisibility(View.VISIBLE);
                } else {
                    holder.selectIconView.setVisibility(View.GONE);
                }
                if (position == 0) {
                    holder.nameView.setText("None");
                    holder.nameView.setTextColor(getResources().getColor(R.color.color_333333));
                    // The "None" row takes its thumbnail from the app assets.
                    InputStream inputStream = getAssets().open("filters/funky/thumb.png");
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    // Corners are rounded with a radius of 4 dp in pixels.
                    bitmap = CommonUtils.toRoundedCorners(bitmap, DensityUtils.toPx(EditImagePagerActivity.this,4f));
                    holder.iconView.setImageBitmap(bitmap);
                    holder.selectLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            applyFilter(position);
                            notifyDataSetChanged();
                        }
                    });
                    // Ends here because row 0 has no editor filter; reading filters[position - 1]
                    // would ask for index -1.
                    return;
                }
                // Shifted by one for the leading "None" row: row 3 shows filters[2].
                PLBuiltinFilter filter = filters[position - 1];
                holder.nameView.setText(filter.getName());
                holder.nameView.setTextColor(getResources().getColor(R.color.color_333333));
                InputStream inputStream = getAssets().open(filter.getAssetFilePath());
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                bitmap = CommonUtils.toRoundedCorners(bitmap,DensityUtils.toPx(EditImagePagerActivity.this,4f));
                holder.iconView.setImageBitmap(bitmap);
                holder.selectLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores this row index in the current image, then rebinds all rows so
                        // only the tapped one is checked.
                        applyFilter(position);
                        notifyDataSetChanged();
                    }
                });
            } catch (Exception e) {
                // Any failure while opening an asset or binding is only logged, and the row keeps
                // what it was given before the failure.
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the thumbnail, name, check mark and clickable layout of a row, each found once when
     * the row is inflated.
     */
    private class FilterViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public ImageView selectIconView;
        public RelativeLayout selectLayout;

        public FilterViewHolder(View view) {
            super(view);
            iconView = (ImageView) view.findViewById(R.id.icon);
            nameView = (TextView) view.findViewById(R.id.name);
            selectIconView=(ImageView) view.findViewById(R.id.iv_select);
            selectLayout=(RelativeLayout) view.findViewById(R.id.rl_select_layout);
        }
    }
}
