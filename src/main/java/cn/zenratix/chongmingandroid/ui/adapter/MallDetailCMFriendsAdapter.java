/*
 * Binds circle posts to item_mall_cmfriends rows with nickname, content, a circular avatar and a
 * cover taken from the first video, or else from the first image. Only the last row shows a
 * footer. Tapping a row opens the post detail with the post id and owner id, and tapping the
 * footer opens the friends list for itemId; both taps go through onItemChildClick, which this
 * adapter registers for itself.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.model.CMFriendsBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.GlideUtils;

import java.util.List;

/**
 * Description: 圈子帖子数据adapter
 */
public class MallDetailCMFriendsAdapter extends BaseRVAdapter<CMFriendsBean.DataBean.ContentBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Passed on as the "itemId" extra when the footer opens the full list.
     */
    private final int itemId;

    public MallDetailCMFriendsAdapter(Context context, List<CMFriendsBean.DataBean.ContentBean> dataList, int itemId) {
        super(context, R.layout.item_mall_cmfriends, dataList);
        this.itemId = itemId;
        // Registers this adapter as its own child-click handler, so the ids added in bindView
        // reach onItemChildClick.
        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder holder, CMFriendsBean.DataBean.ContentBean data) {
        // Name and content are set on every bind; an empty nickname clears the name.
        if (ObjectUtils.isNotEmpty(data.getOwnerNickName())) {
            holder.setText(R.id.tvName, data.getOwnerNickName())
                    .setText(R.id.tvContent, data.getContent());
        } else {
            holder.setText(R.id.tvName, "")
                    .setText(R.id.tvContent, data.getContent());
        }
        GlideUtils.displayCircleImg(mContext, data.getOwnerImgUrl(), holder.getView(R.id.ivHead));
        //视频判断
        if (ObjectUtils.isNotEmpty(data.getVideoUrls())) {
            holder.getView(R.id.ivVideo).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(data.getVideoUrls().get(0).getCoverUrl()).into((ImageView) holder.getView(R.id.ivCover));
        } else {
            holder.getView(R.id.ivVideo).setVisibility(View.GONE);
            // When a post has neither video nor images the cover is cleared.
            if (ObjectUtils.isNotEmpty(data.getImgUrls())) {
                Glide.with(mContext).load(data.getImgUrls().get(0).getUrl()).into((ImageView) holder.getView(R.id.ivCover));
            } else {
                Glide.with(mContext).load((String) null).into((ImageView) holder.getView(R.id.ivCover));
            }
        }
        // Only the last row shows the footer: with five posts, adapter position 4 equals size
        // minus one.
        holder.getView(R.id.footerMore).setVisibility(holder.getAdapterPosition() == mData.size()-1 ? View.VISIBLE :View.GONE);
        // Both ids are registered on every bind, and taps on them arrive in onItemChildClick.
        holder.addOnClickListener(R.id.clMain);
        holder.addOnClickListener(R.id.footerMore);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Fast repeated taps, judged per view id by ClickUtils, are ignored.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        // The position indexes mData directly, so the post that opens is the one bound at that
        // position.
        switch (view.getId()) {
            case R.id.clMain:
                //跳转到帖子详情
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                        .put("DiscoverUserID", mData.get(position).getId()).put("UserID", mData.get(position).getOwnerId()).start();
                break;
            case R.id.footerMore:
                //查看更多
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_FRIENDS_CM)
                        .put("itemId", itemId)
                        .start();
                break;
        }
    }
}
