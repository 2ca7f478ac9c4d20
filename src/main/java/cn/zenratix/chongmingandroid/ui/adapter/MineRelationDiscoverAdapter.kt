/*
 * Binds discover-post cards: a cover scaled to the width given at construction, the text, the
 * nickname, a video marker and a check mark. Every row shows the same avatar, the imageUrl passed
 * to the constructor, rather than a per-item one. Tapping a card only reports its position and
 * post id to the listener. Nothing here flips isCheck, so the check icon changes only when the
 * caller updates the item and rebinds the row.
 */
package cn.zenratix.chongmingandroid.ui.adapter

import android.widget.ImageView

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.model.entity.MineRelationDiscoverBean.DataBean.ContentBean

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telvelix.util.GlideUtils

class MineRelationDiscoverAdapter(data: List<ContentBean>, userId: Int, width: Int, imageUrl: String) :
    BaseQuickAdapter<ContentBean,
            BaseViewHolder>(R.layout.item_mine_relation_discover_fragment, data) {

    var listener: OnFollowClickListener? = null
    var imageUrl = ""
    var userId = -1
    var width = -1

    /**
     * The property initializers run first and this block runs after them, so the constructor
     * arguments replace the defaults of "", -1 and -1.
     */
    init {
        this.imageUrl = imageUrl
        this.userId = userId
        this.width = width

    }

    override fun convert(helper: BaseViewHolder, item: ContentBean?) {
        // Cover is the first image, else the first video's cover. With neither, the cover is
        // cleared.
        if (item!!.imgUrls != null && item.imgUrls.size > 0) {
            // The cover is loaded at the stored width. Int.MIN_VALUE is passed as the second size
            // argument.
            GlideUtils.displayScaleImg(
                mContext, width, Int.MIN_VALUE,
                item.imgUrls[0].url, helper.getView(R.id.iv_find_cover)
            )
        } else if (item.videoUrls != null && item.videoUrls.size > 0) {
            GlideUtils.displayScaleImg(
                mContext, width, Int.MIN_VALUE,
                item.videoUrls[0].coverUrl, helper.getView(R.id.iv_find_cover)
            )
        } else {
            helper.setImageDrawable(R.id.iv_find_cover, null)
        }
        if (ObjectUtils.isNotEmpty(item.content)) {
            helper.setText(R.id.tv_find_content, item.content)
        } else {
            helper.setText(R.id.tv_find_content, "")
        }
        if (ObjectUtils.isNotEmpty(item.ownerNickName)) {
            helper.setText(R.id.tv_find_nickname, item.ownerNickName)
        } else {
            helper.setText(R.id.tv_find_nickname, "")
        }
        // setVisible(true) makes the marker VISIBLE, and setGone(false) hides it as GONE.
        if (item.videoUrls != null && item.videoUrls.size > 0) {
            helper.setVisible(R.id.iv_video, true)
        } else {
            helper.setGone(R.id.iv_video, false)
        }

        // Every row loads the same constructor-supplied imageUrl as its avatar.
        GlideUtils.displayCircleImg(
            mContext, imageUrl,
            helper.getView(R.id.civ_find_avatar)
        )
        // setFollowStatus returns Unit, so the elvis throws only when no listener is set. A
        // listener must be set before any row is tapped.
        helper.itemView.setOnClickListener {
            listener?.setFollowStatus(helper.adapterPosition, item.id)
                ?: throw NullPointerException()
        }
        // The icon only mirrors item.isCheck and changes only after the caller changes that field
        // and rebinds.
        if (item.isCheck) {
            helper.getView<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_circle_remind_check)
        } else {
            helper.getView<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_circle_remind_uncheck)
        }
    }

    fun setOnFollowClickListener(listener: OnFollowClickListener) {
        this.listener = listener
    }


    interface OnFollowClickListener {
        fun setFollowStatus(position: Int, id: Int)
    }

}
