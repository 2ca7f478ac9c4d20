/*
 * Shows user search results with an avatar, a nickname, optional pet details and a follow-status
 * button. bindView hides the nickname and pet views when their data is empty and picks the
 * button's text and style from the follow status. A row tap opens that user's profile. A tap on
 * the button is routed to onItemChildClick through addOnClickListener.
 */
package cn.zenratix.chongmingandroid.cmSearch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.MineSearchUserBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.GlideUtils;

import java.util.List;

public class CMSearchUserAdapter extends BaseRVAdapter<MineSearchUserBean.DataBean.ContentBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public CMSearchUserAdapter(Context context, List<MineSearchUserBean.DataBean.ContentBean> mData) {
        super(context, R.layout.item_mine_attention, mData);
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder holder, MineSearchUserBean.DataBean.ContentBean item) {
        GlideUtils.displayCircleImg(mContext, item.getImgUrl(), (ImageView) holder.getView(R.id.header));
        if (ObjectUtils.isNotEmpty(item.getNickname())) {
            // setVisible(id, true) shows the view, while setGone(id, false) removes it from the
            // layout so the row closes the gap.
            holder.setVisible(R.id.tvUserName, true);
            holder.setText(R.id.tvUserName, item.getNickname());
        } else {
            holder.setGone(R.id.tvUserName, false);
        }
        // With no pet, the pet head and type name are hidden.
        if (item.getPet() != null) {
            // Only a null image URL hides the pet head; an empty string still takes the loading
            // branch.
            if (item.getPet().getImgUrl() == null) {
                holder.setGone(R.id.ivPetHead, false);
            } else {
                holder.setVisible(R.id.ivPetHead, true);
                GlideUtils.displayCircleImg(mContext, item.getPet().getImgUrl(), (ImageView) holder.getView(R.id.ivPetHead));
            }
            // Pet text is hidden only when both category and name are empty; if just one is
            // present, it shows alone.
            if (ObjectUtils.isEmpty(item.getPet().getCategoryName()) && ObjectUtils.isEmpty(item.getPet().getName())) {
                holder.setGone(R.id.type_name, false);
            } else {
                // Showing the pet text also makes the pet head visible, even when it was hidden
                // above because the image URL was null.
                holder.setVisible(R.id.ivPetHead, true);
                holder.setVisible(R.id.type_name, true);
                // For example, category "Cat" and name "Mimi" give "Cat—Mimi"; with only the name
                // set, the label is "Mimi".
                holder.setText(R.id.type_name, ObjectUtils.isEmpty(item.getPet().getCategoryName()) ? item.getPet().getName()
                        : ObjectUtils.isEmpty(item.getPet().getName()) ? item.getPet().getCategoryName()
                        : item.getPet().getCategoryName() + "—" + item.getPet().getName());
            }


        } else {
            holder.setGone(R.id.ivPetHead, false);
            holder.setGone(R.id.type_name, false);
        }
        // Status 0 uses the first label with dark text; 1 and 2 share the grey text colour and
        // background but have different labels. Any other value changes nothing, so the recycled
        // view keeps its previous text and style.
        switch (item.getFollowStatus()) {
            case 0:
                holder.setText(R.id.attention, "关注");
                holder.setTextColor(R.id.attention, mContext.getResources().getColor(R.color.color_151D27));
                holder.getView(R.id.attention).setBackgroundResource(R.drawable.btn_message_fans_yellow);
                break;
            case 1:
                holder.setText(R.id.attention, "已关注");
                holder.setTextColor(R.id.attention, mContext.getResources().getColor(R.color.color_AAAAAA));
                holder.getView(R.id.attention).setBackgroundResource(R.drawable.bg_eaeaea_r4);
                break;
            case 2:
                holder.setText(R.id.attention, "互相关注");
                holder.setTextColor(R.id.attention, mContext.getResources().getColor(R.color.color_AAAAAA));
                holder.getView(R.id.attention).setBackgroundResource(R.drawable.bg_eaeaea_r4);
                break;
        }
        // Registers the button as a child-click target so its taps reach onItemChildClick.
        holder.addOnClickListener(R.id.attention);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.triggerFastClick(view.getId())) return;
        // Opens the profile of the tapped row's user, passing its user id under the key "usersID".
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                .put("usersID", mData.get(position).getUserId())
                .start();

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Fast repeat taps are dropped before the id check; a button tap only shows a fixed toast
        // text and does not change the follow status.
        if (ClickUtils.triggerFastClick(view.getId())) return;
        if (view.getId() == R.id.attention) {
            ToastUtils.showToast("~~~~~~~");
        }
    }
}
