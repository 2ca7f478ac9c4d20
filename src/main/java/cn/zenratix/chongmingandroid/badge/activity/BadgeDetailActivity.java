/*
 * Shows one badge and its levels, fetched by the id passed in the intent. The presenter requests
 * the detail, and showBadgeDetailView hands a non-empty bean to initView. initView picks the level
 * to start on with getShowPosition, fills the texts through changeView, and shows either a single
 * image or a swipeable banner with one page per level. changeView also sets the button's label and
 * the status string, which onCommit later switches on to start a screen or ask the presenter to
 * light the level. showOpenBadgeView then marks that level lit and rebuilds the images. The
 * methods share the bean, currentPosition, badgeUserId, status and the isUnsteady and isTwo flags.
 */
package cn.zenratix.chongmingandroid.badge.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.badge.info.CustomViewsInfo;
import cn.zenratix.chongmingandroid.badge.presenter.MineBadgeContract;
import cn.zenratix.chongmingandroid.badge.presenter.MineBadgePresenter;
import cn.zenratix.chongmingandroid.databinding.ActivityDetailBadgeBinding;
import cn.zenratix.chongmingandroid.model.entity.BadgeDetailBean;
import cn.zenratix.chongmingandroid.model.entity.MineBadgeBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleObjectBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.activity.question.CreateQuestionActivity;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.widget.image.ImagePickerActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import com.telvelix.util.GlideUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class BadgeDetailActivity extends BaseSwipeBackActivity implements MineBadgeContract.IView, View.OnClickListener {

    /**
     * Filled in setupContentView; every later view access goes through it, so it must be set
     * before setupView runs.
     */
    private ActivityDetailBadgeBinding mViewBinding;

    /**
     * Read from the "badgeId" extra; 0 when the extra is missing, and passed to the presenter
     * unchecked.
     */
    private int badgeId;
    private MineBadgePresenter presenter;
    /**
     * Null until initView runs. showOpenBadgeView returns early while it is empty, and onCommit
     * reads its badge code.
     */
    private BadgeDetailBean.DataBean badgeDetailBean;
    /**
     * Index of the level whose texts are on screen; changeView updates it and showOpenBadgeView
     * marks that level lit.
     */
    private int currentPosition;
    /**
     * The shown level's badgeUserId, which is the value sent to openBadge when the button says 点亮.
     */
    private int badgeUserId;
    /**
     * Holds the button's label text and doubles as the key onCommit switches on. Empty means no
     * action; "未达到条件" matches no case, so it does nothing either.
     */
    private String status = "";
    /**
     * Only assigned: from the stored "cellphone" value, or from the phone the bind dialog returns.
     */
    private String mPhone;
    /**
     * Set true by getShowPosition for a "大战" badge that still has an unlit level, and never reset.
     * From then on, changeView hides the progress and remark texts on every page.
     */
    private boolean isUnsteady = false;
    /**
     * True once a two-level banner has been padded with a third, placeholder page, so that page's
     * selection can be ignored.
     */
    private boolean isTwo = false;

    /**
     * 设置 content view
     */
    @Override
    protected void setupContentView() {
        mViewBinding = ActivityDetailBadgeBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    /**
     * 初始化变量
     */
    @Override
    protected void initEnv() {
        super.initEnv();

        // A missing extra yields 0, which is still sent to getBadgeDetail.
        badgeId = getIntent().getIntExtra("badgeId", 0);

        // The presenter gets this activity as its view, so its results come back through the
        // show... callbacks below.
        presenter = new MineBadgePresenter(this);
    }

    /**
     * 设置 View 属性
     */
    @Override
    protected void setupView() {
        mViewBinding.ivBack.setOnClickListener(this);
        mViewBinding.tvBadgeBtn.setOnClickListener(this);
    }

    /**
     * 加载数据
     */
    @Override
    protected void loadData() {
        // The screen is filled only when showBadgeDetailView later receives a non-empty bean.
        presenter.getBadgeDetail(badgeId);
    }

    /**
     * The bean is stored first, because onCommit and showOpenBadgeView read the field rather than
     * a parameter. The texts are set before the images are built.
     */
    private void initView(BadgeDetailBean.DataBean dataBean) {
        badgeDetailBean = dataBean;

        changeView(dataBean, getShowPosition(dataBean));

        // One level shows a still image in ivSingle; two or more go into the banner. A level with
        // openTime 0 counts as unlit and uses its gray image.
        if (badgeDetailBean.getLevels().size() == 1) {

            GlideUtils.imageLoad(mContext,
                    dataBean.getLevels().get(0).getOpenTime() == 0 ? dataBean.getLevels().get(0).getGrayImage() : dataBean.getLevels().get(0).getBadgeImage(),
                    mViewBinding.ivSingle);
            mViewBinding.ivSingle.setVisibility(View.VISIBLE);
        } else {
            List<CustomViewsInfo> list = new ArrayList<>();
            for (int i = 0; i < dataBean.getLevels().size(); i++) {
                String imgUrl = dataBean.getLevels().get(i).getOpenTime() == 0 ?
                        dataBean.getLevels().get(i).getGrayImage() : dataBean.getLevels().get(i).getBadgeImage();
                list.add(new CustomViewsInfo(imgUrl));
            }

            // Example: levels [A, B] become pages [A, B, "#f9f9f9"], and isTwo makes
            // onPageSelected skip page 2. Without this skip, changeView would call get(2) on a
            // two-item level list.
            if (list.size() == 2) {
                //两张时补充一张占位图片
                list.add(new CustomViewsInfo("#f9f9f9"));
                isTwo = true;
            }

            mViewBinding.xBanner.setVisibility(View.VISIBLE);
            mViewBinding.xBanner.setIsClipChildrenMode(true); // 显示相邻页面的布局
            mViewBinding.xBanner.setPointsIsVisible(false);//是否显示指示点
            mViewBinding.xBanner.setAutoPlayAble(false);//是否自动滚动
            mViewBinding.xBanner.setBannerData(list);
            int mScreenWidth = ScreenUtils.getScreenWidth(this);
            //纵向高度
            int height = mScreenWidth / 2;

            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            mViewBinding.xBanner.setLayoutParams(layoutParams);
            mViewBinding.xBanner.getViewPager().setOffscreenPageLimit(1); // 设置预加载的页面个数

            // The loader indexes this local list by page, so its order must match the data given
            // to setBannerData.
            mViewBinding.xBanner.loadImage((banner, model, view, position) -> {
                GlideUtils.imageLoad(mContext, list.get(position).getXBannerUrl(), (ImageView) view);
            });

            // Opens the banner on the same level whose texts changeView has already set, so the
            // image and the texts agree.
            mViewBinding.xBanner.setBannerCurrentItem(getShowPosition(dataBean));

            mViewBinding.xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The padding page has no level behind it, so the texts of the page before it
                    // stay on screen.
                    if (isTwo && position == 2) {
                        return;
                    }
                    changeView(dataBean, position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * 徽章显示处理
     *
     * @param dataBean
     */
    private int getShowPosition(BadgeDetailBean.DataBean dataBean) {
        // Picks the level index to open on. Returns 0 for an empty bean.
        if (ObjectUtils.isEmpty(dataBean)) {
            return 0;
        }
        //大战徽章显示第一个未点亮的等级
        if (ObjectUtils.isNotEmpty(dataBean.getBadgeName()) && dataBean.getBadgeName().contains("大战")) {
            for (int i = 0; i < dataBean.getLevels().size(); i++) {
                if (ObjectUtils.isEmpty(dataBean.getLevels().get(i).getOpenTime()) || dataBean.getLevels().get(i).getOpenTime() == 0) {
                    isUnsteady = true;
                    return i;
                }
            }
        }
        // Otherwise scans from the highest level down and returns the first level whose
        // conditionCount is at most userCount. Example: userCount 7 with conditions [1, 5, 10]
        // fails at index 2 and returns 1. If no level is met, or the scan throws, the result is 0.
        try {
            for (int i = dataBean.getLevels().size() - 1; 0 <= i; i--) {
                if (dataBean.getUserCount() >= dataBean.getLevels().get(i).getConditionCount()) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Records the position and its badgeUserId for later clicks. Positions 0 to 2 append Ⅰ, Ⅱ or Ⅲ
     * to the name; a higher position leaves the name text unchanged.
     */
    private void changeView(BadgeDetailBean.DataBean dataBean, int position) {
        currentPosition = position;
        badgeUserId = dataBean.getLevels().get(position).getBadgeUserId();
        switch (position) {
            case 0:
                mViewBinding.tvName.setText(dataBean.getBadgeName() + "Ⅰ");

                break;
            case 1:
                mViewBinding.tvName.setText(dataBean.getBadgeName() + "Ⅱ");

                break;
            case 2:
                mViewBinding.tvName.setText(dataBean.getBadgeName() + "Ⅲ");
                break;
            default:
                break;
        }
        mViewBinding.tvDesc.setText(dataBean.getLevels().get(position).getCondition());
        mViewBinding.tvNumber.setText(dataBean.getUserCount() + "/" + dataBean.getLevels().get(position).getConditionCount());

        mViewBinding.tvRemark.setText(dataBean.getLevels().get(position).getRemarks());
        //大战徽章不显示条件进度和限制说明
        mViewBinding.tvNumber.setVisibility(isUnsteady ? View.GONE : View.VISIBLE);
        mViewBinding.tvRemark.setVisibility(isUnsteady ? View.GONE : View.VISIBLE);
        // An unlit level shows the button. A lit level hides it and replaces the progress text
        // with the date it was lit plus "获得". In that case status keeps its previous value, but
        // the hidden button cannot be clicked.
        if (dataBean.getLevels().get(position).getOpenTime() == 0) {
            //未点亮时显示操作按钮
            mViewBinding.tvBadgeBtn.setVisibility(View.VISIBLE);
            // Both conditions are needed: progress must reach the level's count, and badgeUserId
            // must be positive. Example: userCount 5 with conditionCount 5 and badgeUserId 0 falls
            // through to the branches below.
            if (dataBean.getUserCount() >= dataBean.getLevels().get(position).getConditionCount() && dataBean.getLevels().get(position).getBadgeUserId() > 0) {
                mViewBinding.tvBadgeBtn.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc260_r4));
                mViewBinding.tvBadgeBtn.setTextColor(mContext.getResources().getColor(R.color.color_171D26));
                mViewBinding.tvBadgeBtn.setText("点亮");
                status = "点亮";
            } else {
                // Only the codes CWMX, HQBB and YQBY get an active "去获得" button; any other code
                // gets the gray "未达到条件", which onCommit ignores.
                if (ObjectUtils.isNotEmpty(dataBean.getBadgeCode()) && (dataBean.getBadgeCode().equals("CWMX") || dataBean.getBadgeCode().equals("HQBB") || dataBean.getBadgeCode().equals("YQBY"))) {
                    mViewBinding.tvBadgeBtn.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc260_r4));
                    mViewBinding.tvBadgeBtn.setTextColor(mContext.getResources().getColor(R.color.color_171D26));
                    mViewBinding.tvBadgeBtn.setText("去获得");
                    status = "去获得";
                } else {
                    mViewBinding.tvBadgeBtn.setBackground(mContext.getResources().getDrawable(R.drawable.bg_eaeaea_r4));
                    mViewBinding.tvBadgeBtn.setTextColor(mContext.getResources().getColor(R.color.color_AAAAAA));
                    mViewBinding.tvBadgeBtn.setText("未达到条件");
                    status = "未达到条件";
                }
            }
        } else {
            mViewBinding.tvBadgeBtn.setVisibility(View.GONE);
            mViewBinding.tvNumber.setText(DateUtils.longToDate2(dataBean.getLevels().get(position).getOpenTime()) + "获得");
        }
    }

    /**
     * Acts on the status that changeView last set for the shown level.
     */
    private void onCommit() {
        //如果按钮状态为空，直接返回
        if (ObjectUtils.isEmpty(status)){
            return;
        }
        switch (status) {
            case "去获得":
                // Only reached with one of the three codes, because changeView sets "去获得" only
                // when the code is non-empty and is one of them.
                switch (badgeDetailBean.getBadgeCode()) {
                    case "CWMX":
                        // With no stored "cellphone", shows the bind-phone dialog instead. On
                        // success it only records the phone, so the user has to tap again to go
                        // on.
                        if (ObjectUtils.isEmpty(mPhone = (String) SPUtils.get(mContext, "cellphone", ""))) {
                            BindPhoneDialog.newInstance().setBindPhoneSuccessListener(phone -> mPhone = phone)
                                    .setOutCancel(false).show(getSupportFragmentManager());
                        } else {
                            // The "From" extra is set to "CreateDiscover" for the picker.
                            Intent intent = new Intent(mContext, ImagePickerActivity.class);
                            intent.putExtra("From", "CreateDiscover");
                            startActivity(intent);
                        }
                        break;
                    case "HQBB":
                        if (ObjectUtils.isEmpty(mPhone = (String) SPUtils.get(mContext, "cellphone", ""))) {
                            BindPhoneDialog.newInstance().setBindPhoneSuccessListener(phone -> mPhone = phone)
                                    .setOutCancel(false).show(getSupportFragmentManager());
                        } else {
                            // Opens question creation with isDraftBox false.
                            Intent intent = new Intent(mContext, CreateQuestionActivity.class);
                            intent.putExtra("isDraftBox", false);
                            startActivity(intent);
                        }
                        break;
                    case "YQBY":
                        // YQBY opens the question list with no phone check.
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_QUESTION_LIST).start();
                        break;
                }
                break;
            case "点亮":
                // The presenter's reply comes back through showOpenBadgeView.
                if (ObjectUtils.isNotEmpty(presenter))
                    presenter.openBadge(badgeUserId);
                break;
        }

    }

    /**
     * Does nothing; this screen shows only badge detail data.
     */
    @Override
    public void showMineBadgeDetailView(MineBadgeBean.DataBean dataBean) {

    }

    @Override
    public void showBadgeDetailView(BadgeDetailBean.DataBean dataBean) {
        // An empty bean leaves the screen unfilled.
        if (ObjectUtils.isEmpty(dataBean)) {
            return;
        }
        initView(dataBean);
    }

    @Override
    public void showOpenBadgeView(SimpleObjectBean simpleObjectBean) {
        if (ObjectUtils.isEmpty(simpleObjectBean)) {
            return;
        }
        if (ObjectUtils.isEmpty(badgeDetailBean)) {
            return;
        }
        // Any nonzero openTime makes every openTime == 0 check treat the level as lit, so the
        // rebuild below shows its color image.
        badgeDetailBean.getLevels().get(currentPosition).setOpenTime(123456);
        // For a single level, the color image is reloaded into ivSingle. The banner data is still
        // rebuilt below for any level count.
        if (badgeDetailBean.getLevels().size() == 1) {
            GlideUtils.imageLoad(mContext, badgeDetailBean.getLevels().get(0).getBadgeImage(), mViewBinding.ivSingle);
        }
        List<CustomViewsInfo> list = new ArrayList<>();
        for (int i = 0; i < badgeDetailBean.getLevels().size(); i++) {
            list.add(new CustomViewsInfo(badgeDetailBean.getLevels().get(i).getOpenTime() == 0 ?
                    badgeDetailBean.getLevels().get(i).getGrayImage() : badgeDetailBean.getLevels().get(i).getBadgeImage()));
        }

        // Pads two levels to three pages, as initView does, so the isTwo check in onPageSelected
        // still applies.
        if (list.size() == 2) {
            list.add(new CustomViewsInfo("#f9f9f9"));
            isTwo = true;
        }

        mViewBinding.xBanner.setIsClipChildrenMode(true); // 显示相邻页面的布局
        mViewBinding.xBanner.setPointsIsVisible(false);//是否显示指示点
        mViewBinding.xBanner.setAutoPlayAble(false);//是否自动滚动
        mViewBinding.xBanner.setBannerData(list);
        mViewBinding.xBanner.loadImage(((banner, model, view, position) -> {
            Glide.with(mContext).load(list.get(position).getXBannerUrl()).into((ImageView) view);
        }));

        // Keeps the user on the level they just lit. The button is hidden because that level is
        // now lit.
        mViewBinding.xBanner.setBannerCurrentItem(currentPosition);
        mViewBinding.tvBadgeBtn.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        //防止快速重复点击
        if (ClickUtils.triggerFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvBadgeBtn:
                onCommit();
                break;
            default:
                break;
        }

    }
}
