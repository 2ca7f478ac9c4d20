/*
 * Shows trial participants in a list: each row has the owner's nickname and avatar, plus a pet
 * block that appears only when the item has a pet, and a tap opens that owner's profile screen.
 * The adapter is its own item click listener, so row binding and click handling read the same
 * backing list mData by position.
 */
package cn.zenratix.chongmingandroid.trial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.TrialPeopleBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;

import java.util.List;

public class TrialPeopleAdapter extends BaseRVAdapter<TrialPeopleBean.DataBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {

    public TrialPeopleAdapter(Context context, List<TrialPeopleBean.DataBean> data) {
        super(context, R.layout.item_trial_people, data);
        // Routes row taps to onItemClick below; without this registration tapping a row does
        // nothing.
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, TrialPeopleBean.DataBean item) {
        // One options object serves both images, so the owner avatar and the pet image show the
        // same placeholder while loading.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_default_avatar);
        helper.setText(R.id.tvName, item.getOwnerNickName());
        Glide.with(mContext).load(item.getOwnerImgUrl()).apply(requestOptions).into((ImageView) helper.getView(R.id.ivHead));
        // The pet block must be set to VISIBLE in the else branch as well, because a recycled row
        // view can still be GONE from an earlier item that had no pet.
        if (ObjectUtils.isEmpty(item.getPet())) {
            helper.getView(R.id.llPetContent).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.llPetContent).setVisibility(View.VISIBLE);
            // Joins category and name with a dash, e.g. category "Cat" and name "Mimi" give
            // "Cat-Mimi".
            helper.setText(R.id.tvPetName, item.getPet().getCategoryName() + "-" + item.getPet().getName());
            Glide.with(mContext).load(item.getPet().getImgUrl()).apply(requestOptions).into((ImageView) helper.getView(R.id.ivPetHead));
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns early without navigating when triggerFastClick reports a repeated click for this
        // view id.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        // Passes the owner id of the tapped row, wrapped as an Integer, under the key "usersID".
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER).put("usersID", Integer.valueOf(mData.get(position).getOwnerId())).start();
    }
}
