/*
 * Fetches the topic list for a channel string and returns it as a PublishPlatesBean through
 * getTopicLsitSuccess, or a message through onError.
 */
package cn.zenratix.chongmingandroid.contract

import cn.zenratix.chongmingandroid.model.entity.PublishPlatesBean

interface MinePublishContract {
    interface MinePublishModel{
        fun getTopicLsit(channel: String, listener: OnMinePublishListListener)
    }

    interface OnMinePublishListListener {
        fun getTopicLsitSuccess(bean: PublishPlatesBean)
        fun onError(msg: String)
    }
}
