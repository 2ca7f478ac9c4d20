/*
 * Connects MainActivity's view fields to views in its window, and later disconnects them. The
 * one-argument constructor passes the window's decor view to the two-argument constructor, which
 * fills sixteen fields on the target by id. unbind() sets those same fields to null and drops the
 * activity reference. Calls must happen in order: construct once, then unbind at most once,
 * because the stored target also marks whether the bindings are still live.
 */
package cn.zenratix.chongmingandroid.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind(). A null here means the bindings are
   * already cleared.
   */
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searching from the decor view covers the whole window, so every id in the activity's content
    // view can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Every lookup here is optional: an id absent from the inflated layout leaves its field null
    // instead of throwing, so MainActivity code that uses these fields must handle null. A view
    // that exists but has another class still fails the typed cast, and the quoted string names
    // the field in that error.
    target.ivPublish = Utils.findOptionalViewAsType(source, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
    target.tvMsgTotal = Utils.findOptionalViewAsType(source, R.id.tv_msg_total, "field 'tvMsgTotal'", TextView.class);
    target.rlMsgTotal = Utils.findOptionalViewAsType(source, R.id.rl_msg_total, "field 'rlMsgTotal'", RelativeLayout.class);
    target.llMoreMsg = Utils.findOptionalViewAsType(source, R.id.ll_more_msg, "field 'llMoreMsg'", LinearLayout.class);
    target.rlMsgTotal1 = Utils.findOptionalViewAsType(source, R.id.rl_msg_total1, "field 'rlMsgTotal1'", RelativeLayout.class);
    target.tvCommunity = Utils.findOptionalViewAsType(source, R.id.tvCommunity, "field 'tvCommunity'", TextView.class);
    target.tvMall = Utils.findOptionalViewAsType(source, R.id.tvMall, "field 'tvMall'", TextView.class);
    target.tvMsg = Utils.findOptionalViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.tvMine = Utils.findOptionalViewAsType(source, R.id.tvMine, "field 'tvMine'", TextView.class);
    target.llMainTab = Utils.findOptionalViewAsType(source, R.id.llMainTab, "field 'llMainTab'", LinearLayout.class);
    target.fragmentContainer = Utils.findOptionalViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.rlRedPoint = Utils.findOptionalViewAsType(source, R.id.rlRedPoint, "field 'rlRedPoint'", RelativeLayout.class);
    target.llMainTips = Utils.findOptionalViewAsType(source, R.id.llMainTips, "field 'llMainTips'", LinearLayout.class);
    target.ivCover = Utils.findOptionalViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findOptionalViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind() throws instead of repeating silently, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected while the activity object lives on. The list
    // matches the constructor's lookups one for one.
    target.ivPublish = null;
    target.tvMsgTotal = null;
    target.rlMsgTotal = null;
    target.llMoreMsg = null;
    target.rlMsgTotal1 = null;
    target.tvCommunity = null;
    target.tvMall = null;
    target.tvMsg = null;
    target.tvMine = null;
    target.llMainTab = null;
    target.fragmentContainer = null;
    target.rlRedPoint = null;
    target.llMainTips = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
