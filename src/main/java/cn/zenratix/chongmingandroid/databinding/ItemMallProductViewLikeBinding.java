/*
 * Binds the item_mall_product_view_like layout: the root is cast to MallProductView, and a single
 * required MallProductView is looked up by ID and kept as a field. Both inflate overloads end in
 * bind, which raises a NullPointerException with the field name when that lookup returns null.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.view.MallProductView;

public final class ItemMallProductViewLikeBinding implements ViewBinding {
    @NonNull
    private final MallProductView rootView;

    /**
     * May be the root object itself, since findViewById matches the view it is called on as well
     * as its descendants.
     */
    @NonNull
    public final MallProductView viewItemMallHomeProductLike;

    private ItemMallProductViewLikeBinding(@NonNull MallProductView rootView,
            @NonNull MallProductView viewItemMallHomeProductLike) {
        this.rootView = rootView;
        this.viewItemMallHomeProductLike = viewItemMallHomeProductLike;
    }

    @Override
    @NonNull
    public MallProductView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallProductViewLikeBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallProductViewLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mall_product_view_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallProductViewLikeBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // With a single lookup, the error text can only name viewItemMallHomeProductLike.
            missingId = "viewItemMallHomeProductLike";
            MallProductView viewItemMallHomeProductLike = rootView.findViewById(R.id.view_item_mall_home_product_like);
            if (viewItemMallHomeProductLike == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is of any other class.
            return new ItemMallProductViewLikeBinding((MallProductView) rootView,
                    viewItemMallHomeProductLike);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
