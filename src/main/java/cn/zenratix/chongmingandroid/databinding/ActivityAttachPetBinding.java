/*
 * Gives typed access to the four views of a layout whose root is a LinearLayout. inflate builds
 * the layout and delegates to bind, which returns an instance only after finding each view and
 * otherwise throws, naming the first one absent.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ActivityAttachPetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivClose;

  public final ImageView ivClose1;

  public final RecyclerView recyclerPets;

  public final TextView tvTitle;

  private ActivityAttachPetBinding(LinearLayout rootView, ImageView ivClose, ImageView ivClose1,
      RecyclerView recyclerPets, TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivClose1 = ivClose1;
    this.recyclerPets = recyclerPets;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAttachPetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAttachPetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent can still shape the root's layout params; attaching
    // happens below, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_attach_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAttachPetBinding bind(View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      // ivClose and ivClose1 are separate ids, each checked on its own; finding one does not
      // satisfy the other.
      missingId = "ivClose1";
      ImageView ivClose1 = rootView.findViewById(R.id.ivClose1);
      if (ivClose1 == null) {
        break missingId;
      }

      missingId = "recyclerPets";
      // The field name and the resource id differ here, so a miss reports "recyclerPets", not
      // recycler_pets.
      RecyclerView recyclerPets = rootView.findViewById(R.id.recycler_pets);
      if (recyclerPets == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityAttachPetBinding((LinearLayout) rootView, ivClose, ivClose1, recyclerPets,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
