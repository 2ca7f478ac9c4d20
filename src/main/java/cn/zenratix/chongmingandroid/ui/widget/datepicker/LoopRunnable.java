/*
 * Passes the loop view's selected index, from getSelectItem, to its loop listener when run.
 */
package cn.zenratix.chongmingandroid.ui.widget.datepicker;

final class LoopRunnable implements Runnable {
	final LoopView loopView;

	LoopRunnable(LoopView loopView) {
		this.loopView = loopView;
	}

	@Override
	public final void run() {
		loopView.loopListener.onItemSelect(LoopView.getSelectItem(loopView));
	}
}
