/*
 * Binds the views of the layout_mall_detail_appraise layout to typed final fields, so callers can
 * reach them without repeated lookups. Both inflate methods end in bind, and bind can also be
 * called on a view already inflated from this layout. bind searches the root for each child id in
 * field order, then either builds the binding or throws. Because the constructor is private and
 * only bind calls it, every returned instance holds a non-null view in each field. getRoot returns
 * the LinearLayout at the top of the layout.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutMallDetailAppraiseBinding implements ViewBinding {
    /**
     * The root returned by getRoot. bind casts the view it is given to LinearLayout, so that view
     * must be the top of this layout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivHead;

    /**
     * The five star views have their own ids and are all required, so bind fails if any one of
     * them is absent from the layout.
     */
    @NonNull
    public final ImageView ivStar1;

    @NonNull
    public final ImageView ivStar2;

    @NonNull
    public final ImageView ivStar3;

    @NonNull
    public final ImageView ivStar4;

    @NonNull
    public final ImageView ivStar5;

    @NonNull
    public final LinearLayout llAppraise;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvAppraiseTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    /**
     * Only bind calls this, and it passes a non-null view for every parameter.
     */
    private LayoutMallDetailAppraiseBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView ivHead,
            @NonNull ImageView ivStar1,
            @NonNull ImageView ivStar2,
            @NonNull ImageView ivStar3,
            @NonNull ImageView ivStar4,
            @NonNull ImageView ivStar5,
            @NonNull LinearLayout llAppraise,
            @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvAppraiseTitle, @NonNull TextView tvContent, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.llAppraise = llAppraise;
        this.rlTitle = rlTitle;
        this.tvAppraiseTitle = tvAppraiseTitle;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMallDetailAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not generated from any container and
        // the view is not attached; the caller adds it wherever it belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMallDetailAppraiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot set to false lets the inflater build layout parameters
        // from parent while leaving the view detached; the next step attaches it only when asked.
        View root = inflater.inflate(R.layout.layout_mall_detail_appraise, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after attaching, so if a lookup fails the exception is thrown with the view
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static LayoutMallDetailAppraiseBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its name.
        String missingId;
        missingId: {
            missingId = "ivHead";
            // findViewById checks the root itself as well as its descendants. The result is cast
            // to the declared type, so an id that sits on a view of another class throws
            // ClassCastException here.
            RoundedImageView ivHead = rootView.findViewById(R.id.ivHead);
            if (ivHead == null) {
                break missingId;
            }

            missingId = "ivStar1";
            ImageView ivStar1 = rootView.findViewById(R.id.ivStar1);
            if (ivStar1 == null) {
                break missingId;
            }

            missingId = "ivStar2";
            ImageView ivStar2 = rootView.findViewById(R.id.ivStar2);
            if (ivStar2 == null) {
                break missingId;
            }

            missingId = "ivStar3";
            ImageView ivStar3 = rootView.findViewById(R.id.ivStar3);
            if (ivStar3 == null) {
                break missingId;
            }

            missingId = "ivStar4";
            ImageView ivStar4 = rootView.findViewById(R.id.ivStar4);
            if (ivStar4 == null) {
                break missingId;
            }

            missingId = "ivStar5";
            ImageView ivStar5 = rootView.findViewById(R.id.ivStar5);
            if (ivStar5 == null) {
                break missingId;
            }

            missingId = "llAppraise";
            LinearLayout llAppraise = rootView.findViewById(R.id.llAppraise);
            if (llAppraise == null) {
                break missingId;
            }

            missingId = "rlTitle";
            RelativeLayout rlTitle = rootView.findViewById(R.id.rlTitle);
            if (rlTitle == null) {
                break missingId;
            }

            missingId = "tvAppraiseTitle";
            TextView tvAppraiseTitle = rootView.findViewById(R.id.tvAppraiseTitle);
            if (tvAppraiseTitle == null) {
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

            // The root is cast only after all eleven lookups succeed, so a root of another type
            // throws ClassCastException rather than the missing-view error.
            return new LayoutMallDetailAppraiseBinding((LinearLayout) rootView, ivHead, ivStar1,
                    ivStar2, ivStar3, ivStar4, ivStar5, llAppraise, rlTitle, tvAppraiseTitle,
                    tvContent, tvName);
        }
        // Reached only through a break. For example, if ivHead through ivStar2 are found but
        // ivStar3 is not, missingId is "ivStar3", the message ends with that name, and no later
        // ids are searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
