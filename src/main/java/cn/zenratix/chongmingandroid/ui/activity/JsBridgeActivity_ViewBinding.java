/*
 * Binds JsBridgeActivity's tvToolbarTitle to the view with id tv_toolbar_title, and unbind clears
 * it again. The one-argument constructor searches the window's decor view. The lookup throws if
 * the view is missing or is not a TextView. unbind works only once: a second call throws
 * IllegalStateException.
 */
package cn.zenratix.chongmingandroid.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class JsBridgeActivity_ViewBinding implements Unbinder {

    private JsBridgeActivity target;


    @UiThread
    public JsBridgeActivity_ViewBinding(JsBridgeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JsBridgeActivity_ViewBinding(JsBridgeActivity target, View source) {
        this.target = target;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        JsBridgeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvToolbarTitle = null;
    }
}
