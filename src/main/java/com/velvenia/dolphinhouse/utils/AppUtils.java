/*
 * Static helpers that read the app's own package metadata, ask PackageManager about other apps and
 * intents, clear the stored user keys, post logout events and open in-app screens. The package
 * lookups are synchronized on the class and return null or 0 when the lookup throws, so callers
 * must handle those values. Methods without a Context parameter use HTJApplication.getInstance()
 * for resources, storage and starting activities. Many public methods are aliases that only
 * forward to one implementation (isNotFastClick, ensureBaseUrl, openUrl, openClearanceDetail), so
 * changing that implementation changes every alias at once.
 */
package com.velvenia.dolphinhouse.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.config.AppConstants;
import com.velvenia.dolphinhouse.entity.RxBusBean;
import com.velvenia.dolphinhouse.events.LogoutEvent;
import com.velvenia.dolphinhouse.ui.activity.MainActivity;
import com.velvenia.dolphinhouse.ui.activity.WebActivity;

import java.util.List;

/**
 * app相关的操作工具类
 */


public class AppUtils extends CommonUtils {

    /**
     * 获取App名称
     *
     * @return appName
     */
    public static synchronized String getAppName(Context context) {
        String appName;
        try {
            // Reads PackageInfo for the context's own package with no extra flags, which is enough
            // for applicationInfo and the version fields.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            // The label is resolved as a string resource, so an app whose labelRes is 0 makes
            // getString throw Resources.NotFoundException, which ends in the null return below.
            appName = context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in the lookup or the resource read gives null rather than an exception.
            return null;
        }
        return appName;
    }

    /**
     * 获取VersionName
     *
     * @return version
     */

