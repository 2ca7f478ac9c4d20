/*
 * An item decoration that gives every item the same fixed inset on each side. RecyclerView adds
 * these offsets around each child when laying it out.
 */
package cn.zenratix.chongmingandroid.ui.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same four offsets, in pixels, around every item.
 */
public class HSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public HSpacesItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Position is ignored, so neighbours each contribute their own side. With left 8 and right
        // 8, two adjacent items end up 16 pixels apart.
        outRect.set(left, top, right, bottom);
    }
}
