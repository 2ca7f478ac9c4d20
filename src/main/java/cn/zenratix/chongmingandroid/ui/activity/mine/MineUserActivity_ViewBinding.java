/*
 * Connects seven views of a MineUserActivity layout to its single onClick method, and later
 * disconnects them. The constructor looks up each view by id under a root view and keeps it in a
 * field. It then gives each view a debouncing listener that passes the clicked view to
 * target.onClick, so the activity must tell the views apart by their ids. unbind reverses this: it
 * clears the target, removes each listener and drops each view reference, and it may run only once
 * per binding.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class MineUserActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private MineUserActivity target;

    /**
     * Each view field is kept only so that unbind can later remove its listener; this one holds
     * the head_icon view.
     */
    private View clickView;
    private View tvCompleteInfoView;
    private View ivMoreView;
    private View llAttentionView;
    private View llFansView;
    private View llMineBadgeView;
    private View llMinePetFoodView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's window
     * hierarchy can be found.
     */
    public MineUserActivity_ViewBinding(MineUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }


    public MineUserActivity_ViewBinding(final MineUserActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the description string if the id is not
        // under source, so a layout missing any of these seven ids cannot be bound.
        view = Utils.findRequiredView(source, R.id.head_icon, "method 'onClick'");
        clickView = view;
        // The debouncing listener ignores further clicks until the current one has been
        // dispatched, so a fast double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complete_info, "method 'onClick'");
        tvCompleteInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
        ivMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_attention, "method 'onClick'");
        llAttentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onClick'");
        llFansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llMineBadge, "method 'onClick'");
        llMineBadgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llMinePetFood, "method 'onClick'");
        llMinePetFoodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        
    }

    /**
     * A second call throws IllegalStateException, because the first call nulls target before
     * anything else.
     */
    @Override
    public void unbind() {
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener is removed before its reference is dropped, so a click that arrives after
        // unbinding cannot reach the released activity.
        clickView.setOnClickListener(null);
        clickView = null;
        tvCompleteInfoView.setOnClickListener(null);
        tvCompleteInfoView = null;
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
        llAttentionView.setOnClickListener(null);
        llAttentionView = null;
        llFansView.setOnClickListener(null);
        llFansView = null;
        llMineBadgeView.setOnClickListener(null);
        llMineBadgeView = null;
        llMinePetFoodView.setOnClickListener(null);
        llMinePetFoodView = null;
        
    }
}
