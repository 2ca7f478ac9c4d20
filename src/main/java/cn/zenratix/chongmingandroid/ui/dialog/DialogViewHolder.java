/*
 * Wraps an inflated dialog view and caches child lookups by id, so repeated access to the same
 * child runs findViewById only once. Every setter helper goes through getView, so each helper
 * assumes the id exists and names a view of the type it casts to.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

public class DialogViewHolder {

    private final SparseArray<View> views;
    private final View convertView;

    private DialogViewHolder(View convertView) {
        this.convertView = convertView;
        views = new SparseArray<View>();
    }

    /**
     * The cast is unchecked: asking for the wrong type fails with ClassCastException at the
     * caller's assignment, not inside this method.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        // An id that is not found stores null, and because get returns null for it, the search
        // runs again on the next call.
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public static DialogViewHolder create(View convertView) {
        return new DialogViewHolder(convertView);
    }


    public View getConvertView() {
        return convertView;
    }

    /**
     * Hidden views use GONE, so they take no layout space.
     */
    public void setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The id must name a TextView, or the call throws ClassCastException.
     */
    public void setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
    }

    public void setText(int viewId, int resId) {
        TextView view = getView(viewId);
        view.setText(resId);
    }

    public void setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
    }

    public void setBackgroundResource(int viewId, int resId) {
        View view = getView(viewId);
        view.setBackgroundResource(resId);
    }

    public void setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
    }

    /**
     * The id must name a RadioGroup.
     */
    public void setOnCheckedChangeListener(int viewId, RadioGroup.OnCheckedChangeListener listener) {
        RadioGroup view = getView(viewId);
        view.setOnCheckedChangeListener(listener);

    }
}
