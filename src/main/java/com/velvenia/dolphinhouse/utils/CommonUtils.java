package com.velvenia.dolphinhouse.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.QuickEntry;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.api.RemoteApi;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.GoodsDateilsBean;
import com.velvenia.dolphinhouse.entity.QYUser;
import com.velvenia.dolphinhouse.ui.activity.BuyerUserInfoActivity;
import com.velvenia.dolphinhouse.ui.activity.NewCommunityMeActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;
import com.velvenia.dolphinhouse.ui.dialog.LoadingDialog;
import com.zhuge.analysis.stat.ZhugeSDK;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;
import org.json.JSONObject;

/**
 * The app's shared helpers: sign-in gate, screen state, goods and user page routes, counts and
 * times formatted for display, clipboard, keyboard, files and bitmaps, analytics events.
 */
public class CommonUtils {
    private static final long FAST_CLICK_GAP = 1000L;
    private static long lastClickTime;

    // ---- screen state ----

    /**
     * True when the context is null or is (or wraps) an activity that is finishing or destroyed.
     */
    public static boolean isActivityDestroyed(Context context) {
        if (context == null) return true;
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) break;
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    public static boolean isDestroyed(Context context) {
        return isActivityDestroyed(context);
    }

    public static boolean isContextDestroyed(Context context) {
        return isActivityDestroyed(context);
    }

    public static boolean isActivityFinished(Context context) {
        return isActivityDestroyed(context);
    }

    // ---- sign-in ----

    public static String getUserId() {
        return SpUtils2.getString(AppConstants.userIdU);
    }

    public static boolean isNotLoggedIn() {
        return TextUtils.isEmpty(getUserId());
    }

    /**
     * The login gate: true when a user is signed in; otherwise starts the login flow (one-key
     * login, which falls back to the phone login screen) and returns false. The flow's own
     * double-tap guard is reset first, since the tap that reached the gate already passed one.
     */
    public static boolean checkLoggedIn(Context context) {
        if (!isNotLoggedIn()) return true;
        lastClickTime = 0;
        LoginHelper.startOneKeyLogin(context);
        return false;
    }

