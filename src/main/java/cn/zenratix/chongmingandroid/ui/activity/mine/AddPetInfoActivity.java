/*
 * Runs the screen for adding a new pet or editing an existing one, chosen by the intent extra
 * isAdd. initEnv reads the extras, and setupView fills the form from the passed list entry; in
 * edit mode it also fetches full details through getPetInfo, whose loadDataView fills the form
 * again. Most fields come in pairs: a loaded baseline and the current choice (the Local fields).
 * checkInfoData or checkData compares them to decide whether leaving should show a prompt. Saving
 * runs upLoadPicture, an optional image upload, sensitivewords and then addPetS; breed, cropped
 * picture and answer list arrive through EventBus subscribers.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.CMConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityPetInfoBinding;
import cn.zenratix.chongmingandroid.event.EventBusCarrier;
import cn.zenratix.chongmingandroid.event.FinshMInePetHomePageEvent;
import cn.zenratix.chongmingandroid.event.RefreshMinePetHomeEvent;
import cn.zenratix.chongmingandroid.event.RefreshMinePetInfoEvent;
import cn.zenratix.chongmingandroid.event.RefreshPetEvent;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.BaseBean;
import cn.zenratix.chongmingandroid.model.entity.EditPetInfoBean;
import cn.zenratix.chongmingandroid.model.entity.PetDetailBean;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.dialog.GenderDialog;
import cn.zenratix.chongmingandroid.ui.dialog.PetBackDialog;
import cn.zenratix.chongmingandroid.ui.widget.image.CMImagePresenter;
import cn.zenratix.chongmingandroid.util.BitmapUtils;
import cn.zenratix.chongmingandroid.util.CollectionUtils;
import cn.zenratix.chongmingandroid.util.DialogUtils;
import cn.zenratix.chongmingandroid.util.KeyBoardUtil;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.network.utils.NetworkUtils;
import cn.zenratix.chongmingandroid.util.network.OssUtil;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import com.telvelix.util.GlideUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.growingio.android.sdk.collection.GrowingIO;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.MimeType;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加或编辑宠物信息
 */
public class AddPetInfoActivity extends BaseSwipeBackActivity {

    /**
     * Set only by handleEvent(EventBusCarrier). When adding, save is blocked while it is empty,
     * and showBackTips offers saving only once it is set.
     */
    private String petBreed = "";// 宠物品种
    /**
     * Starts as the loaded name and is overwritten from the name field when the toolbar save is
     * tapped. checkInfoData compares the field against it to detect a rename.
     */
    String petName = ""; // 宠物昵称

    /**
     * User id read from SPUtils under "userId" (0 if absent) and sent as ownerId in addPetS.
     */
    private int ownerId;

    /**
     * Display label ("GG" or "MM") set only by the gender dialog; checkData treats any non-empty
     * value as a user choice.
     */
    private String mGender;// 传选中的性别
    /**
     * Loaded gender code, "MALE", "FEMALE" or empty; this is the baseline checkInfoData compares
     * against mPetGenderLocal.
     */
    private String mPetGender = ""; // 原有的性别
    /**
     * Gender code sent to the server. It starts from the loaded gender and is replaced by the
     * dialog choice.
     */
    private String mPetGenderLocal = ""; // 上传需要用的性别

    /**
     * Details returned by getPetInfo. Delete, the edit request (bean.id) and the kept image URL
     * all need it, so those actions do nothing until it has loaded.
     */
    private PetDetailBean.DataBean bean; // 获取宠物信息
    /**
     * Category id sent as "category". It starts from the loaded category and is replaced by a
     * breed event.
     */
    private int petIdLocal = 0; // 宠物品种id
    /**
     * Loaded category baseline, set only when the loaded value is positive.
     */
    private int petId = 0; // 宠物品种id

    /**
     * Loaded sterilized flag as "true" or "false"; baseline for checkInfoData.
     */
    private String mBirth = ""; // 是否绝育
    /**
     * Starts as the loaded flag, and the sterilization dialog then overwrites it with a display
     * label. A non-empty value is what lets addPetS send "sterilized".
     */
    private String mBirthLocal = ""; // 是否绝育
    /**
     * Remote object key for a newly picked picture. Empty means no new picture, which skips the
     * upload and the picture change checks.
     */
    private String filename = "";
    /**
     * Local path of the saved bitmap, uploaded under filename.
     */
    private String filePath; // 图片地址
    /**
     * "true" or "false" string sent as "sterilized".
     */
    private String isSterilized = "";

    /**
     * Loaded birthday in milliseconds, 0 when the list entry has none.
     */
    private long birthTime = 0; // 宠物生日
    /**
     * Current birthday in milliseconds, parsed from the shown text and updated by the date picker.
     */
    private long birthTimeLocal = 0; // 宠物生日

