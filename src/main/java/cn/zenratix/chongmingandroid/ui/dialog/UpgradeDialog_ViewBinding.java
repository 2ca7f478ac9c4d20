/*
 * Connects an UpgradeDialog to its layout: the constructor fills the title, content, cancel,
 * confirm, forced-update, optional-update row and shadow fields and routes taps on the three
 * buttons to onViewClicked through debouncing listeners. unbind, valid once, nulls all seven
 * fields and removes the three listeners.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ypx.imagepicker.R;

public class UpgradeDialog_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, whose null check rejects a second call.
     */
    private UpgradeDialog target;

    private View viewTvCancel;
    private View viewTvConfirm;
    private View viewTvForceUpgrade;

    public UpgradeDialog_ViewBinding(final UpgradeDialog target, View source) {
        this.target = target;

        View view;
        // R here is the imported library class, so this app's ids carry their full package; only
        // tv_content resolves through the library.
        target.tvTitle = Utils.findOptionalViewAsType(source, cn.zenratix.chongmingandroid.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findOptionalViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // All three buttons are required: a layout missing any of them makes findRequiredView
        // throw, even though only one set is shown at a time.
        view = Utils.findRequiredView(source, cn.zenratix.chongmingandroid.R.id.tv_cancel, "method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, cn.zenratix.chongmingandroid.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, cn.zenratix.chongmingandroid.R.id.tv_confirm, "method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, cn.zenratix.chongmingandroid.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        viewTvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The optional-update row has no handler and is looked up as optional, but convertView
        // calls setVisibility on it, so the layout must still contain it.
        target.llNonForceUpgrade = Utils.findOptionalViewAsType(source, cn.zenratix.chongmingandroid.R.id.ll_non_force_upgrade, "field 'llNonForceUpgrade'", LinearLayout.class);
        view = Utils.findRequiredView(source, cn.zenratix.chongmingandroid.R.id.tv_force_upgrade, "method 'onViewClicked'");
        target.tvForceUpgrade = Utils.castView(view, cn.zenratix.chongmingandroid.R.id.tv_force_upgrade, "field 'tvForceUpgrade'", TextView.class);
        viewTvForceUpgrade = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The shadow comes from a plain findViewById, so it is null without any type check when
        // the id is absent.
        target.mShadow = source.findViewById(cn.zenratix.chongmingandroid.R.id.view_shadow);
    }

    @Override
    public void unbind() {
        UpgradeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvCancel = null;
        target.tvConfirm = null;
        target.llNonForceUpgrade = null;
        target.tvForceUpgrade = null;
        target.mShadow = null;

        // The stored views let the listeners be removed even though the dialog's fields were
        // nulled just above.
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
        viewTvForceUpgrade.setOnClickListener(null);
        viewTvForceUpgrade = null;
    }
}
