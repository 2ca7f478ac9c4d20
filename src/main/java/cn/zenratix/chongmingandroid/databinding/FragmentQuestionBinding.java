/*
 * Binds R.layout.fragment_question, a LinearLayout root, to five views: an included blank-data
 * layout, a CMRecyclerView, a classic header, a list and a refresh layout. inflate passes the
 * inflated root to bind, which checks each ID in order and wraps the included layout in
 * LayoutBlankDataBinding. It builds the instance only when all five are found. A missing view ends
 * in a NullPointerException naming it.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.CMRecyclerView;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBlankDataBinding layoutBlank;

  @NonNull
  public final CMRecyclerView questionChildTab;

  @NonNull
  public final ClassicsHeader questionHeader;

  @NonNull
  public final RecyclerView questionRecycler;

  @NonNull
  public final SmartRefreshLayout questionRefresh;

  private FragmentQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBlankDataBinding layoutBlank, @NonNull CMRecyclerView questionChildTab,
      @NonNull ClassicsHeader questionHeader, @NonNull RecyclerView questionRecycler,
      @NonNull SmartRefreshLayout questionRefresh) {
    this.rootView = rootView;
    this.layoutBlank = layoutBlank;
    this.questionChildTab = questionChildTab;
    this.questionHeader = questionHeader;
    this.questionRecycler = questionRecycler;
    this.questionRefresh = questionRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the tree is detached and its root has no parent-derived layout
   * params.
   */
  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root instead of parent, so bind
    // gets the view it expects; attaching is left to addView.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always names the lookup in progress. If R.id.question_header is absent, the block
    // breaks with "questionHeader" after the first two views were found.
    missingId: {
      missingId = "layoutBlank";
      View layoutBlank = rootView.findViewById(R.id.layout_blank);
      if (layoutBlank == null) {
        break missingId;
      }
      // layoutBlank is null-checked as a plain View, then wrapped so callers use it as a
      // LayoutBlankDataBinding.
      LayoutBlankDataBinding binding_layoutBlank = LayoutBlankDataBinding.bind(layoutBlank);

      missingId = "questionChildTab";
      CMRecyclerView questionChildTab = rootView.findViewById(R.id.question_child_tab);
      if (questionChildTab == null) {
        break missingId;
      }

      missingId = "questionHeader";
      ClassicsHeader questionHeader = rootView.findViewById(R.id.question_header);
      if (questionHeader == null) {
        break missingId;
      }

      missingId = "questionRecycler";
      RecyclerView questionRecycler = rootView.findViewById(R.id.question_recycler);
      if (questionRecycler == null) {
        break missingId;
      }

      missingId = "questionRefresh";
      SmartRefreshLayout questionRefresh = rootView.findViewById(R.id.question_refresh);
      if (questionRefresh == null) {
        break missingId;
      }

      return new FragmentQuestionBinding((LinearLayout) rootView, binding_layoutBlank,
          questionChildTab, questionHeader, questionRecycler, questionRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
