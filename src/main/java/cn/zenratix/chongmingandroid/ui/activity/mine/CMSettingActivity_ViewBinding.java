/*
 * Wires the settings screen's ten clickable views to the activity's single onClick handler, and
 * later detaches them. The constructor finds each view by id under a root view and keeps it in a
 * field. It gives each view a debouncing listener that passes the clicked view on, so onClick must
 * tell the views apart by id. unbind undoes this once: it drops the activity reference, clears
 * every listener and nulls every field, and a second call throws.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class CMSettingActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can tell whether it already ran: unbind nulls it and reads null as "already
     * cleared".
     */
    private CMSettingActivity target;

    /**
     * One field per bound view so unbind can reach each view again to remove its listener; all ten
     * are non-null from the end of construction until unbind.
     */
    private View viewLogout;
    private View viewAboutApp;
    private View viewAutoPlay;
    private View viewClearCache;
    private View viewFeedback;
    private View viewMessageNotify;
    private View viewAccount;
    private View viewMineAddress;
    private View viewBack;
    private View viewYinsi;

    /**
     * Uses the window's decor view as the search root, so the whole content tree is searched; the
     * activity's content must already be set or every lookup below fails.
     */
    public CMSettingActivity_ViewBinding(CMSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CMSettingActivity_ViewBinding(final CMSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source, and the description names
        // the handler in the message; since all ten lookups are required, a layout missing any of
        // these ids fails when bound rather than on a click.
        view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
        viewLogout = view;
        // The debouncing listener drops a click that arrives before the reset it posts to the main
        // thread has run, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Captures the final constructor parameter, not the field, so each listener keeps
                // the activity reachable until the listener itself is removed in unbind.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_about_app, "method 'onClick'");
        viewAboutApp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_auto_play, "method 'onClick'");
        viewAutoPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onClick'");
        viewClearCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onClick'");
        viewFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.message_notify, "method 'onClick'");
        viewMessageNotify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlAccount, "method 'onClick'");
        viewAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlMineAddress, "method 'onClick'");
        viewMineAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_toolbar_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'onClick'");
        viewYinsi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Checking before clearing makes unbind single-use: the second call finds target null and
        // throws instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        
        // Clearing each listener is what releases the activity, because the anonymous listeners
        // hold the constructor's target; nulling the field alone would leave those references in
        // place.
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewAboutApp.setOnClickListener(null);
        viewAboutApp = null;
        viewAutoPlay.setOnClickListener(null);
        viewAutoPlay = null;
        viewClearCache.setOnClickListener(null);
        viewClearCache = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewMessageNotify.setOnClickListener(null);
        viewMessageNotify = null;
        viewAccount.setOnClickListener(null);
        viewAccount = null;
        viewMineAddress.setOnClickListener(null);
        viewMineAddress = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewYinsi.setOnClickListener(null);
        viewYinsi = null;
    }
}
