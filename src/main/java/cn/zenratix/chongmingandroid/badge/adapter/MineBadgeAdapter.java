/*
 * Binds badge entries to item_mine_badge rows and opens the badge detail screen on tap when the
 * list is the user's own. The isSelf flag fixed at construction drives both paths: in bindView it
 * chooses between status-dependent artwork and labels or a plain full-colour image, and in
 * onItemClick it gates navigation. The adapter registers itself as its own item-click listener, so
 * callers need not wire clicks.
 */
package cn.zenratix.chongmingandroid.badge.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.MineBadgeBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;

import java.util.List;

public class MineBadgeAdapter extends BaseRVAdapter<MineBadgeBean.DataBean.BadgesBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Fixed per adapter. When false, every row shows the full badge image with no status label,
     * and taps do nothing after the fast-click check.
     */
    private final boolean isSelf;

    public MineBadgeAdapter(Context context, List<MineBadgeBean.DataBean.BadgesBean> data, boolean isSelf) {
        super(context, R.layout.item_mine_badge, data);
        this.isSelf = isSelf;

        // Registering here ties navigation to the adapter itself; setting another item-click
        // listener later would replace it and drop the detail navigation.
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, MineBadgeBean.DataBean.BadgesBean item) {
        if (isSelf) {
            // Statuses are matched exactly and case-sensitively. A status outside these four cases
            // sets neither the cover nor the label, and a null status throws NullPointerException
            // from the string switch.
            switch (item.getStatus()) {
                case "OPEN":
                    Glide.with(mContext).load(item.getBadgeImage()).into((ImageView) helper.getView(R.id.ivCover));
                    helper.getView(R.id.tvStatus).setVisibility(View.GONE);
                    break;
                // INIT and NOT_MET both show the gray artwork, but only INIT shows the status
                // label. TO_BE_UPGRADED pairs the full-colour image with a label.
                case "INIT":
                    Glide.with(mContext).load(item.getGrayImage()).into((ImageView) helper.getView(R.id.ivCover));
                    helper.getView(R.id.tvStatus).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvStatus, "待点亮");
                    break;
                case "NOT_MET":
                    Glide.with(mContext).load(item.getGrayImage()).into((ImageView) helper.getView(R.id.ivCover));
                    helper.getView(R.id.tvStatus).setVisibility(View.GONE);
                    break;
                case "TO_BE_UPGRADED":
                    Glide.with(mContext).load(item.getBadgeImage()).into((ImageView) helper.getView(R.id.ivCover));
                    helper.getView(R.id.tvStatus).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvStatus, "可升级");
                    break;
            }
        } else {
            Glide.with(mContext).load(item.getBadgeImage()).into((ImageView) helper.getView(R.id.ivCover));
            helper.getView(R.id.tvStatus).setVisibility(View.GONE);
        }

        // Appends a Roman numeral to the badge name: level 2 with name N gives "NⅡ". Levels other
        // than 1 to 3 leave tvDesc unset.
        switch (item.getLevel()) {
            case 1:
                helper.setText(R.id.tvDesc, item.getBadgeName() + "Ⅰ");
                break;
            case 2:
                helper.setText(R.id.tvDesc, item.getBadgeName() + "Ⅱ");
                break;
            case 3:
                helper.setText(R.id.tvDesc, item.getBadgeName() + "Ⅲ");
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores the tap when ClickUtils reports a fast repeat for this view id, before any list
        // access.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }

        if (isSelf) {
            // Passes the tapped item's badgeId and level as extras. The position indexes mData
            // directly, so it must still be valid for the current list.
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_BADGE)
                    .put("badgeId", mData.get(position).getBadgeId())
                    .put("level", mData.get(position).getLevel())
                    .start();
        }
    }
}
