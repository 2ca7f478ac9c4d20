/*
 * Binds the activity_search_pet layout, whose root is a LinearLayout, to eight typed child views.
 * inflate builds the tree from the layout resource and hands its root to bind. bind looks up each
 * ID in a fixed order and either builds the object or throws, naming the first view it could not
 * find.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ActivitySearchPetBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the other search bindings here, so getRoot returns a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInputPet;

  @NonNull
  public final ImageView ivBlank;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerSearchPet;

  @NonNull
  public final RelativeLayout rlBlank;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ActivitySearchPetBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInputPet,
      @NonNull ImageView ivBlank, @NonNull ImageView ivClear, @NonNull ImageView ivClose,
      @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerSearchPet,
      @NonNull RelativeLayout rlBlank, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.edtInputPet = edtInputPet;
    this.ivBlank = ivBlank;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.recyclerSearchPet = recyclerSearchPet;
    this.rlBlank = rlBlank;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated LinearLayout itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_search_pet, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPetBinding bind(@NonNull View rootView) {
    // Each step records the field name reported if its view is missing.
    String missingId;
    // Each failed lookup breaks out to the throw below. For example, if rl_blank is missing, the
    // six earlier views are found, tv_content is never searched, and the message ends in rlBlank.
    missingId: {
      missingId = "edtInputPet";
      EditText edtInputPet = rootView.findViewById(R.id.edt_input_pet);
      if (edtInputPet == null) {
        break missingId;
      }

      missingId = "ivBlank";
      ImageView ivBlank = rootView.findViewById(R.id.iv_blank);
      if (ivBlank == null) {
        break missingId;
      }

      missingId = "ivClear";
      ImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivSearch";
      ImageView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      missingId = "recyclerSearchPet";
      RecyclerView recyclerSearchPet = rootView.findViewById(R.id.recycler_search_pet);
      if (recyclerSearchPet == null) {
        break missingId;
      }

      missingId = "rlBlank";
      RelativeLayout rlBlank = rootView.findViewById(R.id.rl_blank);
      if (rlBlank == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of any other type raises a
      // ClassCastException here.
      return new ActivitySearchPetBinding((LinearLayout) rootView, edtInputPet, ivBlank, ivClear,
          ivClose, ivSearch, recyclerSearchPet, rlBlank, tvContent);
    }
    // Reached only through a break, so missingId names the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
