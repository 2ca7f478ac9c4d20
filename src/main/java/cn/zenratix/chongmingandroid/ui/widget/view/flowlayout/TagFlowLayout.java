/*
 * Lays out an adapter's tag views as its children. Setting the adapter or notifying it rebuilds
 * every child from scratch.
 */
package cn.zenratix.chongmingandroid.ui.widget.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Flow layout whose children are the views of a {@link TagAdapter}.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> adapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // The adapter must be non-null. Its callback is pointed at fill before the first fill, so
        // every later notifyDataChanged rebuilds this layout.
        adapter.setOnDataChanged(this::fill);
        fill();
    }

    @SuppressWarnings("unchecked")
    private void fill() {
        // Old views go first, so each rebuild calls getView for every position anew and reuses no
        // views.
        removeAllViews();
        // The cast is needed because the item type is unknown here; getItem's result goes straight
        // back into the same adapter's getView.
        TagAdapter<Object> tags = (TagAdapter<Object>) adapter;
        for (int i = 0; i < tags.getCount(); i++) {
            addView(tags.getView(this, i, tags.getItem(i)));
        }
    }
}
