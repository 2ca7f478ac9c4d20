/*
 * Shows refund reasons as a list inside a RefundReasonDialog and reports the one the user taps.
 * Each row binds only the reason name. A tap posts a ReasonEvent carrying that DataBean on the
 * default EventBus, and only then dismisses the dialog.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.content.Context;
import android.view.View;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.dialog.RefundReasonDialog;
import cn.zenratix.chongmingandroid.shop.event.ReasonEvent;
import cn.zenratix.chongmingandroid.shop.model.ReasonBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RefundReasonAdapter extends BaseRVAdapter<ReasonBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    private final RefundReasonDialog dialog;

    public RefundReasonAdapter(Context context, List<ReasonBean.DataBean> data, RefundReasonDialog dialog) {
        super(context, R.layout.item_reason_refund, data);
        this.dialog = dialog;
        // The adapter registers itself as its own item click listener, so constructing it is
        // enough to wire up taps.
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder holder, ReasonBean.DataBean data) {
        holder.setText(R.id.tvName, data.getName());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EventBus.getDefault().post(new ReasonEvent(mData.get(position)));
        dialog.dismiss();
    }
}
