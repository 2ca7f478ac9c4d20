/*
 * Lazily creates one shared cached thread pool for network work and returns it on every call. The
 * volatile field and the second null check under the class lock make threads racing on first use
 * all receive the same pool.
 */
package cn.zenratix.chongmingandroid.network.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 联网线程池
 */
public class ThreadPoolExecutorUtils {
    private volatile static ExecutorService mThreadPoolExecutor;

    public static ExecutorService getThreadPoolExecutor() {
        if (mThreadPoolExecutor == null) {
            synchronized (ThreadPoolExecutorUtils.class) {
                if (mThreadPoolExecutor == null) {
                    mThreadPoolExecutor = Executors.newCachedThreadPool();
                }
            }
        }
        return mThreadPoolExecutor;
    }

}
