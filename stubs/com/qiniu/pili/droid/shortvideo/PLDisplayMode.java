// Stand-in for Qiniu PLDroid ShortVideo (not served): how the editor preview fills its view.
package com.qiniu.pili.droid.shortvideo;

public enum PLDisplayMode {
    FULL,
    FIT
}
