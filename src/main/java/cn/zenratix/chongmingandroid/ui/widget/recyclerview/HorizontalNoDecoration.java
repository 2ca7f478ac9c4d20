/*
 * A row decoration that sets a leading inset for the first item only and a trailing gap for every
 * item.
 */
package cn.zenratix.chongmingandroid.ui.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a horizontal row without divider lines: {@code start} pixels before the first item
 * and {@code space} pixels after every item.
 */
public class HorizontalNoDecoration extends RecyclerView.ItemDecoration {

    private final int start;
    private final int space;

    public HorizontalNoDecoration(int start, int space) {
        this.start = start;
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // getChildAdapterPosition returns -1 for a view no longer in the adapter. Such a view gets
        // no leading inset.
        int position = parent.getChildAdapterPosition(view);
        // With start 16 and space 8, item 0 begins 16 pixels in, and every item, the last
        // included, is followed by 8 pixels.
        outRect.set(position == 0 ? start : 0, 0, space, 0);
    }
}
