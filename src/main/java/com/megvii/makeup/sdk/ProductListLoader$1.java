/*
 * Adapts a Volley string response to a LicenseListener: the response object is cast to String and
 * passed to onSuccess, and nothing happens when no listener was given.
 */
package com.megvii.makeup.sdk;

import com.android.volley.Response;
import com.megvii.makeup.sdk.listener.LicenseListener;

final class ProductListLoader$1 implements Response.Listener {
   final ProductListLoader loader;
   final LicenseListener listener;

   ProductListLoader$1(ProductListLoader loader, LicenseListener listener) {
      this.loader = loader;
      this.listener = listener;
   }

   @Override
   public final void onResponse(Object response) {
      String mesString = (String)response;
      if(this.listener != null) {
         this.listener.onSuccess(mesString);
      }

   }
}
