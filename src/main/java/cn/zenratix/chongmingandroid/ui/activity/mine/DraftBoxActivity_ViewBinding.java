/*
 * Fills a DraftBoxActivity's draft list, blank-state container and blank-state image from its view
 * tree, and clears those fields again in unbind. The lookups are optional, so a missing id gives a
 * null field. The one-argument constructor searches the window's decor view, so it needs the
 * content view to be set first.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.SlideRecyclerView;

public class DraftBoxActivity_ViewBinding implements Unbinder {
  private DraftBoxActivity target;

  public DraftBoxActivity_ViewBinding(DraftBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DraftBoxActivity_ViewBinding(DraftBoxActivity target, View source) {
    this.target = target;

    target.recyclerDraft = Utils.findOptionalViewAsType(source, R.id.recycler_draft, "field 'recyclerDraft'", SlideRecyclerView.class);
    target.rlBlank = Utils.findOptionalViewAsType(source, R.id.rl_blank, "field 'rlBlank'", RelativeLayout.class);
    target.ivBlank = Utils.findOptionalViewAsType(source, R.id.iv_blank, "field 'ivBlank'", ImageView.class);
  }

  @Override
  public void unbind() {
    DraftBoxActivity target = this.target;
    // Guards against unbinding twice: after the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerDraft = null;
    target.rlBlank = null;
    target.ivBlank = null;
  }
}
