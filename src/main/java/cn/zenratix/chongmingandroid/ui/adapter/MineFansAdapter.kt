/*
 * Binds follower notifications into item_message_fans rows with the sender's avatar and name, a
 * "followed you" line carrying the creation time, and a follow-back button styled by
 * module.followStatus. Row taps open the sender's profile, using moduleId as the user id. Button
 * taps pass position, status and moduleId to the registered OnFollowClickListener. That listener
 * has to change the data and refresh the row, because this adapter never does.
 */
package cn.zenratix.chongmingandroid.ui.adapter

import android.widget.TextView

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.model.entity.MineMessageFansBean
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telvelix.util.ClickUtils
import com.telvelix.util.DateUtils
import com.telvelix.util.GlideUtils

class MineFansAdapter(data: List<MineMessageFansBean.DataBean.ContentBean>) :
        BaseQuickAdapter<MineMessageFansBean.DataBean.ContentBean, BaseViewHolder>(R.layout.item_message_fans, data) {

    var listener: OnFollowClickListener? = null

    override fun convert(helper: BaseViewHolder, item: MineMessageFansBean.DataBean.ContentBean?) {
        // The non-null assertion throws if a null item is bound.
        GlideUtils.displayCircleImg(mContext, item!!.senderImgUrl, helper.getView(R.id.iv_avatar))
        // An empty string is written rather than skipping the call, so a recycled row never keeps
        // an earlier sender's name.
        helper.setText(R.id.tv_name, if (item.senderNickName.isNullOrEmpty()) "" else item.senderNickName)
        // The fixed "关注了你" label ("followed you") comes first, then two spaces and dateCreated
        // formatted by DateUtils.longToDate.
        helper.setText(R.id.time, "关注了你  " + DateUtils.longToDate(item.dateCreated))

        //0 +关注 1已关注, 2互相关注
        when (item.module.followStatus) {
            // Each branch sets text, color and background, because the view may be reused. Values
            // other than 0–2 leave the previous row's styling.
            0 -> {
                helper.setText(R.id.attention, "关注")
                helper.setTextColor(R.id.attention, mContext.resources.getColor(R.color.color_151D27, null))
                helper.getView<TextView>(R.id.attention).setBackgroundResource(R.drawable.btn_message_fans_yellow)
            }
            1 -> {
                helper.setText(R.id.attention, "已关注")
                helper.setTextColor(R.id.attention, mContext.resources.getColor(R.color.color_AAAAAA, null))
                helper.getView<TextView>(R.id.attention).setBackgroundResource(R.drawable.bg_eaeaea_r4)
            }
            2 -> {
                helper.setText(R.id.attention, "互相关注")
                helper.setTextColor(R.id.attention, mContext.resources.getColor(R.color.color_AAAAAA, null))
                helper.getView<TextView>(R.id.attention).setBackgroundResource(R.drawable.bg_eaeaea_r4)
            }
        }

        helper.getView<TextView>(R.id.attention).setOnClickListener {
            // Position comes first here, unlike the attention adapters' listener. The status is
            // the value captured at bind time, while the position is read when tapped.
            listener?.setFollowStatus(helper.adapterPosition, item.module.followStatus, item.moduleId)
        }

        helper.itemView.setOnClickListener {
            // A tap flagged as too fast by ClickUtils.triggerFastClick() is dropped before the
            // profile screen starts.
            if (ClickUtils.triggerFastClick()) return@setOnClickListener
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER).put("usersID", item.moduleId).start()
        }
    }

    fun setOnFollowClickListener(listener: OnFollowClickListener) {
        this.listener = listener
    }

    interface OnFollowClickListener {
        /**
         * id receives module.followStatus, and userId receives moduleId.
         */
        fun setFollowStatus(position: Int, id: Int, userId: Int)
    }
}
