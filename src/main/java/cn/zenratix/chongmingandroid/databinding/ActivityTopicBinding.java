/*
 * Binds the activity_topic layout's views to typed, non-null public fields, so callers can reach
 * them without repeating lookups. Either inflate overload builds the view tree from that layout
 * and passes its root to bind. bind finds twenty-three views by id under that root and hands them,
 * with the root, to the private constructor. Every field is final, so an instance never changes
 * after it is built. If any expected view is absent, bind stops at the first one missing and
 * throws rather than returning a partial binding.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.ExpandableTextView;
import cn.zenratix.chongmingandroid.ui.widget.view.StackAvatarLayout2;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Because the constructor
 * is private, an instance can only come from bind, directly or through inflate.
 */
public final class ActivityTopicBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
     * layout root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final FrameLayout flLayout;

    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final ImageButton ibBackVisible;

    @NonNull
    public final ImageView ivBlank;

    @NonNull
    public final ImageView ivTopicCover;

    @NonNull
    public final View line;

    @NonNull
    public final NestedScrollView nScrollView;

    @NonNull
    public final RadioButton rbDisDefault;

    @NonNull
    public final RadioButton rbDisLately;

    @NonNull
    public final RecyclerView recyclerTopic;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RadioGroup rgDis;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlBlank;

    @NonNull
    public final RelativeLayout rlCover;

    @NonNull
    public final RelativeLayout rlJoinTopic;

    @NonNull
    public final StackAvatarLayout2 salAvatars;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ExpandableTextView tvTopicContent;

    @NonNull
    public final TextView tvTopicCount;

    @NonNull
    public final TextView tvTopicTitle;

    @NonNull
    public final TextView tvTopicTitle2;

    /**
     * Only stores references. Every argument has already passed bind's null checks, and bind is
     * the only caller since the constructor is private.
     */
    private ActivityTopicBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull FrameLayout flLayout, @NonNull ImageButton ibBack,
            @NonNull ImageButton ibBackVisible, @NonNull ImageView ivBlank,
            @NonNull ImageView ivTopicCover, @NonNull View line, @NonNull NestedScrollView nScrollView,
            @NonNull RadioButton rbDisDefault, @NonNull RadioButton rbDisLately,
            @NonNull RecyclerView recyclerTopic, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RadioGroup rgDis, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBlank,
            @NonNull RelativeLayout rlCover, @NonNull RelativeLayout rlJoinTopic,
            @NonNull StackAvatarLayout2 salAvatars, @NonNull TextView tvContent,
            @NonNull ExpandableTextView tvTopicContent, @NonNull TextView tvTopicCount,
            @NonNull TextView tvTopicTitle, @NonNull TextView tvTopicTitle2) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.flLayout = flLayout;
        this.ibBack = ibBack;
        this.ibBackVisible = ibBackVisible;
        this.ivBlank = ivBlank;
        this.ivTopicCover = ivTopicCover;
        this.line = line;
        this.nScrollView = nScrollView;
        this.rbDisDefault = rbDisDefault;
        this.rbDisLately = rbDisLately;
        this.recyclerTopic = recyclerTopic;
        this.refreshLayout = refreshLayout;
        this.rgDis = rgDis;
        this.rlBack = rlBack;
        this.rlBlank = rlBlank;
        this.rlCover = rlCover;
        this.rlJoinTopic = rlJoinTopic;
        this.salAvatars = salAvatars;
        this.tvContent = tvContent;
        this.tvTopicContent = tvTopicContent;
        this.tvTopicCount = tvTopicCount;
        this.tvTopicTitle = tvTopicTitle;
        this.tvTopicTitle2 = tvTopicTitle2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the inflated root itself rather than parent,
        // and bind needs that root. A parent, if given, still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_topic, parent, false);
        if (attachToParent) {
            // The root is added only after inflation succeeds, so it sits under parent before bind
            // runs. bind searches under root, not under parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicBinding bind(@NonNull View rootView) {
        // The first missing view's field name is reported in the exception.
        int id;
        // Assigned right before each break, so it always holds a value when control reaches the
        // throw.
        String missingId;
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                missingId = "appbar";
                break missingId;
            }

            id = R.id.fl_layout;
            FrameLayout flLayout = rootView.findViewById(id);
            if (flLayout == null) {
                missingId = "flLayout";
                break missingId;
            }

            id = R.id.ib_back;
            ImageButton ibBack = rootView.findViewById(id);
            // Example: if the layout has appbar and fl_layout but no ib_back, this third check
            // fails. The exception then reads "Missing required view with ID: ibBack", using the
            // Java field name rather than the resource name.
            if (ibBack == null) {
                missingId = "ibBack";
                break missingId;
            }

            id = R.id.ib_back_visible;
            ImageButton ibBackVisible = rootView.findViewById(id);
            if (ibBackVisible == null) {
                missingId = "ibBackVisible";
                break missingId;
            }

            id = R.id.iv_blank;
            ImageView ivBlank = rootView.findViewById(id);
            if (ivBlank == null) {
                missingId = "ivBlank";
                break missingId;
            }

            id = R.id.iv_topic_cover;
            ImageView ivTopicCover = rootView.findViewById(id);
            if (ivTopicCover == null) {
                missingId = "ivTopicCover";
                break missingId;
            }

            id = R.id.line;
            // Declared as plain View, so a widget of any class with this id passes the check.
            View line = rootView.findViewById(id);
            if (line == null) {
                missingId = "line";
                break missingId;
            }

            id = R.id.n_scroll_view;
            NestedScrollView nScrollView = rootView.findViewById(id);
            if (nScrollView == null) {
                missingId = "nScrollView";
                break missingId;
            }

            id = R.id.rb_dis_default;
            RadioButton rbDisDefault = rootView.findViewById(id);
            if (rbDisDefault == null) {
                missingId = "rbDisDefault";
                break missingId;
            }

            id = R.id.rb_dis_lately;
            RadioButton rbDisLately = rootView.findViewById(id);
            if (rbDisLately == null) {
                missingId = "rbDisLately";
                break missingId;
            }

            id = R.id.recycler_topic;
            RecyclerView recyclerTopic = rootView.findViewById(id);
            if (recyclerTopic == null) {
                missingId = "recyclerTopic";
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                missingId = "refreshLayout";
                break missingId;
            }

            id = R.id.rg_dis;
            RadioGroup rgDis = rootView.findViewById(id);
            if (rgDis == null) {
                missingId = "rgDis";
                break missingId;
            }

            id = R.id.rl_back;
            RelativeLayout rlBack = rootView.findViewById(id);
            if (rlBack == null) {
                missingId = "rlBack";
                break missingId;
            }

            id = R.id.rl_blank;
            RelativeLayout rlBlank = rootView.findViewById(id);
            if (rlBlank == null) {
                missingId = "rlBlank";
                break missingId;
            }

            id = R.id.rl_cover;
            RelativeLayout rlCover = rootView.findViewById(id);
            if (rlCover == null) {
                missingId = "rlCover";
                break missingId;
            }

            id = R.id.rl_join_topic;
            RelativeLayout rlJoinTopic = rootView.findViewById(id);
            if (rlJoinTopic == null) {
                missingId = "rlJoinTopic";
                break missingId;
            }

            id = R.id.sal_avatars;
            StackAvatarLayout2 salAvatars = rootView.findViewById(id);
            if (salAvatars == null) {
                missingId = "salAvatars";
                break missingId;
            }

            // This id constant comes from com.ypx.imagepicker.R rather than the app's own R. The
            // lookup succeeds only if a view under rootView carries that constant's value.
            id = com.ypx.imagepicker.R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                missingId = "tvContent";
                break missingId;
            }

            id = R.id.tv_topic_content;
            // The generic findViewById casts to the declared type. A view with this id but of
            // another class fails here with ClassCastException, not at the null check.
            ExpandableTextView tvTopicContent = rootView.findViewById(id);
            if (tvTopicContent == null) {
                missingId = "tvTopicContent";
                break missingId;
            }

            id = R.id.tv_topic_count;
            TextView tvTopicCount = rootView.findViewById(id);
            if (tvTopicCount == null) {
                missingId = "tvTopicCount";
                break missingId;
            }

            id = R.id.tv_topic_title;
            TextView tvTopicTitle = rootView.findViewById(id);
            if (tvTopicTitle == null) {
                missingId = "tvTopicTitle";
                break missingId;
            }

            id = R.id.tv_topic_title2;
            TextView tvTopicTitle2 = rootView.findViewById(id);
            if (tvTopicTitle2 == null) {
                missingId = "tvTopicTitle2";
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout. Any other root class
            // throws ClassCastException instead of the missing-view exception.
            return new ActivityTopicBinding((LinearLayout) rootView, appbar, flLayout, ibBack,
                    ibBackVisible, ivBlank, ivTopicCover, line, nScrollView, rbDisDefault,
                    rbDisLately, recyclerTopic, refreshLayout, rgDis, rlBack, rlBlank, rlCover,
                    rlJoinTopic, salAvatars, tvContent, tvTopicContent, tvTopicCount, tvTopicTitle,
                    tvTopicTitle2);
        }
        // Reached only through a break. The message names the first absent view, and the views
        // after it are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
