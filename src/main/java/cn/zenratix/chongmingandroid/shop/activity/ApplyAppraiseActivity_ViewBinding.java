/*
 * Binds the activity's content list and routes taps on the commit button to clickCommit, then
 * undoes both on unbind. The list lookup is optional, but the button lookup is required.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class ApplyAppraiseActivity_ViewBinding implements Unbinder {
    private ApplyAppraiseActivity target;
    /**
     * Kept so that unbind can detach the click listener, which holds a reference to the target.
     */
    private View tvCommitView;

    public ApplyAppraiseActivity_ViewBinding(ApplyAppraiseActivity appraiseActivity) {
        this(appraiseActivity, appraiseActivity.getWindow().getDecorView());
    }

    public ApplyAppraiseActivity_ViewBinding(final ApplyAppraiseActivity target, View view) {
        this.target = target;
        target.rvContent = Utils.findOptionalViewAsType(view, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
        // Reuses the parameter for the button. findRequiredView fails if tvCommit is absent, while
        // the list lookup above tolerates a missing id.
        view = Utils.findRequiredView(view, R.id.tvCommit, "method 'clickCommit'");
        tvCommitView = view;
        // The debouncing listener ignores repeat taps in quick succession, so a double tap does
        // not call clickCommit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.clickCommit();
            }
        });
    }

    public void unbind() {
        ApplyAppraiseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rvContent = null;
            // Removing the listener drops the anonymous class's reference to the activity before
            // the view reference is cleared.
            tvCommitView.setOnClickListener(null);
            tvCommitView = null;
        }
    }
}
