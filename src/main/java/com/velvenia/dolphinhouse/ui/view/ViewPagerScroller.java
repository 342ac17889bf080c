/*
 * A Scroller that ignores the duration callers pass and always uses its own. bindToViewPager
 * installs it into a ViewPager, so page changes animate over that time.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class ViewPagerScroller extends Scroller {
	/**
	 * In milliseconds and read on each startScroll call, so setDuration affects the next scroll
	 * but not one already running.
	 */
	private int duration = 2000;

	public ViewPagerScroller(Context context) {
		super(context);
	}


	public ViewPagerScroller(Context context,Interpolator interpolator) {
		super(context, interpolator);
	}

	public ViewPagerScroller(Context context, Interpolator interpolator, boolean flywheel) {
		super(context, interpolator, flywheel);
	}	
	
	/** 设置滚动时间 */
	public void setDuration(int time) {
		duration = time;
	}

	/** 重写startScroll,设置滚动时间 */
	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		super.startScroll(startX, startY, dx, dy, this.duration);
	}

	/** 重写startScroll,设置滚动时间 */
	@Override
	public void startScroll(int startX, int startY, int dx, int dy) {
		super.startScroll(startX, startY, dx, dy, duration);
	}

	/**
	 * 与ViewPager关联
	 * */
	public void bindToViewPager(ViewPager viewpager) {
		// Replaces ViewPager's private mScroller by reflection. On any failure the stack trace is
		// printed and the pager keeps its own scroller.
		try {
			// 获取ViewPager的mScroller属性
			Field mScrollerField = ViewPager.class.getDeclaredField("mScroller");
			// 将其设置为可访问
			mScrollerField.setAccessible(true);

			// 将mViewPager的mScroller属性设置为ViewPagerScroller
			mScrollerField.set(viewpager, this);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
