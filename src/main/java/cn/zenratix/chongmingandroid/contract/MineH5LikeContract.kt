/*
 * A single like request for a user id and a map of parameters, answered by getLikeSuccess with a
 * SimpleBean or by onError with a message.
 */
package cn.zenratix.chongmingandroid.contract

import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import java.util.HashMap

interface MineH5LikeContract {
    interface MineMessageFansModel{
        fun setLike(userId: Int, map: HashMap<String, Any>, listener: OnMineMessageFansListListener)
    }

    interface OnMineMessageFansListListener {
        fun getLikeSuccess(bean: SimpleBean)
        fun onError(msg: String)
    }
}
