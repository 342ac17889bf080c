/*
 * Starts an Activity named by a package-qualified class name and fills its Intent with extras
 * drawn from three sources. open checks its inputs, packs them into a RouterBean and hands that to
 * a new PageRouter, whose navigate loads the class, applies the extras, starts the page and
 * reports the outcome through NavigateCallback. Extras come from plain key-value pairs, from
 * fields read by reflection on a target object or on the calling Activity, and from a JSON object
 * string. Each call builds a fresh instance, so no state carries over between navigations.
 */
package com.velvenia.dolphinhouse.router;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.velvenia.dolphinhouse.utils.ListUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面跳转工具
 */

public class PageRouter {

    /**
     * Value的key以"@activity#"开头时,将读取当前Activity的属性
     */
    public static final String ACTIVITY_KEY = "@activity";

    /**
     * Value的key为"this"时,将传递目标对象本身
     */
    private static final String THIS_KEY = "this";

    /**
     * 类型为bean
     */
    private static final String BEAN_KEY = "bean";

    /**
     * int的类型名
     */
    private static final String INT_TYPE_NAME = int.class.getSimpleName();

    /**
     * String的类型名
     */
    private static final String STRING_TYPE_NAME = String.class.getSimpleName();

    /**
     * 发起跳转的页面
     */
    private Activity activity;

    /**
     * 路由信息
     */
    private RouterBean routerBean;

    /**
     * 跳转的回调
     */
    private NavigateCallback callback;

    /**
     * 目标页面将要获取的对象(Value的key为"this"时)
     */
    private Object target;

    /**
     * Private, so instances exist only through open, which ensures a non-null activity and a
     * non-empty page name before navigate runs.
     */
    private PageRouter(Activity activity, RouterBean routerBean, NavigateCallback callback,
                       Object target) {
        this.activity = activity;
        this.routerBean = routerBean;
        this.callback = callback;
        this.target = target;
    }

    /**
     * 页面路由
     */
    public static void open(Activity activity, Object target, String pageName,
                            List<RouterBean.JsonParam> jsonParamList,
                            List<RouterBean.Param> paramList,
                            String extra_param,
                            NavigateCallback callback) {
        // Both early returns skip the callback, so a caller gets neither onSuccess nor onFailure
        // for a null activity or an empty page name.
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        RouterBean routerBean = new RouterBean();
        routerBean.setHtjrouter_json_param(jsonParamList);
        routerBean.setHtjrouter_page_name(pageName);
        routerBean.setHtjrouter_param(paramList);
        routerBean.setHtjrouter_extra_params(extra_param);
        new PageRouter(activity, routerBean, callback, target).navigate();
    }

    /**
     * 跳转回调
     */
    public interface NavigateCallback {
        /**
         * Called once startActivity returns without throwing.
         */
        void onSuccess();

        /**
         * Called when the class cannot be loaded, or when building extras or startActivity throws.
         */
        void onFailure();
    }


    /**
     * 页面跳转实现
     */
    private void navigate() {
        // Through open the page name is never empty here. If it were and callback were null,
        // Class.forName("") would throw and the catch below would absorb it.
        if (TextUtils.isEmpty(routerBean.getHtjrouter_page_name()) && callback != null) {
            callback.onFailure();
            return;
        } else {
            try {
                // Needs the package-qualified class name; a bare simple name throws
                // ClassNotFoundException and ends in onFailure.
                Class<?> clazz = Class.forName(routerBean.getHtjrouter_page_name());
                // Extras are applied as plain params, then reflected fields, then JSON extras, and
                // putExtra replaces an existing key, so for a key present in all three the JSON
                // extra wins.
                Intent intent = new Intent(activity, clazz);
                //设置目标页面要求的参数
                applyExtras(intent);
                //开启页面
                activity.startActivity(intent);
                if (callback != null) {
                    callback.onSuccess();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onFailure();
                }
            }
        }
    }

    /**
     * 设置参数
     *
     * @param intent 交付给目标页面的意图
     */
    private void applyExtras(Intent intent) throws Exception {
        //设置独立的参数
        putParamExtras(intent);
        //按列表从对象中读取属性作为参数
        putJsonParamExtras(intent);
        //将json格式参数转换成intent可识别的参数
        putJsonExtras(intent);
    }

