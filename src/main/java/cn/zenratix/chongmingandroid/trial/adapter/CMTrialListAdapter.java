/*
 * Binds the trial product list. Each row shows a product name, a quantity, a status label and a
 * cover whose height follows the image's aspect ratio. Tapping a row opens the trial detail page
 * with that trial's id and status. bindView does all per-row layout work, and the click handlers
 * read the tapped bean from mData by adapter position.
 */
package cn.zenratix.chongmingandroid.trial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.CMTrialLisBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.ScreenUtils;

import java.util.List;

public class CMTrialListAdapter extends BaseRVAdapter<CMTrialLisBean.DataBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public CMTrialListAdapter(Context context, List<CMTrialLisBean.DataBean> list) {
        super(context, R.layout.item_cm_trial, list);
        this.setOnItemClickListener(this);
        this.setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, CMTrialLisBean.DataBean item) {
        // The quantity is rendered as 数量：N件.
        helper.setText(R.id.tvTitle, item.getGoodsName())
                .setText(R.id.tvNum,"数量："+item.getGoodsNum()+"件");
        // Three server status codes are mapped to label text, colour and start-icon visibility;
        // any other value changes none of these views.
        switch (item.getStatus()){
            case "NOT_START":
                helper.setText(R.id.tvStatus, "即将开始");
                helper.setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.color_FF9700));
                helper.getView(R.id.ivStartIcon).setVisibility(View.VISIBLE);
                break;
            case "APPLYING":
                helper.setText(R.id.tvStatus, "申请试用");
                helper.setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.color_FF9700));
                helper.getView(R.id.ivStartIcon).setVisibility(View.GONE);
                break;
            case  "END":
                helper.setText(R.id.tvStatus, "申请结束");
                helper.setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.color_AAAAAA));
                helper.getView(R.id.ivStartIcon).setVisibility(View.GONE);
                break;
        }

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) helper.getView(R.id.ivCover).getLayoutParams();
        // The cover width is half the screen minus 10 px, using integer halving, so a 1080 px
        // screen gives 530.
        float width = (ScreenUtils.getScreenWidth(mContext) / 2) - 10;

        int height = item.getGoodsImage().getHeight();
        int picWidth = item.getGoodsImage().getWidth();
        // The ratio is the source image's height over its width; a zero width gives ratio 0 and so
        // a zero-height cover.
        float imgRatio = picWidth == 0 ? 0f : (float) height / (float) picWidth;
        // For an image 800 wide and 600 high: 530 × 0.75 = 397.5, rounded to 398 px.
        lp.height = Math.round(width * imgRatio);
        helper.getView(R.id.ivCover).setLayoutParams(lp);

        Glide.with(mContext)
                .load(item.getGoodsImage().getUrl())
                .into((ImageView) helper.getView(R.id.ivCover));

        // Taps on the status label go to onItemChildClick, which does nothing, rather than to the
        // row handler.
        helper.addOnClickListener(R.id.tvStatus);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.triggerFastClick(view.getId())) return;

        CMIntentBuilder.builder(IntentConstant.ACTIVITY_TRIAL_DETAIL)
                .put("id", String.valueOf(mData.get(position).getId()))
                .put("status", mData.get(position).getStatus())
                .start();

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
