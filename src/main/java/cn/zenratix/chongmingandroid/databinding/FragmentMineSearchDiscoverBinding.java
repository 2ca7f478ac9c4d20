/*
 * Gives typed access to the views of R.layout.fragment_mine_search_discover. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up six child views by ID and
 * passes them, with the root, to the private constructor. Because bind is the only path to that
 * constructor, every public field is non-null once an instance exists. The root must be a
 * LinearLayout, or the cast in bind throws.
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

public final class FragmentMineSearchDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDog;

  /**
   * Only bind calls this, after each lookup has returned a non-null view, so the fields are set
   * once and never reassigned.
   */
  private FragmentMineSearchDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTips, @NonNull LinearLayout llTopTitle,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvCat, @NonNull TextView tvDefault,
      @NonNull TextView tvDog) {
    this.rootView = rootView;
    this.llTips = llTips;
    this.llTopTitle = llTopTitle;
    this.recyclerview = recyclerview;
    this.tvCat = tvCat;
    this.tvDefault = tvDefault;
    this.tvDog = tvDog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMineSearchDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineSearchDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. A non-null parent only supplies layout params, and attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.fragment_mine_search_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineSearchDiscoverBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId names the lookup in progress, and a null result breaks out of the block to the
    // throw, so only the first absent view is reported. For example, if ll_tips exists but
    // ll_top_title doesn't, the message ends in "llTopTitle".
    missingId: {
      missingId = "llTips";
      LinearLayout llTips = rootView.findViewById(R.id.ll_tips);
      if (llTips == null) {
        break missingId;
      }

      missingId = "llTopTitle";
      LinearLayout llTopTitle = rootView.findViewById(R.id.ll_top_title);
      if (llTopTitle == null) {
        break missingId;
      }

      missingId = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingId = "tvCat";
      TextView tvCat = rootView.findViewById(R.id.tv_cat);
      if (tvCat == null) {
        break missingId;
      }

      missingId = "tvDefault";
      TextView tvDefault = rootView.findViewById(R.id.tv_default);
      if (tvDefault == null) {
        break missingId;
      }

      missingId = "tvDog";
      TextView tvDog = rootView.findViewById(R.id.tv_dog);
      if (tvDog == null) {
        break missingId;
      }

      return new FragmentMineSearchDiscoverBinding((LinearLayout) rootView, llTips, llTopTitle,
          recyclerview, tvCat, tvDefault, tvDog);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
