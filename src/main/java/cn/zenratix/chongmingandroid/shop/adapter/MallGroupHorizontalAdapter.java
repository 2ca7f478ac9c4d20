/*
 * Shows the members of a group-buy team horizontally, each with an avatar and a leader badge. The
 * constructor picks the layout once: the success layout when isSuccess is true, the fail layout
 * otherwise. An instance cannot switch layouts later.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.model.MallGroupPeopleBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 拼团水平适配器
 */
public class MallGroupHorizontalAdapter extends BaseRVAdapter<MallGroupPeopleBean.DataBean.ItemsBean, BaseViewHolder> {
    public MallGroupHorizontalAdapter(Context context, boolean isSuccess, List<MallGroupPeopleBean.DataBean.ItemsBean> data) {
        super(context, isSuccess ? R.layout.item_mall_group_hori_success : R.layout.item_mall_group_hori_fail, data);
    }

    @Override
    protected void bindView(BaseViewHolder helper, MallGroupPeopleBean.DataBean.ItemsBean item) {
        //是否是团长
        helper.getView(R.id.tvLead).setVisibility(item.isIsHead() ? View.VISIBLE : View.GONE);
        Glide.with(mContext).load(item.getFansPicture()).into((ImageView) helper.getView(R.id.ivHead));

        // The leading spacer shows only at position 0, so only the first member gets it.
        helper.getView(R.id.viewSpace).setVisibility(helper.getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
    }
}
