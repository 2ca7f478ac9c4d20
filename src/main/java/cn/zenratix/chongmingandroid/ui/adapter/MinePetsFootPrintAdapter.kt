/*
 * Renders a pet's footprint timeline, one row per ContentBean in data. convert first sets the year
 * header by checking each row's dateCreated, against the previous row when there is one, through
 * DateUtils. It then fills the date line and picks one of two layouts: a birthday row that shows
 * only the content as a tip on a transparent background, or a normal row with a gray background,
 * optional title and content, and one thumbnail. Tapping a non-birthday row opens a detail screen
 * through CMIntentBuilder, chosen by the row's type.
 */
package cn.zenratix.chongmingandroid.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.model.entity.MinePetHomePageFootPrintBean
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telvelix.util.ClickUtils
import com.telvelix.util.DateUtils
import com.telvelix.util.GlideUtils

class MinePetsFootPrintAdapter(data: List<MinePetHomePageFootPrintBean.DataBean.ContentBean>) :
    BaseQuickAdapter<MinePetHomePageFootPrintBean.DataBean.ContentBean, BaseViewHolder>(
        R.layout.item_pet_foot_print,data) {
    override fun convert(helper: BaseViewHolder, item: MinePetHomePageFootPrintBean.DataBean.ContentBean?) {
        //获取item所有data,判断年月
        if (helper.adapterPosition == 0){
            if (DateUtils.isToYear(item!!.dateCreated)){
                helper.setGone(R.id.ll_year,false)
                helper.setVisible(R.id.view_month,false)
            }else{
                helper.setText(R.id.year_time,DateUtils.getYear(item.dateCreated))
                helper.setVisible(R.id.ll_year,true)
                helper.setVisible(R.id.view_year,false)
            }
        }else{
            // Later rows read this row and the previous one from data by adapterPosition. When
            // isToYear returns true for the pair the header is hidden; otherwise this row's year
            // is shown.
            if (DateUtils.isToYear(data[helper.adapterPosition].dateCreated,data[helper.adapterPosition - 1].dateCreated)){
                helper.setGone(R.id.ll_year,false)
            }else{
                helper.setVisible(R.id.ll_year,true)
                helper.setText(R.id.year_time,DateUtils.getYear(item!!.dateCreated))
            }
        }
        helper.setText(R.id.month_time,DateUtils.longToMonthDayHour(item!!.dateCreated))
        // Birthday rows reuse content as the tip text and hide the picture column. The background
        // is reset to transparent because a recycled view may still carry the gray shape set in
        // the other branch.
        if (item.isBirthDay){
            //宠物生日
            helper.setText(R.id.birth_tips,item.content)
            helper.setGone(R.id.ll_content_pic,false)
            helper.setVisible(R.id.birth_tips,true)
            helper.getView<LinearLayout>(R.id.ll_content).setBackgroundColor(mContext.resources.getColor(R.color.transparent))
        }else{
            helper.getView<LinearLayout>(R.id.ll_content).setBackgroundResource(R.drawable.shape_gray_foot_print_2)
            helper.setGone(R.id.birth_tips,false)
            helper.setVisible(R.id.ll_content_pic,true)
            var ivPic = helper.getView<ImageView>(R.id.iv_pic)
            var rlPic = helper.getView<RelativeLayout>(R.id.rl_pic)
            //普通消息
            helper.setText(R.id.month_time, DateUtils.longToMonthDayHour(item.dateCreated))
            // Content is capped at three lines whether or not a title is present.
            if (item.title.isNullOrEmpty()){
                helper.setGone(R.id.title, false)
                helper.getView<TextView>(R.id.content).maxLines = 3
            }else {
                helper.setText(R.id.title, item.title)
                helper.getView<TextView>(R.id.title).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.content).maxLines = 3
            }
            if (!item.content.isNullOrBlank()) {
                helper.setText(R.id.content, item.content)
                helper.setVisible(R.id.content,true)
            }else{
                helper.setGone(R.id.content,false)
            }
            helper.setGone(R.id.iv_video_icon, false)
            // A first image wins over a video: one image plus one video shows the image with no
            // play icon. With only a video, its first cover is shown. With neither, the picture
            // area collapses.
            if (item.imgUrls != null && item.imgUrls.size > 0) {
                rlPic.visibility = View.VISIBLE
                GlideUtils.displayRoundConnerSquareImg(mContext, item.imgUrls[0].url, ivPic)
            } else {
                if (item.videoUrls != null && item.videoUrls.size > 0) {//视频，显示封面图
                    // The play icon is hidden above for every row and made visible here only
                    // for video rows.
                    helper.setVisible(R.id.iv_video_icon,true)
                    rlPic.visibility = View.VISIBLE
                    GlideUtils.displayRoundConnerSquareImg(mContext, item.videoUrls[0].coverUrl, ivPic)
                }else {
                    rlPic.visibility = View.GONE
                }
            }

        }
        helper.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // Navigation runs only when triggerFastClick(v.id) returns false, so rapid repeat
                // taps are dropped.
                if (!ClickUtils.triggerFastClick(v.id)){
                    //防抖
                    if (!item.isBirthDay){
                        //跳转
                        when(item.type){
                            "DISCOVER" -> {//我的发现
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                                    .put("DiscoverUserID", item.id)
                                    .put("UserID", item.ownerId)
                                    .put("Votes", item.votes)
                                    .start()
                            }

                            "QUESTION" -> {//我的问答
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                    .put("question_id", item.id)
                                    .put("question_user_id", item.ownerId)
                                    .put("question_votes", item.votes)
                                    .start()
                            }
                        }
                    }
                }
            }
        })
    }
}
