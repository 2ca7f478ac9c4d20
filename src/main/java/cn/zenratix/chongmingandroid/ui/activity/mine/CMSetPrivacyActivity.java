/*
 * Shows the privacy settings screen, where each permission row reports whether the app currently
 * holds one representative permission and opens an explanatory dialog when tapped. Status labels
 * are read when the view is set up, while each tap rechecks the permission so the dialog receives
 * the state at that moment. The activity itself is the click listener for the five rows, and the
 * policy row opens the privacy policy as a web page.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.databinding.ActivitySetPrivacyBinding;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.dialog.CMPrivacyCommonDialog;

import com.telvelix.util.ClickUtils;

/**
 * Description: 隐私设置
 */
public class CMSetPrivacyActivity extends BaseSwipeBackActivity implements View.OnClickListener
{

    private ActivitySetPrivacyBinding mViewBinding;
    private String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    private String[] storagePermissions =
            {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private String[] photoPermissions =
            {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA};
    private String[] audioPermissions = {Manifest.permission.RECORD_AUDIO};

    /**
     * The other hooks read mViewBinding, so it must be assigned here first.
     */
    @Override protected void setupContentView() {
        mViewBinding = ActivitySetPrivacyBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("隐私设置");
    }

    @Override protected void setupView() {
        initView();
    }

    @Override protected void loadData() {

    }

    /**
     * initPermission runs before the listeners are set, so every row shows its status before it
     * can be tapped.
     */
    private void initView() {
        initPermission();
        mViewBinding.rlAddress.setOnClickListener(this);
        mViewBinding.rlFile.setOnClickListener(this);
        mViewBinding.rlPhoto.setOnClickListener(this);
        mViewBinding.rlMicrophone.setOnClickListener(this);
        mViewBinding.rlPrivacy.setOnClickListener(this);
    }

    private void initPermission() {
        // Each row tests a single permission: coarse location for the location row, write storage
        // for files, camera for photos and record-audio for the microphone. A granted permission
        // shows 已开启, and anything else shows 去设置.
        mViewBinding.tvAddress.setText(
                ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ? "已开启"
                : "去设置");
        mViewBinding.tvFile.setText(
                ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                ? "已开启"
                : "去设置");
        mViewBinding.tvPhoto.setText(
                ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                ? "已开启"
                : "去设置");
        mViewBinding.tvMicrophone.setText(
                ActivityCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                ? "已开启"
                : "去设置");
    }

    @Override
    public void onClick(View view) {
        //防快速点击
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        // The permission is checked again here instead of reusing the label, so a grant made since
        // setup reaches the dialog as true.
        switch (view.getId()) {
            case R.id.rlAddress:
                openTipDialog("开启定位权限以便于您发布位置相关的帖子",
                        ActivityCompat.checkSelfPermission(mContext,
                                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
                break;
            case R.id.rlFile:
                openTipDialog("开启存储权限以便于您发布帖子",
                        ActivityCompat.checkSelfPermission(mContext,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                break;
            case R.id.rlPhoto:
                openTipDialog("开启相机权限以便于您拍照发布帖子",
                        ActivityCompat.checkSelfPermission(mContext,
                                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
                break;
            case R.id.rlMicrophone:
                openTipDialog("开启麦克风权限以便于您拍摄视频",
                        ActivityCompat.checkSelfPermission(mContext,
                                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
                break;
            case R.id.rlPrivacy:
                // The privacy row needs no permission check and goes straight to the policy page
                // through MainHelper.
                MainHelper.jump2H5(CMUrlConfig.getUserPolicy());
                break;
            default:
                break;
        }
    }

    /**
     * Creates a new CMPrivacyCommonDialog for each tap with the explanation text and the current
     * grant state, and shows it on this activity's support fragment manager.
     */
    private void openTipDialog(String msg, boolean isOpen) {
        CMPrivacyCommonDialog.newInstance(msg, isOpen).show(getSupportFragmentManager());
    }
}
