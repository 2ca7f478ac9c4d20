/*
 * Requests the like-and-collect message list from a map of parameters and reports back through
 * getLikeCollectListSuccess or onError on the given listener.
 */
package cn.zenratix.chongmingandroid.contract

import cn.zenratix.chongmingandroid.model.entity.MineMessageLikeCollectBean
import java.util.HashMap

interface MineMessageLikeAndCollectContract {
    interface MineMessageLikeCollectModel{
        fun getLikeCollectList(map: HashMap<String, Any>, listener: OnMineMessageLikeListListener)
    }

    interface OnMineMessageLikeListListener {
        fun getLikeCollectListSuccess(bean: MineMessageLikeCollectBean)
        fun onError(msg: String)
    }
}
