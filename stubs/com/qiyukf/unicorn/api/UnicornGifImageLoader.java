// Stand-in for the Qiyu customer-service SDK (not served): the GIF loader the app supplies.
package com.qiyukf.unicorn.api;

import android.widget.ImageView;

public interface UnicornGifImageLoader {
    void loadGifImage(String uri, ImageView imageView, String mime);
}
