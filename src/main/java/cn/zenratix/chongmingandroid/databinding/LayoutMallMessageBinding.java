/*
 * Binds the four required child views of layout_mall_message, which has a ConstraintLayout root,
 * to final fields. Both inflate overloads inflate the layout and pass the root to bind. bind looks
 * up each id and returns a complete binding, or throws naming the first view it could not find.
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

public final class LayoutMallMessageBinding implements ViewBinding {
    /**
     * The root returned by getRoot. bind casts the given view to ConstraintLayout, so it must be
     * the top of this layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Here ivHead is typed as a plain ImageView, while the appraise binding requires a
     * RoundedImageView for the same id name. Each binding checks only the class its own field
     * declares.
     */
    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    private LayoutMallMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
            @NonNull TextView tvContent,
            @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMallMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMallMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_mall_message, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMallMessageBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its name.
        String missingId;
        missingId: {
            missingId = "ivHead";
            ImageView ivHead = rootView.findViewById(R.id.ivHead);
            if (ivHead == null) {
                break missingId;
            }

            missingId = "tvContent";
            TextView tvContent = rootView.findViewById(R.id.tvContent);
            if (tvContent == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tvName);
            if (tvName == null) {
                break missingId;
            }

            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tvTime);
            if (tvTime == null) {
                break missingId;
            }

            // Casting the root happens after all four lookups have succeeded.
            return new LayoutMallMessageBinding((ConstraintLayout) rootView, ivHead, tvContent, tvName,
                    tvTime);
        }
        // For example, if ivHead, tvContent and tvName are found but tvTime is not, missingId is
        // "tvTime".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
