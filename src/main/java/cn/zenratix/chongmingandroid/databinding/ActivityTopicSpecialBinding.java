/*
 * Binds the activity_topic_special layout to typed fields: three direct views plus a nested
 * binding for an included toolbar. inflate builds the tree and passes its root to bind. bind
 * resolves the include first, then the remaining views in order. A missing view makes bind throw
 * with the first absent field's name.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.NoScrollViewPager;

public final class ActivityTopicSpecialBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomToolbarBinding includeTopTitle;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final RecyclerView rvTab;

    @NonNull
    public final NoScrollViewPager viewPagerContent;

    private ActivityTopicSpecialBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomToolbarBinding includeTopTitle, @NonNull LinearLayout llTab,
            @NonNull RecyclerView rvTab, @NonNull NoScrollViewPager viewPagerContent) {
        this.rootView = rootView;
        this.includeTopTitle = includeTopTitle;
        this.llTab = llTab;
        this.rvTab = rvTab;
        this.viewPagerContent = viewPagerContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicSpecialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_topic_special, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicSpecialBinding bind(@NonNull View rootView) {
        // The first missing view's field name is reported in the exception.
        int id;
        String missingId;
        missingId: {
            id = R.id.includeTopTitle;
            // The include is first found as a plain View, so its null check only confirms that the
            // include's root exists.
            View includeTopTitle = rootView.findViewById(id);
            if (includeTopTitle == null) {
                missingId = "includeTopTitle";
                break missingId;
            }
            // The include's own views are resolved by CustomToolbarBinding.bind. That call runs
            // before llTab is looked up, so its outcome comes first.
            CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

            id = R.id.llTab;
            LinearLayout llTab = rootView.findViewById(id);
            if (llTab == null) {
                missingId = "llTab";
                break missingId;
            }

            id = R.id.rvTab;
            RecyclerView rvTab = rootView.findViewById(id);
            if (rvTab == null) {
                missingId = "rvTab";
                break missingId;
            }

            id = R.id.view_pager_content;
            NoScrollViewPager viewPagerContent = rootView.findViewById(id);
            if (viewPagerContent == null) {
                missingId = "viewPagerContent";
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed. Otherwise
            // ClassCastException is thrown instead of the missing-view exception.
            return new ActivityTopicSpecialBinding((ConstraintLayout) rootView,
                    binding_includeTopTitle, llTab, rvTab, viewPagerContent);
        }
        // Example: if rvTab is absent after includeTopTitle and llTab resolve, the message ends
        // with "rvTab".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
