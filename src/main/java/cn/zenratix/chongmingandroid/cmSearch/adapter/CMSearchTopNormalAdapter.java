/*
 * Shows the top search result cards, each typed as a breed entry, a can-eat entry or a disease
 * entry. bindView uses the item's type string to choose the tag text and to show either the
 * description or the eating-stage row. setTextDrawable marks each life stage with an icon chosen
 * by level. A row tap uses the same type string to open either the wiki screen or an H5 page whose
 * URL is a base URL plus the item id.
 */
package cn.zenratix.chongmingandroid.cmSearch.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.SearchTopNormalBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;

import java.util.List;

public class CMSearchTopNormalAdapter extends BaseRVAdapter<SearchTopNormalBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public CMSearchTopNormalAdapter(Context mContext, List<SearchTopNormalBean.DataBean> mData) {
        super(mContext, R.layout.item_search_header_normal, mData);
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder holder, SearchTopNormalBean.DataBean normalTopBean) {
        // With no image URL the cover view is set to gone, so the row closes the space instead of
        // keeping an empty image.
        if (ObjectUtils.isNotEmpty(normalTopBean.getImgUrl())) {
            holder.getView(R.id.ivCover).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(normalTopBean.getImgUrl()).into(((ImageView) holder.getView(R.id.ivCover)));
        } else {
            holder.getView(R.id.ivCover).setVisibility(View.GONE);
        }
        // A switch on a String throws on null, so every item needs a type. Unmatched types set no
        // visibility and no tag, and keep whatever the recycled view last showed.
        switch (normalTopBean.getType()) {
            case "PET_BREED":
                holder.getView(R.id.llPetEat).setVisibility(View.GONE);
                holder.getView(R.id.tvDesc).setVisibility(View.VISIBLE);
                holder.setText(R.id.tvTips, "品种百科");
                holder.setGone(R.id.tvDesc, true);
                // setGone(id, true) makes the view visible and setGone(id, false) makes it gone,
                // so these calls repeat the visibility set just above.
                holder.setGone(R.id.llPetEat, false);
                break;
            case "PET_EAT":
                holder.getView(R.id.llPetEat).setVisibility(View.VISIBLE);
                holder.getView(R.id.tvDesc).setVisibility(View.GONE);
                holder.setText(R.id.tvTips, "能不能吃");
                // Only the exact type "DOG" gets the dog label; any other value, including null,
                // gets the cat label.
                holder.setText(R.id.tvNurse, TextUtils.equals(normalTopBean.getPetType(), "DOG") ? "奶狗" : "奶猫");
                // Each of the four life stages has its own level, so the stages can show different
                // icons.
                setTextDrawable(normalTopBean.getInfancy(), ((TextView) holder.getView(R.id.tvNurse)));
                setTextDrawable(normalTopBean.getChildhood(), ((TextView) holder.getView(R.id.tvYoung)));
                setTextDrawable(normalTopBean.getAdulthood(), ((TextView) holder.getView(R.id.tvAdult)));
                setTextDrawable(normalTopBean.getOldAge(), ((TextView) holder.getView(R.id.tvOld)));
                holder.setGone(R.id.tvDesc, false);
                holder.setGone(R.id.llPetEat, true);
                break;
            case "DISEASE":
                holder.getView(R.id.llPetEat).setVisibility(View.GONE);
                holder.getView(R.id.tvDesc).setVisibility(View.VISIBLE);
                holder.setText(R.id.tvTips, "疾病百科");
                holder.setGone(R.id.tvDesc, true);
                holder.setGone(R.id.llPetEat, false);
                break;
        }
        // Title and description are set for every type, even when the description view is hidden.
        holder.setText(R.id.tvTitle, normalTopBean.getName())
                .setText(R.id.tvDesc, normalTopBean.getDescription());

    }

    /**
     * Maps levels 1, 2 and 3 to three icons. Any other level sets nothing and leaves whatever
     * drawable the recycled TextView already had.
     */
    private void setTextDrawable(int level, TextView tvPetEat) {
        switch (level) {
            case 1:
                Drawable drawableEat = mContext.getResources().getDrawable(R.drawable.icon_pet_eat_can);
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set
                // to its minimum size first; without them the icon would have zero size.
                drawableEat.setBounds(0, 0, drawableEat.getMinimumWidth(), drawableEat.getMinimumHeight());
                tvPetEat.setCompoundDrawables(drawableEat, null, null, null);
                break;
            case 2:
                Drawable drawableCareful = mContext.getResources().getDrawable(R.drawable.icon_pet_eat_careful);
                drawableCareful.setBounds(0, 0, drawableCareful.getMinimumWidth(), drawableCareful.getMinimumHeight());
                tvPetEat.setCompoundDrawables(drawableCareful, null, null, null);
                break;
            case 3:
                Drawable drawableNo = mContext.getResources().getDrawable(R.drawable.icon_pet_eat_no);
                drawableNo.setBounds(0, 0, drawableNo.getMinimumWidth(), drawableNo.getMinimumHeight());
                tvPetEat.setCompoundDrawables(drawableNo, null, null, null);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.triggerFastClick(view.getId())) return;
        switch (mData.get(position).getType()) {
            case "PET_BREED":
                // Breed entries open the wiki screen without passing the item id.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_WIKI).start();
                break;
            case "PET_EAT":
                // The id is appended as text to the base URL; for example, id 42 becomes the base
                // URL followed by "42".
                MainHelper.jump2H5(CMUrlConfig.getCmCanEatDetail() + mData.get(position).getId());
                break;
            case "DISEASE":
                MainHelper.jump2H5(CMUrlConfig.getCmPetWiki() + mData.get(position).getId());
                break;
        }

    }
}
