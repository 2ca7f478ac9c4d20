/*
 * Attaches the fragment's annotated views and click handler. The constructor looks each view up in
 * the inflated source and assigns it to the target, and unbind clears those fields again. Views
 * wired to onViewClicked are looked up as required, so a missing one throws. They get a debouncing
 * listener that forwards the click. Text, image, sort label, list and fold views use optional
 * lookups and stay null when the layout lacks them. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package cn.zenratix.chongmingandroid.cmSearch.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.view.FoldViewLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.synolio.view.condition_view.CMSearchConditionView;

public class CMSearchMallFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the marker that bindings were already cleared.
   */
  private CMSearchMallFragment target;

  /**
   * Kept so unbind can detach the click listeners. llSort and viewClick have no field on the
   * fragment, so these references are the only handles to them.
   */
  private View ctAllClickView;
  private View ctCatClickView;
  private View ctDogClickView;
  private View llSortClickView;
  private View viewClickClickView;

  public CMSearchMallFragment_ViewBinding(CMSearchMallFragment target, View source) {
    this.target = target;
    target.resultConditionProduct = Utils.findOptionalViewAsType(source, R.id.result_condition_product, "field 'resultConditionProduct'", CMSearchConditionView.class);
    target.resultRecycler = Utils.findOptionalViewAsType(source, R.id.search_result_recycler, "field 'resultRecycler'", RecyclerView.class);
    target.foldView = Utils.findOptionalViewAsType(source, R.id.foldViewChannel, "field 'foldView'", FoldViewLayout.class);
    View view;
    // Looked up once as a plain View so the same instance can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.ctAll, "method 'onViewClicked'");
    target.ctAll = Utils.castView(view, R.id.ctAll, "field 'ctAll'", ConstraintLayout.class);
    ctAllClickView = view;
    // Debounced, so rapid repeated taps do not run onViewClicked several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAll = Utils.findOptionalViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    target.ivAll = Utils.findOptionalViewAsType(source, R.id.ivAll, "field 'ivAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ctCat, "method 'onViewClicked'");
    target.ctCat = Utils.castView(view, R.id.ctCat, "field 'ctCat'", ConstraintLayout.class);
    ctCatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCat = Utils.findOptionalViewAsType(source, R.id.tvCat, "field 'tvCat'", TextView.class);
    target.ivCat = Utils.findOptionalViewAsType(source, R.id.ivCat, "field 'ivCat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ctDog, "method 'onViewClicked'");
    target.ctDog = Utils.castView(view, R.id.ctDog, "field 'ctDog'", ConstraintLayout.class);
    ctDogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDog = Utils.findOptionalViewAsType(source, R.id.tvDog, "field 'tvDog'", TextView.class);
    target.ivDog = Utils.findOptionalViewAsType(source, R.id.ivDog, "field 'ivDog'", ImageView.class);
    target.tvSort = Utils.findOptionalViewAsType(source, R.id.tvSort, "field 'tvSort'", TextView.class);
    // The header views use required lookups: a layout without them fails here rather than later in
    // the header callbacks.
    target.clBannerContent = Utils.findRequiredViewAsType(source, R.id.clBannerContent, "field 'clBannerContent'", ConstraintLayout.class);
    target.bannerHeaderSearch = Utils.findRequiredViewAsType(source, R.id.banner_header_search, "field 'bannerHeaderSearch'", ConvenientBanner.class);
    target.normalHeaderSearch = Utils.findRequiredViewAsType(source, R.id.normal_header_search, "field 'normalHeaderSearch'", ConvenientBanner.class);
    target.rvBannerIndicator = Utils.findRequiredViewAsType(source, R.id.rv_banner_indicator, "field 'rvBannerIndicator'", RecyclerView.class);
    target.cvBannerHeaderSearch = Utils.findRequiredViewAsType(source, R.id.cvBannerHeaderSearch, "field 'cvBannerHeaderSearch'", CardView.class);
    target.cvNormalHeaderSearch = Utils.findRequiredViewAsType(source, R.id.cvNormalHeaderSearch, "field 'cvNormalHeaderSearch'", CardView.class);
    // Click-only binding. The view is not stored on the fragment, only here for unbind.
    view = Utils.findRequiredView(source, R.id.llSort, "method 'onViewClicked'");
    llSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewClick, "method 'onViewClicked'");
    viewClickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears the fragment's fields and detaches every click listener, so the views no longer call
   * into the fragment.
   */
  @Override
  public void unbind() {
    CMSearchMallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so any later unbind call hits the guard above.
    this.target = null;

    target.resultConditionProduct = null;
    target.resultRecycler = null;
    target.foldView = null;
    target.ctAll = null;
    target.tvAll = null;
    target.ivAll = null;
    target.ctCat = null;
    target.tvCat = null;
    target.ivCat = null;
    target.ctDog = null;
    target.tvDog = null;
    target.ivDog = null;
    target.tvSort = null;
    target.clBannerContent = null;
    target.bannerHeaderSearch = null;
    target.normalHeaderSearch = null;
    target.rvBannerIndicator = null;
    target.cvBannerHeaderSearch = null;
    target.cvNormalHeaderSearch = null;

    // Listeners are removed before the references are dropped, because the anonymous listeners
    // still hold the fragment.
    ctAllClickView.setOnClickListener(null);
    ctAllClickView = null;
    ctCatClickView.setOnClickListener(null);
    ctCatClickView = null;
    ctDogClickView.setOnClickListener(null);
    ctDogClickView = null;
    llSortClickView.setOnClickListener(null);
    llSortClickView = null;
    viewClickClickView.setOnClickListener(null);
    viewClickClickView = null;
  }
}
