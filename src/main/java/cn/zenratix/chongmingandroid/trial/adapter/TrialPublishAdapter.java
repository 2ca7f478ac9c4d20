/*
 * Lists goods for the user to pick, allowing one selection at a time. Selection state lives in
 * each item's select flag: onItemClick clears all flags, sets the tapped one, redraws, and reports
 * the position to the owning TrialPublishDialog, while bindView reads the flag to show or hide the
 * tick.
 */
package cn.zenratix.chongmingandroid.trial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.TrialPublishBean;
import cn.zenratix.chongmingandroid.trial.dialog.TrialPublishDialog;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TrialPublishAdapter extends BaseRVAdapter<TrialPublishBean.DataBean, BaseViewHolder>
    implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Receives onSelect after every tap, and it is called without a null check.
     */
    private final TrialPublishDialog dialog;

    public TrialPublishAdapter(Context context, List<TrialPublishBean.DataBean> data, TrialPublishDialog dialog) {
        super(context, R.layout.item_trial_publish, data);
        this.dialog = dialog;
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, TrialPublishBean.DataBean item) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_default_avatar);
        helper.setText(R.id.tvTitle, item.getGoodsName());
        Glide.with(mContext).load(item.getGoodsImage().getUrl()).apply(requestOptions).into((ImageView)helper.getView(R.id.ivHead));
        // INVISIBLE rather than GONE keeps the tick's space, so the row layout does not shift when
        // selection changes.
        helper.getView( R.id.ivSelect).setVisibility(item.isSelect()?View.VISIBLE:View.INVISIBLE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing first keeps at most one item selected, e.g. after row 2 and then row 0 are
        // tapped, row 2's flag is reset and only row 0 is true.
        clearStatus();
        mData.get(position).setSelect(true);
        // A full refresh is used because the previously ticked row can be anywhere in the list.
        notifyDataSetChanged();
        dialog.onSelect(position);
    }

    private void clearStatus() {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setSelect(false);
        }
    }
}
