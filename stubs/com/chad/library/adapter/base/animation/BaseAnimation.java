// Replacement for CymChad's BaseRecyclerViewAdapterHelper 2.9.x (not served): the animators an
// item plays when it first shows.
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
