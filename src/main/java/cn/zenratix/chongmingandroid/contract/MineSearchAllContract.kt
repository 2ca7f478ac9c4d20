/*
 * Groups search requests for users, discover posts and answers with follow and vote actions, all
 * answered through one listener. User search takes a keyword with paging values, while the
 * discover and answer searches take a read-only map. Follow and vote take string maps.
 */
package cn.zenratix.chongmingandroid.contract

import cn.zenratix.chongmingandroid.model.entity.FollowInfo
import cn.zenratix.chongmingandroid.model.entity.IssuesBean
import cn.zenratix.chongmingandroid.model.entity.MineSearchDiscoverBean
import cn.zenratix.chongmingandroid.model.entity.MineSearchUserBean
import cn.zenratix.chongmingandroid.model.entity.SimpleBean
import java.util.HashMap

interface MineSearchAllContract {
    interface MineSearchAllModel{
        fun getSearchUserList(keyword: String, pageNo: Int, pageSize: Int, listener: OnMineSearchAllListener)
        fun getSearchDiscoverList(map: Map<String, Any>, listener: OnMineSearchAllListener)
        fun getSearchAnswerList(map: Map<String, Any>, listener: OnMineSearchAllListener)
        fun setFollow(userId: Int, map: HashMap<String, String>, listener: OnMineSearchAllListener)
        /**
         * The isShow flag goes out with the vote request, but setVoteSuccess carries no flag back,
         * so a caller that needs the flag must keep it itself.
         */
        fun setVote(isShow: Boolean, petId: Int, map: HashMap<String, String>, listener: OnMineSearchAllListener)
    }

    interface OnMineSearchAllListener {
        fun getSearchUserListSuccess(bean: MineSearchUserBean)
        fun getSearchDiscoverListSuccess(bean: MineSearchDiscoverBean)
        fun getSearchAnswerListSuccess(bean: IssuesBean)
        fun getFollowSuccess(bean: FollowInfo)
        fun setVoteSuccess(bean: SimpleBean)
        fun onError(msg: String)
    }
}
