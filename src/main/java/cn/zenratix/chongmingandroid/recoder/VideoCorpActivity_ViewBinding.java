/*
 * Binds a VideoCorpActivity to its layout through ButterKnife. The constructor looks up three
 * optional views into the activity's fields and gives the back and next views debounced click
 * handlers, both routed to onViewClicked. unbind releases everything once; a second call throws.
 */
package cn.zenratix.chongmingandroid.recoder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.image.CircularProgressView;

public class VideoCorpActivity_ViewBinding implements Unbinder {
  private VideoCorpActivity target;

  private View ivBack;

  private View tvNext;

  public VideoCorpActivity_ViewBinding(VideoCorpActivity target) {
    // The decor view is the search root here, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VideoCorpActivity_ViewBinding(final VideoCorpActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave the field null when the id is absent from the layout.
    target.tvVideoTimer = Utils.findOptionalViewAsType(source, R.id.tv_video_timer, "field 'tvVideoTimer'", TextView.class);
    target.progressView = Utils.findOptionalViewAsType(source, R.id.progress_circular, "field 'progressView'", CircularProgressView.class);
    target.linearLayout = Utils.findOptionalViewAsType(source, R.id.ll_progress, "field 'linearLayout'", LinearLayout.class);
    // Required lookup fails if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoCorpActivity target = this.target;
    // A null target marks an instance that has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideoTimer = null;
    target.progressView = null;
    target.linearLayout = null;

    // Clearing the listeners drops the anonymous handlers' references to the activity.
    ivBack.setOnClickListener(null);
    ivBack = null;
    tvNext.setOnClickListener(null);
    tvNext = null;
  }
}
