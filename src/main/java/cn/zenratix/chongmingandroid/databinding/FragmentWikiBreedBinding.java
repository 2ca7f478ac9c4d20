/*
 * Gives typed access to the fragment_wiki_breed layout, a ConstraintLayout root holding an
 * XRefreshLayout and a RecyclerView. inflate creates the tree and bind resolves the two children
 * by ID. The resulting holder keeps them in final fields, or bind throws naming the first child
 * missing.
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

import com.synolio.view.refresh.XRefreshLayout;

public final class FragmentWikiBreedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named refresh and looked up as R.id.refresh, unlike the refreshLayout ID that the topic
   * layouts use.
   */
  @NonNull
  public final XRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentWikiBreedBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRefreshLayout refresh, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWikiBreedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWikiBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; a parent, if given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_wiki_breed, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWikiBreedBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first view that is missing.
    int id;
    String missingId;
    // A null lookup sets missingId and jumps to the throw, skipping construction.
    missingId: {
      id = R.id.refresh;
      XRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        missingId = "refresh";
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        missingId = "rvContent";
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast fails, after both lookups have
      // run.
      return new FragmentWikiBreedBinding((ConstraintLayout) rootView, refresh, rvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
