package com.velvenia.dolphinhouse.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * depends Gson
 */
public class JsonUtils
{
    /**
     * Gson and JsonParser instances are shared across all calls.
     */
    private static final Gson gson = new Gson();

    private static final JsonParser jsonParser = new JsonParser();

    private JsonUtils() {
        throw new AssertionError();
    }

    /**
     * 对象转json
     */
    public static String toJson(final Object object) {
        return gson.toJson(object);
    }

    /**
     * 支持泛型的转换json
     *
     * @param type   new TypeToken<T>(){}.getType()
     */
    public static String toJson(final Object object, final Type type) {
        return gson.toJson(object, type);
    }

    /**
     * json 转换为 Object
     */
    public static Object fromJson(final String value) {
        // Gson parses numbers as Double and objects as maps when the target type is Object.
        return gson.fromJson(value, Object.class);
    }

    /**
     * json转对象
     */
    @SuppressWarnings("unchecked")
    public static <T> T fromJson(final String value, final Type type) {
        return (T) gson.fromJson(value, type);
    }

    /**
     * map转换为对象
     */
    @SuppressWarnings("unchecked")
    public static <T> T fromMap(final Map<String, Object> map, final Class<T> clazz) {
        final String json = gson.toJson(map);
        return (T) gson.fromJson(json, clazz);
    }

    /**
     * json转换为map
     */
    public static Map toMap(final String jsonString) {
        // Values in the returned map follow the same rule, e.g. 1 comes back as 1.0.
        return gson.fromJson(jsonString, Map.class);
    }


    /**
     * @param json json字符串
     * @return 返回JsonObject对象
     * @throws JsonSyntaxException  if json string is not a valid JSON string
     * @throws IllegalStateException if the element is of the wrong type
     */
    public static JsonObject parseObject(String json) throws JsonSyntaxException, IllegalStateException {
        return jsonParser.parse(json).getAsJsonObject();
    }

    /**
     * @param json json字符串
     * @return 返回JsonArray对象
     * @throws JsonSyntaxException  if json string is not a valid JSON string
     * @throws IllegalStateException if the element is of the wrong type
     */
    public static JsonArray parseArray(String json) throws JsonSyntaxException, IllegalStateException {
        return jsonParser.parse(json).getAsJsonArray();
    }

    /**
     * @param json json字符串
     * @return JsonElement，不确定是一个 JsonArray还是一个JsonObject
     * @throws JsonSyntaxException  if json string is not a valid JSON string
     */
    public static JsonElement parseElement(String json) throws JsonSyntaxException, IllegalStateException {
        return jsonParser.parse(json);
    }

    /**
     * @param json json字符串
     * @return JsonElement
     */
    public static JsonElement parseElementLenient(String json) {
        // Identical to parseElement; it adds no extra leniency and throws the same exceptions.
        return jsonParser.parse(json);
    }

    /**
     * 判断字符串是否是jsonObject
     */
    public static boolean isJsonObjectString(String str) {
        try {
            return parseObject(str).isJsonObject();
        } catch (IllegalStateException | JsonSyntaxException e) {
            return false;
        }
    }

    /**
     * 判断字符串是否是jsonArray
     */
    public static boolean isJsonArrayString(String str) {
        try {
            return parseArray(str).isJsonArray();
        } catch (IllegalStateException | JsonSyntaxException e) {
            return false;
        }
    }
}
