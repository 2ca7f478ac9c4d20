/*
 * Attaches ButterKnife click handling to DiscoverDetailsActivity's layout. All ten looked-up views
 * get a debounced listener that forwards the clicked view to the activity's onViewClicked. No view
 * fields are assigned, so the activity tells the views apart by the clicked view it receives.
 * unbind removes each listener and may run only once.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class DiscoverDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the clicks; a null value marks the binding as already released.
   */
  private DiscoverDetailsActivity target;

  /**
   * These fields exist only so unbind can reach each clickable view again.
   */
  private View ibBackView;

  private View ivMoreView;

  private View tvFollowView;

  private View tvCommentOpenView;

  private View llVotesView;

  private View civUserAvatarView;

  private View tvUserNameView;

  private View ivCollectView;

  private View ivCoverView;

  private View tvRePublishView;

  public DiscoverDetailsActivity_ViewBinding(DiscoverDetailsActivity target) {
    // Uses the decor view so every id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DiscoverDetailsActivity_ViewBinding(final DiscoverDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and throws if the id is missing; only a listener is attached, no
    // activity field is set.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "method 'onViewClicked'");
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_open, "method 'onViewClicked'");
    tvCommentOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_votes, "method 'onViewClicked'");
    llVotesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_user_avatar, "method 'onViewClicked'");
    civUserAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "method 'onViewClicked'");
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCollect, "method 'onViewClicked'");
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCover, "method 'onViewClicked'");
    ivCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRePublish, "method 'onViewClicked'");
    tvRePublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // With no activity fields bound, unbinding only detaches the ten listeners and drops the view
    // references.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    tvCommentOpenView.setOnClickListener(null);
    tvCommentOpenView = null;
    llVotesView.setOnClickListener(null);
    llVotesView = null;
    civUserAvatarView.setOnClickListener(null);
    civUserAvatarView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    ivCoverView.setOnClickListener(null);
    ivCoverView = null;
    tvRePublishView.setOnClickListener(null);
    tvRePublishView = null;
  }
}
