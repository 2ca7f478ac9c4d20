/*
 * Lists album groups, each showing its noteTime as year and month above a nested three-column grid
 * of media bound by MinePetGrowUpAlbumSonAdapter. setAlbumList must run before any bind, because
 * every child adapter gets the shared list through !!. setRefresh sets isAdd, which decides
 * whether spacing is added.
 */
package cn.zenratix.chongmingandroid.ui.adapter

import android.app.Activity
import android.util.Log

import androidx.recyclerview.widget.GridLayoutManager

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.model.entity.PictureAndVideoBean
import cn.zenratix.chongmingandroid.model.entity.PictureAndVideoDataBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telvelix.common.GridSpacingItemDecoration
import com.telvelix.util.DateUtils
import com.telvelix.util.ScreenUtils
import com.telvelix.view.VpRecyclerView

class MinePetGrowUpAlbumAdapter(data: MutableList<PictureAndVideoDataBean>,val activity: Activity)
    : BaseQuickAdapter<PictureAndVideoDataBean, BaseViewHolder>(R.layout.item_mine_pet_album,data) {

    var isAdd:Boolean = false
    /**
     * Shared album list handed to every child adapter; null until setAlbumList is called.
     */
    var list:List<PictureAndVideoBean>?=null
    /**
     * Holds only the child adapter created by the latest bind.
     */
    var adapter:MinePetGrowUpAlbumSonAdapter?=null
    override fun convert(helper: BaseViewHolder, item: PictureAndVideoDataBean?) {
        helper.setText(R.id.time, DateUtils.longToYearMonth(item!!.noteTime))
        val vpRecyclerView = helper.getView<VpRecyclerView>(R.id.recyclerView)
        vpRecyclerView.setHasFixedSize(true)
        // A new GridLayoutManager is set on every bind, even when the holder is reused.
        vpRecyclerView.layoutManager = GridLayoutManager(mContext,3)
        // The spacing decoration is added only while isAdd is false and the RecyclerView has none
        // yet, so a reused RecyclerView keeps a single 5dp spacing.
        if (!isAdd && vpRecyclerView.itemDecorationCount == 0){
            Log.i("数据",DateUtils.longToYearMonth(item.noteTime))
            val spans:Int = ScreenUtils.dip2px(mContext,5f)
            vpRecyclerView.addItemDecoration(GridSpacingItemDecoration(3,spans,false))
        }
        adapter = MinePetGrowUpAlbumSonAdapter(item.content,activity, list!!)
        vpRecyclerView.adapter = adapter
    }
    fun setRefresh(isAddStatus:Boolean){
        isAdd = isAddStatus
    }
    fun setAlbumList(list: List<PictureAndVideoBean>) {
        this.list = list
    }

    /**
     * Empties the backing list in place and redraws all rows.
     */
    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }
}
