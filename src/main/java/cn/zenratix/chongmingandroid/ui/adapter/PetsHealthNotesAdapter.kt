/*
 * Binds each group of pet health notes to one row. The row shows the group's noteTime through
 * DateUtils.longToYearMonth and fills a nested VpRecyclerView with a new PetsHealthNotesSonAdapter
 * built over the group's content entries.
 */
package cn.zenratix.chongmingandroid.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.model.entity.PetHealthNoteBean
import com.telvelix.util.DateUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telvelix.view.VpRecyclerView

class PetsHealthNotesAdapter(data: List<PetHealthNoteBean.DataBean>) :
    BaseQuickAdapter<PetHealthNoteBean.DataBean, BaseViewHolder>(R.layout.item_pet_health_notes, data) {

    /**
     * Holds the child adapter from the most recent convert call, so it only ever refers to the
     * last bound row's nested list.
     */
    var adapter: PetsHealthNotesSonAdapter? = null

    override fun convert(helper: BaseViewHolder, item: PetHealthNoteBean.DataBean?) {
        // The horizontal divider is hidden on the first row and shown on every other row.
        if (helper.adapterPosition == 0) {
            helper.setGone(R.id.view_heng_line, false)
        } else {
            helper.setVisible(R.id.view_heng_line, true)
        }
        helper.setText(R.id.time, DateUtils.longToYearMonth(item!!.noteTime))
        val view = helper.getView<VpRecyclerView>(R.id.son_list)
        view.setHasFixedSize(true)
        view.layoutManager = LinearLayoutManager(mContext)
        val content = item.content
        // item and content are both force-unwrapped, so a null item or a null content list throws
        // here.
        adapter = PetsHealthNotesSonAdapter(content!!)
        view.adapter = adapter
    }
}
