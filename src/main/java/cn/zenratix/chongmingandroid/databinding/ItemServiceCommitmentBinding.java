/*
 * Binds the two text views of the item_service_commitment layout. inflate builds the tree and
 * hands its root to bind. bind looks up the content view and then the title view, and either
 * builds the binding or throws a NullPointerException naming the first view it did not find.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemServiceCommitmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scItemContent;

  @NonNull
  public final TextView scItemTitle;

  private ItemServiceCommitmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scItemContent, @NonNull TextView scItemTitle) {
    this.rootView = rootView;
    this.scItemContent = scItemContent;
    this.scItemTitle = scItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCommitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; the
   * inflater still receives parent so the root gets matching LayoutParams.
   */
  @NonNull
  public static ItemServiceCommitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_commitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCommitmentBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The recorded name is the field name, not the resource name: a layout lacking
      // R.id.sc_item_content reports "scItemContent".
      missingId = "scItemContent";
      TextView scItemContent = rootView.findViewById(R.id.sc_item_content);
      if (scItemContent == null) {
        break missingId;
      }

      missingId = "scItemTitle";
      TextView scItemTitle = rootView.findViewById(R.id.sc_item_title);
      if (scItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; content precedes
      // title in the arguments, matching the constructor.
      return new ItemServiceCommitmentBinding((LinearLayout) rootView, scItemContent, scItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
