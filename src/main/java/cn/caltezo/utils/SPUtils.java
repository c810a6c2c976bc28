/*
 * A process-wide wrapper around the app's default SharedPreferences. getInstance creates it once,
 * and every later call reuses it. putValue and getValue choose the typed SharedPreferences call
 * from the runtime class of the value or the default. The deprecated helpers store a Serializable
 * object or a JPEG-compressed Bitmap as Base64 text under a key, and storing null removes the key.
 */
package cn.caltezo.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Description:SharedPreference的封装
 */
public final class SPUtils {

    /**
     * This is assigned only in the constructor, which runs once, so the Context from the first
     * getInstance call decides the preferences, and later Contexts are ignored.
     */
    private static SharedPreferences sp;
    private volatile static SPUtils instance;

    private SPUtils(Context context) {
        sp = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The method is synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized SPUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SPUtils(context);
        }
        return instance;
    }

    public SPUtils putValue(String key, Object value) {
        // Dispatch is on the boxed class name. For example, 5 arrives as an Integer and is stored
        // with putInt. A Double or a Set throws IllegalArgumentException, and a null value throws
        // NullPointerException at getClass.
        String type = value.getClass().getSimpleName();
        SharedPreferences.Editor editor = sp.edit();
        switch (type) {
            case "String":
                editor.putString(key, (String) value);
                break;
            case "Integer":
                editor.putInt(key, (int) value);
                break;
            case "Boolean":
                editor.putBoolean(key, (boolean) value);
                break;
            case "Float":
                editor.putFloat(key, (float) value);
                break;
            case "Long":
                editor.putLong(key, (long) value);
                break;
            default:
                throw new IllegalArgumentException("Unsupported Data Types.");
        }
        // apply updates the in-memory map at once and writes to disk in the background. Returning
        // this allows calls to be chained.
        editor.apply();
        return this;
    }

    public SPUtils remove(String key) {
        sp.edit().remove(key).apply();
        return this;
    }

    public <T> T getValue(String key, T defaultValue) {
        // The type comes from defaultValue, so the default must be non-null and must match the
        // type stored under the key, or SharedPreferences throws ClassCastException.
        String type = defaultValue.getClass().getSimpleName();
        T result;
        switch (type) {
            case "String":
                // The cast is unchecked, and T is inferred from the default. For example,
                // getValue("n", 0) returns an Integer.
                result = (T) sp.getString(key, (String) defaultValue);
                break;
            case "Integer":
                result = (T) Integer.valueOf(sp.getInt(key, (Integer) defaultValue));
                break;
            case "Boolean":
                result = (T) Boolean.valueOf(sp.getBoolean(key, (Boolean) defaultValue));
                break;
            case "Float":
                result = (T) Float.valueOf(sp.getFloat(key, (Float) defaultValue));
                break;
            case "Long":
                result = (T) Long.valueOf(sp.getLong(key, (Long) defaultValue));
                break;
            default:
                throw new IllegalArgumentException("Unsupported Data Types.");
        }

        return result;
    }

    /**
     * 存储一个对象
     */
    @Deprecated
    public void putObject(String key, Object object) {
        // 3000 is only the initial buffer size, and the buffer grows as needed.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(3000);
        if (object != null) {
            try {
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(object);

            } catch (IOException e) {
                e.printStackTrace();
            }
            // The object must be Serializable, and the serialized bytes are stored as Base64 text
            // that getObject decodes back.
            putValue(key, new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT)));

        } else {
            remove(key);
        }
    }

    @Deprecated
    public void putBitmapObject(String key, Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (bitmap != null) {
            // Quality 100 keeps the most detail JPEG allows, but JPEG has no alpha channel, so
            // transparency does not survive the round trip.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            putValue(key, new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT)));

        } else {
            remove(key);
        }
    }

    @Deprecated
    public Bitmap getBitmapObject(String key) {
        String object = sp.getString(key, null);
        if (object == null) {
            return null;
        }
        byte[] bytes = Base64.decode(object.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        // The bytes are decoded back into a Drawable, and its Bitmap is returned.
        BitmapDrawable dr = (BitmapDrawable) Drawable.createFromStream(bais, "src");
        return dr.getBitmap();
    }

    /**
     * 获取一个对象
     */
    @Deprecated
    public Object getObject(String key) {
        String object = sp.getString(key, null);
        if (object == null) {
            return null;
        }
        byte[] bytes = Base64.decode(object.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            // The caller must cast the returned Object. A decode or class-loading failure prints
            // the stack trace and returns null.
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

}
