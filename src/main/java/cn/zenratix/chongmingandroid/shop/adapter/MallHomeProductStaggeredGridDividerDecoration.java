/*
 * Adds spacing around items of view type 4 in a two-column staggered grid. A left-column item gets
 * the full space on its left and half on its right. A right-column item gets half on its left and
 * the full space on its right. Both get the space above them. Items in the final, incomplete row
 * get no offset, and neither do items of any other type.
 */
package cn.zenratix.chongmingandroid.shop.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class MallHomeProductStaggeredGridDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * The number of columns the spacing assumes. Span indexes are taken modulo this value.
     */
    private final int spaceCount = 2;

    private final int spaceSize;

    public MallHomeProductStaggeredGridDividerDecoration(int spaceSize) {
        this.spaceSize = spaceSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The super call leaves the rect at zero, so items that match no branch below get no
        // spacing.
        super.getItemOffsets(outRect, view, parent, state);
        // The cast assumes a StaggeredGridLayoutManager. Under any other layout manager this line
        // throws.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = parent.getChildAdapterPosition(view);
        int index = layoutParams.getSpanIndex();
        if (parent.getAdapter().getItemViewType(position) == 4) {
            if (!isLastRaw(parent, position, spaceCount, parent.getAdapter().getItemCount())) {
                if (index % spaceCount == 0) {
                    outRect.set(spaceSize, spaceSize, spaceSize / 2, 0);
                }
                if (index % spaceCount == 1) {
                    outRect.set(spaceSize / 2, spaceSize, spaceSize, 0);
                }
            }
        }
    }

    private boolean isLastRaw(RecyclerView recyclerView, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // The count here covers every adapter item, not only type 4 items. With 7 items,
            // position 6 counts as the last row (7 - 1 = 6). With 8 items the bound is 8, so no
            // position qualifies.
            return pos >= (childCount - childCount % spanCount);
        } else {
            return false;
        }
    }
}
