/*
 * Connects a PetHealthRemindToNotesDialog to the views of its inflated layout, and later
 * disconnects them. The constructor finds each view by resource id under the given root view and
 * stores it in the matching package-visible field of the dialog. unbind nulls the same fields and
 * drops the reference to the dialog. Binding must come before unbinding, and unbind may run only
 * once, because the stored target is the only state and the first call clears it.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

public class PetHealthRemindToNotesDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. It is non-null from construction until the first unbind
   * and null afterwards, which is how a repeated unbind is detected.
   */
  private PetHealthRemindToNotesDialog target;

  /**
   * Runs on the UI thread after the layout has been inflated into source. Each lookup throws an
   * IllegalStateException naming the field when the id is absent under source or the view found
   * there is not of the requested class, so a layout that drops or retypes any of these ids fails
   * here rather than later.
   */
  @UiThread
  public PetHealthRemindToNotesDialog_ViewBinding(PetHealthRemindToNotesDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvTextWeight = Utils.findRequiredViewAsType(source, R.id.tv_text_weight, "field 'tvTextWeight'", TextView.class);
    target.rlWeight = Utils.findRequiredViewAsType(source, R.id.rl_weight, "field 'rlWeight'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.etBeiZhu = Utils.findRequiredViewAsType(source, R.id.et_bei_zhu, "field 'etBeiZhu'", EditText.class);
    target.tvBeiZhu = Utils.findRequiredViewAsType(source, R.id.tv_bei_zhu, "field 'tvBeiZhu'", TextView.class);
    target.rlBeiZhu = Utils.findRequiredViewAsType(source, R.id.rl_bei_zhu, "field 'rlBeiZhu'", RelativeLayout.class);
    target.rlQuChong = Utils.findRequiredViewAsType(source, R.id.rl_qu_chong, "field 'rlQuChong'", RelativeLayout.class);
    target.tvNeiQu = Utils.findRequiredViewAsType(source, R.id.tv_nei_qu, "field 'tvNeiQu'", TextView.class);
    target.tvJiHua = Utils.findRequiredViewAsType(source, R.id.tv_ji_hua, "field 'tvJiHua'", TextView.class);
    target.tvWaiQu = Utils.findRequiredViewAsType(source, R.id.tv_wai_qu, "field 'tvWaiQu'", TextView.class);
    target.tvQuChong = Utils.findRequiredViewAsType(source, R.id.tv_qu_chong, "field 'tvQuChong'", TextView.class);
    target.rlJiHua = Utils.findRequiredViewAsType(source, R.id.rl_ji_hua, "field 'rlJiHua'", RelativeLayout.class);
    // The four RadioButton fields and radioGroup are looked up separately by their own ids, so the
    // dialog holds a direct reference to each button as well as to the group.
    target.rt_1 = Utils.findRequiredViewAsType(source, R.id.rt_1, "field 'rt_1'", RadioButton.class);
    target.rt_2 = Utils.findRequiredViewAsType(source, R.id.rt_2, "field 'rt_2'", RadioButton.class);
    target.rt_3 = Utils.findRequiredViewAsType(source, R.id.rt_3, "field 'rt_3'", RadioButton.class);
    target.rt_4 = Utils.findRequiredViewAsType(source, R.id.rt_4, "field 'rt_4'", RadioButton.class);
    target.llFragment = Utils.findRequiredViewAsType(source, R.id.ll_fragment, "field 'llFragment'", LinearLayout.class);
    target.fragment1 = Utils.findRequiredViewAsType(source, R.id.fragment1, "field 'fragment1'", FrameLayout.class);
    target.fragment2 = Utils.findRequiredViewAsType(source, R.id.fragment2, "field 'fragment2'", FrameLayout.class);
    target.rlDate = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetHealthRemindToNotesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any second call hits the check
    // above and throws instead of silently repeating the work.
    this.target = null;

    // After these assignments every view field of the dialog is null, so dialog code that
    // dereferences them once unbound gets a NullPointerException.
    target.tvTitle = null;
    target.rlRoot = null;
    target.tvConfirm = null;
    target.tvCancel = null;
    target.tvWeight = null;
    target.tvTextWeight = null;
    target.rlWeight = null;
    target.tvTime = null;
    target.tvDate = null;
    target.etBeiZhu = null;
    target.tvBeiZhu = null;
    target.rlBeiZhu = null;
    target.rlQuChong = null;
    target.tvNeiQu = null;
    target.tvJiHua = null;
    target.tvWaiQu = null;
    target.tvQuChong = null;
    target.rlJiHua = null;
    target.rt_1 = null;
    target.rt_2 = null;
    target.rt_3 = null;
    target.rt_4 = null;
    target.llFragment = null;
    target.fragment1 = null;
    target.fragment2 = null;
    target.rlDate = null;
    target.radioGroup = null;
  }
}
