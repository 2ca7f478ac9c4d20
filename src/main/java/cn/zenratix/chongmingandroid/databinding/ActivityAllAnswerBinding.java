/*
 * Binds the views of the activity_all_answer layout to final fields. They are an ImageButton, a
 * nested LayoutFirstAnswerBinding for an included layout, a RecyclerView and two TextViews. Both
 * inflate overloads pass the inflated root to bind. bind finds the views in the order of their
 * field declarations, so ibBack is checked before the included layout is bound. A missing view
 * ends bind with a NullPointerException naming that field. Instances exist only through bind, and
 * every field is fixed at construction.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ActivityAllAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  /**
   * Holds the binding built from the included view, so the included layout's children are reached
   * through its fields.
   */
  @NonNull
  public final LayoutFirstAnswerBinding layoutFirstAnswer;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final TextView tvCommentPut;

  @NonNull
  public final TextView tvCountComment;

  private ActivityAllAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
      @NonNull LayoutFirstAnswerBinding layoutFirstAnswer,
      @NonNull RecyclerView recyclerComment, @NonNull TextView tvCommentPut,
      @NonNull TextView tvCountComment) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.layoutFirstAnswer = layoutFirstAnswer;
    this.recyclerComment = recyclerComment;
    this.tvCommentPut = tvCommentPut;
    this.tvCountComment = tvCountComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is attached nowhere and takes no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view equal to the layout's root, which bind
    // requires. Attaching is done by hand when asked. That call throws a NullPointerException if
    // the parent is null.
    View root = inflater.inflate(R.layout.activity_all_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllAnswerBinding bind(@NonNull View rootView) {
    // Each missing view records its field name and breaks out to the shared throw below.
    String missingId;
    missingId: {
      ImageButton ibBack = rootView.findViewById(R.id.ib_back);
      if (ibBack == null) {
        missingId = "ibBack";
        break missingId;
      }
      View layoutFirstAnswer = rootView.findViewById(R.id.layout_first_answer);
      if (layoutFirstAnswer == null) {
        missingId = "layoutFirstAnswer";
        break missingId;
      }
      // The nested binding is created right after its view is found and before recyclerComment is
      // looked up, so any exception from it comes before the remaining checks.
      LayoutFirstAnswerBinding binding_layoutFirstAnswer = LayoutFirstAnswerBinding.bind(layoutFirstAnswer);
      RecyclerView recyclerComment = rootView.findViewById(R.id.recycler_comment);
      if (recyclerComment == null) {
        missingId = "recyclerComment";
        break missingId;
      }
      TextView tvCommentPut = rootView.findViewById(R.id.tv_comment_put);
      if (tvCommentPut == null) {
        missingId = "tvCommentPut";
        break missingId;
      }
      TextView tvCountComment = rootView.findViewById(R.id.tv_count_comment);
      if (tvCountComment == null) {
        missingId = "tvCountComment";
        break missingId;
      }
      // Reached only when all five lookups succeed. A root that is not a LinearLayout fails this
      // cast with a ClassCastException.
      return new ActivityAllAnswerBinding((LinearLayout) rootView, ibBack, binding_layoutFirstAnswer,
          recyclerComment, tvCommentPut, tvCountComment);
    }
    // The first gap in lookup order decides the message. If ib_back is missing the message ends in
    // ibBack, and the included layout is never bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
