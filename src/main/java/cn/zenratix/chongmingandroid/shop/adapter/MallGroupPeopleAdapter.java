/*
 * Fills each item_group_people row with a participant's avatar loaded by Glide, their nickname,
 * and their pay time followed by the fixed suffix "参团". The rows only display data, and no click
 * handling is registered.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.model.MallGroupPeopleBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MallGroupPeopleAdapter extends BaseRVAdapter<MallGroupPeopleBean.DataBean.ItemsBean, BaseViewHolder> {
    public MallGroupPeopleAdapter(Context mContext, @Nullable List<MallGroupPeopleBean.DataBean.ItemsBean> data) {
        super(mContext, R.layout.item_group_people, data);
    }

    @Override
    protected void bindView(BaseViewHolder helper, MallGroupPeopleBean.DataBean.ItemsBean item) {
        Glide.with(mContext).load(item.getFansPicture()).into((ImageView) helper.getView(R.id.ivHead));
        // The pay time is joined as-is by string concatenation, so a null value would show as
        // "null参团".
        helper.setText(R.id.tvName, item.getFansNickName())
                .setText(R.id.tvTime, item.getPayTime() + "参团");

    }
}
