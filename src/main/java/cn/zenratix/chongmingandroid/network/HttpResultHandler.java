/*
 * Callback that receives either a result value or a failure's code and message.
 */
package cn.zenratix.chongmingandroid.network;

public interface HttpResultHandler<T> {



    void success(T t);

    void fail(String code,String msg);
}
