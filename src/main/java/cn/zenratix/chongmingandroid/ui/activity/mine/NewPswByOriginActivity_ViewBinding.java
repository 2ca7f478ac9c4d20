/*
 * Connects the password visibility toggle and the submit button of a NewPswByOriginActivity to its
 * onViewClicked method, which tells the two apart by id. The constructor finds both views under a
 * root view and attaches debouncing listeners to them. unbind removes the listeners, drops the
 * references and may run only once.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class NewPswByOriginActivity_ViewBinding implements Unbinder {

    private NewPswByOriginActivity target;

    private View ivShowPswView;
    private View btnModifyView;

    /**
     * Searches from the window's decor view, which covers the whole activity layout.
     */
    public NewPswByOriginActivity_ViewBinding(NewPswByOriginActivity target) {
        this(target, target.getWindow().getDecorView());
    }


    public NewPswByOriginActivity_ViewBinding(final NewPswByOriginActivity target, View source) {
        this.target = target;

        View view;
        // Both ids must exist under source; otherwise findRequiredView throws and binding fails.
        view = Utils.findRequiredView(source, R.id.iv_show_psw, "method 'onViewClicked'");
        ivShowPswView = view;
        // Debouncing stops a quick double tap on the submit button from sending two password
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_modify, "method 'onViewClicked'");
        btnModifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        
    }

    @Override
    public void unbind() {
        // A null target means unbind has already run, so a second call throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;

        ivShowPswView.setOnClickListener(null);
        ivShowPswView = null;
        btnModifyView.setOnClickListener(null);
        btnModifyView = null;
        
    }
}