    /**
     * 扩展参数
     *
     * @param intent 交付给目标页面的意图
     */
    private void putJsonExtras(Intent intent) {
        // A missing string and the literal "{}" both mean no extras. Malformed JSON only prints
        // the error, so earlier extras stay and navigation goes ahead.
        if (TextUtils.isEmpty(routerBean.getHtjrouter_extra_params()) || TextUtils.equals("{}", routerBean.getHtjrouter_extra_params())) {
            return;
        }
        try {
            JSONObject jsonContent = new JSONObject(routerBean.getHtjrouter_extra_params());
            Iterator<String> iterator = jsonContent.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                // Only values parsed as Integer keep a numeric extra; everything else goes through
                // optString. For {"id":5,"big":5000000000,"ok":true}, id becomes the int 5, while
                // big, parsed as a Long, and ok become the strings "5000000000" and "true".
                if (TextUtils.equals(jsonContent.opt(key).getClass().getSimpleName(), Integer.class.getSimpleName())) {
                    intent.putExtra(key, jsonContent.optInt(key));
                } else {
                    String value = jsonContent.optString(key);
                    // Empty strings are skipped so they never replace a value set by an earlier
                    // step.
                    if (TextUtils.isEmpty(value)) {
                        continue;
                    }
                    intent.putExtra(key, value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置属性参数
     *
     * @param intent 交付给目标页面的意图
     */
    private void putParamExtras(Intent intent) throws Exception {
        if (ListUtils.isNullOrEmpty(routerBean.getHtjrouter_param())) {
            return;
        }
        for (RouterBean.Param item : routerBean.getHtjrouter_param()) {
            // Entries with an empty key or value are skipped rather than stored, so they cannot
            // blank out another extra.
            if (TextUtils.isEmpty(item.getKey()) || TextUtils.isEmpty(item.getValue())) {
                continue;
            } else {
                intent.putExtra(item.getKey(), item.getValue());
            }
        }
    }

    /**
     * 查找属性变量
     */
    private Field findField(Object target, String fieldName) {
        Field field = null;
        try {
            // getDeclaredField searches only the object's own class, not its superclasses, so an
            // inherited field gives null here. A null target throws NullPointerException, which is
            // not caught here and ends in navigate's onFailure.
            field = target.getClass().getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return field;
    }

    /**
     * 设置属性参数
     *
     * @param intent 交付给目标页面的意图
     * @param field  查找到的属性Field
     */
    private void putFieldExtra(Intent intent, Field field, Object target, String key, RouterBean.JsonParam.Value value) {
        // 确保为true,才可以访问非public修饰的成员.
        field.setAccessible(true);
        try {
            // Types are matched by simple name: a String field and a primitive int field are put
            // directly, and an Integer field matches neither. Any other field is put only when the
            // Value's type is "bean", and a failed Serializable cast is only printed.
            if (TextUtils.equals(field.getType().getSimpleName(), STRING_TYPE_NAME)) {
                String fieldValue = (String) field.get(target);
                intent.putExtra(key, fieldValue);
            } else if (TextUtils.equals(field.getType().getSimpleName(), INT_TYPE_NAME)) {
                int fieldValue = (int) field.get(target);
                intent.putExtra(key, fieldValue);
            } else if (TextUtils.equals(value.getType(), BEAN_KEY)) {
                Serializable fieldValue = (Serializable) field.get(target);
                intent.putExtra(key, fieldValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打包Json格式的待处理参数
     *
     * @param intent 交付给目标页面的意图
     */
    private void putJsonParamExtras(Intent intent) {
        if (ListUtils.isNullOrEmpty(routerBean.getHtjrouter_json_param())) {
            return;
        }
        for (RouterBean.JsonParam item : routerBean.getHtjrouter_json_param()) {
            if (ListUtils.isNullOrEmpty(item.getValueList())) {
                continue;
            }
            for (RouterBean.JsonParam.Value value : item.getValueList()) {
                // A key without '#' names a field of target itself, or the whole target when the
                // key is "this" with type "bean". All Values of one item write under the same item
                // key, so when several resolve, the last one wins.
                if (!value.getKey().contains("#")) {
                    //如果是THIS_KEY,则直接传递目标对象
                    if (TextUtils.equals(value.getKey(), THIS_KEY)
                            && TextUtils.equals(value.getType(), BEAN_KEY)) {
                        intent.putExtra(item.getKey(), (Serializable) target);
                        continue;
                    }
                    Field field = findField(target, value.getKey());
                    if (field == null) {
                        continue;
                    }
                    putFieldExtra(intent, field, target, item.getKey(), value);
                    continue;
                }
                String[] fieldNames = value.getKey().split("#");
                int length = fieldNames.length;
                //查找@activity所映射的键
                if (length == 2 && TextUtils.equals(fieldNames[0], ACTIVITY_KEY)) {
                    try {
                        Field field = activity.getClass().getDeclaredField(fieldNames[length - 1]);
                        putFieldExtra(intent, field, activity, item.getKey(), value);
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    }
                    continue;
                }
                //逐级查找该属性
                Field tempField = null;
                Object tempActivity = target;
                // The walk dereferences every name but the last, so tempActivity ends as the owner
                // of the final field. For "order#address#city" it reads order from target, then
                // address from that value, then puts city read from the address object. A missing
                // link leaves tempField null and nothing is put, and a null value along the way
                // makes the next lookup throw, which ends in onFailure.
                for (int index = 0; index < length; index++) {
                    tempField = findField(tempActivity, fieldNames[index]);
                    if (tempField == null || index == length - 1) {
                        break;
                    }
                    try {
                        tempActivity = tempField.get(tempActivity);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                        break;
                    }
                }
                if (tempField != null) {
                    putFieldExtra(intent, tempField, tempActivity, item.getKey(), value);
                    continue;
                }
            }
        }
    }
}
