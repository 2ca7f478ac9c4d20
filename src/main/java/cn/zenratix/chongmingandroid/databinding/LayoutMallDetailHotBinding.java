/*
 * Binds eight required child views of layout_mall_detail_hot, a LinearLayout root that holds image
 * views and a CMDetailPlayerStd, to final fields. Both inflate overloads inflate the layout and
 * then pass the root to bind. bind looks up each id in the order of the fields and returns a fully
 * populated binding, or throws NullPointerException naming the first absent id. getRoot exposes
 * the root for adding to a container or setting as content.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.video.CMDetailPlayerStd;

public final class LayoutMallDetailHotBinding implements ViewBinding {
    /**
     * The root returned by getRoot. bind casts the view passed in to LinearLayout, so it must come
     * from this layout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout clHotView;

    @NonNull
    public final ImageView ivClick1;

    @NonNull
    public final ImageView ivClick2;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivHotView1;

    @NonNull
    public final ImageView ivHotView2;

    /**
     * Typed as CMDetailPlayerStd, so the view with id playerStd must be that class or a subclass.
     * A view of another type fails with ClassCastException rather than the missing-view message.
     */
    @NonNull
    public final CMDetailPlayerStd playerStd;

    @NonNull
    public final RelativeLayout rlVideoStd;

    /**
     * Private, so bind is the only way in, and it supplies a non-null view for each parameter.
     */
    private LayoutMallDetailHotBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout clHotView,
            @NonNull ImageView ivClick1,
            @NonNull ImageView ivClick2,
            @NonNull ImageView ivCover,
            @NonNull ImageView ivHotView1,
            @NonNull ImageView ivHotView2,
            @NonNull CMDetailPlayerStd playerStd, @NonNull RelativeLayout rlVideoStd) {
        this.rootView = rootView;
        this.clHotView = clHotView;
        this.ivClick1 = ivClick1;
        this.ivClick2 = ivClick2;
        this.ivCover = ivCover;
        this.ivHotView1 = ivHotView1;
        this.ivHotView2 = ivHotView2;
        this.playerStd = playerStd;
        this.rlVideoStd = rlVideoStd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMallDetailHotBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the root stays detached and its layout parameters are
        // not taken from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMallDetailHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater only uses parent for layout
        // parameters; attaching is left to the next step.
        View root = inflater.inflate(R.layout.layout_mall_detail_hot, parent, false);
        if (attachToParent) {
            // This throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMallDetailHotBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its name.
        String missingId;
        missingId: {
            missingId = "clHotView";
            LinearLayout clHotView = rootView.findViewById(R.id.clHotView);
            if (clHotView == null) {
                break missingId;
            }

            missingId = "ivClick1";
            ImageView ivClick1 = rootView.findViewById(R.id.ivClick1);
            if (ivClick1 == null) {
                break missingId;
            }

            missingId = "ivClick2";
            ImageView ivClick2 = rootView.findViewById(R.id.ivClick2);
            if (ivClick2 == null) {
                break missingId;
            }

            missingId = "ivCover";
            ImageView ivCover = rootView.findViewById(R.id.ivCover);
            if (ivCover == null) {
                break missingId;
            }

            missingId = "ivHotView1";
            ImageView ivHotView1 = rootView.findViewById(R.id.ivHotView1);
            if (ivHotView1 == null) {
                break missingId;
            }

            missingId = "ivHotView2";
            ImageView ivHotView2 = rootView.findViewById(R.id.ivHotView2);
            if (ivHotView2 == null) {
                break missingId;
            }

            missingId = "playerStd";
            // The generic findViewById result is cast to CMDetailPlayerStd when assigned.
            CMDetailPlayerStd playerStd = rootView.findViewById(R.id.playerStd);
            if (playerStd == null) {
                break missingId;
            }

            missingId = "rlVideoStd";
            RelativeLayout rlVideoStd = rootView.findViewById(R.id.rlVideoStd);
            if (rlVideoStd == null) {
                break missingId;
            }

            // The root is cast only once all eight lookups have passed.
            return new LayoutMallDetailHotBinding((LinearLayout) rootView, clHotView, ivClick1,
                    ivClick2, ivCover, ivHotView1, ivHotView2, playerStd, rlVideoStd);
        }
        // Reached only through a break. For example, if clHotView is present but ivClick1 is not,
        // the message ends in "ivClick1" and the remaining six ids are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
