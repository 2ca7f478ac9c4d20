/*
 * Shows pet record types as a list and keeps a single row selected by tapping. Each row maps its
 * status code to a Chinese label and an icon. The adapter is its own click listener. A tap
 * rewrites the select flags in the shared data list, and a full redraw then shows the check mark
 * on the chosen row.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.content.Context;
import android.view.View;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.MinePetSelectBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MinePetSelectAdapter extends BaseRVAdapter<MinePetSelectBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    public MinePetSelectAdapter(Context context, List<MinePetSelectBean.DataBean> data) {
        super(context, R.layout.item_mine_pet_select, data);
        // Because the adapter registers itself here, taps work without the hosting screen wiring a
        // listener.
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder holder, MinePetSelectBean.DataBean data) {
        // A status outside these five codes matches no case, so a recycled row keeps the label and
        // icon it last showed.
        switch (data.getStatus()) {
            case "WEIGHT":
                holder.setText(R.id.tvStatus, "体重");
                holder.getView(R.id.ivIcon).setBackgroundResource(R.drawable.ic_ti_zhong);
                break;
            case "REPELLENT":
                holder.setText(R.id.tvStatus, "驱虫");
                holder.getView(R.id.ivIcon).setBackgroundResource(R.drawable.ic_qu_chong);
                break;
            case "VACCINE":
                holder.setText(R.id.tvStatus, "疫苗");
                holder.getView(R.id.ivIcon).setBackgroundResource(R.drawable.ic_yi_miao);
                break;
            case "BATH":
                holder.setText(R.id.tvStatus, "洗澡");
                holder.getView(R.id.ivIcon).setBackgroundResource(R.drawable.ic_xi_zao);
                break;
            case "OTHER":
                holder.setText(R.id.tvStatus, "其他");
                holder.getView(R.id.ivIcon).setBackgroundResource(R.drawable.ic_qi_ta);
                break;
        }
        // This runs for every bound row, so the check mark always follows the current flag.
        holder.getView(R.id.ivSelect).setVisibility(data.isSelect() ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // single selection: clear all, then mark the clicked item
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setSelect(false);
        }
        // The position indexes mData directly. For example, tapping the third row sets index 2 to
        // true after every flag was cleared.
        mData.get(position).setSelect(true);
        // A full refresh is needed because both the previously selected row and the new one must
        // redraw.
        adapter.notifyDataSetChanged();
    }
}
