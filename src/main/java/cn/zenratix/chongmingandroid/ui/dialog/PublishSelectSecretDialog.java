/*
 * Bottom-sheet dialog that lets the user choose between a public and a private option and reports
 * the choice on confirm. The starting choice comes from the isSecret argument stored by
 * newInstance, and convertView shows it by toggling two check images. Taps on the two rows then
 * change the choice in memory only. The commit button alone passes it to the listener, so closing
 * with the dismiss icon discards it.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.ScreenUtils;

/**
 * Bottom dialog for choosing whether a post is public or private.
 */
public class PublishSelectSecretDialog extends BaseAwesomeDialog {
    @BindView(R.id.ivPublishSelect)
    ImageView ivPublishSelect;
    @BindView(R.id.ivPrivateSelect)
    ImageView ivPrivateSelect;
    /**
     * Current selection, where true means the private row is marked. It always matches which of
     * the two check images is visible.
     */
    private boolean isSecret;

    private PublishSelectSecretListener listener;
    /**
     * Create the dialog through this factory, since convertView reads the isSecret flag from the
     * argument bundle stored here.
     */
    public static PublishSelectSecretDialog newInstance(boolean isSecret) {
        PublishSelectSecretDialog fragment = new PublishSelectSecretDialog();
        Bundle args = new Bundle();
        args.putBoolean("isSecret", isSecret);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_secret_publish;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        isSecret = getArguments().getBoolean("isSecret");
        if (isSecret) {
            ivPublishSelect.setVisibility(View.GONE);
            ivPrivateSelect.setVisibility(View.VISIBLE);
            isSecret = true;
        } else {
            ivPublishSelect.setVisibility(View.VISIBLE);
            ivPrivateSelect.setVisibility(View.GONE);
            isSecret = false;
        }
    }

    @OnClick({R.id.tvCommit, R.id.rlPrivate, R.id.rlPublish, R.id.ivDismiss})
    public void onClickView(View view) {
        // Taps on the same id that ClickUtils reports as too fast are dropped before any state
        // changes.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.ivDismiss:
                dismiss();
                break;
            case R.id.rlPublish:
                ivPublishSelect.setVisibility(View.VISIBLE);
                ivPrivateSelect.setVisibility(View.GONE);
                isSecret = false;
                break;
            case R.id.rlPrivate:
                ivPublishSelect.setVisibility(View.GONE);
                ivPrivateSelect.setVisibility(View.VISIBLE);
                isSecret = true;
                break;
            case R.id.tvCommit:
                // The listener is optional: without one the choice is not delivered, but the
                // dialog still closes.
                if (ObjectUtils.isNotEmpty(listener)) {
                    listener.selectSecret(isSecret);
                }
                dismiss();
                break;
            default:
                break;

        }

    }

    public void setListener(PublishSelectSecretListener listener) {
        this.listener = listener;
    }

    public interface PublishSelectSecretListener {
        void selectSecret(boolean isSecret);
    }
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Anchors the window to the bottom edge, stretches it to the full screen width and applies
        // the bottom-entry animation style.
        window.setGravity(Gravity.BOTTOM);
        lp.width = ScreenUtils.getScreenWidth(mContext);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.dialog_enter_from_bottom_anim);
        setOutCancel(true);
    }

}
