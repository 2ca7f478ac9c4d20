/*
 * Binds the activity_topic_square layout to typed fields: four views, including a status-bar
 * holder, plus a nested binding for an included toolbar. Either inflate overload builds the tree
 * and passes its root to bind. bind resolves each view by id in field order, with the include
 * first. If anything is missing, it throws with the first missing field's name and builds nothing.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.CustomViewPager;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;

import com.example.myutilslibrary.view.XStatusBarHolderView;

public final class ActivityTopicSquareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomToolbarNoShadowBinding includeTopTitle;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final XTabLayout tabLayout;

    @NonNull
    public final CustomViewPager viewPager;

    @NonNull
    public final XStatusBarHolderView viewStatusBarHolder;

    private ActivityTopicSquareBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomToolbarNoShadowBinding includeTopTitle, @NonNull LinearLayout llTab,
            @NonNull XTabLayout tabLayout, @NonNull CustomViewPager viewPager,
            @NonNull XStatusBarHolderView viewStatusBarHolder) {
        this.rootView = rootView;
        this.includeTopTitle = includeTopTitle;
        this.llTab = llTab;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.viewStatusBarHolder = viewStatusBarHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself, which bind needs. The manual
        // addView below handles attaching.
        View root = inflater.inflate(R.layout.activity_topic_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicSquareBinding bind(@NonNull View rootView) {
        // The first missing view's field name is reported in the exception.
        int id;
        String missingId;
        missingId: {
            id = R.id.includeTopTitle;
            // Only the include's root is checked here. Its inner views are left to the nested
            // binding built just below.
            View includeTopTitle = rootView.findViewById(id);
            if (includeTopTitle == null) {
                missingId = "includeTopTitle";
                break missingId;
            }
            // CustomToolbarNoShadowBinding.bind runs before llTab and the later views are looked
            // up, so its result comes first.
            CustomToolbarNoShadowBinding binding_includeTopTitle = CustomToolbarNoShadowBinding.bind(includeTopTitle);

            id = R.id.llTab;
            LinearLayout llTab = rootView.findViewById(id);
            if (llTab == null) {
                missingId = "llTab";
                break missingId;
            }

            id = R.id.tabLayout;
            // The generic lookup casts to XTabLayout. A view with this id but of another class
            // throws ClassCastException here, not at the null check.
            XTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                missingId = "tabLayout";
                break missingId;
            }

            id = R.id.viewPager;
            CustomViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                missingId = "viewPager";
                break missingId;
            }

            id = R.id.view_status_bar_holder;
            XStatusBarHolderView viewStatusBarHolder = rootView.findViewById(id);
            if (viewStatusBarHolder == null) {
                missingId = "viewStatusBarHolder";
                break missingId;
            }

            // The layout's top element must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ActivityTopicSquareBinding((ConstraintLayout) rootView,
                    binding_includeTopTitle, llTab, tabLayout, viewPager, viewStatusBarHolder);
        }
        // Reached only through a break. Example: with view_status_bar_holder absent and every
        // earlier view present, the message ends with "viewStatusBarHolder".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
