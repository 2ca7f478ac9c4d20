/*
 * Lets the user pick a place and hands it back to the caller. setupView requests the location
 * permissions, and only when all are granted does initView start a one-shot AMap location fix,
 * build the list and watch the search box. A successful fix triggers a nearby POI search within
 * 1000 of that point, while typing triggers a keyword search limited to the city. Both searches
 * reply to onPoiSearched, which appends pages to mPoiItems; that list backs the adapter and is
 * shared with the view holder. mCurrentPager is one page counter shared by both searches, and
 * mActiveQuery decides which replies are kept. Tapping a row puts its name and coordinates in the
 * result intent and finishes.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivityLocationBinding;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseActivity;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.SpaceItemDecoration;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Acts as the listener for both POI searches, so keyword replies and nearby replies all arrive in
 * the same onPoiSearched.
 */
public class LocationActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    public AMapLocationListener mLocationListener;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private ActivityLocationBinding mViewBinding;
    /**
     * Both permissions are requested together, and initView runs only when the combined answer is
     * a grant.
     */
    private final String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * 当前页
     */
    private int mCurrentPager = 1;
    /**
     * 每页数据量
     */
    private final int mSize = 20;
    /**
     * Backs the adapter: rows are appended page by page by onPoiSearched and removed only when the
     * search text changes.
     */
    private final ArrayList<PoiItem> mPoiItems = new ArrayList<>();
    private BaseListAdapter mAdAdapter;
    /**
     * Written only by a successful location fix; getSurroundInfo reads them as the centre of its
     * bound, so they stay 0 until a fix arrives.
     */
    private double mLatitude;
    private double mLongitude;

    @Override
    protected void setupContentView() {
        // The binding must be inflated here because every view access below goes through
        // mViewBinding.
        mViewBinding = ActivityLocationBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setupView() {
        mViewBinding.bgBlur.setBackgroundResource(R.drawable.icon_chose_topic_bg);
        // initView is reached only through the permission callback, so mAdAdapter and the text
        // watcher do not exist until permission is granted.
        setPermission();
    }

    private void initView() {
        //定位
        initLocation();

        // Pull-to-refresh is turned off; the layout is used only for load-more paging.
        mViewBinding.refreshAddress.setEnableRefresh(false);
        //初始化列表
        initRecycler();

        //监听搜索内容变化
        mViewBinding.edtInputAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String strAddress = s.toString().trim();

                // The title row is hidden while there is non-blank text, so whitespace-only input
                // counts as empty.
                if (ObjectUtils.isNotEmpty(strAddress)) {
                    mViewBinding.llAddressTitle.setVisibility(View.GONE);
                } else {
                    mViewBinding.llAddressTitle.setVisibility(View.VISIBLE);
                }

                // Clearing the list and resetting the page before searching keeps results of the
                // old text from mixing with the new ones. A reply that was already in flight for
                // the old text is dropped when it arrives.
                mPoiItems.clear();
                mAdAdapter.notifyDataSetChanged();
                //新的搜索从第一页开始
                mCurrentPager = 1;
                //搜索
                initPOI(strAddress);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field again instead of using s; the trimmed text decides whether the
                // clear icon shows.
                String strSearchAddress = mViewBinding.edtInputAddress.getText().toString().trim();

                if (ObjectUtils.isEmpty(strSearchAddress)) {
                    mViewBinding.ivClear.setVisibility(View.INVISIBLE);
                } else {
                    mViewBinding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 初始化地址列表
     */
    private void initRecycler() {
        //设置LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置垂直显示样式
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mViewBinding.recyclerAddress.setLayoutManager(layoutManager);

        //Item分隔线
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(0, 10);
        mViewBinding.recyclerAddress.addItemDecoration(spaceItemDecoration);

        // The count is read live from mPoiItems, so each change to that list must be followed by
        // notifyDataSetChanged.
        mAdAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return mPoiItems.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                // The row is inflated against parent for layout params but not attached, as
                // RecyclerView requires.
                View itemView = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_address, parent, false);
                return new LocationViewHolderView(itemView);
            }
        };
        mViewBinding.recyclerAddress.setAdapter(mAdAdapter);
    }

    /**
     * 定位
     */
    private void initLocation() {
        // A null location is ignored; error code 0 is success, and any other code is only logged,
        // so no nearby search runs.
        mLocationListener = location -> {
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    LogUtils.i("CM Location, 地址：" + location.getAddress());

                    // The coordinates are stored before getSurroundInfo runs because that method
                    // builds its search bound from them.
                    mLatitude = location.getLatitude();
                    mLongitude = location.getLongitude();
                    //获取附近地址搜索建议
                    getSurroundInfo();
                } else {
                    //输出错误码和错误信息
                    LogUtils.e("高德定位 location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        };
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        /**
         * 设置定位场景为签到
         */
        AMapLocationClientOption option = new AMapLocationClientOption();
        // The client is first given a sign-in-purpose option and stopped and started; further down
        // it is given mLocationOption and started again.
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(option);
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //请求超时时间，单位是毫秒
        mLocationOption.setHttpTimeOut(20000);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * poiSearch and poiQuery serve the typed keyword, poiRecommend and recommendQuery serve the
     * nearby list, and mActiveQuery is whichever query was issued most recently.
     */
    private PoiSearch poiSearch;
    private PoiSearch.Query poiQuery;
    private PoiSearch poiRecommend;
    private PoiSearch.Query recommendQuery;
    private PoiSearch.Query mActiveQuery;

    /**
     * 地点查询
     */
    private void initPOI(String searchText) {
        // The second argument is a pipe-separated list of POI type names; the empty city string
        // together with setCityLimit(true) sets the city scope.
        poiQuery = new PoiSearch.Query(searchText, "餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|地名地址信息", "");
        //设置每页最多返回多少条poiitem
        poiQuery.setPageSize(mSize);
        //设置查询页码
        poiQuery.setPageNum(mCurrentPager++);
        //设置是否只搜索本城市
        poiQuery.setCityLimit(true);
        // Recorded before the request is sent so that onPoiSearched can recognise this query's
        // replies and drop those of earlier queries.
        mActiveQuery = poiQuery;
        poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(this);
        //异步搜索
        poiSearch.searchPOIAsyn();
        //上滑加载
        mViewBinding.refreshAddress.setOnLoadMoreListener(refreshLayout -> {
            //设置每页最多返回多少条poiitem
            poiQuery.setPageSize(mSize);
            //设置查询页码
            poiQuery.setPageNum(mCurrentPager++);
            poiSearch.setOnPoiSearchListener(this);
            //异步搜索
            poiSearch.searchPOIAsyn();
        });
    }

    /**
     * 获取当前位置附近地点
     */
    private void getSurroundInfo() {
        // An empty keyword with a type list asks for any place of these types; the bound set below
        // limits the results to the area around the fix.
        recommendQuery = new PoiSearch.Query("", "咖啡厅|商场|家电电子卖场|超市|花鸟鱼虫市场|宠物用品店|综合医院|疾病预防|动物医疗场所|宾馆酒店|旅游景点|动物园|植物园|水族馆|风景名胜|世界遗产|国家级景点|商务住宅相关|科教文化场所|机场相关|火车站|港口码头|长途汽车站|地铁站|轻轨站|公交车站相关|过境口岸|知名企业|农场|标志性建筑物|热点地名", "");
        recommendQuery.setPageSize(mSize);
        // The shared counter is used as it stands and not reset here, so this page number depends
        // on how many requests came before.
        recommendQuery.setPageNum(mCurrentPager++);
        poiRecommend = new PoiSearch(this, recommendQuery);
        mActiveQuery = recommendQuery;
        poiRecommend.setOnPoiSearchListener(this);
        // The bound is set before searchPOIAsyn is called, so every request is limited to the
        // 1000 radius around the fix.
        //范围搜索
        poiRecommend.setBound(new PoiSearch.SearchBound(new LatLonPoint(mLatitude, mLongitude), 1000));
        poiRecommend.searchPOIAsyn();

        //上滑加载
        mViewBinding.refreshAddress.setOnLoadMoreListener(refreshLayout -> {
            //设置每页最多返回多少条poiitem
            recommendQuery.setPageSize(mSize);
            //设置查询页码
            recommendQuery.setPageNum(mCurrentPager++);
            // Load-more for the nearby list reuses poiRecommend and recommendQuery with the next
            // page from the shared counter.
            poiRecommend.setOnPoiSearchListener(this);
            //异步搜索
            poiRecommend.searchPOIAsyn();
            //范围搜索
            poiRecommend.setBound(new PoiSearch.SearchBound(new LatLonPoint(mLatitude, mLongitude), 1000));
        });
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // A reply whose query differs from mActiveQuery returns before finishLoadMore; a reply
        // with a null result or a null query is not filtered here.
        if (poiResult != null && poiResult.getQuery() != null
                && !poiResult.getQuery().queryEquals(mActiveQuery)) {
            return;
        }
        // Called before the success check so the load-more indicator stops even when the request
        // failed.
        mViewBinding.refreshAddress.finishLoadMore();

        // Only a successful reply with a POI list is appended.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getPois() == null) {
            return;
        }
        ArrayList<PoiItem> poiItems = poiResult.getPois();
        // Pages are appended rather than replacing the list, so page 2 shows below the rows of
        // page 1.
        mPoiItems.addAll(poiItems);

        // The placeholder shows only when a successful reply still leaves the list empty, such as
        // a first page with no POIs.
        if (mPoiItems.size() > 0) {
            mViewBinding.rlBlank.setVisibility(View.GONE);
        } else {
            mViewBinding.rlBlank.setVisibility(View.VISIBLE);
            //占位图
            Glide.with(mContext).load(MainHelper.empRes()).into(mViewBinding.ivBlank);
        }
        mAdAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.rl_address_back, R.id.rl_no_address, R.id.iv_clear})
    public void onViewClicked(View view) {
        // Back and no-address both close the screen without setting a result.
        switch (view.getId()) {
            case R.id.rl_address_back:
            case R.id.rl_no_address:
                finish();
                break;
            case R.id.iv_clear:
                // Setting empty text fires onTextChanged, which clears the list, resets the page
                // to 1 and runs a search with an empty keyword.
                mViewBinding.edtInputAddress.setText("");
                break;
        }
    }

    /**
     * Reads mPoiItems by adapter position at bind and click time, so the list and the adapter
     * count must agree when the view is bound.
     */
    class LocationViewHolderView extends BaseViewHolder {
        private final TextView tvAddressName;
        private final TextView tvAddressSnippet;

        public LocationViewHolderView(View itemView) {
            super(itemView);
            tvAddressName = itemView.findViewById(R.id.tv_address_name);
            tvAddressSnippet = itemView.findViewById(R.id.tv_address_snippet);
        }

        @Override
        public void onBindViewHolder(int position) {
            // The PoiItem's toString text is shown as the name, and the same text is returned as
            // AddressName on click.
            tvAddressName.setText(mPoiItems.get(position).toString());

            // A null or empty snippet hides the second line; the visibility is set in both
            // branches so a recycled row shows nothing left over from another item.
            if (ObjectUtils.isEmpty(mPoiItems.get(position).getSnippet())) {
                tvAddressSnippet.setVisibility(View.GONE);
            } else {
                tvAddressSnippet.setVisibility(View.VISIBLE);
                tvAddressSnippet.setText(mPoiItems.get(position).getSnippet());
            }
        }

        @Override
        public void onItemClick(View view, int posotion) {
            super.onItemClick(view, posotion);
            // Reuses the intent that started this activity as the result, adding AddressName,
            // latitude and longitude before finishing with RESULT_OK.
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putString("AddressName", mPoiItems.get(posotion).toString());
            bundle.putDouble("latitude", mPoiItems.get(posotion).getLatLonPoint().getLatitude());
            bundle.putDouble("longitude", mPoiItems.get(posotion).getLatLonPoint().getLongitude());
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // mLocationClient stays null when permission was refused, because initLocation never ran.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            //销毁定位客户端。
            mLocationClient.onDestroy();
        }

    }

    /**
     * 定位权限设置
     */
    private void setPermission() {
        // Bound to this activity so the permission dialog is shown from it and the answer comes
        // back here.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(permissions)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // RxPermissions emits a single combined true only when all requested
                        // permissions are granted.
                        if (aBoolean) {
                            showToast("当您使用APP时，会在资料编辑，发布文章时访问地理位置权限，不授权上述权限，不影响APP其他功能使用。");
                            //初始化页面
                            initView();
                        } else {
                            // On refusal only a toast is shown; the list, the location fix and the
                            // search box are never set up.
                            showToast("程序运行需要定位相关权限");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
