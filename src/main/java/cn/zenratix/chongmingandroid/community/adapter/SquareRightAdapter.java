/*
 * Lists topics. Each row shows the topic name prefixed with "#", its introduction and a strip of
 * up to three square covers taken from the topic's discovers list. bindView sets the text, then
 * bindImageView sizes the three cover frames, hides the strip when there are no discovers, shows
 * one frame per entry and calls loadImg to fill them. For each entry, loadImg loads a video cover
 * or else the first image. A row tap opens the topic list screen with the row's id as topicId.
 */
package cn.zenratix.chongmingandroid.community.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.community.model.SquareRightBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.ScreenUtils;

import java.util.List;

public class SquareRightAdapter extends BaseRVAdapter<SquareRightBean.DataBean.ContentBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public SquareRightAdapter(Context context, List<SquareRightBean.DataBean.ContentBean> data) {
        super(context, R.layout.item_square_right, data);
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, SquareRightBean.DataBean.ContentBean item) {
        helper.setText(R.id.tvName,"#"+item.getTopicName())
                .setText(R.id.tvDesc,item.getTopicIntroduction());

        bindImageView(helper, item);
    }

    private void bindImageView(BaseViewHolder helper, SquareRightBean.DataBean.ContentBean item) {
        // Side of each square cover: 77% of the screen width, minus 38dp, shared between three
        // frames. For example, a 1080px-wide screen where dip2px gives 114px for 38dp yields
        // (831.6 - 114) / 3 = 239.2, truncated to 239px.
        int rlWidth = (int) ((ScreenUtils.getScreenWidth(mContext) * 0.77 - ScreenUtils.dip2px(mContext, 38.0F)) / 3.0);
        // All three frames get the same square size. The casts assume the frames sit in a
        // LinearLayout, so moving them into another container type in item_square_right would
        // throw ClassCastException here.
        LinearLayout.LayoutParams linearParams1 = (LinearLayout.LayoutParams) helper.getView(R.id.rlCover0).getLayoutParams();
        linearParams1.height = rlWidth;
        linearParams1.width = rlWidth;
        helper.getView(R.id.rlCover0).setLayoutParams(linearParams1);
        LinearLayout.LayoutParams linearParams2 = (LinearLayout.LayoutParams) helper.getView(R.id.rlCover1).getLayoutParams();
        linearParams2.height = rlWidth;
        linearParams2.width = rlWidth;
        helper.getView(R.id.rlCover1).setLayoutParams(linearParams2);
        LinearLayout.LayoutParams linearParams3 = (LinearLayout.LayoutParams) helper.getView(R.id.rlCover2).getLayoutParams();
        linearParams3.height = rlWidth;
        linearParams3.width = rlWidth;
        helper.getView(R.id.rlCover2).setLayoutParams(linearParams3);

        // A null or empty discovers list hides the whole strip and skips loadImg entirely.
        if (!ObjectUtils.isNotEmpty(item.getDiscovers()) || item.getDiscovers().size() <= 0) {
            helper.getView(R.id.llAllCover).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.llAllCover).setVisibility(View.VISIBLE);
            // Unused frames are made INVISIBLE rather than GONE, so they keep their space and the
            // visible covers stay in fixed slot positions. Sizes other than 1 to 3 match no case
            // and leave the frames' visibility as it already was.
            switch (item.getDiscovers().size()) {
                case 1:
                    helper.getView(R.id.rlCover0).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rlCover1).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.rlCover2).setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    helper.getView(R.id.rlCover0).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rlCover1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rlCover2).setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    helper.getView(R.id.rlCover0).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rlCover1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rlCover2).setVisibility(View.VISIBLE);
                    break;
            }

            loadImg(helper, item);
        }
    }

    /**
     * Fills the slots for entries 0, 1 and 2 in that order. For each entry, the first video's
     * cover URL is preferred and the ivVideo overlay is shown. Otherwise the first image URL is
     * loaded and the overlay is hidden. With neither, both the image and the overlay are GONE.
     * With fewer than three entries, get on the first missing index throws
     * IndexOutOfBoundsException, which the catch swallows, so filling stops there. Those remaining
     * frames were already made INVISIBLE by bindImageView.
     */
    private void loadImg(BaseViewHolder helper,SquareRightBean.DataBean.ContentBean item) {
        try {
            // Reset to VISIBLE first because a reused row may have had this image set GONE by an
            // earlier bind.
            helper.getView(R.id.ivCover0).setVisibility(View.VISIBLE);
            if (ObjectUtils.isNotEmpty(item.getDiscovers().get(0).getVideoUrls())) {
                Glide.with(mContext).load(item.getDiscovers().get(0).getVideoUrls().get(0).getCoverUrl()).into((ImageView)helper.getView(R.id.ivCover0));
                helper.getView(R.id.ivVideo0).setVisibility(View.VISIBLE);
            } else {
                if (ObjectUtils.isNotEmpty(item.getDiscovers().get(0).getImgUrls())) {
                    Glide.with(mContext).load(item.getDiscovers().get(0).getImgUrls().get(0).getUrl()).into((ImageView)helper.getView(R.id.ivCover0));
                    helper.getView(R.id.ivVideo0).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.ivCover0).setVisibility(View.GONE);
                    helper.getView(R.id.ivVideo0).setVisibility(View.GONE);
                }
            }
            helper.getView(R.id.ivCover1).setVisibility(View.VISIBLE);
            if (ObjectUtils.isNotEmpty(item.getDiscovers().get(1).getVideoUrls())) {
                Glide.with(mContext).load(item.getDiscovers().get(1).getVideoUrls().get(0).getCoverUrl()).into((ImageView)helper.getView(R.id.ivCover1));
                helper.getView(R.id.ivVideo1).setVisibility(View.VISIBLE);
            } else {
                if (ObjectUtils.isNotEmpty(item.getDiscovers().get(1).getImgUrls())) {
                    Glide.with(mContext).load(item.getDiscovers().get(1).getImgUrls().get(0).getUrl()).into((ImageView)helper.getView(R.id.ivCover1));
                    helper.getView(R.id.ivVideo1).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.ivCover1).setVisibility(View.GONE);
                    helper.getView(R.id.ivVideo1).setVisibility(View.GONE);
                }
            }
            helper.getView(R.id.ivCover2).setVisibility(View.VISIBLE);
            if (ObjectUtils.isNotEmpty(item.getDiscovers().get(2).getVideoUrls())) {
                Glide.with(mContext).load(item.getDiscovers().get(2).getVideoUrls().get(0).getCoverUrl()).into((ImageView)helper.getView(R.id.ivCover2));
                helper.getView(R.id.ivVideo2).setVisibility(View.VISIBLE);
            } else {
                if (ObjectUtils.isNotEmpty(item.getDiscovers().get(2).getImgUrls())) {
                    Glide.with(mContext).load(item.getDiscovers().get(2).getImgUrls().get(0).getUrl()).into((ImageView)helper.getView(R.id.ivCover2));
                    helper.getView(R.id.ivVideo2).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.ivCover2).setVisibility(View.GONE);
                    helper.getView(R.id.ivVideo2).setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Any failure, including the out-of-range index for short lists, is only logged, and
            // slots filled before it stay as loaded.
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps for which ClickUtils.triggerFastClick reports true on the view id are ignored, so
        // only taps that pass that check start the screen.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        // Opens the screen registered as IntentConstant.ACTIVITY_TOPIC_LIST, passing the tapped
        // topic's id under the key topicId.
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_TOPIC_LIST)
                .put("topicId", mData.get(position).getId())
                .start();
    }
}
