package com.velvenia.dolphinhouse;

import android.view.View;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The test host's web view. A WebView hands the frame its parent lays it out in to its page engine;
 * Robolectric's stand-in engine drops it, so every web view stayed 0×0 on screen however its
 * layout measured it. Here the view keeps its frame as any other view does.
 */
@Implements(WebView.class)
public class LaidOutWebView extends ShadowWebView {

    @RealObject
    private WebView webView;

    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        return reflector(ViewFrame.class, webView).setFrame(left, top, right, bottom);
    }

    @ForType(View.class)
    interface ViewFrame {
        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }
}
