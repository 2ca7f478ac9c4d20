/*
 * Lets the user pick a city and hands it back to the launching screen as "city" and "code" extras
 * with RESULT_OK. loadData parses the city.plist asset and splits it three ways: the entry named
 * "海外" goes to a footer row, entries whose hot value is "true" go to a header grid, and the rest
 * fill a letter-indexed list. setupView requests permissions, and once location access is granted
 * a location client reports the current city as a tappable shortcut. Focusing the search box swaps
 * the indexed list for a second list filtered by Chinese name or pinyin substring. Every selection
 * path ends the same way: put extras on getIntent(), set the result, then finish.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.databinding.ActivityCityBinding;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.CityEntity;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.adapter.CityAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.HotCityGridAdapter;
import cn.zenratix.chongmingandroid.ui.widget.view.BadGridView;
import cn.zenratix.chongmingandroid.util.KeyBoardUtil;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.util.PinYinUtil;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableFooterAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class CityListActivity extends BaseSwipeBackActivity implements TextWatcher {

    private ActivityCityBinding mViewBinding;
    /**
     * Every parsed city except the "海外" entry; backs the indexed list, and item clicks index it by
     * originalPosition.
     */
    private List<CityEntity> mCityList;
    /**
     * Every parsed entry, the "海外" one included; the source the search filter scans.
     */
    private List<CityEntity> mSearchCities;
    /**
     * Subset of mCityList whose hot value is the exact string "true"; shown in the header grid and
     * indexed by grid position on click.
     */
    private List<CityEntity> mHotCities;
    /**
     * Name and code of the entry whose city is "海外"; they stay null if the plist has no such
     * entry, and the footer returns them as they are.
     */
    private String abroad;
    private String abroadCode;
    private SearchCityAdapter mSearchAdapter;
    private String mQueryText;
    /**
     * Requested together in setPermission; the location permissions alone are enough to start
     * positioning.
     */
    private final String[] permissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationListener mLocationListener;
    /**
     * Located city name with every "市" removed, returned when the location text is tapped.
     */
    private String mLocation;
    /**
     * Last trimmed search text submitted through the keyboard's search action.
     */
    private String key;

    @Override
    protected void setupContentView() {
        // The binding must be inflated and set as content before any later step touches its views.
        mViewBinding = ActivityCityBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Created once here; loadData clears and refills them, and the search adapter copies
        // mSearchCities when it is built.
        mCityList = new ArrayList<>();
        mHotCities = new ArrayList<>();
        mSearchCities = new ArrayList<>();
    }

    @Override
    protected void setupView() {
        // Only starts the permission request; positioning begins later, from the request's result
        // callback.
        setPermission();
    }

    @Override
    protected void loadData() {
        // Clearing first keeps a repeated load from duplicating entries.
        mCityList.clear();
        mHotCities.clear();
        mSearchCities.clear();
        try {
            // The root must be an array of dictionaries, each with city, code and hot keys; a
            // missing key or other root type throws, skipping initView and initSearch so no list
            // is shown.
            NSArray array = (NSArray) PropertyListParser.parse(getAssets().open("city.plist"));
            for (int i = 0; i < array.count(); i++) {
                NSDictionary dictionary = (NSDictionary) array.objectAtIndex(i);
                String city = dictionary.objectForKey("city").toJavaObject().toString();
                String code = dictionary.objectForKey("code").toJavaObject().toString();
                String hot = dictionary.objectForKey("hot").toJavaObject().toString();
                CityEntity entity = new CityEntity();
                entity.setCity(city);
                // Pinyin is stored so the search filter can match a spelled-out query as well as
                // the characters.
                entity.setPinyin(PinYinUtil.getPingYin(city));
                entity.setCode(code);
                entity.setHot(hot);
                // The "海外" entry is kept out of the indexed list but is still added to the search
                // list below.
                if (city.equals("海外")) {
                    abroad = city;
                    abroadCode = code;
                }else {
                    mCityList.add(entity);
                }
                mSearchCities.add(entity);//搜索列表
            }
            // Hot is a string comparison, so only the exact value "true" marks a city hot; "True"
            // or "1" would not.
            if (mCityList != null){
                for (int i = 0; i < mCityList.size(); i++) {
                    if (mCityList.get(i).getHot().equals("true")){
                        mHotCities.add(mCityList.get(i));
                    }
                }
            }
            // Views are built only after the whole file parsed, so the adapters receive filled
            // lists.
            initView();
            initSearch();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Wired to the clear icon and back button by CityListActivity_ViewBinding.
     */
    @OnClick({R.id.iv_clear, R.id.back})
    public void onViewClicked(View view) {
        //实现两个点击事件
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_clear:
                //点击清除文字
                mViewBinding.edtInputAddress.setText("");
                break;
        }
    }

    private void initLocation() {
        // Runs on each location result; a fix only counts when its error code is zero.
        mLocationListener = location -> {
            if (null != location) {
                if(location.getErrorCode() == 0){
                    LogUtils.i("当前城市：" + location.getCity() + ", 城市代码：" +location.getCityCode());
                    // Strips the "市" suffix, e.g. "上海市" becomes "上海"; replace removes every
                    // occurrence, not just a trailing one.
                    if (location.getCity().contains("市")) {
                        mLocation = location.getCity().replace("市","");
                    }else {
                        mLocation = location.getCity();
                    }
                    mViewBinding.tvLocation.setText(mLocation);
                    // The click returns the stripped name together with this fix's city code, so a
                    // later fix replaces both.
                    mViewBinding.tvLocation.setOnClickListener(v -> {
                        Intent intent = getIntent();
                        Bundle bundle = new Bundle();
                        bundle.putString("city",mLocation);
                        bundle.putString("code",location.getCityCode());
                        intent.putExtras(bundle);
                        setResult(RESULT_OK,intent);
                        finish();
                    });
                }else {
                    //定位失败的时候，可以查看location.getErrorInfo()方法，获取定位失败的原因
                    LogUtils.e("高德定位 location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }

            }
        };
        //实例化AMapLocationClient
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);

        // 初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // 使用SignIn模式
        AMapLocationClientOption option = new AMapLocationClientOption();
        // A first option with the sign-in purpose is applied, and the client is stopped then
        // started so any request already running restarts; a second, fully configured option is
        // applied and started afterwards.
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(option);
            //先停止再启动定位
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }

        /**
         * 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
         * 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
         * 设置定位模式为AMapLocationMode.Device_Sensors，仅设备模式。
         */
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        /**
         * 设置单次定位
         */
        mLocationOption.setOnceLocation(true);

        /**
         * 设置是否返回地址信息
         */
        mLocationOption.setNeedAddress(true);

        /**
         * 设置网络请求超时时间
         */
        mLocationOption.setHttpTimeOut(20000);

        /**
         *关闭缓存机制
         */
        mLocationOption.setLocationCacheEnable(false);

        /**
         * 给定位客户端对象设置定位参数
         */
        mLocationClient.setLocationOption(mLocationOption);

        //启动定位
        mLocationClient.startLocation();
    }


    /**
     * The search adapter is built here but only attached to the list on the first submitted
     * search, so nothing shows until then.
     */
    private void initSearch() {
        //初始化搜索列表
        mSearchAdapter = new SearchCityAdapter();
        mViewBinding.recyclerSearchCity.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyclerSearchCity.setHasFixedSize(true);
        mViewBinding.edtInputAddress.addTextChangedListener(this);
        // Gaining focus hides the indexed list and shows the search frame; no code here switches
        // back.
        mViewBinding.edtInputAddress.setOnFocusChangeListener((view, hasFocus) -> {
            if(hasFocus){
                mViewBinding.indexCity.setVisibility(View.GONE);
                mViewBinding.flSearch.setVisibility(View.VISIBLE);
            }
        });
        // Only the keyboard search action is handled; empty text returns false without filtering.
        mViewBinding.edtInputAddress.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    if (ObjectUtils.isEmpty(mViewBinding.edtInputAddress.getText().toString())) {
                        return false;
                    }else {
                        //点击搜索之后根据EditView内容搜索
                        key = mViewBinding.edtInputAddress.getText().toString().trim();
                        // Because initEnv already created mSearchCities, this filters right away
                        // with the lower-cased key.
                        bindQueryText(key);//绑定
                        KeyBoardUtil.hideInputMethod(CityListActivity.this);//隐藏软键盘
                        //把内容传给异步加载
                        mViewBinding.recyclerSearchCity.setAdapter(mSearchAdapter);
                        // mQueryText is set only by bindQueryText's null-list branch, so this
                        // second filter runs only when that branch stored a query.
                        if (null != mQueryText) {
                            mSearchAdapter.getFilter().filter(mQueryText);//异步获取经过筛选后的城市列表
                        }
                    }
                    break;

            }
            // Returning false leaves the editor's own handling of the action in place.
            return false;
        });
    }

    private void initView() {
        //加载dataset也就是城市列表
        mViewBinding.indexCity.setLayoutManager(new LinearLayoutManager(this)); // 设置RecyclerView
        // Sets up the global pinyin converter with the city dictionary before the data is handed
        // to the indexed layout.
        Pinyin.init(Pinyin.newConfig()
                .with(CnCityDict.getInstance(this))); //使用城市词典来取ASCII添加一个拼音化器
        // No custom comparator, fast comparison, and a letter bar limited to letters that have
        // entries.
        mViewBinding.indexCity.setComparator(null);
        mViewBinding.indexCity.setCompareMode(IndexableLayout.MODE_FAST);
        mViewBinding.indexCity.showAllLetter(false);
        CityAdapter adapter = new CityAdapter(this);
        mViewBinding.indexCity.setAdapter(adapter);
        adapter.setDatas(mCityList);

        // originalPosition indexes the list passed to setDatas, so the city is found in mCityList
        // whatever the sorted display order.
        adapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> {
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putString("city",mCityList.get(originalPosition).getCity());
            bundle.putString("code",mCityList.get(originalPosition).getCode());
            intent.putExtras(bundle);
            setResult(RESULT_OK,intent);
            finish();
        });
        // Header and footer each get a one-element placeholder list so exactly one content row
        // binds; "热门" and "海外" serve as their index labels.
        HeaderAdapter adapter1 = new HeaderAdapter("热门", "     热门城市",new ArrayList<String>(){{add("");}});
        mViewBinding.indexCity.addHeaderAdapter(adapter1); // 添加头部栏目
        FooterAdapter adapter2 = new FooterAdapter("海外", "海外",new ArrayList<String>(){{add("");}});
        mViewBinding.indexCity.addFooterAdapter(adapter2); // 添加尾部栏目

    }

    /**
     * Header section holding one row, a grid of the hot cities.
     */
    class HeaderAdapter extends IndexableHeaderAdapter {
        /**
         * View type 1, distinct from the footer's 2.
         */
        private static final int TYPE = 1;

        public HeaderAdapter(String index, String indexTitle, List datas) {
            super(index, indexTitle, datas);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_city_header,parent, false);
            return new VH(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
            VH vh = (VH) holder;
            // The grid adapter is rebuilt on every bind from mHotCities, so a grid position maps
            // straight into that list on click.
            HotCityGridAdapter adapter = new HotCityGridAdapter(mContext, mHotCities);
            vh.gridViewHotCity.setAdapter(adapter);
            vh.gridViewHotCity.setOnItemClickListener((parent, view, position, id) -> {
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("city",mHotCities.get(position).getCity());
                bundle.putString("code",mHotCities.get(position).getCode());
                intent.putExtras(bundle);
                setResult(RESULT_OK,intent);
                finish();
            });
        }

        @Override
        public int getItemViewType() {
            return TYPE;
        }

        private class VH extends RecyclerView.ViewHolder {
            BadGridView gridViewHotCity;

            public VH(View itemView) {
                super(itemView);
                gridViewHotCity = itemView.findViewById(R.id.grid_view_hot_city);
            }
        }
    }

    /**
     * Footer section holding one row that returns the overseas entry.
     */
    class FooterAdapter extends IndexableFooterAdapter {
        private static final int TYPE = 2;

        public FooterAdapter(String index, String indexTitle, List datas) {
            super(index, indexTitle, datas);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_city_abroad, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
            VH vh = (VH) holder;
            vh.tvAbroad.setText("海外");
            // Returns the name and code saved by loadData; both are null if the plist had no "海外"
            // entry.
            vh.tvAbroad.setOnClickListener(v -> {
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("city",abroad);
                bundle.putString("code",abroadCode);
                intent.putExtras(bundle);
                setResult(RESULT_OK,intent);
                finish();
            });
        }

        @Override
        public int getItemViewType() {
            return TYPE;
        }

        private class VH extends RecyclerView.ViewHolder {
            TextView tvAbroad;
            public VH(View itemView) {
                super(itemView);
                tvAbroad = itemView.findViewById(R.id.tv_abroad);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Whitespace-only text counts as empty, so the clear icon only shows when there is real input.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (ObjectUtils.isEmpty(mViewBinding.edtInputAddress.getText().toString().trim())) {
            mViewBinding.ivClear.setVisibility(View.INVISIBLE);
        }else {
            mViewBinding.ivClear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With mSearchCities non-null, a non-empty query is filtered in lower case; the other branch
     * only stores the query for later use by the search action.
     */
    public void bindQueryText(String queryText) {
        if (null == mSearchCities) {
            mQueryText = queryText.toLowerCase();
        }else
        {
            if (ObjectUtils.isNotEmpty(queryText)) {
                mSearchAdapter.getFilter().filter(queryText.toLowerCase());
            }
        }
    }

    /**
     * Requests every listed permission; the observer receives the combined result.
     */
    private void setPermission() {
        //参数是要动态申请的权限的列表
        final RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(permissions)
                .subscribe( new Observer<Boolean>() {//有申请权限的结果返回
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        // Positioning starts if everything was granted, or if either location
                        // permission alone was, so denying storage or phone access does not block
                        // it.
                        if (granted
                                || rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                                || rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) { //如果授权就执行
                            initLocation();
                        }else {//没授权就弹吐丝
                            showToast("程序运行需要定位相关权限");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }});
    }

    /**
     * Shows search hits; cities is the displayed copy, filled with every search entry at creation
     * and replaced on each filter result.
     */
    private class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.VH> implements Filterable {

        private final List<CityEntity> cities;

        public SearchCityAdapter() {
            cities = new ArrayList<>();
            cities.clear();
            // Copies mSearchCities as it stands when the adapter is built.
            cities.addAll(mSearchCities);
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VH(LayoutInflater.from(mContext).inflate(R.layout.item_search_city, parent, false));
        }

        @Override
        public void onBindViewHolder(VH holder, final int position) {
            //加载
            holder.tvName.setText(cities.get(position).getCity());
            // The position is captured at bind time and cities is read at click time, so a click
            // always refers to the list currently shown.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("city",cities.get(position).getCity());
                bundle.putString("code",cities.get(position).getCode());
                intent.putExtras(bundle);
                setResult(RESULT_OK,intent);
                finish();
            });
        }


        @Override
        public int getItemCount() {
            return cities.size();
        }

        @Override
        public Filter getFilter() {
            // Each call returns a new Filter; Android runs performFiltering on a worker thread and
            // publishResults on the main thread.
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    //筛选的过程
                    ArrayList<CityEntity> resultList = new ArrayList<>();
                    for (CityEntity cityName : mSearchCities) {
                        // Substring match on the name or the stored pinyin; e.g. the query "shang"
                        // keeps any entry whose pinyin contains "shang".
                        if ((cityName.getCity().contains(constraint.toString()))||(cityName.getPinyin().contains(constraint.toString())))
                        {
                            //判断源列表数据是否匹配查询的内容
                            //找出筛选结果
                            LogUtils.i("搜索城市名 = "+cityName.getCity());
                            resultList.add(cityName);
                        }
                    }
                    FilterResults filterResults = new FilterResults();
                    //筛选出的结果总数
                    filterResults.count = resultList.size();
                    //筛选的结果
                    filterResults.values = resultList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    //接受界面赋值和显示的过程
                    List<CityEntity> entities = (ArrayList<CityEntity>) results.values;
                    cities.clear();
                    cities.addAll(entities);
                    // No hits shows the blank panel with its image; any hit hides it again.
                    if (cities.size() == 0) {
                        mViewBinding.rlBlank.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(MainHelper.empRes()).into(mViewBinding.ivBlank);
                    } else {
                        mViewBinding.rlBlank.setVisibility(View.GONE);
                    }
                    //通知RecyclerView进行改变
                    notifyDataSetChanged();
                }
            };
        }
        class VH extends RecyclerView.ViewHolder {

            private final TextView tvName;

            public VH(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
