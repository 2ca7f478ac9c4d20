/*
 * Response envelope whose code, message and success flag are read directly and whose data stays a
 * raw Gson JsonElement until a caller converts it. getResultBean turns data into a typed object
 * with a fresh Gson, using a Class for plain targets or a reflect Type for generic ones; any parse
 * failure is printed and yields null, so callers must check for null.
 */
package cn.zenratix.chongmingandroid.model.entity;

import com.blankj.utilcode.util.LogUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class ApiResult<T> {

    public static final int REQUEST_SUCCESS = 200;

    public int code;

    public JsonElement data;

    public String message;

    public boolean success;

    public ApiResult(int code) {
        this.code = code;
    }

    public JsonElement getResult() {
        return data;
    }

    public void setResult(JsonElement data) {
        this.data = data;
    }

    public T getResultBean(Class<T> clazz) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(data, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Type form for generic targets, for example a TypeToken type for a List of beans; unlike the
     * Class form it logs the raw data, the type and the parsed result at debug level.
     */
    public T getResultBean(Type type) {
        Gson gson = new Gson();
        LogUtils.d("data **************> " + data);
        // The parsed result is logged inside the try block, so malformed JSON falls through to
        // the null return.
        LogUtils.d("type **************> " + type);
        try {
            T result = gson.fromJson(data, type);
            LogUtils.d("gson.fromJson **************> " + result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
