/*
 * Binds each followed-user record into an item_mine_attention row with avatar, nickname, pet icon
 * and label, and a follow button styled by followStatus. Tapping the row opens that user's profile
 * through CMIntentBuilder. Tapping the button passes the status, user id and position to the
 * registered listener. The adapter never changes followStatus itself, so the host must update the
 * data and refresh the row. ownerId decides which row hides its button.
 */
package cn.zenratix.chongmingandroid.ui.adapter

import android.widget.TextView

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.model.entity.MineAttentionBean
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telvelix.util.ClickUtils
import com.telvelix.util.GlideUtils

/**
 * ownerId is read on every bind, so a new value only affects rows bound after the change.
 */
class MineAttentionAdapter(data: List<MineAttentionBean.DataBean>, var ownerId: Int) :
        BaseQuickAdapter<MineAttentionBean.DataBean, BaseViewHolder>(R.layout.item_mine_attention, data) {

    var listener: OnMineAttentionFollowClickListener? = null

    override fun convert(helper: BaseViewHolder, item: MineAttentionBean.DataBean?) {
        // The non-null assertion throws if a null item is bound.
        GlideUtils.displayCircleImg(mContext, item!!.imgUrl, helper?.getView(R.id.header))

        if (ObjectUtils.isNotEmpty(item.nickname)) {
            helper?.setVisible(R.id.nickName, true)
            helper?.setText(R.id.nickName, item.nickname)
        } else {
            // setGone with false sets the view to GONE rather than INVISIBLE, so an empty nickname
            // frees its space in the row.
            helper?.setGone(R.id.nickName, false)
        }

        if (item.petImgUrl == null || item.petImgUrl.isEmpty()) {
            helper?.setGone(R.id.iv_pet_type, false)

        } else {
            helper?.setVisible(R.id.iv_pet_type, true)
        }

        // This check runs after the image check and can undo it: with petImgUrl empty but petName
        // "Mimi", iv_pet_type is made visible again here.
        if ((item.petCategoryName == null || item.petCategoryName.isEmpty())
                && (item.petName == null || item.petName.isEmpty())) {

            helper?.setGone(R.id.type_name, false)

        } else {
            helper?.setVisible(R.id.type_name, true)
            helper?.setVisible(R.id.iv_pet_type, true)
        }

        // The pet image is requested for every row, whatever visibility the checks above chose.
        GlideUtils.displayCircleImg(mContext,item.petImgUrl, helper?.getView(R.id.iv_pet_type))
        // Null or empty parts are left out, and the dash is used only when both are present.
        helper?.setText(R.id.type_name, listOf(item.petCategoryName, item.petName).filterNot { it.isNullOrEmpty() }.joinToString("—"))
        //自己showbutton
        if (ownerId == item.userId) {
            helper?.setGone(R.id.attention, false)
        } else {
            helper?.setVisible(R.id.attention, true)
        }

        //0 +关注 1已关注, 2互相关注
        when (item.followStatus) {
            // Rows are recycled, so each branch sets text, color and background together. A
            // followStatus outside 0–2 matches no branch and keeps whatever the reused view last
            // showed.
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

        // Listeners are attached again on each bind, so the lambdas capture this row's item. A tap
        // that ClickUtils.triggerFastClick() flags returns without opening the profile.
        helper!!.itemView.setOnClickListener {
            if (ClickUtils.triggerFastClick()) return@setOnClickListener
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER).put("usersID", item.userId).start()
        }

        helper.getView<TextView>(R.id.attention).setOnClickListener {
            // followStatus is the value captured when the row was bound. adapterPosition is read
            // at tap time and may be RecyclerView.NO_POSITION (-1) while the row is being removed.
            listener?.setMineAttentionFollowStatus(item.followStatus, item.userId, helper.adapterPosition)
        }
    }

    /**
     * Replaces any earlier listener. With none set, button taps do nothing.
     */
    fun setOnMineAttentionFollowClickListener(listener: OnMineAttentionFollowClickListener) {
        this.listener = listener
    }

    interface OnMineAttentionFollowClickListener {
        /**
         * id receives the row's followStatus, not a record id.
         */
        fun setMineAttentionFollowStatus(id: Int, userId: Int, position: Int)
    }
}
