/*
 * Connects a SwitchChannelDialog to its layout: the constructor finds the cat and dog cards, their
 * selection marks, names and icons and the confirm button, assigns them to the dialog's fields,
 * and sends taps on the two cards and the confirm button to onViewClicked. unbind may be called at
 * most once; it nulls every field it set and removes the three click listeners it registered.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class SwitchChannelDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind's null check uses it to reject a second
     * call.
     */
    private SwitchChannelDialog target;

    /**
     * Kept apart from the dialog's fields so unbind can still detach the listeners after those
     * fields are cleared.
     */
    private View viewRlChannelCat;
    private View viewRlChannelDog;
    private View viewBtnConfirm;

    public SwitchChannelDialog_ViewBinding(final SwitchChannelDialog target, View source) {
        this.target = target;

        View view;
        // Views without click handlers are looked up as optional and end up null if the id is
        // absent; convertView and onViewClicked call methods on them, so a layout lacking one
        // would fail there rather than here.
        target.ivSelectedCat = Utils.findOptionalViewAsType(source, R.id.iv_selected_cat, "field 'ivSelectedCat'", ImageView.class);
        // Views with click handlers are required: findRequiredView throws if the id is missing,
        // naming the bound method in its message.
        view = Utils.findRequiredView(source, R.id.rl_channel_cat, "method 'onViewClicked'");
        target.rlChannelCat = Utils.castView(view, R.id.rl_channel_cat, "field 'rlChannelCat'", RelativeLayout.class);
        viewRlChannelCat = view;
        // The debouncing listener drops a tap that follows another too closely, so a quick double
        // tap on confirm does not run the save-and-dismiss path twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivSelectedDog = Utils.findOptionalViewAsType(source, R.id.iv_selected_dog, "field 'ivSelectedDog'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_channel_dog, "method 'onViewClicked'");
        target.rlChannelDog = Utils.castView(view, R.id.rl_channel_dog, "field 'rlChannelDog'", RelativeLayout.class);
        viewRlChannelDog = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvNameCat = Utils.findOptionalViewAsType(source, R.id.tv_name_cat, "field 'tvNameCat'", TextView.class);
        target.tvNameDog = Utils.findOptionalViewAsType(source, R.id.tv_name_dog, "field 'tvNameDog'", TextView.class);
        target.ivCat = Utils.findOptionalViewAsType(source, R.id.iv_cat, "field 'ivCat'", ImageView.class);
        target.ivDog = Utils.findOptionalViewAsType(source, R.id.iv_dog, "field 'ivDog'", ImageView.class);
    }

    @Override
    public void unbind() {
        SwitchChannelDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSelectedCat = null;
        target.rlChannelCat = null;
        target.ivSelectedDog = null;
        target.rlChannelDog = null;
        target.btnConfirm = null;
        target.tvNameCat = null;
        target.tvNameDog = null;
        target.ivCat = null;
        target.ivDog = null;

        // Each listener is cleared before its view reference is dropped so the views no longer
        // call into the released dialog.
        viewRlChannelCat.setOnClickListener(null);
        viewRlChannelCat = null;
        viewRlChannelDog.setOnClickListener(null);
        viewRlChannelDog = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
