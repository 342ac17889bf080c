/*
 * Reports a failed Volley request to a LicenseListener as a status code plus body bytes; when no
 * listener was given, the error is dropped without any callback.
 */
package com.megvii.makeup.sdk;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.megvii.makeup.sdk.listener.LicenseListener;

final class ProductListLoader$2 implements Response.ErrorListener {
   final ProductListLoader loader;
   final LicenseListener listener;

   ProductListLoader$2(ProductListLoader loader, LicenseListener listener) {
      this.loader = loader;
      this.listener = listener;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      // A null error and an error without a networkResponse are reported the same way, as code -1
      // with the bytes of "timeout exception".
      if (error == null) {
         if (this.listener != null) {
            this.listener.onFailure(-1, "timeout exception".getBytes());
         }
      } else if (error.networkResponse == null) {
         if (this.listener != null) {
            this.listener.onFailure(-1, "timeout exception".getBytes());
         }
      } else {
         if (this.listener != null) {
            this.listener.onFailure(error.networkResponse.statusCode, error.networkResponse.data);
         }

         String mesString = new String(error.networkResponse.data);
      }
   }

}
