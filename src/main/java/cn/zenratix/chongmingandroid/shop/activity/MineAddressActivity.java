/*
 * Shows the user's shipping addresses in a vertical list and offers a button that opens the
 * add-address screen. initEnv reads the isTrial flag from the intent, and initView passes it to
 * the adapter, so initEnv has to run before setupView. The list is fetched again on every
 * onResume: the request runs on an IO thread and the result is handed to the adapter on the main
 * thread. Because of this, an address added on the add screen is picked up when this activity
 * resumes.
 */
package cn.zenratix.chongmingandroid.shop.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.databinding.ActivityAddressBinding;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.shop.adapter.AddressAdapter;
import cn.zenratix.chongmingandroid.shop.model.AddressBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ClickUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MineAddressActivity extends BaseSwipeBackActivity {

    private ActivityAddressBinding mViewBinding;
    private AddressAdapter addressAdapter;
    /**
     * False when the intent has no "isTrial" extra; it is handed to the adapter once, at
     * construction.
     */
    private boolean isTrial = false; // 是否试用

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityAddressBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("收货地址管理");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        isTrial = getIntent().getBooleanExtra("isTrial",false);
    }

    @Override
    protected void setupView() {

        initView();
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onResume() {
        super.onResume();

        //获取收货地址列表
        ApiFactory.getInstance().getApi(Api.class).getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddressBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("onSubscribe", "onSubscribe: ");
                    }


                    @Override
                    public void onNext(AddressBean addressBean) {

                        // A null or empty response body returns early and leaves whatever the list
                        // already shows.
                        if (ObjectUtils.isEmpty(addressBean)) return;

                        List<AddressBean.DataBean> dataBeans = addressBean.getData();

                        // An empty or null list shows the placeholder and returns. Any rows from
                        // an earlier load are cleared first.
                        if (ObjectUtils.isEmpty(dataBeans) || dataBeans.size() == 0) {

                            addressAdapter.setNewData(null);
                            addressAdapter.setCMEmptyView("还没有收货地址呢", MainHelper.empRes());
                            return;
                        }

                        // Replaces rather than appends, so after each resume the list holds only
                        // the rows of the latest response.
                        addressAdapter.setNewData(dataBeans);
                    }


                    // Errors are only logged; the list keeps what it last showed and no empty view
                    // is set.
                    @Override
                    public void onError(Throwable e) {
                        Log.i("onError", "onError: ");

                    }

                    @Override
                    public void onComplete() {
                        Log.i("onComplete", "onComplete: ");

                    }
                });

    }


    private void initView() {

        mViewBinding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data until the first onResume response fills it. onNext
        // dereferences addressAdapter, so this must have run before any response arrives.
        addressAdapter = new AddressAdapter(mContext, null,this,isTrial);
        mViewBinding.rvContent.setAdapter(addressAdapter);
    }


    @OnClick({R.id.llCommit,R.id.rl_toolbar_back})
    public void onViewClicked(View view) {

        // 防止快速重复点击
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.llCommit:

                // Opens the add-address screen with mFrom set to "add"; the new entry shows up
                // through the onResume refetch once that screen closes.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_ADD_ADDRESS)
                        .put("mFrom", "add")
                        .start();
                break;

            case R.id.rl_toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }

}
