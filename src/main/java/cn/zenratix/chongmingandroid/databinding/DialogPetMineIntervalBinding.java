/*
 * Binds the dialog_pet_mine_interval layout to typed fields: three LoopView children, two
 * TextViews and an RCRelativeLayout root. inflate builds the tree and hands its root to bind,
 * which resolves the five children by id and creates the instance; bind also works alone on a tree
 * inflated elsewhere. Fields are final and set once, and a missing child stops binding with a
 * NullPointerException naming it.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.datepicker.LoopView;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;

public final class DialogPetMineIntervalBinding implements ViewBinding {
  /**
   * bind casts the given view to RCRelativeLayout, so the layout's root must be of that class or
   * binding throws ClassCastException.
   */
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final LoopView lvInterval;

  @NonNull
  public final LoopView lvText;

  @NonNull
  public final LoopView lvTimeType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  private DialogPetMineIntervalBinding(@NonNull RCRelativeLayout rootView,
      @NonNull LoopView lvInterval, @NonNull LoopView lvText, @NonNull LoopView lvTimeType,
      @NonNull TextView tvCancel, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.lvInterval = lvInterval;
    this.lvText = lvText;
    this.lvTimeType = lvTimeType;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPetMineIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPetMineIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout root itself, with
    // parent used only for layout params; for attachToParent true, parent must be non-null since
    // addView is called directly.
    View root = inflater.inflate(R.layout.dialog_pet_mine_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPetMineIntervalBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup records the field name and leaves the labeled block for the throw below.
    // The three LoopView ids are checked before tvCancel and tvCommit, so a tree lacking both
    // lvTimeType and tvCommit reports "Missing required view with ID: lvTimeType".
    missingId: {
      id = R.id.lvInterval;
      LoopView lvInterval = rootView.findViewById(id);
      if (lvInterval == null) {
        missingId = "lvInterval";
        break missingId;
      }

      id = R.id.lvText;
      LoopView lvText = rootView.findViewById(id);
      if (lvText == null) {
        missingId = "lvText";
        break missingId;
      }

      id = R.id.lvTimeType;
      LoopView lvTimeType = rootView.findViewById(id);
      if (lvTimeType == null) {
        missingId = "lvTimeType";
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        missingId = "tvCommit";
        break missingId;
      }

      // Runs only when all five children were found; the cast is the last point of failure.
      return new DialogPetMineIntervalBinding((RCRelativeLayout) rootView, lvInterval, lvText,
          lvTimeType, tvCancel, tvCommit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
