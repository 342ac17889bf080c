/*
 * Shows a live-room lucky-draw grid whose content and timing come from a server request made with
 * the ids passed to setIds. Each onResume sends the request again. handleLuckDrawInfo keeps a
 * valid answer, attaches a LuckDrawAdapter and calls startCountdown, which draws the first
 * countdown text and registers onTick with a CountDownHelper to redraw it. The countdown text and
 * the card clicks both split time into a start phase and an end phase, using interval_time and
 * countdown, and only the end phase lets a card call listener.onDraw. Missing or rejected data
 * calls listener.onUnavailable and closes the dialog, and releaseResources cancels the timer.
 */
package com.velvenia.dolphinhouse.ui.dialog;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.entity.LuckDrawInfoBean;
import com.velvenia.dolphinhouse.ui.dialog.lib.BaseDialogFragment;
import com.velvenia.dolphinhouse.ui.dialog.lib.DialogOptions;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.CountDownHelper;
import com.velvenia.dolphinhouse.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

@DialogOptions(transparentBackground = true, cancelable = false, layoutRes = R.layout.dialog_live_luck_draw)
public class LiveLuckDrawDialog extends BaseDialogFragment {
    @BindView(R.id.tv_luck_draw_num)
    TextView tv_luck_draw_num;
    @BindView(R.id.tv_luck_draw_times)
    TextView tv_luck_draw_times;
    @BindView(R.id.rv_luck_draw)
    RecyclerView rv_luck_draw;
    @BindView(R.id.tv_luck_draw_info)
    TextView tv_luck_draw_info;

    private String userId;
    private LuckDrawInfoBean luckDrawInfo;
    private String liveId;
    /**
     * startCountdown cancels the current helper and creates a new one before registering onTick
     * again.
     */
    private CountDownHelper countdownTimer;
    private LuckDrawListener listener;

    /**
     * Time in ms of the last throttled toast. Both card-click toasts share it, so neither shows
     * within 2000 ms of the other. Zero means no toast has been shown yet.
     */
    private long lastToastTime;

    @Override
    public void initData() {
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ButterKnife.bind(this, view);
        // Created here so that releaseResources has a helper to cancel even if no answer ever
        // arrives.
        countdownTimer = new CountDownHelper();
        // Three cards per row. The adapter itself is attached later, in handleLuckDrawInfo.
        rv_luck_draw.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }


    @Override
    public void onResume() {
        super.onResume();
        // The request starts once the dialog is shown: an answer that came before its window was
        // laid out found the dialog not visible yet and was dropped. The adapter is only attached
        // in the response.
        loadLuckDrawInfo();
    }

