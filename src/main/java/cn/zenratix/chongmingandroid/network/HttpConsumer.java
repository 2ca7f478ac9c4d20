/*
 * Adapts HttpResultHandler so subclasses implement only onSuccess. Failures are ignored unless
 * onFail is overridden.
 */
package cn.zenratix.chongmingandroid.network;

public abstract class HttpConsumer<T> implements HttpResultHandler<T> {

    @Override
    public void success(T t) {
        onSuccess(t);
    }

    @Override
    public void fail(String code, String msg) {
        onFail(code,msg);
    }

    public void onFail(String code, String msg) {
    }

    public abstract void onSuccess(T t);
}
