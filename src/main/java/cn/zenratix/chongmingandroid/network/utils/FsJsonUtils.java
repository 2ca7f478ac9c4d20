/*
 * Parsing contract for response bodies: the envelope field names, plus methods that yield an
 * HttpResult wrapper or a plain object of a given Type.
 */
package cn.zenratix.chongmingandroid.network.utils;

import cn.zenratix.chongmingandroid.network.HttpResult;

import java.lang.reflect.Type;

public interface FsJsonUtils {
    String KEY_CODE = "code";
    String KEY_ERROR_CODE = "errorCode";
    String KEY_MESSAGE = "message";
    String KEY_DATA = "data";
    String KEY_RECORD = "record";

    <T> HttpResult<T> getResult(String json, Type type);

    <T> T fromJson(String json, Type type);
}
