/*
 * Connects the publish screen's clickable views to its handlers and later disconnects them. The
 * constructor finds each required view by id under a root view and keeps a reference to it. It
 * then attaches a debouncing click listener that forwards the click to the activity. The channel
 * row calls onChoseChannelClick(), and the other seventeen views call the shared onClick(View),
 * which receives the clicked view. unbind() reverses this once, detaching every listener and
 * dropping every reference.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class PublishActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the forwarded clicks; it is set to null by unbind(), which doubles
   * as the already-unbound marker.
   */
  private PublishActivity target;

  private View llChooseChannel;

  /**
   * Despite its name, this holds the view with id tv_submit.
   */
  private View textButton;

  private View ivAddImage;

  private View ivAddPet;

  private View rlAddPet;

  private View ivAddAddress;

  private View ivAddTopic;

  private View ivClearPet;

  private View ivClearTopic;

  private View ivClearAddress;

  /**
   * Despite its name, this holds the view with id iv_back, not a clear control.
   */
  private View clearButton;

  private View llPlateName;

  private View tvSave;

  private View ivGoodContent;

  private View ivEdit;

  private View edtContent;

  private View tvCute;

  private View tvAdvise;

  /**
   * Binds against the window's decor view, so any id in the activity's inflated layout can be
   * found; the content view must already be set, or the lookups below fail.
   */
  public PublishActivity_ViewBinding(PublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description of the bound method, which findRequiredView puts into the
   * exception it throws when the id is absent, so a missing view fails the whole binding at once.
   */
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_choose_channel, "method 'onChoseChannelClick'");
    llChooseChannel = view;
    // DebouncingOnClickListener suppresses a click that follows another too quickly, so a fast
    // double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChoseChannelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    textButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so onClick(View) can tell the seventeen sources
        // apart only by that view, typically by its id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_image, "method 'onClick'");
    ivAddImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_pet, "method 'onClick'");
    ivAddPet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_pet, "method 'onClick'");
    rlAddPet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_address, "method 'onClick'");
    ivAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_topic, "method 'onClick'");
    ivAddTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_pet, "method 'onClick'");
    ivClearPet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_topic, "method 'onClick'");
    ivClearTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_address, "method 'onClick'");
    ivClearAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    clearButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plate_name, "method 'onClick'");
    llPlateName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_good_content, "method 'onClick'");
    ivGoodContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onClick'");
    ivEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // edt_content also gets a click listener; taps on that view go to the same onClick(View) as
    // the buttons.
    view = Utils.findRequiredView(source, R.id.edt_content, "method 'onClick'");
    edtContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCute, "method 'onClick'");
    tvCute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdvise, "method 'onClick'");
    tvAdvise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind() call throws instead of silently doing nothing, because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener and reference lets the activity and its views be garbage-collected
    // once the screen is gone, even if this binding object lives on.
    llChooseChannel.setOnClickListener(null);
    llChooseChannel = null;
    textButton.setOnClickListener(null);
    textButton = null;
    ivAddImage.setOnClickListener(null);
    ivAddImage = null;
    ivAddPet.setOnClickListener(null);
    ivAddPet = null;
    rlAddPet.setOnClickListener(null);
    rlAddPet = null;
    ivAddAddress.setOnClickListener(null);
    ivAddAddress = null;
    ivAddTopic.setOnClickListener(null);
    ivAddTopic = null;
    ivClearPet.setOnClickListener(null);
    ivClearPet = null;
    ivClearTopic.setOnClickListener(null);
    ivClearTopic = null;
    ivClearAddress.setOnClickListener(null);
    ivClearAddress = null;
    clearButton.setOnClickListener(null);
    clearButton = null;
    llPlateName.setOnClickListener(null);
    llPlateName = null;
    tvSave.setOnClickListener(null);
    tvSave = null;
    ivGoodContent.setOnClickListener(null);
    ivGoodContent = null;
    ivEdit.setOnClickListener(null);
    ivEdit = null;
    edtContent.setOnClickListener(null);
    edtContent = null;
    tvCute.setOnClickListener(null);
    tvCute = null;
    tvAdvise.setOnClickListener(null);
    tvAdvise = null;
  }
}
