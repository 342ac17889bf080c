// Replacement for ethanhua's Skeleton 1.1.x (not served): a placeholder screen shown while loading.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
