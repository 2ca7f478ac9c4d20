/*
 * Wraps one inflated item_trial_goods_commit layout, whose root is a LinearLayout, and holds
 * direct references to thirteen of its child views. Both inflate overloads pass the root to bind.
 * bind resolves every child once, in a fixed order, and only then builds the instance through the
 * private constructor. A missing child, or a root of another type, fails inside bind rather than
 * later when a field is used.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemTrialGoodsCommitBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  /**
   * Declared as a plain View, so any view class under ll_line satisfies the lookup in bind.
   */
  @NonNull
  public final View llLine;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvTrialContent;

  @NonNull
  public final TextView tvTrialTitle;

  private ItemTrialGoodsCommitBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView image, @NonNull View llLine, @NonNull LinearLayout llLook,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView tvAddress,
      @NonNull TextView tvChange, @NonNull TextView tvCommit, @NonNull TextView tvPhone,
      @NonNull TextView tvReceiver, @NonNull TextView tvTrialContent,
      @NonNull TextView tvTrialTitle) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.llLine = llLine;
    this.llLook = llLook;
    this.time = time;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvChange = tvChange;
    this.tvCommit = tvCommit;
    this.tvPhone = tvPhone;
    this.tvReceiver = tvReceiver;
    this.tvTrialContent = tvTrialContent;
    this.tvTrialTitle = tvTrialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent to build layout params from and is left
   * detached for the caller to add.
   */
  @NonNull
  public static ItemTrialGoodsCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrialGoodsCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root; any attaching is done
    // by hand below, so bind always receives that root and not the parent.
    View root = inflater.inflate(R.layout.item_trial_goods_commit, parent, false);
    // Passing true with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrialGoodsCommitBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and names itself in the exception.
    int id;
    String missingId;
    missingId: {
      // This id comes from the com.youzan.x5web R class, while every other lookup uses the app's
      // own R; findViewById still searches rootView and its descendants.
      id = com.youzan.x5web.R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        missingId = "content";
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        missingId = "image";
        // Example: if content is present but image is absent, control jumps to the throw below
        // with the message "Missing required view with ID: image", and the views already found are
        // discarded.
        break missingId;
      }

      id = R.id.ll_line;
      View llLine = rootView.findViewById(id);
      if (llLine == null) {
        missingId = "llLine";
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayout llLook = rootView.findViewById(id);
      if (llLook == null) {
        missingId = "llLook";
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        missingId = "time";
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        missingId = "tvAddress";
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        missingId = "tvChange";
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        missingId = "tvCommit";
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break missingId;
      }

      id = R.id.tvReceiver;
      TextView tvReceiver = rootView.findViewById(id);
      if (tvReceiver == null) {
        missingId = "tvReceiver";
        break missingId;
      }

      id = R.id.tvTrialContent;
      TextView tvTrialContent = rootView.findViewById(id);
      if (tvTrialContent == null) {
        missingId = "tvTrialContent";
        break missingId;
      }

      id = R.id.tvTrialTitle;
      TextView tvTrialTitle = rootView.findViewById(id);
      if (tvTrialTitle == null) {
        missingId = "tvTrialTitle";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // all thirteen lookups succeed.
      return new ItemTrialGoodsCommitBinding((LinearLayout) rootView, content, image, llLine,
          llLook, time, title, tvAddress, tvChange, tvCommit, tvPhone, tvReceiver, tvTrialContent,
          tvTrialTitle);
    }
    // Reached only through a break, so missingId is always set; the text is the field name, not
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
