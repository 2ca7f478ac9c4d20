/*
 * Gives typed access to the single grid inside the item_city_header layout. Both inflate methods
 * funnel into bind, which can also be called on a view inflated elsewhere. bind finds the grid
 * once under the root and returns a binding holding the root and the grid, or throws naming the
 * field that was not found.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.BadGridView;

public final class ItemCityHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BadGridView gridViewHotCity;

    private ItemCityHeaderBinding(@NonNull LinearLayout rootView, @NonNull BadGridView gridViewHotCity) {
        this.rootView = rootView;
        this.gridViewHotCity = gridViewHotCity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets parent shape the layout parameters while still returning
        // the layout's own root for bind. Attaching happens by hand, so a null parent with
        // attachToParent true fails.
        View root = inflater.inflate(R.layout.item_city_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCityHeaderBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            BadGridView gridViewHotCity = rootView.findViewById(R.id.grid_view_hot_city);
            if (gridViewHotCity == null) {
                missingId = "gridViewHotCity";
                break missingId;
            }
            return new ItemCityHeaderBinding((LinearLayout) rootView, gridViewHotCity);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
