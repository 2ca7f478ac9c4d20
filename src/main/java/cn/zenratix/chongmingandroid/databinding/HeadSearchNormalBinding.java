/*
 * Binds the head_search_normal layout, a ConstraintLayout root with two RecyclerView children.
 * inflate creates the view tree and hands it to bind. bind looks up both recyclers by id and
 * throws a NullPointerException naming the first one absent, so a returned binding never holds a
 * null view.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class HeadSearchNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNormalHeaderSearch;

  @NonNull
  public final RecyclerView rvNormalIndicator;

  private HeadSearchNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNormalHeaderSearch, @NonNull RecyclerView rvNormalIndicator) {
    this.rootView = rootView;
    this.rvNormalHeaderSearch = rvNormalHeaderSearch;
    this.rvNormalIndicator = rvNormalIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadSearchNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSearchNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_search_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSearchNormalBinding bind(@NonNull View rootView) {
    String missingId;
    // If rvNormalHeaderSearch is missing, bind fails at once without checking rvNormalIndicator.
    missingId: {
      missingId = "rvNormalHeaderSearch";
      RecyclerView rvNormalHeaderSearch = rootView.findViewById(R.id.rvNormalHeaderSearch);
      if (rvNormalHeaderSearch == null) {
        break missingId;
      }

      missingId = "rvNormalIndicator";
      RecyclerView rvNormalIndicator = rootView.findViewById(R.id.rvNormalIndicator);
      if (rvNormalIndicator == null) {
        break missingId;
      }

      // The two RecyclerView references share a type and are told apart only by the ids used to
      // find them, so swapping the arguments here would compile but bind each field to the other
      // view.
      return new HeadSearchNormalBinding((ConstraintLayout) rootView, rvNormalHeaderSearch,
          rvNormalIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
