/*
 * Binds the item_mall_top_category layout, holding an ImageView, a LinearLayout and four TextViews
 * found under a ConstraintLayout root. inflate builds the tree from the layout resource and passes
 * it to bind. bind resolves the six IDs in a fixed order and throws a NullPointerException with
 * the first absent field name, instead of returning a partly filled binding.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemMallTopCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCover;

    /**
     * Typed as LinearLayout, so a different container class at this ID throws ClassCastException
     * on assignment in bind.
     */
    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnderPrice;

    /**
     * Private; bind passes the six children it found plus the cast root, all non-null.
     */
    private ItemMallTopCategoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCover, @NonNull LinearLayout llPrice, @NonNull TextView tvPrice,
            @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvUnderPrice) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.llPrice = llPrice;
        this.tvPrice = tvPrice;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvUnderPrice = tvUnderPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallTopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallTopCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the parent for layout params only; the flag below decides attachment and, when
        // true, needs a non-null parent.
        View root = inflater.inflate(R.layout.item_mall_top_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallTopCategoryBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookup order is ivCover, llPrice, tvPrice, tvTip, tvTitle, tvUnderPrice; if both tvTip
        // and tvUnderPrice are absent, the error names tvTip because the break fires there first.
        missingId: {
            missingId = "ivCover";
            ImageView ivCover = rootView.findViewById(R.id.ivCover);
            if (ivCover == null) {
                break missingId;
            }

            missingId = "llPrice";
            LinearLayout llPrice = rootView.findViewById(R.id.llPrice);
            if (llPrice == null) {
                break missingId;
            }

            missingId = "tvPrice";
            TextView tvPrice = rootView.findViewById(R.id.tvPrice);
            if (tvPrice == null) {
                break missingId;
            }

            missingId = "tvTip";
            TextView tvTip = rootView.findViewById(R.id.tvTip);
            if (tvTip == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "tvUnderPrice";
            TextView tvUnderPrice = rootView.findViewById(R.id.tvUnderPrice);
            if (tvUnderPrice == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws, even after all six
            // lookups succeed.
            return new ItemMallTopCategoryBinding((ConstraintLayout) rootView, ivCover, llPrice,
                    tvPrice, tvTip, tvTitle, tvUnderPrice);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
