/*
 * Shows a set of images in a swipeable pager with a horizontal thumbnail strip, lets the user pick
 * one as the cover, and returns its URL to the caller under "mImageUrl". The FilterBean list and a
 * starting index arrive through the intent, and the same list instance feeds both the pager
 * adapter and the thumbnail adapter. selectedPosition is the shared state: the page-change
 * listener sets it and refreshes the strip, and a thumbnail tap sets it and moves the pager. Pager
 * images with a nonzero filter type are drawn through a GPU filter transformation, while
 * thumbnails are always shown unfiltered with rounded corners.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cloudstarsky.inprevious.ui.HackyViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.FilterBean;
import com.velvenia.dolphinhouse.ui.view.RefreshLoadLayout.util.DensityUtils;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CornerTransform;
import com.velvenia.dolphinhouse.utils.GpuFilterTransformation;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 选择封面
 */
public class SelectCoverImagePagerActivity extends FragmentActivity implements View.OnClickListener{

    /**
     * These are the intent keys the caller must use: an int start index and a parcelable ArrayList
     * of FilterBean.
     */
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_URLS = "image_urls";

    private HackyViewPager viewPager;
    /**
     * currentPosition is only the page to open at, taken from the intent or from restored state.
     * selectedPosition starts at 0, follows the visible page through onPageSelected and thumbnail
     * taps, and decides what iv_ok returns.
     */
    private int currentPosition;
    private int selectedPosition;
    /**
     * Bundle key that carries the current page across activity recreation.
     */
    private static final String STATE_POSITION_KEY = "STATE_POSITION";

    private TextView indicatorView;
    private ImageView backView, okView;

