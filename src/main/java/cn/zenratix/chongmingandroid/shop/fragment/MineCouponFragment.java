/*
 * Lists the user's coupons for one status inside a lazily loaded fragment. newInstance stores the
 * status string in the arguments, and initEnv reads it back into the status field. init binds the
 * views and creates the adapter. fetchData asks the API for that status's coupons on an IO thread
 * and updates the list on the main thread. init must run before fetchData, because fetchData uses
 * the binding and the adapter that init sets. A failed request shows the blank-data layout, whose
 * refresh button calls fetchData again.
 */
package cn.zenratix.chongmingandroid.shop.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.databinding.FragmentMineCouponBinding;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.shop.adapter.MineCouponAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.base.LazyLoadFragment;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 我的优惠券 one tab: the coupons of one status (1 未使用, 2 已使用, 3 已过期).
 */
public class MineCouponFragment extends LazyLoadFragment {

    private FragmentMineCouponBinding mViewBinding;
    private MineCouponAdapter adapter;
    private String status;

    /**
     * The "status" key must match the one initEnv reads.
     */
    public static MineCouponFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        MineCouponFragment fragment = new MineCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Throws if the fragment was created without arguments, because getArguments() then
        // returns null; a missing key leaves status null.
        status = getArguments().getString("status");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_coupon;
    }

    @Override
    public void init() {
        mViewBinding = FragmentMineCouponBinding.bind(rootView);
        // Hidden at start; only the error branch of fetchData shows it.
        mViewBinding.layoutBlankData.getRoot().setVisibility(View.GONE);
        mViewBinding.layoutBlankData.tvRefresh.setOnClickListener(v -> fetchData());
        mViewBinding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no list; fetchData supplies the rows through setNewData.
        adapter = new MineCouponAdapter(mContext, null, status);
        mViewBinding.rvContent.setAdapter(adapter);
    }

    @Override
    public void fetchData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("status", status);
        ApiFactory.getInstance().getApi(Api.class)
                .getMineCoupon(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Any successful reply hides the error layout, so a retry after a failure
                    // clears it.
                    mViewBinding.layoutBlankData.getRoot().setVisibility(View.GONE);
                    // Null or empty data returns before setNewData, so rows already in the adapter
                    // are not replaced.
                    if (ObjectUtils.isEmpty(bean.getData())) {
                        adapter.setCMEmptyView("暂无优惠券", MainHelper.empRes());
                        return;
                    }
                    adapter.setNewData(bean.getData());
                }, throwable -> mViewBinding.layoutBlankData.getRoot().setVisibility(View.VISIBLE));
    }
}
