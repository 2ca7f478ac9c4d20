/*
 * Binds the views of the activity_set_avatar layout to typed, final fields so an activity can
 * reach them without repeated lookups. Both inflate methods end in bind, which is also the entry
 * point for a tree that is already inflated. bind resolves six views under the root, wraps the
 * included toolbar in a LoginToolbarBinding, and only then calls the private constructor. Each
 * field is set once there, so an instance always reflects the one tree it was built from.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public final class ActivitySetAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final EditText edtNickname;

  /**
   * Holds the nested binding built from the included view, not the included view itself.
   */
  @NonNull
  public final LoginToolbarBinding includeTopTitle;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final RelativeLayout rlEditAvatar;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ActivitySetAvatarBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull CircleImageView civUserAvatar, @NonNull EditText edtNickname,
      @NonNull LoginToolbarBinding includeTopTitle, @NonNull LinearLayout llAvatar,
      @NonNull RelativeLayout rlEditAvatar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.civUserAvatar = civUserAvatar;
    this.edtNickname = edtNickname;
    this.includeTopTitle = includeTopTitle;
    this.llAvatar = llAvatar;
    this.rlEditAvatar = rlEditAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching; the parent only supplies layout
    // params, and the explicit addView below does the attaching. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_set_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAvatarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    int id;
    String missingName;
    missingId: {
      id = R.id.btn_next;
      missingName = "btnNext";
      // The typed assignment casts the found view, so a view under this ID of another type throws
      // ClassCastException instead of being reported as missing.
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.civ_user_avatar;
      missingName = "civUserAvatar";
      CircleImageView civUserAvatar = rootView.findViewById(id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.edt_nickname;
      missingName = "edtNickname";
      EditText edtNickname = rootView.findViewById(id);
      if (edtNickname == null) {
        break missingId;
      }

      id = R.id.includeTopTitle;
      missingName = "includeTopTitle";
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if a later view is missing, this nested binding is
      // simply discarded with the exception.
      LoginToolbarBinding binding_includeTopTitle = LoginToolbarBinding.bind(includeTopTitle);

      id = R.id.ll_avatar;
      missingName = "llAvatar";
      LinearLayout llAvatar = rootView.findViewById(id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.rl_edit_avatar;
      missingName = "rlEditAvatar";
      RelativeLayout rlEditAvatar = rootView.findViewById(id);
      if (rlEditAvatar == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivitySetAvatarBinding((RelativeLayout) rootView, btnNext, civUserAvatar,
          edtNickname, binding_includeTopTitle, llAvatar, rlEditAvatar);
    }
    // Reached only through a break, so missingName holds the field whose lookup failed. For
    // example, a tree lacking rl_edit_avatar passes five checks and reports "Missing required view
    // with ID: rlEditAvatar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
