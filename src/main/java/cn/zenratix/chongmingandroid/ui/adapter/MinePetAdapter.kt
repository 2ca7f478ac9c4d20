/*
 * Binds each pet into a card that shows the avatar, the name with a gender icon, the category with
 * the number of days kept, the age, the constellation and the sterilized status, and hides the
 * optional fields when they are empty. A tap on the detail area opens the pet home page, and a tap
 * on the edit area opens the add-pet screen with isAdd false. Both go through CMIntentBuilder with
 * the bean at the holder's position. Each bind also reloads the mine_pet_edit flag from FirstUtils
 * into mIsFirst.
 */
package cn.zenratix.chongmingandroid.ui.adapter

import android.view.View
import android.widget.LinearLayout

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.model.entity.PetsListBean
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView
import cn.zenratix.chongmingandroid.util.FirstUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telvelix.util.ClickUtils
import com.telvelix.util.DateUtils
import com.telvelix.util.DrawableUtils
import com.telvelix.util.GlideUtils

class MinePetAdapter(data: List<PetsListBean.DataBean>)  :BaseQuickAdapter<PetsListBean.DataBean,com.chad.library.adapter.base.BaseViewHolder>(R.layout.item_mine_pet,
    data) {

    /**
     * Reloaded on every bind from FirstUtils with a default of true; it stays false until the
     * first bind.
     */
    var mIsFirst: Boolean = false
    var goneListener:OnGuideViewGoneListener?=null
    override fun convert(helper: BaseViewHolder, item: PetsListBean.DataBean?) {
        val imageView = helper.getView<CircleImageView>(R.id.icon)
        GlideUtils.displayCircleImg(mContext,item!!.imgUrl,imageView)

        helper.setText(R.id.nickname,item.name)
        // The day count is DateUtils.differentDays from rearTime to now, plus one: a result of 0
        // makes the label end in 相伴1天, and a result of 3 gives 相伴4天. A rearTime of 0 or less shows
        // only the category.
        if (item.rearTime>0){
            helper.setText(R.id.breed_time,item.categoryName+"  相伴"+(DateUtils.differentDays(item.rearTime, DateUtils.getTimeStame())+1)+"天")
        }else{
            helper.setText(R.id.breed_time,item.categoryName)
        }
        if (!item.age.isNullOrEmpty()){
            // age is a string parsed with toInt, so a non-numeric value throws
            // NumberFormatException.
            helper.setText(R.id.age,DateUtils.monthToYear(item.age.toInt()))
            helper.setVisible(R.id.age,true)
        }else{
            helper.setGone(R.id.age,false)
        }
        if (!item.constellation.isNullOrEmpty()){
            helper.setText(R.id.constellation,item.constellation)
            helper.setVisible(R.id.constellation,true)
        }else{
            helper.setGone(R.id.constellation,false)
        }
        if (!item.sterilized.isNullOrEmpty()){
            helper.setVisible(R.id.tv_sterilized,true)
            // Only the strings true and false are mapped to a label.
            if(item.sterilized == "true"){
                helper.setText(R.id.tv_sterilized, "已绝育")
            }else if(item.sterilized == "false"){
                helper.setText(R.id.tv_sterilized, "未绝育")
            }
        }else{
            helper.setGone(R.id.tv_sterilized,false)
        }
        if (!item.gender.isNullOrEmpty()){
            when(item.gender){
                "FEMALE"->{
                    DrawableUtils.setTextDrawableRight(R.drawable.ic_pet_sex_female,helper.getView(R.id.nickname),mContext)
                }
                "MALE"->{
                    DrawableUtils.setTextDrawableRight(R.drawable.ic_pet_sex_male,helper.getView(R.id.nickname),mContext)
                }
            }
        }else{
            DrawableUtils.setTextDrawableLeft(0,helper.getView(R.id.nickname),mContext)
        }
        // The bean is read from getData() by adapterPosition at tap time, not from the bound item,
        // so it is whatever the holder shows at that moment.
        helper.getView<LinearLayout>(R.id.ll_pet_detail).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                if (ClickUtils.triggerFastClick(R.id.ll_pet_detail)){
                    return
                }
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
                    .put("isShow",false)
                    .put("isShowEdit",true)
                    .put("beanHomePage",getData()[helper.adapterPosition])
                    .start()
            }
        })
        helper.getView<LinearLayout>(R.id.ll_edit).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // The key here is the edit view's own id, which equals R.id.ll_edit, so it shares
                // no key with the detail area.
                if (ClickUtils.triggerFastClick(helper.getView<LinearLayout>(R.id.ll_edit).id)){
                    return
                }
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ADD_PET)
                    .put("petInfo",getData()[helper.adapterPosition])
                    .put("isAdd",false)
                    .start()
            }
        })
        // The cast assumes the value stored for mine_pet_edit is a Boolean.
        mIsFirst = FirstUtils.get(mContext, "mine_pet_edit",true) as Boolean
    }

    interface OnGuideViewGoneListener{
        fun onGuideViewGone(isGone:Boolean)
    }
    fun setOnGuideViewGoneListener(listener: OnGuideViewGoneListener){
        goneListener = listener
    }
}
