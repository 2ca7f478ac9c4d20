/*
 * Binds the pop_search layout, rooted at a RelativeLayout, to typed fields for a RecyclerView, a
 * blank-state RelativeLayout with its image, and a content TextView. Instances come only from
 * bind, which both inflate overloads call after inflating.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class PopSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlank;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final RelativeLayout rlBlank;

  @NonNull
  public final TextView tvContent;

  private PopSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBlank,
      @NonNull RecyclerView recyclerSearch, @NonNull RelativeLayout rlBlank,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivBlank = ivBlank;
    this.recyclerSearch = recyclerSearch;
    this.rlBlank = rlBlank;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root; attaching happens
    // next, only on request.
    View root = inflater.inflate(R.layout.pop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSearchBinding bind(@NonNull View rootView) {
    String missingId;
    // The first missing id ends the lookups. A tree without rl_blank, for example, fails with
    // rlBlank, and tvContent is never searched.
    missingId: {
      ImageView ivBlank = rootView.findViewById(R.id.iv_blank);
      if (ivBlank == null) {
        missingId = "ivBlank";
        break missingId;
      }

      RecyclerView recyclerSearch = rootView.findViewById(R.id.recycler_search);
      if (recyclerSearch == null) {
        missingId = "recyclerSearch";
        break missingId;
      }

      RelativeLayout rlBlank = rootView.findViewById(R.id.rl_blank);
      if (rlBlank == null) {
        missingId = "rlBlank";
        break missingId;
      }

      // This id constant comes from the R class of the com.ypx.imagepicker package, not the app's
      // own R. The search matches whichever view in this tree carries that id value.
      TextView tvContent = rootView.findViewById(com.ypx.imagepicker.R.id.tv_content);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      // Requires the root itself to be a RelativeLayout, or this cast throws ClassCastException.
      return new PopSearchBinding((RelativeLayout) rootView, ivBlank, recyclerSearch, rlBlank,
          tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
