/*
 * Lists the goods inside one order: a rounded cover, the title, the price, the quantity, the SKU
 * properties text and a spacer between rows. The type passed at construction decides, for every
 * row, whether the group tip is shown. SKU properties arrive as a JSON string and are parsed on
 * each bind into key/value pairs joined into a single line.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;
import cn.zenratix.chongmingandroid.shop.model.OrderBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.GlideUtils;
import com.synolio.utils.XJSONUtils;
import com.synolio.utils.XMathUtil;

import java.util.List;

public class MineOrderItemAdapter extends BaseRVAdapter<OrderBean.DataBean.FullOrderInfoListBean.FullOrderInfoBean.OrdersBean, BaseViewHolder> {
    /**
     * Only a type of 10 shows tvGroupTip, and it then shows on every row.
     */
    private final int type;

    public MineOrderItemAdapter(Context context, List<OrderBean.DataBean.FullOrderInfoListBean.FullOrderInfoBean.OrdersBean> fullOrderInfoBeans, int type) {
        super(context, R.layout.item_mine_order_item, fullOrderInfoBeans);
        this.type = type;
    }

    @Override
    protected void bindView(BaseViewHolder holder, OrderBean.DataBean.FullOrderInfoListBean.FullOrderInfoBean.OrdersBean data) {
        holder.getView(R.id.tvGroupTip).setVisibility(type == 10 ? View.VISIBLE : View.GONE);

        GlideUtils.displayRoundConnerSquareImg(mContext, data.getPicPath(), (ImageView) holder.getView(R.id.ivGoodsCover));
        holder.setText(R.id.tvTitle,data.getTitle());
        // The discount price is passed to getFloatStr2 unchanged; no fen-to-yuan division happens
        // here.
        holder.setText(R.id.tvPrice, "¥" + XMathUtil.getFloatStr2 (data.getDiscountPrice() ));

        holder.setText(R.id.tvNumber, "X " + data.getNum());

        // Parses the SKU properties JSON into a list of k/v entries.
        List<MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName> list = XJSONUtils.parse2List(data.getSkuPropertiesName(), MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName.class);
        StringBuilder typeStr = new StringBuilder();

        if (ObjectUtils.isNotEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName item = list.get(i);
                // Null entries and entries with an empty key are skipped.
                if (item == null || ObjectUtils.isEmpty(item.getK())) {
                    continue;
                }

                // The leading space depends on the index, not on whether text was already
                // appended; example: [{k:"颜色",v:"红"},{k:"尺码",v:"L"}] gives "颜色:红 尺码:L".
                if (i == 0) {
                    typeStr.append(item.getK()).append(":").append(item.getV());
                } else {
                    typeStr.append(" ").append(item.getK()).append(":").append(item.getV());

                }
            }
        }

        // An empty or unparseable list leaves tvType set to an empty string.
        holder.setText(R.id.tvType, typeStr);
        // Shows the spacer on every row except the one whose adapter position equals the last
        // index of mData.
        holder.getView(R.id.viewSpace).setVisibility(holder.getAdapterPosition() != mData.size() - 1 ? View.VISIBLE : View.GONE);

    }
}
