/*
 * A post-composing screen that collects text, up to nine images or one video, a pet, topic,
 * address, channel, plate, privacy flag and optional trial-goods link, then hands the result to a
 * detail screen that creates or edits the post. initEnv copies intent extras into fields and seeds
 * mImageList; setupView builds the media strip, then restores state from a draft, an edit bean or
 * a passed pet, and fetches the two quick plates. Media arrives later through EventBus
 * subscribers, onNewIntent and onActivityResult, and all of them mutate the one mImageList shown
 * by the adapter. Submitting checks the network, media and text, runs a remote sensitive-word
 * check, then calls startPublish or editDiscover; drafts are written through greenDAO in
 * saveDraft.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.BaseApplication;
import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.contract.MinePublishContract;
import cn.zenratix.chongmingandroid.databinding.ActivityPublishBinding;
import cn.zenratix.chongmingandroid.event.CMPublishFailEvent;
import cn.zenratix.chongmingandroid.event.EditPublishImgEvent;
import cn.zenratix.chongmingandroid.event.ImageMovePositionEvent;
import cn.zenratix.chongmingandroid.event.ImagePublishEvent;
import cn.zenratix.chongmingandroid.event.RecorderStatusEvent;
import cn.zenratix.chongmingandroid.event.VideoPublishEvent;
import cn.zenratix.chongmingandroid.gen.DraftBoxDao;
import cn.zenratix.chongmingandroid.greendao.DraftBox;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.DiscoverEditBean;
import cn.zenratix.chongmingandroid.model.entity.DiscoverInfo;
import cn.zenratix.chongmingandroid.model.entity.PetsListBean;
import cn.zenratix.chongmingandroid.model.entity.PublishFastPlatesBean;
import cn.zenratix.chongmingandroid.model.entity.PublishPlatesBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.entity.TrialPublishBean;
import cn.zenratix.chongmingandroid.model.entity.VideoUrlBean;
import cn.zenratix.chongmingandroid.model.impl.MinePublishModelImpl;
import cn.zenratix.chongmingandroid.mvp.protocol.PublishProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.recoder.VideoCorpActivity;
import cn.zenratix.chongmingandroid.trial.dialog.TrialPublishDialog;
import cn.zenratix.chongmingandroid.trial.protocol.CMTrialListProtocol;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.adapter.PublishImageAdapter;
import cn.zenratix.chongmingandroid.ui.dialog.GenderDialog;
import cn.zenratix.chongmingandroid.ui.dialog.PlatesDialog;
import cn.zenratix.chongmingandroid.ui.dialog.PublishSelectSecretDialog;
import cn.zenratix.chongmingandroid.ui.widget.image.CMImagePresenter;
import cn.zenratix.chongmingandroid.ui.widget.image.ImageEditActivity;
import cn.zenratix.chongmingandroid.ui.widget.image.ImagePickerActivity;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.helper.ItemDragHelperCallback;
import cn.zenratix.chongmingandroid.util.ImageUtil;
import cn.zenratix.chongmingandroid.util.KeyBoardUtil;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.network.utils.NetworkUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telvelix.listener.SoftKeyBoardListener;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import cn.zenratix.chongmingandroid.util.StringUtils;
import com.lcw.library.imagepicker.utils.MediaFileUtil;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishActivity extends BaseActivity implements MinePublishContract.OnMinePublishListListener {

    /**
     * Request codes for startActivityForResult; onActivityResult reacts to ADD_PET, ADD_TOPIC and
     * ADD_ADDRESS only when the result is RESULT_OK.
     */
    private static final int ADD_PET = 100;

    private static final int ADD_ADDRESS = 102;

    private static final int ADD_TOPIC = 103;

    /**
     * Coordinates of the chosen address, filled from LocationActivity or the edit bean; they stay
     * 0.0 when no address was ever picked and are sent as they are.
     */
    private double latitude, longitude;

    private String disPetTag;

    /**
     * -1001 is the "no plate chosen" position passed to PlatesDialog; any negative position the
     * dialog reports and every reset in setStatus return it to -1001. mGoodsId comes from the
     * dialog's goods listener and is passed back to the dialog when it next opens.
     */
    private int mPlatePosition = -1001, mGoodsId;

    /**
     * Cursor bounds captured after each edit; afterTextChanged uses them to delete the character
     * just typed when the text exceeds mMaxNum.
     */
    private int selectionStart, selectionEnd;

    private String mPlateName;

    private String mAddressName;

    /**
     * Character limit checked in afterTextChanged; the counter label hardcodes "/2000", so
     * changing this value alone leaves the label out of step.
     */
    public int mMaxNum = 2000;

    /**
     * "CAT" or, in every other case, the dog channel; defaults to the stored "channel" preference,
     * then may be replaced by the intent extra, a draft or an edit bean.
     */
    private String mSelectorChannel;

    private int mTopicId;

    /**
     * Scratch list of cropped paths from one ImagePicker pick; it is cleared on each pick before
     * being handed to ImageEditActivity.
     */
    private List<String> mAddImages;

    /**
     * Non-empty means the post carries a video: addImage then refuses more media, a delete clears
     * it, and submit uses it to reject video-only plates for image posts.
     */
    private String mVideoPath;

    private String mVideoCover;

    private String mPicPath;

    private String mTopicName;

    private String mPetAvatar;

    private String mPetBreed;

    private String mPetName;

    private String mType;

    private String mPlateId;

    private int disPetId;

    private MinePublishModelImpl presenter;

    private RequestOptions options;

    private PetsListBean.DataBean petBean;

    private String corpPath;

    private String oldVideoPath;

    private String mAudioPath;

    /**
     * Paths collected from ImagePublishEvent and stored in the draft's path list; starts as an
     * empty list so addAll never meets null.
     */
    private List<String> pathList = new ArrayList<>();

    /**
     * Always 0, so the counter shown in afterTextChanged equals the text length.
     */
    private final int num = 0;

    /**
     * Full text captured in onTextChanged and compared with mMaxNum; afterTextChanged declares a
     * local int of the same name, so that comparison must reach this field through
     * PublishActivity.this.
     */
    private CharSequence wordNum;

    private DraftBox mDraftBox;


    /**
     * Set once saveDraft runs; closeUtils then finishes without asking again whether to save.
     */
    private boolean isSaveDraft = false;


    /**
     * Entry route: "Edit" sends submission to editDiscover, "DraftBox" deletes the source draft
     * row on publish or save, and the value is forwarded to the image and video editors.
     */
    private String mFrom;

    /**
     * Post being edited, read from the "EditBean" extra and used only when mFrom is "Edit".
     */
    private DiscoverEditBean mDiscoverEditBean;

    private String mGoodsName;

    private String mGoodsCode;

    private List<String> mImagesPath;

    private int mDiscoverId;

    private DraftBoxDao mDraftBoxDao;
    /**
     * The one media list of the screen; the same object goes to the adapter constructor and to
     * setImages, and code here changes it in place and then notifies the adapter.
     */
    private List<String> mImageList;
    private PublishImageAdapter mImageAdapter;
    private ActivityPublishBinding mViewBinding;
    /**
     * True for video posts; set from the intent, the edit bean and video events, cleared by
     * ImagePublishEvent. It decides whether saveDraft writes video fields and blocks drafts of
     * edited videos.
     */
    private boolean isVideo;

    /**
     * "recorder", set by the intent or RecorderStatusEvent, makes a tap on the video item do
     * nothing instead of opening VideoCorpActivity.
     */
    private String status;
    //试用中心的试用申请 id
    private int mTrialApplicationId;

    private TrialPublishDialog dialog;

    // 表示视频的链接的类
    private final List<VideoUrlBean> videoUrlBeans = new ArrayList<>();
    /**
     * Index of the plate whose name matches mPlateName in getTopicLsitSuccess; stays 0 when none
     * matches and is reset to 0 after setStatus uses it.
     */
    private int position;

    /**
     * 是否同一个话题
     */
    private boolean isSameTopic = false;
    /**
     * Quick plates from initFastSelect: index 0 backs tvCute and index 1 backs tvAdvise. The list
     * is empty until the request returns exactly two entries.
     */
    private List<PublishFastPlatesBean.DataBean> fastDataList = new ArrayList<>();
    /**
     * "tradeSuccess" preselects quick plate 0 and "pet" preselects quick plate 1 in
     * initFastSelect; other values change nothing.
     */
    private String fastStatus;
    /**
     * Non-zero while a trial-goods report is attached; then the privacy toggle is refused and
     * initFastSelect hides the plate row and forces quick plate 1.
     */
    private int mTrialGoodsId;

    /**
     * Sent as the post's secretive flag; the intent may start it as true.
     */
    private boolean isSecret = false; // 默认公开

    @Override
    protected void setupContentView() {
        // View binding must exist before setupView, which reads every widget through mViewBinding.
        mViewBinding = ActivityPublishBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Registration lets the @Subscribe methods below receive media, recorder and failure
        // events; onDestroy unregisters to match.
        EventBus.getDefault().register(this);
        trialListProtocol = new CMTrialListProtocol();
        mDraftBoxDao = BaseApplication.getDaoSession().getDraftBoxDao(); // 获取DraftDao对象
        // Falls back to "CAT" when no channel preference was stored.
        mSelectorChannel = (String) SPUtils.get(mContext, "channel", "CAT");
        mTopicName = getIntent().getStringExtra("TopicName");
        isVideo = getIntent().getBooleanExtra("isVideo", false);
        mTopicId = getIntent().getIntExtra("TopicId", 0);
        mPicPath = getIntent().getStringExtra("PicPath");
        mType = getIntent().getStringExtra("Type");
        mImagesPath = getIntent().getStringArrayListExtra("ImagePath");
        // pathList is replaced only when the extra exists, so it keeps its empty default rather
        // than becoming null.
        if (getIntent().getStringArrayListExtra("pathList") != null) {
            pathList = getIntent().getStringArrayListExtra("pathList");
        }
        mDraftBox = (DraftBox) getIntent().getSerializableExtra("DraftBox");
        mFrom = getIntent().getStringExtra("From");
        mDiscoverEditBean = (DiscoverEditBean) getIntent().getSerializableExtra("EditBean");
        mAudioPath = getIntent().getStringExtra("mAudioPath");
        corpPath = getIntent().getStringExtra("corpPath");
        status = getIntent().getStringExtra("status");
        mVideoPath = getIntent().getStringExtra("VideoPath");
        mVideoCover = getIntent().getStringExtra("VideoCover");
        mTrialApplicationId = getIntent().getIntExtra("trialGoodsApplicationId", 0);
        mTrialGoodsId = getIntent().getIntExtra("trialGoodsApplicationId", 0);
        fastStatus = getIntent().getStringExtra("fastStatus");
        isSecret = getIntent().getBooleanExtra("secretive", false);
        if (ObjectUtils.isNotEmpty(getIntent().getStringExtra("mSelectorChannel"))) { // 跟着外面选中的channel
            mSelectorChannel = getIntent().getStringExtra("mSelectorChannel");
        }
        mAddImages = new ArrayList<>();
        mImageList = new ArrayList<>();
        // Seeding order: a single PicPath wins over the ImagePath list, and a video path is
        // appended after either. Example: PicPath "a.jpg" and VideoPath "v.mp4" give ["a.jpg",
        // "v.mp4"].
        if (ObjectUtils.isNotEmpty(mPicPath)) {
            mImageList.add(mPicPath);
        } else {
            if (mImagesPath != null) {
                mImageList.addAll(mImagesPath);
            }
        }
        if (ObjectUtils.isNotEmpty(mVideoPath)) {
            mImageList.add(mVideoPath);
        }
        // The passed pet is only stored here; setupView shows it after the draft or edit restore
        // has run.
        if (getIntent().getSerializableExtra("petBean") != null) { // 传入的宠物
            petBean = (PetsListBean.DataBean) getIntent().getSerializableExtra("petBean");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rebuilds the media list from a new intent in priority order PicPath, then ImagePath,
        // then corpPath, leaving it empty when none is present; mImageAdapter must already exist,
        // since setupView creates it.
        oldVideoPath = intent.getStringExtra("oldVideoPath");
        mAudioPath = intent.getStringExtra("mAudioPath");
        mPicPath = intent.getStringExtra("PicPath");
        mImagesPath = intent.getStringArrayListExtra("ImagePath");
        corpPath = intent.getStringExtra("corpPath");
        mImageList.clear();
        if (ObjectUtils.isNotEmpty(mPicPath)) {
            mImageList.add(mPicPath);
        } else {
            if (mImagesPath != null) {
                mImageList.addAll(mImagesPath);
            } else {
                if (ObjectUtils.isNotEmpty(corpPath)) {
                    mImageList.add(corpPath);
                }
            }
        }
        mImageAdapter.setImages(mImageList);
    }

    @Override
    protected void setupView() {
        // Presenter that loads the channel's topic list on a channel switch, replying through
        // getTopicLsitSuccess.
        presenter = new MinePublishModelImpl();
        publishProtocol = new PublishProtocol();

        // Placeholder applied to every pet avatar load, including the loads with an empty URL
        // after a pet is cleared.
        options = new RequestOptions();
        options.placeholder(R.drawable.icon_publish_pet);

        // Must run before the draft and edit restores below, because both notify mImageAdapter,
        // which is created here.
        initAddImages();

        // 是否保密的初始数据
        mViewBinding.ivAddSecret.setBackgroundResource(isSecret ? R.drawable.icon_publish_private : R.drawable.icon_publish_publish);
        // 切换是否保密
        mViewBinding.ivAddSecret.setOnClickListener(v -> {
            // Posts linked to trial goods cannot change privacy.
            if (mTrialGoodsId != 0) {
                showToast("当前不支持修改发布格式");
                return;
            }
            PublishSelectSecretDialog dialog = PublishSelectSecretDialog.newInstance(isSecret);
            dialog.setListener(isSecret -> {
                this.isSecret = isSecret;
                mViewBinding.ivAddSecret.setBackgroundResource(this.isSecret ? R.drawable.icon_publish_private : R.drawable.icon_publish_publish);
            });
            dialog.show(getSupportFragmentManager());
        });

        // A draft brings its own channel, topic and plate; otherwise the channel label follows
        // mSelectorChannel and the topic row shows only when a topic name was passed in.
        if (mDraftBox != null) { // 草稿箱跳转过来
            fromDraftBox();
        } else {
            // requireNonNull throws at once if the channel is null instead of failing later in
            // equals.
            if (Objects.requireNonNull(mSelectorChannel).equals("CAT")) {
                mViewBinding.ivChannel.setBackgroundResource(R.drawable.ic_channel_cat);
                mViewBinding.tvChannel.setText("喵星人");
            } else {
                mViewBinding.ivChannel.setBackgroundResource(R.drawable.ic_channel_dog);
                mViewBinding.tvChannel.setText("汪星人");
            }
            if (ObjectUtils.isNotEmpty(mTopicName)) {
                mViewBinding.rlAddTopic.setVisibility(View.VISIBLE);
                mViewBinding.tvTopicName.setText(mTopicName);
            } else {
                mViewBinding.rlAddTopic.setVisibility(View.GONE);
            }
        }

        mViewBinding.edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the whole current text so afterTextChanged can measure it against mMaxNum.
                wordNum = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入完后，显示当前已输入字数
                int wordNum = num + s.length();
                mViewBinding.tvCount.setVisibility(View.VISIBLE);
                mViewBinding.tvCount.setText(MessageFormat.format("{0}/2000", wordNum));
                selectionStart = mViewBinding.edtContent.getSelectionStart();
                selectionEnd = mViewBinding.edtContent.getSelectionEnd();
                if (PublishActivity.this.wordNum.length() > mMaxNum) {
                    s.delete(selectionStart - 1, selectionEnd);
                    // The cursor position after the deletion is saved before setText, which moves
                    // the cursor to the start of the text, so the caret can be put back.
                    int tempSelection = selectionStart - 1;
                    mViewBinding.edtContent.setText(s);
                    mViewBinding.edtContent.setSelection(tempSelection);
                    showToast("最多输入2000字");
                }
            }
        });
        // Gaining or losing focus both show the counter with the current length.
        mViewBinding.edtContent.setOnFocusChangeListener((v, hasFocus) -> {
            mViewBinding.tvCount.setVisibility(View.VISIBLE);
            mViewBinding.tvCount.setText(MessageFormat.format("{0}/2000", mViewBinding.edtContent.getText().length()));
        });
        // Edit restore: channel, text, topic, trial ids, pet, address and plate are copied from
        // the edit bean into fields and views.
        if ("Edit".equals(mFrom)) { // 从编辑按钮跳转过来
            if (mDiscoverEditBean != null) {
                mDiscoverId = mDiscoverEditBean.getDiscoverId();
                mSelectorChannel = mDiscoverEditBean.getChannel();
                if (mSelectorChannel.equals("CAT")) {
                    mViewBinding.ivChannel.setBackgroundResource(R.drawable.ic_channel_cat);
                    mViewBinding.tvChannel.setText("喵星人");
                } else {
                    mViewBinding.ivChannel.setBackgroundResource(R.drawable.ic_channel_dog);
                    mViewBinding.tvChannel.setText("汪星人");
                }

                mViewBinding.edtContent.setText(mDiscoverEditBean.getContent());
                mTopicId = mDiscoverEditBean.getTopicId();
                mTopicName = mDiscoverEditBean.getTopicName();
                mTrialApplicationId = mDiscoverEditBean.getTrialApplicationId();
                mTrialGoodsId = mDiscoverEditBean.getTrialGoodsId();
                if (ObjectUtils.isNotEmpty(mTopicName)) {
                    mViewBinding.rlAddTopic.setVisibility(View.VISIBLE);
                    mViewBinding.tvTopicName.setText(mTopicName);
                } else {
                    mViewBinding.rlAddTopic.setVisibility(View.GONE);
                }
                disPetId = mDiscoverEditBean.getPetId();

                mPetAvatar = mDiscoverEditBean.getPetImgUrl();
                // Breed label is "category-name"; the avatar and label are shown only when the
                // category name is non-empty.
                mPetBreed = mDiscoverEditBean.getPetCategoryName() + "-" + mDiscoverEditBean.getPetName();
                if (ObjectUtils.isNotEmpty(mDiscoverEditBean.getPetCategoryName())) {
                    Glide.with(mContext).load(mPetAvatar).apply(options).into(mViewBinding.civPetAvatar);
                    mViewBinding.tvPetBreed.setText(mPetBreed);
                }
                // With no address, only the address text is hidden; mAddressName keeps its prior
                // value.
                if (ObjectUtils.isNotEmpty(mDiscoverEditBean.getAddress())) {
                    mAddressName = mDiscoverEditBean.getAddress();
                    latitude = mDiscoverEditBean.getLatitude();
                    longitude = mDiscoverEditBean.getLongitude();
                    mViewBinding.rlAddAddress.setVisibility(View.VISIBLE);
                    mViewBinding.tvAddressName.setText(mDiscoverEditBean.getAddress());
                } else {
                    mViewBinding.tvAddressName.setVisibility(View.GONE);
                }
                // A plate-less post shows the grey "投稿至" placeholder; otherwise the plate name and
                // id are restored so resubmitting keeps the plate.
                if (ObjectUtils.isEmpty(mDiscoverEditBean.getPlateName())) {
                    mViewBinding.ivSubmit.setBackgroundResource(R.drawable.ic_publish_submit);
                    mViewBinding.tvSubmit.setText("投稿至");
                    mViewBinding.tvSubmit.setTextColor(getResources().getColor(R.color.color_AAAAAA));
                } else {
                    mViewBinding.ivSubmit.setBackgroundResource(R.drawable.ic_publish_submit_after);
                    mViewBinding.tvSubmit.setText(mDiscoverEditBean.getPlateName());
                    mViewBinding.tvSubmit.setTextColor(getResources().getColor(R.color.color_171D26));
                    mPlateName = mDiscoverEditBean.getPlateName();
                    mPlateId = String.valueOf(mDiscoverEditBean.getPlateId());
                }
            }
            // Video post: each VideoUrlBean is copied into videoUrlBeans for editDiscover, and the
            // first image path becomes the strip's thumbnail. The early return skips the
            // passed-pet display, the keyboard listener and initFastSelect for edited videos.
            if (mDiscoverEditBean.getVideoUrlBeans() != null && mDiscoverEditBean.getVideoUrlBeans().size() > 0) {
                mVideoPath = mDiscoverEditBean.getVideoPath();
                for (int i = 0; i < mDiscoverEditBean.getVideoUrlBeans().size(); i++) {
                    VideoUrlBean videoUrlBean = new VideoUrlBean();
                    videoUrlBean.setUrl(mDiscoverEditBean.getVideoUrlBeans().get(i).getUrl());
                    videoUrlBean.setCoverUrl(mDiscoverEditBean.getVideoUrlBeans().get(i).getCoverUrl());
                    videoUrlBean.setWidth(mDiscoverEditBean.getVideoUrlBeans().get(i).getWidth());
                    videoUrlBean.setHeight(mDiscoverEditBean.getVideoUrlBeans().get(i).getHeight());
                    videoUrlBeans.add(videoUrlBean);
                }
                mImageAdapter.setIsVideo(true);
                isVideo = true;
                mImageList.add(mDiscoverEditBean.getImagePath().get(0));
                mImageAdapter.notifyDataSetChanged();
                return;
            } else {
                // Image post: the list is cleared and each image is downloaded as a bitmap and
                // saved to the system gallery, not added to mImageList; a null bitmap closes the
                // screen with a toast.
                mImageList.clear();
                if (mDiscoverEditBean.getImagePath() != null && mDiscoverEditBean.getImagePath().size() > 0) {
                    for (int i = 0; i < mDiscoverEditBean.getImagePath().size(); i++) {
                        Glide.with(mContext).asBitmap().load(mDiscoverEditBean.getImagePath().get(i)).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                ImageUtil.saveToSystemGallery(mContext, resource); // 保存到本地
                                if (ObjectUtils.isEmpty(resource)) {
                                    showToast("本篇文章暂不支持二次编辑");
                                    finish();
                                }
                            }
                        });
                    }
                }
            }
        }
        // A pet passed in the intent is shown after any restore above, so it replaces the restored
        // pet's display and id.
        if (petBean != null) {  // 切换宠物
            disPetId = petBean.id;
            disPetTag = petBean.petTag;
            mPetAvatar = petBean.imgUrl;
            mPetBreed = petBean.getCategoryName() + "-" + petBean.name;
            Glide.with(mContext).load(mPetAvatar).apply(options).into(mViewBinding.civPetAvatar);
            mViewBinding.tvPetBreed.setText(mPetBreed);
        }

        // ivEdit at 180 degrees marks the keyboard hidden and at 0 marks it shown; the listener
        // keeps the icon and the edit focus in step with the keyboard.
        mViewBinding.ivEdit.setRotation(180);
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mViewBinding.edtContent.setFocusable(true);
                mViewBinding.ivEdit.setRotation(0);
            }

            @Override
            public void keyBoardHide(int height) {
                mViewBinding.edtContent.clearFocus();
                mViewBinding.ivEdit.setRotation(180);
            }
        });
        // Loads the quick plates; in the draft case fromDraftBox has already issued the same
        // request once.
        initFastSelect();

    }

    /**
     * 草稿箱跳转过来
     */
    private void fromDraftBox() {
        // Restores a saved draft into fields and views, mirroring the fields saveDraft writes.
        mSelectorChannel = mDraftBox.getChannel();
        if (mSelectorChannel.equals("CAT")) {
            mViewBinding.tvChannel.setText("喵星人");
            mViewBinding.ivChannel.setBackgroundResource(R.drawable.ic_channel_cat);
        } else {
            mViewBinding.tvChannel.setText("汪星人");
            mViewBinding.ivChannel.setBackgroundResource(R.drawable.ic_channel_dog);
        }
        mViewBinding.edtContent.setText(mDraftBox.getContent());
        // The trial application id is restored only inside this branch, so a draft without a pet
        // id keeps the value read from the intent.
        if (ObjectUtils.isNotEmpty(mDraftBox.getPetId())) {
            disPetId = Integer.parseInt(mDraftBox.getPetId());
            mTrialApplicationId = mDraftBox.getTrialGoodsApplicationId();
        }
        mPetAvatar = mDraftBox.getPetAvatar();
        mPetBreed = mDraftBox.getPetName();
        // The avatar and label are shown only for a non-zero pet id.
        if (disPetId != 0) {
            Glide.with(mContext).load(mPetAvatar).apply(options).into(mViewBinding.civPetAvatar);
            mViewBinding.tvPetBreed.setText(mPetBreed);
        }
        mImageList.clear();
        // A first path of video type makes the draft a video post; empty paths are skipped when
        // copying into mImageList.
        if (mDraftBox.getImgPaths() != null && mDraftBox.getImgPaths().size() > 0) {
            if (ObjectUtils.isNotEmpty(mDraftBox.getImgPaths().get(0))) {
                if (MediaFileUtil.isVideoFileType(mDraftBox.getImgPaths().get(0))) {
                    mVideoPath = mDraftBox.getImgPaths().get(0);
                }
            }
            for (int i = 0; i < mDraftBox.getImgPaths().size(); i++) {
                if (ObjectUtils.isNotEmpty(mDraftBox.getImgPaths().get(i))) {
                    mImageList.add(mDraftBox.getImgPaths().get(i));
                }
            }
            mImageAdapter.notifyDataSetChanged();
        }
        mTopicId = mDraftBox.getTopicId();
        mTopicName = mDraftBox.getTopicName();
        if (ObjectUtils.isNotEmpty(mDraftBox.getTopicName())) {
            mViewBinding.rlAddTopic.setVisibility(View.VISIBLE);
            mViewBinding.tvTopicName.setText(mDraftBox.getTopicName());
        } else {
            mViewBinding.rlAddTopic.setVisibility(View.GONE);
        }
        mAddressName = mDraftBox.getAddress();
        if (ObjectUtils.isNotEmpty(mDraftBox.getAddress())) {
            mViewBinding.rlAddAddress.setVisibility(View.VISIBLE);
            mViewBinding.tvAddressName.setText(mDraftBox.getAddress());
        } else {
            mViewBinding.tvAddressName.setVisibility(View.GONE);
        }
        // A draft plate restores both the name and the code used as mPlateId; without one the
        // placeholder is shown.
        if (ObjectUtils.isEmpty(mDraftBox.getPlateName())) {
            mViewBinding.ivSubmit.setBackgroundResource(R.drawable.ic_publish_submit);
            mViewBinding.tvSubmit.setText("投稿至");
            mViewBinding.tvSubmit.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        } else {
            mViewBinding.ivSubmit.setBackgroundResource(R.drawable.ic_publish_submit_after);
            mViewBinding.tvSubmit.setText(mDraftBox.getPlateName());
            mViewBinding.tvSubmit.setTextColor(getResources().getColor(R.color.color_171D26));
            mPlateName = mDraftBox.getPlateName();
            mPlateId = mDraftBox.getPlateCode();
        }
        initFastSelect();
    }

    /**
     * 喵星人，汪星人选择
     */
    @OnClick(R.id.rl_channel)
    public void onChoseChannelClick() {
        // Toggles between the two channels and reloads topics; the reply reaches
        // getTopicLsitSuccess, then setStatus, which keeps the plate only if the new channel has
        // one of the same name. The current topic is cleared because topics are loaded per
        // channel.
        if (mSelectorChannel.equals("CAT")) {
            mSelectorChannel = "DOG";
            mViewBinding.ivChannel.setBackgroundResource(R.drawable.ic_channel_dog);
            mViewBinding.tvChannel.setText("汪星人");
            mViewBinding.tvAdvise.setText("种草");
        } else {
            mSelectorChannel = "CAT";
            mViewBinding.ivChannel.setBackgroundResource(R.drawable.ic_channel_cat);
            mViewBinding.tvChannel.setText("喵星人");
            mViewBinding.tvAdvise.setText("种草测评");
        }
        // Always true after the toggle above, so the topic request is made on each switch.
        if (!mSelectorChannel.isEmpty()) {
            presenter.getTopicLsit(mSelectorChannel, this);
        }
        clearTopic();
    }


    @OnClick({R.id.tv_submit, R.id.edt_content, R.id.iv_add_pet, R.id.rl_add_pet, R.id.iv_add_image, R.id.iv_clear_pet, R.id.iv_add_topic, R.id.iv_clear_topic
            , R.id.iv_clear_address, R.id.iv_add_address, R.id.iv_back, R.id.iv_edit, R.id.tv_save, R.id.ll_plate_name, R.id.iv_good_content, R.id.tvAdvise, R.id.tvCute})
    public void onClick(View view) {
        // Fast repeat clicks on the same view id are dropped before any branch runs.
        if (ClickUtils.triggerFastClick(view.getId())) return;

        switch (view.getId()) {
            case R.id.edt_content:
                if (ObjectUtils.isNotEmpty(mViewBinding.edtContent.getText().toString())) {
                    mViewBinding.tvCount.setVisibility(View.VISIBLE);
                    mViewBinding.tvCount.setText(MessageFormat.format("{0}/2000", mViewBinding.edtContent.getText().length()));
                }
                break;
            case R.id.iv_back:
                closeUtils();
                break;
            case R.id.iv_edit: // 点击编辑按钮 弹出键盘
                // Centring the pivot makes the 0/180 rotation flip the icon in place.
                mViewBinding.ivEdit.setPivotX(mViewBinding.ivEdit.getWidth() / 2);
                mViewBinding.ivEdit.setPivotY(mViewBinding.ivEdit.getHeight() / 2);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // 切换软键盘
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // The icon's rotation follows isSoftShowing, read right after the toggle request.
                if (isSoftShowing()) {
                    mViewBinding.ivEdit.setRotation(0);
                } else {
                    mViewBinding.ivEdit.setRotation(180);
                }
                break;
            case R.id.iv_add_image: // 添加图片
                addImage();
                break;
            case R.id.rl_add_pet:
            case R.id.iv_add_pet:
                startActivityForResult(new Intent(mContext, AttachPetActivity.class), ADD_PET);
                break;
            case R.id.iv_clear_pet: // 清除宠物
                // Clearing the pet resets every pet field and loads an empty URL so the
                // placeholder avatar shows.
                mPetAvatar = "";
                mPetBreed = "";
                mPetName = "";
                disPetId = 0;
                disPetTag = "";
                mViewBinding.tvPetBreed.setText("关联宠物");
                Glide.with(mContext).load(mPetAvatar).apply(options).into(mViewBinding.civPetAvatar);
                break;
            case R.id.iv_add_topic: //添加话题
                Intent intent = new Intent(mContext, TopicListActivity.class);
                intent.putExtra("Channel", mSelectorChannel);
                startActivityForResult(intent, ADD_TOPIC);
                break;
            case R.id.iv_clear_address: // 清空地址
                mViewBinding.rlAddAddress.setVisibility(View.GONE);
                mAddressName = "";
                break;
            case R.id.iv_add_address: // 添加地址
                startActivityForResult(new Intent(mContext, LocationActivity.class), ADD_ADDRESS);
                break;
            case R.id.iv_clear_topic: // 清空话题
                clearTopic();
                break;
            case R.id.ll_plate_name: // 选择版块
                KeyBoardUtil.hideInputMethod(this);
                // The current position, plate name and goods are passed so the dialog opens on the
                // present choice. Picking a plate sets its name and id; a name containing "种草"
                // opens the trial picker, any other name drops the trial goods id. An empty name
                // restores the placeholder but keeps the previous mPlateId. initFastSelect then
                // shows or hides the quick plates depending on whether the placeholder text is
                // back.
                PlatesDialog.newInstance(mSelectorChannel, mPlatePosition, mPlateName, mGoodsId, mGoodsCode, mGoodsName)
                        .setOnAssessGoodsDialogListener((position, goodsId, goodsCode, goodsName) -> { // 测评商品信息
                            this.mGoodsId = goodsId;
                            this.mGoodsCode = goodsCode;
                            this.mGoodsName = goodsName;
                        })
                        .setOnClickPlateListener((position, plateId, name, isExpand) -> {
                            // Any new plate choice clears the shown trial goods name first.
                            mViewBinding.tvTrialName.setText("");
                            if (position >= 0) {
                                mPlatePosition = position;
                            } else {
                                mPlatePosition = -1001;
                            }
                            if (ObjectUtils.isEmpty(name)) {
                                mPlateName = name;
                                Glide.with(mContext).load(R.drawable.ic_publish_submit)
                                        .into(mViewBinding.ivSubmit);
                                mViewBinding.tvSubmit.setText("投稿至");
                                mViewBinding.tvSubmit.setTextColor(getResources().getColor(R.color.color_AAAAAA));
                            } else {
                                Glide.with(mContext).load(R.drawable.ic_publish_submit_after)
                                        .into(mViewBinding.ivSubmit);
                                mViewBinding.tvSubmit.setText(name);
                                mViewBinding.tvSubmit.setTextColor(getResources().getColor(R.color.color_171D26));
                                mPlateName = name;
                                mPlateId = String.valueOf(plateId);
                                if (name.contains("种草")) {
                                    openTrialDialog();
                                } else {
                                    mTrialGoodsId = 0;
                                }
                            }
                            initFastSelect();
                        }).setOutCancel(true).setShowBottom(true).show(getSupportFragmentManager());
                break;
            case R.id.tv_submit: // 发布
                // Checks run in order: network, at least one media item, non-blank text, then
                // plate rules; the post goes out only after the asynchronous sensitive-word check.
                if (!NetworkUtils.isNetworkConnected(mContext)) {
                    showToast("网络似乎开小差了");
                    return;
                }
                if (mImageList == null || mImageList.size() == 0) {
                    showToast("请添加图片或视频哟");
                    return;
                }
                String content = mViewBinding.edtContent.getText().toString().trim();
                if (ObjectUtils.isEmpty(content)) {
                    showToast("请写下内容哟");
                    return;
                }
                // These two plate names accept only video, compared exactly with mPlateName; image
                // posts aimed at them stop here.
                if (ObjectUtils.isEmpty(mVideoPath)) {
                    if ("vlog".equals(mPlateName)) {
                        showToast("只有视频才能投稿到vlog频道哦");
                        return;
                    }
                    if ("萌宠TV".equals(mPlateName)) {
                        showToast("只有视频才能投稿到萌宠TV哦");
                        return;
                    }
                }
                setSensitiveWords(content);
                break;
            case R.id.tv_save: // 保存草稿
                // An edited video post cannot become a draft; any other post is saved and the
                // screen closes.
                if (isVideo && "Edit".equals(mFrom)) {
                    showToast("视频不可再编辑");
                } else {
                    saveDraft();
                    finish();
                }
                break;
            case R.id.iv_good_content:
                MainHelper.jump2H5(CMUrlConfig.getGoodContent());
                break;
            case R.id.tvAdvise: // 种草
                // Applies quick plate 1 directly, hides both quick buttons, then opens the trial
                // picker if this button's label, set from the plate name in initFastSelect,
                // contains "种草".
                try {
                    Glide.with(mContext).load(R.drawable.ic_publish_submit_after)
                            .into(mViewBinding.ivSubmit);
                    mViewBinding.tvSubmit.setText(fastDataList.get(1).getName());
                    mViewBinding.tvSubmit.setTextColor(getResources().getColor(R.color.color_171D26));
                    mPlateName = fastDataList.get(1).getName();
                    mPlateId = String.valueOf(fastDataList.get(1).getId());
                    mViewBinding.tvCute.setVisibility(View.GONE);
                    mViewBinding.tvAdvise.setVisibility(View.GONE);
                    if (mViewBinding.tvAdvise.getText().toString().contains("种草")) {
                        openTrialDialog();
                    } else {
                        mTrialGoodsId = 0;
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tvCute:
                // Same as the button above, using quick plate 0 and this button's own label.
                try {
                    Glide.with(mContext).load(R.drawable.ic_publish_submit_after)
                            .into(mViewBinding.ivSubmit);
                    mViewBinding.tvSubmit.setText(fastDataList.get(0).getName());
                    mViewBinding.tvSubmit.setTextColor(getResources().getColor(R.color.color_171D26));
                    mPlateName = fastDataList.get(0).getName();
                    mPlateId = String.valueOf(fastDataList.get(0).getId());
                    mViewBinding.tvCute.setVisibility(View.GONE);
                    mViewBinding.tvAdvise.setVisibility(View.GONE);
                    if (mViewBinding.tvCute.getText().toString().contains("种草")) {
                        openTrialDialog();
                    } else {
                        mTrialGoodsId = 0;
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private PublishProtocol publishProtocol;
    private CMTrialListProtocol trialListProtocol;

    private void openTrialDialog() {
        // Fetches the user's trial publish items and shows the picker only when the list is
        // non-empty. Committing an item fills the trial name and both trial ids; committing null
        // clears them. A failed request shows nothing and leaves the ids as they were.
        trialListProtocol.getTrialPublishData(new HttpResultHandler<List<TrialPublishBean.DataBean>>() {
            @Override
            public void success(List<TrialPublishBean.DataBean> dataBeans) {
                if (ObjectUtils.isNotEmpty(dataBeans) && dataBeans.size() > 0) {
                    dialog = TrialPublishDialog.newInstance();
                    dialog.show(getSupportFragmentManager());
                    dialog.setCommitListener(dataBean -> {
                        if (ObjectUtils.isNotEmpty(dataBean)) {
                            mViewBinding.tvTrialName.setText(dataBean.getGoodsName());
                            mTrialApplicationId = dataBean.getTrialGoodsApplicationId();
                            mTrialGoodsId = dataBean.getTrialGoodsId();
                        } else {
                            mViewBinding.tvTrialName.setText("");
                            mTrialApplicationId = 0;
                            mTrialGoodsId = 0;
                        }
                    });
                }
            }

            @Override
            public void fail(String code, String msg) {

            }
        });
    }

    private void setSensitiveWords(String content) {
        // Sends the trimmed content as a one-element list on the io scheduler and handles the
        // reply on the main thread. Code "200" continues to editDiscover for edits or startPublish
        // otherwise; any other code shows a toast. onError is empty, so a failed request publishes
        // nothing and shows no message.
        List<String> list = new ArrayList<>();
        list.add(content);
        ApiFactory.getInstance().getApi(Api.class).setSensitiveWords(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        if (simpleBean.getCode().equals("200")) {
                            if ("Edit".equals(mFrom)) {
                                editDiscover(content);
                            } else {
                                startPublish(content);
                            }
                        } else {
                            showToast("包含敏感词，请修改");
                            hideLoading();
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

    private void addImage() {
        // 选择图片
        if (ObjectUtils.isNotEmpty(mVideoPath)) {
            showToast("最多添加1个视频或9张图片");
            return;
        }
        int imageNum = 0;
        if (mImageList != null) {
            imageNum = mImageList.size();
            if (imageNum == 9) {
                showToast("最多添加1个视频或9张图片");
                return;
            }
            if (mImageList.size() > 0) {
                if (MediaFileUtil.isVideoFileType(mImageList.get(0))) {
                    showToast("最多添加1个视频或9张图片");
                    return;
                }
            }
        }

        if (ObjectUtils.isEmpty(mVideoPath) && (mImageList == null || mImageList.size() == 0)) { // 跳转至图片选择页
            Intent intent = new Intent(mContext, ImagePickerActivity.class);
            intent.putExtra("From", "Publish");
            intent.putExtra("Type", "AddMedia");
            startActivity(intent);
        } else {
            if (mImageList != null && mImageList.size() > 0 && mImageList.size() < 9) {
                ImagePicker.withCrop(new CMImagePresenter())
                        .setMaxCount(9 - imageNum)
                        .showCamera(false)
                        .setColumnCount(4)
                        .mimeTypes(MimeType.of(MimeType.JPEG))
                        .assignGapState(false)
                        .setFirstImageItem(null)
                        .setSinglePickWithAutoComplete(false)
                        .pick(this, list -> {
                            mAddImages.clear();
                            for (ImageItem item : list) {
                                // Only items with a non-empty crop path are passed on to the
                                // editor.
                                if (item.getCropUrl() != null && item.getCropUrl().length() > 0) {
                                    mAddImages.add(item.getCropUrl());
                                }
                            }
                            Intent secondIntent = new Intent(mContext, ImageEditActivity.class);
                            secondIntent.putExtra("ImagePath", (Serializable) mAddImages);
                            secondIntent.putExtra("From", "Publish");
                            secondIntent.putExtra("Type", "AddMedia");
                            startActivity(secondIntent);
                        });
            }
        }


    }

    /**
     * 各种返回的结果处理
     *
     * @param requestCode 关联的key
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Assumes a RESULT_OK reply carries extras. A "clear" status removes the pet exactly as
        // the clear button does.
        if (requestCode == ADD_PET && resultCode == RESULT_OK) { // 选择宠物返回的结果
            Bundle extras = data.getExtras();
            String status = extras.getString("status");
            if (ObjectUtils.isNotEmpty(status) && status.equals("clear")) {
                mPetAvatar = "";
                mPetName = "";
                mPetBreed = "";
                disPetId = 0;
                disPetTag = "";
                mViewBinding.tvPetBreed.setText("关联宠物");
                Glide.with(mContext).load(mPetAvatar).apply(options).into(mViewBinding.civPetAvatar);
                return;
            }
            mPetAvatar = extras.getString("PetAvatar");
            mPetName = extras.getString("PetName");
            String categoryName = extras.getString("categoryName");
            mPetBreed = extras.getString("PetBreed");
            disPetId = extras.getInt("PetId");
            disPetTag = extras.getString("PetTag");
            // The label first reads "category-name"; when a breed is returned it is replaced by
            // "breed-name", or "breed" alone. Example: breed "Ragdoll" and name "Mimi" give
            // "Ragdoll-Mimi".
            mViewBinding.tvPetBreed.setText(MessageFormat.format("{0}-{1}", categoryName, mPetName));
            Glide.with(mContext).load(mPetAvatar).apply(options).into(mViewBinding.civPetAvatar);
            if (ObjectUtils.isNotEmpty(mPetBreed)) {
                Glide.with(mContext).load(mPetAvatar).apply(options).into(mViewBinding.civPetAvatar);
                if (ObjectUtils.isNotEmpty(mPetName)) {
                    mViewBinding.tvPetBreed.setText(MessageFormat.format("{0}-{1}", mPetBreed, mPetName));
                } else {
                    mViewBinding.tvPetBreed.setText(mPetBreed);
                }
            }
        }
        if (requestCode == ADD_TOPIC && resultCode == RESULT_OK) { // 添加话题
            Bundle extras = data.getExtras();
            // An empty returned topic name hides the topic row, while mTopicId still takes the
            // returned id.
            mTopicName = extras.getString("TopicName");
            mTopicId = extras.getInt("TopicId");
            if (ObjectUtils.isNotEmpty(mTopicName)) {
                mViewBinding.rlAddTopic.setVisibility(View.VISIBLE);
                mViewBinding.tvTopicName.setText(mTopicName);
            } else {
                mViewBinding.rlAddTopic.setVisibility(View.GONE);
            }
        }
        if (requestCode == ADD_ADDRESS && resultCode == RESULT_OK) { // 添加地址
            Bundle extras = data.getExtras();
            mAddressName = extras.getString("AddressName");
            latitude = extras.getDouble("latitude");
            longitude = extras.getDouble("longitude");
            // The text view is made visible again because the draft and edit restores may have
            // hidden it.
            if (ObjectUtils.isNotEmpty(mAddressName)) {
                mViewBinding.rlAddAddress.setVisibility(View.VISIBLE);
                mViewBinding.tvAddressName.setVisibility(View.VISIBLE);
                mViewBinding.tvAddressName.setText(mAddressName);
            } else {
                mViewBinding.rlAddAddress.setVisibility(View.GONE);
            }
        }
    }

    //初始化添加的图片
    private void initAddImages() {
        //初始化RV
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Horizontal strip with 6-unit spacing; long-press dragging is always enabled, and each
        // time the helper asks, which it does on a long press, the device vibrates for 70.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.recyclerImage.setLayoutManager(layoutManager);
        mViewBinding.recyclerImage.addItemDecoration(new SpaceItemDecoration(6, 6));
        ItemDragHelperCallback callback = new ItemDragHelperCallback() {
            @Override
            public boolean isLongPressDragEnabled() {
                MainHelper.addVibratorStatus(mContext, 70);
                return true;
            }
        };

        new ItemTouchHelper(callback).attachToRecyclerView(mViewBinding.recyclerImage);

        // The adapter gets mImageList itself, so later in-place changes need only a notify.
        mImageAdapter = new PublishImageAdapter(mContext, mImageList, isVideo, this);
        mViewBinding.recyclerImage.setAdapter(mImageAdapter);
        initFootView();

        // Deleting any item while a video is set clears mVideoPath, and videoUrlBeans is emptied
        // so an edit does not resend removed video URLs; the footer is added again so adding
        // becomes possible.
        mImageAdapter.setDeleteImageListener(position -> {// 删除图片
            if (ObjectUtils.isNotEmpty(mVideoPath)) {
                mVideoPath = "";
            }
            mImageList.remove(position);
            videoUrlBeans.clear(); // 每次删除 需要将videoBeans清空
            mImageAdapter.notifyDataSetChanged();
            initFootView();
        });
        // In edit mode a video cannot be reopened and images open ImageEditActivity only if the
        // edited post had images. Otherwise a video opens VideoCorpActivity on corpPath unless
        // recording is in progress, and images open the editor at the tapped position with the
        // whole list.
        mImageAdapter.setItemClickListener(position -> { // 编辑图图片(如果是视频就编辑视频)
            if ("Edit".equals(mFrom)) { // 重新编辑图片
                if (ObjectUtils.isNotEmpty(mVideoPath)) {
                    showToast("视频不可再编辑");
                } else {
                    if (mDiscoverEditBean.getImagePath() != null && mDiscoverEditBean.getImagePath().size() > 0) {
                        Intent secondIntent = new Intent(mContext, ImageEditActivity.class);
                        secondIntent.putExtra("TopicName", mTopicName);
                        secondIntent.putExtra("TopicId", mTopicId);
                        secondIntent.putExtra("position", position);
                        secondIntent.putExtra("From", "Edit");
                        secondIntent.putExtra("ImagePath", (Serializable) mImageList);
                        secondIntent.putExtra("petBean", petBean);
                        startActivity(secondIntent);
                    }
                }

            } else {
                if (ObjectUtils.isNotEmpty(mVideoPath)) {
                    if (ObjectUtils.isNotEmpty(status) && status.equals("recorder")) {
                        return;
                    }
                    Intent secondIntent = new Intent(mContext, VideoCorpActivity.class); // 编辑视频
                    secondIntent.putExtra("VideoPath", corpPath);
                    secondIntent.putExtra("From", mFrom);
                    secondIntent.putExtra("Type", mType);
                    secondIntent.putExtra("TopicName", mTopicName);
                    secondIntent.putExtra("TopicId", mTopicId);
                    secondIntent.putExtra("petBean", petBean);
                    startActivity(secondIntent);
                } else {
                    if (mImageList != null && mImageList.size() > 0) {
                        Intent secondIntent = new Intent(mContext, ImageEditActivity.class);
                        secondIntent.putExtra("TopicName", mTopicName);
                        secondIntent.putExtra("TopicId", mTopicId);
                        secondIntent.putExtra("position", position);
                        secondIntent.putExtra("From", mFrom);
                        secondIntent.putExtra("ImagePath", (Serializable) mImageList);
                        secondIntent.putExtra("petBean", petBean);
                        startActivity(secondIntent);
                    }
                }
            }
        });
    }

    private void initFootView() {
        // Inflates a fresh add-media footer on each call and removes it when the list holds
        // exactly 9 items, so no add button shows at the limit.
        View footView = LayoutInflater.from(getBaseContext()).inflate(R.layout.footer_add_image_adapter_publish, null);
        mImageAdapter.addFooterView(footView);
        footView.findViewById(R.id.ivAddImg).setOnClickListener(v -> {
            addImage();
        });
        if (mImageList.size() == 9) {
            mImageAdapter.removeFooterView();
        }
    }

    // 开始发布
    private void startPublish(String content) {
        // A post that came from a draft deletes that draft row first and broadcasts the string
        // "Publish"; this screen's own onEvent ignores it because it is not a video path. No
        // upload happens here: the data goes to the detail activity with Type "Create" and this
        // screen closes.
        if (ObjectUtils.isNotEmpty(mFrom)) {
            if (mFrom.equals("DraftBox")) {
                mDraftBoxDao.delete(mDraftBox); // 先删除草稿箱
                EventBus.getDefault().post("Publish");
            }
        }
        DiscoverInfo discoverInfo = new DiscoverInfo();
        discoverInfo.setChannel(mSelectorChannel);
        discoverInfo.setContent(StringUtils.delBlank4OneLine(content));
        discoverInfo.setMediaList(mImageList);
        discoverInfo.setVideoCover(mVideoCover);
        discoverInfo.setSecretive(isSecret);
        discoverInfo.setPlateId(mPlateId);
        discoverInfo.setPlateName(mPlateName);
        discoverInfo.setTrialGoodsApplicationId(mTrialApplicationId);
        discoverInfo.setTrialGoodsReportId(mTrialGoodsId); // 试用中心普通话题ID 为0
        discoverInfo.setPetId(disPetId);
        discoverInfo.setPetTag(disPetTag);
        discoverInfo.setPetCategoryName(mPetName);
        discoverInfo.setPetImgUrl(mPetAvatar);
        discoverInfo.setAddressName(mAddressName);
        discoverInfo.setLatitude(latitude);
        discoverInfo.setLongitude(longitude);
        discoverInfo.setTopicId(mTopicId);
        discoverInfo.setTopicName(mTopicName);
        discoverInfo.setVideo(isVideo);
        discoverInfo.setPathList(mImagesPath);
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                .put("DiscoverInfo", discoverInfo)
                .put("Type", "Create")
                .put("isShowAuth", true)
                .start();
        finish();
    }

    /**
     * 编辑帖子
     */
    private void editDiscover(String content) {
        // Same hand-off as startPublish but with Type "Edit": it adds the discover id and the
        // copied videoUrlBeans, omits the plate name and pet name or avatar, and never touches
        // drafts.
        DiscoverInfo discoverInfo = new DiscoverInfo();
        discoverInfo.setDiscoverId(mDiscoverId);
        discoverInfo.setChannel(mSelectorChannel);
        discoverInfo.setContent(StringUtils.delBlank4OneLine(content));
        discoverInfo.setMediaList(mImageList);
        discoverInfo.setVideoCover(mVideoCover);
        discoverInfo.setSecretive(isSecret);
        discoverInfo.setPlateId(mPlateId);
        discoverInfo.setTrialGoodsApplicationId(mTrialApplicationId);
        discoverInfo.setTrialGoodsReportId(mTrialGoodsId); // 试用中心普通话题ID 为0
        discoverInfo.setPetId(disPetId);
        discoverInfo.setPetTag(disPetTag);
        discoverInfo.setAddressName(mAddressName);
        discoverInfo.setLatitude(latitude);
        discoverInfo.setLongitude(longitude);
        discoverInfo.setTopicId(mTopicId);
        discoverInfo.setTopicName(mTopicName);
        discoverInfo.setVideo(isVideo);
        discoverInfo.setVideoUrlBeans(videoUrlBeans);
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                .put("DiscoverInfo", discoverInfo)
                .put("Type", "Edit")
                .start();
        finish();
    }

    /**
     * 发布失败，保存为草稿
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePublishEvent(CMPublishFailEvent event) {
        // Only failures tagged "discover" are handled; when the full size equals the image size
        // the event is only logged, otherwise the current state is saved as a draft.
        if (!ObjectUtils.isEmpty(event)) {
            if (event.getTag().equals("discover")) {
                if (event.getFullSize() == event.getImageSize()) {
                    Log.i("TAG", "handlePublishEvent: ");
                    return;
                }
                saveDraft();
            }
        }
    }

    /**
     * 保存草稿
     */
    private void saveDraft() {
        // Writes a new draft row from the current fields. Plate fields, including the trial ids,
        // go in only with a plate name; the trial ids are also written when both are non-zero. The
        // pet is stored only with a breed, named "breed-name" when a pet name exists, e.g.
        // "Ragdoll-Mimi".
        DraftBox draftBox = new DraftBox();
        draftBox.setChannel(mSelectorChannel);
        draftBox.setTime(System.currentTimeMillis());
        draftBox.setType("DISCOVER");
        String discoverText = mViewBinding.edtContent.getText().toString().trim();
        if (ObjectUtils.isNotEmpty(discoverText)) {
            draftBox.setContent(discoverText);
        } else {
            draftBox.setContent("");
        }
        if (ObjectUtils.isNotEmpty(mPlateName)) {
            draftBox.setPlateName(mPlateName);
            draftBox.setPlateCode(mPlateId);
            draftBox.setTrialGoodsApplicationId(mTrialApplicationId);
            draftBox.setTrialGoodsReportId(mTrialGoodsId);
        }
        if (ObjectUtils.isNotEmpty(mTopicName)) {
            draftBox.setTopicName(mTopicName);
            draftBox.setTopicId(mTopicId);
        }

        if (mTrialApplicationId != 0 && mTrialGoodsId != 0) {
            draftBox.setTrialGoodsApplicationId(mTrialApplicationId);
            draftBox.setTrialGoodsReportId(mTrialGoodsId);
        }
        if (ObjectUtils.isNotEmpty(mAddressName)) {
            draftBox.setAddress(mAddressName);
        }
        if (ObjectUtils.isNotEmpty(mPetBreed)) {
            draftBox.setPetId(String.valueOf(disPetId));
            if (ObjectUtils.isEmpty(mPetName)) {
                draftBox.setPetName(mPetBreed);
            } else {
                draftBox.setPetName(mPetBreed + "-" + mPetName);
            }
            if (ObjectUtils.isNotEmpty(mPetAvatar)) {
                draftBox.setPetAvatar(mPetAvatar);
            }
        }
        if (mImageList != null && mImageList.size() != 0) {
            for (int i = 0; i < mImageList.size(); i++) {
                // Empty paths are removed from the live mImageList, not a copy, so the strip
                // changes as a side effect.
                if (ObjectUtils.isEmpty(mImageList.get(i))) {
                    mImageList.remove(i);
                }
            }
            draftBox.setImgPaths(mImageList);
            draftBox.setPathList(pathList);
        }

        // Video fields store oldVideoPath, the pre-crop file from VideoPublishEvent or
        // onNewIntent, together with the cover.
        if (isVideo) {
            draftBox.setVideoPath(oldVideoPath);
            draftBox.setMVideoCover(mVideoCover);
        }
        // The new row is inserted before a source draft is deleted, so saving from a draft
        // replaces it; the "Edit" string broadcast is ignored by this screen's onEvent.
        mDraftBoxDao.insert(draftBox); // 保存到草稿箱
        showToast("草稿保存成功");
        isSaveDraft = true;
        if (ObjectUtils.isNotEmpty(mFrom)) {
            if (mFrom.equals("DraftBox")) {
                mDraftBoxDao.delete(mDraftBox); // 先删除草稿箱
                EventBus.getDefault().post("Edit");
            }
        }
    }

    /**
     * 接收图片
     *
     * @param pathList 图片路径
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(List<String> pathList) {

        // Appends only paths that ImageUtil reports as image files and switches the adapter to
        // image mode. Example: 7 items plus 2 images reach 9, so the footer is removed.
        for (int i = 0; i < pathList.size(); i++) {
            if (ImageUtil.isImageFile(pathList.get(i))) {
                mImageList.add(pathList.get(i));
                mImageAdapter.setIsVideo(false);
            }
        }
        mImageAdapter.notifyDataSetChanged();
        if (mImageList.size() == 9) {
            mImageAdapter.removeFooterView();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters so EventBus stops delivering to this destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private boolean isSoftShowing() {
        // 获取当前屏幕的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        // 获取当前活动窗口的可视高度
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Treats the keyboard as shown when the visible frame ends above two thirds of the window
        // height. Example: height 2400 gives 1600; a visible bottom of 1500 means shown, 2400
        // means hidden.
        return screenHeight * 2 / 3 > rect.bottom;
    }

    /**
     * 键盘退出事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs the same close logic as the back button and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closeUtils();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void closeUtils() {
        // Empty text and no media close at once. Otherwise the keyboard is hidden, an already
        // saved draft closes the screen, and a dialog offers "first" to save (refused for edited
        // videos) and "second" to leave without saving.
        if (ObjectUtils.isEmpty(mViewBinding.edtContent.getText().toString().trim()) && ObjectUtils.isEmpty(mImageList) && mImageList.size() == 0) {
            finish();
        } else {
            if (isSoftShowing()) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // 隐藏键盘
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
            if (isSaveDraft) {
                finish();
            } else {
                GenderDialog.newInstance("是否保存为草稿", "保存草稿", "不保存草稿").setGenderListener(data -> {
                    if (ObjectUtils.isNotEmpty(data)) {
                        if (data.equals("first")) { // 点击保存草稿
                            if (isVideo && "Edit".equals(mFrom)) { // 编辑中的视频是不可以再保存草稿的
                                showToast("视频不可再编辑");
                            } else {
                                saveDraft();
                                finish();
                            }
                        } else if (data.equals("second")) {
                            finish();
                        }
                    }

                }).setShowBottom(true).setOutCancel(true).show(getSupportFragmentManager());
            }
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void getTopicLsitSuccess(PublishPlatesBean bean) {
        // Scans the channel's plates for one named like mPlateName; the last match sets position,
        // and with no match position stays 0, so setStatus gets the first plate but resets the
        // choice.
        if (bean.code.equals("200")) {
            for (int i = 0; i < bean.data.size(); i++) {
                if (ObjectUtils.isNotEmpty(mPlateName)) {
                    if (mPlateName.equals(bean.data.get(i).name)) { // 与已选版块相同
                        position = i;
                        isSameTopic = true;
                    }
                }
            }
            setStatus(bean.data.get(position).name, bean.data.get(position).id);
        }
    }

    // 设置投稿版块的显示状态
    private void setStatus(String name, int id) {
        // 是同一类板块，显示相同的的版块
        if (isSameTopic) {
            Glide.with(mContext).load(R.drawable.ic_publish_submit_after)
                    .into(mViewBinding.ivSubmit);
            mViewBinding.tvSubmit.setText(mPlateName.equals(name) ? mPlateName : "");
            mViewBinding.tvSubmit.setTextColor(getResources().getColor(R.color.color_171D26));
            mPlateName = mPlateName.equals(name) ? mPlateName : "";
            mPlateId = String.valueOf(id);
            isSameTopic = false;
            position = 0;
        } else { // 不是同一个板块，初始化板块数据
            mPlatePosition = -1001;
            mPlateId = "";
            mPlateName = "";
            Glide.with(mContext).load(R.drawable.ic_publish_submit)
                    .into(mViewBinding.ivSubmit);
            mViewBinding.tvSubmit.setText("投稿至");
            mViewBinding.tvSubmit.setTextColor(getResources().getColor(R.color.color_AAAAAA));
        }
        initFastSelect();
    }

    private void initFastSelect() {
        // Loads quick plates for the channel and acts only on exactly two entries. A trial link
        // hides the plate row and forces plate 1; fastStatus may preselect a plate. The quick
        // buttons show only while the submit label still reads "投稿至". A failure leaves everything
        // unchanged.
        publishProtocol.getPublishPlates(mSelectorChannel, new HttpResultHandler<List<PublishFastPlatesBean.DataBean>>() {
            @Override
            public void success(List<PublishFastPlatesBean.DataBean> bean) {
                if (ObjectUtils.isNotEmpty(bean) && bean.size() == 2) { // 快捷版块
                    fastDataList = bean;
                    if (mTrialGoodsId != 0) { // 种草不显示
                        mViewBinding.rlPlates.setVisibility(View.GONE);
                        mPlateName = fastDataList.get(1).getName();
                        mPlateId = String.valueOf(fastDataList.get(1).getId());
                    }
                    if (ObjectUtils.isNotEmpty(fastStatus)) {
                        switch (fastStatus) {
                            case "tradeSuccess":
                                Glide.with(mContext).load(R.drawable.ic_publish_submit_after)
                                        .into(mViewBinding.ivSubmit);
                                mViewBinding.tvSubmit.setText(fastDataList.get(0).getName());
                                mViewBinding.tvSubmit.setTextColor(getResources().getColor(R.color.color_171D26));
                                mPlateName = fastDataList.get(0).getName();
                                mPlateId = String.valueOf(fastDataList.get(0).getId());
                                mViewBinding.tvCute.setVisibility(View.GONE);
                                mViewBinding.tvAdvise.setVisibility(View.GONE);
                                break;
                            case "pet":
                                Glide.with(mContext).load(R.drawable.ic_publish_submit_after)
                                        .into(mViewBinding.ivSubmit);
                                mViewBinding.tvSubmit.setText(fastDataList.get(1).getName());
                                mViewBinding.tvSubmit.setTextColor(getResources().getColor(R.color.color_171D26));
                                mPlateName = fastDataList.get(1).getName();
                                mPlateId = String.valueOf(fastDataList.get(1).getId());
                                mViewBinding.tvCute.setVisibility(View.GONE);
                                mViewBinding.tvAdvise.setVisibility(View.GONE);
                                break;
                        }
                    }

                    mViewBinding.tvCute.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f9f9f9_r4_full));
                    mViewBinding.tvAdvise.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f9f9f9_r4_full));
                    mViewBinding.tvCute.setText(fastDataList.get(0).getName());
                    mViewBinding.tvAdvise.setText(fastDataList.get(1).getName());
                    if (mViewBinding.tvSubmit.getText().equals("投稿至")) {
                        mViewBinding.tvCute.setVisibility(View.VISIBLE);
                        mViewBinding.tvAdvise.setVisibility(View.VISIBLE);
                    } else {
                        mViewBinding.tvCute.setVisibility(View.GONE);
                        mViewBinding.tvAdvise.setVisibility(View.GONE);
                    }
                    mViewBinding.tvCute.setOnTouchListener((v, event) -> {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                mViewBinding.tvCute.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc571_r4));
                                break;
                            case MotionEvent.ACTION_UP:
                                mViewBinding.tvCute.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f9f9f9_r4_full));
                                break;
                        }
                        // Returning false leaves the touch unconsumed, so the click handlers still
                        // fire after the pressed background changes.
                        return false;
                    });
                    mViewBinding.tvAdvise.setOnTouchListener((v, event) -> {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                mViewBinding.tvAdvise.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc571_r4));
                                break;
                            case MotionEvent.ACTION_UP:
                                mViewBinding.tvAdvise.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f9f9f9_r4_full));
                                break;
                        }
                        return false;
                    });
                    mViewBinding.llPlateName.setOnTouchListener((v, event) -> {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                mViewBinding.llPlateName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc571_r4));
                                break;
                            case MotionEvent.ACTION_UP:
                                mViewBinding.llPlateName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f9f9f9_r4_full));
                                break;
                        }
                        return false;
                    });
                }
            }

            @Override
            public void fail(String code, String error) {

            }
        });

    }

    private void clearTopic() {
        // Resets the topic to empty text and id 0, which saveDraft and the hand-offs then carry.
        mViewBinding.rlAddTopic.setVisibility(View.GONE);
        mTopicName = "";
        mTopicId = 0;
    }

    /**
     * 接收发布的图片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleImageEvent(ImagePublishEvent event) {
        // Switches the post to image mode and drops the video cover; the paths go only to pathList
        // for drafts, not to the strip.
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        isVideo = false;
        mVideoCover = "";
        pathList.addAll(event.getPathList());
    }

    /**
     * 接收发布的视频
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Receives every posted String; only video file paths are added, including "Publish" and
        // "Edit" from this class being ignored. The video is appended without clearing the list.
        if (ObjectUtils.isNotEmpty(event)) {
            if (MediaFileUtil.isVideoFileType(event)) {
                mVideoPath = event;
                mImageList.add(event);
                mImageAdapter.setIsVideo(true);
                mImageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 接收帖子发布的视频信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleVideoEvent(VideoPublishEvent event) {
        // Replaces the whole list with the single video and adopts the event's topic and pet.
        // corpPath takes the pre-crop path so a later re-crop starts from the original file.
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        isVideo = true;
        mImageList.clear();
        mImageList.add(event.getmVideoPath());
        mImageAdapter.setIsVideo(true);
        mImageAdapter.setImages(mImageList);
        mVideoPath = event.getmVideoPath();
        oldVideoPath = event.getOldVideoPath();
        mVideoCover = event.getmVideoCover();
        mTopicId = event.getmTopicId();
        mTopicName = event.getmTopicName();
        petBean = event.getPetBean();
        corpPath = event.getOldVideoPath();
        mImageAdapter.notifyDataSetChanged();
    }

    /**
     * 接收帖子编辑图片返回的新图
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEditImgEvent(EditPublishImgEvent event) {
        // An edited image is appended to the end of the strip.
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        mImageList.add(event.getPath());
        mImageAdapter.notifyDataSetChanged();
    }

    /**
     * 录制视频的状态
     */

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void handleRecorderEvent(RecorderStatusEvent event) {
        // Only the status string is stored; the video item click reads it to block editing while
        // recording.
        if (!ObjectUtils.isEmpty(event)) {
            this.status = event.getStatus();
        }
    }

    /**
     * 接收图片移位图片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerMoveImgEvent(ImageMovePositionEvent event) {
        // Forwards the moved item's position to the adapter once it exists.
        if (!ObjectUtils.isEmpty(event) && !ObjectUtils.isEmpty(mImageAdapter)) {
            mImageAdapter.zoomImg(event.getPosition());
        }
    }
}
