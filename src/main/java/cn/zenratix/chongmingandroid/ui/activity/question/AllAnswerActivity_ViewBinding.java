/*
 * Wires five views of AllAnswerActivity's layout to the activity's single onViewClicked handler
 * and detaches them again. The constructor finds each view by id under a root view, keeps it in a
 * field and gives it a debouncing click listener. unbind later uses those fields to remove the
 * listeners, so it needs a finished construction and may run only once.
 */
package cn.zenratix.chongmingandroid.ui.activity.question;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class AllAnswerActivity_ViewBinding implements Unbinder {
    private AllAnswerActivity target;

    /**
     * Each view is kept only so unbind can clear its listener.
     */
    private View ibBack;
    private View tvCommentPut;
    private View tvCommentButton;
    private View civFirstAvatar;
    private View tvUserName;

    /**
     * The decor view is the window's root, so the activity's content must already be set, or the
     * required lookups below throw.
     */
    public AllAnswerActivity_ViewBinding(AllAnswerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllAnswerActivity_ViewBinding(final AllAnswerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws rather than returning null when the id is missing, and the
        // quoted text is used in that error message.
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
        ibBack = view;
        // The listener captures the final constructor parameter rather than the field, so it keeps
        // reaching the activity until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment_put, "method 'onViewClicked'");
        tvCommentPut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment_button, "method 'onViewClicked'");
        tvCommentButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.civ_first_avatar, "method 'onViewClicked'");
        civFirstAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_name, "method 'onViewClicked'");
        tvUserName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws, so the listener fields are never
        // dereferenced after they have been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        ibBack.setOnClickListener(null);
        ibBack = null;
        tvCommentPut.setOnClickListener(null);
        tvCommentPut = null;
        tvCommentButton.setOnClickListener(null);
        tvCommentButton = null;
        civFirstAvatar.setOnClickListener(null);
        civFirstAvatar = null;
        tvUserName.setOnClickListener(null);
        tvUserName = null;
    }
}
