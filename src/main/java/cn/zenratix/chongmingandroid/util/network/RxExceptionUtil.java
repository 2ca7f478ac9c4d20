/*
 * Maps a Throwable from a Retrofit and RxJava call to a user-facing Chinese message: network-level
 * failures first, then the HTTP status, then JSON parse errors, with a generic unknown-error text
 * for anything else.
 */
package cn.zenratix.chongmingandroid.util.network;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a failed request of the Retrofit stack into the message the screens show.
 */
public class RxExceptionUtil {

    public static String exceptionHandler(Throwable e) {
        if (e instanceof UnknownHostException) {
            return "网络不可用，请检查网络设置";
        } else if (e instanceof SocketTimeoutException) {
            return "请求网络超时";
        } else if (e instanceof ConnectException) {
            return "网络连接失败，请稍后重试";
        } else if (e instanceof HttpException) {
            return convertStatusCode((HttpException) e);
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        return "未知错误";
    }

    private static String convertStatusCode(HttpException e) {
        // Every 5xx collapses into one server-error text; codes not listed, e.g. 400 or 429, come
        // out as a generic network error with the number, such as "网络错误(400)".
        if (e.code() >= 500) {
            return "服务器处理请求出错";
        } else if (e.code() == 404) {
            return "请求地址不存在";
        } else if (e.code() == 403) {
            return "请求被服务器拒绝";
        } else if (e.code() == 401) {
            return "登录已失效，请重新登录";
        }
        return "网络错误(" + e.code() + ")";
    }
}
