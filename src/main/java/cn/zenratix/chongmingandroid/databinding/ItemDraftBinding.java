/*
 * Holds typed references to the nine child views of the item_draft layout, under a LinearLayout
 * root. inflate creates the layout and passes the root to bind. bind looks up each child in a
 * fixed order, then either returns a fully populated binding or throws, naming the first absent
 * view. All fields are final and set once by the private constructor.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after checking each view, so no field of a built instance is ever null.
   */
  private ItemDraftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivVideo, @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlCover,
      @NonNull TextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivVideo = ivVideo;
    this.rlContent = rlContent;
    this.rlCover = rlCover;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so a given parent only supplies layout params. Any
    // attaching happens in the next step, so bind receives the inflated root.
    View root = inflater.inflate(R.layout.item_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView throws NullPointerException at the first findViewById call, before the
   * missing-view message can be built.
   */
  @NonNull
  public static ItemDraftBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    missingId: {
      missingId = "ivCover";
      ImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "ivVideo";
      ImageView ivVideo = rootView.findViewById(R.id.iv_video);
      if (ivVideo == null) {
        break missingId;
      }

      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      missingId = "rlCover";
      RelativeLayout rlCover = rootView.findViewById(R.id.rl_cover);
      if (rlCover == null) {
        break missingId;
      }

      missingId = "tvContent";
      // This id constant comes from another package's R class, so the lookup matches whichever
      // view in the layout carries that id value.
      TextView tvContent = rootView.findViewById(com.ypx.imagepicker.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvDelete";
      // Also resolved through a different package's R class, like tv_content above.
      TextView tvDelete = rootView.findViewById(com.lzf.easyfloat.R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The cast is made only after all nine lookups succeed, so a root other than LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ItemDraftBinding((LinearLayout) rootView, ivCover, ivVideo, rlContent, rlCover,
          tvContent, tvDelete, tvTime, tvTitle, tvType);
    }
    // Example: if rl_cover is absent, missingId was last set to "rlCover" before the break, so the
    // message ends with rlCover, and tvContent and the later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
