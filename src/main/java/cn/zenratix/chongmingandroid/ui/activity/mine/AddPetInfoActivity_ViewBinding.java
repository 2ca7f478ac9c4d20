/*
 * Binds ten controls of the pet-information screen to one click handler, onViewClicked, which the
 * activity must define with a View parameter. Each control gets a ButterKnife debouncing listener,
 * and its view is kept in a field so unbind can later detach it. Construction and unbind are
 * marked for the UI thread. unbind may succeed only once, after which the object holds no views
 * and no activity.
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
 * Description: 用户添加宠物信息
 */
public class AddPetInfoActivity_ViewBinding implements Unbinder
{
    /**
     * Held only so unbind can detect a repeated call. The listeners reach the activity through the
     * captured constructor parameter, which shadows this field.
     */
    private AddPetInfoActivity target;

    private View viewSave;

    private View viewPetGender;

    private View viewPetBreed;

    private View viewPetBirthday;

    private View viewPetBirth;

    private View viewPetRespond;

    private View viewPetImg;

    private View viewClose;

    private View viewPetArriveHome;

    private View viewDeletePet;

    @UiThread
    public AddPetInfoActivity_ViewBinding(AddPetInfoActivity target) {
        // Searches from the decor view, so the activity's content must be set first or every
        // lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPetInfoActivity_ViewBinding(final AddPetInfoActivity target, View source) {
        this.target = target;

        // Reused for each lookup; every found view is stored in its own field before its listener
        // is attached.
        View view;
        // The toolbar menu is the save control; like every id here it must exist in the layout or
        // binding throws at once.
        view = Utils.findRequiredView(source, R.id.tv_toolbar_menu, "method 'onViewClicked'");
        viewSave = view;
        // ButterKnife's debouncing listener can drop a click that follows another before its reset
        // has run; the other clicks reach doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pet_gender, "method 'onViewClicked'");
        viewPetGender = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pet_breed, "method 'onViewClicked'");
        viewPetBreed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pet_birthday, "method 'onViewClicked'");
        viewPetBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_pet_birth and ll_pet_birthday forward to the same handler, so only the id of the
        // passed view distinguishes them.
        view = Utils.findRequiredView(source, R.id.ll_pet_birth, "method 'onViewClicked'");
        viewPetBirth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_pet_respond, "method 'onViewClicked'");
        viewPetRespond = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.civ_pet_img, "method 'onViewClicked'");
        viewPetImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The toolbar back control shares the same handler, so closing the screen also goes
        // through onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_toolbar_back, "method 'onViewClicked'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pet_arrive_home, "method 'onViewClicked'");
        viewPetArriveHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The delete control is bound unconditionally, so the layout must always contain
        // tv_delete_pet, whether or not it is shown.
        view = Utils.findRequiredView(source, R.id.tv_delete_pet, "method 'onViewClicked'");
        viewDeletePet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind twice throws IllegalStateException because target was nulled on the first
        // call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Detaching each listener breaks the view-to-activity reference held by its anonymous
        // listener. The field is then nulled so this binder retains no views.
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewPetGender.setOnClickListener(null);
        viewPetGender = null;
        viewPetBreed.setOnClickListener(null);
        viewPetBreed = null;
        viewPetBirthday.setOnClickListener(null);
        viewPetBirthday = null;
        viewPetBirth.setOnClickListener(null);
        viewPetBirth = null;
        viewPetRespond.setOnClickListener(null);
        viewPetRespond = null;
        viewPetImg.setOnClickListener(null);
        viewPetImg = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewPetArriveHome.setOnClickListener(null);
        viewPetArriveHome = null;
        viewDeletePet.setOnClickListener(null);
        viewDeletePet = null;
    }
}
