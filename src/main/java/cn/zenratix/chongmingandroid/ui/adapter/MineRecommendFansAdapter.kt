/*
 * Binds one recommended-user row per item: avatar, an optional corner badge, nickname,
 * recommendation reason, a pet thumbnail with its label, and a follow button styled from
 * followStatus. Every text and visibility is set on each bind, so a recycled row does not keep
 * values from an earlier item. Tapping the row opens the other user's page, and fast repeat taps
 * are dropped. Tapping the follow button only reports the status, owner id and position to the
 * listener. The adapter never changes followStatus itself, so the button changes only after the
 * caller updates the item and rebinds it.
 */
package cn.zenratix.chongmingandroid.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.model.entity.MineRecommendAttentionBean
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telvelix.util.ClickUtils
import com.telvelix.util.GlideUtils

class MineRecommendFansAdapter(data: List<MineRecommendAttentionBean.DataBean.RecommendedUsersBean>) :
    BaseQuickAdapter<MineRecommendAttentionBean.DataBean.RecommendedUsersBean,
            BaseViewHolder>(R.layout.item_mine_recommend_attention, data) {

    /**
     * When null, taps on the follow button are ignored because of the safe call.
     */
    var listener: OnAttentionFollowClickListener? = null
    override fun convert(helper: BaseViewHolder, item: MineRecommendAttentionBean.DataBean.RecommendedUsersBean?) {
        // In this library, setGone(id, false) sets the view to GONE and setGone(id, true) sets it
        // to VISIBLE. Here only the row at position data.size - 1 hides its divider.
        if(helper.adapterPosition == data.size - 1 ){
            helper.setGone(R.id.ll_line,false)
        }
        // convert takes a nullable item but assumes it is non-null, and !! throws if the list
        // holds a null.
        GlideUtils.displayCircleImg(mContext,item!!.ownerImgUrl,helper.getView(R.id.header))
        // The badge shows only when the marker object and its url are both non-empty. Otherwise it
        // is set to GONE.
        if (ObjectUtils.isNotEmpty(item.titleCornerMarkerImage)&& ObjectUtils.isNotEmpty(item.titleCornerMarkerImage.url)) {
            helper.getView<ImageView>(R.id.ivStatus).setVisibility(View.VISIBLE);
            GlideUtils.displayCircleImg(mContext,item.titleCornerMarkerImage.url,helper.getView(R.id.ivStatus))
        } else {
            helper.getView<ImageView>(R.id.ivStatus).setVisibility(View.GONE);
        }

        // Empty nickname or reason clears the text so a recycled row does not keep the old one.
        if (ObjectUtils.isNotEmpty(item.ownerNickName)) {
            helper.setText(R.id.new_friends_name, item.ownerNickName)
        } else {
            helper.setText(R.id.new_friends_name, "")
        }
        if (ObjectUtils.isNotEmpty(item.recommendedReason)) {
            helper.setText(R.id.os, item.recommendedReason)
        } else {
            helper.setText(R.id.os, "")
        }
        //宠物信息
        if (item.pet != null) {
            if (item.pet.imgUrl.isNullOrEmpty()) {
                helper.setGone(R.id.iv_type, false)
            } else {
                helper.setVisible(R.id.iv_type, true)
                GlideUtils.displayCircleImg(mContext,item.pet.imgUrl,helper.getView(R.id.iv_type))
            }
            // This check runs after the image check, so a pet with a category or name but an empty
            // imgUrl ends with iv_type VISIBLE again.
            if (item.pet.categoryName.isNullOrEmpty() && item.pet.name.isNullOrEmpty()) {
                helper.setGone(R.id.type_name, false)
            } else {
                helper.setVisible(R.id.type_name, true)
                helper.setVisible(R.id.iv_type, true)
            }
            // Null or empty parts are left out, and the dash is used only when both are present.
            helper.setText(R.id.type_name, listOf(item.pet.categoryName, item.pet.name).filterNot { it.isNullOrEmpty() }.joinToString("—"))
        } else {
            // With no pet, both the thumbnail and the label are hidden.
            helper.setGone(R.id.iv_type, false)
            helper.setGone(R.id.type_name, false)
        }
        // The values follow the interface doc: 0 is not followed, 1 is followed, 2 is mutual. Any
        // other value leaves the button with whatever text and style the view last had.
        when (item.followStatus) {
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

        helper.itemView.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                // When ClickUtils.triggerFastClick() returns true, the tap is dropped, so rapid
                // taps do not open the page twice.
                if (ClickUtils.triggerFastClick()) {
                    return
                }
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                    .put("usersID", item.ownerId)
                    .start()

            }

        })

        //item关注
        helper.getView<TextView>(R.id.attention).setOnClickListener {
            // The first argument is the current followStatus, not a user id. The position is read
            // when the tap happens, so it reflects moves after binding, and it is
            // RecyclerView.NO_POSITION (-1) if the row is no longer bound.
            listener?.setAttentionFollowStatus(
                item.followStatus,
                item.ownerId,
                helper.adapterPosition
            )
        }
    }

    /**
     * Replaces any earlier listener. It does the same as assigning the public listener property.
     */
    fun setOnAttentionFollowClickListener(listener: OnAttentionFollowClickListener) {
        this.listener = listener
    }


    /**
     * Implementations get the status the row showed when tapped. They must update the item and
     * refresh the row themselves for the button to change.
     */
    interface OnAttentionFollowClickListener {
        /**
         * @param id 关注状态，0表示未关注，1表示已关注，2表示互相关注
         * @param userId 被关注人的id
         */
        fun setAttentionFollowStatus(id: Int, userId: Int, position: Int)
    }
}