    /**
     * Every path ends in dismiss. The rule icon first passes the loaded rule string to the
     * listener, and skips that step while no data has loaded.
     */
    @OnClick({R.id.iv_close_dialog, R.id.iv_luck_draw_rule})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close_dialog:
                dismiss();
                break;
            case R.id.iv_luck_draw_rule:
                if (listener != null && luckDrawInfo != null && luckDrawInfo.getData() != null) {
                    listener.onRuleClick(luckDrawInfo.getData().getRule());
                }
                dismiss();
                break;
        }
        dismiss();
    }

    /**
     * Must be called before the dialog resumes, because loadLuckDrawInfo sends these ids with
     * every request.
     */
    public void setIds(String liveId, String userId) {
        this.liveId = liveId;
        this.userId = userId;
    }


    public void setOnClickListener(LuckDrawListener onClikListener) {
        this.listener = onClikListener;
    }


    /**
     * Callbacks for the host. onRuleClick gets the rule string, and onDraw gets live_which_round.
     * onUnavailable fires when the data is null, has a nonzero errno, or has an empty times or
     * interval_time.
     */
    public interface LuckDrawListener {
        void onCancel();

        void onRuleClick(String url);

        void onUnavailable();

        void onDraw(String id);
    }

    /**
     * An inner class, so it reads the dialog's luckDrawInfo, listener and lastToastTime. It is
     * created only after luckDrawInfo holds valid data.
     */
    public class LuckDrawAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.ll_layout)
            LinearLayout ll_layout;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_luck_draw_card, parent, false);
            LuckDrawAdapter.ViewHolder viewHolder = new LuckDrawAdapter.ViewHolder(itemView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LuckDrawAdapter.ViewHolder mHolder = (LuckDrawAdapter.ViewHolder) holder;
            mHolder.ll_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // An empty or "0" joined_times blocks the draw. Its toast shows at most
                        // once every 2000 ms.
                        if (TextUtils.isEmpty(luckDrawInfo.getData().getJoined_times()) || TextUtils.equals(luckDrawInfo.getData().getJoined_times(), "0")) {
                            if (lastToastTime == 0 || System.currentTimeMillis() - lastToastTime > 2000) {
                                ToastUtils.showShortToast("本轮抽奖次数已用尽");
                                lastToastTime = System.currentTimeMillis();
                            }
                        } else {
                            // interval_time is a timestamp. A 10-digit value is taken as seconds
                            // and scaled to ms; any other length is used as ms. The same rule
                            // appears in startCountdown and onTick.
                            long interval = Long.valueOf(luckDrawInfo.getData().getInterval_time());
                            if (luckDrawInfo.getData().getInterval_time().length() == 10) {
                                interval = Long.valueOf(luckDrawInfo.getData().getInterval_time()) * 1000;
                            }
                            long countDown = interval - System.currentTimeMillis();

                            // Drawing is allowed only in the end phase. For example, with
                            // countdown "60" and 45 000 ms left, 45 000 < 60 000, so onDraw gets
                            // the round and the dialog closes.
                            if (countDown < Long.valueOf(luckDrawInfo.getData().getCountdown()) * 1000) {
                                listener.onDraw(luckDrawInfo.getData().getLive_which_round());
                                dismiss();
                            } else {
                                if (lastToastTime == 0 || System.currentTimeMillis() - lastToastTime > 2000) {
                                    ToastUtils.showShortToast("活动还未开始呦");
                                    lastToastTime = System.currentTimeMillis();
                                }
                            }
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // One card per prize. prizes_number must be numeric, or Integer.valueOf throws
            // NumberFormatException.
            return Integer.valueOf(luckDrawInfo.getData().getPrizes_number());
        }
    }

    /**
     * Sets the remaining-times label and the first countdown text, then registers onTick. An empty
     * interval_time reports unavailable and returns before the timer is touched.
     */
    private void startCountdown() {
        if (TextUtils.isEmpty(luckDrawInfo.getData().getInterval_time())) {
            if (listener != null) {
                listener.onUnavailable();
            }
            return;
        }
        tv_luck_draw_num.setText("剩余翻牌总次数：" + luckDrawInfo.getData().getTimes() + "次");
        long startTime = Long.valueOf(luckDrawInfo.getData().getInterval_time());
        if (luckDrawInfo.getData().getInterval_time().length() == 10) {
            startTime = Long.valueOf(luckDrawInfo.getData().getInterval_time()) * 1000;
        }
        long countDown = startTime - System.currentTimeMillis();

        // With 90 000 ms left and countdown "60", 90 000 is not below 60 000, so the start branch
        // shows 90 000 − 60 000 = 30 000 ms. Below 60 000 ms, the end branch shows the full time
        // left.
        if (countDown < Long.valueOf(luckDrawInfo.getData().getCountdown()) * 1000) {
            countdownTimer.cancel();
            countdownTimer = new CountDownHelper();
            // 结束倒计时
            tv_luck_draw_info.setVisibility(View.VISIBLE);
            tv_luck_draw_times.setText("第" + luckDrawInfo.getData().getLive_which_round() + "轮抽奖，结束倒计时 " + CommonUtils.formatDurationHms(countDown));

            countdownTimer.interval(1000, new CountDownHelper.DelayTimerCallback() {
                @Override
                public void onTimer(long millisInFuture) {
                    LiveLuckDrawDialog.this.onTick();
                }
            });
        } else {
            // 开始倒计时
            countdownTimer.cancel();
            countdownTimer = new CountDownHelper();
            tv_luck_draw_times.setText("第" + luckDrawInfo.getData().getLive_which_round() + "轮抽奖，开始倒计时 " + CommonUtils.formatDurationHms(countDown - (Long.valueOf(luckDrawInfo.getData().getCountdown())) * 1000));
            // The extra info line is hidden in the start phase and shown in the end phase.
            tv_luck_draw_info.setVisibility(View.GONE);
            countdownTimer.interval(1000, new CountDownHelper.DelayTimerCallback() {
                @Override
                public void onTimer(long millisInFuture) {
                    LiveLuckDrawDialog.this.onTick();
                }
            });
        }
    }


    /**
     * Recomputes the phase from the current clock on every callback instead of decrementing a
     * stored value, so late callbacks cannot make the text drift.
     */
    private void onTick() {
        if (TextUtils.isEmpty(luckDrawInfo.getData().getInterval_time())) {
            if (listener != null) {
                listener.onUnavailable();
            }
            return;
        }
        long startTime = Long.valueOf(luckDrawInfo.getData().getInterval_time());
        if (luckDrawInfo.getData().getInterval_time().length() == 10) {
            startTime = Long.valueOf(luckDrawInfo.getData().getInterval_time()) * 1000;
        }
        long countDown = startTime - System.currentTimeMillis();

        if (countDown < Long.valueOf(luckDrawInfo.getData().getCountdown()) * 1000) {
            // 进入结束倒计时
            if (countDown <0){
                ToastUtils.showShortToast("本轮抽奖已结束，请期待下轮抽奖");
                dismiss();
            }else {
                long stayDown = Long.valueOf(luckDrawInfo.getData().getCountdown());
                luckDrawInfo.getData().setCountdown(String.valueOf(stayDown));
            }

            tv_luck_draw_info.setVisibility(View.VISIBLE);
            tv_luck_draw_times.setText("第" + luckDrawInfo.getData().getLive_which_round() + "轮抽奖，结束倒计时 " + CommonUtils.formatDurationHms(countDown));
        } else {
            if (TextUtils.isEmpty(luckDrawInfo.getData().getInterval_time()) || TextUtils.equals(luckDrawInfo.getData().getInterval_time(), "0")) {
                long stayDown = Long.valueOf(luckDrawInfo.getData().getCountdown());
                luckDrawInfo.getData().setCountdown(String.valueOf(stayDown));

                tv_luck_draw_info.setVisibility(View.VISIBLE);
                tv_luck_draw_times.setText("第" + luckDrawInfo.getData().getLive_which_round() + "轮抽奖，结束倒计时 " + CommonUtils.formatDurationHms(countDown));
            } else {
                long stayDown = Long.valueOf(luckDrawInfo.getData().getInterval_time());
                luckDrawInfo.getData().setInterval_time(String.valueOf(stayDown));
                tv_luck_draw_times.setText("第" + luckDrawInfo.getData().getLive_which_round() + "轮抽奖，开始倒计时 " + CommonUtils.formatDurationHms(countDown - (long) (Long.valueOf(luckDrawInfo.getData().getCountdown())) * 1000));
                tv_luck_draw_info.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The request runs on the io scheduler, and the answer is handled on the main thread, where
     * views may be changed.
     */
    private void loadLuckDrawInfo() {
        RemoteApi.getLuckDrawInfo(liveId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<LuckDrawInfoBean>() {
                    @Override
                    public void onNext(LuckDrawInfoBean bean) {
                        handleLuckDrawInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure simply closes the dialog, without calling the listener.
                        dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void handleLuckDrawInfo(LuckDrawInfoBean bean) {
        // A dropped answer neither notifies the listener nor dismisses the dialog.
        if (!isAdded() || !isVisible() || !isResumed()) return;

        // A null bean, a nonzero errno or null data all count as unavailable.
        if (bean == null || bean.getErrno() != 0 || bean.getData() == null) {
            if (listener != null) {
                listener.onUnavailable();
            }
            dismiss();
        } else {
            // An empty times field is also treated as unavailable, because the remaining-times
            // label is built from it.
            if (TextUtils.isEmpty(bean.getData().getTimes())) {
                if (listener != null) {
                    listener.onUnavailable();
                }
                dismiss();
            } else {
                // Must be set before the adapter is attached, because getItemCount reads
                // prizes_number from it.
                luckDrawInfo = bean;
                LuckDrawAdapter adapter = new LuckDrawAdapter();
                rv_luck_draw.setAdapter(adapter);
                startCountdown();
            }
        }
    }


    @Override
    protected void releaseResources() {
        // The null check covers a dialog whose views were never initialized. The timer is
        // cancelled before the base class releases its own resources.
        if (countdownTimer != null)
            countdownTimer.cancel();
        super.releaseResources();
    }

}
