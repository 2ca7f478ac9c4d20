/*
 * Binds discover-post cards in search results. Each card has a width-scaled cover, text, nickname,
 * video marker, the owner's own avatar and a vote icon with a count. Tapping the cover opens the
 * post detail with its id, owner id and vote count. Tapping the info area opens the user's own
 * profile page when the owner matches userId, and another user's page otherwise. Both taps skip
 * fast repeats. Tapping the vote area only reports the requested vote state to the listener. The
 * item is never modified here, so the icon and count change only after the caller updates the item
 * and rebinds it.
 */
package cn.zenratix.chongmingandroid.ui.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import cn.zenratix.chongmingandroid.R
import cn.zenratix.chongmingandroid.model.entity.MineSearchDiscoverBean
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telvelix.util.ClickUtils
import com.telvelix.util.GlideUtils

class MineSearchDiscoverAdapter(data: List<MineSearchDiscoverBean.DataBean.ContentBean>, userId: Int, width: Int) :
    BaseQuickAdapter<MineSearchDiscoverBean.DataBean.ContentBean,
            BaseViewHolder>(R.layout.item_mine_discover_fragment, data) {

    var listener: OnFollowClickListener? = null
    /**
     * Compared with each item's ownerId to choose between the own-profile page and the other-user
     * page. The default of -1 is replaced in init.
     */
    var userId = -1
    var width = -1

    init {
        this.userId = userId
        this.width = width
    }

    override fun convert(helper: BaseViewHolder, item: MineSearchDiscoverBean.DataBean.ContentBean?) {
        // A null item returns early, leaving the row showing whatever it was last bound with.
        if (item == null) {
            return
        }
        // First image wins over video cover; with neither, the cover view is cleared.
        if (item.imgUrls != null && item.imgUrls.size > 0) {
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

        helper.getView<RelativeLayout>(R.id.rl_cover).setOnClickListener {
            if (ClickUtils.triggerFastClick()) {
                return@setOnClickListener
            }
            // The detail page receives the post id, the owner id and the current vote count under
            // these keys.
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                .put("DiscoverUserID", item.id)
                .put("UserID", item.ownerId)
                .put("Votes", item.votes)
                .start()
        }

        helper.getView<LinearLayout>(R.id.ll_info).setOnClickListener {
            if (ClickUtils.triggerFastClick()) {
                return@setOnClickListener
            }
            // Example: with userId 42, an item with ownerId 42 opens ACTIVITY_MINE_USER under the
            // key "userId". An item with ownerId 7 opens ACTIVITY_OTHER_USER under "usersID". The
            // extra key differs per target.
            if (userId == item.ownerId) {
                CMIntentBuilder
                    .builder(IntentConstant.ACTIVITY_MINE_USER)
                    .put("userId", item.ownerId)
                    .start()
            } else {
                CMIntentBuilder
                    .builder(IntentConstant.ACTIVITY_OTHER_USER)
                    .put("usersID", item.ownerId)
                    .start()
            }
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

        if (item.videoUrls != null && item.videoUrls.size > 0) {
            helper.setVisible(R.id.iv_video, true)
        } else {
            helper.setGone(R.id.iv_video, false)
        }

        GlideUtils.displayCircleImg(
            mContext, item.ownerImgUrl,
            helper.getView(R.id.civ_find_avatar)
        )
        helper.getView<LinearLayout>(R.id.ll_votes).setOnClickListener {
            // Sends the opposite of the current vote flag as the requested new state. With no
            // listener set, the elvis throws, because setFollowStatus returns Unit.
            listener?.setFollowStatus(helper.adapterPosition, item.id, !item.isVoteFor)
                ?: throw NullPointerException()
        }
        // The icon follows item.voteFor as it was when bound. A tap does not change it here.
        if (item.voteFor) {
            helper.getView<ImageView>(R.id.iv_votes).setImageResource(R.drawable.ic_discover_detail_voted)
        } else {
            helper.getView<ImageView>(R.id.iv_votes).setImageResource(R.drawable.ic_list_dislike)
        }

        // A count of 0 shows empty text instead of "0". For example, 5 votes shows "5".
        if (item.votes != 0) {
            helper.setText(R.id.tv_find_like, item.votes.toString())
        } else {
            helper.setText(R.id.tv_find_like, "")
        }
    }

    fun setOnFollowClickListener(listener: OnFollowClickListener) {
        this.listener = listener
    }


    /**
     * isVote is the state the tap asks for, which is the inverse of what the row showed. The
     * implementation must update the item and rebind the row.
     */
    interface OnFollowClickListener {
        fun setFollowStatus(position: Int, userId: Int, isVote: Boolean)
    }

}
