package cn.zenratix.chongmingandroid.network;

import java.io.InputStream;

/**
 * 以下载为目的的回调函数(将返回的是输入流)
 *
 */
public interface HttpResultInputStreamHandler extends  HttpResultHandler<InputStream>  {

}
