/*
 * Defines one model for attention, fan and recommended-attention lists plus two follow actions,
 * and one listener that receives every outcome. Each request has its own success callback on the
 * shared listener. All five requests share onError, which carries only a message, so a listener
 * cannot tell from that callback alone which request failed.
 */
package cn.zenratix.chongmingandroid.contract

import cn.zenratix.chongmingandroid.model.entity.FollowInfo
import cn.zenratix.chongmingandroid.model.entity.MineAttentionBean
import cn.zenratix.chongmingandroid.model.entity.MineRecommendAttentionBean
import java.util.HashMap

interface MineAttentionContract {
    interface MineMessageFansModel {
        fun getAttentionList(userId: Int,pageNo: Int,pageSize: Int, listener: OnMineMessageFansListListener)
        fun getFansList(userId: Int,pageNo: Int,pageSize: Int, listener: OnMineMessageFansListListener)
        fun getRecommendAttentionList(pageNo: Int,pageSize: Int, listener: OnMineMessageFansListListener)
        /**
         * Follow requests send string-valued maps, unlike the list requests, which take paging
         * numbers.
         */
        fun setFollowRecommendAttention(userId: Int, map: HashMap<String, String>, listener: OnMineMessageFansListListener)
        fun setFollowAttention(userId: Int, map: HashMap<String, String>, listener: OnMineMessageFansListListener)
    }

    interface OnMineMessageFansListListener {
        fun getAttentionListSuccess(bean: MineAttentionBean)
        fun getRecommendAttentionSuccess(bean: MineRecommendAttentionBean)
        fun getFansListSuccess(bean: MineAttentionBean)
        fun getFollowRecommendAttentionSuccess(bean: FollowInfo)
        fun getFollowAttentionSuccess(bean: FollowInfo)
        fun onError(msg: String)
    }
}
