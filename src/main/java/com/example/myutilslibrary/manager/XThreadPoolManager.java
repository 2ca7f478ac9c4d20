/*
 * Runs submitted tasks on one shared fixed pool of three worker threads, built on first
 * getInstance call through a static holder class; null tasks are silently ignored.
 */
package com.example.myutilslibrary.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class XThreadPoolManager {

    /**
     * Read once when the singleton is built, so changing it afterwards does not resize the pool.
     */
    static int THREAD_NUMBER = 3;

    private final ExecutorService executorService;

    public static XThreadPoolManager getInstance() {
        return SingletonHolder.instance;
    }

    private XThreadPoolManager() {
        executorService = Executors.newFixedThreadPool(THREAD_NUMBER);
    }

    public void execute(Runnable runnable) {
        if (null != runnable) {
            executorService.execute(runnable);
        }
    }

    static class SingletonHolder {
        static XThreadPoolManager instance = new XThreadPoolManager();
    }

}
