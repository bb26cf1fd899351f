/*
 * Copies the top-level keys of a JSON object string into a new HashMap, keeping each value as
 * org.json returns it, so nested objects and arrays stay JSONObject and JSONArray; text that does
 * not parse as a JSON object yields null.
 */
package com.galravex.lib.network.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static Map<String,Object> getMap(String str){
        Map<String,Object> map=null;
        JSONObject jsonObject= null;
        try {
            jsonObject = new JSONObject(str);
            Iterator<String> keys=jsonObject.keys();
            map=new HashMap<String,Object>();
            while (keys.hasNext()){
                    String key = keys.next();
                    Object value = jsonObject.get(key);
                    map.put(key, value);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return map;

    }
}
