package com.velvenia.dolphinhouse.utils;

import android.app.Activity;

import com.velvenia.dolphinhouse.config.AppConstants;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享工具类
 */
public class ShareHelper {

    /**分享结果回调*/
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            com.orhanobut.logger.Logger.d("分享成功");

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            com.orhanobut.logger.Logger.d("分享失败--"+t);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            com.orhanobut.logger.Logger.d("分享取消");
        }
    };

    /**
     * 分享网页给第三方应用
     *
     * @param url         点击后的网页的链接
     * @param title       点击后标题
     * @param thumb       占位图
     * @param description 点击后描述
     */
    public void shareWebPage(String url, String title, UMImage thumb, String description, Activity activity, SHARE_MEDIA shareMedia) {
        // The thumbnail and text are set before the action is built, since withMedia takes this
        // object as it stands.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(thumb);
        web.setDescription(description);
        buildWebShareAction(activity, web, shareMedia).share();
    }

    public void shareWeb(Activity activity, String url, String title, UMImage thumb, String description, SHARE_MEDIA shareMedia) {
        shareWebPage(url, title, thumb, description, activity, shareMedia);
    }

    /**
     * 构建网页分享的Action
     *
     * @param activity
     * @param web
     * @return
     */
    private ShareAction buildWebShareAction(Activity activity, UMWeb web, SHARE_MEDIA shareMedia) {
        ShareAction shareAction = new ShareAction(activity)
                .setPlatform(shareMedia)
                .setCallback(shareListener)
                .withMedia(web);
        return shareAction;
    }


    /**
     * 图片分享
     *
     * @param umImage        需要分享的图片
     * @param activity       分享所在的Activity
     *@param shareMedia      分享到指定平台
     */
    public void shareImage(UMImage umImage, Activity activity, SHARE_MEDIA shareMedia) {
        buildImageShareAction(activity, umImage, shareMedia).share();
    }

    /**
     * 分享到微信小程序
     * @param activity
     * @param http 介绍链接
     * @param url  封面图
     * @param title 标题
     * @param path 页面路径
     * @param uName 小程序原始Id
     */
    public void shareMiniProgram(Activity activity, String http,String url,String title,String path,String uName){
        /**
         * 分享到小程序
         */
        UMMin umMin = new UMMin(AppConstants.baseUrl + http);
        // Both the page link and the cover are relative paths joined to fixed base URLs, so
        // callers pass paths, not full URLs.
        UMImage image = new UMImage(activity, AppConstants.cdn06Url + url);
        //小程序消息封面图片
        umMin.setThumb(image);
        //小程序消息title
        umMin.setTitle(title);
        umMin.setPath(path);
        umMin.setUserName(uName);//原始id
        // Mini-program shares always go to WEIXIN; no other platform is offered here.
        buildMiniShareAction(activity,SHARE_MEDIA.WEIXIN,umMin).share();
    }

    /**
     * 分享到微信小程序, with a full cover URL and the app's home page as the fallback link; the
     * mini program id is the one RecommendedDetailsActivity shares with.
     */
    public void shareMiniProgram(Activity activity, String imageUrl, String title, String path) {
        UMMin umMin = new UMMin(AppConstants.baseUrl + "/dist/index/home");
        umMin.setThumb(new UMImage(activity, imageUrl));
        umMin.setTitle(title);
        umMin.setPath(path);
        umMin.setUserName("gh_placeholder");
        buildMiniShareAction(activity, SHARE_MEDIA.WEIXIN, umMin).share();
    }

    /**
     * 构建小程序分享的Action
     *
     * @param activity
     * @param min
     * @return
     */
    private ShareAction buildMiniShareAction(Activity activity,SHARE_MEDIA shareMedia, UMMin min) {
        ShareAction shareAction = new ShareAction(activity)
                .setPlatform(shareMedia)
                .setCallback(shareListener)
                .withMedia(min);
        return shareAction;
    }

    /**
     * 构建图片分享的Action
     *
     * @param activity
     * @param image
     * @return
     */
    private ShareAction buildImageShareAction(Activity activity, UMImage image, SHARE_MEDIA shareMedia) {
        ShareAction shareAction = new ShareAction(activity)
                .setPlatform(shareMedia)   //图片分享平台
                .setCallback(shareListener)
                .withMedia(image);
        return shareAction;
    }
}
