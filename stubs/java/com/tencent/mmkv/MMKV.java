/*
 * Stand-in for com.tencent.mmkv.MMKV (Tencent's MMKV key-value store; the published library needs its native
 * part), written from the callers in this project: one default store, kept in memory and written to
 * <filesDir>/mmkv/mmkv.default after every change, reloaded from there by initialize(Context). Values keep
 * their type (int, boolean, String); a Parcelable is marshalled with Parcel and kept as those bytes, and
 * decodeParcelable rebuilds it with the class's CREATOR.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MMKV {

    private static volatile MMKV sDefaultMMKV;

    private final File mFile;

    /** Values by key: Integer, Boolean, String or byte[] (a marshalled Parcelable). */
    private final Map<String, Object> mValues = new HashMap<>();

    private MMKV(File file) {
        mFile = file;
        load();
    }

    /**
     * Points the default store at &lt;filesDir&gt;/mmkv of this context and reads what it holds there.
     *
     * @return the root directory of the stores
     */
    public static String initialize(Context context) {
        File rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        sDefaultMMKV = new MMKV(new File(rootDir, "mmkv.default"));
        return rootDir.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        return sDefaultMMKV;
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    /** A null value removes the key. */
    public boolean encode(String key, String value) {
        return put(key, value);
    }

    /** The object is marshalled with Parcel; a null value removes the key. */
    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return put(key, null);
        }
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return put(key, bytes);
    }

    public String decodeString(String key) {
        Object value = get(key);
        return value instanceof String ? (String) value : null;
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    /**
     * Rebuilds the object stored under key with tClass's CREATOR; null when the key holds no Parcelable.
     */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        Object value = get(key);
        if (!(value instanceof byte[])) {
            return null;
        }
        Parcelable.Creator<T> creator;
        try {
            creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(tClass.getName() + " has no Parcelable.Creator CREATOR", e);
        }
        byte[] bytes = (byte[]) value;
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        T result = creator.createFromParcel(parcel);
        parcel.recycle();
        return result;
    }

    public int getInt(String key, int defValue) {
        return decodeInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    /** Removes every key, in memory and in the file. */
    public synchronized void clear() {
        mValues.clear();
        save();
    }

    private synchronized Object get(String key) {
        return mValues.get(key);
    }

    private synchronized boolean put(String key, Object value) {
        if (value == null) {
            mValues.remove(key);
        } else {
            mValues.put(key, value);
        }
        return save();
    }

    /** The file is one JSON object; a Parcelable's bytes are kept there as a one-element array [base64]. */
    private void load() {
        if (!mFile.isFile()) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(mFile))) {
            byte[] bytes = new byte[(int) mFile.length()];
            in.readFully(bytes);
            JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = json.get(key);
                mValues.put(key, value instanceof JSONArray
                        ? Base64.decode(((JSONArray) value).getString(0), Base64.NO_WRAP) : value);
            }
        } catch (IOException | JSONException e) {
            Log.e("MMKV", "cannot read " + mFile, e);
        }
    }

    private boolean save() {
        try (FileOutputStream out = new FileOutputStream(mFile)) {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, Object> entry : mValues.entrySet()) {
                Object value = entry.getValue();
                json.put(entry.getKey(), value instanceof byte[]
                        ? new JSONArray().put(Base64.encodeToString((byte[]) value, Base64.NO_WRAP)) : value);
            }
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException | JSONException e) {
            Log.e("MMKV", "cannot write " + mFile, e);
            return false;
        }
    }
}
