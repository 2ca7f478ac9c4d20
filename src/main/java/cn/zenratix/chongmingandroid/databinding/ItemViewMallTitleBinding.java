/*
 * Wraps the item_view_mall_title layout in an object holding typed references to its seventeen
 * child views, so callers reach them as fields instead of repeated lookups. Callers get an
 * instance from either inflate overload, which inflate the layout and pass its root to bind, or
 * call bind directly on a view tree already built from that layout. bind looks up every child by
 * id and builds the object only when all of them are present; otherwise it throws, so a returned
 * binding never holds a null field. The layout root must be a LinearLayout.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemViewMallTitleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field below is final and is filled only by bind after a non-null lookup of its id.
   */
  @NonNull
  public final LinearLayout llItmTitle1;

  @NonNull
  public final LinearLayout llItmTitle2;

  @NonNull
  public final LinearLayout llItmTitle3;

  @NonNull
  public final LinearLayout llItmTitle4;

  @NonNull
  public final LinearLayout llMallTitle;

  @NonNull
  public final LinearLayout llRect1;

  @NonNull
  public final LinearLayout llRect2;

  @NonNull
  public final LinearLayout llRect3;

  @NonNull
  public final LinearLayout llRect4;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Private, so bind is the only path that creates an instance, and it passes a found view for
   * every argument.
   */
  private ItemViewMallTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItmTitle1,
      @NonNull LinearLayout llItmTitle2, @NonNull LinearLayout llItmTitle3,
      @NonNull LinearLayout llItmTitle4, @NonNull LinearLayout llMallTitle,
      @NonNull LinearLayout llRect1, @NonNull LinearLayout llRect2, @NonNull LinearLayout llRect3,
      @NonNull LinearLayout llRect4, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvDesc3, @NonNull TextView tvDesc4, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.llItmTitle1 = llItmTitle1;
    this.llItmTitle2 = llItmTitle2;
    this.llItmTitle3 = llItmTitle3;
    this.llItmTitle4 = llItmTitle4;
    this.llMallTitle = llMallTitle;
    this.llRect1 = llRect1;
    this.llRect2 = llRect2;
    this.llRect3 = llRect3;
    this.llRect4 = llRect4;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to be resolved against, and the
   * view is left detached for the caller to add.
   */
  @NonNull
  public static ItemViewMallTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false so that it returns the layout's own root
   * rather than the parent, which is what bind casts; attaching is then done by hand with addView.
   */
  @NonNull
  public static ItemViewMallTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_mall_title, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seventeen children in declaration order and stops at the first absent one. Each
   * findViewById result is cast to the declared type, so an id that belongs to a view of another
   * type fails with a ClassCastException rather than this method's NullPointerException.
   */
  @NonNull
  public static ItemViewMallTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingId;
    // Java keeps labels apart from variables, so this label can share the variable's name. A break
    // skips the return and lands on the throw below, with missingId naming the failed lookup.
    missingId: {
      id = R.id.llItmTitle1;
      missingId = "llItmTitle1";
      LinearLayout llItmTitle1 = rootView.findViewById(id);
      if (llItmTitle1 == null) {
        break missingId;
      }

      id = R.id.llItmTitle2;
      missingId = "llItmTitle2";
      LinearLayout llItmTitle2 = rootView.findViewById(id);
      if (llItmTitle2 == null) {
        break missingId;
      }

      id = R.id.llItmTitle3;
      missingId = "llItmTitle3";
      LinearLayout llItmTitle3 = rootView.findViewById(id);
      if (llItmTitle3 == null) {
        break missingId;
      }

      id = R.id.llItmTitle4;
      missingId = "llItmTitle4";
      LinearLayout llItmTitle4 = rootView.findViewById(id);
      if (llItmTitle4 == null) {
        break missingId;
      }

      id = R.id.llMallTitle;
      missingId = "llMallTitle";
      LinearLayout llMallTitle = rootView.findViewById(id);
      if (llMallTitle == null) {
        break missingId;
      }

      id = R.id.llRect1;
      missingId = "llRect1";
      LinearLayout llRect1 = rootView.findViewById(id);
      if (llRect1 == null) {
        break missingId;
      }

      id = R.id.llRect2;
      missingId = "llRect2";
      LinearLayout llRect2 = rootView.findViewById(id);
      if (llRect2 == null) {
        break missingId;
      }

      id = R.id.llRect3;
      missingId = "llRect3";
      LinearLayout llRect3 = rootView.findViewById(id);
      if (llRect3 == null) {
        break missingId;
      }

      id = R.id.llRect4;
      missingId = "llRect4";
      LinearLayout llRect4 = rootView.findViewById(id);
      if (llRect4 == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      missingId = "tvDesc1";
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      missingId = "tvDesc2";
      TextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvDesc3;
      missingId = "tvDesc3";
      TextView tvDesc3 = rootView.findViewById(id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tvDesc4;
      missingId = "tvDesc4";
      TextView tvDesc4 = rootView.findViewById(id);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      missingId = "tvTitle1";
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      missingId = "tvTitle2";
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      missingId = "tvTitle3";
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      missingId = "tvTitle4";
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires the root passed in to
      // be a LinearLayout.
      return new ItemViewMallTitleBinding((LinearLayout) rootView, llItmTitle1, llItmTitle2,
          llItmTitle3, llItmTitle4, llMallTitle, llRect1, llRect2, llRect3, llRect4, tvDesc1,
          tvDesc2, tvDesc3, tvDesc4, tvTitle1, tvTitle2, tvTitle3, tvTitle4);
    }
    // The message carries the field name, not the resource name. For example, if only tvDesc3 is
    // absent, the first eleven lookups pass, the twelfth breaks, the message ends in tvDesc3, and
    // the later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
