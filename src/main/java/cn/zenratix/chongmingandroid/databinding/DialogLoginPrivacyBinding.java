/*
 * Wraps the login privacy dialog layout, whose root is an RCRelativeLayout holding four text views
 * and a separator view. The inflate overloads create the tree and pass it to bind. bind resolves
 * each of the five ids in turn and either returns the holder or throws, naming the first view it
 * could not find.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;

public final class DialogLoginPrivacyBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSecret;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSplit;

  private DialogLoginPrivacyBinding(@NonNull RCRelativeLayout rootView,
      @NonNull TextView tvCommit, @NonNull TextView tvRegister, @NonNull TextView tvSecret,
      @NonNull TextView tvTitle, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.tvCommit = tvCommit;
    this.tvRegister = tvRegister;
    this.tvSecret = tvSecret;
    this.tvTitle = tvTitle;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build parent-specific layout
    // parameters without adding the view; attaching is done explicitly after, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_login_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginPrivacyBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    int id;
    String missingId;
    // Any lookup that returns null breaks straight to the throw; if tvSecret is missing, tvTitle
    // and viewSplit are never looked up and the message ends in "tvSecret".
    missingId: {
      id = R.id.tvCommit;
      missingId = "tvCommit";
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      missingId = "tvRegister";
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSecret;
      missingId = "tvSecret";
      TextView tvSecret = rootView.findViewById(id);
      if (tvSecret == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSplit;
      missingId = "viewSplit";
      // A plain View lookup, so the id may sit on any kind of widget.
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // The root must be an RCRelativeLayout, or this cast throws ClassCastException; arguments
      // follow the constructor's parameter order.
      return new DialogLoginPrivacyBinding((RCRelativeLayout) rootView, tvCommit, tvRegister,
          tvSecret, tvTitle, viewSplit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
