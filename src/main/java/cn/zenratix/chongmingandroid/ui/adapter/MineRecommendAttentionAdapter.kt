/*
 * Lists recommended users, each with an avatar, an optional corner badge, a nickname, a
 * recommendation reason, a pet summary and a follow button. The button's text, color and
 * background are chosen from followStatus 0, 1 or 2. Tapping the row opens the other-user screen
 * for ownerId. Tapping the button only forwards followStatus, ownerId and the current position to
 * the registered OnAttentionFollowClickListener; the adapter itself changes no follow state.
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

class MineRecommendAttentionAdapter(data: List<MineRecommendAttentionBean.DataBean.RecommendedUsersBean>):
        BaseQuickAdapter<MineRecommendAttentionBean.DataBean.RecommendedUsersBean,BaseViewHolder>
        (R.layout.item_mine_recommend_attention,data) {
    /**
     * Set directly or through setOnAttentionFollowClickListener; while it is null, button taps do
     * nothing.
     */
    var listener : OnAttentionFollowClickListener? = null
    override fun convert(helper: BaseViewHolder, item: MineRecommendAttentionBean.DataBean.RecommendedUsersBean?) {
       // The divider is hidden on the row whose adapterPosition equals data.size - 1; with 5 items
       // that is position 4.
       if (helper.adapterPosition == data.size - 1){
           helper.setGone(R.id.ll_line,false)
       }
        GlideUtils.displayCircleImg(mContext,item!!.ownerImgUrl,helper.getView<ImageView>(R.id.header))
        // The badge shows only when both the marker object and its url are non-empty; otherwise it
        // is removed from the layout.
        if (ObjectUtils.isNotEmpty(item.titleCornerMarkerImage) && ObjectUtils.isNotEmpty(item.titleCornerMarkerImage.url)){
            helper.getView<ImageView>(R.id.ivStatus).visibility = View.VISIBLE
            GlideUtils.displayCircleImg(mContext, item.titleCornerMarkerImage.url, helper.getView(R.id.ivStatus))
        }else{
            helper.getView<ImageView>(R.id.ivStatus).visibility = View.GONE
        }
        // Empty text is written instead of skipping the call so a recycled holder does not keep
        // the previous user's name; the reason below follows the same rule.
        if (ObjectUtils.isNotEmpty(item.ownerNickName)) {
            helper.setText(R.id.name, item.ownerNickName)
        } else {
            helper.setText(R.id.name, "")
        }
        if (ObjectUtils.isNotEmpty(item.recommendedReason)) {
            helper.setText(R.id.content, item.recommendedReason)
        } else {
            helper.setText(R.id.content, "")
        }
        if (item.pet != null){
            GlideUtils.displayCircleImg(mContext,item.pet.imgUrl,helper.getView(R.id.pet))
            // The pet image is loaded first and then hidden when imgUrl is null or empty.
            if (item.pet.imgUrl.isNullOrEmpty()){
                helper.setGone(R.id.pet,false)
            }else{
                helper.setVisible(R.id.pet, true)
            }
            // type_name is shown when categoryName or name is non-empty. In that case the pet
            // image is also made visible, even if it was hidden above for a missing imgUrl.
            if (item.pet.categoryName.isNullOrEmpty()){
                if (item.pet.name.isNullOrEmpty()){
                    helper.setGone(R.id.type_name,false)
                }else{
                    helper.setVisible(R.id.type_name,true)
                    helper.setVisible(R.id.pet, true)
                }
            }else{
                helper.setVisible(R.id.type_name,true)
                helper.setVisible(R.id.pet, true)
            }
            // Null or empty parts are left out, and the dash is used only when both are present.
            helper.setText(R.id.type_name,listOf(item.pet.categoryName, item.pet.name).filterNot { it.isNullOrEmpty() }.joinToString("—"))
        }else{
            helper.setGone(R.id.pet,false)
            helper.setGone(R.id.type_name,false)
        }
        // Any status other than 0, 1 and 2 leaves the button's text and style as the layout or an
        // earlier binding left them.
        when(item.followStatus){
            0 -> {//未关注
                helper.setText(R.id.attention, "关注")
                helper.setTextColor(R.id.attention, mContext.resources.getColor(R.color.color_151D27, null))
                helper.getView<TextView>(R.id.attention).setBackgroundResource(R.drawable.btn_message_fans_yellow)
            }
            1 -> {//已关注
                helper.setText(R.id.attention, "已关注")
                helper.setTextColor(R.id.attention, mContext.resources.getColor(R.color.color_AAAAAA, null))
                helper.getView<TextView>(R.id.attention).setBackgroundResource(R.drawable.bg_eaeaea_r4)
            }
            2 -> {//已互相关注
                helper.setText(R.id.attention, "互相关注")
                helper.setTextColor(R.id.attention, mContext.resources.getColor(R.color.color_AAAAAA, null))
                helper.getView<TextView>(R.id.attention).setBackgroundResource(R.drawable.bg_eaeaea_r4)
            }
        }
        helper.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
              if (ClickUtils.triggerFastClick()){
                  return
              }
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                        .put("usersID",item.ownerId)
                        .start()
            }
        })
        // helper.adapterPosition is read at tap time, so it reflects rows inserted or removed
        // above this one after binding.
        helper.getView<TextView>(R.id.attention).setOnClickListener {
            listener?.setAttentionFollowStatus(item.followStatus,item.ownerId,helper.adapterPosition)
        }
    }
    /**
     * 关注按钮点击事件
     */
    interface OnAttentionFollowClickListener{
        /**
         * Receives the follow status the row was bound with, the user's ownerId and the row's
         * adapter position at the moment of the tap.
         */
        fun setAttentionFollowStatus(followStatus : Int,userId : Int,position: Int)
    }

    fun setOnAttentionFollowClickListener(listener : OnAttentionFollowClickListener){
        this.listener = listener
    }

}
