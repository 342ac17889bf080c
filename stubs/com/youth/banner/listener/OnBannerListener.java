// Replacement for youth5201314's Banner 1.4.x (not served): click on a banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
