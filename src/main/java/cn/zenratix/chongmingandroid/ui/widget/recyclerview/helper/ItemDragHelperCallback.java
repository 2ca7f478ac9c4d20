/*
 * Callback for ItemTouchHelper that allows dragging only. getMovementFlags picks drag directions
 * from the layout manager. onMove forwards each move between items of the same view type to the
 * adapter. onSelectedChanged and clearView bracket the drag for holders that implement
 * OnDragVHListener. It holds no state, so one instance serves any list it is attached to.
 */
package cn.zenratix.chongmingandroid.ui.widget.recyclerview.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Drag-to-reorder for a list or grid: the adapter ({@link OnItemMoveListener}) moves the item,
 * the dragged holder ({@link OnDragVHListener}) hears when it is picked up and dropped.
 * Swiping is off.
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        int dragFlags;
        // Grids allow all four directions because a neighbour may be beside or above. A horizontal
        // list allows left and right. Vertical lists, and a missing layout manager, allow up and
        // down.
        if (lm instanceof GridLayoutManager || lm instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else if (lm != null && lm.canScrollHorizontally()) {
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // Zero swipe flags turn swiping off, so onSwiped is never called.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // A target of another view type, or an adapter that cannot reorder, refuses the move. The
        // dragged item then stays where it is while the finger keeps moving.
        if (source.getItemViewType() != target.getItemViewType()
                || !(recyclerView.getAdapter() instanceof OnItemMoveListener)) {
            return false;
        }
        ((OnItemMoveListener) recyclerView.getAdapter())
                .onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move was made, so the next check starts from
        // the new position.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state marks the pick-up, since swiping is off. The idle call made on
        // release is skipped here.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof OnDragVHListener) {
            ((OnDragVHListener) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // clearView runs once the drop has finished, so the holder restores its look after
        // settling.
        if (viewHolder instanceof OnDragVHListener) {
            ((OnDragVHListener) viewHolder).onItemFinish();
        }
        // The base clearView resets the translation and elevation the drag gave the view.
        super.clearView(recyclerView, viewHolder);
    }
}
