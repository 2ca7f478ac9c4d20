/*
 * Pluggable factory that turns a request and its client into an executable call.
 */
package cn.zenratix.chongmingandroid.network;

public interface HttpEngine {
    FsCall newCall(FsRequest request, FsClient client);
}
