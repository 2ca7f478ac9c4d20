/*
 * Binds user search results into follow-list rows. Each row gets the user's round avatar and
 * nickname, an optional pet avatar and pet label, and a follow button styled by follow status.
 * Tapping the row opens that user's profile. Tapping the button hands the status, user id and row
 * position to a registered listener. Rows are recycled, so every bind resets the visibility of
 * each optional view before filling it.
 */
package cn.zenratix.chongmingandroid.ui.adapter

import android.view.View
import android.widget.TextView

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.model.entity.MineSearchUserBean
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telvelix.util.ClickUtils
import com.telvelix.util.GlideUtils

class MineSearchUserAdapter(data: List<MineSearchUserBean.DataBean.ContentBean>)

    : BaseQuickAdapter<MineSearchUserBean.DataBean.ContentBean, BaseViewHolder>(R.layout.item_mine_attention,data) {


    override fun convert(helper: BaseViewHolder, item: MineSearchUserBean.DataBean.ContentBean?) {

        // The item is asserted non-null, so a null entry in the list throws on bind.
        GlideUtils.displayCircleImg(mContext, item!!.imgUrl, helper.getView(R.id.header))

        if (ObjectUtils.isNotEmpty(item.nickname)){

            helper.setVisible(R.id.user_name,true)

            helper.setText(R.id.user_name,item.nickname)

        }else{

            // With false, setGone hides the view completely, so an empty nickname takes no space.
            helper.setGone(R.id.user_name,false)
        }

        // Both pet views start hidden on every bind so a recycled row never keeps the previous
        // user's pet; they reappear below only when this user has pet data.
        helper.setGone(R.id.header_pet,false)

        helper.setGone(R.id.type_name,false)

        item.pet?.let {

            if (item.pet.imgUrl.isNullOrEmpty()){

                helper.setGone(R.id.header_pet,false)
            }else{

                helper.setVisible(R.id.header_pet,true)

                GlideUtils.displayCircleImg(mContext, item.pet.imgUrl, helper.getView(R.id.header_pet))
            }

            if (item.pet.categoryName.isNullOrEmpty() && item.pet.name.isNullOrEmpty()){
                helper.setGone(R.id.type_name,false)
            }else{

                helper.setVisible(R.id.header_pet,true)

                helper.setVisible(R.id.type_name,true)

                // Empty parts are dropped before joining, so category "Cat" with name "Mimi" gives
                // "Cat—Mimi", and a missing name gives just "Cat" with no dash.
                helper.setText(R.id.type_name,listOf(item.pet.categoryName, item.pet.name).filterNot { it.isNullOrEmpty() }.joinToString("—"))
            }
        }




        // Status 1 and status 2 share the grey style and differ only in their text.
        when(item.followStatus){
            0->{
                helper.setText(R.id.attention,"关注")
                helper.setTextColor(R.id.attention, mContext.resources.getColor(R.color.color_151D27,null))
                helper.getView<TextView>(R.id.attention).setBackgroundResource(R.drawable.btn_message_fans_yellow)
            }
            1->{
                helper.setText(R.id.attention,"已关注")
                helper.setTextColor(R.id.attention, mContext.resources.getColor(R.color.color_AAAAAA,null))
                helper.getView<TextView>(R.id.attention).setBackgroundResource(R.drawable.bg_eaeaea_r4)
            }
            2->{
                helper.setText(R.id.attention,"互相关注")
                helper.setTextColor(R.id.attention, mContext.resources.getColor(R.color.color_AAAAAA,null))
                helper.getView<TextView>(R.id.attention).setBackgroundResource(R.drawable.bg_eaeaea_r4)
            }
        }

        helper.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Repeated fast taps are ignored so the profile screen is not opened twice.
                if (ClickUtils.triggerFastClick()) return
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER).put("usersID", item.userId).start()

            }
        })

        helper.getView<TextView>(R.id.attention).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                if (listener!=null){
                    // The follow status goes in the first argument, and the position is read at
                    // tap time so it matches the row's current place; with no listener the tap
                    // does nothing.
                    listener!!.setMineAttentionFollowStatus(item.followStatus,item.userId,helper.adapterPosition)
                }
            }
        })
    }


    //声明一个接口
    interface OnMineAttentionFollowClickListener {
        fun setMineAttentionFollowStatus(id: Int, userId: Int, position: Int)
    }

    var listener: OnMineAttentionFollowClickListener? =null

    fun setOnMineAttentionFollowClickListener(listener: OnMineAttentionFollowClickListener) {
        this.listener = listener
    }
}
