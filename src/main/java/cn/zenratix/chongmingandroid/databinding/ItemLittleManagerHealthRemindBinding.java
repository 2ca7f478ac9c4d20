/*
 * Binds the item_little_manager_health_remind layout to ten typed child fields under a
 * LinearLayout root. The inflate overloads create the tree and pass its root to bind. bind checks
 * each id in order, builds the binding only if every child is present, and otherwise throws naming
 * the first absent one. One lookup resolves its id through another package's R class.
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
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public final class ItemLittleManagerHealthRemindBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned unchanged by getRoot; every public field refers to a view
   * inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor runs only from bind after all lookups succeed, so this and every later public
   * field is non-null.
   */
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final CircleImageView icHeader;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only route to an instance and no field can be left unset.
   */
  private ItemLittleManagerHealthRemindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull TextView content, @NonNull CircleImageView icHeader,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llText, @NonNull TextView name,
      @NonNull TextView time, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.content = content;
    this.icHeader = icHeader;
    this.llHeader = llHeader;
    this.llText = llText;
    this.name = name;
    this.time = time;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root receives no container LayoutParams and is left detached.
   */
  @NonNull
  public static ItemLittleManagerHealthRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemLittleManagerHealthRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the item root that bind needs; the parent
    // only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_little_manager_health_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup ends the search, so a tree missing both tv_name and tv_type reports only
   * tvName. A non-LinearLayout root fails the cast after all lookups succeed.
   */
  @NonNull
  public static ItemLittleManagerHealthRemindBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, so a missing view is reported by that name.
    String missingView;
    missingId: {
      missingView = "confirm";
      TextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      missingView = "content";
      // Uses com.youzan.x5web.R.id.content rather than an app id, so the layout's view must carry
      // that same id.
      TextView content = rootView.findViewById(com.youzan.x5web.R.id.content);
      if (content == null) {
        break missingId;
      }

      missingView = "icHeader";
      CircleImageView icHeader = rootView.findViewById(R.id.ic_header);
      if (icHeader == null) {
        break missingId;
      }

      missingView = "llHeader";
      LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
      if (llHeader == null) {
        break missingId;
      }

      missingView = "llText";
      LinearLayout llText = rootView.findViewById(R.id.ll_text);
      if (llText == null) {
        break missingId;
      }

      missingView = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingView = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingView = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingView = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingView = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Runs only once all ten views were found.
      return new ItemLittleManagerHealthRemindBinding((LinearLayout) rootView, confirm, content,
          icHeader, llHeader, llText, name, time, tvName, tvTime, tvType);
    }
    // Names the field whose lookup failed; a missing R.id.confirm gives "Missing required view
    // with ID: confirm".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
