// Stand-in for com.google.firebase.firestore.UserDataWriter (not served): convertValue turns JSON into
// what Firestore hands the app (Map, List, String, Long, Double, Boolean, null).
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.firestore.v1.Value;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UserDataWriter {
    public UserDataWriter(FirebaseFirestore firestore) {
    }

    /**
     * Only JSON types come out here; the real writer also gives Timestamp, GeoPoint, Blob and
     * DocumentReference values.
     */
    public Object convertValue(Value value) {
        return convert(value.value);
    }

    private Object convert(Object value) {
        if (value instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, convert(((JSONObject) value).opt(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(convert(((JSONArray) value).opt(i)));
            }
            return list;
        }
        if (value instanceof Integer || value instanceof Long) {
            return ((Number) value).longValue();
        }
        return value == JSONObject.NULL ? null : value;
    }
}
