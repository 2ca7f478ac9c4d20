/*
 * Item decoration with symmetric insets: one value on both sides of each item, the other above and
 * below it.
 */
package cn.zenratix.chongmingandroid.ui.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item {@code leftRight} pixels on its left and right and {@code topBottom} pixels
 * above and below.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int leftRight;
    private final int topBottom;

    public SpaceItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Neighbours each add their share. With topBottom 6, two stacked items sit 12 pixels
        // apart, while the first sits only 6 from the top.
        outRect.set(leftRight, topBottom, leftRight, topBottom);
    }
}
