/*
 * Gives typed access to the root and twenty required children of the activity_pet_status layout.
 * The children are named in two parallel groups of the same shape, one cat-prefixed and one
 * dog-prefixed, plus three text views and one plain view. Both inflate overloads build the tree
 * and pass it to bind. bind looks each child up in field order and throws a NullPointerException
 * naming the first missing one. Here the IDs are spelled exactly like the field names, so the name
 * in the message is also the ID to look for in the layout.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 宠物状态
 */
public final class ActivityPetStatusBinding implements ViewBinding {
    /**
     * Root as given to bind; bind casts it to ConstraintLayout, so a root of any other type fails
     * with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The six image fields share the RoundedImageView type from the makeramen library; a view of
     * another type under one of their IDs fails the assignment in bind with ClassCastException.
     */
    @NonNull
    public final RoundedImageView ivCatContent1;

    @NonNull
    public final RoundedImageView ivCatContent2;

    @NonNull
    public final RoundedImageView ivCatContent3;

    @NonNull
    public final RoundedImageView ivDogContent1;

    @NonNull
    public final RoundedImageView ivDogContent2;

    @NonNull
    public final RoundedImageView ivDogContent3;

    /**
     * The cat and dog content containers are looked up separately, so both must exist in the
     * layout regardless of which group a caller uses.
     */
    @NonNull
    public final LinearLayout llPetStatusCatContent;

    @NonNull
    public final LinearLayout llPetStatusDogContent;

    /**
     * There are six numbered relative layouts, one per image view above, sharing animal and index
     * in their names; for example, rlCatContent2 shares its suffix with ivCatContent2.
     */
    @NonNull
    public final RelativeLayout rlCatContent1;

    @NonNull
    public final RelativeLayout rlCatContent2;

    @NonNull
    public final RelativeLayout rlCatContent3;

    @NonNull
    public final RelativeLayout rlDogContent1;

    @NonNull
    public final RelativeLayout rlDogContent2;

    @NonNull
    public final RelativeLayout rlDogContent3;

    /**
     * The two outer cat and dog layouts come after the numbered ones in bind's lookup order, so a
     * missing one is reported only when all twelve numbered views and both containers exist.
     */
    @NonNull
    public final RelativeLayout rlPetStatusCat;

    @NonNull
    public final RelativeLayout rlPetStatusDog;

    /**
     * The three shared text views come after both animal groups in lookup order.
     */
    @NonNull
    public final TextView tvPetStatusCommit;

    @NonNull
    public final TextView tvPetStatusDesc;

    @NonNull
    public final TextView tvPetStatusTitle;

    /**
     * Typed as plain View, so any view type under R.id.viewMiddle satisfies bind; it is the only
     * field without a narrower type.
     */
    @NonNull
    public final View viewMiddle;

