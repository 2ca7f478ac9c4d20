/*
 * Sets spacing for a two-column staggered grid. The left column gets a full left margin and half
 * of the gap on its right, and the right column the reverse, so the gap between columns matches
 * the outer margins. Each item also gets top spacing and no bottom spacing.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class MallProductListStaggeredGridDividerDecoration extends RecyclerView.ItemDecoration {
    private final int spaceCount = 2;
    private final int spaceSize ;

    public MallProductListStaggeredGridDividerDecoration(int spaceSize) {
        this.spaceSize = spaceSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = parent.getChildAdapterPosition(view);
        // The span index, not the adapter position, decides the column, because a staggered item
        // can land in either column.
        int column = lp.getSpanIndex();

        //最后一行的item
        if (isLastRaw(parent, position, spaceCount, parent.getAdapter().getItemCount())) {
            // Items counted as the last row keep zero offsets.
            return;
        }

        if (column%spaceCount==0) {
            outRect.set(spaceSize, spaceSize, spaceSize/2,  0);
        }
        if (column%spaceCount==1) {
            outRect.set(spaceSize/2, spaceSize,spaceSize,  0);
        }
    }

    private boolean isLastRaw(RecyclerView parent, int pos, int spanCount, int childCount) {
        if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            // With 7 items and 2 spans the cutoff is 6, so only position 6 counts; with 8 items
            // the cutoff is 8 and no item counts.
            childCount = childCount - childCount % spanCount;
            if (pos >= childCount) {
                return true;
            }
        }
        return false;
    }
}
