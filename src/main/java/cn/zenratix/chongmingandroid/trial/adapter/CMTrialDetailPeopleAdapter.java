/*
 * Shows the people attached to a trial detail as rows of avatar and nickname, and opens a user
 * page when a row is tapped. The constructor registers the adapter as its own item click listener.
 * onItemClick then reads the tapped bean from mData by position and picks the page by comparing
 * its owner id with the logged-in id cached at construction.
 */
package cn.zenratix.chongmingandroid.trial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.TrialDetailPeopleBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;

import java.util.List;

public class CMTrialDetailPeopleAdapter extends BaseRVAdapter<TrialDetailPeopleBean.DataBean,BaseViewHolder>  implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Logged-in user id read once from SPUtils (0 when none is stored); it is final, so it stays
     * fixed for this adapter's life.
     */
    private final int mOwnerId;

    public CMTrialDetailPeopleAdapter(Context context, List<TrialDetailPeopleBean.DataBean> list) {
        super(context, R.layout.item_trial_detail_people, list);
        mOwnerId = (int) SPUtils.get(context, "userId", 0);
        this.setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, TrialDetailPeopleBean.DataBean item) {
        // The default avatar is shown in ivPeopleCover while Glide loads the owner's image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_default_avatar);

        helper.setText(R.id.tvPeopleName, item.getOwnerNickName());
        Glide.with(mContext)
                .load(item.getOwnerImgUrl())
                .apply(options)
                .into((ImageView) helper.getView(R.id.ivPeopleCover));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Drops a repeat tap on the same view id that ClickUtils counts as too fast.
        if (ClickUtils.triggerFastClick(view.getId())) return;

        // Rows owned by the logged-in user open the personal page under key userId; all other rows
        // open the other-user page under key usersID.
        if (mOwnerId == mData.get(position).getOwnerId()){
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                    .put("userId", mData.get(position).getOwnerId())
                    .start();
        } else {
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                    .put("usersID", mData.get(position).getOwnerId())
                    .start();
        }
    }
}
