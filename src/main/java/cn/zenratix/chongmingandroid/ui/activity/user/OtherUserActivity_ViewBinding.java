/*
 * Binds the profile screen's clickable views to the activity so that a tap on any of seven views
 * reaches the single handler target.onViewClicked(View), which can switch on the view's id.
 * Construction looks each view up in a source view, stores it in a field and installs a debouncing
 * click listener that forwards the click. unbind reverses this by removing every listener and
 * clearing the stored references. A binding may be unbound only once, because unbind uses the
 * cleared target as its marker.
 */
package cn.zenratix.chongmingandroid.ui.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class OtherUserActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the forwarded clicks; unbind sets it to null, and that null marks the
     * binding as already cleared.
     */
    private OtherUserActivity target;

    /**
     * Each found view is kept only so that unbind can remove its listener later.
     */
    private View viewGoBack;
    private View viewMore;
    private View viewUserFollow;
    private View viewAttention;
    private View viewFans;
    private View viewBadge;
    private View viewMinePetFood;

    /**
     * Uses the window's decor view as the search root, so each id is looked up in the activity's
     * whole view tree.
     */
    public OtherUserActivity_ViewBinding(OtherUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup goes through Utils.findRequiredView, which fails if the id is not found under
     * source, so a layout without any of these seven views cannot be bound.
     */
    public OtherUserActivity_ViewBinding(final OtherUserActivity target, View source) {
        this.target = target;

        View view;
        // The same local variable is reused for each lookup, and each view gets its own listener
        // that calls the same target method with the clicked view.
        view = Utils.findRequiredView(source, R.id.tv_goback, "method 'onViewClicked'");
        viewGoBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
        viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_follow, "method 'onViewClicked'");
        viewUserFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_attention, "method 'onViewClicked'");
        viewAttention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onViewClicked'");
        viewFans = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llBadge, "method 'onViewClicked'");
        viewBadge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llMinePetFood, "method 'onViewClicked'");
        viewMinePetFood = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws rather than running silently, because target is already null
        // after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listeners drops their references to the activity; nulling the fields lets
        // the views go as well.
        viewGoBack.setOnClickListener(null);
        viewGoBack = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewUserFollow.setOnClickListener(null);
        viewUserFollow = null;
        viewAttention.setOnClickListener(null);
        viewAttention = null;
        viewFans.setOnClickListener(null);
        viewFans = null;
        viewBadge.setOnClickListener(null);
        viewBadge = null;
        viewMinePetFood.setOnClickListener(null);
        viewMinePetFood = null;
    }
}
