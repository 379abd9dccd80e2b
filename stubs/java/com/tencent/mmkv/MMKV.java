/*
 * Stand-in for com.tencent.mmkv.MMKV (Tencent's MMKV key-value store; the published library needs its native
 * part), written from the callers in this project: one default store, kept in memory and written to
 * <filesDir>/mmkv/mmkv.default after every change, reloaded from there by initialize(Context). Values keep
 * their type (int, boolean, String, and the others SharedPreferences asks for); a Parcelable is marshalled
 * with Parcel and kept as those bytes, and decodeParcelable rebuilds it with the class's CREATOR. As in the
 * library, MMKV is also a SharedPreferences and its own Editor.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {

    private static final String TAG = "MMKV";

    private static final String DEFAULT_ID = "mmkv.default";

    private static final String TYPE_INT = "int";
    private static final String TYPE_LONG = "long";
    private static final String TYPE_FLOAT = "float";
    private static final String TYPE_BOOLEAN = "bool";
    private static final String TYPE_STRING = "string";
    private static final String TYPE_STRING_SET = "stringSet";
    private static final String TYPE_BYTES = "bytes";

    private static MMKV sDefaultMMKV;

    private final File mFile;

    /** Values by key: Integer, Long, Float, Boolean, String, Set&lt;String&gt; or byte[] (a marshalled Parcelable). */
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
        if (!rootDir.isDirectory() && !rootDir.mkdirs()) {
            Log.e(TAG, "cannot create " + rootDir);
        }
        MMKV store = new MMKV(new File(rootDir, DEFAULT_ID));
        synchronized (MMKV.class) {
            sDefaultMMKV = store;
        }
        return rootDir.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        synchronized (MMKV.class) {
            if (sDefaultMMKV == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            return sDefaultMMKV;
        }
    }

    // ---------------------------------------------------------------- encode / decode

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
        try {
            value.writeToParcel(parcel, 0);
            return put(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public String decodeString(String key) {
        Object value = get(key);
        return value instanceof String ? (String) value : null;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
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
        if (!(value instanceof byte[]) || tClass == null) {
            return null;
        }
        Parcelable.Creator<T> creator;
        try {
            creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalArgumentException("Parcelable protocol requires a Parcelable.Creator object called "
                    + "CREATOR on class " + tClass.getName(), e);
        }
        byte[] bytes = (byte[]) value;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    // ---------------------------------------------------------------- SharedPreferences

    @Override
    public Map<String, ?> getAll() {
        throw new UnsupportedOperationException("MMKV does not list its values");
    }

    @Override
    public String getString(String key, String defValue) {
        Object value = get(key);
        return value instanceof String ? (String) value : defValue;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<String> getStringSet(String key, Set<String> defValues) {
        Object value = get(key);
        return value instanceof Set ? new HashSet<>((Set<String>) value) : defValues;
    }

    @Override
    public int getInt(String key, int defValue) {
        return decodeInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        Object value = get(key);
        return value instanceof Long ? (Long) value : defValue;
    }

    @Override
    public float getFloat(String key, float defValue) {
        Object value = get(key);
        return value instanceof Float ? (Float) value : defValue;
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    @Override
    public synchronized boolean contains(String key) {
        return mValues.containsKey(key);
    }

    @Override
    public Editor edit() {
        return this;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("MMKV does not support change listeners");
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("MMKV does not support change listeners");
    }

    // ---------------------------------------------------------------- SharedPreferences.Editor (writes at once)

    @Override
    public Editor putString(String key, String value) {
        put(key, value);
        return this;
    }

    @Override
    public Editor putStringSet(String key, Set<String> values) {
        put(key, values == null ? null : new HashSet<>(values));
        return this;
    }

    @Override
    public Editor putInt(String key, int value) {
        put(key, value);
        return this;
    }

    @Override
    public Editor putLong(String key, long value) {
        put(key, value);
        return this;
    }

    @Override
    public Editor putFloat(String key, float value) {
        put(key, value);
        return this;
    }

    @Override
    public Editor putBoolean(String key, boolean value) {
        put(key, value);
        return this;
    }

    @Override
    public Editor remove(String key) {
        put(key, null);
        return this;
    }

    /** Removes every key, in memory and in the file. */
    @Override
    public Editor clear() {
        synchronized (this) {
            mValues.clear();
            save();
        }
        return this;
    }

    /** Every change is already written. */
    @Override
    public boolean commit() {
        return true;
    }

    /** Every change is already written. */
    @Override
    public void apply() {
    }

    // ---------------------------------------------------------------- storage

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

    private void load() {
        if (!mFile.isFile()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(readFile(mFile));
            JSONArray keys = json.names();
            for (int i = 0; keys != null && i < keys.length(); i++) {
                String key = keys.getString(i);
                JSONArray entry = json.getJSONArray(key);
                mValues.put(key, fromJson(entry.getString(0), entry.get(1)));
            }
        } catch (IOException | JSONException e) {
            Log.e(TAG, "cannot read " + mFile, e);
            mValues.clear();
        }
    }

    /** Writes all values to a temporary file and moves it over the store's file. */
    private boolean save() {
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, Object> entry : mValues.entrySet()) {
                json.put(entry.getKey(), toJson(entry.getValue()));
            }
            File parent = mFile.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            File tmp = new File(mFile.getPath() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
                out.getFD().sync();
            }
            if (!tmp.renameTo(mFile)) {
                throw new IOException("cannot replace " + mFile);
            }
            return true;
        } catch (IOException | JSONException e) {
            Log.e(TAG, "cannot write " + mFile, e);
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static JSONArray toJson(Object value) throws JSONException {
        JSONArray entry = new JSONArray();
        if (value instanceof Integer) {
            entry.put(TYPE_INT).put(value);
        } else if (value instanceof Long) {
            entry.put(TYPE_LONG).put(value);
        } else if (value instanceof Float) {
            entry.put(TYPE_FLOAT).put(((Float) value).doubleValue());
        } else if (value instanceof Boolean) {
            entry.put(TYPE_BOOLEAN).put(value);
        } else if (value instanceof String) {
            entry.put(TYPE_STRING).put(value);
        } else if (value instanceof Set) {
            entry.put(TYPE_STRING_SET).put(new JSONArray((Set<String>) value));
        } else {
            entry.put(TYPE_BYTES).put(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
        }
        return entry;
    }

    private static Object fromJson(String type, Object value) throws JSONException {
        switch (type) {
            case TYPE_INT:
                return ((Number) value).intValue();
            case TYPE_LONG:
                return ((Number) value).longValue();
            case TYPE_FLOAT:
                return ((Number) value).floatValue();
            case TYPE_BOOLEAN:
                return (Boolean) value;
            case TYPE_STRING:
                return (String) value;
            case TYPE_STRING_SET:
                JSONArray array = (JSONArray) value;
                Set<String> set = new HashSet<>();
                for (int i = 0; i < array.length(); i++) {
                    set.add(array.getString(i));
                }
                return set;
            case TYPE_BYTES:
                return Base64.decode((String) value, Base64.NO_WRAP);
            default:
                throw new JSONException("unknown value type " + type);
        }
    }

    private static String readFile(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
