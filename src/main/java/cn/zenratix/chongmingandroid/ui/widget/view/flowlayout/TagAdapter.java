/*
 * Holds the caller's list by reference and builds one tag view per item on request. A
 * TagFlowLayout registers its rebuild callback here, so changes to the list show up only after
 * notifyDataChanged.
 */
package cn.zenratix.chongmingandroid.ui.widget.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Supplies the tag views of a {@link TagFlowLayout}; {@link #notifyDataChanged()} rebuilds them.
 */
public abstract class TagAdapter<T> {

    private final List<T> data;
    private Runnable onDataChanged;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        // Before the adapter is given to a layout there is no callback, and the call does nothing.
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    /**
     * Only one callback is kept, so an adapter set on a second layout stops rebuilding the first.
     */
    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }
}
