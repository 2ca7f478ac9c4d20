/*
 * Permission-status dialog whose wording and button roles flip on the isHave flag. When isHave is
 * true, confirm just closes the dialog and cancel opens the notification settings. When it is
 * false, confirm opens the settings and cancel closes. The content text and the flag come in
 * through the arguments, and convertView reads them and sets all labels.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroid.util.NotificationsUtils;

import com.blankj.utilcode.util.ObjectUtils;

public class CMPrivacyCommonDialog extends BaseAwesomeDialog {

    @BindView(R.id.tv_dialog_content)
    TextView tvDialogContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Read from the arguments in convertView, which sets it, and by onViewClicked, which reads it
     * to choose which button opens settings.
     */
    private boolean isHave;

    /**
     * Content may be null or empty, in which case convertView hides the content view.
     */
    public static CMPrivacyCommonDialog newInstance(String content, boolean isHave) {
        Bundle bundle = new Bundle();
        bundle.putString("dialog_content", content);
        bundle.putBoolean("isHave", isHave);
        CMPrivacyCommonDialog cmPrivacyCommonDialog = new CMPrivacyCommonDialog();
        cmPrivacyCommonDialog.setArguments(bundle);
        return cmPrivacyCommonDialog;
    }

    /**
     * Needs the views to be bound first, and a later convertView overwrites this text with the
     * isHave label.
     */
    public void setTvConfirmText(String s) {
        tvConfirm.setText(s);
    }


    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // With isHave true, cancel opens notification settings and leaves the dialog open.
            // Otherwise it just closes.
            case R.id.tv_cancel:
                if (isHave) {
                    NotificationsUtils.jumpSettingNotification(mContext);
                } else {
                    dismiss();
                }
                break;
            case R.id.tv_confirm:
                // The mirror of cancel: confirm opens settings only when isHave is false, and it
                // closes the dialog otherwise.
                if (!isHave) {
                    NotificationsUtils.jumpSettingNotification(mContext);
                } else {
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        String dialog_content = getArguments().getString("dialog_content");
        isHave = getArguments().getBoolean("isHave");
        tvDialogContent.setText(dialog_content);
        // Hides the content line when the text is null or empty, so no blank gap shows.
        tvDialogContent.setVisibility(ObjectUtils.isEmpty(dialog_content) ? View.GONE : View.VISIBLE);
        // Title and both button labels take one of two fixed Chinese wordings, chosen by isHave.
        tvTitle.setText(isHave ? "当前权限已被您授予" : "手动设置权限");
        tvConfirm.setText(isHave ? "我知道了" : "去设置");
        tvCancel.setText(isHave ? "关闭授权" : "取消");
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_common;
    }
}
