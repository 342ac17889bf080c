/*
 * Scales ViewPager pages while they are swiped, if the enlarged flag is on, and passes page
 * selections to a caller's listener. The constructor registers the object as the pager's page
 * change listener. onPageScrolled compares each offset with the previous one to find the swipe
 * direction, then resizes the page being left and the page being entered. setEnlarged animates the
 * current page when the flag changes.
 */
package com.velvenia.dolphinhouse.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.velvenia.dolphinhouse.ui.adapter.ItemViewSource;

public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private ItemViewSource adapter;

    private ViewPager viewPager;

    /**
     * When false, scrolling leaves page scales untouched.
     */
    private boolean enlarged;
    private float lastPositionOffset;

    private OnPageChangeListener pageSelectedListener;

    public ShadowTransformer(final ViewPager viewPager, final ItemViewSource adapter, OnPageChangeListener pageSelectedListener) {
        viewPager.addOnPageChangeListener(this);
        this.viewPager=viewPager;
        this.adapter = adapter;
        this.pageSelectedListener=pageSelectedListener;
    }

    public void setEnlarged(boolean enlarged) {
        // Only a change of state animates: the current page eases to 1.1 when enlarged and back to
        // 1 when not, and a null item view is skipped.
        if (this.enlarged && !enlarged) {
            View currentItemView= adapter.getItemView(viewPager.getCurrentItem());
            if(currentItemView!=null){
                currentItemView.animate().scaleY(1);
                currentItemView.animate().scaleX(1);
            }
        } else if (!this.enlarged && enlarged) {
            View currentItemView=adapter.getItemView(viewPager.getCurrentItem());
            if(currentItemView!=null){
                currentItemView.animate().scaleY(1.1f);
                currentItemView.animate().scaleX(1.1f);
            }
        }
        this.enlarged = enlarged;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        adapter.getRatio();
        // The first callback always counts as not going left. Example, enlarged: position 2 at
        // offset 0.3 after 0.2 scales page 2 to 1 + 0.25 × 0.7 = 1.175 and page 3 to 1.075;
        // position 1 at 0.7 after 0.8 gives page 2 the same 1.175 and page 1 1.075.
        boolean goingLeft = lastPositionOffset > positionOffset ;
        // currentPosition is the page being left, position the page being entered
        int currentPosition;
        float offset;
        if (goingLeft) {
            currentPosition = position + 1;
            offset = 1 - positionOffset;
        } else {
            offset = positionOffset;
            currentPosition = position;
            position = position + 1;
        }

        // Stops when either index is past the last item, such as moving forward from the last
        // page; this return also skips updating lastPositionOffset.
        if((position>adapter.getCount()-1)||((currentPosition)>(adapter.getCount()-1))) return;
        View leftView = adapter.getItemView(currentPosition);
        if (leftView != null) {
            if (enlarged == true) {
                float factor = (float) (1 + 0.25 * (1 - offset));
                leftView.setScaleX(factor);
                leftView.setScaleY(factor);
            }
        }

        View rightView =  adapter.getItemView(position);
        if (rightView != null) {
            if (enlarged) {
                float factor = (float) (1 + 0.25 * offset);
                rightView.setScaleX(factor);
                rightView.setScaleY(factor);
            }
        }
        lastPositionOffset = positionOffset;

    }

    @Override
    public void onPageSelected(int position) {
        if(pageSelectedListener!=null){
            pageSelectedListener.onPageChanged(position);
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void transformPage(View page, float position) {


    }


    public interface OnPageChangeListener{
        void onPageChanged(int position);
    }

}
