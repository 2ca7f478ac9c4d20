/*
 * Holds typed references to the ten child views of the item_mine_tickling layout, whose root is a
 * ConstraintLayout. inflate creates the layout and hands its root to bind; bind can also be called
 * directly on a view built elsewhere. bind finds the children one by one and constructs the
 * binding only when every lookup returns a view, so the public fields of any instance it returns
 * are all filled.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemMineTicklingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * ivOne, ivTwo and ivThree share the ImageView type, so nothing in the types tells them apart;
   * only their ids and the constructor's argument order do.
   */
  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewSpace;

  /**
   * Arguments are positional and ivThree comes before ivTwo; since both are ImageView, swapping
   * them here or in the call in bind would compile and silently store each view in the other's
   * field.
   */
  private ItemMineTicklingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivOne, @NonNull ImageView ivThree, @NonNull ImageView ivTwo,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llPic, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llHead = llHead;
    this.llPic = llPic;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTicklingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTicklingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // needs, while a non-null parent still supplies layout parameters; addView then attaches it
    // when requested.
    View root = inflater.inflate(R.layout.item_mine_tickling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTicklingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      // The lookups run in alphabetical field order, not layout order, so with several ids missing
      // the message names the first in that order; if both ivThree and ivTwo are absent, it
      // reports ivThree.
      missingId = "ivHead";
      ImageView ivHead = rootView.findViewById(R.id.ivHead);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "ivOne";
      ImageView ivOne = rootView.findViewById(R.id.ivOne);
      if (ivOne == null) {
        break missingId;
      }

      missingId = "ivThree";
      ImageView ivThree = rootView.findViewById(R.id.ivThree);
      if (ivThree == null) {
        break missingId;
      }

      missingId = "ivTwo";
      ImageView ivTwo = rootView.findViewById(R.id.ivTwo);
      if (ivTwo == null) {
        break missingId;
      }

      missingId = "llHead";
      LinearLayout llHead = rootView.findViewById(R.id.llHead);
      if (llHead == null) {
        break missingId;
      }

      missingId = "llPic";
      LinearLayout llPic = rootView.findViewById(R.id.llPic);
      if (llPic == null) {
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

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "viewSpace";
      View viewSpace = rootView.findViewById(R.id.viewSpace);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemMineTicklingBinding((ConstraintLayout) rootView, ivHead, ivOne, ivThree,
          ivTwo, llHead, llPic, tvContent, tvName, tvTime, viewSpace);
    }
    // Thrown as NullPointerException with the failing field name, e.g. "Missing required view with
    // ID: viewSpace" when only the last lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
