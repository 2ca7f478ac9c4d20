/*
 * Wires a SingleChoiceTitleDialog to its inflated layout: the constructor finds the title, choice
 * and cancel views in the source view, stores them in the dialog's fields and routes taps on
 * choice and cancel to the dialog's onViewClicked. unbind reverses this by nulling those fields
 * and detaching both listeners, and it may run only once per binding.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class SingleChoiceTitleDialog_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private SingleChoiceTitleDialog target;

    private View viewTvChoice;
    private View viewTvCancel;

    public SingleChoiceTitleDialog_ViewBinding(final SingleChoiceTitleDialog target, View source) {
        this.target = target;

        View view;
        // The title is optional: if the layout lacks tv_title the field stays null instead of
        // failing here.
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Choice and cancel carry click handlers, so they are required; a missing id makes
        // findRequiredView throw.
        view = Utils.findRequiredView(source, R.id.tv_choice, "method 'onViewClicked'");
        target.tvChoice = Utils.castView(view, R.id.tv_choice, "field 'tvChoice'", TextView.class);
        viewTvChoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SingleChoiceTitleDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvChoice = null;
        target.tvCancel = null;

        viewTvChoice.setOnClickListener(null);
        viewTvChoice = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
    }
}
