/*
 * Holds typed references to the views of the fragment_mine_answer layout: a RelativeLayout root
 * containing an image, a text view, a RelativeLayout container, a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads build the view tree and pass it to bind, which looks
 * up each child by id. It constructs the binding only when all five are present, and otherwise
 * throws naming the first absent field. Every field is final and set once in the private
 * constructor, so a binding never changes which views it points to.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMineAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlank;

  @NonNull
  public final RecyclerView recyclerMineAnswer;

  @NonNull
  public final SmartRefreshLayout refreshMineAnswer;

  @NonNull
  public final RelativeLayout rlBlank;

  @NonNull
  public final TextView tvContent;

  private FragmentMineAnswerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBlank,
      @NonNull RecyclerView recyclerMineAnswer, @NonNull SmartRefreshLayout refreshMineAnswer,
      @NonNull RelativeLayout rlBlank, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivBlank = ivBlank;
    this.recyclerMineAnswer = recyclerMineAnswer;
    this.refreshMineAnswer = refreshMineAnswer;
    this.rlBlank = rlBlank;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root rather than the parent,
    // while a given parent still supplies layout params. Attaching is done by hand below, so with
    // attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first required view that is not found
    String missingId;
    missingId: {
      id = R.id.iv_blank;
      missingId = "ivBlank";
      ImageView ivBlank = rootView.findViewById(id);
      if (ivBlank == null) {
        break missingId;
      }

      id = R.id.recycler_mine_answer;
      missingId = "recyclerMineAnswer";
      RecyclerView recyclerMineAnswer = rootView.findViewById(id);
      if (recyclerMineAnswer == null) {
        break missingId;
      }

      id = R.id.refresh_mine_answer;
      missingId = "refreshMineAnswer";
      SmartRefreshLayout refreshMineAnswer = rootView.findViewById(id);
      if (refreshMineAnswer == null) {
        break missingId;
      }

      id = R.id.rl_blank;
      missingId = "rlBlank";
      RelativeLayout rlBlank = rootView.findViewById(id);
      if (rlBlank == null) {
        break missingId;
      }

      // This id is read from the image picker library's R class, unlike every other id in this
      // method.
      id = com.ypx.imagepicker.R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Even with every child found, this cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new FragmentMineAnswerBinding((RelativeLayout) rootView, ivBlank, recyclerMineAnswer,
          refreshMineAnswer, rlBlank, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
