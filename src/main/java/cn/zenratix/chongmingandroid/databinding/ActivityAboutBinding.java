/*
 * Binds the views of the activity_about layout to typed final fields so callers reach them without
 * repeated lookups. Both inflate overloads end in bind. bind finds each required view under the
 * root in a fixed order, wraps the included view in a CustomToolbarBinding, and only then calls
 * the private constructor. A missing view stops the whole bind with a NullPointerException that
 * names the field. Nothing in an instance can be reassigned after construction, and getRoot
 * returns the same root view that bind received.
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

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Holds the root as a LinearLayout because bind casts it to that type, so getRoot can return the
   * narrower type without another cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the included view rather than the raw view, so the
   * included layout's children are reached through it.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final RelativeLayout rlEncourage;

  @NonNull
  public final RelativeLayout rlHide;

  @NonNull
  public final RelativeLayout rlNorm;

  @NonNull
  public final RelativeLayout rlProtocol;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull ImageView ivAbout,
      @NonNull RelativeLayout rlEncourage, @NonNull RelativeLayout rlHide,
      @NonNull RelativeLayout rlNorm, @NonNull RelativeLayout rlProtocol,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.includeTopTitle = includeTopTitle;
    this.ivAbout = ivAbout;
    this.rlEncourage = rlEncourage;
    this.rlHide = rlHide;
    this.rlNorm = rlNorm;
    this.rlProtocol = rlProtocol;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves like inflate(inflater, null, false): the root is attached nowhere and gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. It also makes the returned view
    // the layout's own root, which is what bind needs. The parent still supplies layout
    // parameters. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each missing view records its field name and breaks out to the shared throw below.
    String missingId;
    missingId: {
      View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
      if (includeTopTitle == null) {
        missingId = "includeTopTitle";
        break missingId;
      }
      // The nested binding is built before ivAbout and the other views are looked up, so any
      // exception it throws comes first.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);
      ImageView ivAbout = rootView.findViewById(R.id.iv_about);
      if (ivAbout == null) {
        missingId = "ivAbout";
        break missingId;
      }
      RelativeLayout rlEncourage = rootView.findViewById(R.id.rl_encourage);
      if (rlEncourage == null) {
        missingId = "rlEncourage";
        break missingId;
      }
      RelativeLayout rlHide = rootView.findViewById(R.id.rlHide);
      if (rlHide == null) {
        missingId = "rlHide";
        break missingId;
      }
      RelativeLayout rlNorm = rootView.findViewById(R.id.rl_norm);
      if (rlNorm == null) {
        missingId = "rlNorm";
        break missingId;
      }
      RelativeLayout rlProtocol = rootView.findViewById(R.id.rl_protocol);
      if (rlProtocol == null) {
        missingId = "rlProtocol";
        break missingId;
      }
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        missingId = "tvVersion";
        break missingId;
      }
      // Reached only after all seven lookups succeed. If the root is not a LinearLayout, this cast
      // throws a ClassCastException rather than the NullPointerException below.
      return new ActivityAboutBinding((LinearLayout) rootView, binding_includeTopTitle, ivAbout,
          rlEncourage, rlHide, rlNorm, rlProtocol, tvVersion);
    }
    // Only the first missing view in lookup order is reported, using its field name, not its
    // resource name. If iv_about is absent the message ends in ivAbout, and the views after it are
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
