/*
 * Binds the views of the activity_draft_box layout to typed fields in the same way. The inflate
 * methods end in bind, and bind looks up each view under the root, throwing with the name of the
 * first one missing. The included toolbar is kept as a nested CustomToolbarBinding.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.SlideRecyclerView;

public final class ActivityDraftBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built by CustomToolbarBinding.bind over the view with id includeTopTitle. The
   * toolbar's children are reached through it.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final ImageView ivBlank;

  @NonNull
  public final SlideRecyclerView recyclerDraft;

  @NonNull
  public final RelativeLayout rlBlank;

  @NonNull
  public final TextView tvContent;

  private ActivityDraftBoxBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull ImageView ivBlank,
      @NonNull SlideRecyclerView recyclerDraft, @NonNull RelativeLayout rlBlank,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.ivBlank = ivBlank;
    this.recyclerDraft = recyclerDraft;
    this.rlBlank = rlBlank;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDraftBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraftBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the inflated root rather than parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_draft_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraftBoxBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up, reported if it is missing.
    String missingName;
    missingId: {
      // Set before its lookup, so a break reports this field's name. For example, without
      // includeTopTitle the message ends in "includeTopTitle".
      missingName = "includeTopTitle";
      View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
      if (includeTopTitle == null) {
        break missingId;
      }
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      missingName = "ivBlank";
      ImageView ivBlank = rootView.findViewById(R.id.iv_blank);
      if (ivBlank == null) {
        break missingId;
      }

      missingName = "recyclerDraft";
      SlideRecyclerView recyclerDraft = rootView.findViewById(R.id.recycler_draft);
      if (recyclerDraft == null) {
        break missingId;
      }

      missingName = "rlBlank";
      RelativeLayout rlBlank = rootView.findViewById(R.id.rl_blank);
      if (rlBlank == null) {
        break missingId;
      }

      missingName = "tvContent";
      // tv_content comes from the image picker library's R class, not from this app's R.
      TextView tvContent = rootView.findViewById(com.ypx.imagepicker.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException unless the
      // layout root is a LinearLayout.
      return new ActivityDraftBoxBinding((LinearLayout) rootView, binding_includeTopTitle, ivBlank,
          recyclerDraft, rlBlank, tvContent);
    }
    // Reached only via a break, and it names the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
