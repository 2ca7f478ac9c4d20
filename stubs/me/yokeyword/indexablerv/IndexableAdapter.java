// Stand-in for IndexableRecyclerView 1.3.x IndexableAdapter: the items of an IndexableLayout with their title rows
// (one per letter); IndexableLayout sorts and groups them.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {

    public interface OnItemContentClickListener<T> {
        /** @param originalPosition the item's place in the list given to setDatas */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    public interface IndexCallback<T> {
        void onFinished(List<T> datas);
    }

    List<T> datas = new ArrayList<>();
    OnItemContentClickListener<T> contentClickListener;
    private IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    void attach(IndexableLayout layout) {
        this.layout = layout;
    }

    public void setDatas(List<T> datas) {
        setDatas(datas, null);
    }

    /** Sorts and shows the items; the callback then gets them in the order shown. */
    @SuppressWarnings("unchecked")
    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        // Sorting happens synchronously, so the callback runs before setDatas returns; the library
        // sorts on a worker thread and calls back later. Before attach, the callback gets the list
        // unsorted.
        this.datas = datas == null ? new ArrayList<>() : datas;
        List<T> sorted = layout == null ? this.datas : (List<T>) (List<?>) layout.refresh();
        if (callback != null) {
            callback.onFinished(sorted);
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.contentClickListener = listener;
    }
}
