/*
 * Receives the index of the item a loop view has selected.
 */
package cn.zenratix.chongmingandroid.ui.widget.datepicker;

public interface LoopListener {
	/**
	 * 选择回调
	 */
	void onItemSelect(int item);
}
