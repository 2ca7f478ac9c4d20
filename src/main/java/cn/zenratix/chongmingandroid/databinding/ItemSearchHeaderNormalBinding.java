/*
 * Binds item_search_header_normal: a ConstraintLayout root with a cover image, a pet-eat
 * container, seven text views and a spacer view. inflate builds the tree and defers to bind, which
 * checks ten IDs in declaration order. The holder is constructed only after all ten resolve. The
 * first ID not found stops the chain and is named in the thrown NullPointerException, and later
 * IDs are not looked up. All fields are final, so a binding stays tied to the tree it was built
 * from.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSearchHeaderNormalBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is private, so callers reach the tree only through getRoot and the
   * child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayout llPetEat;

  @NonNull
  public final TextView tvAdult;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNurse;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYoung;

  @NonNull
  public final View viewSpace;

  private ItemSearchHeaderNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull LinearLayout llPetEat, @NonNull TextView tvAdult,
      @NonNull TextView tvDesc, @NonNull TextView tvNurse, @NonNull TextView tvOld,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvYoung,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llPetEat = llPetEat;
    this.tvAdult = tvAdult;
    this.tvDesc = tvDesc;
    this.tvNurse = tvNurse;
    this.tvOld = tvOld;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvYoung = tvYoung;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHeaderNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHeaderNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent during inflation, while attachment is left to addView so the
    // item root is what bind receives. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_search_header_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHeaderNormalBinding bind(@NonNull View rootView) {
    String missingId;
    // Example: if tvNurse is absent, ivCover through tvDesc have already resolved and missingId is
    // "tvNurse" at the break. tvOld onward are never queried.
    missingId: {
      missingId = "ivCover";
      // R.id.ivCover is one app-wide constant also used by the coupon layout. The lookup is scoped
      // to this root, so views in other trees are not matched.
      RoundedImageView ivCover = rootView.findViewById(R.id.ivCover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "llPetEat";
      LinearLayout llPetEat = rootView.findViewById(R.id.llPetEat);
      if (llPetEat == null) {
        break missingId;
      }

      missingId = "tvAdult";
      TextView tvAdult = rootView.findViewById(R.id.tvAdult);
      if (tvAdult == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvNurse";
      TextView tvNurse = rootView.findViewById(R.id.tvNurse);
      if (tvNurse == null) {
        break missingId;
      }

      missingId = "tvOld";
      TextView tvOld = rootView.findViewById(R.id.tvOld);
      if (tvOld == null) {
        break missingId;
      }

      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(R.id.tvTips);
      if (tvTips == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvYoung";
      TextView tvYoung = rootView.findViewById(R.id.tvYoung);
      if (tvYoung == null) {
        break missingId;
      }

      missingId = "viewSpace";
      // Typed as plain View, so only absence of the ID can fail this step.
      View viewSpace = rootView.findViewById(R.id.viewSpace);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Otherwise ClassCastException is thrown, after
      // all lookups have succeeded.
      return new ItemSearchHeaderNormalBinding((ConstraintLayout) rootView, ivCover, llPetEat,
          tvAdult, tvDesc, tvNurse, tvOld, tvTips, tvTitle, tvYoung, viewSpace);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
