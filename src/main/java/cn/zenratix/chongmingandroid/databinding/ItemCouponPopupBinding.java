/*
 * Collects the item_coupon_popup layout's six text views and its CircleSurfaceView under a
 * LinearLayout root, so popup code can fill them through fields. Both inflate methods lead into
 * bind, the one place that looks the views up. bind checks each in declaration order and throws on
 * the first absent one; otherwise it returns a binding whose fields never change.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleSurfaceView;

public final class ItemCouponPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cpCenterBottomTv;

    @NonNull
    public final TextView cpCenterSecondTv;

    @NonNull
    public final TextView cpCenterTitle;

    @NonNull
    public final TextView cpConfirmBtn;

    @NonNull
    public final TextView cpLeftBigTv;

    @NonNull
    public final TextView cpLeftSecondTv;

    /**
     * Found under the plain resource id view, so its failure message reads Missing required view
     * with ID: view.
     */
    @NonNull
    public final CircleSurfaceView view;

    /**
     * Private, reached only from bind once all seven views are confirmed non-null; it performs no
     * checks of its own.
     */
    private ItemCouponPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView cpCenterBottomTv,
            @NonNull TextView cpCenterSecondTv, @NonNull TextView cpCenterTitle, @NonNull TextView cpConfirmBtn,
            @NonNull TextView cpLeftBigTv, @NonNull TextView cpLeftSecondTv, @NonNull CircleSurfaceView view) {
        this.rootView = rootView;
        this.cpCenterBottomTv = cpCenterBottomTv;
        this.cpCenterSecondTv = cpCenterSecondTv;
        this.cpCenterTitle = cpCenterTitle;
        this.cpConfirmBtn = cpConfirmBtn;
        this.cpLeftBigTv = cpLeftBigTv;
        this.cpLeftSecondTv = cpLeftSecondTv;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated with no container layout parameters and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while holding attachToParent false returns the LinearLayout root for bind
        // instead of parent; when attaching is requested, addView needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_coupon_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponPopupBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // Each lookup ends the block on null. For example, with cp_confirm_btn missing, the
            // first three text views are found, missingId becomes cpConfirmBtn, and the last three
            // lookups are skipped.
            TextView cpCenterBottomTv = rootView.findViewById(R.id.cp_center_bottom_tv);
            if (cpCenterBottomTv == null) {
                missingId = "cpCenterBottomTv";
                break missingId;
            }

            TextView cpCenterSecondTv = rootView.findViewById(R.id.cp_center_second_tv);
            if (cpCenterSecondTv == null) {
                missingId = "cpCenterSecondTv";
                break missingId;
            }

            TextView cpCenterTitle = rootView.findViewById(R.id.cp_center_title);
            if (cpCenterTitle == null) {
                missingId = "cpCenterTitle";
                break missingId;
            }

            TextView cpConfirmBtn = rootView.findViewById(R.id.cp_confirm_btn);
            if (cpConfirmBtn == null) {
                missingId = "cpConfirmBtn";
                break missingId;
            }

            TextView cpLeftBigTv = rootView.findViewById(R.id.cp_left_big_tv);
            if (cpLeftBigTv == null) {
                missingId = "cpLeftBigTv";
                break missingId;
            }

            TextView cpLeftSecondTv = rootView.findViewById(R.id.cp_left_second_tv);
            if (cpLeftSecondTv == null) {
                missingId = "cpLeftSecondTv";
                break missingId;
            }

            CircleSurfaceView view = rootView.findViewById(R.id.view);
            if (view == null) {
                missingId = "view";
                break missingId;
            }

            // The root must be a LinearLayout; another type throws ClassCastException here.
            return new ItemCouponPopupBinding((LinearLayout) rootView, cpCenterBottomTv, cpCenterSecondTv,
                    cpCenterTitle, cpConfirmBtn, cpLeftBigTv, cpLeftSecondTv, view);
        }
        // Reached only through a break, so missingId is always assigned here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
