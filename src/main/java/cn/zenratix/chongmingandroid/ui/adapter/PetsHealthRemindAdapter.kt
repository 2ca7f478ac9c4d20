/*
 * Binds pet health reminder records into list rows: each row shows a check circle, a type icon and
 * label, status-dependent cancel and close icons, and the formatted remind time. Taps on the row's
 * views are forwarded to the single OnHealthRemindListener, which must be set with
 * setOnHealthRemindToDataListener before the user interacts. While the stored "pet_record" flag is
 * still true, binding the first row may also show a one-time bubble guide that points at its check
 * circle.
 */
package cn.zenratix.chongmingandroid.ui.adapter

import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.model.entity.PetHealthRemindBean
import cn.zenratix.chongmingandroid.ui.activity.mine.MinePetsHealthManagementActivity
import cn.zenratix.chongmingandroid.ui.widget.bubble.component.CommonBlackComponent
import com.telvelix.util.ClickUtils
import com.telvelix.util.DateUtils
import cn.zenratix.chongmingandroid.util.FirstUtils
import com.telvelix.util.ScreenUtils

import com.binioter.guideview.GuideBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 宠物健康提醒适配
 */
class PetsHealthRemindAdapter(data: List<PetHealthRemindBean.DataBean>) : BaseQuickAdapter<PetHealthRemindBean.DataBean, BaseViewHolder>(R.layout.item_pet_health_remind, data) {

