/*
 * Builds a list of UserConfig objects, one per keyed category in a JSON array, each holding Item
 * entries with id, name, brand and two custom fields. Categories are mapped to ItemType by key,
 * eyeshadow products with model 3 are dropped, and the list lives on the instance and is appended
 * to on every parse.
 */
package com.megvii.makeup.sdk.data;

import com.megvii.makeup.sdk.config.Item;
import com.megvii.makeup.sdk.config.ItemType;
import com.megvii.makeup.sdk.config.UserConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析用户配置 json 数据的类
 */
public final class UserConfigParser {


    public String json = null;
    private final List<UserConfig> configs = new ArrayList<>();

    public final List<UserConfig> parse() {
        // A null json is skipped like an empty one, and the configs added so far are returned.
        if(this.json != null && !"".equals(this.json)) {
            try {
                JSONArray json_arr = new JSONArray(this.json);
                for(int i = 0; i<json_arr.length(); i++){
                    JSONObject jsonObject = json_arr.getJSONObject(i);
                    if(jsonObject!=null) {
                        String key = jsonObject.optString("key");
                        // Entries with a missing or empty key are skipped and produce no config.
                        if(key.equals("")){
                            continue;
                        }
                        // A missing value array throws JSONException, ending the parse with only
                        // the earlier categories kept.
                        JSONArray jsonArray = jsonObject.getJSONArray("value");
                        UserConfig config = new UserConfig();

                        // Unrecognized keys default to LIPS, so a key such as "lipliner" produces
                        // a LIPS config.
                        ItemType type = ItemType.LIPS;
                        if(key.equals("lipstick")){
                            type = ItemType.LIPS;
                        }else if(key.equals("eyeshadow")){
                            type = ItemType.EYESHADOW;
                        }else if(key.equals("blusher")){
                            type = ItemType.BLUSHER;
                        }else if(key.equals("eyebrow")){
                            type = ItemType.EYEBROW;
                        }else if(key.equals("shadow")){
                            type = ItemType.SHADING;
                        }

                        List<Item> items = new ArrayList<>();

                        for(int j = 0;j<jsonArray.length();j++){
                            JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                            if(jsonObject1!=null){
                                // A missing model reads as 0, and the model check applies only to
                                // eyeshadow, so a lipstick with model 3 is kept.
                                int model = jsonObject1.optInt("model");
                                if(type==ItemType.EYESHADOW && model == 3){
                                    //跳过眼影中 model 为 3 的条目。
                                    continue;
                                }
                                Item item = new Item();
                                // optString fills absent fields with an empty string rather than
                                // null.
                                item.setId(jsonObject1.optString("product_id"));
                                item.setName(jsonObject1.optString("product_name"));
                                item.setBrand(jsonObject1.optString("brand"));
                                item.setCustomFieldOne(jsonObject1.optString("custom_field_one"));
                                item.setCustomFieldTwo(jsonObject1.optString("custom_field_two"));
                                items.add(item);

                            }
                        }
                        // A config is added even when value was empty or every product was
                        // skipped, leaving it with an empty item list.
                        config.setType(type);
                        config.setItems(items);
                        configs.add(config);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The same list instance is returned each time, so a second parse adds to what the first
        // one returned.
        return this.configs;
    }
}
