/*
 * Gives typed access to the three child views of the view_no_network layout: a refresh Button, an
 * ImageView and a content TextView. Both inflate overloads build the tree and pass its root to
 * bind. bind looks each child up once and either returns a binding whose fields point into that
 * tree or throws if a child is absent.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ViewNoNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final ImageView ivNoNet;

  @NonNull
  public final TextView tvContent;

  private ViewNoNetworkBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRefresh,
      @NonNull ImageView ivNoNet, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivNoNet = ivNoNet;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can supply LayoutParams. Attach stays false here
    // and the addView below does the attaching, so a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoNetworkBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup that finds nothing stores its field name and breaks to the throw, so only the
    // first absent view in this order is reported. With ivNoNet and tvContent both absent, the
    // message names ivNoNet.
    missingId: {
      id = R.id.btnRefresh;
      Button btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        missingId = "btnRefresh";
        break missingId;
      }

      id = R.id.ivNoNet;
      ImageView ivNoNet = rootView.findViewById(id);
      if (ivNoNet == null) {
        missingId = "ivNoNet";
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ViewNoNetworkBinding((ConstraintLayout) rootView, btnRefresh, ivNoNet, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
