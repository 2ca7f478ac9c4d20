package cn.zenratix.chongmingandroid.network;

/**
 * 以String为目的的回调函数(将返回的是字符串)
 *
 */
public interface HttpResultStringHandler extends  HttpResultHandler<String>  {

}
