/*
 * Adapts a data list for RecyclerView, with an optional header view in slot 0 and a last slot that
 * holds either a load-more end row or a custom footer view. Subclasses supply the data count, the
 * data view types and the data holders. getItemCount and getItemViewType read the same header,
 * footer and end-row state, so every position lookup depends on it. getRealPosition removes the
 * header offset before a data holder is bound. Grid and staggered-grid layouts are told to stretch
 * the extra rows across the width.
 */
package cn.zenratix.chongmingandroid.ui.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.zenratix.chongmingandroid.R;

/**
 * 极简上拉加载更多实现,header,footer
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public View mHeaderView;
    public View mFooterView;

    /**
     * The extra-row types 100 to 102 are checked before getDataViewType, so a subclass's data
     * types must differ from them to reach onCreateNormalViewHolder.
     */
    protected static final int VIEW_TYPE_FOOTER = 101;
    protected static final int VIEW_TYPE_LOAD_MORE_END = 102;
    protected static final int VIEW_TYPE_HEADER = 100;

    /**
     * onLoadMoreStateChanged treats any value other than LOAD_MORE_STATE_END_SHOW as hiding the
     * end row.
     */
    public static final int LOAD_MORE_STATE_END_HIDE = 520; //隐藏
    public static final int LOAD_MORE_STATE_END_SHOW = 250; //显示

    public void addHeaderView(View mHeaderView) {
        this.mHeaderView = mHeaderView;
        notifyItemInserted(0);
    }

    public void addFooterView(View mFooterView) {
        this.mFooterView = mFooterView;
        // The footer is set first, so getItemCount minus one is already its new slot: with 5 data
        // rows and no header the count becomes 6 and slot 5 is reported as inserted.
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeFooterView() {
        this.mFooterView = null;
        // The footer is cleared first, so getItemCount now equals its old index: 5 data rows and
        // no header give a count of 5, which was the footer's slot.
        notifyItemRemoved(getItemCount());
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_HEADER)
            return new HeaderViewHolder(mHeaderView);
        else if (viewType == VIEW_TYPE_FOOTER)
            return new FooterViewHolder(mFooterView);
        else if (viewType == VIEW_TYPE_LOAD_MORE_END)
            return onCreateLoadMoreFooterViewHolder(parent);

        return onCreateNormalViewHolder(parent, viewType);
    }

    protected abstract BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        // Header and footer views come whole from the caller, so their holders get no binding.
        if (getItemViewType(position) == VIEW_TYPE_HEADER)
            return;
        if (getItemViewType(position) == VIEW_TYPE_FOOTER)
            return;

        final int realPosition = getRealPosition(holder);

        // In a staggered grid the end row is only stretched and not bound; in other layouts it
        // falls through and its holder receives a data index.
        if (getItemViewType(position) == VIEW_TYPE_HEADER || getItemViewType(position) == VIEW_TYPE_LOAD_MORE_END) {
            if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                return;
            }
        }
        holder.onBindViewHolder(realPosition);
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so ids shift whenever a header or a row is added.
        return position;
    }

    @Override
    public int getItemCount() {
        // When the end row is shown it takes the last slot and the count adds only one for it, so
        // a footer view set at the same time gets no slot of its own.
        if (loadMoreFooterState == LOAD_MORE_STATE_END_SHOW)
            return getDataCount() + 1 + (mHeaderView != null ? 1 : 0);

        // With a custom footer the count is data plus one for the footer plus the header if any.
        if (mFooterView != null)
            return getDataCount() + 1 + (mHeaderView != null ? 1 : 0);

        return getDataCount() + (mHeaderView != null ? 1 : 0);
    }

    protected abstract int getDataCount();

    @Override
    public int getItemViewType(int position) {

        if (mHeaderView != null && position == 0)
            return VIEW_TYPE_HEADER;

        // The end row is checked before the footer, so with both set the last slot is the end row.
        if (loadMoreFooterState == LOAD_MORE_STATE_END_SHOW && position == getItemCount() - 1)
            return VIEW_TYPE_LOAD_MORE_END;

        if (mFooterView != null && position == getItemCount() - 1)
            return VIEW_TYPE_FOOTER;

        // Data types receive the adapter position, which still includes the header offset.
        return getDataViewType(position);
    }

    protected int getDataViewType(int position) {
        return 0;
    }


    protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more_end, parent, false);
        return new LoadMoreFooterViewHolder(view);
    }

    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        // With a header, layout position 3 maps to data index 2.
        return mHeaderView == null ? position : position - 1;
    }


    protected int loadMoreFooterState = LOAD_MORE_STATE_END_HIDE;


    public void onLoadMoreStateChanged(int state) {
        // The state is stored before notifying, so getItemCount already reflects it: 10 data rows,
        // no header and SHOW give a count of 11 and an insertion reported at index 11.
        loadMoreFooterState = state;

        if (loadMoreFooterState == LOAD_MORE_STATE_END_SHOW)
            notifyItemInserted(getItemCount());
        else
            notifyItemRemoved(getItemCount());

    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) { //Grid模式设置
            final GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Header and end row take every column, while footer and data rows take one
                    // column each.
                    return ((getItemViewType(position) == VIEW_TYPE_HEADER) || getItemViewType(position) == VIEW_TYPE_LOAD_MORE_END) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Runs on attach because the staggered layout params are in place by then; all three extra
        // row types span every column.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan((holder.getItemViewType() == VIEW_TYPE_HEADER) || (holder.getItemViewType() == VIEW_TYPE_LOAD_MORE_END) || (holder.getItemViewType() == VIEW_TYPE_FOOTER));
        }
    }


    private static class HeaderViewHolder extends BaseViewHolder {

        public HeaderViewHolder(View v) {
            super(v);
        }

        @Override
        public void onBindViewHolder(int position) {

        }
    }

    /**
     * Package-visible so BaseSgAdapter can reuse it for its footer.
     */
    static class FooterViewHolder extends BaseViewHolder {

        public FooterViewHolder(View v) {
            super(v);
        }

        @Override
        public void onBindViewHolder(int position) {

        }
    }

    private static class LoadMoreFooterViewHolder extends BaseViewHolder {

        public LoadMoreFooterViewHolder(View v) {
            super(v);
        }

        @Override
        public void onBindViewHolder(int position) {
            // The end row is taken out of recycling each time it is bound.
            setIsRecyclable(false);
        }

        @Override
        public void onItemClick(View view, int pos) {
        }

    }

}
