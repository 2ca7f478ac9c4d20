/*
 * Adapts a data list for RecyclerView, with an optional header in slot 0 and an optional footer
 * view in the last slot. Subclasses supply the data count, the data types and the data holders.
 * getItemCount and getItemViewType read the same header and footer fields, and getRealPosition
 * strips the header offset before a data holder is bound. The load-more state is fixed at hidden
 * and getItemViewType has no end-row branch, so positions come from the header, the data and the
 * footer. Grid and staggered-grid layouts stretch the extra rows across all columns.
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
public abstract class BaseSgAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public View mHeaderView;
    public View mFooterView;

    protected static final int VIEW_TYPE_FOOTER = 101;
    protected static final int VIEW_TYPE_LOAD_MORE_END = 102;
    protected static final int VIEW_TYPE_HEADER = 100;

    public static final int LOAD_MORE_STATE_END_HIDE = 520; //隐藏
    public static final int LOAD_MORE_STATE_END_SHOW = 250; //显示

    public void addHeaderView(View mHeaderView) {
        this.mHeaderView = mHeaderView;
        notifyItemInserted(0);
    }

    public void addFooterView(View mFooterView) {
        this.mFooterView = mFooterView;
        // Once the footer is set, getItemCount minus one is the footer's slot, which is the index
        // reported as inserted.
        notifyItemInserted(getItemCount() - 1);
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_HEADER)
            return new HeaderViewHolder(mHeaderView);
        else if (viewType == VIEW_TYPE_FOOTER)
            return new BaseListAdapter.FooterViewHolder(mFooterView);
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

        // The data index is the layout position minus one when a header exists.
        final int realPosition = getRealPosition(holder);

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
        // The id is the adapter position, so it shifts when rows are added before it.
        return position;
    }

    @Override
    public int getItemCount() {

        // With a footer the count is data plus one, and the header is not added: 4 data rows with
        // header and footer give 5 slots, the header at 0, the footer at 4, and data holders at 1
        // to 3 receive indices 0 to 2.
        if (mFooterView != null)
            return getDataCount() + (mFooterView != null ? 1 : 0);

        // Without a footer, one slot is added only for the header.
        return getDataCount() + (mHeaderView != null ? 1 : 0);
    }

    protected abstract int getDataCount();

    @Override
    public int getItemViewType(int position) {

        if (mHeaderView != null && position == 0)
            return VIEW_TYPE_HEADER;

        // getItemCount is read here, so the footer's slot follows the counting rule above.
        if (mFooterView != null && position == getItemCount() - 1)
            return VIEW_TYPE_FOOTER;

        // Subclasses receive the adapter position, header offset included.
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
        return mHeaderView == null ? position : position - 1;
    }


    private final int loadMoreFooterState = LOAD_MORE_STATE_END_HIDE;


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) { //Grid模式设置
            final GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // In a grid the header, the footer and the end row span the full width, as
                    // they do in a staggered grid.
                    return ((getItemViewType(position) == VIEW_TYPE_HEADER) || (getItemViewType(position) == VIEW_TYPE_FOOTER) || getItemViewType(position) == VIEW_TYPE_LOAD_MORE_END) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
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

    private static class LoadMoreFooterViewHolder extends BaseViewHolder {

        public LoadMoreFooterViewHolder(View v) {
            super(v);
        }

        @Override
        public void onBindViewHolder(int position) {
            // The end-row holder is taken out of recycling each time it is bound.
            setIsRecyclable(false);
        }

        @Override
        public void onItemClick(View view, int pos) {
        }

    }

}
