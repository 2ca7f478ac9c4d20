/*
 * Builds an Intent by chaining: a static builder sets the target from a Class or a full class
 * name, put adds extras by the value's runtime type into the one Intent this builder owns, and
 * start hands it to AppActivityManager. start() and start(int) require a target, so a builder from
 * builder() alone cannot use them.
 */
package cn.zenratix.chongmingandroid.ui.activity.intent;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcelable;

import cn.zenratix.chongmingandroid.BaseApplication;

import com.telvelix.AppActivityManager;
import com.blankj.utilcode.util.LogUtils;

import java.io.Serializable;

/**
 * 使用方式如下：
 * CMIntentBuilder.builder(Activity.class).put("key", true).start();
 *
 * @Description: 全局Intent构造器
 */
public class CMIntentBuilder {

    String Tag = "CMIntentBuilder";
    Intent intent;

    public CMIntentBuilder(Intent intent) {
        this.intent = intent;
    }

    public static CMIntentBuilder builder() {
        // The (String) cast picks an overload, because a bare null would be ambiguous between
        // builder(Class) and builder(String).
        return builder((String) null);
    }

    /**
     * @param clazz 跳转Activity class
     * @return CMIntentBuilder
     */
    public static CMIntentBuilder builder(Class<?> clazz) {
        Intent intent = new Intent();
        if (clazz != null) {
            intent.setClass(BaseApplication.getInstance(), clazz);
        }
        return new CMIntentBuilder(intent);
    }

    /**
     * @param clazzName 跳转Activity ComponentName
     * @return CMIntentBuilder
     */
    public static CMIntentBuilder builder(String clazzName) {
        Intent intent = new Intent();
        if (clazzName != null) {
            // ComponentName pairs the application's package with clazzName, so clazzName must be a
            // fully qualified class name, like the values in IntentConstant.
            intent.setComponent(new ComponentName(BaseApplication.getInstance(), clazzName));
        }
        return new CMIntentBuilder(intent);
    }

    /**
     * @param key   intent key
     * @param value intent value
     * @return CMIntentBuilder
     */
    public CMIntentBuilder put(String key, Object value) {
        return put(key, value,null);
    }

    /**
     * @param key   intent key
     * @param value intent value
     * @param valueClazz  intent value class
     * @return CMIntentBuilder
     */
    public CMIntentBuilder put(String key, Object value,Class<?>valueClazz) {
        // A null key or value is logged and skipped, and the chain continues with this builder.
        if (key == null || value == null) {
            LogUtils.i(Tag, "put key or value is null");
            return this;
        }
        // Given a value class, only Long writes an extra, and value must then be a Long or the
        // cast throws ClassCastException. The runtime-type checks below are skipped either way.
        if(valueClazz!=null){
            if(valueClazz==Long.class||"Long".equalsIgnoreCase(valueClazz.getName()))
                intent.putExtra(key, ((Long) value).longValue());
            return this;
        }
        // Checks run in this order, so a value that is both Parcelable and Serializable is stored
        // as Parcelable. For example, put("k", 1.5) passes a Double, matches none of the number
        // cases, and is stored as a Serializable extra.
        if (value instanceof Boolean) {
            intent.putExtra(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Integer) {
            intent.putExtra(key, ((Integer) value).intValue());
        } else if (value instanceof Long) {
            intent.putExtra(key, ((Long) value).longValue());
        } else if (value instanceof Float) {
            intent.putExtra(key, ((Float) value).floatValue());
        } else if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        }else{
            throw new UnsupportedOperationException(value.getClass()+"当前方法不支持该类型，需要添加类型支持");
        }
        return this;
    }

    /**
     * 必须先设置跳转的Activity才可调用
     */
    public void start() {
        // Only builder(Class) or builder(String) called with a non-null argument set the component
        // checked here.
        if (intent.getComponent() == null) {
            throw new IllegalArgumentException("先设置需要跳转的Activity");
        }
        start(intent);
    }

    /**
     * 必须先设置跳转的Activity才可调用
     */
    public void start(int requestCode) {
        if (intent.getComponent() == null) {
            throw new IllegalArgumentException("先设置需要跳转的Activity");
        }
        start(intent, requestCode);
    }

    /**
     * Sends the intent passed in, not this builder's field, so extras added with put are included
     * only if that same Intent is passed.
     */
    public void start(Intent intent) {
        if (intent == null) {
            throw new IllegalArgumentException("intent 不能为空");
        }
        AppActivityManager.getInstance().startActivity(intent);
    }

    public void start(Intent intent, int requestCode) {
        if (intent == null) {
            throw new IllegalArgumentException("intent 不能为空");
        }
        AppActivityManager.getInstance().startActivity(intent,requestCode);
    }
}
