/*
 * Binds the three required child views of layout_mall_detail_reputation, which has a
 * ConstraintLayout root, to final fields. The inflate overloads inflate the layout and delegate to
 * bind, which looks up each id and either constructs the binding or throws, naming the first
 * missing view.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class LayoutMallDetailReputationBinding implements ViewBinding {
    /**
     * The root returned by getRoot. findViewById also matches the root itself, so clReputation is
     * the same object as rootView if the root carries that id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clReputation;

    @NonNull
    public final ImageView ivReputation;

    /**
     * Held as a plain View, so any view class with this id passes the lookup.
     */
    @NonNull
    public final View viewReputationSpace;

    private LayoutMallDetailReputationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clReputation,
            @NonNull ImageView ivReputation, @NonNull View viewReputationSpace) {
        this.rootView = rootView;
        this.clReputation = clReputation;
        this.ivReputation = ivReputation;
        this.viewReputationSpace = viewReputationSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMallDetailReputationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMallDetailReputationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_mall_detail_reputation, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMallDetailReputationBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its name.
        String missingId;
        missingId: {
            missingId = "clReputation";
            ConstraintLayout clReputation = rootView.findViewById(R.id.clReputation);
            if (clReputation == null) {
                break missingId;
            }

            missingId = "ivReputation";
            ImageView ivReputation = rootView.findViewById(R.id.ivReputation);
            if (ivReputation == null) {
                break missingId;
            }

            missingId = "viewReputationSpace";
            View viewReputationSpace = rootView.findViewById(R.id.viewReputationSpace);
            if (viewReputationSpace == null) {
                break missingId;
            }

            // The cast of rootView comes after all three lookups, so a root of another type throws
            // ClassCastException instead.
            return new LayoutMallDetailReputationBinding((ConstraintLayout) rootView, clReputation,
                    ivReputation, viewReputationSpace);
        }
        // For example, if clReputation is found but ivReputation is not, missingId holds
        // "ivReputation" when this line runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
