/*
 * A generic RecyclerView adapter base that holds a list, reports its size, and binds each position
 * through the holder. A bind with no payloads calls refresh, and a bind with payloads calls
 * refreshItemWidget. A holder built with an adapter reference installs click and long-click
 * listeners on its item view. Every bind writes the current item and position into those
 * listeners, so a tap reports the most recently bound item to whatever listener is registered on
 * the adapter. Subclasses supply onCreateViewHolder and override refreshView or
 * refreshItemWidgetView in their holders.
 */
package cn.zenratix.chongmingandroid.shop.adapter.classify;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A simple adapter to help you quickly create a RecyclerView adapter.
 * For more complex RecyclerViews we recommend implementing your own RecyclerView.Adapter
 * This simple implementation takes advantage of generic types to abstract
 * view holders retrieval
 *
 * @param <T> The type of the data to display
 */
public abstract class SimpleRecyclerAdapter<T> extends RecyclerView.Adapter<SimpleRecyclerAdapter.SimpleViewHolder<T>> {
    /**
     * Optional. While it is null, onItemClick drops taps without doing anything.
     */
    private OnItemClickListener<T> onItemClickListener;
    private OnItemLongClickListener<T> mOnItemLongClickListener;
    /**
     * Holds the caller's list object itself. Subclasses read rows from it directly, for example
     * LeftAdapter toggles isSelected on its entries.
     */
    protected List<T> mListData;

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        this.mOnItemLongClickListener = listener;

    }

    /**
     * This is package-private and is called only from the holder's click listener, which passes on
     * the data and position stored at the last bind.
     */
    void onItemClick(T data, int position) {
        if (onItemClickListener != null) onItemClickListener.onItemClick(data, position);
    }

    void onItemLongClick(T data, int position) {
        if (mOnItemLongClickListener != null)
            mOnItemLongClickListener.onItemLongClick(data, position);
    }

    /**
     * 设置数据
     *
     * @param datas Dataset the adapter is backed off
     */
    public void setListData(List<T> datas) {
        // Nothing is notified here, so the caller has to trigger a notify call for the
        // RecyclerView to redraw with the new list.
        this.mListData = datas;
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder<T> holder, int position) {
        holder.refresh(mListData.get(position), position);
    }

    /**
     * RecyclerView passes in the payloads given to notifyItemChanged(position, payload). With
     * none, the row gets a full refresh, as with LeftAdapter's plain notifyItemChanged calls. With
     * some, only refreshItemWidgetView runs.
     */
    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder<T> holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            holder.refresh(mListData.get(position), position);
        } else {
            holder.refreshItemWidget(mListData.get(position), position, payloads);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setListData is
        // called.
        return mListData == null ? 0 : mListData.size();
    }

    static class SimpleViewHolder<T> extends RecyclerView.ViewHolder {
        private final View itemView;
        /**
         * These stay null when the holder is built without an adapter, and refresh then skips
         * them.
         */
        private ItemViewClickListener itemViewClickListener;
        /**
         * This type is the holder's own inner View.OnLongClickListener class below, not the
         * adapter's interface of the same name.
         */
        private OnItemLongClickListener onItemLongClickListener;
        public SimpleRecyclerAdapter<T> adapter;

        public SimpleViewHolder(@NonNull View itemView) {
            // A holder built this way has no adapter and installs no click listeners.
            this(itemView, null);
        }

        public SimpleViewHolder(@NonNull View itemView, SimpleRecyclerAdapter<T> adapter) {
            super(itemView);
            this.itemView = itemView;
            // Listeners are added only when there is an adapter to receive them, because their
            // handlers call into adapter without a null check.
            if (adapter != null) {
                itemViewClickListener = new ItemViewClickListener();
                itemView.setOnClickListener(itemViewClickListener);

                onItemLongClickListener = new OnItemLongClickListener();
                itemView.setOnLongClickListener(onItemLongClickListener);
            }
            this.adapter = adapter;
        }

        /**
         * Because this is final, every full bind updates the listener's data before refreshView
         * runs. The stored position is the one from bind time, so a click reports that index until
         * the row is bound again.
         */
        public final void refresh(T item, int position) {
            if (itemViewClickListener != null) {
                itemViewClickListener.data = item;
                itemViewClickListener.position = position;
            }
            if (onItemLongClickListener != null) {
                onItemLongClickListener.data = item;
                onItemLongClickListener.position = position;
            }

            refreshView(item);
        }

        /**
         * This is the partial-bind counterpart of refresh. It updates the listeners the same way
         * and then hands the payloads to refreshItemWidgetView.
         */
        public final void refreshItemWidget(T item, int position, List<Object> payloads) {
            if (itemViewClickListener != null) {
                itemViewClickListener.data = item;
                itemViewClickListener.position = position;
            }

            if (onItemLongClickListener != null) {
                onItemLongClickListener.data = item;
                onItemLongClickListener.position = position;
            }

            refreshItemWidgetView(item, payloads);
        }

        protected Context getContext() {
            return itemView.getContext();
        }

        /**
         * The default is empty, so a holder that does not override it draws nothing on bind.
         */
        protected void refreshView(T item) {
        }

        protected void refreshItemWidgetView(T item, List<Object> payloads) {
        }

        /**
         * This is an inner class, so it can read the enclosing holder's adapter field. Returning
         * true consumes the long press.
         */
        private class OnItemLongClickListener implements View.OnLongClickListener {
            T data;
            int position;

            @Override
            public boolean onLongClick(View v) {
                adapter.onItemLongClick(data, position);
                return true;
            }
        }

        /**
         * Sends a tap on the item view to the adapter, using the item and position written during
         * the last bind.
         */
        private class ItemViewClickListener implements View.OnClickListener {
            T data;
            int position;

            @Override
            public void onClick(View v) {
                adapter.onItemClick(data, position);
            }
        }
    }




    /**
     * 点击事件
     */
    public interface OnItemClickListener<T> {
        /**
         * Receives the tapped item and its position as of its last bind.
         */
        void onItemClick(T item, int position);
    }

    /**
     * 长按事件
     */
    public interface OnItemLongClickListener<T> {
        /**
         * Receives the long-pressed item and its position as of its last bind.
         */
        void onItemLongClick(T item, int position);
    }
}
