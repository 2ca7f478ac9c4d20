/*
 * Wraps one app-wide SharedPreferences file with type-dispatched put and get plus remove, clear,
 * contains and getAll. put and get choose the typed editor or getter from the runtime class of the
 * value or default passed in. Writes go through SharedPreferencesCompat, which calls Editor.apply
 * through reflection when it can be found and otherwise uses commit.
 */
package cn.zenratix.chongmingandroid.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SPUtils {

    /**
     * Every method here opens this single file, so keys from all callers share one namespace.
     */
    public static final String FILE_NAME = "chongming_sp";

    /**
     * sp中存入数据
     *
     * @param context
     * @param key     索引
     * @param value   数据
     */
    public static void put(Context context, String key, Object value) {
        // A null value is ignored rather than removing the key; use remove to delete.
        if (value == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type is stored as its toString() text, so get can read it back only with a
            // String default.
            editor.putString(key, value.toString());
        }
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * @param context
     * @param key     索引
     * @param value   数据
     * @return 对应的数据
     */
    public static Object get(Context context, String key, Object value) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        // The default's type picks the getter; a default whose type differs from the stored one,
        // such as an Integer default for a String entry, makes SharedPreferences throw
        // ClassCastException.
        if (value instanceof String) {
            return sp.getString(key, (String) value);
        } else if (value instanceof Integer) {
            return sp.getInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            return sp.getFloat(key, (Float) value);
        } else if (value instanceof Long) {
            return sp.getLong(key, (Long) value);
        }
        // A null default or one of an unlisted type returns null without reading the file.
        return null;
    }

    /**
     * 删除sp当中对应key索引的数据
     *
     * @param context
     * @param key     索引
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除所有
     *
     * @param context
     */
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.clear();
        SharedPreferencesCompat.apply(edit);
    }

    /**
     * @param context
     * @param key     索引
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 获取所有的键值对
     *
     * @param context
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getAll();
    }

    private static class SharedPreferencesCompat {
        /**
         * Looked up once when the nested class loads, then reused for every write.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply方法
         */
        private static Method findApplyMethod() {
            try {
                Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException e) {
                // 方法没有找到则返回null
            }
            return null;
        }

        /**
         * apply writes asynchronously; the commit fallback writes synchronously and is used when
         * the method is absent or invoking it throws one of the caught exceptions.
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    // 存在则直接执行apply方法
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
                // The stack trace is printed, then control falls through to commit so the edit is
                // still saved.
                e.printStackTrace();
            }
            // 如果方法不存在则执行commit方法
            editor.commit();
        }
    }
}
