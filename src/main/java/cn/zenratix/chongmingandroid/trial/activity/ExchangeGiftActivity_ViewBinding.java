/*
 * Connects the six clickable views of ExchangeGiftActivity to its onClickView method and later
 * detaches them. Each view is found by id under a root view, either the one passed in or the
 * activity window's decor view. Each is given a debouncing listener that forwards the click.
 * unbind clears the target, then removes every listener and drops each view reference.
 */
package cn.zenratix.chongmingandroid.trial.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class ExchangeGiftActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private ExchangeGiftActivity target;

    /**
     * View references are kept only so unbind can remove their listeners.
     */
    private View viewIvMinus;
    private View viewIvAdd;
    private View viewTvCommit;
    private View viewLlAddAddress;
    private View viewRlAddress;
    private View viewRlToolbarBack;

    public ExchangeGiftActivity_ViewBinding(ExchangeGiftActivity target) {
        // Without an explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ExchangeGiftActivity_ViewBinding(final ExchangeGiftActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is not found, so every one
        // of these ids must exist in the layout.
        view = Utils.findRequiredView(source, R.id.ivMinus, "method 'onClickView'");
        viewIvMinus = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
        // one has been handled, then passes the view to onClickView, which tells the views apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAdd, "method 'onClickView'");
        viewIvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onClickView'");
        viewTvCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llAddAddress, "method 'onClickView'");
        viewLlAddAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlAddress, "method 'onClickView'");
        viewRlAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlToolbarBack, "method 'onClickView'");
        viewRlToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws instead of clearing listeners that have already been removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners stops them from calling into the released activity.
        viewIvMinus.setOnClickListener(null);
        viewIvMinus = null;
        viewIvAdd.setOnClickListener(null);
        viewIvAdd = null;
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
        viewLlAddAddress.setOnClickListener(null);
        viewLlAddAddress = null;
        viewRlAddress.setOnClickListener(null);
        viewRlAddress = null;
        viewRlToolbarBack.setOnClickListener(null);
        viewRlToolbarBack = null;
    }
}