    /**
     * Private; bind is the only caller, and it passes the twenty children in the same order as
     * these parameters.
     */
    private ActivityPetStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivCatContent1, @NonNull RoundedImageView ivCatContent2,
            @NonNull RoundedImageView ivCatContent3, @NonNull RoundedImageView ivDogContent1,
            @NonNull RoundedImageView ivDogContent2, @NonNull RoundedImageView ivDogContent3,
            @NonNull LinearLayout llPetStatusCatContent, @NonNull LinearLayout llPetStatusDogContent,
            @NonNull RelativeLayout rlCatContent1, @NonNull RelativeLayout rlCatContent2,
            @NonNull RelativeLayout rlCatContent3, @NonNull RelativeLayout rlDogContent1,
            @NonNull RelativeLayout rlDogContent2, @NonNull RelativeLayout rlDogContent3,
            @NonNull RelativeLayout rlPetStatusCat, @NonNull RelativeLayout rlPetStatusDog,
            @NonNull TextView tvPetStatusCommit, @NonNull TextView tvPetStatusDesc,
            @NonNull TextView tvPetStatusTitle, @NonNull View viewMiddle) {
        this.rootView = rootView;
        this.ivCatContent1 = ivCatContent1;
        this.ivCatContent2 = ivCatContent2;
        this.ivCatContent3 = ivCatContent3;
        this.ivDogContent1 = ivDogContent1;
        this.ivDogContent2 = ivDogContent2;
        this.ivDogContent3 = ivDogContent3;
        this.llPetStatusCatContent = llPetStatusCatContent;
        this.llPetStatusDogContent = llPetStatusDogContent;
        this.rlCatContent1 = rlCatContent1;
        this.rlCatContent2 = rlCatContent2;
        this.rlCatContent3 = rlCatContent3;
        this.rlDogContent1 = rlDogContent1;
        this.rlDogContent2 = rlDogContent2;
        this.rlDogContent3 = rlDogContent3;
        this.rlPetStatusCat = rlPetStatusCat;
        this.rlPetStatusDog = rlPetStatusDog;
        this.tvPetStatusCommit = tvPetStatusCommit;
        this.tvPetStatusDesc = tvPetStatusDesc;
        this.tvPetStatusTitle = tvPetStatusTitle;
        this.viewMiddle = viewMiddle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPetStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPetStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so a non-null parent only lends layout parameters. addView below
        // attaches it when asked and throws a NullPointerException when attachToParent is true but
        // parent is null.
        View root = inflater.inflate(R.layout.activity_pet_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView and its descendants for each ID. The view may come from either inflate
     * overload or from any caller, as long as it is a ConstraintLayout holding all twenty IDs.
     */
    @NonNull
    public static ActivityPetStatusBinding bind(@NonNull View rootView) {
        String missingField;
        // A null lookup stores its field name and breaks out of this block, skipping every later
        // lookup. For example, if ivDogContent2 is missing, the message is "Missing required view
        // with ID: ivDogContent2" and the fifteen views after it are never searched.
        missingId: {
            RoundedImageView ivCatContent1 = rootView.findViewById(R.id.ivCatContent1);
            if (ivCatContent1 == null) {
                missingField = "ivCatContent1";
                break missingId;
            }

            RoundedImageView ivCatContent2 = rootView.findViewById(R.id.ivCatContent2);
            if (ivCatContent2 == null) {
                missingField = "ivCatContent2";
                break missingId;
            }

            RoundedImageView ivCatContent3 = rootView.findViewById(R.id.ivCatContent3);
            if (ivCatContent3 == null) {
                missingField = "ivCatContent3";
                break missingId;
            }

            RoundedImageView ivDogContent1 = rootView.findViewById(R.id.ivDogContent1);
            if (ivDogContent1 == null) {
                missingField = "ivDogContent1";
                break missingId;
            }

            RoundedImageView ivDogContent2 = rootView.findViewById(R.id.ivDogContent2);
            if (ivDogContent2 == null) {
                missingField = "ivDogContent2";
                break missingId;
            }

            RoundedImageView ivDogContent3 = rootView.findViewById(R.id.ivDogContent3);
            if (ivDogContent3 == null) {
                missingField = "ivDogContent3";
                break missingId;
            }

            LinearLayout llPetStatusCatContent = rootView.findViewById(R.id.llPetStatusCatContent);
            if (llPetStatusCatContent == null) {
                missingField = "llPetStatusCatContent";
                break missingId;
            }

            LinearLayout llPetStatusDogContent = rootView.findViewById(R.id.llPetStatusDogContent);
            if (llPetStatusDogContent == null) {
                missingField = "llPetStatusDogContent";
                break missingId;
            }

            RelativeLayout rlCatContent1 = rootView.findViewById(R.id.rlCatContent1);
            if (rlCatContent1 == null) {
                missingField = "rlCatContent1";
                break missingId;
            }

            RelativeLayout rlCatContent2 = rootView.findViewById(R.id.rlCatContent2);
            if (rlCatContent2 == null) {
                missingField = "rlCatContent2";
                break missingId;
            }

            RelativeLayout rlCatContent3 = rootView.findViewById(R.id.rlCatContent3);
            if (rlCatContent3 == null) {
                missingField = "rlCatContent3";
                break missingId;
            }

            RelativeLayout rlDogContent1 = rootView.findViewById(R.id.rlDogContent1);
            if (rlDogContent1 == null) {
                missingField = "rlDogContent1";
                break missingId;
            }

            RelativeLayout rlDogContent2 = rootView.findViewById(R.id.rlDogContent2);
            if (rlDogContent2 == null) {
                missingField = "rlDogContent2";
                break missingId;
            }

            RelativeLayout rlDogContent3 = rootView.findViewById(R.id.rlDogContent3);
            if (rlDogContent3 == null) {
                missingField = "rlDogContent3";
                break missingId;
            }

            RelativeLayout rlPetStatusCat = rootView.findViewById(R.id.rlPetStatusCat);
            if (rlPetStatusCat == null) {
                missingField = "rlPetStatusCat";
                break missingId;
            }

            RelativeLayout rlPetStatusDog = rootView.findViewById(R.id.rlPetStatusDog);
            if (rlPetStatusDog == null) {
                missingField = "rlPetStatusDog";
                break missingId;
            }

            TextView tvPetStatusCommit = rootView.findViewById(R.id.tvPetStatusCommit);
            if (tvPetStatusCommit == null) {
                missingField = "tvPetStatusCommit";
                break missingId;
            }

            TextView tvPetStatusDesc = rootView.findViewById(R.id.tvPetStatusDesc);
            if (tvPetStatusDesc == null) {
                missingField = "tvPetStatusDesc";
                break missingId;
            }

            TextView tvPetStatusTitle = rootView.findViewById(R.id.tvPetStatusTitle);
            if (tvPetStatusTitle == null) {
                missingField = "tvPetStatusTitle";
                break missingId;
            }

            // Last lookup; reaching it means the nineteen narrower-typed views were all found.
            View viewMiddle = rootView.findViewById(R.id.viewMiddle);
            if (viewMiddle == null) {
                missingField = "viewMiddle";
                break missingId;
            }

            // Several arguments share a type, so a reordering here would still compile but would
            // store views in the wrong fields; the order mirrors the constructor's parameters.
            return new ActivityPetStatusBinding((ConstraintLayout) rootView, ivCatContent1, ivCatContent2,
                    ivCatContent3, ivDogContent1, ivDogContent2, ivDogContent3, llPetStatusCatContent,
                    llPetStatusDogContent, rlCatContent1, rlCatContent2, rlCatContent3, rlDogContent1,
                    rlDogContent2, rlDogContent3, rlPetStatusCat, rlPetStatusDog, tvPetStatusCommit,
                    tvPetStatusDesc, tvPetStatusTitle, viewMiddle);
        }
        // Only a break reaches here, so missingField is always set before the message is built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingField));
    }
}
