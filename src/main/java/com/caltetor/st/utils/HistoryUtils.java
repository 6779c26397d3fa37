/*
 * Keeps short string histories in SharedPreferences, one JSON array per key. add reads the list
 * through get, moves the trimmed value to the front, cuts the tail down to MAX entries and writes
 * the list back. clear removes the key.
 */
package com.caltetor.st.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史：按 key 存 JSON 列表，最新在前，不重复，最多 MAX 条
 */
public class HistoryUtils {
    private static final int MAX = 10;

    public static List<String> get(String key) {
        String json = SPUtils.getInstance().getString(key);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<String> list = GsonUtils.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        // A null parse result also yields a new empty list, so callers always get a list they can
        // change.
        return list == null ? new ArrayList<>() : list;
    }

    public static void add(String key, String value) {
        if (value == null || value.trim().isEmpty()) {
            return;
        }
        String text = value.trim();
        List<String> list = get(key);
        // Removing any existing copy first keeps entries unique: adding "a" to [b, a, c] gives [a,
        // b, c].
        list.remove(text);
        list.add(0, text);
        // Drops the oldest entries; with 10 stored, an eleventh new value pushes out the last one.
        while (list.size() > MAX) {
            list.remove(list.size() - 1);
        }
        SPUtils.getInstance().put(key, GsonUtils.toJson(list));
    }

    public static void clear(String key) {
        SPUtils.getInstance().remove(key);
    }
}