    /**
     * Runs for every bound or rebound row, so each visibility written here overwrites whatever a
     * recycled view showed for its previous item; item is force-unwrapped, so a null element
     * throws.
     */
    override fun convert(helper: BaseViewHolder, item: PetHealthRemindBean.DataBean?) {
        if (item!!.isCheck) {
            helper.getView<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_circle_check)
        } else {
            helper.getView<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_circle_uncheck)
        }
        val icType = helper.getView<ImageView>(R.id.ic_type)
        // Icon and label are written only for a non-empty noteType; a REPELLENT note also needs a
        // non-empty repellentType before its icon is set.
        if (!item.noteType.isNullOrEmpty()) {
            when (item.noteType) {
                "VACCINE" -> {
                    type = "记录疫苗"
                    icType.setImageResource(R.drawable.ic_yi_miao_gray)
                }
                "WEIGHT" -> {
                    type = "记录称重"
                    icType.setImageResource(R.drawable.ic_ti_zhong_gray)
                }
                "REPELLENT" -> {
                    if (!item.repellentType.isNullOrEmpty()) {
                        icType.setImageResource(R.drawable.ic_qu_chong_gray)
                        when (item.repellentType) {
                            "INTERNAL" -> type = "内驱"
                            "EXTERNAL" -> type = "外驱"
                        }
                    }
                }
            }
            helper.setText(R.id.type, type)
        }
        // An INIT row hides the close icon and shows the cancel button; a CANCEL row hides the
        // cancel button and shows the close icon only when
        // DateUtils.compareTwoTimeSame(remindTime) returns true.
        if (!item.status.isNullOrEmpty()) {
            when (item.status) {
                "CANCEL" -> { // 已取消
                    if (DateUtils.compareTwoTimeSame(item.remindTime)) {
                        helper.getView<ImageView>(R.id.close_notification).visibility = View.VISIBLE
                    } else {
                        helper.getView<ImageView>(R.id.close_notification).visibility = View.GONE
                    }
                    helper.getView<TextView>(R.id.cancel).visibility = View.GONE
                }
                "INIT" -> { // 初始
                    helper.getView<ImageView>(R.id.close_notification).visibility = View.GONE
                    helper.getView<TextView>(R.id.cancel).visibility = View.VISIBLE
                }
                "FINISHED" -> {  // 已完成
                    helper.getView<TextView>(R.id.cancel).visibility = View.VISIBLE
                }
            }
        }

        // A remindTime of zero or less leaves the delay label and date text unchanged.
        if (item.remindTime > 0) {
            if (DateUtils.compareTwoTimeSame(item.remindTime)) {
                helper.getView<TextView>(R.id.delay).visibility = View.GONE
            } else {
                helper.getView<TextView>(R.id.delay).visibility = View.VISIBLE
            }
            helper.setText(R.id.date, DateUtils.longToYearMonthDayAndAMPM(item.remindTime))
        }

        // The position is read from adapterPosition when the tap happens, not when the row was
        // bound, so the toggle hits the right element after inserts or removals; the "issues"
        // payload asks for a partial rebind of that one row.
        helper.getView<ImageView>(R.id.iv_check).setOnClickListener {
            data[helper.adapterPosition].isCheck = !data[helper.adapterPosition].isCheck
            notifyItemChanged(helper.adapterPosition, "issues")
            // listener is force-unwrapped here and in the handlers below, so a click before
            // setOnHealthRemindToDataListener throws.
            listener!!.setCheckListener(data[helper.adapterPosition].isCheck, helper.adapterPosition, item)
        }
        helper.getView<LinearLayout>(R.id.ll_item).setOnClickListener {
            // The tap is dropped whenever ClickUtils.isFastClick() returns false.
            if (!ClickUtils.isFastClick()) return@setOnClickListener
            listener!!.setOnClickListener(item)
        }
        helper.getView<LinearLayout>(R.id.ll_item).setOnLongClickListener {
            listener!!.setOnLongClickDeleteById(item.id)
            // Returning true consumes the long press, so the item click does not fire when the
            // finger lifts.
            true
        }
        helper.getView<TextView>(R.id.cancel).setOnClickListener {
            if (!ClickUtils.isFastClick()) return@setOnClickListener
            listener!!.setOnCancelById(item.id)
        }
        helper.getView<TextView>(R.id.delete).setOnClickListener {
            if (!ClickUtils.isFastClick()) return@setOnClickListener
            listener!!.setOnDeleteById(item.id)
        }

        // The last row hides its divider (setGone with false makes it GONE); every other row shows
        // it.
        if (helper.adapterPosition == data.size - 1) {
            helper.setGone(R.id.line_half, false)
        } else {
            helper.setVisible(R.id.line_half, true)
        }
        // 引导页
        mIsFirst = FirstUtils.get(mContext, "pet_record", true) as Boolean
        // The guide is considered only for position 0 and only when compareTwoTimeSame returns
        // false for that row's remindTime.
        if (helper.adapterPosition == 0 && mIsFirst) {
            if (!DateUtils.compareTwoTimeSame(item.remindTime)) {
                val view = helper.getView<View>(R.id.iv_check)
                showGuideView(view)
            }
        }
    }


    /**
     * Re-read from FirstUtils on every bind, so it follows the stored flag once onShown clears it.
     */
    var mIsFirst = false

    /**
     * Waits for the next pre-draw pass, when the target view has been laid out, before building
     * the guide, so the guide can find where the check circle is on screen.
     */
    private fun showGuideView(targetView: View) {
        targetView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removing the listener first makes the guide run once per call instead of on
                // every frame.
                targetView.viewTreeObserver.removeOnPreDrawListener(this)
                val builder = GuideBuilder()
                builder.setTargetView(targetView)
                        .setAlpha(102)
                        .setHighTargetCorner(40)
                        .setHighTargetPadding(10)
                        .setOverlayTarget(false)
                        .setOutsideTouchable(false)
                builder.setOnVisibilityChangedListener(
                        object:GuideBuilder.OnVisibilityChangedListener{
                            override fun onShown() {
                                // Clearing the flag as soon as the guide appears stops later binds
                                // from showing it again.
                                FirstUtils.put(mContext, "pet_record", false)
                            }

                            override fun onDismiss() {}
                        })
                val component = CommonBlackComponent()
                component.setBubbleLookAt(CommonBlackComponent.LOOK_TOP)
                component.setContent(mContext.getString(R.string.guide_click_done))
                // 15 dp and 38 dp are converted to pixels for the current screen density before
                // placing the bubble's pointer and horizontal offset.
                component.setLookPosition(ScreenUtils.dip2px(mContext, 15f))
                component.setXOff(ScreenUtils.dip2px(mContext, 38f))
                builder.addComponent(component)
                val guide = builder.createGuide()
                guide.setShouldCheckLocInWindow(true)
                guide.show(scanForActivity(mContext))
                // The guide dismisses itself after 3000 ms, whether or not the user touches it.
                Handler().postDelayed({ guide.dismiss() }, 3000)
                // Returning false cancels the current draw pass.
                return false
            }
        })
    }

    /**
     * Walks down through ContextWrapper base contexts until it reaches a
     * MinePetsHealthManagementActivity; any other context chain yields null, which is what
     * guide.show then receives.
     */
    private fun scanForActivity(context:Context?): MinePetsHealthManagementActivity? =
        when(context) {
            null -> null
            is MinePetsHealthManagementActivity -> context
            is ContextWrapper -> scanForActivity(context.baseContext)
            else -> null
        }

    /**
     * One listener serves every row; setting a new one replaces the old one for all rows.
     */
    var listener: OnHealthRemindListener? = null

    fun setOnHealthRemindToDataListener(listener: OnHealthRemindListener) {
        this.listener = listener
    }

    /**
     * 健康提醒操作接口(勾选,点击,长按删除,取消提醒,删除提醒)
     */
    interface OnHealthRemindListener {
        /**
         * isCheck is the value after the toggle, and position is the adapter position at the
         * moment of the tap.
         */
        fun setCheckListener(isCheck: Boolean, position: Int, data: PetHealthRemindBean.DataBean)
        fun setOnClickListener(data: PetHealthRemindBean.DataBean)
        /**
         * Receives the item's id, not its position.
         */
        fun setOnLongClickDeleteById(id: Int)
        fun setOnCancelById(id: Int)
        fun setOnDeleteById(id: Int)
    }

    var type: String = ""//记录类型（内驱,外驱,疫苗,称重)
}
