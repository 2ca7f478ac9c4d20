/*
 * Connects eight views of the question detail screen to the activity's single onViewClicked
 * handler, which must tell them apart by view id. Each view is looked up in the given source,
 * stored in its own field and given a debouncing click listener. unbind clears the same eight
 * listeners and fields. The fields exist only so unbind can reach the views again, so a view added
 * in the constructor needs a matching field and a matching pair of lines in unbind.
 */
package cn.zenratix.chongmingandroid.ui.activity.question;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

/**
 * Click wiring for QuestionDetailsActivity's header views, as its @OnClick lists them; all of them
 * go to onViewClicked.
 */
public class QuestionDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its being null is how a second unbind is detected.
     */
    private QuestionDetailsActivity target;
    private View rlUserInfo;
    private View ibBack;
    private View ivMore;
    private View tvFollow;
    private View tvCommentOpen;
    private View civUserAvatar;
    private View llTrendsBreed;
    private View ivCollect;

    /**
     * Uses the window's decor view as the source, so every id must be present somewhere in the
     * activity's whole view tree.
     */
    public QuestionDetailsActivity_ViewBinding(QuestionDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuestionDetailsActivity_ViewBinding(final QuestionDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in source. The text names the handler in that
        // error message.
        view = Utils.findRequiredView(source, R.id.rl_user_info, "method 'onViewClicked'");
        rlUserInfo = view;
        // The listener captures the constructor's final target parameter, not the field. Nulling
        // the field alone would not stop the clicks; only removing the listener in unbind does.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
        ibBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
        ivMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_follow, "method 'onViewClicked'");
        tvFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment_open, "method 'onViewClicked'");
        tvCommentOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.civ_user_avatar, "method 'onViewClicked'");
        civUserAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_trends_breed, "method 'onViewClicked'");
        llTrendsBreed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the one camelCase id in the set, and it must match the layout's id exactly.
        view = Utils.findRequiredView(source, R.id.ivCollect, "method 'onViewClicked'");
        ivCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A repeated call fails here instead of acting on the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener is removed before its field is nulled, so a view that outlives this
        // binding no longer calls into the activity.
        rlUserInfo.setOnClickListener(null);
        rlUserInfo = null;
        ibBack.setOnClickListener(null);
        ibBack = null;
        ivMore.setOnClickListener(null);
        ivMore = null;
        tvFollow.setOnClickListener(null);
        tvFollow = null;
        tvCommentOpen.setOnClickListener(null);
        tvCommentOpen = null;
        civUserAvatar.setOnClickListener(null);
        civUserAvatar = null;
        llTrendsBreed.setOnClickListener(null);
        llTrendsBreed = null;
        ivCollect.setOnClickListener(null);
        ivCollect = null;
    }
}
