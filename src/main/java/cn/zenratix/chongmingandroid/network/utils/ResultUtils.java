/*
 * Turns a finished HTTP response into callbacks on a result handler, choosing the path by the
 * handler's runtime type. Stream handlers get the raw byte stream at once on the calling thread,
 * and string handlers get the body text. Every other handler gets the body parsed by the client's
 * JSON utility into an HttpResult, using the type set on the request or else the handler's own
 * generic parameter. All callbacks except the stream one are posted through the given Android
 * Handler. Each failure tells the client's error listeners first, then calls the handler's fail,
 * then signals progress end.
 */
package cn.zenratix.chongmingandroid.network.utils;

import android.os.Handler;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.network.FsClient;
import cn.zenratix.chongmingandroid.network.FsRequest;
import cn.zenratix.chongmingandroid.network.FsResponse;
import cn.zenratix.chongmingandroid.network.HttpResult;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.network.HttpResultInputStreamHandler;
import cn.zenratix.chongmingandroid.network.HttpResultProgressHandler;
import cn.zenratix.chongmingandroid.network.HttpResultStringHandler;
import cn.zenratix.chongmingandroid.network.NetAppContextWrapper;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class ResultUtils {
    /**
     * Code used for failures detected on this side, such as a body that cannot be parsed or a
     * failed cast in success, as opposed to the server's own code turned into a string.
     */
    private static final String NET_ERROR = "NET_ERROR";

    /**
     * 处理结果
     *
     * @param response
     * @param request
     * @param handler  结果处理器
     */
    public static <T> void handResult(FsResponse response, FsRequest request, FsClient client, HttpResultHandler<T> handler, Handler mHandler) throws IOException {
        // The stream is handed over directly: nothing is posted to mHandler and no progress end is
        // signalled on this path.
        if (handler instanceof HttpResultInputStreamHandler) {
            ((HttpResultInputStreamHandler) handler).success(response.byteStream());
            return;
        }
        if (handler instanceof HttpResultStringHandler) {
            // The body is read here, on the calling thread; only the delivery of the text is
            // posted.
            mainThreadNotifySuccess(response.getString(), (HttpResultStringHandler) handler, mHandler);
            return;
        }
        // A return type set on the request wins; the handler's generic parameter is read only when
        // the request has none.
        Type type = request.getReturnType();
        if (type == null) {
            //使用handler类获取参数化参数（泛型） 支持返回类型为json
            type = getGenericType(handler);
        }

        String strResult = response.getString();

        boolean enableErrorDialog;
        // A null setting on the request means it is unset, so the client's default applies; an
        // explicit true or false on the request overrides that default.
        if (request.getEnableErrorDialog() == null) {
            enableErrorDialog = client.isDefaultEnableErrorDialog();
        } else {
            enableErrorDialog = request.isEnableErrorDialog();
        }
        handleJsonResult(strResult, client.getFsJsonUtils(), handler, enableErrorDialog, client.getErrorListeners(), type, mHandler);

    }

    /**
     * 主线程回调结果
     *
     * @param result
     * @param handler
     * @param <T>
     */
    public static <T> void mainThreadNotifySuccess(final T result, final HttpResultHandler<T> handler, final Handler mHandler) {
        //因为以下主要处理界面相关业务，因此统一拼接到主线程中，采用Handler
        mHandler.post(() -> {
            handler.success(result);
            // Progress end comes after the result, so a progress view stays up until success has
            // run.
            callProgressListener(handler, false);
        });
    }

    public static void mainThreadNotifyFail(final String code, final String errorMsg, boolean enableErrorDialog, List<FsClient.ErrorListener> errorListeners, final
    HttpResultHandler handler, Handler mHandler) {
        mHandler.post(() -> {
            // Error listeners run first with the dialog flag, then the handler's own fail, then
            // progress end.
            notifyError(code, errorMsg, enableErrorDialog, errorListeners);
            handler.fail(code, errorMsg);
            callProgressListener(handler, false);
        });
    }

    /**
     * 反射出handle类所在类的范型参数
     *
     * @param obj 获取范型参数
     * @return 范型参数
     */
    public static Type getGenericType(Object obj) {
        // Only the class's first directly implemented interface is examined, or its superclass
        // when it implements none, and the first type argument of that supertype is returned. An
        // anonymous handler written with a type argument, say a List of some bean, yields that
        // List type; a supertype written without type arguments is a plain Class and gives null.
        Type[] objectType = obj.getClass().getGenericInterfaces();

        return objectType.length == 0 ? (obj.getClass().getGenericSuperclass() instanceof Class ? null : (((ParameterizedType)
                obj.getClass().getGenericSuperclass()).getActualTypeArguments()[0])) : (objectType[0] instanceof Class ? null : (((ParameterizedType)
                obj.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0]));
    }

    /**
     * 处理json结果返回的回调
     *
     * @param strResult  返回的json字符串
     * @param fsJsonUtils  json转换器
     * @param handler    回调
     * @param type  json解析为的类型
     * @param <T>        json类型
     */
    public static <T> void handleJsonResult(String strResult, FsJsonUtils fsJsonUtils, HttpResultHandler<T> handler, boolean enableErrorDialog, List<FsClient.ErrorListener>
            errorListeners, Type type, Handler mHandler) {
        HttpResult<T> httpResult;
        try {
            httpResult = fsJsonUtils.getResult(strResult, type);
        } catch (Exception e) {
            // A body that is not a JSON object (an error page, say) fails the call like a server error.
            handleFailInfo(NetAppContextWrapper.getString(R.string.dn_server_error), handler, enableErrorDialog, errorListeners, mHandler);
            return;
        }
        // A body that parses is still checked for its code, so a well-formed body can still end in
        // fail.
        handleSuccessInfo(httpResult, handler, enableErrorDialog, errorListeners, mHandler);
    }

    /**
     * 处理json结果返回的成功状态的方法
     *
     * @param httpResult json转换为java对象的实体
     * @param handler    回调
     * @param <T>        返回的json类型
     */
    private static <T> void handleSuccessInfo(HttpResult<T> httpResult, HttpResultHandler<T> handler, boolean enableErrorDialog, List<FsClient.ErrorListener> errorListeners, Handler
            mHandler) {
        // Only code 200 counts as success; any other code, say 401, reaches fail as the string
        // "401" together with the server's message.
        if (httpResult.getCode() == 200) {
            // A cast failure inside success happens later on the main thread, so it is caught
            // inside the posted callback.
            mHandler.post(() -> {
                try {
                    handler.success(httpResult.getData());
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    notifyError(NET_ERROR, e.toString(), enableErrorDialog, errorListeners);
                    // The handler sees NET_ERROR and the exception text, so data whose type does
                    // not match what success expects ends as a failure instead of an uncaught
                    // exception on the main thread.
                    handler.fail(NET_ERROR, e.toString());
                }
                // Runs after either branch, so progress end is signalled once whether success
                // completed or the cast failed.
                callProgressListener(handler, false);
            });
        } else {
            mainThreadNotifyFail(String.valueOf(httpResult.getCode()), httpResult.getMessage(), enableErrorDialog, errorListeners, handler, mHandler);
        }
    }

    private static void notifyError(String code, String errorMsg, boolean enableErrorDialog, List<FsClient.ErrorListener> errorListeners) {
        // A null listener list only skips notification; the handler's fail still runs.
        if (errorListeners == null)
            return;
        for (FsClient.ErrorListener listener : errorListeners) {
            listener.error(code, errorMsg, enableErrorDialog);
        }
    }

    /**
     * 请求错误的结果返回
     *
     * @param e
     * @param handler
     * @param <T>
     */
    public static <T> void handleFailInfo(String e, HttpResultHandler<T> handler, boolean enableErrorDialog, List<FsClient.ErrorListener> errorListeners, Handler mHandler) {
        // Every failure routed through here carries NET_ERROR as its code and the given text as
        // its message.
        mainThreadNotifyFail(NET_ERROR, e, enableErrorDialog, errorListeners, handler, mHandler);
    }

    /**
     * Only progress handlers are told anything: start true calls start, and false calls end.
     * Within this class only false is ever passed.
     */
    public static void callProgressListener(HttpResultHandler handler, boolean start) {
        if (!(handler instanceof HttpResultProgressHandler))
            return;
        if (start)
            ((HttpResultProgressHandler) handler).start();
        else
            ((HttpResultProgressHandler) handler).end();
    }

}
