/*
 * Result callback that also receives start and end notifications.
 */
package cn.zenratix.chongmingandroid.network;

public interface HttpResultProgressHandler<T>  extends HttpResultHandler<T> {

    void end();

    void start();

}
