/*
 * Connects SetPetInfoActivity's layout to its fields and click handling. The constructor looks up
 * each view by id in source, casts it into the matching target field and attaches a
 * DebouncingOnClickListener that forwards to target.onClick. unbind reverses this for every field
 * and listener.
 */
package cn.zenratix.chongmingandroid.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public class SetPetInfoActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, so a second unbind throws IllegalStateException.
     */
    private SetPetInfoActivity target;

    /**
     * Each clickable view is kept so unbind can detach its listener; view2131298189 (tv_more_pets)
     * has no target field and is held only here.
     */
    private View view2131298309;

    private View view2131296401;

    private View view2131298238;

    private View view2131296360;

    private View view2131298189;

    public SetPetInfoActivity_ViewBinding(SetPetInfoActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SetPetInfoActivity_ViewBinding(final SetPetInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, using the description string in its
        // message.
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onClick'");
        target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
        view2131298309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.civ_pet_avatar, "field 'civPetAvatar' and method 'onClick'");
        target.civPetAvatar = Utils.castView(view, R.id.civ_pet_avatar, "field 'civPetAvatar'", CircleImageView.class);
        view2131296401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pet_breed, "field 'tvPetBreed' and method 'onClick'");
        target.tvPetBreed = Utils.castView(view, R.id.tv_pet_breed, "field 'tvPetBreed'", TextView.class);
        view2131298238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view2131296360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The nickname field is bound without a click listener, so unbind only nulls it.
        target.edtNickName = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'edtNickName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_more_pets, "method 'onClick'");
        view2131298189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetPetInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field resets is what makes a repeated unbind fail at the
        // check above.
        this.target = null;

        target.tvMenu = null;
        target.civPetAvatar = null;
        target.tvPetBreed = null;
        target.btnNext = null;
        target.edtNickName = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // forwarding callbacks.
        view2131298309.setOnClickListener(null);
        view2131298309 = null;
        view2131296401.setOnClickListener(null);
        view2131296401 = null;
        view2131298238.setOnClickListener(null);
        view2131298238 = null;
        view2131296360.setOnClickListener(null);
        view2131296360 = null;
        view2131298189.setOnClickListener(null);
        view2131298189 = null;
    }
}
