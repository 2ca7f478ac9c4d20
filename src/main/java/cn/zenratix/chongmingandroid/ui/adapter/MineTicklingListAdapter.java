/*
 * Shows the user's feedback thread: each row is a message with an author header, text, time and up
 * to three images, and tapping an image opens a full-screen viewer. convert binds the header and
 * pictures, registers the three image views for child clicks and rebuilds the row's thumb list.
 * The adapter is its own child-click listener, so onItemChildClick maps the tapped view to an
 * image index and openBigImg hands the thumb list built in convert to the preview screen. The user
 * id, read once in the constructor, decides whose header each row gets.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.PictureAndVideoBean;
import cn.zenratix.chongmingandroid.model.entity.UserFeedbackInfoBean;
import cn.zenratix.chongmingandroid.ui.activity.mine.MineTicklingListActivity;
import cn.zenratix.chongmingandroid.ui.widget.glide.ImageViewerActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.DateUtils;
import com.telvelix.util.GlideUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.synolio.GPreviewBuilder;

import java.util.List;

/**
 * 吐槽反馈列表
 */
public class MineTicklingListAdapter extends
        BaseQuickAdapter<UserFeedbackInfoBean.DataBean.ContentBean, BaseViewHolder> implements
        BaseQuickAdapter.OnItemChildClickListener {
    private final MineTicklingListActivity mActivity;
    /**
     * Id of the signed-in user from shared preferences, 0 when absent; rows whose operator id
     * differs are shown as replies from the official side.
     */
    private final int mUserId;

    public MineTicklingListAdapter(MineTicklingListActivity activity,
            List<UserFeedbackInfoBean.DataBean.ContentBean> data) {
        super(R.layout.item_mine_tickling, data);
        // Registered here so the child clicks added in convert reach onItemChildClick.
        setOnItemChildClickListener(this);
        this.mActivity = activity;

        mUserId = (Integer) SPUtils.get(activity, "userId", 0);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFeedbackInfoBean.DataBean.ContentBean item) {

        bindHead(helper, item);
        bindPic(helper, item);
        // These ids must match the ones tested in onItemChildClick, or taps on an image reach no
        // handler.
        helper.addOnClickListener(R.id.ivOne);
        helper.addOnClickListener(R.id.ivTwo);
        helper.addOnClickListener(R.id.ivThree);

        // Each bind rebuilds the item's thumb list from its image urls, so rebinding the same row
        // leaves one viewer entry per image.
        if (item.getImgUrls() != null && item.getImgUrls().size() != 0) {
            item.getmThumbViewInfoList().clear();
            for (int j = 0; j < item.getImgUrls().size(); j++) {
                // Each thumb entry gets a new, empty Rect as its bounds along with the image url.
                Rect mBounds = new Rect();
                PictureAndVideoBean mThumbViewInfo =
                        new PictureAndVideoBean(item.getImgUrls().get(j).getUrl());
                mThumbViewInfo.setmBounds(mBounds);
                item.getmThumbViewInfoList().add(mThumbViewInfo);
            }
        }
    }

    private void bindHead(BaseViewHolder helper, UserFeedbackInfoBean.DataBean.ContentBean item) {
        //操作者，如果不是用户（后台回复），则显示官方名称和头像
        if (mUserId != item.getOperUserId()) {
            // For official replies the row's nickname and head url are not used; a fixed name and
            // the bundled admin avatar are shown.
            helper.setText(R.id.tvName, "官方助手");
            Glide.with(mContext)
                    .load(R.drawable.icon_head_admin)
                    .into((ImageView) helper.getView(R.id.ivHead));
        } else {
            //如果操作者是用户自己
            helper.setText(R.id.tvName, item.getNickname());
            GlideUtils.displayCircleImg(mContext,
                    item.getHeadUrl(),
                    (ImageView) helper.getView(R.id.ivHead));
        }
        // Creation time is a long formatted by DateUtils.
        helper.setText(R.id.tvTime, DateUtils.longToDate(item.getDateCreated()));
        helper.setText(R.id.tvContent, item.getContent());

        //设置第一个间隔布局隐藏显示
        helper.getView(R.id.viewSpace)
                .setVisibility(helper.getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
    }

    private void bindPic(BaseViewHolder helper, UserFeedbackInfoBean.DataBean.ContentBean item) {
        // The number of image urls picks the case; unused slots among the three are INVISIBLE
        // rather than GONE, so the shown images keep their width and position. Counts above three
        // match no case and leave the views as they were last bound.
        switch (item.getImgUrls().size()) {
        //0张图片时，隐藏容器
        case 0:
            helper.getView(R.id.llPic).setVisibility(View.GONE);
            break;
        //1张时，仅显示第1张图
        case 1:
            helper.getView(R.id.llPic).setVisibility(View.VISIBLE);
            helper.getView(R.id.ivOne).setVisibility(View.VISIBLE);
            //设置不可见
            helper.getView(R.id.ivTwo).setVisibility(View.INVISIBLE);
            helper.getView(R.id.ivThree).setVisibility(View.INVISIBLE);
            Glide.with(mContext)
                    .load(item.getImgUrls().get(0).getUrl())
                    .into((ImageView) helper.getView(R.id.ivOne));
            break;
        //2张时，仅显示前两张，第3张不可见，占位
        case 2:
            helper.getView(R.id.llPic).setVisibility(View.VISIBLE);
            helper.getView(R.id.ivOne).setVisibility(View.VISIBLE);
            helper.getView(R.id.ivTwo).setVisibility(View.VISIBLE);
            //设置不可见
            helper.getView(R.id.ivThree).setVisibility(View.INVISIBLE);
            Glide.with(mContext)
                    .load(item.getImgUrls().get(0).getUrl())
                    .into((ImageView) helper.getView(R.id.ivOne));
            Glide.with(mContext)
                    .load(item.getImgUrls().get(1).getUrl())
                    .into((ImageView) helper.getView(R.id.ivTwo));
            break;
        //3张时，显示全部
        case 3:
            helper.getView(R.id.llPic).setVisibility(View.VISIBLE);
            helper.getView(R.id.ivOne).setVisibility(View.VISIBLE);
            helper.getView(R.id.ivTwo).setVisibility(View.VISIBLE);
            helper.getView(R.id.ivThree).setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(item.getImgUrls().get(0).getUrl())
                    .into((ImageView) helper.getView(R.id.ivOne));
            Glide.with(mContext)
                    .load(item.getImgUrls().get(1).getUrl())
                    .into((ImageView) helper.getView(R.id.ivTwo));
            Glide.with(mContext)
                    .load(item.getImgUrls().get(2).getUrl())
                    .into((ImageView) helper.getView(R.id.ivThree));
            break;
        }
    }

    @Override
    public void loadMoreEnd(boolean gone) {
        // With no data or fewer than four rows the end footer is always hidden, whatever the
        // caller passes; for example three rows and loadMoreEnd(false) call
        // super.loadMoreEnd(true).
        if (null != mData && mData.size() >= 4) {
            super.loadMoreEnd(gone);
        } else {
            super.loadMoreEnd(true);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // The slot views map to viewer indexes 0, 1 and 2; invisible slots in one- and two-image
        // rows receive no taps, so the index stays inside that row's thumb list.
        if (id == R.id.ivOne) {
            openBigImg(0, position);
        } else if (id == R.id.ivTwo) {
            openBigImg(1, position);
        } else if (id == R.id.ivThree) {
            openBigImg(2, position);
        }
    }

    private void openBigImg(int type, int position) {
        // The viewer opens on the tapped image within the row's thumb list and shows a numeric
        // position indicator.
        GPreviewBuilder.from(mActivity)
                .to(ImageViewerActivity.class)
                .setData(mData.get(position).getmThumbViewInfoList())
                .setCurrentIndex(type)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }
}
