/*
 * Binds thirteen views of CreateQuestionActivity's layout to the activity's onViewClicked method
 * and undoes that binding. Every bound view, from tv_publish to edt_question_title, feeds the same
 * handler, so the activity must branch on the view it receives. The constructor fills one field
 * per view while installing a debouncing listener. unbind reads those fields to detach each
 * listener and then nulls them, so it assumes the constructor finished and may run only once per
 * binding.
 */
package cn.zenratix.chongmingandroid.ui.activity.question;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class CreateQuestionActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind, where a null value marks the binding as
     * released.
     */
    private CreateQuestionActivity target;

    /**
     * One field per bound view, held only so unbind can remove its listener.
     */
    private View tvPublish;
    private View tvSave;
    private View llChooseChannel;
    private View ivCommonBack;
    private View rlAddPet;
    private View ivAddImage;
    private View ivAddPet;
    private View ivAddAddress;
    private View ivClearPet;
    private View ivClearAddress;
    private View ivEdit;
    private View edtContent;
    private View edtQuestionTitle;

    /**
     * Uses the window's decor view as the search root, so call this after the activity's content
     * view is set. If any of the thirteen ids is missing there, construction throws.
     */
    public CreateQuestionActivity_ViewBinding(CreateQuestionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreateQuestionActivity_ViewBinding(final CreateQuestionActivity target, View source) {
        this.target = target;

        // view is reused for each lookup, and the field assignment right after each lookup is what
        // unbind later relies on.
        View view;
        // findRequiredView throws when the id is not under source, using the quoted method name in
        // its message. In that case views bound earlier in this constructor keep their listeners
        // and no Unbinder is returned.
        view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onViewClicked'");
        tvPublish = view;
        // The anonymous listener holds the final target parameter, so it can call the activity
        // until unbind sets the listener back to null.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        tvSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose_channel, "method 'onViewClicked'");
        llChooseChannel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onViewClicked'");
        ivCommonBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add_pet, "method 'onViewClicked'");
        rlAddPet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_image, "method 'onViewClicked'");
        ivAddImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_pet, "method 'onViewClicked'");
        ivAddPet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_address, "method 'onViewClicked'");
        ivAddAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear_pet, "method 'onViewClicked'");
        ivClearPet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear_address, "method 'onViewClicked'");
        ivClearAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onViewClicked'");
        ivEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two edt views also get click listeners, so taps on them reach onViewClicked through
        // the same debouncing path as the buttons.
        view = Utils.findRequiredView(source, R.id.edt_content, "method 'onViewClicked'");
        edtContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_question_title, "method 'onViewClicked'");
        edtQuestionTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Checking target first turns a second call into an IllegalStateException before any
        // already-nulled view field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Detaching each listener drops the listener's hold on the activity, and nulling the field
        // then releases the view itself.
        tvPublish.setOnClickListener(null);
        tvPublish = null;
        tvSave.setOnClickListener(null);
        tvSave = null;
        llChooseChannel.setOnClickListener(null);
        llChooseChannel = null;
        ivCommonBack.setOnClickListener(null);
        ivCommonBack = null;
        rlAddPet.setOnClickListener(null);
        rlAddPet = null;
        ivAddImage.setOnClickListener(null);
        ivAddImage = null;
        ivAddPet.setOnClickListener(null);
        ivAddPet = null;
        ivAddAddress.setOnClickListener(null);
        ivAddAddress = null;
        ivClearPet.setOnClickListener(null);
        ivClearPet = null;
        ivClearAddress.setOnClickListener(null);
        ivClearAddress = null;
        ivEdit.setOnClickListener(null);
        ivEdit = null;
        edtContent.setOnClickListener(null);
        edtContent = null;
        edtQuestionTitle.setOnClickListener(null);
        edtQuestionTitle = null;
    }
}
