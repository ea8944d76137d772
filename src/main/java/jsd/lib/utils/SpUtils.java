/*
 * Wraps SharedPreferences reads and writes in a private file named by the caller. saveObj2SP and
 * getObjFromSp turn an object into Base64 text of its Java serialization, stored under key in
 * PREFERENCE_NAME, and back again.
 */
package jsd.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences helpers: each value lives in the preferences file named by the caller; saved
 * objects are serialized into PREFERENCE_NAME.
 */
public class SpUtils {
    public static final String PREFERENCE_NAME = "jsd_preference";

    private static SharedPreferences sp(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String name, String key) {
        return getBoolean(context, name, key, false);
    }

    public static boolean getBoolean(Context context, String name, String key, boolean defValue) {
        return sp(context, name).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String name, String key, boolean value) {
        // apply writes to disk in the background; a read right after already sees the new value.
        sp(context, name).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String name, String key) {
        // A missing key reads as an empty string, which getObjFromSp treats as nothing saved.
        return sp(context, name).getString(key, "");
    }

    public static void putString(Context context, String name, String key, String value) {
        sp(context, name).edit().putString(key, value).apply();
    }

    /**
     * Stores a Serializable object (null erases it) under key.
     */
    public static void saveObj2SP(Context context, Object obj, String key) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // obj and everything it refers to must be Serializable; otherwise the exception is
            // printed and nothing is stored. A null obj is written as a null reference.
            out.writeObject(obj);
            out.close();
            // Base64 makes the bytes storable as a preference string.
            putString(context, PREFERENCE_NAME, key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads back what saveObj2SP stored under key; null when nothing (or null) was saved.
     */
    public static Object getObjFromSp(Context context, String key) {
        String text = getString(context, PREFERENCE_NAME, key);
        if (text.isEmpty()) {
            return null;
        }
        try {
            // Reading needs the same classes, with a compatible serialVersionUID, on the
            // classpath.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            Object obj = in.readObject();
            in.close();
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
