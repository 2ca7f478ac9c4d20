/*
 * Second-step notice shown when the user declines the agreement; it repeats the two policy links
 * and offers a final choice. Declining here finishes every activity tracked by AppActivityManager
 * and ends the process. Confirming posts DialogDismissEvent so the subscribed AgreementDialog
 * underneath closes, then dismisses itself, records agreement_confirm = true in cm_file_common and
 * posts ConfirmAgreementEvent(true). That is the same outcome as confirming in AgreementDialog,
 * and it reuses the dialog_agreement layout.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.event.ConfirmAgreementEvent;
import cn.zenratix.chongmingandroid.event.DialogDismissEvent;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.listener.MyClickableSpan;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

import com.blankj.utilcode.util.SPUtils;
import com.telvelix.AppActivityManager;
import com.telvelix.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 隐私协议提示对话框
 * 不同意时退出应用
 */
public class AgreementPrivacyDialog extends BaseAwesomeDialog {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    /**
     * The link offsets in initView index into this text, including the line holding a single
     * space, so editing it means recomputing them.
     */
    String content = "您的信息仅用于为您提供，萌爪会坚决保障您的隐私信息安全。\n" +
            "如果您仍不同意本隐私协议，很遗憾我们无法继续为您提供服务。\n" +
            " \n" +
            "您可以阅读完整版用户协议和隐私政策";

    /**
     * 此方法生成相应的 dialog
     *
     * @return dialog
     */
    public static AgreementPrivacyDialog newInstance() {
        return new AgreementPrivacyDialog();
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // Unlike AgreementDialog, this dialog does not register on EventBus; it only posts events.
        initView();
    }

    private void initView() {
            tvTitle.setText("隐私协议提示");
            SpannableString spannableString = new SpannableString(content);
            ForegroundColorSpan foregroundColorUser = new ForegroundColorSpan(Color.parseColor("#4E92FF"));
            ForegroundColorSpan foregroundColorPrivacy = new ForegroundColorSpan(Color.parseColor("#4E92FF"));
            MyClickableSpan userSpan = new MyClickableSpan();
            MyClickableSpan privacySpan = new MyClickableSpan();
            // userSpan opens CMUrlConfig.getUserHide() and privacySpan opens
            // CMUrlConfig.getUserPolicy() through MainHelper.jump2H5, matching AgreementDialog.
            userSpan.setListener(() -> MainHelper.jump2H5(CMUrlConfig.getUserHide()));
            privacySpan.setListener(() -> MainHelper.jump2H5(CMUrlConfig.getUserPolicy()));
            // Traced offsets: the first line with its newline is 29 chars, the second is 30 and
            // the space line is 2, so the last line starts at 61. That puts 用户协议 at 69 to 72 and
            // 隐私政策 at 74 to 77; the end of 78 is the end of content.
            spannableString.setSpan(foregroundColorUser, 69, 73, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(foregroundColorPrivacy, 74, 78, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(userSpan, 69, 73, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(privacySpan, 74, 78, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(spannableString);
    }

    @Override
    public int intLayoutId() {
        // This is the same layout as AgreementDialog, so the view ids bound here are the same.
        return R.layout.dialog_agreement;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);   //显示在屏幕正中间
        // 70% of the screen width, as in AgreementDialog; for example, 1080 px gives 756 px.
        windowLayoutParams.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.7);
        window.setAttributes(windowLayoutParams);
    }

    @OnClick({R.id.tvCancel, R.id.tvConfirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvCancel) {
            // Finishes the tracked activities first, then exits the process; nothing after
            // System.exit runs.
            AppActivityManager.getInstance().finishAllActivity();
            System.exit(0);
        } else if (id == R.id.tvConfirm) {
            // Posted before dismiss so the parent AgreementDialog, which subscribes to this event,
            // closes along with this one.
            EventBus.getDefault().post(new DialogDismissEvent());
            dismiss();
            SPUtils.getInstance("cm_file_common")
                    .put("agreement_confirm", true);
            EventBus.getDefault().post(new ConfirmAgreementEvent(true));
        }
    }
}
