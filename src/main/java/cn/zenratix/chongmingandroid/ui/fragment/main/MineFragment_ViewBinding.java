/*
 * Attaches one shared listener to each view of the Mine tab and removes it on unbind. views keeps
 * each looked-up view at the same index as its id in CLICKS, so unbind can reach every view
 * without looking it up again.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

/**
 * Forwards clicks on the Mine tab's settings, follow and fans counts, profile card, publications,
 * collections, orders, coupons, badges, trials, wiki, pet food, pet diet and health entries to
 * onClick. A missing view id fails the constructor.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private static final int[] CLICKS = {R.id.iv_mine_set, R.id.ll_attention, R.id.ll_fans, R.id.rl_avatar,
      R.id.tv_complete_info, R.id.ll_mine_publish, R.id.ll_mine_collect, R.id.ll_mine_all, R.id.ll_mine_Coupon,
      R.id.llMineBadge, R.id.llMineTrial, R.id.llMineWiki, R.id.llMinePetFood, R.id.rlMinePayBack, R.id.rlMinePay,
      R.id.rlMineSend, R.id.rlMineReceive, R.id.rlMineJude, R.id.llMineAllOrder, R.id.llMineEat, R.id.llMineHealth};

  private MineFragment target;

  private final View[] views = new View[CLICKS.length];

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;
    // One listener instance serves every view. doClick receives the tapped view, so onClick can
    // switch on its id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    for (int i = 0; i < CLICKS.length; i++) {
      // The description string appears in the exception's message when an id is absent from the
      // layout.
      views[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onClick'");
      views[i].setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    // A null target marks the bindings as released, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    for (int i = 0; i < views.length; i++) {
      views[i].setOnClickListener(null);
      views[i] = null;
    }
  }
}
