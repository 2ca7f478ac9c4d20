/*
 * Wraps the item_mall_product_view layout, whose root is a MallProductView, and exposes one
 * required MallProductView found by ID. The inflate overloads build the tree and call bind, which
 * throws a NullPointerException naming that view if the lookup fails.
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

public final class ItemMallProductViewBinding implements ViewBinding {
    @NonNull
    private final MallProductView rootView;

    /**
     * findViewById also checks the root itself, so if the root carries this ID, the field and
     * getRoot refer to the same object.
     */
    @NonNull
    public final MallProductView viewItemMallHomeProduct;

    private ItemMallProductViewBinding(@NonNull MallProductView rootView,
            @NonNull MallProductView viewItemMallHomeProduct) {
        this.rootView = rootView;
        this.viewItemMallHomeProduct = viewItemMallHomeProduct;
    }

    @Override
    @NonNull
    public MallProductView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallProductViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallProductViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_mall_product_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallProductViewBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "viewItemMallHomeProduct";
            MallProductView viewItemMallHomeProduct = rootView.findViewById(R.id.view_item_mall_home_product);
            if (viewItemMallHomeProduct == null) {
                break missingId;
            }

            // The root must itself be a MallProductView, or the cast throws ClassCastException.
            return new ItemMallProductViewBinding((MallProductView) rootView, viewItemMallHomeProduct);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
