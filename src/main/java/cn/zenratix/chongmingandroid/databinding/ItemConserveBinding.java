/*
 * Exposes the flSelect frame, ivConserveImg image and tvConserveType text of the item_conserve
 * layout as final fields on a RelativeLayout root. Callers inflate through either inflate method
 * or bind an existing view, and bind fills all three fields or throws. No field is assigned after
 * construction.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemConserveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flSelect;

    @NonNull
    public final ImageView ivConserveImg;

    @NonNull
    public final TextView tvConserveType;

    private ItemConserveBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flSelect,
            @NonNull ImageView ivConserveImg, @NonNull TextView tvConserveType) {
        this.rootView = rootView;
        this.flSelect = flSelect;
        this.ivConserveImg = ivConserveImg;
        this.tvConserveType = tvConserveType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConserveBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent: the root is detached and lacks container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_conserve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConserveBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // Lookups search the root and its descendants. The first null records the field name
            // and breaks out, so a missing fl_select skips the other two lookups and the message
            // names flSelect.
            FrameLayout flSelect = rootView.findViewById(R.id.fl_select);
            if (flSelect == null) {
                missingId = "flSelect";
                break missingId;
            }

            ImageView ivConserveImg = rootView.findViewById(R.id.iv_conserve_img);
            if (ivConserveImg == null) {
                missingId = "ivConserveImg";
                break missingId;
            }

            TextView tvConserveType = rootView.findViewById(R.id.tv_conserve_type);
            if (tvConserveType == null) {
                missingId = "tvConserveType";
                break missingId;
            }

            // Requires a RelativeLayout root; otherwise ClassCastException follows the successful
            // lookups.
            return new ItemConserveBinding((RelativeLayout) rootView, flSelect, ivConserveImg, tvConserveType);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
