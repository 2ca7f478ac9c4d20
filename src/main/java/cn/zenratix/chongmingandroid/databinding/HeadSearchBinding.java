/*
 * Maps the head_search layout to a LinearLayout root plus one nested LinearLayout and three text
 * views. inflate builds the tree from the layout and passes it to bind. bind fetches each child by
 * id in order and constructs the binding only if all four exist. It also works on a tree inflated
 * by other code, as long as the ids and root type match.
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

public final class HeadSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeadContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeadContent1;

  @NonNull
  public final TextView tvHeadContent2;

  private HeadSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeadContent, @NonNull TextView tvContent,
      @NonNull TextView tvHeadContent1, @NonNull TextView tvHeadContent2) {
    this.rootView = rootView;
    this.llHeadContent = llHeadContent;
    this.tvContent = tvContent;
    this.tvHeadContent1 = tvHeadContent1;
    this.tvHeadContent2 = tvHeadContent2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_search, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSearchBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the name before its lookup, so the throw below reports the first null in
    // the order llHeadContent, tvContent, tvHeadContent1, tvHeadContent2.
    missingId: {
      missingId = "llHeadContent";
      LinearLayout llHeadContent = rootView.findViewById(R.id.llHeadContent);
      if (llHeadContent == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvHeadContent1";
      TextView tvHeadContent1 = rootView.findViewById(R.id.tvHeadContent1);
      if (tvHeadContent1 == null) {
        break missingId;
      }

      missingId = "tvHeadContent2";
      TextView tvHeadContent2 = rootView.findViewById(R.id.tvHeadContent2);
      if (tvHeadContent2 == null) {
        break missingId;
      }

      // Reached only with all four views found; the root cast assumes the layout's root element is
      // a LinearLayout.
      return new HeadSearchBinding((LinearLayout) rootView, llHeadContent, tvContent,
          tvHeadContent1, tvHeadContent2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
