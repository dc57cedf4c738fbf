// Replacement of OkGo's request-parameter holder (com.lzy.okgo.model.HttpParams), written from the
// app's calls: ordered string fields and file fields that com.milatec.frame.web.ApiTool posts.
// A null key or value is dropped. isReplace (default true) replaces earlier values of the key;
// false adds another value under the same key.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {

    /** Form fields in insertion order; a key can carry several values. */
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<String, List<String>>();
    /** File fields in insertion order (sent as multipart parts). */
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<String, List<File>>();

    public HttpParams() {
    }

    public void put(String key, String value, boolean... isReplace) {
        if (key == null || value == null) {
            return;
        }
        add(urlParamsMap, key, value, isReplace == null || isReplace.length == 0 || isReplace[0]);
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, File file) {
        if (key == null || file == null) {
            return;
        }
        add(fileParamsMap, key, file, true);
    }

    public void clear() {
        urlParamsMap.clear();
        fileParamsMap.clear();
    }

    private static <T> void add(LinkedHashMap<String, List<T>> map, String key, T value, boolean replace) {
        List<T> values = map.get(key);
        if (values == null || replace) {
            values = new ArrayList<T>();
            map.put(key, values);
        }
        values.add(value);
    }

    @Override
    public String toString() {
        return "HttpParams{" + urlParamsMap + ", files=" + fileParamsMap + "}";
    }
}
