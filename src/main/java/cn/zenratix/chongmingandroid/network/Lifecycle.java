/*
 * Lifecycle callbacks for start, pause, stop and destroy; pause and stop carry a flag that decides
 * whether the host is released.
 */
package cn.zenratix.chongmingandroid.network;

public interface Lifecycle {
    void onStart();

    /**
     * 该方法被调用，则代表生命周期全部结束
     */
    void onDestroy();

    /**
     * @param isReleaseContext 是否释放关联的内容，如：Activity,Fragment等
     */
    void onPause(boolean isReleaseContext);

    void onStop(boolean isReleaseContext);
}
