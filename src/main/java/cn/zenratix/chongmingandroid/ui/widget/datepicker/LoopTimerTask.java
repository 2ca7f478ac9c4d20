/*
 * Flings a loop view. The velocity is clamped to ±2000 on the first run. Each run moves
 * totalScrollY by about velocity/100, against the velocity's sign, and then decays the velocity by
 * 20. When the magnitude is 20 or less, the task cancels the timer and posts message 2000.
 */
package cn.zenratix.chongmingandroid.ui.widget.datepicker;

import java.util.Timer;
import java.util.TimerTask;

final class LoopTimerTask extends TimerTask {
	final float initialVelocity;
	final Timer timer;
	final LoopView loopView;

	float velocity;

	LoopTimerTask(LoopView loopView, float initialVelocity, Timer timer) {
		this.loopView = loopView;
		this.initialVelocity = initialVelocity;
		this.timer = timer;

		// sentinel: velocity not initialized yet
		velocity = 2.147484E09F;
	}

	@Override
	public final void run() {

		if (velocity == 2.147484E09F) {
			// 处理每次拖拽的速度 不应该超过最大速度2000 或者 最小速度-2000
			if (Math.abs(initialVelocity) > 2000.0F) {
				if (initialVelocity > 0) {
					velocity = 2000.0F;
				} else {
					velocity = -2000.0F;
				}
			} else {
				velocity = initialVelocity;
			}
		}
		if (Math.abs(velocity) >= 0F && Math.abs(velocity) <= 20.0F) {

			timer.cancel();
			loopView.handler.sendEmptyMessage(2000);
		} else {
			// Example: 2000 gives a step of 20. The next run's 1980 gives 19 after truncation.
			int animationDuration = (int) (velocity * 10 / 1000);

			// 滑动后的位置
			loopView.totalScrollY = loopView.totalScrollY - animationDuration;
			// Without looping, the scroll is clamped at either end. Setting velocity to ±40 means
			// it becomes ±20 after the decay, so the next run stops.
			if (!loopView.isLoop) {
				// 得到从最顶部到中间位置的总高度
				int outOffset = (int) (-loopView.positon * (loopView.l * loopView.h));
				// 得到从最底部到中间位置的总高度
				int outOffset2 = (int) ((loopView.arrayList.size() - 1 - loopView.positon) * (loopView.l * loopView.h));
				if (loopView.totalScrollY <= outOffset) {
					velocity = 40;
					loopView.totalScrollY = outOffset;
				} else if (loopView.totalScrollY >= outOffset2) {
					loopView.totalScrollY = outOffset2;
					velocity = -40;
				}
			}

			if (velocity < 0) {
				velocity = velocity + 20.0F;
			} else {
				velocity = velocity - 20.0F;
			}
			// 开启画布绘制
			loopView.handler.sendEmptyMessage(1000);
		}

	}
}
