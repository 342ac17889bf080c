package com.megvii.makeup.sdk;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

// String request that hands the given map to the request
final class ProductListLoader$3 extends StringRequest {
   final ProductListLoader loader;
   final Map params;
   // form parameters of the POST body
   Map<String, String> formParams;

   /**
    * Keeps a reference to the given params map; later changes to that map show up in what a()
    * returns.
    */
   ProductListLoader$3(final ProductListLoader loader, String url, Response.Listener listener, Response.ErrorListener errorListener, final Map params) {
      super(Method.POST, url, listener, errorListener);
      this.loader = loader;
      this.params = params;
   }

   /**
    * Returns the stored map itself, not a copy.
    */
   @Override
   public final Map<String, String> getHeaders() {
      return this.params;
   }

   @Override
   protected final Map<String, String> getParams() {
      return this.formParams;
   }
}
