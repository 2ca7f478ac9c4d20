/*
 * Shows one plate passed in as "plateBean", with its header texts and images, an optional guide
 * card and a horizontal list of contributors. A tab strip and pager hold an "all" PlateFragment
 * first, followed by one fragment per classify. The selected tab is kept in mPosition. The
 * default/latest radio group reports the sort type through a static listener registered from
 * elsewhere: it sends the plate id for tab 0 and the id of classify mPosition-1 for any other tab.
 * initEnv must fill contentBean before setupView builds the screen.
 */
package cn.zenratix.chongmingandroid.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.PlatesBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.adapter.AutoPollAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.FragmentPagerAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.main.comm.PlateFragment;
import cn.zenratix.chongmingandroid.ui.widget.roundlayout.RCRelativeLayout;
import cn.zenratix.chongmingandroid.ui.widget.tablayout.TabLayout;
import com.blankj.utilcode.util.LogUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class PlatesListActivity extends BaseSwipeBackActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    private AutoPollAdapter pollAdapter;
    /**
     * Filled in initView and passed to AutoPollAdapter, which shows these contributors in
     * recyclerUser.
     */
    private ArrayList<PlatesBean.DataBean.ContentBean.ContributorsBean> contributorsBeans;
    private ArrayList<PlatesBean.DataBean.ContentBean.Classifies> titleList;

    @BindView(R.id.tab_plate)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Index 0 is always "全部"; index i≥1 is classify i-1. The fragments list uses the same indexes,
     * so both lists must stay the same length.
     */
    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;
    /**
     * Index of the selected tab, where 0 means the whole plate. It is changed only by the tab
     * listener added in initView.
     */
    private int mPosition = 0;
    private PlatesBean.DataBean.ContentBean contentBean;
    @BindView(R.id.iv_plate_img)
    ImageView ivPlateImg;
    @BindView(R.id.tv_plate_name)
    TextView tvPlateName;
    @BindView(R.id.ll_plate)
    LinearLayout llPlate;
    @BindView(R.id.tv_plate_content)
    TextView tvPlateContent;
    @BindView(R.id.iv_plate)
    ImageView ivPlate;
    @BindView(R.id.tv_plate_title)
    TextView tvPlateTitle;
    @BindView(R.id.tv_plate_introduction)
    TextView tvPlateIntroduction;
    @BindView(R.id.ll_plate_rc)
    LinearLayout llPlateRc;
    @BindView(R.id.rc_plate)
    RCRelativeLayout rcRelativeLayout;
    @BindView(R.id.recycler_user)
    RecyclerView recyclerUser;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.rg_plate)
    RadioGroup radioGroup;
    @BindView(R.id.rb_plate_default)
    RadioButton rbDefault;
    @BindView(R.id.rb_plate_lately)
    RadioButton rbLately;
    /**
     * Static, so a single listener is shared by all instances and stays set after the activity
     * ends; each new registration replaces the previous one.
     */
    public static OnPlateTypeListener onPlateTypeListener;

    @Override
    protected void setupContentView() {
        setContentView(R.layout.activity_plates_list);
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        contentBean = (PlatesBean.DataBean.ContentBean) getIntent().getSerializableExtra("plateBean");
    }

    @Override
    protected void setupView() {
        initView();

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the current tab to an id. For example, with classifies [A, B] and the third
                // tab selected, mPosition is 2, so "LATEST" is sent with B's id
                // (classifies.get(1)).
                switch (i) {
                    case R.id.rb_plate_default:
                        if (onPlateTypeListener != null) {
                            if(mPosition == 0){
                                onPlateTypeListener.onRadioButtonClick("DEFAULT", contentBean.id);
                            }else {
                                onPlateTypeListener.onRadioButtonClick("DEFAULT", contentBean.classifies.get(mPosition-1).id);
                            }
                        }
                        break;
                    case R.id.rb_plate_lately:
                        if (onPlateTypeListener != null) {
                            if(mPosition == 0){
                                onPlateTypeListener.onRadioButtonClick("LATEST", contentBean.id);
                            }else {
                                onPlateTypeListener.onRadioButtonClick("LATEST", contentBean.classifies.get(mPosition-1).id);
                            }
                        }
                        break;
                }
            }
        });
    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void loadData() {

    }

    /**
     * Builds the parallel titles/fragments lists, fills the header from contentBean, then wires
     * the pager, the tabs and the contributor list.
     */
    private void initView() {
        titleList = new ArrayList<>();
        contributorsBeans = new ArrayList<>();
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("全部");
        // The header texts and images are filled only when a bean was passed in.
        if (contentBean != null) {

            titleList.clear();
            titleList.addAll(contentBean.classifies);
            for (int i = 0; i < titleList.size(); i++) {
                titles.add(titleList.get(i).classifyName);
            }
            tvTitle.setText(contentBean.title);
            tvPlateName.setText(contentBean.title);
            tvPlateContent.setText(contentBean.description);
            if (contentBean.imgUrl != null) {
                Glide.with(PlatesListActivity.this).load(contentBean.imgUrl.url).into(ivPlateImg);
            }
            // The guide card is shown only when the plate has a guide; its image loads only when
            // guideImage is present.
            if (contentBean.guide != null) {
                rcRelativeLayout.setVisibility(View.VISIBLE);
                tvPlateTitle.setText(contentBean.guide.guideName);
                tvPlateIntroduction.setText(contentBean.guide.guideTitle);
                if (contentBean.guide.guideImage != null) {
                    Glide.with(PlatesListActivity.this).load(contentBean.guide.guideImage.url).into(ivPlate);
                }
            }else {
                rcRelativeLayout.setVisibility(View.GONE);
            }
        }


        // For example, classifies [A, B] give titles ["全部", A, B]. The fragments are then ALL_TYPE
        // with the plate id, followed by CLASS_TYPE with A.id and CLASS_TYPE with B.id.
        for (int i = 0; i < titles.size(); i++) {
            if(i == 0){
                PlateFragment fragment = PlateFragment.newInstance(titles.get(i), contentBean.id, "ALL_TYPE");
                fragments.add(fragment);
            }else {
                PlateFragment fragment = PlateFragment.newInstance(titles.get(i), contentBean.classifies.get(i-1).id, "CLASS_TYPE");
                fragments.add(fragment);
            }
        }
        for (int i = 0; i < titles.size(); i++) {
            //设置title
            tabLayout.addTab(tabLayout.newTab().setText(titles.get(i)));
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        viewPager.setCurrentItem(0);
        // The limit equals the page count, so every fragment stays alive and none is recreated
        // when the user swipes between tabs.
        viewPager.setOffscreenPageLimit(titles.size());
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setSelectedTabIndicatorWidth(60);
        //建立联系
        tabLayout.setupWithViewPager(viewPager);

        // Contributors are copied into the list before the adapter is attached in
        // initRecyclerUser.
        if (contentBean.contributors != null) {
            contributorsBeans.addAll(contentBean.contributors);
        }
        initRecyclerUser();
        // Only this listener updates mPosition, which the radio group reads to pick the id.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtils.d("当前选中 = " + tab.getPosition() + " --- " + tab.getText());
                mPosition = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    private void initRecyclerUser() {
        // Contributors scroll horizontally, in normal (not reversed) order.
        recyclerUser.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pollAdapter = new AutoPollAdapter(this, contributorsBeans);

        recyclerUser.setAdapter(pollAdapter);
    }

    @Override
    protected void onDestroy() {
        if (rcRelativeLayout != null) {
            rcRelativeLayout = null;
        }
        super.onDestroy();
    }

    /**
     * Replaces any earlier listener; passing null stops the radio group from reporting anything.
     */
    public static void setPlateTypeClickListener(OnPlateTypeListener onPlateTypeListener) {
        PlatesListActivity.onPlateTypeListener = onPlateTypeListener;
    }

    /**
     * 默认 / 最新排序的点击监听
     */
    public interface OnPlateTypeListener {
        /**
         * rb 点击
         *
         * @param type DEFAULT / LATEST
         * @param id 板块id / 分类id
         */
        void onRadioButtonClick(String type, int id);
    }
}
