/*
 * Item decoration for a vertical list that insets both sides and puts a gap below every item
 * except the last one in the adapter.
 */
package cn.zenratix.chongmingandroid.ui.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list spacing: {@code leftRight} pixels at both sides of each item and {@code space}
 * pixels between consecutive items (none after the last).
 */
public class VSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int leftRight;
    private final int space;

    public VSpaceItemDecoration(int leftRight, int space) {
        this.leftRight = leftRight;
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The last position is judged against the item count of the current layout pass.
        boolean last = position == state.getItemCount() - 1;
        // With space 10 and five items, items 0 to 3 get 10 pixels below them and item 4 gets
        // none.
        outRect.set(leftRight, 0, leftRight, last ? 0 : space);
    }
}
