/*
 * Shows a centered confirmation dialog with two clickable views, laid out from
 * dialog_confirm_refund. The cancel view only dismisses the dialog. The refund view posts a
 * ReasonConfirmBean(true) on the default EventBus and then dismisses, so any subscriber learns of
 * the confirmation without holding the dialog. Clicks reach onClickView through the ButterKnife
 * binding class.
 */
package cn.zenratix.chongmingandroid.shop.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.model.ReasonConfirmBean;
import cn.zenratix.chongmingandroid.ui.dialog.DialogViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

import com.telvelix.util.ClickUtils;
import com.telvelix.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 售后服务 - 确认退款
 *
 */
public class RefundConfirmDialog extends BaseAwesomeDialog {

    public static RefundConfirmDialog newInstance() {
        RefundConfirmDialog dialog = new RefundConfirmDialog();
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_confirm_refund;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {

    }

    @OnClick({R.id.tvRefund, R.id.tvCancel})
    public void onClickView(View view) {
        // A click is dropped before either branch runs whenever ClickUtils.triggerFastClick
        // returns true for this view id.
        if (ClickUtils.triggerFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;

            case R.id.tvRefund:
                EventBus.getDefault().post(new ReasonConfirmBean(true));
                dismiss();
                break;
        }
    }

    /**
     * 设置窗口属性
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // The width is 75% of the screen width, truncated by the cast: a 1080 px screen gives 810,
        // and a 1081 px screen gives 810.75, which becomes 810.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.75);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.dialog_enter_from_bottom_anim);
    }
}
