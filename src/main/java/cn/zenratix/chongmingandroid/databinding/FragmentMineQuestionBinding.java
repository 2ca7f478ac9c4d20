/*
 * Binds the question fragment layout to seven final fields under a RelativeLayout root: a Button,
 * a FrameLayout, an ImageView, a RecyclerView, a SmartRefreshLayout, a nested RelativeLayout and a
 * TextView. inflate creates the tree from R.layout.fragment_mine_question, adds it to the parent
 * only on request, and then calls bind. bind resolves the ids one at a time in a fixed order. It
 * constructs the binding only after every view is found, and it throws a NullPointerException
 * naming the first missing one.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMineQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnQuestion;

  @NonNull
  public final FrameLayout flGoPublish;

  @NonNull
  public final ImageView ivBlank;

  @NonNull
  public final RecyclerView recyclerMineQuestion;

  @NonNull
  public final SmartRefreshLayout refreshMineQuestion;

  @NonNull
  public final RelativeLayout rlBlank;

  @NonNull
  public final TextView tvContent;

  private FragmentMineQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnQuestion, @NonNull FrameLayout flGoPublish, @NonNull ImageView ivBlank,
      @NonNull RecyclerView recyclerMineQuestion,
      @NonNull SmartRefreshLayout refreshMineQuestion, @NonNull RelativeLayout rlBlank,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnQuestion = btnQuestion;
    this.flGoPublish = flGoPublish;
    this.ivBlank = ivBlank;
    this.recyclerMineQuestion = recyclerMineQuestion;
    this.refreshMineQuestion = refreshMineQuestion;
    this.rlBlank = rlBlank;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false skips the addView branch entirely, so no parent is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own RelativeLayout, which bind
    // expects; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineQuestionBinding bind(@NonNull View rootView) {
    String id;
    // The order is btnQuestion, flGoPublish, ivBlank, recyclerMineQuestion, refreshMineQuestion,
    // rlBlank, tvContent, and the first null stops the search. For example, a layout missing only
    // iv_blank throws with "ivBlank".
    missingId: {
      Button btnQuestion = rootView.findViewById(R.id.btn_question);
      if (btnQuestion == null) {
        id = "btnQuestion";
        break missingId;
      }

      FrameLayout flGoPublish = rootView.findViewById(R.id.fl_go_publish);
      if (flGoPublish == null) {
        id = "flGoPublish";
        break missingId;
      }

      ImageView ivBlank = rootView.findViewById(R.id.iv_blank);
      if (ivBlank == null) {
        id = "ivBlank";
        break missingId;
      }

      RecyclerView recyclerMineQuestion = rootView.findViewById(R.id.recycler_mine_question);
      if (recyclerMineQuestion == null) {
        id = "recyclerMineQuestion";
        break missingId;
      }

      SmartRefreshLayout refreshMineQuestion = rootView.findViewById(R.id.refresh_mine_question);
      if (refreshMineQuestion == null) {
        id = "refreshMineQuestion";
        break missingId;
      }

      RelativeLayout rlBlank = rootView.findViewById(R.id.rl_blank);
      if (rlBlank == null) {
        id = "rlBlank";
        break missingId;
      }

      // This id constant comes from the com.ypx.imagepicker R class rather than the app's R, so
      // the matching view in this layout must carry that same id value to be found.
      TextView tvContent = rootView.findViewById(com.ypx.imagepicker.R.id.tv_content);
      if (tvContent == null) {
        id = "tvContent";
        break missingId;
      }

      // Every lookup succeeded by this point; the root itself must be a RelativeLayout for the
      // cast to hold.
      return new FragmentMineQuestionBinding((RelativeLayout) rootView, btnQuestion, flGoPublish,
          ivBlank, recyclerMineQuestion, refreshMineQuestion, rlBlank, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
