/*
 * Connects a TitleSelectDialog to its layout, binding title and content as optional text views and
 * cancel and confirm as required views whose debounced taps reach onViewClicked. unbind, allowed
 * once, clears all four fields and both listeners.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ypx.imagepicker.R;

public class TitleSelectDialog_ViewBinding implements Unbinder {
    private TitleSelectDialog target;

    /**
     * Held so unbind can remove the click listeners after the dialog's fields are nulled.
     */
    private View viewTvCancel;
    private View viewTvConfirm;

    public TitleSelectDialog_ViewBinding(final TitleSelectDialog target, View source) {
        this.target = target;

        View view;
        // R here refers to the imported library class, so this app's ids are written with their
        // full package; only tv_content is taken from the library's R.
        target.tvTitle = Utils.findOptionalViewAsType(source, cn.zenratix.chongmingandroid.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findOptionalViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // Cancel and confirm are required because they carry handlers; findRequiredView throws if
        // either id is missing.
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
    }

    @Override
    public void unbind() {
        TitleSelectDialog target = this.target;
        // A second unbind throws instead of repeating, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvCancel = null;
        target.tvConfirm = null;

        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
    }
}
