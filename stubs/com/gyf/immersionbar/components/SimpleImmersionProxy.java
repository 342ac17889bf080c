// Replacement for ImmersionBar's components (served only for AndroidX fragments; this app's are the
// support library's): asks its fragment to set the status bar once the fragment is created and
// visible, and again when it becomes visible or the configuration changes.
package com.gyf.immersionbar.components;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class SimpleImmersionProxy {

    private Fragment fragment;
    private SimpleImmersionOwner owner;
    private boolean created;

    public SimpleImmersionProxy(Fragment fragment) {
        this.fragment = fragment;
        this.owner = (SimpleImmersionOwner) fragment;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        setImmersionBar();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        created = true;
        setImmersionBar();
    }

    public void onDestroy() {
        fragment = null;
        owner = null;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        setImmersionBar();
    }

    public void onHiddenChanged(boolean hidden) {
        setImmersionBar();
    }

    public boolean isUserVisibleHint() {
        return fragment != null && fragment.getUserVisibleHint();
    }

    private void setImmersionBar() {
        if (created && owner != null && fragment.getUserVisibleHint() && !fragment.isHidden()
                && owner.immersionBarEnabled()) {
            owner.initImmersionBar();
        }
    }
}
