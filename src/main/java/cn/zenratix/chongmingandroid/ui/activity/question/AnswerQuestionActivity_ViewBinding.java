/*
 * Attaches click handling for five views of AnswerQuestionActivity's layout and removes it again.
 * The constructor looks up each view under the given root, fails if one is absent, stores it and
 * installs a listener that calls the activity. unbind walks the same fields in the same order, so
 * it is valid once, after a constructor that completed.
 */
package cn.zenratix.chongmingandroid.ui.activity.question;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class AnswerQuestionActivity_ViewBinding implements Unbinder {
    private AnswerQuestionActivity target;

    /**
     * These references exist only so unbind can detach the listeners, and they are nulled there.
     */
    private View tvSend;
    private View ivClose;
    private View ivEdit;
    private View ivAddImage;
    private View rlOpen;

    /**
     * Binding against the decor view needs the activity's layout already in place, since every
     * view below is required.
     */
    public AnswerQuestionActivity_ViewBinding(AnswerQuestionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AnswerQuestionActivity_ViewBinding(final AnswerQuestionActivity target, View source) {
        this.target = target;

        View view;
        // Lookup by id fails with an exception naming onViewClicked if the layout lacks tv_send,
        // and the same holds for each later view.
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
        tvSend = view;
        // Every view here routes to the same onViewClicked, so the activity distinguishes send,
        // close, edit, add-image and open by view id; debouncing suppresses quick double taps,
        // such as a double send.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivClose = view;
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
        view = Utils.findRequiredView(source, R.id.iv_add_image, "method 'onViewClicked'");
        ivAddImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_open, "method 'onViewClicked'");
        rlOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes a repeated call hit this check and throw. The listeners hold
        // the activity through the captured parameter, so they must be removed rather than only
        // nulling the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvSend.setOnClickListener(null);
        tvSend = null;
        ivClose.setOnClickListener(null);
        ivClose = null;
        ivEdit.setOnClickListener(null);
        ivEdit = null;
        ivAddImage.setOnClickListener(null);
        ivAddImage = null;
        rlOpen.setOnClickListener(null);
        rlOpen = null;
    }
}
