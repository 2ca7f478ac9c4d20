/*
 * ItemDragHelperCallback calls onItemMove with adapter positions for each step of a drag.
 */
package cn.zenratix.chongmingandroid.ui.widget.recyclerview.helper;

/**
 * An adapter that reorders its items when one is dragged from one position to another.
 */
public interface OnItemMoveListener {

    void onItemMove(int fromPosition, int toPosition);
}
