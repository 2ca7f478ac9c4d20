/*
 * Shows the left column of a category picker: each row shows a SortBean's bigSortName, and the one
 * selected row is drawn with a white background and dark text while the others are grey.
 * setSelectedPosition moves the highlight by flipping the isSelected flag in the data and
 * rebinding just the old and new rows. Row taps are passed on through the click listener of the
 * base adapter.
 */
package cn.zenratix.chongmingandroid.shop.adapter.classify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zenratix.chongmingandroid.BaseApplication;
import cn.zenratix.chongmingandroid.R;

public class LeftAdapter extends SimpleRecyclerAdapter<SortBean> {
    /**
     * Index of the row whose isSelected is true. It starts at 0, so the first setSelectedPosition
     * call clears item 0 and needs mListData to hold at least one item.
     */
    private int mSelectedPosition;

    @Override
    public SimpleRecyclerAdapter.SimpleViewHolder<SortBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LeftAdapter.LeftViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.classify_item_search_sort_left, parent, false), this);
    }

    /**
     * Both indexes must lie inside mListData. For example, with 0 selected, calling this with 3
     * sets item 0 to false and item 3 to true, and rebinds only rows 0 and 3. Passing the current
     * index clears the flag and then sets it again, so the row stays selected.
     */
    public void setSelectedPosition(int position) {
        mListData.get(mSelectedPosition).isSelected = false;
        notifyItemChanged(mSelectedPosition);
        mListData.get(position).isSelected = true;
        notifyItemChanged(position);
        mSelectedPosition = position;
    }

    static class LeftViewHolder extends SimpleRecyclerAdapter.SimpleViewHolder<SortBean> {

        private final TextView tvName;

        public LeftViewHolder(@NonNull View itemView, SimpleRecyclerAdapter<SortBean> adapter) {
            super(itemView, adapter);
            tvName = itemView.findViewById(R.id.tv_left);
        }

        @Override
        protected void refreshView(SortBean item) {
            tvName.setText(item.bigSortName);
            // The colours come from the data flag rather than from view state, so a recycled row
            // gets the right highlight on every bind.
            if (item.isSelected) {
                tvName.setBackgroundColor(BaseApplication.getContext().getResources().getColor(R.color.white));
                tvName.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.color_171D26));
            } else {
                tvName.setBackgroundColor(BaseApplication.getContext().getResources().getColor(R.color.color_F9F9F9));
                tvName.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.color_AAAAAA));
            }
        }
    }
}
