/*
 * Wraps the item_detail_marquee layout, giving typed access to its ivMarquee image and tvMarquee
 * text under a ConstraintLayout root. bind resolves both views once, image first, and throws
 * naming whichever is absent. The inflate methods only create the root and pass it to bind.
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

public final class ItemDetailMarqueeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivMarquee;

    @NonNull
    public final TextView tvMarquee;

    private ItemDetailMarqueeBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivMarquee,
            @NonNull TextView tvMarquee) {
        this.rootView = rootView;
        this.ivMarquee = ivMarquee;
        this.tvMarquee = tvMarquee;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root, typed as ConstraintLayout rather than View.
        return rootView;
    }

    @NonNull
    public static ItemDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent but not attaching keeps parent's layout parameters while
        // returning the marquee root; attaching then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_detail_marquee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailMarqueeBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // The id names match the fields, so a missing image yields Missing required view with
            // ID: ivMarquee and the text lookup never runs.
            RoundedImageView ivMarquee = rootView.findViewById(R.id.ivMarquee);
            if (ivMarquee == null) {
                missingId = "ivMarquee";
                break missingId;
            }

            TextView tvMarquee = rootView.findViewById(R.id.tvMarquee);
            if (tvMarquee == null) {
                missingId = "tvMarquee";
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemDetailMarqueeBinding((ConstraintLayout) rootView, ivMarquee, tvMarquee);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
