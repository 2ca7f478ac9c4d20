/*
 * Binds the current user's trial applications: product name, a coloured status label, a cover
 * sized as in the trial list, and a review button (llGo) that only TRIALING and FINISHED rows
 * show. A row tap opens the application's detail page. The review button opens the existing review
 * when the bean has a nonzero discoverId. Otherwise it starts writing one through the image
 * picker, which first needs a phone cached in SPUtils; with none, a bind-phone dialog is shown on
 * the fragment. empClick also opens the trial list.
 */
package cn.zenratix.chongmingandroid.trial.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.MineTrialBean;
import cn.zenratix.chongmingandroid.trial.fragment.MineTrailFragment;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.widget.image.ImagePickerActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;

import java.util.List;

public class MineTrialListAdapter extends BaseRVAdapter<MineTrialBean.DataBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Supplies the child fragment manager on which the bind-phone dialog is shown.
     */
    private final MineTrailFragment fragment;

    /**
     * Phone number last read from SPUtils or handed back by the bind-phone dialog; it is read
     * again on each write-review tap.
     */
    private String mPhone;

    public MineTrialListAdapter(Context context, List<MineTrialBean.DataBean> list, MineTrailFragment fragment) {
        super(context, R.layout.item_mine_trial, list);
        this.fragment = fragment;
        this.setOnItemClickListener(this);
        this.setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, MineTrialBean.DataBean item) {
        helper.setText(R.id.tvTitle, item.getGoodsName());
        // Hidden first so a recycled row does not keep a visible button from an earlier item; the
        // status switch shows it again only for TRIALING and FINISHED.
        helper.getView(R.id.llGo).setVisibility(View.GONE);
        // A discoverId of 0 gives the write label, and the click handler then starts the picker;
        // any other value gives the my-review label and opens that review.
        helper.setText(R.id.tvGo,  item.getDiscoverId() == 0 ? "写测评" : "我的测评");

        // Six status codes set the label and its colour; an unknown code changes neither, and the
        // button stays hidden.
        switch (item.getStatus()) {
            case "INIT":
                helper.setText(R.id.tvStatus, "待审核");
                helper.setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.color_3CDF7D));
                helper.getView(R.id.llGo).setVisibility(View.GONE);
                break;
            case "TRIALING":
                helper.setText(R.id.tvStatus, "体验中");
                helper.setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.color_3CDF7D));
                helper.getView(R.id.llGo).setVisibility(View.VISIBLE);
                break;
            case "TO_BE_SHIPPED":
                helper.setText(R.id.tvStatus, "待发货");
                helper.setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.color_3CDF7D));
                helper.getView(R.id.llGo).setVisibility(View.GONE);
                break;
            case "FINISHED":
                helper.setText(R.id.tvStatus,  "已完成");
                helper.setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.color_FF9700));
                helper.getView(R.id.llGo).setVisibility(View.VISIBLE);
                break;
            case "NOT_PASS":
                helper.setText(R.id.tvStatus, "未通过");
                helper.setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.color_AAAAAA));
                helper.getView(R.id.llGo).setVisibility(View.GONE);
                break;
            case "TO_BE_CONFIRM":
                helper.setText(R.id.tvStatus, "待确认信息");
                helper.setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.color_3CDF7D));
                helper.getView(R.id.llGo).setVisibility(View.GONE);
                break;
        }

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) helper.getView(R.id.ivCover).getLayoutParams();
        // Same sizing as the trial list: half the screen width minus 10 px, times the image's
        // height/width ratio, or a 0 px height when the width is 0.
        float width = (ScreenUtils.getScreenWidth(mContext) / 2) - 10;

        int height = item.getGoodsImage().getHeight();
        int picWidth = item.getGoodsImage().getWidth();
        float imgRatio = picWidth == 0 ? 0f : (float) height / (float) picWidth;
        lp.height = Math.round(width * imgRatio);
        helper.getView(R.id.ivCover).setLayoutParams(lp);

        Glide.with(mContext)
                .load(item.getGoodsImage().getUrl())
                .into((ImageView) helper.getView(R.id.ivCover));

        // Routes review-button taps to onItemChildClick.
        helper.addOnClickListener(R.id.llGo);
    }

    //进入申请详情
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.triggerFastClick(view.getId())) return;

        // Opens the application detail page, passing the application id as a string.
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_TRIAL_APPLY)
                .put("id", String.valueOf(mData.get(position).getId()))
                .start();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A single fast-click guard covers every child view.
        if (ClickUtils.triggerFastClick(view.getId())) return;

        if (view.getId() == R.id.llGo){
            if (mData.get(position).getDiscoverId() == 0) {
                // Read at tap time rather than in the constructor, so a phone bound since the list
                // was built is picked up.
                mPhone = (String) SPUtils.get(mContext, "cellphone", "");
                if (ObjectUtils.isEmpty(mPhone)){
                    BindPhoneDialog.newInstance()
                            .setBindPhoneSuccessListener(mPhone -> {
                                this.mPhone = mPhone;
                            })
                            .setOutCancel(false)
                            .show(fragment.getChildFragmentManager());
                } else {
                    // Starts the image picker straight from mContext with "From" set to
                    // "CreateDiscover" and the application id under trialGoodsApplicationId.
                    Intent intent = new Intent(mContext,ImagePickerActivity.class);
                    intent.putExtra("From", "CreateDiscover");
                    intent.putExtra("trialGoodsApplicationId", mData.get(position).getId());
                    mContext.startActivity(intent);
                }
            } else {
                // An existing review opens on the post detail page, keyed by discoverId under
                // DiscoverUserID.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                        .put("DiscoverUserID",  mData.get(position).getDiscoverId())
                        .start();
            }

        }
    }

    /**
     * Runs the base class's empClick handling first, then opens the trial list page.
     */
    @Override
    public void empClick() {
        super.empClick();
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_TRIAL_LIST).start();
    }
}
