/*
 * Wraps SharedPreferences files, looked up by name through App.getInstance(), and picks the typed
 * accessor from the runtime type of the value or default passed. put and get dispatch on the same
 * four boxed types (Integer, Boolean, Float, Long), and everything else goes through strings. A
 * value must therefore be read back with a default of the same type it was written with.
 */
package com.fenrebex.mipeinheui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenrebex.mipeinheui.App;

/**
 * Preferences by file name, through the application's context.
 */
public class SPUtils {

    private static SharedPreferences sp(String file) {
        return App.getInstance().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * Any other type, null included, is stored as String.valueOf(object). So null is saved as the
     * text "null", and a Double is saved as its decimal text.
     */
    public static void put(String file, String key, Object object) {
        SharedPreferences.Editor editor = sp(file).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, String.valueOf(object));
        }
        // apply writes to disk asynchronously, but later get calls in the same process already see
        // the new value.
        editor.apply();
    }

    public static Object get(String file, String key, Object defaultObject) {
        SharedPreferences sp = sp(file);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default reaches this branch and yields null for a missing key.
        return sp.getString(key, (String) defaultObject);
    }

    public static void clear(String file) {
        sp(file).edit().clear().apply();
    }
}
