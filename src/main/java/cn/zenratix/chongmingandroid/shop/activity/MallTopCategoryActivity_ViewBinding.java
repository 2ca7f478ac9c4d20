/*
 * Binds four clickable views of a MallTopCategoryActivity to its onViewClicked method and releases
 * them again on unbind. The constructor looks each view up by id in a source view, keeps it in a
 * field and gives it a DebouncingOnClickListener that passes the clicked view to the target.
 * unbind clears the target and every listener, so it can succeed only once per binding.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class MallTopCategoryActivity_ViewBinding implements Unbinder {
  private MallTopCategoryActivity target;

  private View viewSearch;

  private View viewTypeHotMore;

  private View viewTypePraiseMore;

  private View viewProductListCart;

  public MallTopCategoryActivity_ViewBinding(MallTopCategoryActivity target) {
    // With no source given, lookup runs over the activity window's decor view, so the content view
    // must already be set when this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  public MallTopCategoryActivity_ViewBinding(final MallTopCategoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source; the description string names
    // the bound method in that error.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTypeHotMore, "method 'onViewClicked'");
    viewTypeHotMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTypePraiseMore, "method 'onViewClicked'");
    viewTypePraiseMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_product_list_cart, "method 'onViewClicked'");
    viewProductListCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws, so each binding can be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes, which hold the final target reference.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewTypeHotMore.setOnClickListener(null);
    viewTypeHotMore = null;
    viewTypePraiseMore.setOnClickListener(null);
    viewTypePraiseMore = null;
    viewProductListCart.setOnClickListener(null);
    viewProductListCart = null;
  }
}
