package com.e.action.dispatch;

import com.client.action.common.util.GzipUtils;
import com.client.action.common.util.Logger;
import com.e.action.ActionEvent;
import com.e.action.ActionSdk;
import com.e.action.SdkVersion;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 把行为数据压缩后POST到上报地址，所有上报在一个后台线程上依次执行
 */
public class ActionSender {

    static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * @return 服务端返回200时为true
     */
    static boolean send(List<ActionEvent> events) {
        // 上报地址读自设置 action.serverUrl，未设置时不上报，数据留在队列中
        String url = System.getProperty("action.serverUrl");
        if (url == null || events.isEmpty()) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            JSONArray actions = new JSONArray();
            for (ActionEvent event : events) {
                JSONObject action = new JSONObject();
                action.put("action_type", event.getName());
                action.put("action_time", event.getTimestamp());
                if (event.getParams() != null) {
                    action.put("action_param", event.getParams());
                }
                actions.put(action);
            }
            JSONObject body = new JSONObject();
            body.put("user_action_set_id", ActionSdk.getInstance().getUserActionSetId());
            body.put("sdk_version", SdkVersion.getVersionName());
            body.put("actions", actions);
            byte[] data = GzipUtils.gzipCompress(body.toString().getBytes("UTF-8"));

            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Content-Encoding", "gzip");
            OutputStream out = connection.getOutputStream();
            out.write(data);
            out.close();
            return connection.getResponseCode() == 200;
        } catch (Exception e) {
            Logger.d(e.getMessage());
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
