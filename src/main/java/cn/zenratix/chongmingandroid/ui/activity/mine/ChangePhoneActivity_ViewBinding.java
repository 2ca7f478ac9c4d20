/*
 * Connects the change-phone screen's clear, get-code and confirm views to onViewClicked through
 * debouncing listeners, and keeps each view so unbind can detach it. unbind runs once and throws
 * on a second call.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    private ChangePhoneActivity target;

    private View viewClearPhone;
    private View viewGetCode;
    private View viewConfirm;

    /**
     * Searches the window's whole decor view, so it must run after the activity's content view is
     * set.
     */
    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing under source, so all three views are required in
        // the layout.
        view = Utils.findRequiredView(source, R.id.iv_clear_phone, "method 'onViewClicked'");
        viewClearPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on; onViewClicked tells the three apart by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onViewClicked'");
        viewGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means the bindings were already cleared, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        
        // Removing the listeners releases the activity that each listener captures.
        viewClearPhone.setOnClickListener(null);
        viewClearPhone = null;
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
