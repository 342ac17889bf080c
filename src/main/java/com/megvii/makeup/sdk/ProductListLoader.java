/*
 * Sends a signed, encrypted product-info request as JSON through a shared Volley queue and reports
 * the outcome to a ChargeListener. requestProducts builds the body, wraps it in a
 * JsonObjectRequest whose success and error callbacks both pass the caller's records list through
 * unchanged, and queues it. The result reaches the listener later, never as a return value.
 */
package com.megvii.makeup.sdk;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.megvii.makeup.sdk.assets.RequestQueueManager;
import com.megvii.makeup.sdk.assets.StringCipher;
import com.megvii.makeup.sdk.billing.model.ChargeRecord;
import com.megvii.makeup.sdk.listener.ChargeListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductListLoader {
   private static ProductListLoader instance;


   /**
    * The single instance is created on the first call, and every later call returns that same
    * object.
    */
   public static ProductListLoader getInstance() {
      if(instance == null) {
         instance = new ProductListLoader();
      }

      return instance;
   }

   public final void requestProducts(Context context, String url, String sign, String productInfo, final List<ChargeRecord> records, final ChargeListener listener) {
      // Nothing is added to this map; it is returned below as the request headers, so the request
      // carries no extra headers from here.
      HashMap params = new HashMap();

      // product_info is sent in encrypted form
      String encrypt = StringCipher.encrypt(productInfo, true);

      JSONObject params_json = new JSONObject();
      // If any put fails, the stack trace is printed and the request is still sent with whatever
      // fields were already added.
      try {
         params_json.put("sign", sign);
         params_json.put("product_info", encrypt);
         // The timestamp is the current epoch time in milliseconds sent as a string, while encrypt
         // is sent as the number 1.
         params_json.put("timestamp", System.currentTimeMillis() + "");
         params_json.put("encrypt", 1);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      System.currentTimeMillis();
      // With a non-null body, Volley's JsonObjectRequest sends a POST and parses the reply into a
      // JSONObject.
      JsonObjectRequest request = new JsonObjectRequest(url, params_json, new Response.Listener(){
         @Override
         public final void onResponse(Object t) {
            JSONObject mJSongObject = (JSONObject)t;
            if(listener != null) {
               listener.onSuccess(mJSongObject, records);
            }
         }
      }, new Response.ErrorListener(){
         @Override
         public final void onErrorResponse(VolleyError error) {
            // With no response object the failure is reported as code -1 with the bytes of
            // "timeout exception"; otherwise the HTTP status and raw body are passed on.
            if(error == null) {
               if(listener != null) {
                  listener.onFailed(-1, "timeout exception".getBytes(), records);
               }
            } else if(error.networkResponse == null) {
               if(listener != null) {
                  listener.onFailed(-1, "timeout exception".getBytes(), records);
               }
            } else {
               if(listener != null) {
                  listener.onFailed(error.networkResponse.statusCode, error.networkResponse.data, records);
               }

               String mesString = new String(error.networkResponse.data);
            }
         }
      }){

         @Override
         public Map<String,String> getHeaders(){
            return params;
         }
      };



      // Only queues the request; the callbacks above run later, when Volley finishes it.
      RequestQueueManager.getInstance(context).addToRequestQueue(request);

   }


}
