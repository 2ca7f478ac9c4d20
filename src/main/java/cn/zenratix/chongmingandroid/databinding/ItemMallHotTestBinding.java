/*
 * Wraps the inflated item_mall_hot_test layout and exposes its thirteen required child views as
 * final fields, so callers reach them without repeated lookups. Either inflate overload turns the
 * layout resource into a view tree and hands the root to bind. bind looks up every child by ID and
 * builds the instance through the private constructor. A failed lookup stops bind at the first
 * absent child and raises a NullPointerException naming it, so an instance exists only once every
 * field is filled.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemMallHotTestBinding implements ViewBinding {
    /**
     * Top view of the layout; bind requires it to be a ConstraintLayout, and getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMallHot;

    @NonNull
    public final ImageView ivHotImg1;

    @NonNull
    public final ImageView ivHotImg2;

    /**
     * The eight ivMallHotView fields come from resource IDs that contain an underscore, so
     * ivMallHotView11 is looked up as ivMallHotView1_1 and ivMallHotView24 as ivMallHotView2_4.
     */
    @NonNull
    public final ImageView ivMallHotView11;

    @NonNull
    public final ImageView ivMallHotView12;

    @NonNull
    public final ImageView ivMallHotView13;

    @NonNull
    public final ImageView ivMallHotView14;

    @NonNull
    public final ImageView ivMallHotView21;

    @NonNull
    public final ImageView ivMallHotView22;

    @NonNull
    public final ImageView ivMallHotView23;

    @NonNull
    public final ImageView ivMallHotView24;

    @NonNull
    public final RelativeLayout rlMallHotView1;

    @NonNull
    public final RelativeLayout rlMallHotView2;

    /**
     * Private so that bind is the only caller; it receives views that bind has already found, in
     * the same order the fields are declared, and stores them unchanged.
     */
    private ItemMallHotTestBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMallHot, @NonNull ImageView ivHotImg1,
            @NonNull ImageView ivHotImg2, @NonNull ImageView ivMallHotView11,
            @NonNull ImageView ivMallHotView12, @NonNull ImageView ivMallHotView13,
            @NonNull ImageView ivMallHotView14, @NonNull ImageView ivMallHotView21,
            @NonNull ImageView ivMallHotView22, @NonNull ImageView ivMallHotView23,
            @NonNull ImageView ivMallHotView24, @NonNull RelativeLayout rlMallHotView1,
            @NonNull RelativeLayout rlMallHotView2) {
        this.rootView = rootView;
        this.clMallHot = clMallHot;
        this.ivHotImg1 = ivHotImg1;
        this.ivHotImg2 = ivHotImg2;
        this.ivMallHotView11 = ivMallHotView11;
        this.ivMallHotView12 = ivMallHotView12;
        this.ivMallHotView13 = ivMallHotView13;
        this.ivMallHotView14 = ivMallHotView14;
        this.ivMallHotView21 = ivMallHotView21;
        this.ivMallHotView22 = ivMallHotView22;
        this.ivMallHotView23 = ivMallHotView23;
        this.ivMallHotView24 = ivMallHotView24;
        this.rlMallHotView1 = rlMallHotView1;
        this.rlMallHotView2 = rlMallHotView2;
    }

    /**
     * Returns the root passed to the constructor, typed as ConstraintLayout rather than plain
     * View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallHotTestBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallHotTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater derive layout params from
        // it, while the flag below keeps control of attachment.
        View root = inflater.inflate(R.layout.item_mall_hot_test, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly; with false the parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree, not only one made by inflate here; findViewById searches the root and
     * all its descendants for each ID.
     */
    @NonNull
    public static ItemMallHotTestBinding bind(@NonNull View rootView) {
        String missingId;
        // Each step records the name before its lookup, so a break leaves missingId holding the
        // first child not found, in the order below; e.g. if clMallHot exists but ivHotImg1 does
        // not, the error names ivHotImg1 and no later lookups run.
        missingId: {
            missingId = "clMallHot";
            ConstraintLayout clMallHot = rootView.findViewById(R.id.clMallHot);
            if (clMallHot == null) {
                break missingId;
            }

            missingId = "ivHotImg1";
            ImageView ivHotImg1 = rootView.findViewById(R.id.ivHotImg1);
            if (ivHotImg1 == null) {
                break missingId;
            }

            missingId = "ivHotImg2";
            ImageView ivHotImg2 = rootView.findViewById(R.id.ivHotImg2);
            if (ivHotImg2 == null) {
                break missingId;
            }

            missingId = "ivMallHotView11";
            ImageView ivMallHotView11 = rootView.findViewById(R.id.ivMallHotView1_1);
            if (ivMallHotView11 == null) {
                break missingId;
            }

            missingId = "ivMallHotView12";
            ImageView ivMallHotView12 = rootView.findViewById(R.id.ivMallHotView1_2);
            if (ivMallHotView12 == null) {
                break missingId;
            }

            missingId = "ivMallHotView13";
            ImageView ivMallHotView13 = rootView.findViewById(R.id.ivMallHotView1_3);
            if (ivMallHotView13 == null) {
                break missingId;
            }

            missingId = "ivMallHotView14";
            ImageView ivMallHotView14 = rootView.findViewById(R.id.ivMallHotView1_4);
            if (ivMallHotView14 == null) {
                break missingId;
            }

            missingId = "ivMallHotView21";
            ImageView ivMallHotView21 = rootView.findViewById(R.id.ivMallHotView2_1);
            if (ivMallHotView21 == null) {
                break missingId;
            }

            missingId = "ivMallHotView22";
            ImageView ivMallHotView22 = rootView.findViewById(R.id.ivMallHotView2_2);
            if (ivMallHotView22 == null) {
                break missingId;
            }

            missingId = "ivMallHotView23";
            ImageView ivMallHotView23 = rootView.findViewById(R.id.ivMallHotView2_3);
            if (ivMallHotView23 == null) {
                break missingId;
            }

            missingId = "ivMallHotView24";
            ImageView ivMallHotView24 = rootView.findViewById(R.id.ivMallHotView2_4);
            if (ivMallHotView24 == null) {
                break missingId;
            }

            missingId = "rlMallHotView1";
            RelativeLayout rlMallHotView1 = rootView.findViewById(R.id.rlMallHotView1);
            if (rlMallHotView1 == null) {
                break missingId;
            }

            missingId = "rlMallHotView2";
            RelativeLayout rlMallHotView2 = rootView.findViewById(R.id.rlMallHotView2);
            if (rlMallHotView2 == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed; the cast throws ClassCastException
            // if the given root is not a ConstraintLayout, even though every child was found.
            return new ItemMallHotTestBinding((ConstraintLayout) rootView, clMallHot, ivHotImg1,
                    ivHotImg2, ivMallHotView11, ivMallHotView12, ivMallHotView13, ivMallHotView14,
                    ivMallHotView21, ivMallHotView22, ivMallHotView23, ivMallHotView24,
                    rlMallHotView1, rlMallHotView2);
        }
        // The message uses the field name, not the resource ID, so an absent ivMallHotView1_1 is
        // reported as ivMallHotView11.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
