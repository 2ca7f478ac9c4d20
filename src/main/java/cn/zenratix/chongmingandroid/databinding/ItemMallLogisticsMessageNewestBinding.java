/*
 * Binds the item_mall_logistics_message_newest layout: six required child views, each name ending
 * in Newest, are found under a ConstraintLayout root and kept as final fields. Either inflate
 * overload builds the tree from the layout resource and passes its root to bind. bind checks each
 * ID in turn and throws a NullPointerException naming the first one absent, so a returned binding
 * never holds a null field.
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

public final class ItemMallLogisticsMessageNewestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flLogisticsItemMessageHeaderDividerNewest;

    @NonNull
    public final TextView tvItemLogisticsMessageDateNewest;

    /**
     * The found view is cast to XSpannableTextView on assignment, so a different class at this ID
     * throws ClassCastException instead of being reported as absent.
     */
    @NonNull
    public final XSpannableTextView tvItemLogisticsMessageDescNewest;

    @NonNull
    public final TextView tvItemLogisticsMessageStatusNewest;

    /**
     * Both divider fields are plain View, so the layout may use any view class at those IDs.
     */
    @NonNull
    public final View viewLogisticsItemMessageHeaderDividerBottomNewest;

    @NonNull
    public final View viewLogisticsItemMessageHeaderDividerNewest;

    /**
     * Only bind calls this constructor, after confirming that each argument is non-null.
     */
    private ItemMallLogisticsMessageNewestBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flLogisticsItemMessageHeaderDividerNewest,
            @NonNull TextView tvItemLogisticsMessageDateNewest,
            @NonNull XSpannableTextView tvItemLogisticsMessageDescNewest,
            @NonNull TextView tvItemLogisticsMessageStatusNewest,
            @NonNull View viewLogisticsItemMessageHeaderDividerBottomNewest,
            @NonNull View viewLogisticsItemMessageHeaderDividerNewest) {
        this.rootView = rootView;
        this.flLogisticsItemMessageHeaderDividerNewest = flLogisticsItemMessageHeaderDividerNewest;
        this.tvItemLogisticsMessageDateNewest = tvItemLogisticsMessageDateNewest;
        this.tvItemLogisticsMessageDescNewest = tvItemLogisticsMessageDescNewest;
        this.tvItemLogisticsMessageStatusNewest = tvItemLogisticsMessageStatusNewest;
        this.viewLogisticsItemMessageHeaderDividerBottomNewest = viewLogisticsItemMessageHeaderDividerBottomNewest;
        this.viewLogisticsItemMessageHeaderDividerNewest = viewLogisticsItemMessageHeaderDividerNewest;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind received, the tree that holds every field above.
        return rootView;
    }

    @NonNull
    public static ItemMallLogisticsMessageNewestBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller must add the root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallLogisticsMessageNewestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false leaves addView below as the single place where
        // attachment happens, so the root is never added twice.
        View root = inflater.inflate(R.layout.item_mall_logistics_message_newest, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallLogisticsMessageNewestBinding bind(@NonNull View rootView) {
        String missingId;
        // The label lets any failed lookup jump past the return to the throw, with missingId
        // naming that view; e.g. a layout lacking tv_item_logistics_message_status_newest passes
        // the first three checks and stops at the fourth, reporting
        // tvItemLogisticsMessageStatusNewest.
        missingId: {
            missingId = "flLogisticsItemMessageHeaderDividerNewest";
            FrameLayout flLogisticsItemMessageHeaderDividerNewest = rootView.findViewById(R.id.fl_logistics_item_message_header_divider_newest);
            if (flLogisticsItemMessageHeaderDividerNewest == null) {
                break missingId;
            }

            missingId = "tvItemLogisticsMessageDateNewest";
            TextView tvItemLogisticsMessageDateNewest = rootView.findViewById(R.id.tv_item_logistics_message_date_newest);
            if (tvItemLogisticsMessageDateNewest == null) {
                break missingId;
            }

            missingId = "tvItemLogisticsMessageDescNewest";
            XSpannableTextView tvItemLogisticsMessageDescNewest = rootView.findViewById(R.id.tv_item_logistics_message_desc_newest);
            if (tvItemLogisticsMessageDescNewest == null) {
                break missingId;
            }

            missingId = "tvItemLogisticsMessageStatusNewest";
            TextView tvItemLogisticsMessageStatusNewest = rootView.findViewById(R.id.tv_item_logistics_message_status_newest);
            if (tvItemLogisticsMessageStatusNewest == null) {
                break missingId;
            }

            // The bottom divider is looked up before the top one, following the field order, so if
            // both are absent the error names the bottom divider.
            missingId = "viewLogisticsItemMessageHeaderDividerBottomNewest";
            View viewLogisticsItemMessageHeaderDividerBottomNewest = rootView.findViewById(R.id.view_logistics_item_message_header_divider_bottom_newest);
            if (viewLogisticsItemMessageHeaderDividerBottomNewest == null) {
                break missingId;
            }

            missingId = "viewLogisticsItemMessageHeaderDividerNewest";
            View viewLogisticsItemMessageHeaderDividerNewest = rootView.findViewById(R.id.view_logistics_item_message_header_divider_newest);
            if (viewLogisticsItemMessageHeaderDividerNewest == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException when the root is some other
            // view type, even with all six children present.
            return new ItemMallLogisticsMessageNewestBinding((ConstraintLayout) rootView,
                    flLogisticsItemMessageHeaderDividerNewest, tvItemLogisticsMessageDateNewest,
                    tvItemLogisticsMessageDescNewest, tvItemLogisticsMessageStatusNewest,
                    viewLogisticsItemMessageHeaderDividerBottomNewest,
                    viewLogisticsItemMessageHeaderDividerNewest);
        }
        // missingId is definitely assigned here because every path to this line passes through a
        // break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
