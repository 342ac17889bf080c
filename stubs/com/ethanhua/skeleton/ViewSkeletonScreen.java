// Replacement for ethanhua's Skeleton 1.1.x (not served): while shown, the skeleton layout takes
// the view's place in its parent; hide() puts the view back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final View actualView;
    private final int layout;
    private View skeletonView;

    private ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        layout = builder.skeletonLayoutResID;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) actualView.getParent();
        if (parent == null || skeletonView != null) {
            return;
        }
        skeletonView = LayoutInflater.from(actualView.getContext()).inflate(layout, parent, false);
        int index = parent.indexOfChild(actualView);
        parent.removeView(actualView);
        parent.addView(skeletonView, index, actualView.getLayoutParams());
    }

    @Override
    public void hide() {
        if (skeletonView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(skeletonView);
            parent.removeView(skeletonView);
            parent.addView(actualView, index, actualView.getLayoutParams());
        }
        skeletonView = null;
    }

    public static class Builder {
        private final View view;
        private int skeletonLayoutResID;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(int skeletonLayoutResID) {
            this.skeletonLayoutResID = skeletonLayoutResID;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
