/*
 * Gives typed access to the root and five required children of the activity_pet_list layout. Both
 * inflate overloads build the tree and pass it to bind. bind looks each child up in field order
 * and either returns a binding holding all five or throws a NullPointerException naming the first
 * one missing.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.XTabLayout;

/**
 * 宠物列表
 */
public final class ActivityPetListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ViewPager pagerPet;

    /**
     * XTabLayout is the app's own tab widget type; a different view type under R.id.tabLayout
     * fails the assignment in bind with ClassCastException.
     */
    @NonNull
    public final XTabLayout tabLayout;

    @NonNull
    public final TextView tvInputPet;

    private ActivityPetListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivSearch, @NonNull ViewPager pagerPet,
            @NonNull XTabLayout tabLayout, @NonNull TextView tvInputPet) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivSearch = ivSearch;
        this.pagerPet = pagerPet;
        this.tabLayout = tabLayout;
        this.tvInputPet = tvInputPet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPetListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPetListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so a non-null parent only supplies layout parameters. addView below
        // attaches it on request and throws a NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_pet_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPetListBinding bind(@NonNull View rootView) {
        String missingField;
        // The first null lookup records its field name and leaves this block. For example, with
        // iv_close present and iv_search absent, the message ends in ivSearch and pager_pet is
        // never looked up.
        missingId: {
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                missingField = "ivClose";
                break missingId;
            }

            ImageView ivSearch = rootView.findViewById(R.id.iv_search);
            if (ivSearch == null) {
                missingField = "ivSearch";
                break missingId;
            }

            ViewPager pagerPet = rootView.findViewById(R.id.pager_pet);
            if (pagerPet == null) {
                missingField = "pagerPet";
                break missingId;
            }

            XTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
            if (tabLayout == null) {
                missingField = "tabLayout";
                break missingId;
            }

            TextView tvInputPet = rootView.findViewById(R.id.tv_input_pet);
            if (tvInputPet == null) {
                missingField = "tvInputPet";
                break missingId;
            }

            // The root cast throws ClassCastException when bind is given a view that is not a
            // LinearLayout.
            return new ActivityPetListBinding((LinearLayout) rootView, ivClose, ivSearch, pagerPet, tabLayout,
                    tvInputPet);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingField));
    }
}
