/*
 * Holds direct references to the five required children of the item_mall_logistics_message layout,
 * each looked up once under a ConstraintLayout root. The inflate overloads create the view tree
 * and delegate to bind. bind walks the IDs in a fixed order and throws a NullPointerException
 * naming the first one absent, so no instance is made from a partial layout.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.XSpannableTextView;

public final class ItemMallLogisticsMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flLogisticsItemMessageHeaderDivider;

    @NonNull
    public final TextView tvItemLogisticsMessageDate;

    /**
     * Typed as XSpannableTextView, so the view at this ID must be of that class or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final XSpannableTextView tvItemLogisticsMessageDesc;

    /**
     * Declared as plain View, so any view type works at this ID, and the binding offers only View
     * methods on it.
     */
    @NonNull
    public final View viewLogisticsItemMessageHeaderDivider;

    @NonNull
    public final View viewLogisticsItemMessageHeaderDividerBottom;

    private ItemMallLogisticsMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flLogisticsItemMessageHeaderDivider,
            @NonNull TextView tvItemLogisticsMessageDate,
            @NonNull XSpannableTextView tvItemLogisticsMessageDesc,
            @NonNull View viewLogisticsItemMessageHeaderDivider,
            @NonNull View viewLogisticsItemMessageHeaderDividerBottom) {
        this.rootView = rootView;
        this.flLogisticsItemMessageHeaderDivider = flLogisticsItemMessageHeaderDivider;
        this.tvItemLogisticsMessageDate = tvItemLogisticsMessageDate;
        this.tvItemLogisticsMessageDesc = tvItemLogisticsMessageDesc;
        this.viewLogisticsItemMessageHeaderDivider = viewLogisticsItemMessageHeaderDivider;
        this.viewLogisticsItemMessageHeaderDividerBottom = viewLogisticsItemMessageHeaderDividerBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallLogisticsMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached item with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallLogisticsMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the flag below decides attachment.
        View root = inflater.inflate(R.layout.item_mall_logistics_message, parent, false);
        // A true flag requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallLogisticsMessageBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is set before every lookup, so a break exits with the name of the view that
        // was not found; lookups stop at the first failure.
        missingId: {
            missingId = "flLogisticsItemMessageHeaderDivider";
            // Resource IDs here are snake_case while missingId holds the camelCase field name;
            // e.g. an absent fl_logistics_item_message_header_divider is reported as
            // flLogisticsItemMessageHeaderDivider.
            FrameLayout flLogisticsItemMessageHeaderDivider = rootView.findViewById(R.id.fl_logistics_item_message_header_divider);
            if (flLogisticsItemMessageHeaderDivider == null) {
                break missingId;
            }

            missingId = "tvItemLogisticsMessageDate";
            TextView tvItemLogisticsMessageDate = rootView.findViewById(R.id.tv_item_logistics_message_date);
            if (tvItemLogisticsMessageDate == null) {
                break missingId;
            }

            missingId = "tvItemLogisticsMessageDesc";
            XSpannableTextView tvItemLogisticsMessageDesc = rootView.findViewById(R.id.tv_item_logistics_message_desc);
            if (tvItemLogisticsMessageDesc == null) {
                break missingId;
            }

            missingId = "viewLogisticsItemMessageHeaderDivider";
            View viewLogisticsItemMessageHeaderDivider = rootView.findViewById(R.id.view_logistics_item_message_header_divider);
            if (viewLogisticsItemMessageHeaderDivider == null) {
                break missingId;
            }

            missingId = "viewLogisticsItemMessageHeaderDividerBottom";
            View viewLogisticsItemMessageHeaderDividerBottom = rootView.findViewById(R.id.view_logistics_item_message_header_divider_bottom);
            if (viewLogisticsItemMessageHeaderDividerBottom == null) {
                break missingId;
            }

            // Runs only after all five lookups succeed; the root must itself be a ConstraintLayout
            // or the cast throws.
            return new ItemMallLogisticsMessageBinding((ConstraintLayout) rootView,
                    flLogisticsItemMessageHeaderDivider, tvItemLogisticsMessageDate,
                    tvItemLogisticsMessageDesc, viewLogisticsItemMessageHeaderDivider,
                    viewLogisticsItemMessageHeaderDividerBottom);
        }
        // Only reachable through a break, so missingId is always assigned here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
