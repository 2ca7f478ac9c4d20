/*
 * Binds the item_pet_name layout, whose root must be a RelativeLayout, to its single child
 * reference tvPetBreed. The inflate overloads build the view tree and pass its root to bind, which
 * resolves the child by ID and throws a NullPointerException naming it if it is absent.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemPetNameBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvPetBreed;
    private ItemPetNameBinding(@NonNull RelativeLayout rootView,
                               @NonNull TextView tvPetBreed
    ) {
        this.rootView = rootView;
        this.tvPetBreed = tvPetBreed;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPetNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPetNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout parameters here. The view is added to it separately,
        // so bind always receives the item root and not the parent.
        View root = inflater.inflate(R.layout.item_pet_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPetNameBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is set before the lookup so the exception below can name the view. With one
        // child, it is always tvPetBreed.
        missingId:
        {
            missingId = "tvPetBreed";
            TextView tvPetBreed = rootView.findViewById(R.id.tv_pet_breed);
            if (tvPetBreed != null) {
                return new ItemPetNameBinding((RelativeLayout) rootView, tvPetBreed);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
