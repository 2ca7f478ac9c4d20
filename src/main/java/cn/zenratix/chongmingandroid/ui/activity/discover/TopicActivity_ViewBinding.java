/*
 * Connects the back, visible-back and join-topic views to TopicActivity.onViewClicked through
 * debouncing click listeners, keeping each view so unbind can detach it.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class TopicActivity_ViewBinding implements Unbinder {
    private TopicActivity target;

    private View ibBackView;
    private View ibBackVisibleView;
    private View rlJoinTopicView;

    public TopicActivity_ViewBinding(TopicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView fails when an id is missing from the layout, so all three views must exist
     * in the source hierarchy.
     */
    public TopicActivity_ViewBinding(final TopicActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_back_visible, "method 'onViewClicked'");
        ibBackVisibleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_join_topic, "method 'onViewClicked'");
        rlJoinTopicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Unbinding is allowed once; a second call throws, and after the first the listeners and
        // references are cleared.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        ibBackView.setOnClickListener(null);
        ibBackView = null;
        ibBackVisibleView.setOnClickListener(null);
        ibBackVisibleView = null;
        rlJoinTopicView.setOnClickListener(null);
        rlJoinTopicView = null;
    }
}
