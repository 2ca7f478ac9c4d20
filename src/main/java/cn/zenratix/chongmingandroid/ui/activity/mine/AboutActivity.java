/*
 * Shows the about screen: it inflates its layout through view binding, titles the toolbar and
 * displays the installed version name, then routes taps on five rows through one handler. That
 * handler opens the app-market page for this package, loads one of three web pages through
 * MainHelper.jump2H5, or finishes the activity. AboutActivity_ViewBinding attaches the click
 * listeners to these same ids.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.annotation.SuppressLint;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityAboutBinding;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.util.APPUtils;

import com.telvelix.util.ClickUtils;

/**
 * Description: 关于页
 */
public class AboutActivity extends BaseSwipeBackActivity
{

    private ActivityAboutBinding mViewBinding;

    @Override protected void setupContentView() {
        mViewBinding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("关于萌爪");
    }

    @Override protected void setupView() {
        // Shows the version name reported for mContext.
        mViewBinding.tvVersion.setText(APPUtils.getVersionName(mContext));
    }

    @Override protected void loadData() {

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.rl_norm, R.id.rl_protocol, R.id.rl_encourage, R.id.rlHide, R.id.rl_toolbar_back})
    public void onClicked(View view) {
        // A click that ClickUtils reports as too fast, keyed by the view id, is dropped before any
        // navigation runs.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            //去应用市场评分
            case R.id.rl_encourage:
                // The market listing is looked up by this app's own package name.
                APPUtils.goAppShop(mContext, APPUtils.getPackageName(mContext));
                break;
            //社区公约
            case R.id.rl_norm:
                jumpJsBridge(CMUrlConfig.getCommunityNorm());
                break;
            case R.id.rl_protocol:
                jumpJsBridge(CMUrlConfig.getUserHide());
                break;
            //隐私政策
            case R.id.rlHide:
                jumpJsBridge(CMUrlConfig.getUserPolicy());
                break;
            case R.id.rl_toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void jumpJsBridge(String url) {
        MainHelper.jump2H5(url);
    }
}
