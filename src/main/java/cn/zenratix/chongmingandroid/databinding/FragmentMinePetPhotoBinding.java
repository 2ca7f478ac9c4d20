/*
 * Wraps the pet photo fragment layout, rooted in a ConstraintLayout, and exposes a nested
 * ConstraintLayout, an ImageView, a RecyclerView and a TextView as final fields. inflate creates
 * the tree from R.layout.fragment_mine_pet_photo and hands the root to bind, which looks up the
 * four ids in turn. bind either builds the binding or throws a NullPointerException naming the
 * first view it could not find.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class FragmentMinePetPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvDate;

  private FragmentMinePetPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivTakePhoto,
      @NonNull RecyclerView rvContent, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivTakePhoto = ivTakePhoto;
    this.rvContent = rvContent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinePetPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so no layout params from a container are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinePetPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_pet_photo, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException, so
    // true must be paired with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinePetPhotoBinding bind(@NonNull View rootView) {
    String id;
    // Lookups run clContent, ivTakePhoto, rvContent, tvDate; a layout lacking both ivTakePhoto and
    // tvDate reports only "ivTakePhoto", since the first break ends the checks.
    missingId: {
      ConstraintLayout clContent = rootView.findViewById(R.id.clContent);
      if (clContent == null) {
        id = "clContent";
        break missingId;
      }

      ImageView ivTakePhoto = rootView.findViewById(R.id.ivTakePhoto);
      if (ivTakePhoto == null) {
        id = "ivTakePhoto";
        break missingId;
      }

      RecyclerView rvContent = rootView.findViewById(R.id.rvContent);
      if (rvContent == null) {
        id = "rvContent";
        break missingId;
      }

      TextView tvDate = rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        id = "tvDate";
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout, and the four arguments go to the
      // constructor in field order.
      return new FragmentMinePetPhotoBinding((ConstraintLayout) rootView, clContent, ivTakePhoto,
          rvContent, tvDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
