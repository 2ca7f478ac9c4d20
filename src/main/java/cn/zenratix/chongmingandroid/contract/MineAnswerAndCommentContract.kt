/*
 * Pairs a model that requests the answer-and-comment list from a map of parameters with a listener
 * that receives it. The model method returns nothing, so the result reaches the caller through the
 * listener.
 */
package cn.zenratix.chongmingandroid.contract

import cn.zenratix.chongmingandroid.model.entity.MineAnswerAndCommentBean
import java.util.HashMap

interface MineAnswerAndCommentContract {
    interface MineAnswerAndCommentModel {
        fun getAnswerAndCommentList(map: HashMap<String, Any>, listener: OnMineAnswerAndCommentListListener)
    }

    interface OnMineAnswerAndCommentListListener {
        fun getAnswerAndCommentListSuccess(bean: MineAnswerAndCommentBean)
        fun onError(msg: String)
    }
}