    /**
     * Loaded arrival date in milliseconds, 0 when absent.
     */
    private long arriveHomeTime = 0; // 宠物到家日期
    /**
     * Current arrival date in milliseconds, updated by the arrival picker.
     */
    private long arriveHomeLocal = 0; // 宠物到家日期

    // 是否添加宠物
    private boolean isAdd;

    /**
     * List entry passed as the "petInfo" extra. In edit mode setupView stops early without it.
     */
    private PetsListBean.DataBean beanId;

    /**
     * Holds the server's answers, added only in getPetInfo, so it stays empty in add mode.
     */
    private List<String> list; // 添加or编辑用来判断答案有没有改版

    /**
     * Current answers: three default phrases in add mode, the server list in edit mode, and
     * replaced by onEvent(List) after editing.
     */
    private ArrayList<String> dataLocal; // 添加or编辑用来判断答案有没有改版

    /**
     * When true, a successful delete also posts FinshMInePetHomePageEvent.
     */
    private boolean isDeleteToMinePetActivity = false;
    private ActivityPetInfoBinding mViewBinding;

    /**
     * Inflates the view binding and sets the toolbar title; the toolbar menu text becomes the save
     * button handled by the tv_toolbar_menu case.
     */
    @Override
    protected void setupContentView() {
        mViewBinding = ActivityPetInfoBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());

        mViewBinding.includeTopTitle.tvToolbarTitle.setText("宠物信息");

        mViewBinding.includeTopTitle.tvToolbarMenu.setText("保存");
        mViewBinding.includeTopTitle.tvToolbarMenu.setTextColor(getResources().getColor(R.color.color_4E92FF));
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initEnv() {
        super.initEnv();

        // SPUtils.get returns an Object, so the cast expects an int to be stored under "userId".
        ownerId = (int) SPUtils.get(mContext, "userId", 0);
        isAdd = getIntent().getBooleanExtra("isAdd", false);

        // "petInfo" is optional; without it beanId stays null, which is the expected state in add
        // mode.
        if (getIntent().getSerializableExtra("petInfo") != null) {
            beanId = (PetsListBean.DataBean) getIntent().getSerializableExtra("petInfo");

        }
        isDeleteToMinePetActivity = getIntent().getBooleanExtra("isDeleteToMinePetActivity", false);
        // Created here, before setupView triggers getPetInfo, because the fetch callback adds the
        // server answers into it.
        list = new ArrayList<>();
    }

