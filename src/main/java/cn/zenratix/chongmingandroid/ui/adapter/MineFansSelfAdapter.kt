/*
 * Binds followed-user records into item_mine_attention_fans rows through the project's
 * BaseRVAdapter, which is handed the given context. Each row shows avatar, nickname, pet icon and
 * joined pet label, plus a follow button styled by followStatus and hidden on the owner's own row.
 * Row taps open the user's profile. Button taps report status, user id and position to the
 * listener, and the adapter leaves the data unchanged, so the host must update and refresh it.
 */
package cn.zenratix.chongmingandroid.ui.adapter

import android.content.Context
import android.widget.TextView

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.model.entity.MineAttentionBean
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.telvelix.util.ClickUtils
import com.telvelix.util.GlideUtils

/**
 * mContext may be null and is passed straight to BaseRVAdapter. ownerId is compared again on every
 * bind.
 */
class MineFansSelfAdapter(data: List<MineAttentionBean.DataBean>, var ownerId: Int, mContext: Context?) :
        BaseRVAdapter<MineAttentionBean.DataBean, BaseViewHolder>(mContext, R.layout.item_mine_attention_fans, data) {

    /**
     * Only one listener is kept. Without one, button taps do nothing.
     */
    var listener: OnMineAttentionFollowClickListener? = null

    override fun bindView(helper: BaseViewHolder, item: MineAttentionBean.DataBean?) {
        // The non-null assertion throws if a null item is bound.
        GlideUtils.displayCircleImg(mContext, item!!.imgUrl, helper?.getView(R.id.header))

        if (ObjectUtils.isNotEmpty(item.nickname)) {
            helper?.setVisible(R.id.nickName, true)
            helper?.setText(R.id.nickName, item.nickname)
        } else {
            // With false, setGone makes the view GONE, so a missing nickname takes no space.
            helper?.setGone(R.id.nickName, false)
        }

        if (item.petImgUrl == null || item.petImgUrl.isEmpty()) {
            helper?.setGone(R.id.iv_pet_type, false)
        } else {
            helper?.setVisible(R.id.iv_pet_type, true)
        }

        // This runs after the image check, so a category or pet name alone turns iv_pet_type
        // visible even when petImgUrl is empty.
        if ((item.petCategoryName == null || item.petCategoryName.isEmpty())
                && (item.petName == null || item.petName.isEmpty())) {

            helper?.setGone(R.id.type_name, false)

        } else {
            helper?.setVisible(R.id.type_name, true)
            helper?.setVisible(R.id.iv_pet_type, true)
        }

        //自己showbutton
        if (ownerId == item.userId) {
            // Only the row whose userId equals ownerId loses its button. Every other row shows it
            // again, which clears any state left from recycling.
            helper?.setGone(R.id.attention, false)
        } else {
            helper?.setVisible(R.id.attention, true)
        }

        // The pet image is requested for every row, regardless of the visibility set above.
        GlideUtils.displayCircleImg(mContext, item.petImgUrl, helper?.getView(R.id.iv_pet_type))
        // Null or empty parts are left out, and the separator is used only when both parts
        // are present.
        helper?.setText(R.id.type_name, listOf(item.petCategoryName, item.petName).filterNot { it.isNullOrEmpty() }.joinToString("—"))

        //0 +关注 1已关注, 2互相关注
        when (item.followStatus) {
            // Every branch restyles text, color and background together. A status outside 0–2
            // keeps the reused view's old look.
            0 -> {
                helper?.setText(R.id.attention, "关注")
                helper.setTextColor(R.id.attention, mContext.resources.getColor(R.color.color_151D27, null))
                (helper.getView(R.id.attention) as TextView).setBackgroundResource(R.drawable.btn_message_fans_yellow)
            }
            1 -> {
                helper?.setText(R.id.attention, "已关注")
                helper.setTextColor(R.id.attention, mContext.resources.getColor(R.color.color_AAAAAA, null))
                (helper.getView(R.id.attention) as TextView).setBackgroundResource(R.drawable.bg_eaeaea_r4)
            }
            2 -> {
                helper?.setText(R.id.attention, "互相关注")
                helper.setTextColor(R.id.attention, mContext.resources.getColor(R.color.color_AAAAAA, null))
                (helper.getView(R.id.attention) as TextView).setBackgroundResource(R.drawable.bg_eaeaea_r4)
            }
        }

        // Listeners are reattached per bind so they capture the current item. A tap that
        // ClickUtils.triggerFastClick() flags is ignored.
        helper!!.itemView.setOnClickListener {
            if (ClickUtils.triggerFastClick()) return@setOnClickListener
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER).put("usersID", item.userId).start()
        }

        helper.getView<TextView>(R.id.attention).setOnClickListener {
            // followStatus is fixed at bind time, but adapterPosition is read at tap time and can
            // be -1 during removal.
            listener?.setMineAttentionFollowStatus(item.followStatus, item.userId, helper.adapterPosition)
        }
    }

    fun setOnMineAttentionFollowClickListener(listener: OnMineAttentionFollowClickListener) {
        this.listener = listener
    }

    interface OnMineAttentionFollowClickListener {
        /**
         * id receives followStatus, followed by the user id and adapter position.
         */
        fun setMineAttentionFollowStatus(id: Int, userId: Int, position: Int)
    }
}
