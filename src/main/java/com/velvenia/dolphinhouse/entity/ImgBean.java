/*
 * Pairs an image string with a boolean isNetPic that starts false; under JavaBeans naming,
 * isNetPic and setNetPic form the property netPic.
 */
package com.velvenia.dolphinhouse.entity;

public class ImgBean {
    private String img;
    private boolean isNetPic;

    public String getImg() {
        return img;
    }

    public boolean isNetPic() {
        return isNetPic;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setNetPic(boolean netPic) {
        isNetPic = netPic;
    }
}
