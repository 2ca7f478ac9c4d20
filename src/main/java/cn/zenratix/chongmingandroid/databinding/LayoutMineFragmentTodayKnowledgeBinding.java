/*
 * Wraps an inflated layout_mine_fragment_today_knowledge tree and exposes nine of its children as
 * typed fields, so callers avoid repeated lookups. Both inflate overloads end in bind. Bind looks
 * up each child by ID in alphabetical field order. It then either builds the holder or throws,
 * naming the first view it could not find. The root must be a RelativeLayout, and getRoot hands it
 * back for attaching to a host.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class LayoutMineFragmentTodayKnowledgeBinding implements ViewBinding {
  /**
   * Root of the tree, private so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddPet;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivMineAll;

  @NonNull
  public final LinearLayout llMineAll;

  @NonNull
  public final LinearLayout llPetEmpty;

  @NonNull
  public final RecyclerView rvPetContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final TextView tvMineAll;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null and never
   * reassigned.
   */
  private LayoutMineFragmentTodayKnowledgeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddPet, @NonNull ImageView ivEmpty, @NonNull ImageView ivMineAll,
      @NonNull LinearLayout llMineAll, @NonNull LinearLayout llPetEmpty,
      @NonNull RecyclerView rvPetContent, @NonNull TextView tvContent, @NonNull TextView tvDayTitle,
      @NonNull TextView tvMineAll) {
    this.rootView = rootView;
    this.btnAddPet = btnAddPet;
    this.ivEmpty = ivEmpty;
    this.ivMineAll = ivMineAll;
    this.llMineAll = llMineAll;
    this.llPetEmpty = llPetEmpty;
    this.rvPetContent = rvPetContent;
    this.tvContent = tvContent;
    this.tvDayTitle = tvDayTitle;
    this.tvMineAll = tvMineAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineFragmentTodayKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineFragmentTodayKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching
    // always happens in the next step. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_mine_fragment_today_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineFragmentTodayKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Any lookup below that returns null records the field name and breaks out of this block,
    // which skips the constructor. findViewById searches the root and its descendants.
    missingId: {
      id = R.id.btnAddPet;
      Button btnAddPet = rootView.findViewById(id);
      if (btnAddPet == null) {
        missingId = "btnAddPet";
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        missingId = "ivEmpty";
        break missingId;
      }

      // The resource ID uses underscores, but a failure reports the field name, so a missing
      // iv_mine_all shows up as ivMineAll.
      id = R.id.iv_mine_all;
      ImageView ivMineAll = rootView.findViewById(id);
      if (ivMineAll == null) {
        missingId = "ivMineAll";
        break missingId;
      }

      id = R.id.ll_mine_all;
      LinearLayout llMineAll = rootView.findViewById(id);
      if (llMineAll == null) {
        missingId = "llMineAll";
        break missingId;
      }

      id = R.id.llPetEmpty;
      LinearLayout llPetEmpty = rootView.findViewById(id);
      if (llPetEmpty == null) {
        missingId = "llPetEmpty";
        break missingId;
      }

      id = R.id.rvPetContent;
      RecyclerView rvPetContent = rootView.findViewById(id);
      if (rvPetContent == null) {
        missingId = "rvPetContent";
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      id = R.id.tv_day_title;
      TextView tvDayTitle = rootView.findViewById(id);
      if (tvDayTitle == null) {
        missingId = "tvDayTitle";
        break missingId;
      }

      id = R.id.tv_mine_all;
      TextView tvMineAll = rootView.findViewById(id);
      if (tvMineAll == null) {
        missingId = "tvMineAll";
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutMineFragmentTodayKnowledgeBinding((RelativeLayout) rootView, btnAddPet,
          ivEmpty, ivMineAll, llMineAll, llPetEmpty, rvPetContent, tvContent, tvDayTitle, tvMineAll);
    }
    // Reached only through a break. If both ivEmpty and tvContent were absent, the message would
    // read "Missing required view with ID: ivEmpty", since the lookups stop at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