    /**
     * Null when the extra is missing, in which case both adapters report zero items.
     */
    ArrayList<FilterBean> images;
    CoverImagePagerAdapter pagerAdapter;
    private RecyclerView recyclerView;
    private PicFilterAdapter thumbAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_cover_image_pager);

        // Both branches ask for a light status bar; only the colour passed to StatusBarUtil.setColor differs,
        // depending on whether the API level is 23 or higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(SelectCoverImagePagerActivity.this,getResources().getColor(R.color.color_FFFFFF),0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtil.setColor(SelectCoverImagePagerActivity.this,getResources().getColor(R.color.color_999999),0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        Intent intent = getIntent();
        // Defaults to page 0 when the caller passes no index.
        currentPosition = intent.getIntExtra(SelectCoverImagePagerActivity.EXTRA_IMAGE_INDEX, 0);
        images = intent.getParcelableArrayListExtra(SelectCoverImagePagerActivity.EXTRA_IMAGE_URLS);

        viewPager = (HackyViewPager) findViewById(R.id.pager);
        pagerAdapter = new CoverImagePagerAdapter(images);
        viewPager.setAdapter(pagerAdapter);
        indicatorView = (TextView) findViewById(R.id.indicator);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        backView = findViewById(R.id.left);
        okView = findViewById(R.id.iv_ok);
        // Must come after images and recyclerView are assigned, since the thumbnail list uses
        // both.
        setupThumbnailList();

        backView.setOnClickListener(this);
        okView.setOnClickListener(this);

         // Shows position 1 of N at first. When the starting page is not 0, the setCurrentItem
         // call below fires onPageSelected, which rewrites this text.
         CharSequence text = getString(R.string.viewpager_indicator, 1, viewPager.getAdapter().getCount());
         indicatorView.setText(text);
        // 更新下标
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Converts the zero-based page to one-based for display: for example, page index 2
                // of 5 is passed as 3 and 5 to the viewpager_indicator format.
                CharSequence text = getString(R.string.viewpager_indicator, position + 1, viewPager.getAdapter().getCount());
                indicatorView.setText(text);
                selectedPosition = position;
                // Rebinding all thumbnails moves the selection mark to the new item, and the
                // scroll keeps that item on screen.
                thumbAdapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(selectedPosition);
            }

        });
        // After recreation, the restored page takes precedence over the intent index.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt(STATE_POSITION_KEY);
        }
        viewPager.setCurrentItem(currentPosition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the live page rather than currentPosition, so a swipe the user made survives
        // recreation.
        outState.putInt(STATE_POSITION_KEY, viewPager.getCurrentItem());
    }

    /**
     * Builds a horizontal, non-reversed list that shares the images list with the pager.
     */
    private void setupThumbnailList() {
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        thumbAdapter = new PicFilterAdapter(images);
        recyclerView.setAdapter(thumbAdapter);
    }


    /**
     * Each page is a plain ImageView created on demand. That view is also the key object returned
     * from instantiateItem, which is why isViewFromObject compares by identity.
     */
    private class CoverImagePagerAdapter extends PagerAdapter {

        public List<FilterBean> images;

        public CoverImagePagerAdapter(List<FilterBean> images) {
            this.images = images;
        }
        @Override
        public int getCount() {
            return images == null ? 0 : images.size();
        }
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
        @Override
        public int getItemPosition(@NonNull Object object) {
            if (images.contains(object)) {
                return images.indexOf(object);
            } else {
                return POSITION_NONE;
            }
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A fresh view is created on every instantiation; page views are not reused.
            ImageView imageView = new ImageView(SelectCoverImagePagerActivity.this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Filter type 0 loads the image unchanged. Any other value decodes a bitmap and passes
            // the type to GpuFilterTransformation.
            if (images.get(position).getFilterType() == 0) {
                // Glide.with rejects a destroyed activity, so the load is skipped then and the
                // page stays blank.
                if (!CommonUtils.isActivityDestroyed(SelectCoverImagePagerActivity.this)) {
                    Glide.with(SelectCoverImagePagerActivity.this).load(images.get(position).getUrl()).into(imageView);
                }
            }else {
                if (!CommonUtils.isActivityDestroyed(SelectCoverImagePagerActivity.this)) {
                    Glide.with(SelectCoverImagePagerActivity.this).asBitmap().load(images.get(position).getUrl())
                            .apply(RequestOptions.bitmapTransform(new GpuFilterTransformation(SelectCoverImagePagerActivity.this,
                                    images.get(position).getFilterType())))
                            .into(imageView);
                }
            }
            // The pager expects instantiateItem to add the view to the container itself.
            container.addView(imageView);
            return imageView;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the ImageView that instantiateItem returned for this page.
            container.removeView((View) object);
        }
    }





    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left:
                finish();
                break;
            case R.id.iv_ok:
                // Guards against a null list and an index past the end. Without a valid selection
                // the activity finishes with the default cancelled result.
                if (images != null && selectedPosition < images.size()) {
                    // Puts the URL on the launching intent and returns it with result code 1; the
                    // caller must read the key "mImageUrl".
                    setResult(1,getIntent().putExtra("mImageUrl",images.get(selectedPosition).getUrl()));
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This call and the one in onPause form a pair so MobclickAgent can time this screen's
        // session.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * Called from a thumbnail tap. Unless the page is already current, setCurrentItem then fires
     * onPageSelected, which sets selectedPosition again and refreshes and scrolls the strip.
     */
    private void selectPage(int position) {
        selectedPosition = position;
        viewPager.setCurrentItem(position);
    }

    /**
     * Its items are the same list as the pager's, so a thumbnail index equals a page index.
     */
    private class PicFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<FilterBean> items;
        public PicFilterAdapter(List<FilterBean> datas) {
            items = datas;
        }
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return inflateViewHolder(parent, viewType);
        }
        public PicFilterViewHolder inflateViewHolder(@NonNull ViewGroup viewGroup, int type) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pic_filter, viewGroup,false);
            return new PicFilterViewHolder(view);
        }
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem((PicFilterViewHolder) holder, position);
        }
        /**
         * The click listener captures position, so it is rebuilt on every bind to match the
         * holder's current item.
         */
        public void bindItem(PicFilterViewHolder holder, final int position) {
            try {
                // Only the item at selectedPosition shows the mark. The others are hidden
                // explicitly to clear state left on recycled holders.
                if (selectedPosition == position) {
                    holder.selectView.setVisibility(View.VISIBLE);
                }else {
                    holder.selectView.setVisibility(View.GONE);
                }
                // The name is reset on every bind, so a recycled holder carries no text or colour
                // from an earlier item.
                holder.name.setText("");
                holder.name.setTextColor(getResources().getColor(R.color.color_333333));
                if (!CommonUtils.isActivityDestroyed(SelectCoverImagePagerActivity.this)) {
                    // The corner radius is 8dp converted to pixels for the current screen density.
                    Glide.with(SelectCoverImagePagerActivity.this).load(items.get(position).getUrl())
                            .apply(RequestOptions.bitmapTransform(new CornerTransform(SelectCoverImagePagerActivity.this, DensityUtils.dp2px(SelectCoverImagePagerActivity.this, 8.0F))))
                            .into(holder.icon);
                }
                holder.selectLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectPage(position);
                        // Redraws every thumbnail so the old mark clears and the new one appears,
                        // even when the page does not change.
                        notifyDataSetChanged();
                    }
                });
            }catch (Exception e) {
                // A failure while binding one item is printed and that item stays partly bound,
                // instead of crashing the list.
                e.printStackTrace();
            }
        }
        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

    }

    /**
     * Looks up the item_pic_filter views once per holder; rl_select_layout is the tap target.
     */
    private class PicFilterViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon, selectView;
        public TextView name;
        public RelativeLayout selectLayout;

        public PicFilterViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            selectView = itemView.findViewById(R.id.iv_select);
            selectLayout = itemView.findViewById(R.id.rl_select_layout);
        }
    }

}
