/*
 * A button that starts a countdown when startCountdown is called. While it runs, clicks are
 * disabled and the button shows the remaining seconds on the running background. It returns to its
 * label and idle background when the timer finishes, when reset is called, or when the view leaves
 * the window. The timer is built once in init from the seconds attribute, so the duration is fixed
 * at construction.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

import com.velvenia.dolphinhouse.R;

@SuppressLint("AppCompatCustomView")
public class VerifyCodeButton extends Button {

	/**
	 * Both backgrounds stay 0 when their attributes are absent, and setBackgroundResource(0)
	 * removes the background.
	 */
	private int countingBackgroundRes;
	private int normalBackgroundRes;

	private int countdownSeconds = 60;
	private VerifyCodeTimer timer;
	private String normalText;
	private Context context;

	public VerifyCodeButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initAttrs(attrs);
		init();
	}

	public VerifyCodeButton(Context context) {
		this(context, null);
	}

	public VerifyCodeButton(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.buttonStyle);
	}

	private void initAttrs(AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeButton);
		normalBackgroundRes = typedArray.getResourceId(R.styleable.VerifyCodeButton_vcb_background_idle, normalBackgroundRes);
		countingBackgroundRes = typedArray.getResourceId(R.styleable.VerifyCodeButton_vcb_background_running, countingBackgroundRes);

		countdownSeconds = typedArray.getInt(R.styleable.VerifyCodeButton_vcb_seconds, countdownSeconds);
		normalText = typedArray.getString(R.styleable.VerifyCodeButton_vcb_label);

		typedArray.recycle();

	}

	private void init() {

		setBackgroundResource(normalBackgroundRes);

		// Seconds become milliseconds with one-second ticks; the default of 60 gives 60000 ms.
		timer = new VerifyCodeTimer(countdownSeconds * 1000, 1000);

	}

	public void startCountdown() {
		timer.start();
	}

	@Override
	protected void onDetachedFromWindow() {
		// Cancels the timer before detaching, so no tick or finish callback updates a view that is
		// no longer in the window.
		reset();
		super.onDetachedFromWindow();
	}

	public void reset() {
		timer.cancel();

		setClickable(true);
		setText(normalText != null ? normalText : "");
		setBackgroundResource(normalBackgroundRes);
	}

	class VerifyCodeTimer extends CountDownTimer {

		public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);

		}

		@Override
		public void onTick(long millisUntilFinished) {

			setClickable(false);
			// Integer division truncates: 59999 ms left shows as 59s.
			setText(millisUntilFinished / 1000 + "s");
			setBackgroundResource(countingBackgroundRes);
		}

		@Override
		public void onFinish() {
			setClickable(true);
			setText(normalText != null ? normalText : "");
			setBackgroundResource(normalBackgroundRes);
		}

	}

}
