/*
 * Gives typed access to the root and six required children of the activity_personal layout. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child once, wraps
 * the two included layouts in their own binding objects, and throws a NullPointerException naming
 * the first field whose ID it cannot find. Every field is final and set once by the private
 * constructor, which only bind calls.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 个人
 */
public final class ActivityPersonalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Binding of the included view with ID includeTopTitle; its children are reached through this
     * object and are not looked up here.
     */
    @NonNull
    public final ToolbarRightMenuBinding includeTopTitle;

    @NonNull
    public final LayoutPersonalInfoBinding includeUserCart;

    @NonNull
    public final RecyclerView recyclerAddPets;

    @NonNull
    public final SmartRefreshLayout refreshPersonal;

    @NonNull
    public final XTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private ActivityPersonalBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarRightMenuBinding includeTopTitle,
            @NonNull LayoutPersonalInfoBinding includeUserCart, @NonNull RecyclerView recyclerAddPets,
            @NonNull SmartRefreshLayout refreshPersonal, @NonNull XTabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.includeTopTitle = includeTopTitle;
        this.includeUserCart = includeUserCart;
        this.recyclerAddPets = recyclerAddPets;
        this.refreshPersonal = refreshPersonal;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets a non-null parent supply layout parameters without attaching the
        // root. Attaching is left to addView below, which throws a NullPointerException if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_personal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalBinding bind(@NonNull View rootView) {
        String missingField;
        // The first null lookup records its field name and breaks out of this block, skipping the
        // rest. For example, if includeUserCart is absent the message ends in includeUserCart and
        // recycler_add_pets is never searched. The name reported is the field's camel-case name,
        // not the resource name.
        missingId: {
            View includeTopTitle = rootView.findViewById(R.id.includeTopTitle);
            if (includeTopTitle == null) {
                missingField = "includeTopTitle";
                break missingId;
            }
            // This nested bind checks the included layout's own children and may throw for one of
            // them even when every ID in this layout exists.
            ToolbarRightMenuBinding binding_includeTopTitle = ToolbarRightMenuBinding.bind(includeTopTitle);

            View includeUserCart = rootView.findViewById(R.id.includeUserCart);
            if (includeUserCart == null) {
                missingField = "includeUserCart";
                break missingId;
            }
            LayoutPersonalInfoBinding binding_includeUserCart = LayoutPersonalInfoBinding.bind(includeUserCart);

            RecyclerView recyclerAddPets = rootView.findViewById(R.id.recycler_add_pets);
            if (recyclerAddPets == null) {
                missingField = "recyclerAddPets";
                break missingId;
            }

            SmartRefreshLayout refreshPersonal = rootView.findViewById(R.id.refresh_personal);
            if (refreshPersonal == null) {
                missingField = "refreshPersonal";
                break missingId;
            }

            XTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
            if (tabLayout == null) {
                missingField = "tabLayout";
                break missingId;
            }

            ViewPager viewPager = rootView.findViewById(R.id.viewPager);
            if (viewPager == null) {
                missingField = "viewPager";
                break missingId;
            }

            // The cast fails with ClassCastException if the view given to bind is not a
            // LinearLayout, even after every child was found.
            return new ActivityPersonalBinding((LinearLayout) rootView, binding_includeTopTitle,
                    binding_includeUserCart, recyclerAddPets, refreshPersonal, tabLayout, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingField));
    }
}
