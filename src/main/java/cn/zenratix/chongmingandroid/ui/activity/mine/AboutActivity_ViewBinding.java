/*
 * Attaches a debouncing click listener to each of the five rows AboutActivity handles and forwards
 * every click to its onClicked, keeping each view so unbind can detach it. The one-argument
 * constructor searches the activity's window decor view, so the content view must already be set.
 * A missing id makes findRequiredView throw rather than skip the view. unbind clears the listeners
 * and references once and fails if called again.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class AboutActivity_ViewBinding implements Unbinder
{
    private AboutActivity target;

    private View viewNorm;

    private View viewProtocol;

    private View viewHide;

    private View viewEncourage;

    private View viewClose;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // Delegates with the window's decor view as the search root, which holds the content set
        // by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_norm, "method 'onClicked'");
        viewNorm = view;
        // Each anonymous listener captures target, so the view keeps the activity reachable until
        // unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_protocol, "method 'onClicked'");
        viewProtocol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlHide, "method 'onClicked'");
        viewHide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_encourage, "method 'onClicked'");
        viewEncourage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_toolbar_back, "method 'onClicked'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws instead of silently repeating the
        // cleanup.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Removing each listener drops the captured activity reference, and nulling the field lets
        // the view itself be collected.
        viewNorm.setOnClickListener(null);
        viewNorm = null;
        viewProtocol.setOnClickListener(null);
        viewProtocol = null;
        viewHide.setOnClickListener(null);
        viewHide = null;
        viewEncourage.setOnClickListener(null);
        viewEncourage = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
