/*
 * Cover picker for a short video: it opens the file given by the "localMedia" extra and builds a
 * strip of eight thumbnails evenly spaced over the stored duration. Once ll_layout has been
 * measured, an AsyncTask gets each frame in the background and passes it to the UI thread, which
 * adds it to the strip and, for index 0, shows it as the large preview. Tapping a thumbnail
 * changes the preview and records its timestamp, and the OK button returns that timestamp as
 * "imgTimestampMs". onDestroy recycles the stored bitmaps, or, while the task still runs, cancels it
 * and leaves the release to the task once it stops.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.jaeger.library.StatusBarUtil;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;

import java.util.HashMap;
import java.util.Map;

/**
 * ,,,选取短视屏加封面
 */
public class ShortVideoImgActivity extends BaseActivity {
    @BindView(R.id.iv_short_video_img) ImageView iv_short_video_img;
    @BindView(R.id.iv_close_short_video) ImageView iv_close_short_video;
    @BindView(R.id.ll_layout) LinearLayout ll_layout;
    @BindView(R.id.iv_short_video_ok) ImageView iv_short_video_ok;
    @BindView(R.id.iv_left) ImageView iv_left;
    @BindView(R.id.iv_right) ImageView iv_right;
    @BindView(R.id.rl_layout) RelativeLayout rl_layout;

