/*
 * Lets the user pick how videos and animated images autoplay, storing "flow", "wifi" or
 * "shut_down" under the "playType" key through SPUtils. initEnv reads the saved value, setupView
 * marks the matching row, and each row click saves the new value at once and moves the mark. Only
 * one of ivFlowWifi, ivWifi and ivClose is meant to be visible at a time.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivityAutoPlayBinding;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;

import com.blankj.utilcode.util.ObjectUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;

public class SetAutoPlayActivity extends BaseSwipeBackActivity {

    /**
     * Saved play mode, or "" when none was ever stored.
     */
    private String type;

    private ActivityAutoPlayBinding mViewBinding;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityAutoPlayBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("视频和动图自动播放");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // The default "" covers the first visit, and the cast assumes the stored value is a
        // String.
        type = (String) SPUtils.get(this, "playType", "");
    }

    @Override
    protected void setupView() {
        // With nothing saved the Wi-Fi row is marked; only ivWifi is changed, so the other marks
        // keep their layout visibility.
        if (ObjectUtils.isEmpty(type)) {
            mViewBinding.ivWifi.setVisibility(View.VISIBLE);
        } else {
            switch (type) {
                case "flow":
                    mViewBinding.ivFlowWifi.setVisibility(View.VISIBLE);
                    mViewBinding.ivClose.setVisibility(View.GONE);
                    mViewBinding.ivWifi.setVisibility(View.GONE);
                    break;
                case "wifi":
                    mViewBinding.ivWifi.setVisibility(View.VISIBLE);
                    mViewBinding.ivFlowWifi.setVisibility(View.GONE);
                    mViewBinding.ivClose.setVisibility(View.GONE);
                    break;
                case "shut_down":
                    mViewBinding.ivClose.setVisibility(View.VISIBLE);
                    mViewBinding.ivWifi.setVisibility(View.GONE);
                    mViewBinding.ivFlowWifi.setVisibility(View.GONE);
                    break;
                // An unknown stored string leaves every mark as the layout set it.
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.rl_flow_wifi, R.id.rl_only_wifi, R.id.rl_shut_down, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_flow_wifi:
                // The choice is saved on click with no confirm step, then the marks change to
                // match.
                SPUtils.put(this, "playType", "flow");
                mViewBinding.ivFlowWifi.setVisibility(View.VISIBLE);
                mViewBinding.ivClose.setVisibility(View.GONE);
                mViewBinding.ivWifi.setVisibility(View.GONE);
                break;
            case R.id.rl_only_wifi:
                SPUtils.put(this, "playType", "wifi");
                mViewBinding.ivWifi.setVisibility(View.VISIBLE);
                mViewBinding.ivFlowWifi.setVisibility(View.GONE);
                mViewBinding.ivClose.setVisibility(View.GONE);
                break;
            case R.id.rl_shut_down:
                SPUtils.put(this, "playType", "shut_down");
                mViewBinding.ivClose.setVisibility(View.VISIBLE);
                mViewBinding.ivWifi.setVisibility(View.GONE);
                mViewBinding.ivFlowWifi.setVisibility(View.GONE);
                break;
            case R.id.iv_back: // 返回界面
                finish();
                break;
            default:
                break;
        }
    }

}
