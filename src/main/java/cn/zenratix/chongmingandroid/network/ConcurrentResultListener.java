package cn.zenratix.chongmingandroid.network;

/**
 * <pre>
 *
 * 并发请求回调
 *
 * </pre>
 */
public interface ConcurrentResultListener {

    /**
     *
     * 并发任务回调接口
     *
     * @param requestSuccessCount 成功请求的数量
     */
    void allFinished(int requestSuccessCount);
}
