/*
 * Lets the user edit a personal profile text and save it through UploadInfoPresenterImpl. The box
 * is prefilled from the "mineSign" intent extra. The text is read and trimmed only when the
 * toolbar menu is pressed, then sent as the "personalizedSignature" entry for the stored user id.
 * The presenter answers through onUploadUserInfo, which returns the saved text to the caller and
 * closes on code "200", or through onError, which shows the message.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivitySetSignatureBinding;
import cn.zenratix.chongmingandroid.model.entity.ChangeNameBean;
import cn.zenratix.chongmingandroid.presenter.impl.UploadInfoPresenterImpl;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.view.UploadInfoView;

import com.blankj.utilcode.util.ObjectUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;

import java.util.HashMap;

public class SetSignatureActivity extends BaseSwipeBackActivity implements UploadInfoView {

    /**
     * Starts as the intent extra; after a save press it holds the trimmed text that was sent and
     * is returned.
     */
    private String mSignature;
    private int mUserId;
    private UploadInfoPresenterImpl presenter;

    private ActivitySetSignatureBinding mViewBinding;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivitySetSignatureBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("个人简介");
        mViewBinding.includeTopTitle.tvToolbarMenu.setText("保存");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // User id from shared preferences under "userId", with 0 as the default argument; it is
        // sent with every save.
        mUserId = (int) SPUtils.get(mContext, "userId", 0);
        presenter = new UploadInfoPresenterImpl(this);
    }

    @Override
    protected void setupView() {
        mViewBinding.includeTopTitle.tvToolbarMenu.setTextColor(getResources().getColor(R.color.color_4E92FF));
        mSignature = getIntent().getStringExtra("mineSign");
        mViewBinding.edtInputSignature.setText(mSignature);
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.back_view, R.id.tv_toolbar_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.tv_toolbar_menu:
                // Trimming means whitespace-only input counts as empty, e.g. "  hi " is sent as
                // "hi".
                mSignature = mViewBinding.edtInputSignature.getText().toString().trim();
                if (ObjectUtils.isEmpty(mSignature)) {
                    showToast("请填写个人简介");
                } else {
                    setSignature(mSignature);
                }
                break;
        }
    }

    @Override
    public void onUploadUserInfo(ChangeNameBean data) {
        // Only code "200" sets RESULT_OK with signSuccess and closes the screen.
        if (data.getCode().equals("200")) {
            showToast("设置成功");
            // The launching intent is reused, so the result also carries its original extras such
            // as mineSign.
            final Intent intent = getIntent();
            final Bundle bundle = new Bundle();
            bundle.putString("signSuccess", mSignature);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onError(String error) {
        showToast(error);
    }

    /**
     * Builds the one-entry map the presenter uploads for mUserId; its reply arrives in
     * onUploadUserInfo or onError.
     */
    private void setSignature(String signature) {
        HashMap<String, String> map = new HashMap<>();
        map.put("personalizedSignature", signature);
        presenter.setUserInfo(mUserId, map);
    }
}
