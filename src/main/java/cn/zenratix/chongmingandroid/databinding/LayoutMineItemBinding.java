/*
 * Holds the views of layout_mine_item: twelve children, six LinearLayouts and six TextViews, under
 * a LinearLayout root. The inflate overloads build the tree from the layout resource and pass it
 * to bind. Bind resolves every child by ID in a fixed order and either constructs the holder or
 * throws, naming the first child it could not find. Fields are public and final, so callers read
 * them directly after binding.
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

public final class LayoutMineItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMineCollect;

  @NonNull
  public final LinearLayout llMineEat;

  @NonNull
  public final LinearLayout llMineHealth;

  @NonNull
  public final LinearLayout llMinePublish;

  @NonNull
  public final LinearLayout llMineTrial;

  @NonNull
  public final LinearLayout llMineWiki;

  @NonNull
  public final TextView tvMineCollect;

  @NonNull
  public final TextView tvMineEat;

  @NonNull
  public final TextView tvMineHealth;

  @NonNull
  public final TextView tvMinePublish;

  @NonNull
  public final TextView tvMineTrial;

  @NonNull
  public final TextView tvMineWiki;

  /**
   * Private, so a holder exists only once bind has found all twelve views. Each field is set once
   * here.
   */
  private LayoutMineItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMineCollect, @NonNull LinearLayout llMineEat,
      @NonNull LinearLayout llMineHealth, @NonNull LinearLayout llMinePublish,
      @NonNull LinearLayout llMineTrial, @NonNull LinearLayout llMineWiki,
      @NonNull TextView tvMineCollect, @NonNull TextView tvMineEat, @NonNull TextView tvMineHealth,
      @NonNull TextView tvMinePublish, @NonNull TextView tvMineTrial, @NonNull TextView tvMineWiki) {
    this.rootView = rootView;
    this.llMineCollect = llMineCollect;
    this.llMineEat = llMineEat;
    this.llMineHealth = llMineHealth;
    this.llMinePublish = llMinePublish;
    this.llMineTrial = llMineTrial;
    this.llMineWiki = llMineWiki;
    this.tvMineCollect = tvMineCollect;
    this.tvMineEat = tvMineEat;
    this.tvMineHealth = tvMineHealth;
    this.tvMinePublish = tvMinePublish;
    this.tvMineTrial = tvMineTrial;
    this.tvMineWiki = tvMineWiki;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to the check
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mine_item, parent, false);
    if (attachToParent) {
      // addView with no index places the root after any children parent already has.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null lookup stores the field name and breaks out of this labeled block. Control then falls
    // to the throw instead of the constructor.
    missingId: {
      // ID naming is mixed: some lookups use underscore IDs such as ll_mine_collect, others
      // camelCase IDs such as llMineEat. A rename in the layout must match the form used here, and
      // the failure message always uses the field name.
      id = R.id.ll_mine_collect;
      LinearLayout llMineCollect = rootView.findViewById(id);
      if (llMineCollect == null) {
        missingId = "llMineCollect";
        break missingId;
      }

      id = R.id.llMineEat;
      LinearLayout llMineEat = rootView.findViewById(id);
      if (llMineEat == null) {
        missingId = "llMineEat";
        break missingId;
      }

      id = R.id.llMineHealth;
      LinearLayout llMineHealth = rootView.findViewById(id);
      if (llMineHealth == null) {
        missingId = "llMineHealth";
        break missingId;
      }

      id = R.id.ll_mine_publish;
      LinearLayout llMinePublish = rootView.findViewById(id);
      if (llMinePublish == null) {
        missingId = "llMinePublish";
        break missingId;
      }

      id = R.id.llMineTrial;
      LinearLayout llMineTrial = rootView.findViewById(id);
      if (llMineTrial == null) {
        missingId = "llMineTrial";
        break missingId;
      }

      id = R.id.llMineWiki;
      LinearLayout llMineWiki = rootView.findViewById(id);
      if (llMineWiki == null) {
        missingId = "llMineWiki";
        break missingId;
      }

      // All six LinearLayouts are checked before any TextView. So a layout missing both llMineWiki
      // and tvMineWiki reports llMineWiki.
      id = R.id.tv_mine_collect;
      TextView tvMineCollect = rootView.findViewById(id);
      if (tvMineCollect == null) {
        missingId = "tvMineCollect";
        break missingId;
      }

      id = R.id.tvMineEat;
      TextView tvMineEat = rootView.findViewById(id);
      if (tvMineEat == null) {
        missingId = "tvMineEat";
        break missingId;
      }

      id = R.id.tvMineHealth;
      TextView tvMineHealth = rootView.findViewById(id);
      if (tvMineHealth == null) {
        missingId = "tvMineHealth";
        break missingId;
      }

      id = R.id.tv_mine_publish;
      TextView tvMinePublish = rootView.findViewById(id);
      if (tvMinePublish == null) {
        missingId = "tvMinePublish";
        break missingId;
      }

      id = R.id.tvMineTrial;
      TextView tvMineTrial = rootView.findViewById(id);
      if (tvMineTrial == null) {
        missingId = "tvMineTrial";
        break missingId;
      }

      id = R.id.tvMineWiki;
      TextView tvMineWiki = rootView.findViewById(id);
      if (tvMineWiki == null) {
        missingId = "tvMineWiki";
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated layout is not a LinearLayout.
      return new LayoutMineItemBinding((LinearLayout) rootView, llMineCollect, llMineEat,
          llMineHealth, llMinePublish, llMineTrial, llMineWiki, tvMineCollect, tvMineEat,
          tvMineHealth, tvMinePublish, tvMineTrial, tvMineWiki);
    }
    // Example: with tv_mine_collect absent and everything before it present, this throws "Missing
    // required view with ID: tvMineCollect".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
