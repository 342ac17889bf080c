// Stand-in for the Qiyu customer-service SDK (not served): cards sent to the chat are kept in
// memory; nothing is sent.
package com.qiyukf.unicorn.api.msg;

import com.qiyukf.unicorn.api.ProductDetail;

import java.util.ArrayList;
import java.util.List;

public class MessageService {

    private static final List<ProductDetail> sent = new ArrayList<>();

    public static void sendProductMessage(ProductDetail detail) {
        synchronized (sent) {
            sent.add(detail);
        }
    }
}
