/*
 * Binds MinePetHealthyFragment's six view fields to its inflated layout and sends clicks on three
 * views to the fragment's onClick. The optional lookups leave a field null when its id is absent.
 * findRequiredView throws if tvRemind, tvRecord or tvMsgOpen is missing. The three clickable views
 * are kept so unbind can detach their listeners. unbind works only once and throws when repeated.
 */
package cn.zenratix.chongmingandroid.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;

import com.synolio.view.refresh.XRefreshLayout;

public class MinePetHealthyFragment_ViewBinding implements Unbinder {
  private MinePetHealthyFragment target;

  /**
   * The clickable views are kept only so unbind can clear their listeners, since their listeners
   * hold the fragment.
   */
  private View tvRemindView;

  private View tvRecordView;

  private View tvMsgOpenView;

  public MinePetHealthyFragment_ViewBinding(final MinePetHealthyFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", XRefreshLayout.class);
    target.rvContent = Utils.findOptionalViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.rlMsgOpen = Utils.findOptionalViewAsType(source, R.id.rlMsgOpen, "field 'rlMsgOpen'", RelativeLayout.class);
    target.viewEmp = Utils.findOptionalViewAsType(source, R.id.viewEmp, "field 'viewEmp'", ConstraintLayout.class);
    target.ivEmpty = Utils.findOptionalViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    target.tvContent = Utils.findOptionalViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // Unlike the fields above, each click target is required, and binding fails at once if the
    // layout lacks it.
    view = Utils.findRequiredView(source, R.id.tvRemind, "method 'onClick'");
    tvRemindView = view;
    // ButterKnife's debouncing listener drops a click that comes while another is still pending.
    // onClick then applies its own fast-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecord, "method 'onClick'");
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMsgOpen, "method 'onClick'");
    tvMsgOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MinePetHealthyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else makes any later unbind call hit the guard above.
    this.target = null;

    target.refreshLayout = null;
    target.rvContent = null;
    target.rlMsgOpen = null;
    target.viewEmp = null;
    target.ivEmpty = null;
    target.tvContent = null;

    // Removing each listener releases the anonymous class's reference to the fragment, and then
    // the view reference itself is dropped.
    tvRemindView.setOnClickListener(null);
    tvRemindView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
    tvMsgOpenView.setOnClickListener(null);
    tvMsgOpenView = null;
  }
}
