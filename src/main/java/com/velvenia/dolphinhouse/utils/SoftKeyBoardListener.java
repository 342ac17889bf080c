/*
 * Detects the soft keyboard showing and hiding by reading the decor view's visible display frame
 * on every global layout and comparing its height with a saved height. attachTo builds an
 * instance, whose constructor registers the layout listener, and then sets the callback. The first
 * layout only stores a baseline. A change of more than 200 px in either direction reports shown or
 * hidden with the difference and becomes the new baseline. Smaller changes are ignored and leave
 * the baseline as it is.
 */
package com.velvenia.dolphinhouse.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * description：键盘软键盘弹出、隐藏状态监听管理类
 */
public class SoftKeyBoardListener {
    private View decorView;
    /**
     * 0 means no baseline yet; the first layout fills it in.
     */
    int visibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardListener(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取当前窗口可视区域大小，判断布局发生变化时，获取变化前后可视区域高度差
                Rect r = new Rect();
                //decorView是window中的最顶层view，可以从window中通过getDecorView获取到decorView。
                //通过decorView获取到程序显示的区域，包括标题栏，但不包括状态栏。 前提是decorView已经经过测量，并且已经执行了onLayout
                decorView.getWindowVisibleDisplayFrame(r);

                //获取当前可视区域高度
                int visibleHeight = r.height();
                if (SoftKeyBoardListener.this.visibleHeight == 0) {
                    //初始高度为0，第一次布局完成之后，把当前可视区域高度赋值给之前保存可视区域高度的变量
                    SoftKeyBoardListener.this.visibleHeight = visibleHeight;
                    return;
                }
                if (SoftKeyBoardListener.this.visibleHeight == visibleHeight) {
                    //如果两次高度相等的，不需要处理
                    return;
                }
                // Example: a baseline of 1800 and a current height of 1000 differ by 800 > 200, so
                // onKeyboardShown(800) fires and 1000 becomes the baseline. A later height of 1800
                // reports onKeyboardHidden(800).
                if (SoftKeyBoardListener.this.visibleHeight - visibleHeight > 200) {
                    //如果两次可视区域高度差异大于200，则视为软键盘显示
                    if (listener != null) {
                        listener.onKeyboardShown(SoftKeyBoardListener.this.visibleHeight - visibleHeight);
                    }
                    //然后将当前可视区域高度置为之前保存可视区域高度的值，供之后比对使用
                    SoftKeyBoardListener.this.visibleHeight = visibleHeight;
                    return;
                }
                // A change of 200 or less in either direction falls through without updating the
                // baseline. For example, 1800 to 1700 is ignored and the baseline stays 1800.
                if (visibleHeight - SoftKeyBoardListener.this.visibleHeight > 200) {
                    //这里如果发现可视区域与之前的差值超过200，则视为软键盘隐藏
                    if (listener != null) {
                        listener.onKeyboardHidden(visibleHeight - SoftKeyBoardListener.this.visibleHeight);
                    }
                    SoftKeyBoardListener.this.visibleHeight = visibleHeight;
                    return;
                }
            }
        });
    }

    /**
     * This setter is private, so callers can only set the listener through attachTo.
     */
    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    /**
     * description：提供给外部使用的是否显示软键盘监听接口
     */
    public interface OnSoftKeyBoardChangeListener {
        /**
         * 是否显示软键盘
         *
         * @param height :   软件盘高度
         *
        */

        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }


    /**
     * The instance is not returned. It stays reachable through the layout listener it registered,
     * because the anonymous class refers to it.
     */
    public static void attachTo(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(listener);

    }


}
