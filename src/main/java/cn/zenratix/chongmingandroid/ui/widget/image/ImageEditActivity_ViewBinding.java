/*
 * Connects ImageEditActivity's pager and counter fields to views in its layout, and routes clicks
 * on the back and done buttons to onViewClicked. unbind reverses all of it and can run only once.
 */
package cn.zenratix.chongmingandroid.ui.widget.image;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class ImageEditActivity_ViewBinding implements Unbinder {
  private ImageEditActivity target;

  private View ibBackView;
  private View tvDoneView;

  @UiThread
  public ImageEditActivity_ViewBinding(ImageEditActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageEditActivity_ViewBinding(final ImageEditActivity target, View source) {
    this.target = target;

    // Optional lookups leave the field null if the layout lacks the id, whereas the button lookups
    // below fail when their view is missing.
    target.viewPagerImage = Utils.findOptionalViewAsType(source, R.id.view_pager_image, "field 'viewPagerImage'", ViewPager.class);
    target.tvIndex = Utils.findOptionalViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap on
    // done does not run jumpActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onViewClicked'");
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageEditActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerImage = null;
    target.tvIndex = null;

    // Clearing the listeners drops their references to the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
  }
}
