// Stand-in for MarqueeView 1.1.x MarqueeFactory: makes one row view per data item for a MarqueeView.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {

    protected final Context mContext;
    private final List<T> views = new ArrayList<>();

    public MarqueeFactory(Context context) {
        this.mContext = context;
    }

    public abstract T generateMarqueeItemView(E data);

    /**
     * Unlike the library's, this setData refreshes no MarqueeView already given the factory.
     */
    public void setData(List<E> data) {
        views.clear();
        for (E item : data) {
            views.add(generateMarqueeItemView(item));
        }
    }

    public List<T> getMarqueeViews() {
        return views;
    }
}
