/*
 * Binds each stored label to a search-history row, hiding the divider on the final row and passing
 * taps on the text or delete icon to the single listener set through setOnBackToDataListener. Taps
 * before a listener is set do nothing.
 */
package cn.zenratix.chongmingandroid.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.room.LabelBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MineSearchHistoryAdapter(data: List<LabelBean>) : BaseQuickAdapter<LabelBean, BaseViewHolder>(R.layout.item_search_history, data) {

    var listener: OnBackToDataListener? = null
    override fun convert(helper: BaseViewHolder, item: LabelBean?) {
        // No divider below the last entry
        if (helper.adapterPosition == data.size - 1) {
            helper.setGone(R.id.line, false)
        }else{
            helper.setVisible(R.id.line, true)
        }
        helper.setText(R.id.tv_history, item!!.label)
        helper.getView<TextView>(R.id.tv_history).setOnClickListener {
            listener?.setOnBackToData(item)
        }
        helper.getView<ImageView>(R.id.ic_delete).setOnClickListener {
            // The position is read when the icon is tapped, not when the row is bound, so it stays
            // correct after rows above are removed.
            listener?.setOnBackToDeleteId(helper.adapterPosition, item)
        }
    }

    fun setOnBackToDataListener(listener: OnBackToDataListener) {
        this.listener = listener
    }

    interface OnBackToDataListener {
        fun setOnBackToData(data: LabelBean)
        fun setOnBackToDeleteId(id: Int, bean: LabelBean)
    }
}
