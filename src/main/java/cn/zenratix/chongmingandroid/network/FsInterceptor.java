package cn.zenratix.chongmingandroid.network;

/**
 * 网络请求事件观察者
 */
public interface FsInterceptor {
    /**
     * 网络请求之前的观察
     */
    void before(FsRequest request);


    /**
     * 网络请求之后的观察
     */
    void after(FsRequest request, FsResponse response);

    /**
     * 网络请求出错的观察
     *
     * @param throwable 异常
     */
    void error(FsRequest request, Throwable throwable);
}
