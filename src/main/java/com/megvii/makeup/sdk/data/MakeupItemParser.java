/*
 * Turns a JSON array of makeup categories into BeautyConfig objects keyed by product id. parse
 * walks each category's value array, reads a colour matrix and rendering fields from every
 * product, maps the category key to a CosmeticType and stores each result in an insertion-ordered
 * map, which it returns. The json field must be set before parse is called, and the same map is
 * kept and grows across repeated calls.
 */
package com.megvii.makeup.sdk.data;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MakeupItemParser {
    public String json = null;
    private final ItemRegistry registry = new ItemRegistry();
    private final LinkedHashMap<Object, Object> items = new LinkedHashMap();

    public final LinkedHashMap<Object, Object> parse() {
        // A null or empty json is skipped; any JSONException is
        // printed and stops the parse part-way, leaving what was already added.
        if(this.json != null && !"".equals(this.json)) {
            try {
                JSONArray json_arr = new JSONArray(this.json);
                for(int i = 0; i<json_arr.length(); i++){
                    JSONObject jsonObject = json_arr.getJSONObject(i);
                    if(jsonObject!=null) {
                        // Objects with a missing or empty key are skipped, since optString yields
                        // an empty string for a missing key.
                        String key = jsonObject.optString("key");
                        if(key.equals("")){
                            continue;
                        }
                        // A missing or non-array value throws JSONException, which ends the whole
                        // parse at this category.
                        JSONArray jsonArray = jsonObject.getJSONArray("value");
                        for(int j = 0;j<jsonArray.length();j++){
                            JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                            if(jsonObject1!=null){
                                // color is an array of int arrays whose rows may differ in length,
                                // e.g. [[255,0,0],[10,20]] becomes {{255,0,0},{10,20}}.
                                JSONArray color_list = jsonObject1.getJSONArray("color");
                                int[][] color = new int[color_list.length()][];
                                for(int k=0;k<color.length;k++){
                                    JSONArray ja = color_list.getJSONArray(k);
                                    int colorRow[] = new int[ja.length()];
                                    for(int l = 0;l<colorRow.length;l++){
                                        colorRow[l] = ja.getInt(l);
                                    }
                                    color[k] = colorRow;
                                }

                                // Keys other than the five listed fall back to LIPSTICK, so an
                                // unknown key such as "lipliner" is still parsed as lipstick.
                                int model_int = CosmeticType.LIPSTICK;
                                if(key.equals("lipstick")){
                                    model_int = CosmeticType.LIPSTICK;
                                }else if(key.equals("eyeshadow")){
                                    model_int = CosmeticType.EYESHADOW;
                                }else if(key.equals("blusher")){
                                    model_int = CosmeticType.BLUSHER;
                                }else if(key.equals("eyebrow")){
                                    model_int = CosmeticType.EYEBROW;
                                }else if(key.equals("shadow")){
                                    model_int = CosmeticType.SHADING;
                                }

                                // Each product gets a fresh builder, and creating it clears the
                                // cache that all builders share.
                                ItemBuilder builder = ItemRegistry.createBuilder();
                                builder.item.itemID = jsonObject1.optString("product_id");
                                builder.item.type = model_int;
                                // status is set to 1 for every parsed item.
                                builder.item.status = 1;
                                builder.item.name = jsonObject1.optString("product_name");
                                builder.item.model = jsonObject1.optInt("model");
                                // Missing numeric fields do not throw: optDouble gives NaN, which
                                // stays NaN after the float cast, and optInt gives 0.
                                builder.item.specularStrength = (float) jsonObject1.optDouble("specularStrength");
                                builder.item.specularThreshold = (float) jsonObject1.optDouble("specularThreshold");
                                builder.item.shininess = jsonObject1.optInt("shininess");
                                builder.item.defuseStrength = (float) jsonObject1.optDouble("defuseStrength");
                                builder.item.intensity = (float) jsonObject1.optDouble("transparency");
                                builder.item.smoothRadius = (float) jsonObject1.optDouble("smoothRadius");
                                builder.item.deformed = (float) jsonObject1.optDouble("deformed");
                                builder.item.scale = (float) jsonObject1.optDouble("shadingStrength");
                                builder.item.colorList = color;
                                builder.item.shiningSize = (float) jsonObject1.optDouble("shining_size");
                                BeautyConfig beautyConfig = builder.item;
                                // color_shining is optional, but when present it must be an array
                                // of ints or the parse stops with an exception.
                                if(jsonObject1.has("color_shining")) {
                                    JSONArray ja = jsonObject1.getJSONArray("color_shining");
                                    if (ja != null) {
                                        int intArr[] = new int[ja.length()];
                                        for (int l = 0; l < intArr.length; l++) {
                                            intArr[l] = ja.getInt(l);
                                        }
                                        beautyConfig.shiningColorList = intArr;
                                    }
                                }
                                // A repeated product_id replaces the earlier config but keeps the
                                // earlier entry's position in the map.
                                items.put(beautyConfig.itemID,beautyConfig);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Returns the live map rather than a copy, so later parse calls change what callers
        // already hold.
        return this.items;
    }
}
