/*
 * Draws the left-hand list of a topic square as names whose text and background colors follow each
 * item's isSelect flag. Every row tap is handed to the owning TopicSquareFragment through
 * clickLeftRv. The adapter keeps no selection state of its own: which row looks selected depends
 * only on the flags in the data when rows are bound.
 */
package cn.zenratix.chongmingandroid.community.adapter;

import android.content.Context;
import android.view.View;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.community.fragment.TopicSquareFragment;
import cn.zenratix.chongmingandroid.community.model.SquareLeftBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SquareLeftAdapter extends BaseRVAdapter<SquareLeftBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Fragment that receives every row tap; the adapter only reports the position and leaves the
     * response to it.
     */
    private final TopicSquareFragment fragment;

    public SquareLeftAdapter(Context context, List<SquareLeftBean.DataBean> data, TopicSquareFragment fragment) {
        super(context, R.layout.item_square_left, data);
        this.fragment = fragment;
        setOnItemClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, SquareLeftBean.DataBean item) {
        helper.setText(R.id.tvName,item.getName());
        // Selected rows use color_171D26 text on a color_FFFFFF background, and unselected rows
        // use color_AAAAAA on color_F9F9F9. Both branches set a value on every bind, so a reused
        // row never keeps the colors of its previous item.
        helper.setTextColor(R.id.tvName,
                item.isSelect() ? mContext.getResources().getColor(R.color.color_171D26):mContext.getResources().getColor(R.color.color_AAAAAA));

        helper.getView(R.id.clBg).setBackgroundColor(
                item.isSelect() ? mContext.getResources().getColor(R.color.color_FFFFFF):mContext.getResources().getColor(R.color.color_F9F9F9));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.clickLeftRv(position);
    }
}
