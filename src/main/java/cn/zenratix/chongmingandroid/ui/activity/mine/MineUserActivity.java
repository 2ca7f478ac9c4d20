/*
 * Shows a user's profile page for the user id passed in the launching intent. A header card is
 * filled from the user-info and badge responses, a horizontal strip lists that user's pets with an
 * add-pet footer, and a pager holds four tabbed fragments. setupView hands mUserId to the
 * fragments, so initEnv must read it first. Each onResume and each pull-to-refresh re-issues the
 * network requests. Their main-thread callbacks write mUserInfo, petsList and petBeans, and the
 * click handlers later read these fields to build intents.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityPersonalBinding;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.model.entity.UserBadgeBean;
import cn.zenratix.chongmingandroid.model.entity.UserInfo;
import cn.zenratix.chongmingandroid.share.ShareUserCardActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.adapter.FragmentPagerAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.fragment.mine.MineAnswerFragment;
import cn.zenratix.chongmingandroid.ui.fragment.mine.MineCollectFragment;
import cn.zenratix.chongmingandroid.ui.fragment.mine.MineFindFragment;
import cn.zenratix.chongmingandroid.ui.fragment.mine.MineQuestionFragment;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.HSpacesItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.util.ImageUtil;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import com.telvelix.util.ScreenUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户主页
 */
public class MineUserActivity extends BaseSwipeBackActivity {

  /**
   * Profile owner's id from the "userId" extra, or 0 when the extra is absent; with 0, getPetsList
   * sends no request.
   */
  private int mUserId;
  /**
   * Starts empty so the attention and fans intents get an empty string rather than null until the
   * first user-info response sets it.
   */
  private String nickName = "";
  private ActivityPersonalBinding mViewBinding;
  /**
   * Latest response whose code was "200" with non-null data; null until one arrives, which the
   * share and edit-profile clicks check.
   */
  private UserInfo mUserInfo;
  /**
   * Its item count and every bind read petsList directly, so the list must exist before the
   * adapter is asked for items.
   */
  private BaseListAdapter addPetsAdapter;
  /**
   * Add-pet row inside the adapter footer; null until initFooter runs, hence the emptiness checks
   * in getPetsList.
   */
  private RelativeLayout relativeLayout;
  /**
   * Created once in setupView and afterwards only cleared and refilled in place, so the adapter
   * always sees the same list object.
   */
  private List<PetsListBean.DataBean> petsList;
  /**
   * First pet of the most recent non-empty list, handed to the share screen alongside mUserInfo.
   */
  private PetsListBean.DataBean petBeans;

  @Override protected void setupContentView() {
    // The binding must be inflated here because every other method reaches its views through
    // mViewBinding.
    mViewBinding = ActivityPersonalBinding.inflate(getLayoutInflater());
    setContentView(mViewBinding.getRoot());
  }

  @Override protected void initEnv() {
    super.initEnv();
    // Falls back to 0 when the extra is missing.
    mUserId = getIntent().getIntExtra("userId", 0);
  }

