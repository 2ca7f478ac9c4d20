/*
 * Gives each grid or staggered item a bottom gap of space and splits space between left and right
 * offsets by column, so every column gives up the same width.
 */
package cn.zenratix.chongmingandroid.ui.widget.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even spacing for a grid or waterfall of {@code spanCount} columns: {@code space} pixels between
 * columns and below every item, none at the outer left and right edges.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;

    public SpaceItemDecoration(int space, int spanCount) {
        this.space = space;
        // A span count below 1 is raised to 1, which keeps the division below defined.
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int column = 0;
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) lp;
            if (params.isFullSpan()) {
                // Full-span items cover every column, so they get only the bottom gap.
                outRect.set(0, 0, 0, space);
                return;
            }
            column = params.getSpanIndex();
        } else if (lp instanceof GridLayoutManager.LayoutParams) {
            column = ((GridLayoutManager.LayoutParams) lp).getSpanIndex();
        }
        // With space 30 and 3 columns, column 0 gets left 0 and right 20, column 1 gets 10 and 10,
        // and column 2 gets 20 and 0. Each gap between columns sums to 30. Items under any other
        // layout manager are treated as column 0.
        outRect.set(column * space / spanCount, 0, space - (column + 1) * space / spanCount, space);
    }
}
