// Replacement for ImmersionBar's components (served only for AndroidX fragments; this app's are the
// support library's): a fragment that sets its own status bar.
package com.gyf.immersionbar.components;

public interface SimpleImmersionOwner {

    void initImmersionBar();

    boolean immersionBarEnabled();
}