  @Override protected void setupView() {
    // Only pull-to-refresh is used; nothing on this page loads more.
    mViewBinding.refreshPersonal.setEnableLoadMore(false);
    petsList = new ArrayList<>();
    // Tab titles pair with fragments by index: tab 0 titles fragment 0, and so on, so both lists
    // must keep the same order.
    ArrayList<String> tabs = new ArrayList<>();
    tabs.add("笔记");
    tabs.add("提问");
    tabs.add("回答");
    tabs.add("收藏");
    ArrayList<Fragment> fragments = new ArrayList<>();
    fragments.add(MineFindFragment.newInstance(mUserId, "Personal"));
    fragments.add(MineQuestionFragment.newInstance(mUserId, "Personal"));
    fragments.add(MineAnswerFragment.newInstance(mUserId, "Personal"));
    // The fourth tab is built without mUserId, unlike the first three.
    fragments.add(MineCollectFragment.newInstance());
    mViewBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), fragments, tabs));
    mViewBinding.viewPager.setCurrentItem(0);
    // With four pages, a limit of 4 keeps every fragment alive, so switching tabs does not
    // recreate them.
    mViewBinding.viewPager.setOffscreenPageLimit(4);
    mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager);
    mViewBinding.refreshPersonal.setOnRefreshListener(refreshLayout -> {
      // The spinner is closed at once, before the requests below return; their results update the
      // views whenever they arrive.
      refreshLayout.finishRefresh();
      getUserInfo();
      getPetsList();
    });
    // Must run after petsList is created, since the adapter reads that list.
    initAddPetsRecycler();
    // The toolbar's "more" icon is reused as the share button handled under R.id.iv_more.
    mViewBinding.includeTopTitle.ivMore.setImageResource(R.drawable.icon_share_black);
  }

  /**
   * Left empty because onResume performs the loading, which also refreshes the page after
   * returning from editing the profile or adding a pet.
   */
  @Override protected void loadData() {

  }

  @Override protected void onResume() {
    super.onResume();
    getUserInfo();
    getPetsList();
  }

  /**
   * 用户信息
   */
  private void setUserInfo(UserInfo userInfo) {
    // The whole header update is skipped when the response has no data or the title view is
    // missing.
    if (ObjectUtils.isNotEmpty(userInfo.data) && ObjectUtils.isNotEmpty(mViewBinding.includeTopTitle.tvToolbarTitle)) {
      nickName = userInfo.data.nickname;
      mViewBinding.includeTopTitle.tvToolbarTitle.setText(nickName);
      // Uses the default avatar drawable when the user has no image URL.
      Glide.with(mContext).load(ObjectUtils.isNotEmpty(userInfo.data.imgUrl) ? userInfo.data.imgUrl : R.drawable.ic_default_avatar).into(mViewBinding.includeUserCart.cvUserAvatar);
      // The listener captures this response's userInfo, and each later response installs a new
      // listener with fresh data.
      mViewBinding.includeUserCart.cvUserAvatar.setOnClickListener(view -> {
        if (ClickUtils.triggerFastClick()) {
          return;
        }
        ImageUtil.lookImage(MineUserActivity.this, userInfo.data.imgUrl);
      });
      //超级会员
      if (ObjectUtils.isNotEmpty(userInfo.data.titleCornerMarkerImage) && ObjectUtils.isNotEmpty(userInfo.data.titleCornerMarkerImage.url)) {
        mViewBinding.includeUserCart.ivUserLevel.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(userInfo.data.titleCornerMarkerImage.url).into(mViewBinding.includeUserCart.ivUserLevel);
        Glide.with(mContext).load(userInfo.data.titleCornerMarkerImage.url).into(mViewBinding.includeUserCart.ivSuper);
      } else {
        mViewBinding.includeUserCart.ivUserLevel.setVisibility(View.GONE);
      }
      // This checks only whether the marker object exists, not its URL. A marker with an empty URL
      // therefore shows the row while the level badge above stays hidden.
      mViewBinding.includeUserCart.llSuper.setVisibility(ObjectUtils.isEmpty(userInfo.data.titleCornerMarkerImage) ? View.GONE : View.VISIBLE);
      mViewBinding.includeUserCart.tvSuper.setText(userInfo.data.getTitleName());
      //拥有宠粮数
      mViewBinding.includeUserCart.tvMinePetFood.setText("宠粮：" + userInfo.data.getUserScore());
      mViewBinding.includeUserCart.tvIntroduction.setText(ObjectUtils.isEmpty(userInfo.data.personalizedSignature) ? "这位铲屎官还没想好怎么介绍自己" : userInfo.data.personalizedSignature);
      // Gender 0 shows the female icon and 1 the male icon; any other value hides both the icon
      // and its split line.
      if (userInfo.data.gender == 0) {
        mViewBinding.includeUserCart.ivSex.setVisibility(View.VISIBLE);
        mViewBinding.includeUserCart.splitLine.setVisibility(View.VISIBLE);
        mViewBinding.includeUserCart.ivSex.setImageResource(R.drawable.ic_info_female);
      } else if (userInfo.data.gender == 1) {
        mViewBinding.includeUserCart.ivSex.setVisibility(View.VISIBLE);
        mViewBinding.includeUserCart.splitLine.setVisibility(View.VISIBLE);
        mViewBinding.includeUserCart.ivSex.setImageResource(R.drawable.ic_info_male);
      } else {
        mViewBinding.includeUserCart.ivSex.setVisibility(View.GONE);
        mViewBinding.includeUserCart.splitLine.setVisibility(View.GONE);
      }
      // An empty city is shown as the placeholder "火星".
      mViewBinding.includeUserCart.tvAddress.setText(ObjectUtils.isEmpty(userInfo.data.city) ? "火星" : userInfo.data.city);
      // MessageFormat formats the number with locale grouping, so for example 1234 may appear as
      // "1,234" rather than "1234".
      mViewBinding.includeUserCart.tvMineFollow.setText(MessageFormat.format("{0}", userInfo.data.followUsers));
      mViewBinding.includeUserCart.tvMineFans.setText(MessageFormat.format("{0}", userInfo.data.fans));
      // The like figure is the sum of votes and followers, e.g. 12 votes plus 3 followers displays
      // 15.
      int likeCount = userInfo.data.votes + userInfo.data.followers;
      mViewBinding.includeUserCart.tvMineLike.setText(MessageFormat.format("{0}", likeCount));
      /**
       * 编辑资料
       */
      if (ObjectUtils.isEmpty(nickName) || ObjectUtils.isEmpty(userInfo.data.imgUrl) || ObjectUtils.isEmpty(userInfo.data.city)
          || userInfo.data.gender == -1 || ObjectUtils.isEmpty(userInfo.data.personalizedSignature)) {
        // The label asks the user to complete the profile when nickname, avatar, city or signature
        // is empty, or when gender is -1; otherwise it offers editing.
        mViewBinding.includeUserCart.tvCompleteInfo.setText("完善个人信息");
      } else {
        mViewBinding.includeUserCart.tvCompleteInfo.setText("修改个人信息");
      }
    }
  }

  private void initAddPetsRecycler() {
    LinearLayoutManager manager = new LinearLayoutManager(mContext);
    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    mViewBinding.recyclerAddPets.setLayoutManager(manager);
    // Spacings of 15dp, 15dp, 10dp and 10dp are converted to pixels for the current screen
    // density.
    mViewBinding.recyclerAddPets.addItemDecoration(new HSpacesItemDecoration(ScreenUtils.dip2px(mContext, 15), ScreenUtils.dip2px(mContext, 15),
        ScreenUtils.dip2px(mContext, 10), ScreenUtils.dip2px(mContext, 10)));

    addPetsAdapter = new BaseListAdapter() {
      @Override protected int getDataCount() {
        // The null guard makes the count 0 if the list has not been created yet.
        return petsList == null ? 0 : petsList.size();
      }

      @Override protected BaseViewHolder onCreateNormalViewHolder(ViewGroup viewGroup, int i) {
        return new AddPetsViewHolder(LayoutInflater.from(getBaseContext()).inflate(R.layout.item_add_pet, viewGroup, false));
      }
    };
    mViewBinding.recyclerAddPets.setAdapter(addPetsAdapter);

    // The refresh layout is passed only to supply layout parameters; false keeps the footer from
    // being attached there, since the adapter owns it.
    View footView = LayoutInflater.from(getBaseContext()).inflate(R.layout.footer_add_pet, mViewBinding.refreshPersonal, false);
    addPetsAdapter.addFooterView(footView);
    // The footer is wired after it is added, and this also sets relativeLayout for getPetsList to
    // toggle.
    initFooter(footView);
  }

  /**
   * Binds one pet card in the horizontal strip, reading petsList by adapter position each time.
   */
  class AddPetsViewHolder extends BaseViewHolder {

    CircleImageView civPetImg;
    TextView tvPetName;
    TextView tvPetBreed;
    TextView tvPetAge;
    ImageView ivPetGender;
    TextView tvPetCons;

    public AddPetsViewHolder(View itemView) {
      super(itemView);
      civPetImg = itemView.findViewById(R.id.civ_pet_img);
      tvPetName = itemView.findViewById(R.id.tv_pet_name);
      tvPetBreed = itemView.findViewById(R.id.tv_pet_breed);
      tvPetAge = itemView.findViewById(R.id.tv_pet_age);
      tvPetCons = itemView.findViewById(R.id.tv_pet_constellation);
      ivPetGender = itemView.findViewById(R.id.iv_pet_gender);
    }

    @Override public void onBindViewHolder(int position) {
      // Falls back to the default avatar when the pet has no image URL.
      Glide.with(mContext).load(ObjectUtils.isNotEmpty(petsList.get(position).getImgUrl()) ? petsList.get(position).getImgUrl() : R.drawable.ic_default_avatar).into(civPetImg);
      tvPetName.setText(petsList.get(position).name);
      // The icon is made visible for any non-empty gender, but only "MALE" and "FEMALE" load an
      // image into it.
      if (ObjectUtils.isNotEmpty(petsList.get(position).gender)) {
        ivPetGender.setVisibility(View.VISIBLE);
        if ("MALE".equals(petsList.get(position).gender)) {
          Glide.with(mContext).load(R.drawable.ic_mine_male).into(ivPetGender);
        } else if ("FEMALE".equals(petsList.get(position).gender)) {
          Glide.with(mContext).load(R.drawable.ic_mine_female).into(ivPetGender);
        }
      } else {
        ivPetGender.setVisibility(View.GONE);
      }
      tvPetBreed.setText(petsList.get(position).getCategoryName());
      if (ObjectUtils.isNotEmpty(petsList.get(position).age)) {
        tvPetAge.setVisibility(View.VISIBLE);
        // age holds a month count as text and is parsed to int before DateUtils.monthToYear
        // formats it. The text must be a whole number or Integer.parseInt throws
        // NumberFormatException.
        tvPetAge.setText(DateUtils.monthToYear(Integer.parseInt(petsList.get(position).age)));
      } else {
        tvPetAge.setVisibility(View.GONE);
      }
      if (ObjectUtils.isNotEmpty(petsList.get(position).constellation)) {
        tvPetCons.setVisibility(View.VISIBLE);
        tvPetCons.setText(petsList.get(position).constellation);
      } else {
        tvPetCons.setVisibility(View.GONE);
      }
    }

    @Override public void onItemClick(View view, int position) {
      super.onItemClick(view, position);
      if (ClickUtils.triggerFastClick()) {
        return;
      }
      // Opens the pet's home page with editing enabled, passing the whole pet bean from the
      // current list.
      CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE)
          .put("isShow", false).put("isShowEdit", true)
          .put("beanHomePage", petsList.get(position))
          .start();
    }
  }

  private void initFooter(View footView) {
    relativeLayout = footView.findViewById(R.id.rl_add_pet);
    relativeLayout.setOnClickListener(view -> {
      // The fast-click check is keyed by the tapped view's id before the add-pet screen opens in
      // add mode.
      if (ClickUtils.triggerFastClick(view.getId())) {
        return;
      }
      CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ADD_PET).put("isAdd", true).start();
    });
  }

  @OnClick({
      R.id.iv_back, R.id.iv_more, R.id.ll_attention, R.id.ll_fans, R.id.tv_complete_info, R.id.llMineBadge,
      R.id.llMinePetFood
  }) public void onClick(View view) {
    // Repeated taps caught by the fast-click check, keyed by view id, are dropped before any
    // branch runs.
    if (ClickUtils.triggerFastClick(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.iv_back:   //返回
        this.finish();
        break;
      case R.id.iv_more: //分享
        // Sharing is skipped only when user info has loaded but petBeans is still unset, meaning
        // no pet has been received. In every other case the share screen opens with whatever the
        // two fields currently hold.
        if (ObjectUtils.isNotEmpty(mUserInfo) && ObjectUtils.isEmpty(petBeans)) {
          return;
        }
        Intent share_intent = new Intent(mContext, ShareUserCardActivity.class);
        share_intent.putExtra("UserInfo", mUserInfo);
        share_intent.putExtra("PetInfo", petBeans);
        startActivity(share_intent);
        overridePendingTransition(R.anim.in_from_bottom, R.anim.anim_no);
        break;
      case R.id.ll_attention:
        //关注
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ATTENTION).put("jumpFragment", 0).put("userId", mUserId).put("userName", nickName).start();
        break;
      case R.id.ll_fans:
        //粉丝
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ATTENTION).put("jumpFragment", 1).put("userId", mUserId).put("userName", nickName).start();
        break;
      case R.id.tv_complete_info:
        // Editing needs loaded user data, because its current values are passed to the edit screen
        // as extras.
        if (ObjectUtils.isEmpty(mUserInfo) || ObjectUtils.isEmpty(mUserInfo.data)) {
          return;
        }
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_INFO).put("avatar", mUserInfo.data.imgUrl).put("nickname", mUserInfo.data.nickname)
            .put("gender", mUserInfo.data.gender).put("city", mUserInfo.data.city).put("signature", mUserInfo.data.personalizedSignature).start();
        break;
      //勋章墙
      case R.id.llMineBadge:
        // The badge screen is opened without a user id.
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_BADGE).start();
        break;
      //拥有宠粮数
      case R.id.llMinePetFood:
        // The pet-food balance opens as a web page at the configured integral URL.
        MainHelper.jump2H5(CMUrlConfig.getCmIntegralIndex());
        break;
      default:
        break;
    }
  }

  /**
   * 请求网络获取用户信息
   */
  private void getUserInfo() {
    // Two independent requests start here, user info and badges, and their callbacks may arrive in
    // either order.
    ApiFactory.getInstance().getApi(Api.class)
        .getUserInfo(mUserId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<UserInfo>() {
          @Override public void onSubscribe(Disposable d) {

          }

          @Override public void onNext(UserInfo userInfo) {
            // The code is compared as the string "200"; only a matching response with data
            // replaces mUserInfo and redraws the header.
            if (userInfo.code.equals("200") && userInfo.data != null) {
              mUserInfo = userInfo;
              setUserInfo(mUserInfo);
            }
          }

          @Override public void onError(Throwable e) {
            // User-info failures surface as a toast, while badge and pet-list failures below are
            // ignored silently.
            showToast(RxExceptionUtil.exceptionHandler(e));
          }

          @Override public void onComplete() {
          }
        });
    /**
     * 获取勋章
     * */
    ApiFactory.getInstance().getApi(Api.class)
        .getUserBadge(mUserId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<UserBadgeBean>() {
          @Override public void onSubscribe(Disposable d) {

          }

          @Override public void onNext(UserBadgeBean userBadgeBean) {
            // With no badges, a single grey placeholder is shown in the first slot.
            if (ObjectUtils.isEmpty(userBadgeBean.getData()) || userBadgeBean.getData().size() == 0) {
              mViewBinding.includeUserCart.llMineBadge.setVisibility(View.VISIBLE);
              mViewBinding.includeUserCart.ivBadge1.setVisibility(View.VISIBLE);
              mViewBinding.includeUserCart.ivBadge2.setVisibility(View.GONE);
              mViewBinding.includeUserCart.ivBadge3.setVisibility(View.GONE);
              mViewBinding.includeUserCart.ivBadge1.setBackgroundResource(R.drawable.icon_badge_gray);
              return;
            }
            // Only the first three badges are ever shown. For example, 5 badges fill all three
            // slots from indices 0 to 2 and the rest are ignored.
            switch (userBadgeBean.getData().size()) {
              case 1:
                mViewBinding.includeUserCart.llMineBadge.setVisibility(View.VISIBLE);
                mViewBinding.includeUserCart.ivBadge1.setVisibility(View.VISIBLE);
                mViewBinding.includeUserCart.ivBadge2.setVisibility(View.GONE);
                mViewBinding.includeUserCart.ivBadge3.setVisibility(View.GONE);
                Glide.with(mContext).load(userBadgeBean.getData().get(0).getBadgeImage()).into(mViewBinding.includeUserCart.ivBadge1);
                break;
              case 2:
                mViewBinding.includeUserCart.llMineBadge.setVisibility(View.VISIBLE);
                mViewBinding.includeUserCart.ivBadge1.setVisibility(View.VISIBLE);
                mViewBinding.includeUserCart.ivBadge2.setVisibility(View.VISIBLE);
                mViewBinding.includeUserCart.ivBadge3.setVisibility(View.GONE);
                Glide.with(mContext).load(userBadgeBean.getData().get(0).getBadgeImage()).into(mViewBinding.includeUserCart.ivBadge1);
                Glide.with(mContext).load(userBadgeBean.getData().get(1).getBadgeImage()).into(mViewBinding.includeUserCart.ivBadge2);
                break;
              default:
                mViewBinding.includeUserCart.llMineBadge.setVisibility(View.VISIBLE);
                mViewBinding.includeUserCart.ivBadge1.setVisibility(View.VISIBLE);
                mViewBinding.includeUserCart.ivBadge2.setVisibility(View.VISIBLE);
                mViewBinding.includeUserCart.ivBadge3.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(userBadgeBean.getData().get(0).getBadgeImage()).into(mViewBinding.includeUserCart.ivBadge1);
                Glide.with(mContext).load(userBadgeBean.getData().get(1).getBadgeImage()).into(mViewBinding.includeUserCart.ivBadge2);
                Glide.with(mContext).load(userBadgeBean.getData().get(2).getBadgeImage()).into(mViewBinding.includeUserCart.ivBadge3);
                break;
            }
          }

          @Override public void onError(Throwable e) {

          }

          @Override public void onComplete() {

          }
        });
  }

  private void getPetsList() {
    // An id of 0 means no user id was passed, so the request is not sent.
    if (mUserId == 0) {
      Log.e("mUserId", "mUserId===: ");
      return;
    }
    ApiFactory.getInstance().getApi(Api.class)
        .getPetsList(mUserId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<PetsListBean>() {
          @Override public void onSubscribe(io.reactivex.disposables.Disposable d) {

          }

          @Override public void onNext(PetsListBean petsListBean) {
            if (petsListBean.code.equals("200") && petsListBean.data != null) {
              // Clearing and refilling in place keeps the adapter's reference valid; a failed or
              // non-200 response leaves the previous pets in the list.
              petsList.clear();
              petsList.addAll(petsListBean.data);
              if (ObjectUtils.isNotEmpty(petsList)) {
                // An empty list leaves petBeans holding whatever it held before.
                petBeans = petsList.get(0);
              }
              // From 10 pets upward the add row is hidden and the footer removed from the adapter;
              // with 9 or fewer, the add row is made visible.
              if (petsList.size() > 9) {
                if (ObjectUtils.isNotEmpty(relativeLayout)) {
                  relativeLayout.setVisibility(View.GONE);
                }
                addPetsAdapter.removeFooterView();
              } else {
                if (ObjectUtils.isNotEmpty(relativeLayout)) {
                  relativeLayout.setVisibility(View.VISIBLE);
                }
              }
              // A full refresh is used because the list may have changed size in either direction.
              addPetsAdapter.notifyDataSetChanged();
            }
          }

          @Override public void onError(Throwable e) {
          }

          @Override public void onComplete() {
          }
        });
  }

  @Override protected void onPause() {
    super.onPause();
  }
}
