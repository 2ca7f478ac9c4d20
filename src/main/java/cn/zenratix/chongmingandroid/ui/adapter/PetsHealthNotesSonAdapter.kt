/*
 * Renders each entry of a note group: its date through DateUtils.longToYearMonthDay, plus a label
 * and left icon chosen by the entry's type. Taps and long presses do no work here; each posts a
 * MinePetNotesListenerEvent on the default EventBus with a code, the entry id and the entry
 * itself, and the subscriber acts on it. Code 1 comes from the delete view, 2 from a tap on the
 * row and 3 from a long press on the row.
 */
package cn.zenratix.chongmingandroid.ui.adapter

import android.widget.LinearLayout
import android.widget.TextView

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.model.entity.PetHealthNoteBean
import cn.zenratix.chongmingandroid.model.impl.PetHealthNotesModelImpl
import com.telvelix.util.ClickUtils
import com.telvelix.util.DateUtils
import com.telvelix.util.DrawableUtils
import cn.zenratix.chongmingandroid.event.MinePetNotesListenerEvent

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import org.greenrobot.eventbus.EventBus

class PetsHealthNotesSonAdapter(data: List<PetHealthNoteBean.DataBean.ContentBean>) :
    BaseQuickAdapter<PetHealthNoteBean.DataBean.ContentBean, BaseViewHolder>(R.layout.item_pet_health_notes_son, data) {

    var presenter: PetHealthNotesModelImpl? = null
    /**
     * Label text built by convert before it is set on the type view; as a field, it keeps its
     * value from one bound row to the next.
     */
    var type = ""
    override fun convert(helper: BaseViewHolder, item: PetHealthNoteBean.DataBean.ContentBean?) {
        presenter = PetHealthNotesModelImpl()
        // The divider under an entry is hidden only when the entry is the last item in this list's
        // data.
        if (helper.adapterPosition == data.size - 1) {
            helper.setGone(R.id.view_line, false)
        }

        val noteTime = item!!.noteTime
        helper.setText(R.id.date, DateUtils.longToYearMonthDay(noteTime.toLong()))
        // Entries with a null or empty type get no label text or icon set here.
        if (!item.type.isNullOrEmpty()) {
            when (item.type) {
                "VACCINE" -> {
                    // Null or empty content falls back to the fixed suffix; otherwise the content
                    // itself follows the prefix.
                    type = "注射" + if (item.content.isNullOrEmpty()) "疫苗" else item.content
                    DrawableUtils.setTextDrawableLeft(
                        R.drawable.ic_yi_miao, helper.getView(R.id.type), mContext
                    )
                }
                "WEIGHT" -> {
                    // For content "5.2" the label becomes "5.2kg".
                    type = item.content.toString() + "kg"
                    DrawableUtils.setTextDrawableLeft(
                        R.drawable.ic_ti_zhong, helper.getView(R.id.type), mContext
                    )
                }
                "REPELLENT" -> {
                    if (!item.content.isNullOrEmpty()) {
                        // Content values other than these three leave type unchanged.
                        when (item.content) {
                            "INTERNAL_AND_EXTERNAL" -> type = "体内驱虫+体外驱虫"
                            "INTERNAL" -> type = "体内驱虫"
                            "EXTERNAL" -> type = "体外驱虫"
                        }
                    }
                    DrawableUtils.setTextDrawableLeft(
                        R.drawable.ic_qu_chong, helper.getView(R.id.type), mContext
                    )
                }
            }
            helper.setText(R.id.type, type)
        }
        helper.getView<TextView>(R.id.delete).setOnClickListener {
            // The event is posted only when ClickUtils.isFastClick() returns true; otherwise the
            // tap is dropped.
            if (!ClickUtils.isFastClick())
                return@setOnClickListener
            EventBus.getDefault().post(
                MinePetNotesListenerEvent(
                    1, // delete
                    item.id,
                    item
                )
            )
        }
        helper.getView<LinearLayout>(R.id.rootView).setOnLongClickListener {
            EventBus.getDefault().post(
                MinePetNotesListenerEvent(
                    3,
                    item.id,
                    item
                )
            )
            // Returning true consumes the long press, so no click follows it.
            true
        }
        helper.getView<LinearLayout>(R.id.rootView).setOnClickListener {
            // Same guard as the delete view: the tap is dropped unless ClickUtils.isFastClick()
            // returns true.
            if (!ClickUtils.isFastClick())
                return@setOnClickListener
            EventBus.getDefault().post(
                MinePetNotesListenerEvent(
                    2,
                    item.id,
                    item
                )
            )
        }
    }
}
