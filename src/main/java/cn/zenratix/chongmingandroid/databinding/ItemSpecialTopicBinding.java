/*
 * Binds the views of the item_special_topic layout, which has a ConstraintLayout root. inflate
 * builds the tree and passes its root to bind. bind looks up a cover image, its RCRelativeLayout
 * container and three text views in order, and either returns the binding or throws a
 * NullPointerException naming the first absent view.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;

public final class ItemSpecialTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * bind assigns the lookup result to this type, so the view with this ID must be an
   * RCRelativeLayout or a subclass; a plain RelativeLayout there makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RCRelativeLayout rlCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ItemSpecialTopicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull RCRelativeLayout rlCover, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rlCover = rlCover;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's LayoutParams here; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_special_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialTopicBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivCover";
      ImageView ivCover = rootView.findViewById(R.id.ivCover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "rlCover";
      // Looked up after ivCover, so if both are absent the error names "ivCover".
      RCRelativeLayout rlCover = rootView.findViewById(R.id.rlCover);
      if (rlCover == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNumber";
      TextView tvNumber = rootView.findViewById(R.id.tvNumber);
      if (tvNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ItemSpecialTopicBinding((ConstraintLayout) rootView, ivCover, rlCover, tvContent,
          tvName, tvNumber);
    }
    // Only a break reaches here, so missingId always holds the name of a view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
