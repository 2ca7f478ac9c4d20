/*
 * Binds the search answer fragment layout, rooted in a LinearLayout, to a nested LinearLayout, a
 * RecyclerView and four TextViews as final fields. inflate builds the tree from
 * R.layout.fragment_mine_search_answer and then calls bind, which is also usable on an existing
 * root. bind looks up the six ids in field order and throws a NullPointerException naming the
 * first one it cannot find. Any binding it returns therefore has every field set.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class FragmentMineSearchAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDog;

  @NonNull
  public final TextView tvPublish;

  private FragmentMineSearchAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTips, @NonNull RecyclerView recyclerview, @NonNull TextView tvCat,
      @NonNull TextView tvDefault, @NonNull TextView tvDog, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.llTips = llTips;
    this.recyclerview = recyclerview;
    this.tvCat = tvCat;
    this.tvDefault = tvDefault;
    this.tvDog = tvDog;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineSearchAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the result is not
    // yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineSearchAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here, and attaching happens below only when
    // requested, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_mine_search_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineSearchAnswerBinding bind(@NonNull View rootView) {
    String id;
    // Checks run llTips, recyclerview, tvCat, tvDefault, tvDog, tvPublish; a layout missing both
    // tv_cat and tv_publish throws with "tvCat" alone.
    missingId: {
      LinearLayout llTips = rootView.findViewById(R.id.ll_tips);
      if (llTips == null) {
        id = "llTips";
        break missingId;
      }

      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        id = "recyclerview";
        break missingId;
      }

      TextView tvCat = rootView.findViewById(R.id.tv_cat);
      if (tvCat == null) {
        id = "tvCat";
        break missingId;
      }

      TextView tvDefault = rootView.findViewById(R.id.tv_default);
      if (tvDefault == null) {
        id = "tvDefault";
        break missingId;
      }

      TextView tvDog = rootView.findViewById(R.id.tv_dog);
      if (tvDog == null) {
        id = "tvDog";
        break missingId;
      }

      TextView tvPublish = rootView.findViewById(R.id.tv_publish);
      if (tvPublish == null) {
        id = "tvPublish";
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the cast fails unless the root is a
      // LinearLayout.
      return new FragmentMineSearchAnswerBinding((LinearLayout) rootView, llTips, recyclerview,
          tvCat, tvDefault, tvDog, tvPublish);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
