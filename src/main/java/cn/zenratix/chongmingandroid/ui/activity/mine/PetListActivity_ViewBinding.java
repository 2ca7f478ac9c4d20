/*
 * Connects the back button and the search entry of a PetListActivity to its onViewClicked method,
 * which chooses the action by view id. The constructor finds both views under a root view and
 * attaches debouncing listeners to them. unbind removes the listeners, drops the references and
 * can run only once.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class PetListActivity_ViewBinding implements Unbinder {

    private PetListActivity target;

    private View backView;
    private View tvInputPetView;

    /**
     * Uses the window's decor view as the search root for both ids.
     */
    public PetListActivity_ViewBinding(PetListActivity target) {
        this(target, target.getWindow().getDecorView());
    }


    public PetListActivity_ViewBinding(final PetListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if iv_back or tv_input_pet is missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // Debouncing keeps a quick double tap from finishing the activity twice or starting the
        // search screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_input_pet, "method 'onViewClicked'");
        tvInputPetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        
    }

    @Override
    public void unbind() {
        // A second unbind call finds target null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;

        backView.setOnClickListener(null);
        backView = null;
        tvInputPetView.setOnClickListener(null);
        tvInputPetView = null;
        
    }
}
