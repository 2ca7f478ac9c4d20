/*
 * Connects six controls of the record form to the activity's single onClickCommit handler, which
 * must tell them apart by view id. The constructor looks each id up in CLICKS order and keeps the
 * view at the same index in views. unbind walks that array to drop the listeners, so it must run
 * once, after construction.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

/**
 * Binds the record form's clickable controls (its @OnClick list) to onClickCommit.
 */
public class MinePetRecordActivity_ViewBinding implements Unbinder {

    /**
     * The order fixes each view's slot in views. Adding an id here is enough to bind it and to
     * have unbind clear it.
     */
    private static final int[] CLICKS = {R.id.tvRemindTimeSelect, R.id.tvCommit, R.id.tvInside, R.id.tvOutSide,
            R.id.tvRemindStatusSelect, R.id.tvRecordTimeSelect};

    private MinePetRecordActivity target;

    private View[] views = new View[CLICKS.length];

    @UiThread
    public MinePetRecordActivity_ViewBinding(MinePetRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MinePetRecordActivity_ViewBinding(final MinePetRecordActivity target, View source) {
        this.target = target;
        for (int i = 0; i < CLICKS.length; i++) {
            views[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onClickCommit'");
            // ButterKnife's debouncing listener drops a rapid repeat tap, so a double tap reaches
            // onClickCommit once.
            views[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClickCommit(v);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws here rather than looping over the views array, which is already
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        for (View view : views) {
            view.setOnClickListener(null);
        }
        views = null;
    }
}
