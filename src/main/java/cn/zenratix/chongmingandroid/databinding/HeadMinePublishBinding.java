/*
 * Gives typed access to two RelativeLayout children of the head_mine_publish layout, whose root is
 * also a RelativeLayout. inflate builds and optionally attaches the tree; bind then locates rl_bg
 * and rl_go_publish and throws a NullPointerException naming the first one it cannot find.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class HeadMinePublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlGoPublish;

  private HeadMinePublishBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlGoPublish) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.rlGoPublish = rlGoPublish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadMinePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root stays detached until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadMinePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_mine_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadMinePublishBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId carries the field-style name, so a missing rl_go_publish is reported as
    // rlGoPublish.
    missingId: {
      missingId = "rlBg";
      RelativeLayout rlBg = rootView.findViewById(R.id.rl_bg);
      if (rlBg == null) {
        break missingId;
      }

      missingId = "rlGoPublish";
      RelativeLayout rlGoPublish = rootView.findViewById(R.id.rl_go_publish);
      if (rlGoPublish == null) {
        break missingId;
      }

      return new HeadMinePublishBinding((RelativeLayout) rootView, rlBg, rlGoPublish);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