    public static synchronized String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取VersionCode
     */
    public static synchronized int getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Returns 0 on failure, which a caller cannot tell apart from a real version code of
            // 0.
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 获取PackageName
     */
    public static synchronized String getPackageName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The name is read back from the PackageInfo of context.getPackageName(), so on
            // success it equals that name.
            return packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取App图标
     *
     * @param context 上下文
     * @return bitmap
     */
    public static synchronized Bitmap getAppIcon(Context context) {
        ApplicationInfo info;
        PackageManager packageManager = null;
        try {
            // Uses the application context's PackageManager, which also serves the icon lookup
            // below.
            packageManager = context.getApplicationContext().getPackageManager();
            info = packageManager.getApplicationInfo(
                    context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            info = null;
        }
        // A BitmapDrawable icon is returned directly; any other drawable is drawn into a new bitmap.
        return drawableToBitmap(packageManager.getApplicationIcon(info));
    }

    /**
     * 当前应用是否是debug状态
     *
     * @return boolean
     */
    public static boolean isDebuggable() {
        boolean debuggable = false;
        try {
            ApplicationInfo appInfo = HTJApplication.getInstance().getApplicationInfo();
            // Tests the FLAG_DEBUGGABLE bit of the running build's flags; any other bits set in
            // flags do not affect the result.
            debuggable = (0 != (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {
            // Any failure here leaves debuggable at false, so errors read as a release build.
            e.printStackTrace();
        }
        return debuggable;
    }

    /**
     * 判断应用是否安装
     *
     * @param context
     * @param packageName
     * @return
     */
    @SuppressLint("WrongConstant")
    public static boolean isAppInstalled(Context context, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 通过getPackageManager()的queryIntentActivities方法遍历
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(new Intent().setPackage(packageName),
                PackageManager.GET_INTENT_FILTERS);
        // The intent is restricted to packageName, so the result is true when at least one
        // activity of that package resolves; a package with no resolvable activities counts as not
        // installed. On newer Android versions package visibility rules can also hide installed
        // packages from this query.
        if (resolveInfos != null && resolveInfos.size() >= 1) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否有指定的activity可以处理该Intent
     *
     * @param context
     * @param intent  需要判断的Intent
     * @return
     */
    @SuppressLint("WrongConstant")
    public static boolean isIntentAvailable(Context context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                PackageManager.GET_ACTIVITIES);
        // True when at least one activity can handle the intent, so the caller can start it
        // without an ActivityNotFoundException.
        return list.size() > 0;
    }

    /**
     * 返回能够打开传入的包名的intent，若找不到对应的启动页则返回未指定组件的intent
     *
     * @param context
     * @param packageName
     * @return
     */
    @SuppressLint("WrongConstant")
    public static Intent getLaunchIntent(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        Intent launchIntent = new Intent(Intent.ACTION_MAIN);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK lets the intent be started from a non-Activity context, and
        // RESET_TASK_IF_NEEDED brings an existing task of that app to its launch state.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Lists every launcher activity the query can see; the loop below takes the first one
        // whose package equals packageName.
        List<ResolveInfo> list = packageManager.queryIntentActivities(launchIntent,
                PackageManager.GET_ACTIVITIES);
        String name = null;
        for (int i = 0; i < list.size(); i++) {
            ResolveInfo info = list.get(i);
            if (info.activityInfo.packageName.equals(packageName)) {
                name = info.activityInfo.name;
                break;
            }
        }
        // When no launcher activity of that package is found, the intent goes back with no
        // component, so it is not bound to the requested app.
        if (TextUtils.isEmpty(name)) {
            return launchIntent;
        } else {
            // Example: packageName "a.b" with launcher activity "a.b.Main" gives the component
            // (a.b, a.b.Main), so the intent opens exactly that screen.
            launchIntent.setComponent(new ComponentName(packageName, name));
            return launchIntent;
        }
    }

    /**
     * 判断当前activity是否启动
     *
     * @param context
     * @param cls
     * @return
     */
    public static boolean isActivityRunning(Context context, Class<?> cls) {
        boolean isRunning = false;
        // Resolves the class to the component the system would start; a class that does not
        // resolve gives null and the method returns false.
        ComponentName cn = new Intent(context, cls)
                .resolveActivity(context.getPackageManager());
        if (cn != null) {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            // Looks at no more than 10 running tasks. Since Android 5 this call returns only the
            // caller's own tasks, so only this app's activities can match.
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                // Only the base activity of each task is compared, so an activity that sits above
                // another activity in its task is not found.
                if (taskInfo.baseActivity.equals(cn)) {
                    isRunning = true;
                    break;
                }
            }
        }
        return isRunning;
    }

    /**
     * 清除缓存的用户信息
     */
    public static void clearCachedData() {
        // Removes each user-related key from SpUtils storage through the application context. A
        // key that is not listed here survives this clear.
        SpUtils.remove(HTJApplication.getInstance(), AppConstants.userIdU);
        SpUtils.remove(HTJApplication.getInstance(), AppConstants.dfsUser);
        SpUtils.remove(HTJApplication.getInstance(), AppConstants.openId);
        SpUtils.remove(HTJApplication.getInstance(), AppConstants.accessToken);
        SpUtils.remove(HTJApplication.getInstance(), AppConstants.userImg);
        SpUtils.remove(HTJApplication.getInstance(), AppConstants.nickedName);
        SpUtils.remove(HTJApplication.getInstance(), AppConstants.newUser);
        SpUtils.remove(HTJApplication.getInstance(), AppConstants.signIn);
        SpUtils.remove(HTJApplication.getInstance(), AppConstants.isLogin);
    }

    /**
     * 通过RxBus发送事件
     */
    public static void sendRxBusAction() {
        // Two events go out in order: a RxBusBean with action 1 first, then a LogoutEvent.
        // Subscribers to either type receive their own event.
        RxBusBean bean = new RxBusBean();
        bean.setAction(1);
        RxBus.post(bean);
        RxBus.post(new LogoutEvent());
    }

    /**
     * 启动主页面
     */
    public static void startMainActivity(String type) {
        Intent intent = new Intent(HTJApplication.getInstance(), MainActivity.class);
        intent.putExtra("type",type);
        // The start comes from the application context, so NEW_TASK is required. CLEAR_TOP
        // finishes the activities above an existing MainActivity in the task instead of stacking a
        // new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        HTJApplication.getInstance().startActivity(intent);
    }

    /**
     * 获取状态栏高度
     * @return
     */
    public static int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's "status_bar_height" dimen by name. A resourceId of 0 means it
        // was not found, and the height stays 0.
        int resourceId = HTJApplication.getInstance().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = HTJApplication.getInstance().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static boolean isDebug() {
        return isDebuggable();
    }

    public static boolean checkLogin(Context context) {
        // Forwards to checkLoggedIn with the same context.
        return checkLoggedIn(context);
    }

    public static boolean needsLogin() {
        return isNotLoggedIn();
    }

    /**
     * These five click checks ignore their Context and return the same result as isNotFastClick.
     */
    public static boolean isClickAllowed(Context context) {
        return isNotFastClick();
    }

    public static boolean isValidClick(Context context) {
        return isNotFastClick();
    }

    public static boolean canNavigate(Context context) {
        return isNotFastClick();
    }

    public static boolean isAllowedToOpen(Context context) {
        return isNotFastClick();
    }

    public static boolean canOpenPage(Context context) {
        return isNotFastClick();
    }

    public static String getCurrentTime() {
        return getCurrentTimeStamp();
    }

    public static String getToken(Context context) {
        // Reads the stored token string from SpUtils under AppConstants.KEY_TOKEN.
        return SpUtils.getString(context, AppConstants.KEY_TOKEN);
    }

    public static String getHomeTheme(Context context) {
        return SpUtils.getString(context, AppConstants.KEY_HOME_STYLE);
    }

    public static boolean isRedirectPFrom(String pFrom) {
        // The membership check runs against the application context, whatever screen the caller is
        // on.
        return isInStoredList(HTJApplication.getInstance(), pFrom);
    }

    public static String getPageSource(Object pageId) {
        // String.valueOf turns null into "null" and, for example, an Integer 5 into "5".
        return String.valueOf(pageId);
    }

    /**
     * MD5 of the text, as the request signatures are made.
     */
    public static String encrypt(String text) {
        return md5(text);
    }

    /**
     * This and the next three methods are aliases that return exactly what ensureBaseUrl returns.
     */
    public static String getImageUrl(String url) {
        return ensureBaseUrl(url);
    }

    public static String formatImageUrl(String url) {
        return ensureBaseUrl(url);
    }

    public static String formatUrl(String url) {
        return ensureBaseUrl(url);
    }

    public static String getFullUrl(String url) {
        return ensureBaseUrl(url);
    }

    /**
     * A path in the app's assets as a URL Glide loads; absolute paths and URLs stay as they are.
     */
    public static String getImagePath(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("/") || path.contains("://")) return path;
        return "file:///android_asset/" + path;
    }

    public static String getDefaultMemberUrl() {
        // This is a relative path; openUrl passes it on as given.
        return "/dist/membercenter";
    }

    /**
     * Opens url in the web screen, tagged with the page it was opened from.
     */
    public static void openUrl(Context context, String url, String pageRout) {
        // A null or empty url is dropped without opening anything.
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(context, WebActivity.class)
                .putExtra(AppConstants.jumpSite, url)
                .putExtra(AppConstants.pageRout, pageRout);
        // Android requires NEW_TASK when an activity is started from a non-Activity context, such
        // as the application context.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openWebPage(Context context, String url, String pageRout) {
        // This and the four methods below are aliases of openUrl with the same arguments.
        openUrl(context, url, pageRout);
    }

    public static void openWeb(Context context, String url, String pageRout) {
        openUrl(context, url, pageRout);
    }

    public static void openPage(Context context, String url, String pageRout) {
        openUrl(context, url, pageRout);
    }

    public static void openLink(Context context, String url, String pageRout) {
        openUrl(context, url, pageRout);
    }

    public static void openHref(Context context, String url, String pageRout) {
        openUrl(context, url, pageRout);
    }

    /**
     * Opens the clearance goods page of the given clearance id.
     */
    public static void openClearanceDetail(Context context, String clearanceId, String pageRout) {
        // Example: clearanceId "42" opens "/dist/clear/clearancedetail?clearance_id=42". The id is
        // appended as given.
        openUrl(context, "/dist/clear/clearancedetail?clearance_id=" + clearanceId, pageRout);
    }

    public static void startClearanceDetail(Context context, String clearanceId, String pageRout) {
        // Alias of openClearanceDetail.
        openClearanceDetail(context, clearanceId, pageRout);
    }
}
