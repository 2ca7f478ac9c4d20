/*
 * Shows the user-agreement and privacy notice with two tappable links, and records the user's
 * consent. convertView registers the dialog on the default EventBus and fills in the text, and
 * onDestroy unregisters it. Confirm dismisses the dialog, stores agreement_confirm = true in the
 * cm_file_common preferences and posts ConfirmAgreementEvent(true). Cancel opens
 * AgreementPrivacyDialog as a child dialog; that dialog's confirm posts DialogDismissEvent, and
 * onEvent here answers it by closing this dialog as well. onStart centres the window and sets it
 * to 70% of the screen width.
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

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.telvelix.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 同意用户协议对话框
 * 主要提示用户信息的采集规则
 */
public class AgreementDialog extends BaseAwesomeDialog {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    /**
     * The span offsets in initView are character indices into this text, so any edit to its first
     * two lines means moving them.
     */
    String content = "欢迎来到萌爪！\n" +
            "在使用之前，请阅读《用户协议》和《隐私政策》。\n" +
            "为实现产品功能，我们需要向你收集以下必要信息。\n" +
            "1、为提供内容发布服务，我们可能会申请摄像头、相册、麦克风、定位和设备存储权限。以上权限均不会默认开启，仅在经过明示授权后才会在实现功能时使用；\n" +
            "2、为了维护账号信息，我们可能会获取您注册所用的手机号和三方账号信息；以上信息会经过明示授权，在您同意后才会获取；\n" +
            "3、为了账号安全、数据统计及故障分析需要，我们可能会收集您的网络日志和设备识别码信息；\n" +
            "4、萌爪有严格的数据保护及管理措施。我们会采取安全保障措施努力保护您的个人信息不丢失，不被未经授权的访问、试用；未经同意，我们不会从第三方获取、共享或对外提供您的信息；\n" +
            "5、您可以访问、更新、删除您的个人信息，我们也提供注销、投诉和反馈渠道。";

    /**
     * 此方法生成相应的 dialog
     *
     * @return dialog
     */
    public static AgreementDialog newInstance() {
        return new AgreementDialog();
    }

    /**
     * Registration happens as the view is built so that a DialogDismissEvent posted from the child
     * privacy dialog reaches onEvent; the matching unregister is in onDestroy.
     */
    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("用户协议和隐私政策");
        // Each link gets its own colour span and its own clickable span over the same range,
        // because setting one span object a second time moves it rather than copying it.
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan foregroundColorUser = new ForegroundColorSpan(Color.parseColor("#4E92FF"));
        ForegroundColorSpan foregroundColorPrivacy = new ForegroundColorSpan(Color.parseColor("#4E92FF"));
        MyClickableSpan userSpan = new MyClickableSpan();
        MyClickableSpan privacySpan = new MyClickableSpan();
        // userSpan opens the page from CMUrlConfig.getUserHide() and privacySpan opens the page
        // from CMUrlConfig.getUserPolicy(), both through MainHelper.jump2H5.
        userSpan.setListener(() -> MainHelper.jump2H5(CMUrlConfig.getUserHide()));
        privacySpan.setListener(() -> MainHelper.jump2H5(CMUrlConfig.getUserPolicy()));
        // Offsets traced through content: the first line plus its newline is 8 chars, so 《 of
        // 《用户协议》 sits at 17 and its 》 at 22; the end of 23 is exclusive, which gives 《用户协议》. In
        // the same way, 24 to 30 covers 《隐私政策》.
        spannableString.setSpan(foregroundColorUser, 17, 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorPrivacy, 24, 30, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(userSpan, 17, 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan, 24, 30, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod forwards taps on the text to the clickable spans; without it the
        // links would not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableString);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_agreement;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);   //显示在屏幕正中间
        // Width is 70% of the screen width, truncated to int; for example, 1080 px gives 756 px.
        // Height stays as the layout sets it.
        windowLayoutParams.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.7);
        window.setAttributes(windowLayoutParams);
    }

    @OnClick({R.id.tvCancel, R.id.tvConfirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvCancel) {
            // Declining does not close this dialog. It stacks a privacy reminder on top that
            // cannot be dismissed by tapping outside and is shown with setShowBottom(true).
            AgreementPrivacyDialog.newInstance()
                    .setOutCancel(false)
                    .setShowBottom(true)
                    .show(getChildFragmentManager());
        } else if (id == R.id.tvConfirm) {
            // Consent is stored under agreement_confirm in the cm_file_common file, the same key
            // AgreementPrivacyDialog writes. It is then announced to subscribers of
            // ConfirmAgreementEvent.
            dismiss();
            SPUtils.getInstance("cm_file_common")
                    .put("agreement_confirm", true);
            EventBus.getDefault().post(new ConfirmAgreementEvent(true));
        }
    }

    /**
     * Delivered on the main thread because it touches the dialog; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DialogDismissEvent dialogDismissEvent) {
        if (ObjectUtils.isEmpty(dialogDismissEvent)) {
            return;
        }
        getDialog().dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from holding this destroyed dialog or delivering later
        // DialogDismissEvents to it.
        EventBus.getDefault().unregister(this);
    }
}
