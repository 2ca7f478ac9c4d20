/*
 * Lists mall promotion activities, each with a tag name, a description and an action button. The
 * button's label and target depend on the activity's ump type and link type. bindView labels the
 * button and registers it as a clickable child. onItemChildClick, registered in the constructor,
 * reads the same row from mData and opens one of three things: the timed-sale web page, the coupon
 * search screen, or the activity's own link.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.view.View;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;

import java.util.List;

public class MallActivityAdapter extends BaseRVAdapter<MallCouponInfo.UmpActivityListBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    public MallActivityAdapter(Context context, List<MallCouponInfo.UmpActivityListBean> data) {
        super(context, R.layout.item_mall_activity, data);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, MallCouponInfo.UmpActivityListBean item) {
        helper.setText(R.id.tvStatus, item.getActivityTagName()).setText(R.id.tvTitle, item.getDescription());

        // The default label is written first, so rows with an empty ump type, including recycled
        // rows, still get a value; the switch only overrides it.
        helper.setText(R.id.tv_product_detail_receive, "去逛逛");
        if (ObjectUtils.isNotEmpty(item.getUmpType())){
            // Only "TIMELIMITED_DISCOUNT" keeps "去逛逛"; any other non-empty type string gets "去凑单".
            switch (item.getUmpType()){
                case "TIMELIMITED_DISCOUNT":
                    helper.setText(R.id.tv_product_detail_receive, "去逛逛");
                    break;
                    default:
                        helper.setText(R.id.tv_product_detail_receive, "去凑单");
            }
        }

        // The spacer under a row is hidden only on the last row. With 3 items, positions 0 and 1
        // show it and position 2 hides it.
        helper.getView(R.id.viewSpace).setVisibility(helper.getAdapterPosition() == mData.size() - 1 ? View.GONE : View.VISIBLE);
        helper.addOnClickListener(R.id.tv_product_detail_receive);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.triggerFastClick(view.getId())){
            return; //防止重复点击
        }
        if (view.getId() == R.id.tv_product_detail_receive){
            // The non-empty check runs before equals, so a null ump type never reaches equals. A
            // matching type opens the timed-sale page from CMUrlConfig whatever the link type is.
            if (ObjectUtils.isNotEmpty(mData.get(position).getUmpType()) && mData.get(position).getUmpType().equals("TIMELIMITED_DISCOUNT")){
                MainHelper.jump2H5(CMUrlConfig.getMallTimeBuy());
            } else {
                //type 0 凑单页 ,1 跳link
                if (mData.get(position).getLinkType() == 0){
                    // Link type 0 opens the coupon search screen for this activity id, with edit
                    // mode on and the activity tag name as the header title.
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_COUPON)
                            .put("activityId", mData.get(position).getActivityId())
                            .put("isFrom", "coupon")
                            .put("isEdit", true)
                            .put("headViewTitle", mData.get(position).getActivityTagName())
                            .start();
                } else {
                    // Any link type other than 0 or 1, or type 1 with an empty link, makes the tap
                    // do nothing.
                    if (mData.get(position).getLinkType() == 1 && ObjectUtils.isNotEmpty(mData.get(position).getLink())){
                        MainHelper.jump2H5(mData.get(position).getLink());
                    }
                }
            }
        }
    }
}
