package com.e.action;

import android.content.Context;

import com.e.action.dispatch.QueueDispatcher;
import com.client.action.common.util.ActionNameEncoder;
import com.client.action.common.util.ActionValidator;
import com.client.action.common.util.Logger;
import com.client.action.common.util.PermissionChecker2;

import org.json.JSONObject;

/**
 * 数据上报入口
 */
public class ActionReporter {

    /**
     * 初始化SDK(不带「初始化结果回调」的初始化方法)
     *
     * 调用该方法不会收到初始化结果的任何通知，若想收到初始化结果通知，请调用带 ActionCallback 参数的版本。
     *
     *
     * @param context 当前的 Android 应用程序的上下文
     * @param userActionSetId 用户行为源对应的行为源id
     * @param appKey 通信密钥
     */
    public static void track(Context context, String userActionSetId, String appKey) {
        // A null callback means init results are only logged, never delivered.
        track(context, userActionSetId, appKey, null);
    }

    /**
     * 初始化SDK(带「初始化结果回调」的初始化方法)
     *
     *
     * 初始化的结果通过 callback 通知。
     *
     *
     * @param context 当前的 Android 应用程序的上下文
     * @param userActionSetId 用户行为源对应的行为源id
     * @param appKey 通信密钥
     * @param callback 初始化结果回调，可为null
     */
    public static void track(Context context, String userActionSetId, String appKey,
            ActionCallback callback) {
        ActionSdk.getInstance().init(context, userActionSetId, appKey, callback);
    }

    /**
     * 发送用户行为数据(不带参数的track方法)
     *
     * @param actionName 行为类型
     */
    public static void track(String actionName) {
        track(actionName, null);
    }

    /**
     * 发送用户行为数据(带参数的track方法)
     *
     *
     * @param actionName 行为类型
     * @param params 行为参数，可为null
     */
    public static void track(String actionName, JSONObject params) {

        // SDK初始化检查
        if (!ActionSdk.getInstance().isInitialized()) {
            // Events sent before init succeeds are dropped, not buffered; the only trace is this
            // log line.
            Logger.error("GDTAction未进行初始化，请先调用GDTAction的init方法成功初始化SDK后，"
                    + "再调用其他数据上报方法！");
            return;
        }

        // 权限检查
        if (!PermissionChecker2.hasPermissions(ActionSdk.getInstance().getContext(), false)) {
            // The false flag differs from reportLaunch, which passes true; a failed check silently
            // discards the event.
            return;
        }

        // 行为类型检查
        if (!ActionValidator.isValidName(actionName)) {
            return;
        }

        // 行为参数检查
        if (!ActionValidator.isValidParams(params)) {
            return;
        }

        // 行为类型归一化
        String fixedActionName = ActionValidator.normalizeName(actionName);

        // 特殊处理起始行为
        if (ActionValidator.isStartApp(fixedActionName)) {
            // START_APP never goes straight to the queue: reportAppStart applies the interval
            // throttling and may also emit ACTIVATE_APP.
            ActionSdk.getInstance().reportAppStart(false, params);
            return;
        }

        // 入队上报
        ActionEvent event = new ActionEvent(ActionNameEncoder.encode(fixedActionName), params);
        // The name is encoded only after normalization, so differently cased or spaced inputs that
        // normalize alike share one encoded name.
        QueueDispatcher.dispatch(event);
    }

    /**
     * At most one of these fires per init call, and neither fires when init returns early because
     * the SDK is already initialized.
     */
    public interface ActionCallback {

        /**
         * 初始化成功的回调方法
         *
         * 当 SDK 成功完成初始化(包括参数检查、权限检查和密钥生成)，就会触发该回调方法。
         *
         *
         * 若开发者未调用初始化方法，或初始化失败，就不会触发该回调方法。
         *
         */
        void onSuccess();

        /**
         * 初始化失败的回调方法
         *
         * 当 SDK 初始化失败(包括参数检查、权限检查和密钥生成)，
         * 就会触发该回调方法。
         *
         *
         * 若开发者未调用初始化方法，就不会触发该回调方法。
         *
         * @param msg 失败原因的描述
         */
        void onFailure(String msg);
    }

}
