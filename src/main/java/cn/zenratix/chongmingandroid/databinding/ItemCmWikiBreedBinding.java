/*
 * Binds the item_cm_wiki_breed layout: one RoundedImageView, ivHead, and two text views, tvDesc
 * and tvName, under a ConstraintLayout root. Inflation hands its result to bind, which looks up
 * the three views in that order and stops at the first one absent.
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

public final class ItemCmWikiBreedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    private ItemCmWikiBreedBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivHead,
            @NonNull TextView tvDesc, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCmWikiBreedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCmWikiBreedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated against parent without attaching, so it carries parent-derived
        // layout parameters yet remains the object bind casts. addView then attaches it when
        // asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_cm_wiki_breed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCmWikiBreedBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // For example, if tvDesc is absent, ivHead is found, the tvDesc lookup fails, tvName
            // is never searched, and the throw reads Missing required view with ID: tvDesc.
            RoundedImageView ivHead = rootView.findViewById(R.id.ivHead);
            if (ivHead == null) {
                missingId = "ivHead";
                break missingId;
            }

            TextView tvDesc = rootView.findViewById(R.id.tvDesc);
            if (tvDesc == null) {
                missingId = "tvDesc";
                break missingId;
            }

            TextView tvName = rootView.findViewById(R.id.tvName);
            if (tvName == null) {
                missingId = "tvName";
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException.
            return new ItemCmWikiBreedBinding((ConstraintLayout) rootView, ivHead, tvDesc, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
