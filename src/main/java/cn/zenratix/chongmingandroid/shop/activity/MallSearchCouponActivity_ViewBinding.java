/*
 * Binds at construction and releases in unbind(), which may run only once. Each entry of CLICKED
 * is looked up under the source view and kept at the same index of views, so the two arrays stay
 * parallel and unbind can walk them to drop listeners and references.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

/**
 * Butter Knife binder for the coupon's product search: it wires the search box, cart, channel,
 * sort and filter taps of its @OnClick list to onViewClicked and unwires them in unbind().
 */
public class MallSearchCouponActivity_ViewBinding implements Unbinder {
  private static final int[] CLICKED = {
      R.id.iv_back, R.id.et_clear, R.id.rl_mall_home_cart, R.id.tv_delete, R.id.llSort, R.id.viewCover,
      R.id.ctAll, R.id.ctCat, R.id.ctDog, R.id.viewClick, R.id.llShaky, R.id.viewClickInfo, R.id.llMultiple,
      R.id.viewClickCategory, R.id.ctCategoryAll, R.id.ctSale, R.id.ctPriceUp, R.id.ctPriceDown};

  private MallSearchCouponActivity target;

  private final View[] views = new View[CLICKED.length];

  public MallSearchCouponActivity_ViewBinding(MallSearchCouponActivity target) {
    // Without a source view, the activity's whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MallSearchCouponActivity_ViewBinding(final MallSearchCouponActivity target, View source) {
    this.target = target;
    for (int i = 0; i < CLICKED.length; i++) {
      // findRequiredView throws when an id is missing, so every id in CLICKED must exist in the
      // layout.
      views[i] = Utils.findRequiredView(source, CLICKED[i], "method 'onViewClicked'");
      views[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    for (int i = 0; i < views.length; i++) {
      views[i].setOnClickListener(null);
      views[i] = null;
    }
  }
}
