/*
 * Lazily fetches the makeup SDK's item list once and groups the lips items by a goods id read from
 * each item's custom JSON field. A call with no cache builds a signed token, passes it to
 * FacePPManager.init, and on success keeps the grouped map so later calls answer at once from
 * memory. Results reach the caller only through LoadCallback: the item list for one goods id, or
 * onNoLipsConfig when there is no lips config or the licence request fails.
 */
package com.velvenia.dolphinhouse.trymakeup;

import com.velvenia.dolphinhouse.utils.Logger;
import com.velvenia.dolphinhouse.HTJApplication;
import com.velvenia.dolphinhouse.trymakeup.config.MakeupConfig;
import com.velvenia.dolphinhouse.trymakeup.config.SignatureUtil;
import com.velvenia.dolphinhouse.utils.CommonUtils;
import com.velvenia.dolphinhouse.utils.ListUtils;
import com.megvii.makeup.sdk.FacePPManager;
import com.megvii.makeup.sdk.config.Item;
import com.megvii.makeup.sdk.config.ItemType;
import com.megvii.makeup.sdk.config.UserConfig;
import com.megvii.makeup.sdk.listener.AuthListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MakeupItemLoader {
    /**
     * Volatile so the double-checked locking in getInstance never exposes a half-built instance to
     * another thread.
     */
    private static volatile MakeupItemLoader instance;

    public static MakeupItemLoader getInstance() {
        if (instance == null) {
            synchronized (MakeupItemLoader.class) {
                if (instance == null) {
                    instance = new MakeupItemLoader();
                }
            }
        }
        return instance;
    }


    private MakeupItemLoader() {
        itemsByGoodsId = new HashMap<>();
    }


    /**
     * Keyed by the goods_id text taken from each item's custom field; lookups use
     * CommonUtils.md5(goodsId), so those stored values must already be in that hashed form for a
     * match.
     */
    private HashMap<String, List<Item>> itemsByGoodsId;
    /**
     * Set only after init succeeds with a non-empty config list; with an empty map it still sends
     * the next call back through init.
     */
    private boolean loaded;


    public interface LoadCallback {
        void onNoLipsConfig();

        void onItemsLoaded(List<Item> items);
    }


    /**
     * goodsId is hashed before lookup; if no group has that key, onItemsLoaded receives null
     * rather than an empty list.
     */
    public void loadItems(final String goodsId, final LoadCallback callback) {

        // Both the flag and a non-empty map are required, so a run that found no lips config, or a
        // lips config with no items, is retried on the next call.
        if (itemsByGoodsId != null && itemsByGoodsId.size() != 0 && loaded) {
            // 已经加载过了
            if (callback != null) {
                callback.onItemsLoaded(itemsByGoodsId.get(CommonUtils.md5(goodsId)));
            }
            return;
        }

        // Times are in seconds: with currentTimeMillis at 1,000,000,000 ms, the start is 1,000,000
        // and the expiry (1,000,000,000 + 360,000) / 1000 = 1,000,360, a 360-second window.
        String signedToken = SignatureUtil.generateToken(MakeupConfig.accessKey, MakeupConfig.secretKey,
                System.currentTimeMillis() / 1000L, (System.currentTimeMillis() + 360000) / 1000L);

        // generateToken uses Base64.DEFAULT, which wraps lines and adds a trailing newline; this
        // strips whitespace and asterisks so the token is one unbroken string.
        signedToken = signedToken.replaceAll("[\\s*\t\n\r]", "");


        FacePPManager.init(HTJApplication.getInstance(), signedToken, new AuthListener() {
            @Override
            public void onSuccess(List<UserConfig> configlist) {
                Logger.info("onSuccess: ");
                // A null or empty list returns without calling back, so the caller gets neither
                // result in that case.
                if (ListUtils.isNullOrEmpty(configlist)) {
                    return;
                }

                // Set before the lips search, so it stays true even when onNoLipsConfig follows.
                loaded = true;

                UserConfig lipsConfig = null;
                for (UserConfig userConfig : configlist) {
                    if (userConfig.getType() == ItemType.LIPS) {
                        lipsConfig = userConfig;
                        break;
                    }
                }

                if (lipsConfig == null) {
                    if (callback != null) {
                        callback.onNoLipsConfig();
                    }
                    return;
                }

                List<Item> items = lipsConfig.getItems();
                HashMap<String, List<Item>> grouped = new HashMap<>();
                for (Item item : items) {
                    try {
                        // An item whose custom field is not valid JSON throws here and is skipped;
                        // a missing goods_id key gives an empty string, so such items group under
                        // "".
                        JSONObject jsonObject = new JSONObject(item.getCustomFieldOne());
                        // 按 goods_id 字段分组
                        String code = jsonObject.optString("goods_id");
                        List<Item> itemList = grouped.get(code);
                        if (itemList == null) {
                            itemList = new ArrayList<>();
                        }
                        itemList.add(item);

                        grouped.put(code, itemList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The whole map is replaced at once, so a reader sees either the old map or the
                // complete new one.
                itemsByGoodsId = grouped;


                if (callback != null) {
                    callback.onItemsLoaded(itemsByGoodsId.get(CommonUtils.md5(goodsId)));
                }
            }

            @Override
            public void onFailed(int code, byte[] message) {
                Logger.info("onFailed: code=" + code);
                Logger.info("onFailed: msg=" + (new String(message)));
                // Nothing is loaded or cached, and the next call asks for the licence again; the
                // caller is told there are no lips items rather than left waiting.
                if (callback != null) {
                    callback.onNoLipsConfig();
                }
            }
        });
    }


}
