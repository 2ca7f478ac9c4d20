package cn.zenratix.chongmingandroid.event

/**
 * 作用：推送事件
 */
class PushEvent(var json:String){

}