    /***
     * 获取宠物信息
     * @param id 宠物id
     */
    private void getPetInfo(int id) {
        // Fetches pet details on the IO scheduler and handles the result on the main thread. Only
        // code "200" is used; other codes and errors are ignored, leaving the form as setupView
        // filled it.
        ApiFactory.getInstance().getApi(Api.class)
                .getPetInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PetDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(PetDetailBean bean) {
                        if (bean.code.equals("200")) {
                            AddPetInfoActivity.this.bean = bean.data;

                            // The form is refreshed before the answers are copied, so loadDataView
                            // never touches the answer lists.
                            loadDataView();

                            if (AddPetInfoActivity.this.bean.answerMessages != null && AddPetInfoActivity.this.bean.answerMessages.size() > 0) {
                                // list and dataStr get element copies of the server answers, while
                                // dataLocal takes the server list itself. dataStr therefore stays
                                // as the baseline when onEvent later replaces or clears dataLocal.
                                list.addAll(bean.data.answerMessages);
                                dataStr.addAll(bean.data.answerMessages);
                                dataLocal = (ArrayList<String>) bean.data.answerMessages;
                            }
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


    @Override
    protected void setupView() {

        // Edit mode without a passed pet leaves the form blank and the answer lists null;
        // checkInfoData and addPetS check for null before using them.
        if (!isAdd && ObjectUtils.isEmpty(beanId)) {
            return;
        }

        // These must exist before getPetInfo runs, since its callback adds into dataStr.
        dataLocal = new ArrayList<>();
        dataStr = new ArrayList<>();

        // Edit mode fetches details and shows delete; add mode hides delete and seeds three
        // default answers.
        if (!isAdd) {
            getPetInfo(beanId.id);
            mViewBinding.tvDeletePet.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvDeletePet.setVisibility(View.GONE);
            dataLocal.add("暗中观察...");
            dataLocal.add("今天也要加油鸭");
            dataLocal.add("我不胖我只是毛茸茸");
        }

        // Fills the form at once from the list entry so it is not empty while the detail request
        // is pending; loadDataView overwrites most of it when the response arrives.
        if (beanId != null && !isAdd) {
            mViewBinding.tvDeletePet.setVisibility(View.VISIBLE);
            if (ObjectUtils.isNotEmpty(beanId.name)) {
                mViewBinding.edtInputPetName.setText(beanId.name);
                petName = beanId.name;
            }
            if (ObjectUtils.isNotEmpty(beanId.gender)) {
                // Only "MALE" and "FEMALE" are mapped to labels; any other value leaves the label
                // and mPetGender unchanged.
                if (beanId.gender.equals("MALE")) {
                    mViewBinding.tvPetGender.setText("GG");
                    mPetGender = "MALE";
                } else if (beanId.gender.equals("FEMALE")) {
                    mViewBinding.tvPetGender.setText("MM");
                    mPetGender = "FEMALE";
                }
            }
            if (ObjectUtils.isNotEmpty(beanId.getCategoryName())) {
                mViewBinding.tvPetBreed.setText(beanId.getCategoryName());
            }

            // A category of 0 or less leaves petId at 0.
            if (beanId.category > 0) petId = beanId.category;

            if (beanId.bornDateTime > 0) {
                mViewBinding.tvPetBirthday.setText(DateUtils.longToDate1(beanId.bornDateTime));
            }

            birthTime = beanId.bornDateTime > 0 ? beanId.bornDateTime : 0;

            if (beanId.rearTime > 0) {
                mViewBinding.petArriveHomeTime.setText(DateUtils.longToDate1(beanId.rearTime));
            }

            arriveHomeTime = beanId.rearTime > 0 ? beanId.rearTime : 0;

            // Baseline and current flag get the same value, so an untouched sterilization state
            // does not count as a change.
            if (ObjectUtils.isNotEmpty(beanId.sterilized)) {
                switch (beanId.sterilized) {
                    case "true":
                        mBirth = "true";
                        mBirthLocal = "true";
                        mViewBinding.tvPetBirth.setText("已绝育");
                        break;
                    case "false":
                        mBirth = "false";
                        mBirthLocal = "false";
                        mViewBinding.tvPetBirth.setText("未绝育");
                        break;
                }

                isSterilized = beanId.sterilized;
            }


            if (beanId.imgUrl != null && !beanId.imgUrl.isEmpty()) {
                GlideUtils.displayCircleImg(mContext, beanId.imgUrl, mViewBinding.civPetImg);
            }

            // Current gender and category start equal to the loaded ones; unlike petId, petIdLocal
            // takes the category even when it is 0 or negative.
            mPetGenderLocal = beanId.getGender() == null ? "" : beanId.getGender();
            petIdLocal = beanId.category;
        }
        // Current dates are parsed back from the displayed text rather than copied from the list
        // entry; checkInfoData compares them against the raw birthTime and arriveHomeTime.
        birthTimeLocal = DateUtils.dateStrToMillis(mViewBinding.tvPetBirthday.getText().toString());
        arriveHomeLocal = DateUtils.dateStrToMillis(mViewBinding.petArriveHomeTime.getText().toString());

    }

    /***
     * 获取宠物信息 绑定数据
     */
    private void loadDataView() {

        // Returns without changing the form when the detail or its name is empty.
        if (ObjectUtils.isEmpty(bean)) {
            return;
        }

        if (ObjectUtils.isEmpty(bean.name)) {
            return;
        }
        mViewBinding.tvDeletePet.setVisibility(View.VISIBLE);
        if (ObjectUtils.isNotEmpty(bean.name)) {
            mViewBinding.edtInputPetName.setText(bean.name);
            petName = bean.name;
        }
        if (ObjectUtils.isNotEmpty(bean.gender)) {
            if (bean.gender.equals("MALE")) {
                mViewBinding.tvPetGender.setText("GG");
                mPetGender = "MALE";
            } else if (bean.gender.equals("FEMALE")) {
                mViewBinding.tvPetGender.setText("MM");
                mPetGender = "FEMALE";
            }
        }

        // Breed text comes from bean.type here, whereas setupView uses the list entry's category
        // name.
        if (ObjectUtils.isNotEmpty(bean.type)) {
            mViewBinding.tvPetBreed.setText(bean.type);
        }
        if (bean.category > 0) petId = bean.category;

        // The arrival date and the birthTime/arriveHomeTime baselines are not updated here and
        // keep the values setupView gave them.
        if (bean.bornDateTime > 0) {
            mViewBinding.tvPetBirthday.setText(DateUtils.longToDate1(bean.bornDateTime));
        }

        if (ObjectUtils.isNotEmpty(bean.sterilized)) {
            switch (bean.sterilized) {
                case "true":
                    mBirth = "true";
                    mBirthLocal = "true";
                    mViewBinding.tvPetBirth.setText("已绝育");
                    break;
                case "false":
                    mBirth = "false";
                    mBirthLocal = "false";
                    mViewBinding.tvPetBirth.setText("未绝育");
                    break;
            }

            isSterilized = bean.sterilized;
        }


        if (bean.imgUrl != null && !bean.imgUrl.isEmpty()) {
            GlideUtils.displayCircleImg(mContext, bean.imgUrl, mViewBinding.civPetImg);
        }

        // Resets the current gender and category to the server values, so a dialog or breed choice
        // made before the response arrives is replaced.
        mPetGenderLocal = bean.gender == null ? "" : bean.gender;
        petIdLocal = bean.category;
    }

    @OnClick({R.id.civ_pet_img, R.id.ll_pet_breed, R.id.ll_pet_gender, R.id.ll_pet_birth,
            R.id.tv_back, R.id.ll_pet_arrive_home, R.id.ll_pet_birthday, R.id.rl_pet_respond, R.id.tv_delete_pet, R.id.tv_toolbar_menu})
    public void onViewClicked(View view) {
        // Repeated fast taps on the same view id are dropped.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // The pick callback is empty; the shown picture, filename and filePath change only in
            // handleEvent(Bitmap).
            case R.id.civ_pet_img:
                // 上传宠物头像
                ImagePicker.withCrop(new CMImagePresenter(true))
                        .setMaxCount(1)
                        .showCamera(false)
                        .setColumnCount(4)
                        .mimeTypes(MimeType.of(MimeType.JPEG))
                        .assignGapState(false)
                        .setFirstImageItem(null)
                        .setVideoSinglePick(true)
                        .setSinglePickWithAutoComplete(false)
                        .pick(this, itemList -> {
                        });
                break;
            case R.id.ll_pet_breed:
                // 宠物品种
                Intent intent1 = new Intent(mContext, PetListActivity.class);
                startActivity(intent1);
                break;
            case R.id.ll_pet_gender:
                KeyBoardUtil.closeKeybord(this);
                // The dialog reports "first" or "second": first maps to MALE/"GG", second to
                // FEMALE/"MM"; anything else changes nothing.
                GenderDialog
                        .newInstance("设置宠物性别", "GG", "MM")
                        .setGenderListener(choice -> {
                            if (ObjectUtils.isNotEmpty(choice)) {
                                if (choice.equals("first")) {
                                    mPetGenderLocal = "MALE";
                                    mGender = "GG";
                                    mViewBinding.tvPetGender.setText(mGender);
                                    mViewBinding.tvPetGender.setTextColor(getResources().getColor(R.color.color_151D27));
                                } else if (choice.equals("second")) {
                                    mPetGenderLocal = "FEMALE";
                                    mGender = "MM";
                                    mViewBinding.tvPetGender.setText(mGender);
                                    mViewBinding.tvPetGender.setTextColor(getResources().getColor(R.color.color_151D27));
                                }
                            }
                        })
                        .setShowBottom(true)
                        .setOutCancel(true)
                        .show(getSupportFragmentManager());

                break;
            case R.id.ll_pet_birth:
                //是否绝育
                KeyBoardUtil.closeKeybord(this);
                // Here "first" means not sterilized. isSterilized gets the request string, while
                // mBirthLocal and the label get the display text.
                GenderDialog
                        .newInstance("设置绝育情况", "未绝育", "已绝育")
                        .setGenderListener(choice -> {
                            if (ObjectUtils.isNotEmpty(choice)) {
                                if (choice.equals("first")) {
                                    isSterilized = String.valueOf(false);
                                    mBirthLocal = "未绝育";
                                    mViewBinding.tvPetBirth.setText(mBirthLocal);
                                    mViewBinding.tvPetBirth.setTextColor(getResources().getColor(R.color.color_151D27));
                                } else if (choice.equals("second")) {
                                    isSterilized = String.valueOf(true);
                                    mBirthLocal = "已绝育";
                                    mViewBinding.tvPetBirth.setText(mBirthLocal);
                                    mViewBinding.tvPetBirth.setTextColor(getResources().getColor(R.color.color_151D27));
                                }
                            }
                        })
                        .setShowBottom(true)
                        .setOutCancel(true)
                        .show(getSupportFragmentManager());

                break;
            // Add mode uses the fill-based prompt; edit mode uses the change-based prompt.
            case R.id.tv_back:
                KeyBoardUtil.closeKeybord(this);
                if (isAdd) {
                    showBackTips();
                } else {
                    showBackHaveInfoTips();
                }
                break;
            case R.id.ll_pet_birthday:
                // 宠物生日
                KeyBoardUtil.closeKeybord(this);
                // Type 1 is passed for the birthday picker and 2 for the arrival picker, along
                // with the mode and the list entry.
                DialogUtils.getInstance().setOnDialogListener(new DialogUtils.OnDialogListener() {
                    @Override
                    public void onSelectListener(String date) {
                        mViewBinding.tvPetBirthday.setText(date);

                        mViewBinding.tvPetBirthday.setTextColor(mContext.getResources().getColor(R.color.color_151D27));

                        // Only the current value changes; birthTime stays the baseline, so
                        // checkInfoData sees any new date.
                        birthTimeLocal = DateUtils.dateStrToMillis(date);
                    }

                    @Override
                    public void onCancelListener() {
                    }
                })
                        .setDateDialog(isAdd, 1, mContext, beanId);

                break;
            case R.id.ll_pet_arrive_home:
                KeyBoardUtil.closeKeybord(this);
                DialogUtils.getInstance().setOnDialogListener(new DialogUtils.OnDialogListener() {
                    @Override
                    public void onSelectListener(String date) {
                        mViewBinding.petArriveHomeTime.setText(date);

                        mViewBinding.petArriveHomeTime.setTextColor(mContext.getResources().getColor(R.color.color_151D27));

                        arriveHomeLocal = DateUtils.dateStrToMillis(date);
                    }

                    @Override
                    public void onCancelListener() {
                    }
                })
                        .setDateDialog(isAdd, 2, mContext, beanId);
                break;
            case R.id.tv_delete_pet:
                // 删除宠物
                if (bean != null && bean.id > 0) {
                    GenderDialog
                            .newInstance("删除宠物：" + bean.name, "确认删除", "")
                            .setGenderListener(choice -> {
                                if (ObjectUtils.isNotEmpty(choice)) {
                                    if (choice.equals("first")) {
                                        deletePet(bean.id);
                                    }
                                }
                            })
                            .setFirstColor(R.color.color_FE3B30)
                            .setShowBottom(true)
                            .setOutCancel(true)
                            .show(getSupportFragmentManager());
                }
                break;
            case R.id.rl_pet_respond:
                // Both modes pass dataLocal; the edited answers come back through onEvent(List).
                Intent intent = new Intent(mContext, AnswerActivity.class);
                Bundle bundle = new Bundle();
                if (isAdd) {
                    bundle.putSerializable("list", dataLocal); // list 对象
                } else {
                    bundle.putSerializable("list", dataLocal); // list 对象
                }
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case R.id.tv_toolbar_menu:

                // The trimmed field text is stored before validation so the request in addPetS
                // uses it.
                petName = mViewBinding.edtInputPetName.getText().toString().trim();
                if (!NetworkUtils.isNetworkConnected(this)) {
                    showToast("网络似乎开小差了");
                    return;
                }

                // Only the lower bound is enforced: a non-empty name shorter than 2 characters is
                // rejected, and an empty name falls through to the add-mode check.
                if (ObjectUtils.isNotEmpty(mViewBinding.edtInputPetName.getText().toString().trim())
                        && mViewBinding.edtInputPetName.getText().toString().length() < 2) {
                    showToast("宠物昵称请设置在2-12个字之间");
                    return;
                }

                // Name and breed are required only when adding; an edit may be saved without
                // choosing a new breed.
                if (isAdd) {

                    if (ObjectUtils.isEmpty(mViewBinding.edtInputPetName.getText().toString().trim())) {

                        showToast("请填写宠物昵称");
                        return;
                    }

                    if (ObjectUtils.isEmpty(petBreed)) {
                        showToast("请选择宠物品种");
                        return;
                    }
                }

                // Starts the save chain: upload (if needed), sensitive word check, then add or
                // edit.
                upLoadPicture();

                break;
        }
    }


    // 上传图像
    private void upLoadPicture() {
        // 没有选择新图片时直接校验敏感词
        if (ObjectUtils.isEmpty(filename)) {
            // With no new picture the upload is skipped and an empty URL is passed on.
            sensitivewords(petName, "");
        } else {

            // The upload is started on a new thread. On success sensitivewords is called from the
            // listener; its request subscribes on IO and observes on main, so its UI work still
            // runs on the main thread.
            new Thread(() -> {
                OssUtil.uploadFile(mContext, filename, filePath, new OssUtil.OssUploadListener() {
                    @Override
                    public void onUploadSuccess(String url) {
                        sensitivewords(petName, url);
                    }

                    @Override
                    public void onUploadError(String message) {
                        // The failure toast is posted with runOnUiThread, and the save stops
                        // there.
                        runOnUiThread(() -> showToast("图片上传失败"));
                    }
                });
            }).start();
        }
    }

    /**
     * Baseline copy of the server answers in edit mode, compared with dataLocal to detect edited
     * answers.
     */
    private ArrayList<String> dataStr;// 添加or编辑用来判断答案有没有改版

    // 编辑返回
    private void showBackHaveInfoTips() {

        // A change shows the back dialog with the save option; no change just closes the screen.
        boolean isChange = checkInfoData();

        if (isChange) {
            backToPrevious(true);
        } else {
            finish();
        }
    }

    /***
     * 检查是否更改编辑宠物信息
     * @return
     */
    private boolean checkInfoData() {
        // 宠物昵称
        if (ObjectUtils.isNotEmpty(mViewBinding.edtInputPetName.getText().toString().trim())
                && !petName.equals(mViewBinding.edtInputPetName.getText().toString().trim())) {
            // A cleared name field is not counted as a change because the non-empty check comes
            // first.
            return true;
        }

        // 宠物性别
        if (!mPetGender.equals(mPetGenderLocal)) {
            return true;
        }

        // 宠物品种
        if (bean != null && petId != petIdLocal) {
            return true;
        }

        if (birthTime != birthTimeLocal) { // 宠物生日
            return true;
        }

        // 宠物到家日期
        if (arriveHomeTime != arriveHomeLocal) {
            return true;
        }

        // 绝育
        if (!mBirth.equals(mBirthLocal)) {
            return true;
        }

        // 宠物图片
        if (!filename.isEmpty()) {
            return true;
        }

        // Answers are compared only when both lists are non-empty. A false result from
        // checkDiffrent5 counts as a change, and this result is final because it is the last
        // check.
        if (dataStr != null && dataStr.size() > 0 && dataLocal != null && dataLocal.size() > 0) {
            if (!CollectionUtils.checkDiffrent5(dataStr, dataLocal)) {
                return true;
            } else {
                return false;
            }
        }

        return false;
    }

    // 添加返回
    private void showBackTips() {

        // With both name and breed filled the dialog offers saving. With a partial form it offers
        // only leaving, and with an empty form the screen closes directly.
        if (!mViewBinding.edtInputPetName.getText().toString().trim().isEmpty()
                && !petBreed.isEmpty()) {
            backToPrevious(true);
        } else {
            boolean isChange = false;

            isChange = checkData();

            if (isChange)
                backToPrevious(false);
            else
                finish();
        }
    }

    // 添加查看是否更改
    private boolean checkData() {

        // 宠物昵称
        if (ObjectUtils.isNotEmpty(mViewBinding.edtInputPetName.getText().toString().trim())) {
            // Returns true on the first filled field, so any entered data triggers the prompt.
            return true;
        }

        // 宠物性别
        if (ObjectUtils.isNotEmpty(mGender)) {
            return true;
        }

        // 宠物品种
        if (ObjectUtils.isNotEmpty(petBreed)) {
            return true;
        }

        // 宠物生日
        if (ObjectUtils.isNotEmpty(mViewBinding.tvPetBirthday.getText().toString())) {
            return true;
        }

        // 宠物到家日期
        if (ObjectUtils.isNotEmpty(mViewBinding.petArriveHomeTime.getText().toString())) {
            return true;
        }

        // 是否绝育
        if (ObjectUtils.isNotEmpty(mBirthLocal)) {
            // mBirthLocal is set only by loading or by the sterilization dialog, so in add mode a
            // value means the user chose one.
            return true;
        }

        // 宠物图片
        if (!filename.isEmpty()) {
            return true;
        }

        // The answer comparison runs only outside add mode; otherwise edited answers alone do not
        // count as input.
        if (!isAdd && dataLocal != null && dataLocal.size() > 0) {
            if (!CollectionUtils.checkDiffrent5(list, dataLocal)) {
                return true;
            } else {
                return false;
            }
        }

        return false;
    }


    /**
     * Receives the breed chosen on the breed list. petBreed marks that a choice was made, and
     * petIdLocal is the id sent as "category".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusCarrier carrier) {
        // 处理品种选择
        petBreed = carrier.petName;
        mViewBinding.tvPetBreed.setText(carrier.petName);// 宠物品种名称
        mViewBinding.tvPetBreed.setTextColor(getResources().getColor(R.color.color_151D27));
        // 宠物品种id
        petIdLocal = carrier.petId;
    }

    /**
     * Receives the picked bitmap, shows it, and prepares the upload; setting filename is what
     * marks a new picture for the checks and for upLoadPicture.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Bitmap bitmap) {
        Glide.with(mContext)
                .load(bitmap) //为ImageView设置图片资源
                .into(mViewBinding.civPetImg);

        int userId = (int) SPUtils.get(mContext, "userId", 0);

        // Key is config path + user id + "/pet/" + random + ".jpg"; e.g. path "p/" and user 42
        // give "p/42/pet/<random>.jpg".
        filename = CMConfig.getInstance().getPath() + userId + "/pet/" + MainHelper.generateRandom() + ".jpg";

        // 保存图片并获取本地路径
        filePath = BitmapUtils.saveBitmap(this, bitmap);
    }


    // 删除宠物
    private void deletePet(int petId) {

        // Sends the delete request. RefreshMinePetInfoEvent is posted and the screen closes for
        // any response code; only "200" shows the success toast and possibly closes the pet home
        // page. On error the screen stays open with a toast.
        ApiFactory.getInstance().getApi(Api.class)
                .deletePet(petId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean data) {
                        EventBus.getDefault().post(new RefreshMinePetInfoEvent());
                        if ("200".equals(data.getCode())) {
                            if (isDeleteToMinePetActivity) {
                                EventBus.getDefault().post(new FinshMInePetHomePageEvent());
                            }
                            showToast("删除成功");
                        }
                        finish();
                    }


                    @Override
                    public void onError(Throwable e) {
                        String error = RxExceptionUtil.exceptionHandler(e);
                        showToast(error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 校验敏感词后添加或编辑宠物
    final void sensitivewords(String content, String imgUrl) {
        // Sends the pet name for a sensitive word check. Only code "200" continues to addPetS with
        // the uploaded URL passed through; any other code shows a toast and the save stops.
        HashMap<String, String> map = new HashMap<>();
        map.put("content", content);

        ApiFactory.getInstance().getApi(Api.class)
                .sensitiveWords(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean data) {
                        if ("200".equals(data.getCode())) {
                            addPetS(imgUrl);
                        } else {
                            showToast("包含敏感词");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = RxExceptionUtil.exceptionHandler(e);
                        showToast(error);
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }

    // 添加编辑宠物
    private void addPetS(String imgUrl) {
        // Builds the add or edit body. ownerId, name and category are always sent, and the other
        // keys are added only when they have a value.
        HashMap<String, Object> map = new HashMap<>();
        map.put("ownerId", ownerId);
        map.put("name", petName);
        map.put("category", petIdLocal);

        // "sterilized" is sent only when a state was loaded or chosen.
        if (!mBirthLocal.isEmpty()) { // 绝育
            map.put("sterilized", isSterilized);
        }

        if (isAdd) {
            if (!mPetGenderLocal.isEmpty()) { // 性别不为空
                map.put("gender", mPetGenderLocal);
            }
            // Add mode sends dates only when their labels show a date, i.e. when a picker was
            // used.
            if (ObjectUtils.isNotEmpty(mViewBinding.tvPetBirthday)
                    && !mViewBinding.tvPetBirthday.getText().toString().isEmpty()) {
                map.put("bornDateTime", birthTimeLocal);
            }
            if (ObjectUtils.isNotEmpty(mViewBinding.petArriveHomeTime)
                    && !mViewBinding.petArriveHomeTime.getText().toString().isEmpty()) {
                map.put("rearTime", arriveHomeLocal);
            }
            // The image URL is sent only when an upload produced one.
            if (ObjectUtils.isNotEmpty(imgUrl)) {
                map.put("imgUrl", imgUrl);
            }
            // list is filled only by getPetInfo, so in add mode it is empty here. Whether it or
            // dataLocal is sent follows checkDiffrent5.
            if (dataLocal != null && dataLocal.size() > 0) {
                if (CollectionUtils.checkDiffrent5(list, dataLocal)) {
                    map.put("answerMessages", list);
                } else {
                    map.put("answerMessages", dataLocal);
                }
            } else {
                map.put("answerMessages", list);
            }
        } else {
            if (!mPetGenderLocal.isEmpty()) { // 性别不为空
                map.put("gender", mPetGenderLocal);
            }
            // Edit mode sends dates only when they are positive.
            if (birthTimeLocal > 0) {
                map.put("bornDateTime", birthTimeLocal);
            }
            if (arriveHomeLocal > 0) {
                map.put("rearTime", arriveHomeLocal);
            }
            // A new picture sends the uploaded URL; otherwise the loaded URL is sent again.
            if (ObjectUtils.isNotEmpty(filename)) {
                map.put("imgUrl", imgUrl);
            } else {
                if (bean != null && ObjectUtils.isNotEmpty(bean.imgUrl)) {
                    map.put("imgUrl", bean.imgUrl);
                }
            }
            // Both lists non-empty: checkDiffrent5 picks one. Only one non-empty: that one is
            // sent. Both empty or null: no "answerMessages" key.
            if (dataStr != null && dataStr.size() > 0 && dataLocal != null && dataLocal.size() > 0) {
                if (CollectionUtils.checkDiffrent5(dataStr, dataLocal)) {
                    map.put("answerMessages", dataStr);
                } else {
                    map.put("answerMessages", dataLocal);
                }
            } else if (dataStr != null && dataStr.size() > 0 && (dataLocal == null || dataLocal.size() <= 0)) {
                map.put("answerMessages", dataStr);
            } else if ((dataStr == null || dataStr.size() <= 0) && (dataLocal != null && dataLocal.size() > 0)) {
                map.put("answerMessages", dataLocal);
            }
        }

        if (isAdd) {
            // A "200" response refreshes the pet info, closes the screen and records the
            // completion event; any other code shows the server message.
            ApiFactory.getInstance().getApi(Api.class)
                    .addPets(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseBean data) {
                            if ("200".equals(data.getCode())) {
                                EventBus.getDefault().post(new RefreshMinePetInfoEvent());
                                finish();
                                registerPetInfoCompleted();
                            } else if ("50003".equals(data.getCode())) {
                                showToast(data.getMessage());
                            } else {
                                showToast(data.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            String error = RxExceptionUtil.exceptionHandler(e);
                            showToast(error);
                        }

                        @Override
                        public void onComplete() {

                        }


                    });
        } else {

            // Editing needs loaded details; before getPetInfo succeeds the save does nothing.
            if (bean != null && bean.id > 0) {

                ApiFactory.getInstance().getApi(Api.class)
                        .editPets(bean.id, map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<EditPetInfoBean>() {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(EditPetInfoBean data) {
                                // Refresh events are posted for any response code, and
                                // RefreshPetEvent carries the arrival time returned by the server
                                // when data is present.
                                EventBus.getDefault().post(new RefreshMinePetInfoEvent());
                                EventBus.getDefault().post(new RefreshMinePetHomeEvent());
                                RefreshPetEvent refreshPetEvent = new RefreshPetEvent();
                                if (data.getData() != null) refreshPetEvent.setRearTime(data.getData().getRearTime());
                                EventBus.getDefault().post(refreshPetEvent);

                                // Only "200" closes the screen and "50003" shows the message;
                                // other codes leave the screen open without a message.
                                if ("200".equals(data.getCode())) {
                                    finish();
                                } else if ("50003".equals(data.getCode())) {
                                    showToast(data.getMessage());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                String error = RxExceptionUtil.exceptionHandler(e);
                                showToast(error);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

        }
    }

    // 返回时弹出提示框：直接返回或保存
    private void backToPrevious(boolean isSave) {

        // Shows the leave-or-save dialog, with isSave passed to setShowSave. Save runs
        // upLoadPicture directly, skipping the name read and checks done for the toolbar save, so
        // the request uses petName as it currently stands.
        PetBackDialog
                .newInstance()
                .setClickPetBackListener(new PetBackDialog.IClickPetBackListener() {
                    @Override
                    public void onClickBackListener() {
                        //返回
                        finish();
                    }

                    @Override
                    public void onClickSaveListener() {
                        //保存
                        upLoadPicture();
                    }
                })
                .setShowSave(isSave)
                .setShowBottom(true)
                .setOutCancel(true)
                .show(getSupportFragmentManager());

    }


    /**
     * Replaces the current answers with a posted list; null is ignored. The clear empties the old
     * list object first, which in edit mode is the server list rather than the dataStr copy, so
     * the baseline survives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(List<String> strings) {
        if (strings != null) {
            if (dataLocal.size() > 0) {
                dataLocal.clear();
            }
            dataLocal = (ArrayList<String>) strings;
        }
    }


    /**
     * Handles the back key the same way as the back button. Returning true consumes the key while
     * a dialog is shown; an unchanged edit calls finish and still passes the key to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isAdd) {
                showBackTips();
                return true;
            } else {
                boolean isChange = checkInfoData();
                if (isChange) {
                    backToPrevious(true);
                    return true;
                } else {
                    finish();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        // Unregisters from the default EventBus so the subscriber methods stop receiving events
        // once the screen is destroyed.
        EventBus.getDefault().unregister(this);

        if (bean != null)
            bean = null;

        super.onDestroy();
    }


    /**
     * Sends a GrowingIO "Register_PetInto_Completed" event with a Process property after a
     * successful add. A JSONException is only printed, and the event is still tracked.
     */
    private void registerPetInfoCompleted() {
        GrowingIO growingIO = GrowingIO.getInstance();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Process", "添加宠物信息成功");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        growingIO.track("Register_PetInto_Completed", jsonObject);
    }

}
