/*
 * Binds the ten required child views of layout_mall_detail_shop, which has a RelativeLayout root,
 * to final fields: an icon, five star images, a content container and three text views. Both
 * inflate overloads end in bind. bind searches the root for each id in field order and either
 * returns a binding in which every field is non-null or throws NullPointerException carrying the
 * first missing id. getRoot exposes the inflated root so the caller can place it.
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

import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutMallDetailShopBinding implements ViewBinding {
    /**
     * The root returned by getRoot. bind casts the view it receives to RelativeLayout, so it must
     * be the top view of this layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as RoundedImageView, so the view with id ivShopIcon must be of that class; a plain
     * ImageView there throws ClassCastException in bind.
     */
    @NonNull
    public final RoundedImageView ivShopIcon;

    /**
     * The five star views are separate required fields, so bind fails if the layout lacks any one
     * of them.
     */
    @NonNull
    public final ImageView ivShopStar1;

    @NonNull
    public final ImageView ivShopStar2;

    @NonNull
    public final ImageView ivShopStar3;

    @NonNull
    public final ImageView ivShopStar4;

    @NonNull
    public final ImageView ivShopStar5;

    @NonNull
    public final RelativeLayout rlShopContent;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvShopScore;

    @NonNull
    public final TextView tvShopStatus;

    /**
     * Private, so instances come only from bind, after every lookup has returned a view.
     */
    private LayoutMallDetailShopBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView ivShopIcon,
            @NonNull ImageView ivShopStar1,
            @NonNull ImageView ivShopStar2,
            @NonNull ImageView ivShopStar3,
            @NonNull ImageView ivShopStar4,
            @NonNull ImageView ivShopStar5,
            @NonNull RelativeLayout rlShopContent,
            @NonNull TextView tvShopName,
            @NonNull TextView tvShopScore, @NonNull TextView tvShopStatus) {
        this.rootView = rootView;
        this.ivShopIcon = ivShopIcon;
        this.ivShopStar1 = ivShopStar1;
        this.ivShopStar2 = ivShopStar2;
        this.ivShopStar3 = ivShopStar3;
        this.ivShopStar4 = ivShopStar4;
        this.ivShopStar5 = ivShopStar5;
        this.rlShopContent = rlShopContent;
        this.tvShopName = tvShopName;
        this.tvShopScore = tvShopScore;
        this.tvShopStatus = tvShopStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMallDetailShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMallDetailShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout parameters; attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.layout_mall_detail_shop, parent, false);
        if (attachToParent) {
            // With attachToParent true and parent null, this throws NullPointerException.
            parent.addView(root);
        }
        // The view is already attached before bind runs, so a failed lookup leaves it inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static LayoutMallDetailShopBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its name.
        String missingId;
        missingId: {
            missingId = "ivShopIcon";
            RoundedImageView ivShopIcon = rootView.findViewById(R.id.ivShopIcon);
            if (ivShopIcon == null) {
                break missingId;
            }

            missingId = "ivShopStar1";
            ImageView ivShopStar1 = rootView.findViewById(R.id.ivShopStar1);
            if (ivShopStar1 == null) {
                break missingId;
            }

            missingId = "ivShopStar2";
            ImageView ivShopStar2 = rootView.findViewById(R.id.ivShopStar2);
            if (ivShopStar2 == null) {
                break missingId;
            }

            missingId = "ivShopStar3";
            ImageView ivShopStar3 = rootView.findViewById(R.id.ivShopStar3);
            if (ivShopStar3 == null) {
                break missingId;
            }

            missingId = "ivShopStar4";
            ImageView ivShopStar4 = rootView.findViewById(R.id.ivShopStar4);
            if (ivShopStar4 == null) {
                break missingId;
            }

            missingId = "ivShopStar5";
            ImageView ivShopStar5 = rootView.findViewById(R.id.ivShopStar5);
            if (ivShopStar5 == null) {
                break missingId;
            }

            missingId = "rlShopContent";
            RelativeLayout rlShopContent = rootView.findViewById(R.id.rlShopContent);
            if (rlShopContent == null) {
                break missingId;
            }

            missingId = "tvShopName";
            TextView tvShopName = rootView.findViewById(R.id.tvShopName);
            if (tvShopName == null) {
                break missingId;
            }

            missingId = "tvShopScore";
            TextView tvShopScore = rootView.findViewById(R.id.tvShopScore);
            if (tvShopScore == null) {
                break missingId;
            }

            missingId = "tvShopStatus";
            TextView tvShopStatus = rootView.findViewById(R.id.tvShopStatus);
            if (tvShopStatus == null) {
                break missingId;
            }

            // The root is cast only after all ten lookups succeed, so a root of another type
            // throws ClassCastException rather than the missing-view error.
            return new LayoutMallDetailShopBinding((RelativeLayout) rootView, ivShopIcon, ivShopStar1,
                    ivShopStar2, ivShopStar3, ivShopStar4, ivShopStar5, rlShopContent, tvShopName,
                    tvShopScore, tvShopStatus);
        }
        // For example, if the icon and the first four stars are found but ivShopStar5 is not, the
        // message ends with "ivShopStar5" and rlShopContent through tvShopStatus are never
        // searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
