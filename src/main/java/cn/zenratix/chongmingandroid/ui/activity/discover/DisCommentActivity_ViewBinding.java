/*
 * Connects DisCommentActivity's view fields and click handlers to its layout through ButterKnife.
 * The constructor looks up each view by id and assigns it to the matching field. Five views also
 * get debounced listeners: two route to onViewClicked and three to onClick. unbind undoes this by
 * nulling the fields and removing those listeners, and it may run only once.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public class DisCommentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private DisCommentActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners once the activity's
   * fields are cleared.
   */
  private View ibBackView;

  private View tvCommentPutView;

  private View rlUserInfoView;

  private View tvUserNameView;

  private View tvCommentView;

  public DisCommentActivity_ViewBinding(DisCommentActivity target) {
    // Searches the whole window by starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DisCommentActivity_ViewBinding(final DisCommentActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout; the description string names
    // the member in that error.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener drops rapid repeat taps before forwarding the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Optional lookups assign null when the id is absent instead of failing.
    target.tvCountComment = Utils.findOptionalViewAsType(source, R.id.tv_count_comment, "field 'tvCountComment'", TextView.class);
    target.recyclerComment = Utils.findOptionalViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_put, "method 'onViewClicked'");
    target.tvCommentPut = Utils.castView(view, R.id.tv_comment_put, "field 'tvCommentPut'", TextView.class);
    tvCommentPutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.civFirstAvatar = Utils.findOptionalViewAsType(source, R.id.civ_first_avatar, "field 'civFirstAvatar'", CircleImageView.class);
    target.ivFirstTag = Utils.findOptionalViewAsType(source, R.id.iv_first_tag, "field 'ivFirstTag'", ImageView.class);
    // From here the user name row, the user name and the comment text forward to onClick rather
    // than onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_user_info, "method 'onClick'");
    target.rlUserInfo = Utils.castView(view, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    rlUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "method 'onClick'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The id is taken from the image picker library's R class; the lookup still matches whichever
    // view in this layout carries that id.
    target.tvContent = Utils.findOptionalViewAsType(source, com.ypx.imagepicker.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivImageComment = Utils.findOptionalViewAsType(source, R.id.iv_image_comment, "field 'ivImageComment'", ImageView.class);
    target.tvTime = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvVote = Utils.findOptionalViewAsType(source, R.id.tv_vote, "field 'tvVote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llVotes = Utils.findOptionalViewAsType(source, R.id.ll_votes, "field 'llVotes'", LinearLayout.class);
    target.ivVotes = Utils.findOptionalViewAsType(source, R.id.iv_votes, "field 'ivVotes'", ImageView.class);
    target.llHeadComment = Utils.findOptionalViewAsType(source, R.id.ll_head_comment, "field 'llHeadComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DisCommentActivity target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding on to its views after unbinding.
    target.ibBack = null;
    target.tvCountComment = null;
    target.recyclerComment = null;
    target.tvCommentPut = null;
    target.civFirstAvatar = null;
    target.ivFirstTag = null;
    target.rlUserInfo = null;
    target.tvUserName = null;
    target.tvContent = null;
    target.ivImageComment = null;
    target.tvTime = null;
    target.tvVote = null;
    target.tvComment = null;
    target.llVotes = null;
    target.ivVotes = null;
    target.llHeadComment = null;

    // Listeners are removed so the views stop referring to the anonymous listeners, which capture
    // the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvCommentPutView.setOnClickListener(null);
    tvCommentPutView = null;
    rlUserInfoView.setOnClickListener(null);
    rlUserInfoView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
