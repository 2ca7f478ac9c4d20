/*
 * Bottom-anchored, full-width privacy dialog shown around login. Two links open web pages and
 * leave the dialog open. The commit view either opens LoginActivity, when no status was supplied,
 * or hands that status to a listener, and then always dismisses. typeStatus is passed from
 * newInstance through the arguments bundle and read back in convertView. The listener is only a
 * field set by setListener, so it lives just as long as this instance.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.ui.activity.login.LoginActivity;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.ScreenUtils;

public class CMLoginPrivacyDialog extends BaseAwesomeDialog {

    /**
     * Null or empty picks the LoginActivity path in onClickView, and any other value is passed to
     * the listener unchanged.
     */
    private String typeStatus;
    private commitTypeStatusListener listener;

    /**
     * A null typeStatus is allowed; it is stored under the key "typeStatus" and later leads to the
     * login path.
     */
    public static CMLoginPrivacyDialog newInstance(String typeStatus) {
        CMLoginPrivacyDialog cmLoginPrivacyDialog = new CMLoginPrivacyDialog();
        Bundle bundle = new Bundle();
        bundle.putString("typeStatus", typeStatus);
        cmLoginPrivacyDialog.setArguments(bundle);
        return cmLoginPrivacyDialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_login_privacy;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // Read from the arguments rather than set directly, so the value comes back whenever the
        // framework restores the arguments.
        typeStatus = getArguments().getString("typeStatus");

    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied in onStart, when the dialog's window exists. The dialog is
        // set to full screen width and 200 dp high, anchored to the bottom, with the slide-in
        // animation style.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_enter_from_bottom_anim);
        params.width = ScreenUtils.getScreenWidth(mContext);
        params.height = ScreenUtils.dip2px(mContext, 200f);
        window.setAttributes(params);
        setOutCancel(false);

    }


    @OnClick({R.id.tvRegister, R.id.tvSecret, R.id.tvCommit})
    public void onClickView(View view) {

        // A second filter on top of the binding's debouncing: when triggerFastClick reports a fast
        // repeat for this view id, the tap is ignored.
        if (ClickUtils.triggerFastClick(view.getId())){
            return;
        }

        switch (view.getId()) {
            case R.id.tvCommit:
                //未登录和未注册状态跳转登录页面
                if (ObjectUtils.isEmpty(typeStatus)) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // If no listener was set, a non-empty status is simply dropped, but the dialog
                    // still dismisses below.
                    if (ObjectUtils.isNotEmpty(listener)){
                        listener.commitTypeStatus(typeStatus);
                    }
                }
                // Reached on both branches, so commit always closes the dialog.
                dismiss();
                break;
            // The link taps do not dismiss, so the user returns to the dialog after viewing the
            // page.
            case R.id.tvRegister:
                MainHelper.jump2H5(CMUrlConfig.getUserHide());

                break;
            case R.id.tvSecret:
                MainHelper.jump2H5(CMUrlConfig.getUserPolicy());

                break;
        }
    }

    /**
     * Callback that receives the non-empty typeStatus when commit is tapped.
     */
    public interface commitTypeStatusListener{
        void commitTypeStatus(String typeStatus);

    }

    public void setListener(commitTypeStatusListener listener) {
        this.listener = listener;
    }
}
