/*
 * Holds the item_classfity_tab layout's root and its tvTab text view as fields. Callers inflate
 * the layout or pass a ready view to bind, and bind resolves tvTab once; after that the binding
 * only hands back the stored references.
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

public final class ItemClassfityTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTab;

    /**
     * Private, so every instance comes from bind, which has already checked tvTab for null.
     */
    private ItemClassfityTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTab) {
        this.rootView = rootView;
        this.tvTab = tvTab;
    }

    /**
     * Returns the RelativeLayout root, narrowing the View that ViewBinding declares.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClassfityTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassfityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_classfity_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassfityTabBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            TextView tvTab = rootView.findViewById(R.id.tv_tab);
            if (tvTab == null) {
                missingId = "tvTab";
                break missingId;
            }
            return new ItemClassfityTabBinding((RelativeLayout) rootView, tvTab);
        }
        // The message carries the field name tvTab, not the resource name tv_tab, so a failure
        // reads Missing required view with ID: tvTab.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