    String localMediaPath;
    /**
     * Size of the strip: the strip width is divided by this for each thumbnail's side, and
     * timestamps are spaced at duration / THUMBNAIL_COUNT.
     */
    private static final int THUMBNAIL_COUNT = 8; // 缩略图帧数
    /**
     * Keyed by thumbnail index 0..7 and filled on the background thread; the UI thread reads it
     * for the preview and onDestroy (or onCancelled) recycles its bitmaps.
     */
    private Map<Integer, Bitmap> thumbnailBitmaps;
    private PLMediaFile frameExtractor;
    private AsyncTask<Void, ThumbnailFrame, Void> thumbnailTask;
    private long durationMs;
    /**
     * Starts at 0, so pressing OK without tapping a thumbnail returns 0.
     */
    private long selectedTimestampMs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_video_img);
        StatusBarUtil.setTransparentForImageView(this, null);

        ButterKnife.bind(this);
        bindBackUrlButton(this);
        localMediaPath = getIntent().getStringExtra("localMedia");
        frameExtractor = new PLMediaFile(localMediaPath);
        // Stored once and used as the length the eight timestamps are spread over.
        durationMs = frameExtractor.getDurationMs();
        loadThumbnailsAfterLayout();
    }

    @OnClick({R.id.iv_close_short_video,R.id.iv_short_video_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_short_video:
                finish();
                break;
            case R.id.iv_short_video_ok:
                // Result code 1 rather than RESULT_OK, so the caller must test for 1; the
                // timestamp is put into the incoming intent and returned with it.
                setResult(1,getIntent().putExtra("imgTimestampMs",selectedTimestampMs));
                finish();
                break;

        }
    }

    /**
     * Waits for ll_layout to be laid out, since the thumbnail size depends on its measured width.
     */
    private void loadThumbnailsAfterLayout() {

        ll_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removed straight away because global layout events can fire many times, and each
                // one would otherwise start another load and add more thumbnails.
                ll_layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // For example, an 800 px wide strip gives 800 / 8 = 100 px square thumbnails.
                int imageWidth = ll_layout.getWidth() / THUMBNAIL_COUNT;
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, getResources().getDisplayMetrics());// 间距的宽度

                thumbnailTask = new AsyncTask<Void, ThumbnailFrame, Void>() {
                    @Override
                    protected void onProgressUpdate(ThumbnailFrame... values) {
                        // A frame published before the screen closed is dropped.
                        if (!isCancelled()) {
                            onThumbnailProgress(values);
                        }
                    }

                    // Runs on the UI thread once doInBackground has stopped, so the extractor is
                    // no longer in use and no bitmap is added after the recycling.
                    @Override
                    protected void onCancelled() {
                        frameExtractor.release();
                        if (thumbnailBitmaps != null) {
                            recycleBitmaps();
                        }
                    }

                    @Override
                    protected Void doInBackground(Void... params) {
                        return loadThumbnails(params);
                    }

                    // Runs on the background thread; each frame goes to the UI thread through
                    // publishProgress as soon as it is ready, so the strip fills in step by step.
                    protected Void loadThumbnails(Void... params) {
                        if (thumbnailBitmaps == null) {
                            thumbnailBitmaps = new HashMap<>();
                        }

                        for (int i = 0; i < THUMBNAIL_COUNT && !isCancelled(); i++) {
                            PLVideoFrame frame = frameExtractor
                                    .getVideoFrameByTime((long) (durationMs * ((float) (i) / (float) THUMBNAIL_COUNT)), true, imageWidth, imageWidth);


                            // A second bitmap is taken at the same timestamp and stored by index;
                            // the large preview shows this one, not the strip frame. Like the strip
                            // frame it may be missing, and null is stored then.
                            PLVideoFrame previewFrame = frameExtractor.getVideoFrameByTime((long) (durationMs * ((float) (i) / (float) THUMBNAIL_COUNT)), true);
                            Bitmap bitmap = previewFrame == null ? null : previewFrame.toBitmap();

                            // Stored before publishProgress, so the UI callback for index i can
                            // always find its bitmap in the map.
                            thumbnailBitmaps.put(i, bitmap);


                            ThumbnailFrame thumbnailFrame = new ThumbnailFrame(i, frame);
                            publishProgress(thumbnailFrame);
                        }
                        return null;
                    }

                    // Runs on the UI thread once per published frame, getting exactly one
                    // ThumbnailFrame in the array.
                    protected void onThumbnailProgress(ThumbnailFrame... thumbnailFrames) {
                        super.onProgressUpdate(thumbnailFrames);
                        PLVideoFrame frame = thumbnailFrames[0].getFrame();
                        int i = thumbnailFrames[0].getIndex();

                        if (i == 0 && thumbnailBitmaps.get(i) != null) {
                            // Only the first frame sets the initial preview; a frame that is as
                            // wide as or wider than it is tall switches to FIT_CENTER so it is not
                            // cropped.
                            if (thumbnailBitmaps.get(i).getWidth() >= thumbnailBitmaps.get(i).getHeight()) {
                                iv_short_video_img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            }
                            iv_short_video_img.setImageBitmap(thumbnailBitmaps.get(i));
                        }
                        if (frame != null) {
                            View root = LayoutInflater.from(ShortVideoImgActivity.this).inflate(R.layout.item_short_video_frame, null);

                            int rotate = frame.getRotation();
                            ImageView imageView = (ImageView) root.findViewById(R.id.thumbnail);
                            imageView.setImageBitmap(frame.toBitmap());
                            imageView.setRotation(rotate);
                            // Copied into a final local so the click lambda keeps this thumbnail's
                            // index.
                            int finalI = i;
                            imageView.setOnClickListener(view -> {

                                iv_short_video_img.setImageBitmap(thumbnailBitmaps.get(finalI));
                                // The stored value comes from the tapped frame itself, and it is
                                // what the OK button returns.
                                selectedTimestampMs = frame.getTimestampMs();
                            });





                            ViewGroup.LayoutParams layoutParams_iv_left = iv_left.getLayoutParams();
                            ViewGroup.LayoutParams layoutParams_iv_right = iv_right.getLayoutParams();

                            // With the 100 px example the side arrows become 106 px tall and the
                            // container below 112 px, leaving margin around the 100 px thumbnails.
                            layoutParams_iv_left.height = imageWidth + 6;
                            layoutParams_iv_right.height = imageWidth + 6;
                            iv_left.setLayoutParams(layoutParams_iv_left);
                            iv_right.setLayoutParams(layoutParams_iv_right);


                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageWidth, imageWidth);



                            ViewGroup.LayoutParams layoutParams = rl_layout.getLayoutParams();

                            layoutParams.height = imageWidth + 12;
                            rl_layout.setLayoutParams(layoutParams);
                            // Added in publish order, so the strip shows thumbnails left to right
                            // by index.
                            ll_layout.addView(root, params);
                        }
                    }
                }.execute();
            }
        });
    }

    /**
     * Pairs a frame with its index so the UI-thread callback knows which stored bitmap and
     * position the frame belongs to.
     */
    private class ThumbnailFrame {
        private int index ;
        private PLVideoFrame frame ;

        public ThumbnailFrame(int frameIndex, PLVideoFrame videoFrame) {
            index = frameIndex;
            frame = videoFrame;
        }

        public int getIndex() {
            return index;
        }

        public PLVideoFrame getFrame() {
            return frame;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A task that has not finished releases the extractor and recycles the bitmaps in
        // onCancelled.
        if (thumbnailTask != null && thumbnailTask.getStatus() != AsyncTask.Status.FINISHED) {
            thumbnailTask.cancel(false);
            return;
        }
        if (frameExtractor != null) {
            frameExtractor.release();
        }
        if (thumbnailBitmaps != null) {
            // Called only when the map exists, so the loop inside never runs on a null map.
            recycleBitmaps();
        }
    }

    private void recycleBitmaps() {

        // Indexes 0..size-1 match the keys, since the map is only ever filled with keys 0 through
        // 7 in order.
        for (int i = 0; i < thumbnailBitmaps.size(); i++) {
            if (thumbnailBitmaps != null) {
                Bitmap bitmap = thumbnailBitmaps.get(i);
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }

        }
    }

}
