/*
 * Scrolls a loop view to targetIndex in fixed steps. On its first run it computes the remaining
 * offset as the index difference times l times h. Each run then moves totalScrollY by 10 toward
 * the target and posts message 1000. Once less than 1 remains, it cancels the timer and posts
 * 2000.
 */
package cn.zenratix.chongmingandroid.ui.widget.datepicker;

import java.util.Timer;
import java.util.TimerTask;

final class DateTimerTask extends TimerTask {
    float remainingOffset;
    float scrollSpeed;

    final int targetIndex;
    final Timer timer;
    final LoopView loopView;

    DateTimerTask(LoopView loopView, int targetIndex, Timer timer) {
        this.loopView = loopView;
        this.targetIndex = targetIndex;
        this.timer = timer;

        // sentinel: offset not computed yet
        remainingOffset = 2.147484E09F;
        scrollSpeed = 0f;
    }

    @Override
    public final void run() {
        if (remainingOffset == 2.147484E09F) {
            remainingOffset = (targetIndex - LoopView.getSelectItem(loopView)) * loopView.l * loopView.h;
            if (targetIndex > LoopView.getSelectItem(loopView)) {
                scrollSpeed = (float) -1000;
            } else {
                scrollSpeed = (float) 1000;
            }
        }

        if (Math.abs(remainingOffset) < 1) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
        } else {
            // ±1000 × 10 / 1000 gives a step of ∓10.
            int animationDuration = (int) (scrollSpeed * 10 / 1000);

            // 如果剩余的距离小于滑行的距离，则直接将位置挪到终点
            if (Math.abs(remainingOffset) < Math.abs(animationDuration)) {
                // Example: a remaining offset of 3.6 gives a step of -3 by truncation. That leaves
                // 0.6, which ends the task on the next run.
                animationDuration = (int) -remainingOffset;
            }

            loopView.totalScrollY = loopView.totalScrollY - animationDuration;
            remainingOffset = remainingOffset + animationDuration;
            loopView.handler.sendEmptyMessage(1000);
        }
    }
}
