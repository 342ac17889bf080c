// Replacement for ZCountDownView (cc.ibooker.android:zcountdownviewlib, not served): a row of
// hour : minute : second boxes counting down once a second from the seconds given, styled through the
// chained setters, telling its end listener when it reaches zero.
package cc.ibooker.zcountdownviewlib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CountDownView extends LinearLayout {
    private final TextView hourTv;
    private final TextView hourColonTv;
    private final TextView minuteTv;
    private final TextView minuteColonTv;
    private final TextView secondTv;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long countTime;
    private boolean running;
    private CountDownEndListener countDownEndListener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            countTime = Math.max(0, countTime - 1);
            showTime();
            if (countTime == 0) {
                stopCountDown();
                if (countDownEndListener != null) {
                    countDownEndListener.onCountDownEnd();
                }
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public enum CountDownViewGravity {
        GRAVITY_CENTER(Gravity.CENTER), GRAVITY_LEFT(Gravity.START | Gravity.CENTER_VERTICAL),
        GRAVITY_RIGHT(Gravity.END | Gravity.CENTER_VERTICAL), GRAVITY_TOP(Gravity.TOP | Gravity.CENTER_HORIZONTAL),
        GRAVITY_BOTTOM(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        final int gravity;

        CountDownViewGravity(int gravity) {
            this.gravity = gravity;
        }
    }

    public interface CountDownEndListener {
        void onCountDownEnd();
    }

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        hourTv = add("00");
        hourColonTv = add(":");
        minuteTv = add("00");
        minuteColonTv = add(":");
        secondTv = add("00");
    }

    private TextView add(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setIncludeFontPadding(false);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private void showTime() {
        hourTv.setText(two(countTime / 3600));
        minuteTv.setText(two(countTime % 3600 / 60));
        secondTv.setText(two(countTime % 60));
    }

    private static String two(long v) {
        return v < 10 ? "0" + v : String.valueOf(v);
    }

    public CountDownView setCountTime(long countTime) {
        this.countTime = Math.max(0, countTime);
        showTime();
        return this;
    }

    public CountDownView startCountDown() {
        handler.removeCallbacks(tick);
        running = countTime > 0;
        if (running) {
            handler.postDelayed(tick, 1000);
        }
        return this;
    }

    public CountDownView stopCountDown() {
        running = false;
        handler.removeCallbacks(tick);
        return this;
    }

    public CountDownView setCountDownEndListener(CountDownEndListener countDownEndListener) {
        this.countDownEndListener = countDownEndListener;
        return this;
    }

    public CountDownView setHourTvTextColorHex(String color) {
        hourTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setHourTvBackground(Drawable background) {
        hourTv.setBackground(background);
        return this;
    }

    public CountDownView setHourTvGravity(CountDownViewGravity gravity) {
        hourTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setHourTvTextSize(float size) {
        hourTv.setTextSize(size);
        return this;
    }

    public CountDownView setHourTvBold(boolean bold) {
        hourTv.getPaint().setFakeBoldText(bold);
        return this;
    }

    public CountDownView setMinuteTvTextColorHex(String color) {
        minuteTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setMinuteTvBackground(Drawable background) {
        minuteTv.setBackground(background);
        return this;
    }

    public CountDownView setMinuteTvGravity(CountDownViewGravity gravity) {
        minuteTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setMinuteTvTextSize(float size) {
        minuteTv.setTextSize(size);
        return this;
    }

    public CountDownView setMinuteTvBold(boolean bold) {
        minuteTv.getPaint().setFakeBoldText(bold);
        return this;
    }

    public CountDownView setSecondTvTextColorHex(String color) {
        secondTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setSecondTvBackground(Drawable background) {
        secondTv.setBackground(background);
        return this;
    }

    public CountDownView setSecondTvGravity(CountDownViewGravity gravity) {
        secondTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setSecondTvTextSize(float size) {
        secondTv.setTextSize(size);
        return this;
    }

    public CountDownView setSecondTvBold(boolean bold) {
        secondTv.getPaint().setFakeBoldText(bold);
        return this;
    }

    public CountDownView setTimeTvWH(int width, int height) {
        for (TextView tv : new TextView[]{hourTv, minuteTv, secondTv}) {
            tv.setLayoutParams(new LayoutParams(width, height));
        }
        return this;
    }

    public CountDownView setColonTvTextSize(float size) {
        hourColonTv.setTextSize(size);
        minuteColonTv.setTextSize(size);
        return this;
    }

    public CountDownView setColonTvTextColorHex(String color) {
        hourColonTv.setTextColor(Color.parseColor(color));
        minuteColonTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setColonTvGravity(CountDownViewGravity gravity) {
        hourColonTv.setGravity(gravity.gravity);
        minuteColonTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setHourColonTvMargins(int left, int top, int right, int bottom) {
        ((LayoutParams) hourColonTv.getLayoutParams()).setMargins(left, top, right, bottom);
        hourColonTv.requestLayout();
        return this;
    }

    public CountDownView setMinuteColonTvMargins(int left, int top, int right, int bottom) {
        ((LayoutParams) minuteColonTv.getLayoutParams()).setMargins(left, top, right, bottom);
        minuteColonTv.requestLayout();
        return this;
    }

    public CountDownView setHourColonTvBold(boolean bold) {
        hourColonTv.getPaint().setFakeBoldText(bold);
        return this;
    }

    public CountDownView setMinuteColonTvBold(boolean bold) {
        minuteColonTv.getPaint().setFakeBoldText(bold);
        return this;
    }
}
