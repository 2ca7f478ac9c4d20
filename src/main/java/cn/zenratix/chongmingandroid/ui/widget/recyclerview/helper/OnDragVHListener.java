/*
 * ItemDragHelperCallback calls onItemSelected at pick-up and onItemFinish after the drop.
 */
package cn.zenratix.chongmingandroid.ui.widget.recyclerview.helper;

/**
 * A view holder that shows when it is picked up and put down by a drag.
 */
public interface OnDragVHListener {

    void onItemSelected();

    void onItemFinish();
}
