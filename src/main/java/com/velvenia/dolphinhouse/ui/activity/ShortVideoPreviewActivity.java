/*
 * Previews a picked local video with switchable filters and, once its length passes a 15 s to 3
 * min check, calls player.save(); a success message carrying a path then opens
 * CommunityShortVideoActivity. onCreate resolves the source path, builds the options with a new
 * output file, creates player on the GL surface, passes this activity (which implements PLVideoSaveListener) to
 * player.setVideoSaveListener and reads the duration once. The four PLVideoSaveListener overrides only post numbered messages to
 * handler, which runs the progress, success, failure and cancel handling on the main thread.
 * onPause and onResume share the paused flag to restart playback after a pause.
 */
package com.velvenia.dolphinhouse.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.base.BaseActivity;
import com.velvenia.dolphinhouse.ui.dialog.ConfirmMessageDialog;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.TimeUtils;
import com.velvenia.dolphinhouse.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoPlayerListener;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;
import com.qiniu.pili.droid.shortvideo.PLDisplayMode;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ShortVideoPreviewActivity extends BaseActivity implements PLVideoSaveListener{

	@BindView(R.id.plvv_short_video) GLSurfaceView plvv_short_video;
	@BindView(R.id.tv_end_time) TextView tv_end_time;
	@BindView(R.id.iv_close_short_video) ImageView iv_close_short_video;
	@BindView(R.id.iv_short_video_ok) ImageView iv_short_video_ok;
	@BindView(R.id.recycler_view) RecyclerView recycler_view;
	@BindView(R.id.rl_progress_layout) RelativeLayout rl_progress_layout;
	@BindView(R.id.ll_upload_progress) LinearLayout ll_upload_progress;
	@BindView(R.id.custom_progress4) CircleProgressBar custom_progress4;
	private PLShortVideoEditor player;
	/**
	 * Null means the first, no-filter item was chosen; otherwise holds the PLBuiltinFilter.getName() name last
	 * passed to player.setBuiltinFilter.
	 */
	private String selectedFilter;
	/**
	 * Read once from player.getDurationMs() in onCreate; shown in tv_end_time and compared in milliseconds by
	 * the OK button, which never asks the player again.
	 */
	private long durationMs;
	/**
	 * Set only by pausePlayback, so the first onResume after onCreate, which already started
	 * playback, does not start it a second time.
	 */
	private boolean paused = false;
	LocalMedia media;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_short_video_preview);

		StatusBarUtil.setTransparentForImageView(ShortVideoPreviewActivity.this, null);
		ButterKnife.bind(this);
		bindBackUrlButton(this);

		CommonUtils.requestAudioFocus( ShortVideoPreviewActivity.this, new AudioManager.OnAudioFocusChangeListener() {
			@Override
			public void onAudioFocusChange(int i) {

			}
		});
		// getExtras() must be non-null and hold a LocalMedia under "localMedia", or this line
		// throws.
		media = (LocalMedia) getIntent().getExtras().get("localMedia");

		PLVideoEditSetting options = new PLVideoEditSetting();
		// On API 29 and up media.getPath() is treated as a content Uri string and turned into a file
		// path, which is written back into media so every later read gets the file path.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			Uri attachedVideoUri = Uri.parse(media.getPath());
			String videoPath = CommonUtils.getFilePathFromUri(this, attachedVideoUri);
			media.setPath(videoPath);
		}
		options.setSourceFilepath(media.getPath());
		// Each run writes to a new file named by the current millisecond under the haitunjia
		// folder of external storage, such as /haitunjia/<millis>.mp4.
		String path = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/haitunjia/"+System.currentTimeMillis()+".mp4").getPath();
		options.setDestFilepath(path);
		options.setKeepOriginFile(true);

		player = new PLShortVideoEditor(plvv_short_video, options);
		player.setDisplayMode(PLDisplayMode.FULL);
		player.setVideoPlayerListener(new PLVideoPlayerListener() {
			@Override
			public void onCompletion() {

			}
		});
		startPlayback();
		player.setVideoSaveListener(this);
		durationMs = player.getDurationMs();

		if (tv_end_time != null) {
			tv_end_time.setText(TimeUtils.formatDuration(durationMs));
		}
		setupFilterList();
	}

	/**
	 * Horizontal strip whose adapter gets the array from player.getBuiltinFilterList(); the adapter itself adds the
	 * leading no-filter item.
	 */
	private void setupFilterList() {
		LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		recycler_view.setLayoutManager(manager);
		recycler_view.setAdapter(new FilterAdapter(player.getBuiltinFilterList()));
	}


	/**
	 * Does nothing while player is null, which is only the case before onCreate assigns it.
	 */
	private void startPlayback() {
		if (player != null) {
			player.startPlayback();
		}
	}


	private Bitmap decodeAsset(String name) throws IOException {
		InputStream in = getAssets().open(name);
		try {
			return BitmapFactory.decodeStream(in);
		} finally {
			in.close();
		}
	}

	private class FilterViewHolder extends RecyclerView.ViewHolder {
		public ImageView iconView;
		public TextView nameView;

		public FilterViewHolder(View itemView) {
			super(itemView);
			iconView = (ImageView) itemView.findViewById(R.id.icon);
			nameView = (TextView) itemView.findViewById(R.id.name);
		}

	}

	/**
	 * Shows one extra leading entry: position 0 clears the filter and position p above 0 shows
	 * filters[p - 1]. For example, with 3 filters there are 4 items and position 2 shows
	 * filters[1].
	 */
	private class FilterAdapter extends RecyclerView.Adapter<FilterViewHolder> {

		private PLBuiltinFilter[] filters;

		public FilterAdapter(PLBuiltinFilter[] filters) {
			this.filters = filters;
		}

		@Override
		public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item, parent, false);
			return new FilterViewHolder(layout);
		}

		@Override
		public void onBindViewHolder(FilterViewHolder holder, int position) {
			try {
				// 第一项为“无滤镜”
				if (position == 0) {
					holder.nameView.setText("None");
					// Thumbnails are decoded from assets synchronously on every bind, with no
					// caching.
					Bitmap bmp = decodeAsset("filters/funky/thumb.png");
					holder.iconView.setImageBitmap(bmp);
					holder.iconView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							selectedFilter = null;
							player.setBuiltinFilter(selectedFilter);
						}
					});
					return;
				}

				final PLBuiltinFilter filter = filters[position - 1];
				holder.nameView.setText(filter.getName());
				Bitmap bmp = decodeAsset(filter.getAssetFilePath());
				holder.iconView.setImageBitmap(bmp);
				holder.iconView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						selectedFilter = filter.getName();
						player.setBuiltinFilter(selectedFilter);
					}
				});

			} catch (IOException e) {
				// If an asset can't be opened the exception is only logged, so the row keeps the
				// text already set but gets no new icon or click listener.
				e.printStackTrace();
			}
		}

		@Override
		public int getItemCount() {
			// A null array gives zero rows, so the no-filter entry is not shown either.
			return (filters != null) ? filters.length + 1 : 0;
		}
	}


	@OnClick({R.id.iv_close_short_video, R.id.iv_short_video_ok})
	public void onViewClicked(View view) {

		switch (view.getId()) {
			case R.id.iv_close_short_video:
				finish();
				break;
			case R.id.iv_short_video_ok:

				// Bounds are in milliseconds and inclusive: exactly 180000 (3:00) or 15000 (0:15)
				// reaches the else branch. Either rejection dialog closes this screen on any
				// button.
				if (durationMs >180000L){
					ConfirmMessageDialog confirmMessageDialog = new ConfirmMessageDialog(this, "视频长度不能超过3分钟，请重新选择视频", new ConfirmMessageDialog.OnResultListener() {
						@Override
						public void onResult(Dialog dialog, int whichButton) {
							finish();
						}
					});
					confirmMessageDialog.show();
				}else if (durationMs <15000L){
					ConfirmMessageDialog confirmMessageDialog = new ConfirmMessageDialog(this, "视频长度不能低于15秒，请重新选择视频", new ConfirmMessageDialog.OnResultListener() {
						@Override
						public void onResult(Dialog dialog, int whichButton) {
							finish();
						}
					});
					confirmMessageDialog.show();
				}else {
					player.save();
					Logger.d("save");
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The surface field acts as the flag for whether player.stopPlayback() may still be called, and both
		// onDestroy and pausePlayback test it.
		if (plvv_short_video != null) {
			player.stopPlayback();
			plvv_short_video = null;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (paused) {
			startPlayback();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		pausePlayback();
	}

	private void pausePlayback() {
		if (plvv_short_video != null) {
			player.stopPlayback();
			paused = true;
		}
	}

	/**
	 * Sends the path as a String extra under "localMedia", unlike the LocalMedia object this
	 * activity reads under that key. It also finishes this activity so back does not return here.
	 */
	private void openCommunityActivity(String path) {
		Intent intent = new Intent(this, CommunityShortVideoActivity.class)
				.putExtra("localMedia", path);
		startActivity(intent);
		finish();
	}

	/**
	 * Created during construction on the main thread, so handleMessage always runs there no matter
	 * which thread calls the PLVideoSaveListener overrides, which only package their arguments into messages.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			// 1: 保存进度 2: 保存成功 3: 保存失败 4: 已取消
			switch (msg.what) {
				case 1: {
					Bundle data = msg.getData();
					float pos = data.getFloat("pos");
					showProgress();
					// Divides pos by 0.01 to get the bar's integer value, so a pos of 0.42 becomes
					// 42. showProgress first makes the overlay visible.
					custom_progress4.setProgress((int) (pos / 0.01));
					break;
				}
				case 2: {
					Bundle data = msg.getData();
					String msgData = data.getString("path");
					openCommunityActivity(msgData);
					break;
				}

				case 3: {
					showMessage("视频生成失败");
				}
				break;

				case 4: {
					showMessage("视频生成已取消");
				}
				break;

				default:
					break;
			}
		}
	};

	@Override
	public void onSaveVideoSuccess(String path) {
		final Message message = new Message();
		Bundle bundle=new Bundle();
		bundle.putString("path", path);
		message.what = 2;
		message.setData(bundle);
		handler.sendMessage(message);
	}

	@Override
	public void onSaveVideoFailed(int result) {
		handler.sendEmptyMessage(3);
	}

	@Override
	public void onSaveVideoCanceled() {
		handler.sendEmptyMessage(4);
	}

	@Override
	public void onProgressUpdate(float percentage) {
		final Message message = new Message();
		Bundle bundle=new Bundle();
		bundle.putFloat("pos", percentage);

		message.what = 1;
		message.setData(bundle);
		handler.sendMessage(message);
	}


	/**
	 * Only flips views that are GONE, so repeated progress messages leave visibility alone.
	 */
	private void showProgress() {
		if (rl_progress_layout.getVisibility() == View.GONE) {
			rl_progress_layout.setVisibility(View.VISIBLE);
		}
		if (ll_upload_progress.getVisibility() == View.GONE) {
			ll_upload_progress.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Keeps the overlay up but hides the progress bar, shows a toast, then clears the overlay
	 * after 1000 ms through a new Handler made on the main thread.
	 */
	private void showMessage(String text) {
		if (rl_progress_layout.getVisibility() == View.GONE) {
			rl_progress_layout.setVisibility(View.VISIBLE);
		}
		ToastUtils.showShortToast(text);
		ll_upload_progress.setVisibility(View.GONE);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				hideProgress();
			}
		}, 1000);

	}
	private void hideProgress() {
		rl_progress_layout.setVisibility(View.GONE);
		ll_upload_progress.setVisibility(View.GONE);
	}
}
