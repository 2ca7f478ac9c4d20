/*
 * Binds album entries to grid cells and opens a full-screen viewer on tap. Each cell loads url as
 * a rounded square image when present and shows the video marker when videoUrl is set. A tap hands
 * the separate list, not the displayed data, to GPreviewBuilder and starts
 * ImageVideoViewerActivity at the index in list whose entry has the same imageVideoId.
 */
package cn.zenratix.chongmingandroid.ui.adapter

import android.app.Activity
import android.view.View

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.model.entity.PictureAndVideoBean
import cn.zenratix.chongmingandroid.ui.widget.glide.ImageVideoViewerActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telvelix.util.ClickUtils
import com.telvelix.util.GlideUtils
import com.synolio.GPreviewBuilder

class MinePetGrowUpAlbumSonAdapter(data: List<PictureAndVideoBean>, val activity: Activity,
                                   var list: List<PictureAndVideoBean>) : BaseQuickAdapter<PictureAndVideoBean, BaseViewHolder>(R.layout.item_mine_pet_album_son, data) {
    override fun convert(helper: BaseViewHolder, item: PictureAndVideoBean?) {
       if (!item!!.url.isNullOrEmpty()){
            GlideUtils.displayRoundConnerSquareImg(mContext,item.url, helper.getView(R.id.iv))
        }
        if (!item.videoUrl.isNullOrEmpty()){
            helper.setVisible(R.id.iv_video,true)
        }
        helper.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Taps that ClickUtils.triggerFastClick flags are dropped before the viewer
                // starts.
                if (ClickUtils.triggerFastClick()){
                    return
                }
                val currentIndex = getIdByAlbumList(list,item)
               GPreviewBuilder.from(activity)
                       .to(ImageVideoViewerActivity::class.java)
                       .setData(list)
                       .setCurrentIndex(currentIndex)
                       .setSingleFling(true)
                       .setType(GPreviewBuilder.IndicatorType.Number)
                       .start() //启动
            }
        })
    }
    /**
     * Scans the whole list and keeps the last matching index; with ids [4, 9, 4] and bean id 4 it
     * returns 2, and with no match it falls back to 0, so the viewer opens on the first entry.
     */
    private fun getIdByAlbumList(list :List<PictureAndVideoBean>, bean : PictureAndVideoBean) : Int{
        var id = 0
        list.forEachIndexed { index, it ->
            if (it.imageVideoId == bean.imageVideoId){
                id = index
            }
        }
        return id
    }
}