    public static boolean isNotFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= FAST_CLICK_GAP) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    // ---- device and app ----

    public static String getNetworkType(Context context) {
        return NetworkUtils.getNetworkType(context);
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * The channel from the manifest's UMENG_CHANNEL meta-data, "" when there is none.
     */
    public static String getChannelName(Context context) {
        try {
            android.os.Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String channel = data == null ? null : data.getString("UMENG_CHANNEL");
            return channel == null ? "" : channel;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getChannel(Context context) {
        return getChannelName(context);
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getVersionName() {
        return getVersionName(HTJApplication.getInstance());
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    /**
     * The client as a JSON text: platform, app version, model, OS version, channel and network.
     */
    public static String getClientInfo(Context context) {
        try {
            JSONObject info = new JSONObject();
            info.put("platform", "android");
            info.put("version", getVersionName(context));
            info.put("model", Build.MODEL);
            info.put("brand", Build.BRAND);
            info.put("os_version", Build.VERSION.RELEASE);
            info.put("channel", getChannelName(context));
            info.put("network", getNetworkType(context));
            return info.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getClientExtra() {
        try {
            JSONObject extra = new JSONObject();
            extra.put("sdk_int", Build.VERSION.SDK_INT);
            extra.put("time", getReportTime());
            return extra.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) return false;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWeChatInstalled(Context context) {
        return isAppInstalled(context, "com.tencent.mm");
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean requestAudioFocus(Context context, AudioManager.OnAudioFocusChangeListener listener) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return manager != null && manager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    // ---- goods, web and user pages ----

    /**
     * Whether the goods source is one of those the server listed (h5Pfroms) as shown as a web page.
     */
    public static boolean isInStoredList(Context context, String pFrom) {
        if (TextUtils.isEmpty(pFrom)) return false;
        String stored = SpUtils.getString(context, AppConstants.h5Pfroms);
        if (TextUtils.isEmpty(stored)) return false;
        try {
            List<String> list = new Gson().fromJson(stored, new TypeToken<List<String>>() {
            }.getType());
            return list != null && list.contains(pFrom);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isExternalGoods(Context context, String pFrom) {
        return isInStoredList(context, pFrom);
    }

    public static boolean isSpecialGoodsSource(Context context, String pFrom) {
        return isInStoredList(context, pFrom);
    }

    /**
     * Opens the web goods page with the query params (goods_id=…&p_from=…), tagged with pageRout.
     */
    public static void openGoodsDetailPage(Context context, String params, String pageRout) {
        Intent intent = new Intent(context, WebActivity.class)
                .putExtra(AppConstants.jumpSite, "/dist/goodsdetail?" + params)
                .putExtra(AppConstants.pageRout, pageRout);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openExternalGoods(Context context, String params, String pageRout) {
        openGoodsDetailPage(context, params, pageRout);
    }

    public static void openSpecialGoods(Context context, String params, String pageRout) {
        openGoodsDetailPage(context, params, pageRout);
    }

    public static void openWebPage(String url, Context context) {
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(context, WebActivity.class).putExtra(AppConstants.jumpSite, url);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * A Taobao link opens in the Taobao app when it is installed, otherwise in the given web view.
     */
    public static void openTaobaoUrl(Activity activity, String url, WebView webView, Dialog loadingDialog, Object title) {
        if (TextUtils.isEmpty(url)) return;
        if (isAppInstalled(activity, "com.taobao.taobao")) {
            String scheme = url.replaceFirst("^https?://", "taobao://");
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(scheme)));
        } else if (webView != null) {
            webView.loadUrl(url);
        }
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    /**
     * Opens a user's page: the shop page (BuyerUserInfoActivity) for a shop user, whose is_pop_user
     * "1" the screens pass among the extra texts, otherwise the community profile.
     */
    private static void openUserCenter(Context context, String userId, boolean popUser, LoadingDialog loadingDialog) {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        if (TextUtils.isEmpty(userId) || context == null) return;
        Intent intent = popUser
                ? new Intent(context, BuyerUserInfoActivity.class).putExtra("center_user_id", userId)
                : new Intent(context, NewCommunityMeActivity.class).putExtra("user_id", userId);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openUserPage(String userId, String from, Context context, String extra, LoadingDialog loadingDialog) {
        openUserCenter(context, userId, "1".equals(extra), loadingDialog);
    }

    public static void openUserPage(String userId, String from, String extra, Context context, String name, LoadingDialog loadingDialog) {
        openUserCenter(context, userId, "1".equals(extra) || "1".equals(name), loadingDialog);
    }

    public static void openUserProfile(String userId, String from, Context context, String extra, LoadingDialog loadingDialog) {
        openUserPage(userId, from, context, extra, loadingDialog);
    }

    public static void openUserProfile(String userId, String from, String extra, Context context, String name, LoadingDialog loadingDialog) {
        openUserPage(userId, from, extra, context, name, loadingDialog);
    }

    public static void openUserHome(String userId, String from, Context context, String extra, LoadingDialog loadingDialog) {
        openUserPage(userId, from, context, extra, loadingDialog);
    }

    public static void jumpToUserPage(String userId, String from, String extra, Context context, String name, LoadingDialog loadingDialog) {
        openUserPage(userId, from, extra, context, name, loadingDialog);
    }

    public static void openUserPageWithImage(String userId, String from, String image, Context context, String name, LoadingDialog loadingDialog) {
        openUserPage(userId, from, "", context, name, loadingDialog);
    }

    /**
     * Opens customer service for the signed-in user from a goods page, as the other entry points
     * do (user fields, robot first, quick entry, service group and VIP level), with the goods as
     * the product card. Until the goods detail has loaded it only shows a toast.
     */
    public static void openCustomerService(Context context, GoodsDateilsBean goods) {
        if (goods == null || goods.getData() == null || goods.getData().getGoods_detail() == null) {
            ToastUtil.show("跳转客服失败，请刷新重试");
            return;
        }
        GoodsDateilsBean.DataBean.GoodsDetailBean goodsBean = goods.getData().getGoods_detail();
        String groupId = SpUtils2.getString(AppConstants.customerServiceId);
        String vipLevel = SpUtils2.getString(AppConstants.customerServiceSort);
        List<QYUser> userList = new ArrayList<>();
        userList.add(new QYUser("real_name", SpUtils2.getString(AppConstants.nickedName)));
        userList.add(new QYUser("avatar", SpUtils2.getString(AppConstants.userImg)));
        userList.add(new QYUser("current_user_id", getUserId(), "用户id"));
        userList.add(new QYUser("is_member", SpUtils2.getInt(AppConstants.isMember) > 0 ? "会员" : "非会员", "会员状态"));
        userList.add(new QYUser("goods_id", goodsBean.getGoods_id(), "crm_param", "goods"));
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = getUserId();
        userInfo.data = new Gson().toJson(userList);

        ConsultSource source = new ConsultSource("", "APP-Android-商品详情", "");
        ProductDetail.Tag tag = new ProductDetail.Tag();
        tag.setLabel("查看");
        tag.setFocusIframe("商品详情");
        tag.setUrl(AppConstants.H5_HOST + "/dist/goodsdetail?goods_id=" + goodsBean.getGoods_id());
        source.productDetail = new ProductDetail.Builder()
                .setTags(Arrays.asList(tag))
                .setTitle(goodsBean.getGoods_name())
                .setDesc("商品ID：" + goodsBean.getGoods_id())
                .setNote("原价：¥" + goodsBean.getChina_goods_price())
                .setPicture(AppConstants.IMAGE_HOST + goodsBean.getLogo_url())
                .setShow(1)
                .setAlwaysSend(true)
                .setSendByUser(true)
                .setActionText("发送商品")
                .build();
        source.quickEntryList = new ArrayList<>();
        source.quickEntryList.add(new QuickEntry(0L, "查看订单", ""));
        source.robotFirst = true;
        if (!TextUtils.isEmpty(groupId)) {
            source.groupId = Long.parseLong(groupId);
        }
        if (!TextUtils.isEmpty(vipLevel)) {
            source.vipLevel = Integer.parseInt(vipLevel);
        }
        Unicorn.setUserInfo(userInfo);
        Unicorn.openServiceActivity(context, AppConstants.appName, source);
    }

    public static String ensureBaseUrl(String url) {
        if (TextUtils.isEmpty(url)) return "";
        return url.startsWith("http") ? url : AppConstants.cdn06Url + url;
    }

    public static String toImageUrl(String url) {
        return ensureBaseUrl(url);
    }

    public static String removeSpaces(String text) {
        return text == null ? "" : text.replaceAll("\\s", "");
    }

    // ---- live ----

    public static void fetchBeanCoins(String action, String liveId, String shareUserId) {
        RemoteApi.getTaskGold(action, liveId, shareUserId).subscribeOn(Schedulers.io())
                .subscribe(new DisposableObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public static void saveGrabLiveIds(String ids) {
        SpUtils2.putString(AppConstants.GRAB_LIVE_IDS, ids);
    }

    public static boolean isGrabShown(String liveId) {
        String ids = SpUtils2.getString(AppConstants.GRAB_LIVE_IDS);
        return !TextUtils.isEmpty(liveId) && Arrays.asList(ids.split(",")).contains(liveId);
    }

    // ---- analytics ----

    public static void trackEvent(Context context, String event, Map<String, String> properties) {
        ZhugeSDK.getInstance().track(context, event, new JSONObject(properties));
    }

    /**
     * Reports how long a page stayed open, from startTime (milliseconds) to now, in seconds.
     */
    public static void reportPageStay(Context context, long startTime, String pageName) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("平台", "APP-Android");
            properties.put("页面", pageName);
            properties.put("时长", (System.currentTimeMillis() - startTime) / 1000);
            ZhugeSDK.getInstance().track(context, "页面停留", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportSecondsEvent(Context context, String userId) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("平台", "APP-Android");
            properties.put("用户id", userId);
            properties.put("时间", getReportTime());
            ZhugeSDK.getInstance().track(context, "打开APP", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---- text and numbers ----

    public static String getCurrentTimeStamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String getTodayDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    public static String getReportTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * A time in seconds (digits only) as "yyyy-MM-dd HH:mm"; any other text is returned as is.
     */
    public static String formatTime(String time) {
        if (!isDigitsOnly(time)) return time == null ? "" : time;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(time) * 1000));
    }

    /**
     * "2020-01-02 10:00:00" gives "2020-01-02".
     */
    public static String getFirstSegment(String text) {
        if (text == null) return "";
        return text.trim().split(" ")[0];
    }

    /**
     * Milliseconds as "HH:mm:ss"; negative values count as 0.
     */
    public static String formatDurationHms(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static String formatCountdown(long millis) {
        long days = Math.max(0, millis) / 86400000L;
        return days > 0 ? days + "天" + formatDurationHms(millis % 86400000L) : formatDurationHms(millis);
    }

    public static String formatDurationDhm(long millis) {
        long minutes = Math.max(0, millis) / 60000;
        return minutes / 1440 + "天" + minutes / 60 % 24 + "小时" + minutes % 60 + "分";
    }

    /**
     * Counts of 10000 and more as "1.2w", smaller ones as they are; no count as no text.
     */
    public static String formatCountShort(String count) {
        return TextUtils.isEmpty(count) ? "" : formatTenThousands(count, "w");
    }

    /**
     * Counts of 10000 and more as "1.2万", smaller ones as they are.
     */
    public static String formatCountWanChinese(String count) {
        return formatTenThousands(count, "万");
    }

    public static String formatCount(String count) {
        return formatTenThousands(count, "万");
    }

    public static String formatLikeNum(String count) {
        return formatTenThousands(count, "w");
    }

    public static String formatViewerCount(String count) {
        return formatTenThousands(count, "万");
    }

    private static String formatTenThousands(String count, String unit) {
        if (TextUtils.isEmpty(count)) return "0";
        try {
            long value = Long.parseLong(count.trim());
            if (value < 10000) return String.valueOf(value);
            return stripTrailingZeroPair(formatOneDecimal(value / 10000.0)) + unit;
        } catch (NumberFormatException e) {
            return count;
        }
    }

    public static String formatOneDecimal(double value) {
        return String.format(Locale.CHINA, "%.1f", value);
    }

    /**
     * "12.0" gives "12", "12.50" gives "12.5"; text without a point is left as is.
     */
    public static String stripTrailingZeroPair(String value) {
        if (value == null || !value.contains(".")) return value;
        return value.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    public static boolean isDigitsOnly(String text) {
        return !TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text);
    }

    public static boolean isNumeric(String text) {
        return isDigitsOnly(text);
    }

    public static String maskMiddle(String phone) {
        if (phone == null || phone.length() < 7) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static int countChar(String text, char c) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == c) count++;
        }
        return count;
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The user id in the form shown as a feedback code (Base64).
     */
    public static String encodeUserId(String userId) {
        if (TextUtils.isEmpty(userId)) return "";
        return Base64.encodeToString(userId.getBytes(), Base64.NO_WRAP);
    }

    /**
     * Lets through Chinese characters, letters and digits only.
     */
    public static InputFilter createChineseAlphanumFilter() {
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isLetterOrDigit(c) || (c >= 0x4e00 && c <= 0x9fa5)) kept.append(c);
            }
            return kept.length() == end - start ? null : kept.toString();
        };
    }

    // ---- clipboard and keyboard ----

    public static String getClipboardText(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null || !manager.hasPrimaryClip() || manager.getPrimaryClip().getItemCount() == 0) return "";
        CharSequence text = manager.getPrimaryClip().getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    public static boolean copyToClipboard(String text, Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null || text == null) return false;
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    public static void clearClipboard(Context context) {
        copyToClipboard("", context);
    }

    public static void showSoftInputDelayed(Context context, View view) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            view.requestFocus();
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }, 300);
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && manager != null) manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // ---- files and bitmaps ----

    public static String getMimeType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        String type = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        return type == null ? "application/octet-stream" : type;
    }

    public static String getImageMimeType(String path) {
        String type = getMimeType(path);
        return type.startsWith("image/") ? type : "image/jpeg";
    }

    public static String getFilePathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Downloads url to the file at path on a background thread.
     */
    public static void downloadFile(String url, String path) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path)) return;
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(path)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                new File(path).delete();
            }
        }).start();
    }

    public static Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Whether the server refused a request whose reply is read as plain JSON: a nonzero errno
     * shows its errmsg, and an unreadable reply counts as refused too.
     */
    public static boolean isRefused(ResponseBody body) {
        try {
            JSONObject json = new JSONObject(body.string());
            if (json.optInt("errno") != 0) {
                ToastUtils.showShortToast(json.optString("errmsg"));
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap toRoundedCorners(Bitmap bitmap, float radius) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    /**
     * Draws the view into dir/name.png and returns the file, or null when writing fails.
     */
    public static File saveViewAsPng(View view, File dir, String name) {
        return saveBitmap(viewToBitmap(view), dir, name + ".png");
    }

    public static File saveBitmapToCache(Context context, Bitmap bitmap) {
        return saveBitmap(bitmap, context.getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
    }

    private static File saveBitmap(Bitmap bitmap, File dir, String fileName) {
        if (!dir.exists()) dir.mkdirs();
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
