/*
 * Lets the signed-in user edit a nickname and save it through UploadInfoPresenterImpl. The edit
 * box is prefilled from the launching intent's "nickname" extra, and a text watcher then keeps the
 * nickname field equal to the box's current text. Pressing the toolbar menu checks that field and
 * sends it as the "nickName" entry for the stored user id. The presenter answers through
 * onUploadUserInfo, which sets the activity result and closes the screen, or through onError,
 * which only shows the message.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivitySetNiacknameBinding;
import cn.zenratix.chongmingandroid.model.entity.ChangeNameBean;
import cn.zenratix.chongmingandroid.presenter.impl.UploadInfoPresenterImpl;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.view.UploadInfoView;

import com.blankj.utilcode.util.ObjectUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;

import java.util.HashMap;

public class SetNickNameActivity extends BaseSwipeBackActivity implements UploadInfoView {

    /**
     * Latest text of the edit box; it starts as the intent extra and is the value the save button
     * checks and sends.
     */
    private String nickname;
    private int mUserId;
    private UploadInfoPresenterImpl presenter;

    private ActivitySetNiacknameBinding mViewBinding;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivitySetNiacknameBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("设置昵称");
        mViewBinding.includeTopTitle.tvToolbarMenu.setText("保存");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Reads the user id saved under "userId", passing 0 as the default argument; every save
        // sends this id.
        mUserId = (int) SPUtils.get(mContext, "userId", 0);
        presenter = new UploadInfoPresenterImpl(this);
    }

    @Override
    protected void setupView() {
        mViewBinding.includeTopTitle.tvToolbarMenu.setTextColor(getResources().getColor(R.color.color_4E92FF));
        nickname = getIntent().getStringExtra("nickname");
        mViewBinding.edtInputNickname.setText(nickname);
        // The watcher is attached after setText, so prefilling does not fire it; from here on
        // every edit copies the whole text into nickname.
        mViewBinding.edtInputNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                nickname = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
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
                // An empty nickname is rejected first; otherwise a length under 2 (UTF-16 units,
                // e.g. "a" has length 1) shows the range hint and nothing is sent.
                if (ObjectUtils.isEmpty(nickname)) {
                    showToast("请填写昵称");
                } else {
                    if (nickname.length() >= 2) {
                        setNickname(nickname);
                    } else showToast("昵称请设置在2-12个字之间");
                }
                break;
        }
    }

    @Override
    public void onUploadUserInfo(ChangeNameBean data) {
        // The code string is parsed as a decimal int; a non-numeric code makes parseInt throw
        // NumberFormatException.
        int state = Integer.parseInt(data.getCode());
        // The launching intent is reused as the result, so it carries its original extras plus the
        // one added here.
        final Intent intent = getIntent();
        final Bundle bundle = new Bundle();
        if (state == 200) {
            showToast("修改成功");
            bundle.putString("nicknameSuccess", nickname);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        } else if (state > 10000) {
            // Codes above 10000, e.g. 40001, show the server message and return an empty
            // nicknameSuccess, still with RESULT_OK.
            showToast(data.getMessage());
            bundle.putString("nicknameSuccess", "");
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
        // finish runs for every code; for one that is neither 200 nor above 10000, e.g. 500, no
        // result is set, so the caller receives RESULT_CANCELED.
        finish();
    }

    @Override
    public void onError(String error) {
        showToast(error);
    }

    /**
     * Wraps the nickname as the single "nickName" entry the presenter uploads for mUserId; the
     * reply arrives in onUploadUserInfo or onError.
     */
    private void setNickname(String nickname) {
        HashMap<String, String> map = new HashMap<>();
        map.put("nickName", nickname);
        presenter.setUserInfo(mUserId, map);
    }
}
