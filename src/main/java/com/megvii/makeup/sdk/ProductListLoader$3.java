package com.megvii.makeup.sdk;

import com.megvii.http.volley.Response;
import com.megvii.http.volley.toolbox.StringRequest;

import java.util.Map;

// String request that hands the given map to the request
final class ProductListLoader$3 extends StringRequest {
   final ProductListLoader loader;
   final Map params;

   /**
    * Keeps a reference to the given params map; later changes to that map show up in what a()
    * returns.
    */
   ProductListLoader$3(final ProductListLoader loader, String url, Response.Listener listener, Response.ErrorListener errorListener, final Map params) {
      super(url, listener, errorListener);
      this.loader = loader;
      this.params = params;
   }

   /**
    * Returns the stored map itself, not a copy.
    */
   @Override
   public final Map<String, String> a() {
      return this.params;
   }
}
