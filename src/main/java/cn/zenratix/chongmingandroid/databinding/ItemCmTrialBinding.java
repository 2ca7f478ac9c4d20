/*
 * Ties the item_cm_trial layout to two RoundedImageView and three TextView fields under a
 * ConstraintLayout root. Both inflate methods end in bind, which checks ivCover, ivStartIcon,
 * tvNum, tvStatus and tvTitle in that order and either builds the binding or throws at the first
 * gap.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCmTrialBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final RoundedImageView ivStartIcon;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this private constructor, after every view has been found, so the stored
     * references are never null.
     */
    private ItemCmTrialBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivCover,
            @NonNull RoundedImageView ivStartIcon, @NonNull TextView tvNum, @NonNull TextView tvStatus,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivStartIcon = ivStartIcon;
        this.tvNum = tvNum;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCmTrialBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is created without container layout parameters and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCmTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving parent but false keeps the inflated root as the return value while letting parent
        // size its layout parameters; a true flag then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_cm_trial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCmTrialBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // These ids share the field names exactly, so a failure message such as Missing
            // required view with ID: tvNum also names the id to search for in item_cm_trial.
            RoundedImageView ivCover = rootView.findViewById(R.id.ivCover);
            if (ivCover == null) {
                missingId = "ivCover";
                break missingId;
            }

            RoundedImageView ivStartIcon = rootView.findViewById(R.id.ivStartIcon);
            if (ivStartIcon == null) {
                missingId = "ivStartIcon";
                break missingId;
            }

            TextView tvNum = rootView.findViewById(R.id.tvNum);
            if (tvNum == null) {
                missingId = "tvNum";
                break missingId;
            }

            TextView tvStatus = rootView.findViewById(R.id.tvStatus);
            if (tvStatus == null) {
                missingId = "tvStatus";
                break missingId;
            }

            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                missingId = "tvTitle";
                break missingId;
            }

            // Fails with ClassCastException if the bound root is not a ConstraintLayout, even
            // though all five lookups passed.
            return new ItemCmTrialBinding((ConstraintLayout) rootView, ivCover, ivStartIcon, tvNum, tvStatus,
                    tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
