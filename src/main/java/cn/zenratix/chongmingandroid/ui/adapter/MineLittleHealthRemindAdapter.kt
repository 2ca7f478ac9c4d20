/*
 * Binds each health reminder into a list row: the pet's round avatar, the creation date, the
 * reminder time, an optional title, text and pet name, a gender icon beside the name, a label for
 * the note type and a confirm button whose look depends on isRead. Row taps and button taps go to
 * one OnLittleHealthRemindClickListener. The host must set it through
 * setOnLittleHealthRemindClickListener before any tap, since both handlers dereference it with !!.
 * The click closures capture the item and holder at bind time.
 */
package cn.zenratix.chongmingandroid.ui.adapter

import android.view.View
import android.widget.TextView

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.model.entity.MineLittleManagerHealthBean

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telvelix.util.ClickUtils
import com.telvelix.util.DateUtils
import com.telvelix.util.DrawableUtils
import com.telvelix.util.GlideUtils

class MineLittleHealthRemindAdapter(data: List<MineLittleManagerHealthBean.DataBean>) : BaseQuickAdapter<MineLittleManagerHealthBean.DataBean, BaseViewHolder>(
    R.layout.item_little_manager_health_remind,data) {

    /**
     * Receives both kinds of tap; it is null until set, and a tap while it is null throws.
     */
    var listener :OnLittleHealthRemindClickListener?=null
    /**
     * item must be non-null, and so must targetModule and its pet, because they are dereferenced
     * without checks.
     */
    override fun convert(helper: BaseViewHolder, item: MineLittleManagerHealthBean.DataBean?) {
        GlideUtils.displayCircleImg(mContext,item!!.targetModule.pet.imgUrl,helper.getView(R.id.iv_icon))
        helper.setText(R.id.time, DateUtils.longToDate(item.dateCreated))
        helper.setText(R.id.tv_notify_time, DateUtils.longToYearMonthDayAndAMPM(item.targetModule.remindTime))
        // An empty title hides the view with GONE (setGone with false), so it leaves no blank
        // space; text and pet name follow the same pattern below.
        if (ObjectUtils.isNotEmpty(item.title)){
            helper.setVisible(R.id.nickname,true)
            helper.setText(R.id.nickname,item.title)
        }else{
            helper.setGone(R.id.nickname,false)
        }
        if (ObjectUtils.isNotEmpty(item.text)){
            helper.setVisible(R.id.content,true)
            helper.setText(R.id.content,item.text)
        }else{
            helper.setGone(R.id.content,false)
        }
        if (ObjectUtils.isNotEmpty(item.targetModule.pet.name)){
            helper.setVisible(R.id.tv_name,true)
            helper.setText(R.id.tv_name,item.targetModule.pet.name)
        }else{
            helper.setGone(R.id.tv_name,false)
        }
        // A non-empty gender other than FEMALE or MALE matches no branch and changes no drawable.
        if (ObjectUtils.isNotEmpty(item.targetModule.pet.gender)){
            when(item.targetModule.pet.gender){
                "FEMALE"->{
                    DrawableUtils.setTextDrawableRight(R.drawable.ic_pet_sex_female,helper.getView(R.id.tv_name),mContext)
                }
                "MALE"->{
                    DrawableUtils.setTextDrawableRight(R.drawable.ic_pet_sex_male,helper.getView(R.id.tv_name),mContext)
                }
            }
        }else{
            DrawableUtils.setTextDrawableLeft(0,helper.getView(R.id.tv_name),mContext)
        }
        when(item.targetModule.noteType){
            "WEIGHT"->{helper.setText(R.id.tv_type,"记录称重")}
            "VACCINE"->{helper.setText(R.id.tv_type,"记录疫苗")}
            "REPELLENT"->{
                // For REPELLENT the label comes from repellentType rather than from noteType.
                when(item.targetModule.repellentType){
                    "INTERNAL_AND_EXTERNAL"->{
                        helper.setText(R.id.tv_type,"内驱+外驱")
                    }
                    "INTERNAL"->{
                        helper.setText(R.id.tv_type,"内驱")
                    }
                    "EXTERNAL"->{
                        helper.setText(R.id.tv_type,"外驱")
                    }
                }
            }
            "BARTH"->{helper.setText(R.id.tv_type,"洗澡")}
            "OTHER"->{helper.setText(R.id.tv_type,"其他")}
        }
        // Unread items get the grey background and the text 已完成, and read items get the yellow
        // background and 确认; the same isRead test decides what a tap on the button does below.
        helper.getView<TextView>(R.id.confirm).setBackgroundResource(
            if (!item.isRead) R.drawable.bg_eaeaea_r4 else R.drawable.btn_message_fans_yellow
            )
        helper.setText(R.id.confirm,if (!item.isRead) "已完成" else "确认")
        helper.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // A tap that ClickUtils.triggerFastClick reports as too fast is dropped; the
                // tapped view's id is the key.
                if (ClickUtils.triggerFastClick(p0!!.id)){
                    return
                }
                listener!!.setOnItemClickListener(item.targetModule.pet.id,item.targetModule.noteType)
            }
        })
        helper.getView<TextView>(R.id.confirm).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                if (ClickUtils.triggerFastClick(p0!!.id)){
                    return
                }
                // When unread, a tap acts like a row tap; when read, it reports a confirm with the
                // holder's adapterPosition read at tap time, the pet id and targetModule.id as the
                // remind id.
                if (!item.isRead){
                    listener!!.setOnItemClickListener(item.targetModule.pet.id,item.targetModule.noteType)
                }else{
                    listener!!.setOnConfirmListener(helper.adapterPosition,item.targetModule.pet.id,item.targetModule.id,item.targetModule.noteType)
                }
            }

        })
    }

    interface OnLittleHealthRemindClickListener{
        fun setOnItemClickListener(petId:Int,noteType:String)
        fun setOnConfirmListener(position:Int,petId: Int,petHealthNoteRemindId: Int,noteType:String)
    }
    fun setOnLittleHealthRemindClickListener(listener: OnLittleHealthRemindClickListener){
        this.listener = listener
    }
}
