/*
 * Reads a link string stored through SpUtils2 under AppConstants.scData and takes its backurl or
 * back_url query parameter as a return link. bindBackLink shows or hides a return bar and sets its
 * caption: the back_name parameter for back_url, or for backurl a label from getAppLabel on the
 * scheme that getBackUrl decodes. openScheme launches any link given to it, such as that return
 * link.
 */
package com.velvenia.dolphinhouse.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenia.dolphinhouse.config.AppConstants;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 头条广告返回头条
 */

public class BackUrlUtils {
    private static final String appKey143 = "snssdk143";
    private static final String appKey35 = "snssdk35";
    private static final String appKey32 = "snssdk32";
    private static final String appKey1128 = "snssdk1128";
    private static final String appKey1112 = "snssdk1112";

    private static final String label143 = "头条";
    private static final String label35 = "头条Lite";
    private static final String label32 = "西瓜";
    private static final String label1128 = "抖音";
    private static final String label1112 = "火山";

    /**
     * Exact, case-sensitive match against the five keys; empty, null or unknown schemes give an
     * empty label, e.g. "snssdk1128" gives label1128 but "SNSSDK1128" gives "".
     */
    public static String getAppLabel(String scheme) {
        if (TextUtils.isEmpty(scheme)) {
            return "";
        }

        if (TextUtils.equals(scheme, appKey143)) {
            return label143;
        } else if (TextUtils.equals(scheme, appKey35)) {
            return label35;
        } else if (TextUtils.equals(scheme, appKey32)) {
            return label32;
        } else if (TextUtils.equals(scheme, appKey1128)) {
            return label1128;
        } else if (TextUtils.equals(scheme, appKey1112)) {
            return label1112;
        }

        return "";
    }

    public static void openScheme(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // No action is set, so the target is resolved from the data alone; NEW_TASK lets a
        // non-Activity context start it.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(url));
        if (AppUtils.isIntentAvailable(context, intent)) {
            context.startActivity(intent);
        } else {
            ToastUtils.showShortToast("无法找到该应用");
        }
    }

    public static void bindBackLink(LinearLayout backLinkContainer, TextView textView) {
        String backUrl = "";
        String querySc = SpUtils2.getString(AppConstants.scData);
        Uri scUri = Uri.parse(querySc);
        if (scUri == null) {
            return;
        }
        boolean isBackName = false;

        // A substring test on the whole link, so backurl wins when both spellings appear, and
        // either word anywhere in the link selects its branch; back_url does not contain backurl.
        if (scUri.toString().contains("backurl")) {
            backUrl = scUri.getQueryParameter("backurl");
        } else if (scUri.toString().contains("back_url")) {
            backUrl = scUri.getQueryParameter("back_url");
            isBackName = true;
        }
        if (TextUtils.isEmpty(backUrl)) {
            backLinkContainer.setVisibility(View.GONE);
            return;
        }

        backLinkContainer.setVisibility(View.VISIBLE);

        // For backurl the caption comes from the decoded target's scheme, e.g.
        // backurl=snssdk32%3A%2F%2Fhome gives scheme snssdk32 and label32; for back_url it is
        // back_name as given, and a missing one leaves the text empty.
        if (!isBackName) {
            Uri uri = Uri.parse(getBackUrl());
            textView.setText(getAppLabel(uri.getScheme()));
        } else {
            textView.setText(scUri.getQueryParameter("back_name"));
        }


    }

    public static String getBackUrl() {
        String backUrl = "";
        String querySc = SpUtils2.getString(AppConstants.scData);
        Uri scUri = Uri.parse(querySc);
        if (scUri == null) {
            return backUrl;
        }
        if (scUri.toString().contains("backurl")) {
            backUrl = scUri.getQueryParameter("backurl");
        } else if (scUri.toString().contains("back_url")) {
            backUrl = scUri.getQueryParameter("back_url");
        }
        if (TextUtils.isEmpty(backUrl)) {
            return "";
        }

        // getQueryParameter already decoded percent escapes, so this is a second decode; it also
        // turns + into a space, and a malformed escape throws IllegalArgumentException, which this
        // catch does not cover.
        try {
            return URLDecoder.decode(backUrl, "Utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

}
