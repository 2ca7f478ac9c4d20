/*
 * Wraps the item_picker_cm layout, exposing its image, its duration and index labels, its mask and
 * selection views, and an inner RelativeLayout with the ID rootView. inflate hands the inflated
 * tree to bind. bind resolves each child by ID in a fixed order and either builds the binding or
 * throws, naming the first absent view. Two fields hold RelativeLayouts: rootView_ is the tree
 * root given to bind and returned by getRoot, while the public rootView is the child found under
 * R.id.rootView.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemPickerCmBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout. getRoot returns this one, not the public
     * rootView field.
     */
    @NonNull
    private final RelativeLayout rootView_;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView mTvDuration;
    @NonNull
    public final TextView mTvIndex;
    /**
     * The view carrying R.id.rootView. findViewById also checks the view it is called on, so if
     * the inflated root itself has that ID, this is the same object as rootView_.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final View vMask;
    @NonNull
    public final View vSelect;
    /**
     * Parameter order matters. bind passes the tree root first and the looked-up child fifth, so
     * swapping the two would make getRoot return the inner view.
     */
    private ItemPickerCmBinding(@NonNull RelativeLayout rootView_,
                                @NonNull ImageView ivImage,
                                @NonNull TextView mTvDuration,
                                @NonNull TextView mTvIndex,
                                @NonNull RelativeLayout rootView,
                                @NonNull View vMask,
                                @NonNull View vSelect
    ) {
        this.rootView_ = rootView_;
        this.ivImage = ivImage;
        this.mTvDuration = mTvDuration;
        this.mTvIndex = mTvIndex;
        this.rootView = rootView;
        this.vMask = vMask;
        this.vSelect = vSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemPickerCmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPickerCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the item root. The root is attached
        // afterwards only when requested.
        View root = inflater.inflate(R.layout.item_picker_cm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPickerCmBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run in field order, and missingId is updated before each one, so a null result
        // leaves the name of the first absent view. For example, if vMask is missing, the message
        // ends in vMask and vSelect is never searched.
        missingId:
        {
            missingId = "ivImage";
            ImageView ivImage = rootView.findViewById(R.id.iv_image);
            if (ivImage != null) {
                missingId = "mTvDuration";
                TextView mTvDuration = rootView.findViewById(R.id.mTvDuration);
                if (mTvDuration != null) {
                    missingId = "mTvIndex";
                    TextView mTvIndex = rootView.findViewById(R.id.mTvIndex);
                    if (mTvIndex != null) {
                        missingId = "rootView";
                        // This local holds the child with ID rootView, since the method parameter
                        // already uses that name for the tree root. The constructor receives the
                        // local as its fifth argument, rootView.
                        RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
                        if (rootView_ != null) {
                            missingId = "vMask";
                            View vMask = rootView.findViewById(R.id.v_mask);
                            if (vMask != null) {
                                missingId = "vSelect";
                                View vSelect = rootView.findViewById(R.id.v_select);
                                if (vSelect != null) {
                                    return new ItemPickerCmBinding((RelativeLayout) rootView, ivImage, mTvDuration, mTvIndex, rootView_, vMask, vSelect);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
