/*
 * Binds the item_mall_product_sort layout and exposes a nested ConstraintLayout ctBg, an ImageView
 * and a TextView as fields. Inflation goes through bind, which looks up each child by ID in
 * declared order and throws a NullPointerException naming the first one absent.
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
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemMallProductSortBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Result of a lookup under the root; getRoot returns rootView, not this field, unless the root
     * itself carries the ctBg ID.
     */
    @NonNull
    public final ConstraintLayout ctBg;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvTitle;

    private ItemMallProductSortBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ctBg, @NonNull ImageView ivSelect, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ctBg = ctBg;
        this.ivSelect = ivSelect;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallProductSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallProductSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; addView below handles attachment and needs a
        // non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.item_mall_product_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallProductSortBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is updated before each lookup, so the throw names ctBg, ivSelect or tvTitle,
        // whichever is absent first.
        missingId: {
            missingId = "ctBg";
            ConstraintLayout ctBg = rootView.findViewById(R.id.ctBg);
            if (ctBg == null) {
                break missingId;
            }

            missingId = "ivSelect";
            ImageView ivSelect = rootView.findViewById(R.id.ivSelect);
            if (ivSelect == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; any other type throws ClassCastException
            // here.
            return new ItemMallProductSortBinding((ConstraintLayout) rootView, ctBg, ivSelect,
                    tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
