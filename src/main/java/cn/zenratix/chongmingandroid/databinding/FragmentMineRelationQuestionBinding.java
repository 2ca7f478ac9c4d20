/*
 * Binds the relation question fragment layout under a LinearLayout root to a ClassicsHeader, an
 * included blank section wrapped as a LayoutBlankBinding, a RecyclerView and a SmartRefreshLayout.
 * inflate creates the view tree and calls bind, which resolves the ids in order and nests the
 * included section's binding. bind returns an instance only when all four are present; otherwise
 * it throws a NullPointerException that names the missing field.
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
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.ClassicsHeader;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMineRelationQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final LayoutBlankBinding llBlank;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentMineRelationQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsHeader classicsHeader, @NonNull LayoutBlankBinding llBlank,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.classicsHeader = classicsHeader;
    this.llBlank = llBlank;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineRelationQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent; the caller attaches getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineRelationQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the later manual addView is the only attaching step,
    // and it runs only for a non-null parent with attachToParent true.
    View root = inflater.inflate(R.layout.fragment_mine_relation_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineRelationQuestionBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      // classics_header is checked first, so a layout missing it reports "classicsHeader" even if
      // ll_blank or refresh are also absent.
      ClassicsHeader classicsHeader = rootView.findViewById(R.id.classics_header);
      if (classicsHeader == null) {
        id = "classicsHeader";
        break missingId;
      }

      View llBlank = rootView.findViewById(R.id.ll_blank);
      if (llBlank == null) {
        id = "llBlank";
        break missingId;
      }
      // The included view is passed to LayoutBlankBinding.bind before the remaining lookups, and
      // only the resulting binding is kept.
      LayoutBlankBinding binding_llBlank = LayoutBlankBinding.bind(llBlank);

      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        id = "recyclerview";
        break missingId;
      }

      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        id = "refresh";
        break missingId;
      }

      // rootView must be a LinearLayout; all four parts were found before this line is reached.
      return new FragmentMineRelationQuestionBinding((LinearLayout) rootView, classicsHeader,
          binding_llBlank, recyclerview, refresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
