/*
 * Holds typed references to one child entry of the pet health notes list. Its root is a
 * SwipeMenuLayout holding TextViews, another SwipeMenuLayout, a LinearLayout and a nested
 * LineItemHalfBinding. bind looks up six ids in order, wraps view_line through
 * LineItemHalfBinding.bind, and constructs the binding only when every lookup succeeds.
 */
package cn.zenratix.chongmingandroid.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;

import com.telvelix.view.SwipeMenuLayout;

public final class ItemPetHealthNotesSonBinding implements ViewBinding {

  /**
   * The layout root, named root because the public field rootView is taken by the child with id
   * rootView; getRoot returns this one.
   */
  @NonNull private final SwipeMenuLayout root;

  @NonNull public final TextView date;

  @NonNull public final TextView delete;

  @NonNull public final SwipeMenuLayout llDelete;

  /**
   * Not the layout root: this is the LinearLayout found by id rootView inside it.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView type;

  @NonNull public final LineItemHalfBinding viewLine;

  private ItemPetHealthNotesSonBinding(@NonNull SwipeMenuLayout root, @NonNull TextView date,
      @NonNull TextView delete, @NonNull SwipeMenuLayout llDelete, @NonNull LinearLayout rootView,
      @NonNull TextView type, @NonNull LineItemHalfBinding viewLine) {
    this.root = root;
    this.date = date;
    this.delete = delete;
    this.llDelete = llDelete;
    this.rootView = rootView;
    this.type = type;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPetHealthNotesSonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetHealthNotesSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pet_health_notes_son, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetHealthNotesSonBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "date";
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      missingId = "delete";
      TextView delete = rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      missingId = "llDelete";
      SwipeMenuLayout llDelete = rootView.findViewById(R.id.ll_delete);
      if (llDelete == null) {
        break missingId;
      }

      missingId = "rootView";
      // Named rootView_ because the parameter rootView already holds the root being bound.
      LinearLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "type";
      TextView type = rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      missingId = "viewLine";
      // Found as a plain View and typed by LineItemHalfBinding.bind below; exceptions from that
      // call are not caught here.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }
      LineItemHalfBinding binding_viewLine = LineItemHalfBinding.bind(viewLine);

      // The cast requires the bound root itself to be a SwipeMenuLayout, in addition to the
      // ll_delete child found above.
      return new ItemPetHealthNotesSonBinding((SwipeMenuLayout) rootView, date, delete, llDelete,
          rootView_, type, binding_viewLine);
    }
    // Names the first absent child, e.g. type when date, delete, ll_delete and rootView exist but
    // type does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
