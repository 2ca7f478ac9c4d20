package cn.zenratix.chongmingandroid.event

/**
 * 作用：切换频道事件
 */
class ChannelEvent(var channel:String){

}
