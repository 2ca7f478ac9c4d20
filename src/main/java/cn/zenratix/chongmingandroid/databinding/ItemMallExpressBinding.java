/*
 * Binds the item_mall_express layout. The inflate methods create the view tree and pass its root
 * to bind. bind finds eight child views by ID in a fixed order and hands them to the private
 * constructor. A null lookup ends bind with a NullPointerException naming the first missing view,
 * so a returned binding has every field set.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemMallExpressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * viewClick and viewSplit are declared as plain View. Any view type that the layout puts under
   * these IDs is accepted without a cast failure.
   */
  @NonNull
  public final View viewClick;

  @NonNull
  public final View viewSplit;

  /**
   * The argument order must follow the return statement in bind. tvContent, tvName, tvStatus and
   * tvTime share the TextView type, so swapping two of them would still compile.
   */
  private ItemMallExpressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RecyclerView rvContent,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull View viewClick, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rvContent = rvContent;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewClick = viewClick;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. attachToRoot false makes the call return the
    // inflated root, and attaching is done below only when asked.
    View root = inflater.inflate(R.layout.item_mall_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallExpressBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step stores the field name in missingId before breaking out, so the message after the
    // block names the lookup that failed.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        missingId = "clContent";
        break missingId;
      }

      id = R.id.rvContent;
      // rvContent is only looked up here. This class sets no adapter or layout manager on it.
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        missingId = "rvContent";
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        missingId = "tvStatus";
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        missingId = "viewClick";
        break missingId;
      }

      id = R.id.viewSplit;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        missingId = "viewSplit";
        break missingId;
      }

      // Needs the root to be a ConstraintLayout. That cast is checked only after all eight lookups
      // succeed.
      return new ItemMallExpressBinding((ConstraintLayout) rootView, clContent, rvContent, tvContent,
          tvName, tvStatus, tvTime, viewClick, viewSplit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
