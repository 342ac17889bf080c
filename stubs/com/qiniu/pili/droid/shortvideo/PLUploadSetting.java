// Stand-in for Qiniu PLDroid ShortVideo (not served): upload settings.
package com.qiniu.pili.droid.shortvideo;

public class PLUploadSetting {
}
