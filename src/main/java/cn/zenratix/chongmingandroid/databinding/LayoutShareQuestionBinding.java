/*
 * Wraps layout_share_question, a rounded-corner RCRelativeLayout holding two RecyclerViews and a
 * cancel TextView. The inflate methods inflate the layout and pass its root to bind, which checks
 * each of the three children by id and throws naming the first one absent. Setting adapters and
 * layout managers on the lists falls to the caller.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;

public final class LayoutShareQuestionBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerOther;

  @NonNull
  public final RecyclerView recyclerShare;

  @NonNull
  public final TextView tvCancel;

  private LayoutShareQuestionBinding(@NonNull RCRelativeLayout rootView,
      @NonNull RecyclerView recyclerOther, @NonNull RecyclerView recyclerShare,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.recyclerOther = recyclerOther;
    this.recyclerShare = recyclerShare;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and attaches by hand, so the binding's root is
    // the layout root rather than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareQuestionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "recyclerOther";
      // recycler_other is searched before recycler_share, so if both are absent the error names
      // recyclerOther.
      RecyclerView recyclerOther = rootView.findViewById(R.id.recycler_other);
      if (recyclerOther == null) {
        break missingId;
      }

      missingId = "recyclerShare";
      RecyclerView recyclerShare = rootView.findViewById(R.id.recycler_share);
      if (recyclerShare == null) {
        break missingId;
      }

      missingId = "tvCancel";
      // tv_cancel is the same id used in LayoutPickerDateBinding; each lookup is confined to its
      // own rootView, so the two never collide.
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be an RCRelativeLayout; another root type throws
      // ClassCastException after the three lookups succeed.
      return new LayoutShareQuestionBinding((RCRelativeLayout) rootView, recyclerOther,
          recyclerShare, tvCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
