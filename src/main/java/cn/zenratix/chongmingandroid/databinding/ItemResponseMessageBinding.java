/*
 * Wraps a view tree inflated from item_response_message so callers reach its answer text, edit
 * field and an inner layout without repeated lookups. Either inflate overload builds the tree and
 * hands it to bind, or bind can be called on an existing tree. bind looks up each child by ID and
 * builds the immutable holder only when every one is found.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemResponseMessageBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is a separate field from the public rootView, which holds
   * the view found under the ID rootView.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView answer;

  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout rootView;

  private ItemResponseMessageBinding(@NonNull LinearLayout root, @NonNull TextView answer,
      @NonNull EditText edit, @NonNull LinearLayout rootView) {
    this.root = root;
    this.answer = answer;
    this.edit = edit;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemResponseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResponseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while still returning the item root itself. Adding the root by hand afterwards keeps
    // that return value. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_response_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResponseMessageBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId holds the name of the lookup in progress. Any break jumps to the throw below with
    // that name, so the first absent ID in lookup order is the one reported.
    missingId: {
      missingId = "answer";
      TextView answer = rootView.findViewById(R.id.answer);
      if (answer == null) {
        break missingId;
      }

      missingId = "edit";
      EditText edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      missingId = "rootView";
      // findViewById also checks the view it is called on, so this lookup may match the root
      // itself if the root carries this ID.
      LinearLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      return new ItemResponseMessageBinding((LinearLayout) rootView, answer, edit, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
