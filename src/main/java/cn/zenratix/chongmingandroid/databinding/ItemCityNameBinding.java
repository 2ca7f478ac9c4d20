/*
 * Binds the item_city_name layout to its one text view, tvCityName, so callers reach it without
 * repeated lookups. Inflation goes through the three-argument inflate, which always hands its
 * result to bind; bind checks that the text view exists and pairs it with the root.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

public final class ItemCityNameBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCityName;

    private ItemCityNameBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCityName) {
        this.rootView = rootView;
        this.tvCityName = tvCityName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCityNameBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCityNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_city_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCityNameBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            TextView tvCityName = rootView.findViewById(R.id.tv_city_name);
            if (tvCityName == null) {
                missingId = "tvCityName";
                break missingId;
            }
            // The root must itself be a RelativeLayout; another type passes the lookup and then
            // fails here with ClassCastException.
            return new ItemCityNameBinding((RelativeLayout) rootView, tvCityName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
