/*
 * Loads a fan list from a map of parameters and sends follow requests for a user id. Both answer
 * on one listener, with getFansListSuccess or getFollowSuccess for results and a shared onError
 * for failures.
 */
package cn.zenratix.chongmingandroid.contract

import cn.zenratix.chongmingandroid.model.entity.FollowInfo
import cn.zenratix.chongmingandroid.model.entity.MineMessageFansBean
import java.util.HashMap

interface MineMessageFansContract {
    interface MineMessageFansModel{
        fun getFansList(map: HashMap<String, Any>, listener: OnMineMessageFansListListener)
        fun setFollow(userId: Int, map: HashMap<String, String>, listener: OnMineMessageFansListListener)
    }

    interface OnMineMessageFansListListener {
        fun getFansListSuccess(bean: MineMessageFansBean)
        fun getFollowSuccess(bean: FollowInfo)
        fun onError(msg: String)
    }
}
