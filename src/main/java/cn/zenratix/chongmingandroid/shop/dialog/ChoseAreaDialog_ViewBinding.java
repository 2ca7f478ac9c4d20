/*
 * Wires a ChoseAreaDialog's close icon and title layout from a view tree into its fields, and
 * clears them again on unbind; a view absent from the tree leaves its field null.
 */
package cn.zenratix.chongmingandroid.shop.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class ChoseAreaDialog_ViewBinding implements Unbinder {
  private ChoseAreaDialog target;

  public ChoseAreaDialog_ViewBinding(ChoseAreaDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findOptionalViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tlTitle = Utils.findOptionalViewAsType(source, R.id.tlTitle, "field 'tlTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChoseAreaDialog target = this.target;
    // A second unbind call fails here, because the first call already set the target reference to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tlTitle = null;
  }
}
