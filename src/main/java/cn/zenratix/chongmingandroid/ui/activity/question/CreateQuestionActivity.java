/*
 * Lets the user compose a question with a title, body, cat or dog channel, optional pet and
 * location, and up to nine images or a single video, starting from scratch, from a saved draft or
 * from a published question being edited. initEnv reads the intent extras and registers on
 * EventBus; setupView then builds the text watchers and the media grid before filling fields from
 * the draft or edit bean, since both fill paths call into the adapter. Media arrive as EventBus
 * events that rewrite mImageList, pathList and the video fields, while pet and location come back
 * through onActivityResult. Publishing passes a server-side sensitive-word check before
 * startQuestion or editQuestion hands a QuestionInfo to the detail screen and finishes; closing
 * offers to store the form as a DraftBox row instead.
 */
package cn.zenratix.chongmingandroid.ui.activity.question;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.BaseApplication;
import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.databinding.ActivityCreateQuestionBinding;
import cn.zenratix.chongmingandroid.event.EditPublishImgEvent;
import cn.zenratix.chongmingandroid.event.ImagePublishEvent;
import cn.zenratix.chongmingandroid.event.RecorderStatusEvent;
import cn.zenratix.chongmingandroid.event.VideoPublishEvent;
import cn.zenratix.chongmingandroid.gen.DraftBoxDao;
import cn.zenratix.chongmingandroid.greendao.DraftBox;
import cn.zenratix.chongmingandroid.model.entity.QuestionEditBean;
import cn.zenratix.chongmingandroid.model.entity.QuestionInfo;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.recoder.VideoCorpActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseActivity;
import cn.zenratix.chongmingandroid.ui.activity.discover.AttachPetActivity;
import cn.zenratix.chongmingandroid.ui.activity.discover.LocationActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.adapter.QuestionImageAdapter;
import cn.zenratix.chongmingandroid.ui.control.PetControl;
import cn.zenratix.chongmingandroid.ui.dialog.GenderDialog;
import cn.zenratix.chongmingandroid.ui.widget.image.CMImagePresenter;
import cn.zenratix.chongmingandroid.ui.widget.image.ImageEditActivity;
import cn.zenratix.chongmingandroid.ui.widget.image.ImagePickerActivity;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.helper.ItemDragHelperCallback;
import cn.zenratix.chongmingandroid.util.ImageUtil;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建提问
 */
public class CreateQuestionActivity extends BaseActivity {

    /**
     * Request code for the pet chooser; onActivityResult matches it together with RESULT_OK.
     */
    private static final int ADD_PET = 200;
    /**
     * Request code for the location chooser, handled in onActivityResult.
     */
    private static final int ADD_ADDRESS = 201;

    /**
     * Set only when editing a published question, and sent only by editQuestion.
     */
    private int mQuestionId;

    /**
     * Zero means no pet. fromDraft shows the pet row only for a nonzero id, and clearing the pet
     * resets it to 0.
     */
    private int mPetId;
    private String mPetAvatar;
    private String mPetName;
    /**
     * Display text for the pet. In edit mode it is built as category plus "-" plus pet name.
     * saveDraft stores pet fields only when this is non-empty.
     */
    private String mPetBreed;

    /**
     * Filled in onTextChanged as a String copy of the title and read back in afterTextChanged. A
     * nested pass started by setText overwrites it with the new text.
     */
    private CharSequence titleWord; //标题
    /**
     * Keeps the CharSequence exactly as onTextChanged passed it. The content watcher compares its
     * length against mContentMaxNum.
     */
    private CharSequence contentWord; //内容

    /**
     * Always 0. It is shown as the count while the title is empty.
     */
    private final int titleNum = 0; //标题有多少字
    private final int contentNum = 0; //内容有多少字

    /**
     * The length checks read these two limits, but the counter labels and toasts write 40 and 2000
     * out literally, so changing a limit here does not change those texts.
     */
    public int mTitleMaxNum = 40;
    public int mContentMaxNum = 2000;


    /**
     * True only while the content box has focus. The content watcher updates the shared counter
     * only then, so text set from code does not overwrite the title's count.
     */
    private boolean isContentFouce;
    /**
     * Cursor range captured after each edit. It tells the watchers where the excess characters sit
     * before the cursor so they can cut them out.
     */
    private int selectionTitleStart;
    private int selectionTitleEnd;
    private int selectionContentStart;
    private int selectionContentEnd;

    /**
     * Glide options that show the default avatar while a pet image loads.
     */
    private RequestOptions options;


    private ActivityCreateQuestionBinding mViewBinding;
    private DraftBoxDao mDraftBoxDao;
    private QuestionImageAdapter questionImageAdapter;

    /**
     * Location coordinates stored next to mAddressName. Clearing the address empties only the name
     * and leaves these values unchanged.
     */
    private double latitude;
    private double longitude;
    private String mAddressName;
    /**
     * Either "CAT" or "DOG". Any value other than "CAT" is displayed as the dog channel.
     */
    private String mSelectorChannel;
    /**
     * Entry mode taken from the intent. "Edit" and "DraftBox" change how the screen saves and
     * publishes.
     */
    private String mFrom;
    private QuestionEditBean mEditBean;

    /**
     * Draft being restored. When mFrom is "DraftBox", both publishing and re-saving delete this
     * row, so a draft is replaced rather than duplicated.
     */
    private DraftBox mDraftBox;
    /**
     * Set once saveDraft has inserted a row. From then on closeUtils finishes without asking
     * again.
     */
    private boolean isSaveDraft = false;
    /**
     * Crop results from the multi-picker, passed to ImageEditActivity as a batch of new images.
     */
    private List<String> mAddImages;
    /**
     * Non-empty while the grid holds a video. It blocks adding images and routes item taps to the
     * video cropper. Deleting any grid item empties it.
     */
    private String mVideoPath;
    private String mVideoCover;
    private boolean isVideo;
    /**
     * Set true by the add-image button and false by tapping an existing item. The media event
     * handlers append when it is true and replace the grid when it is false.
     */
    private boolean isAdd;
    /**
     * Path handed to VideoCorpActivity when the video tile is tapped.
     */
    private String corpPath;
    /**
     * Video path that saveDraft stores in the draft's video field. It comes from the intent, from
     * a restored draft or from a video event.
     */
    private String oldVideoPath;

    /**
     * Media paths shown in the grid; a video takes a single entry. It is reassigned only in
     * initEnv, before initRecycler gives it to the adapter. Later code only changes its contents
     * and then calls notifyDataSetChanged.
     */
    private List<String> mImageList = new ArrayList<>();
    private List<String> pathList = new ArrayList<>();
    /**
     * The value "recorder" stops jump2VideoEditorActivity from opening the cropper. It comes from
     * the intent or from a RecorderStatusEvent.
     */
    private String status;
    /**
     * Copies of the edit bean's already uploaded videos, sent back by editQuestion. Deleting any
     * grid item empties this list.
     */
    private final List<QuestionInfo.UploadedVideoBean> uploadedVideoBeans = new ArrayList<>();

    /**
     * Trimmed title and content captured when publish is tapped. setSensitiveWords and the two
     * publish methods read these fields rather than the text boxes.
     */
    private String mTitle;
    private String mContent;

    @Override
    protected void setupContentView() {
        // View binding supplies every view reference used below, so it must be inflated before
        // setupView runs.
        mViewBinding = ActivityCreateQuestionBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Registration lets the @Subscribe handlers receive media and recorder events. onDestroy
        // removes it.
        EventBus.getDefault().register(this);
        mDraftBoxDao = BaseApplication.getDaoSession().getDraftBoxDao();
        mImageList = new ArrayList<>();
        mAddImages = new ArrayList<>();

        mDraftBox = (DraftBox) getIntent().getSerializableExtra("DraftBox");
        mFrom = getIntent().getStringExtra("From");
        isVideo = getIntent().getBooleanExtra("isVideo", false);
        mEditBean = (QuestionEditBean) getIntent().getSerializableExtra("EditBean");
        status = getIntent().getStringExtra("status");
        oldVideoPath = getIntent().getStringExtra("oldVideoPath");

        // The picked image paths and upload paths from the intent replace the empty lists only
        // when present. This happens before initRecycler hands mImageList to the adapter.
        if (ObjectUtils.isNotEmpty(getIntent().getStringArrayListExtra("ImagePath"))) {
            mImageList = getIntent().getStringArrayListExtra("ImagePath");
        }
        if (ObjectUtils.isNotEmpty(getIntent().getStringArrayListExtra("pathList"))) {
            pathList = getIntent().getStringArrayListExtra("pathList");
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setupView() {
        options = new RequestOptions();
        options.placeholder(R.drawable.ic_default_avatar);
        // The watchers and the adapter must exist before the draft or edit branches below call
        // setText, setIsVideo and notifyDataSetChanged.
        initEditText();
        initRecycler();

        if (mDraftBox != null) {
            //从草稿箱跳转过来
            fromDraft();
        } else {
            // For a new question the channel falls back to the last stored "channel" preference,
            // and to "CAT" when none is stored.
            mSelectorChannel = (String) SPUtils.get(mContext, "channel", "CAT");
            if (mSelectorChannel.equals("CAT")) {
                mViewBinding.ivChannel.setBackgroundResource(R.drawable.ic_channel_cat);
                mViewBinding.tvChannel.setText("喵星人");
            } else {
                mViewBinding.ivChannel.setBackgroundResource(R.drawable.ic_channel_dog);
                mViewBinding.tvChannel.setText("汪星人");
            }
        }
        // Edit mode runs after the draft branch, and its channel and fields take precedence.
        if ("Edit".equals(mFrom) && mEditBean != null) {
            mQuestionId = mEditBean.getQuestionId();
            mSelectorChannel = mEditBean.getChannel();
            if (mSelectorChannel.equals("CAT")) {
                mViewBinding.ivChannel.setBackgroundResource(R.drawable.ic_channel_cat);
                mViewBinding.tvChannel.setText("喵星人");
            } else {
                mViewBinding.ivChannel.setBackgroundResource(R.drawable.ic_channel_dog);
                mViewBinding.tvChannel.setText("汪星人");
            }
            mViewBinding.edtQuestionTitle.setText(mEditBean.getTitle());
            // Moves the cursor to the end. setText here also runs the title watcher, which appends
            // "?" when the title does not already end with one.
            mViewBinding.edtQuestionTitle.setSelection(mEditBean.getTitle().length());
            mViewBinding.edtContent.setText(mEditBean.getContent());
            mPetId = mEditBean.getPetId();
            mPetAvatar = mEditBean.getPetImgUrl();
            // Combines category and pet name, so a category "Cat" and name "Mimi" give "Cat-Mimi".
            // The pet row is shown only when a category name exists.
            mPetBreed = mEditBean.getPetCategoryName() + "-" + mEditBean.getPetName();
            if (ObjectUtils.isNotEmpty(mEditBean.getPetCategoryName())) {
                mViewBinding.rlAddPet.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(mPetAvatar).apply(options).into(mViewBinding.civPetAvatar);
                mViewBinding.tvPetBreed.setText(mPetBreed);
            } else {
                mViewBinding.rlAddPet.setVisibility(View.GONE);
            }
            if (ObjectUtils.isNotEmpty(mEditBean.getAddress())) {
                mAddressName = mEditBean.getAddress();
                latitude = mEditBean.getLatitude();
                longitude = mEditBean.getLongitude();
                mViewBinding.rlAddAddress.setVisibility(View.VISIBLE);
                mViewBinding.tvAddressName.setText(mEditBean.getAddress());
            } else {
                // Without an address only the name text is hidden, and the address row keeps
                // whatever visibility the layout gave it.
                mViewBinding.tvAddressName.setVisibility(View.GONE);
            }
            // A question with uploaded videos is shown as one video tile. Its thumbnail is the
            // first entry of the image path list, so that list must then be non-empty.
            if (mEditBean.getUploadedVideoBeans() != null &&
                    mEditBean.getUploadedVideoBeans().size() > 0) {
                mVideoPath = mEditBean.getVideoPath();
                for (int i = 0; i < mEditBean.getUploadedVideoBeans().size(); i++) {
                    QuestionInfo.UploadedVideoBean uploadedVideoBean = new QuestionInfo.UploadedVideoBean();
                    uploadedVideoBean.setId(mEditBean.getUploadedVideoBeans().get(i).getId());
                    uploadedVideoBean.setCoverUrl(mEditBean.getUploadedVideoBeans().get(i).getCoverUrl());
                    uploadedVideoBean.setUrl(mEditBean.getUploadedVideoBeans().get(i).getUrl());
                    uploadedVideoBean.setWidth(mEditBean.getUploadedVideoBeans().get(i).getWidth());
                    uploadedVideoBean.setHeight(mEditBean.getUploadedVideoBeans().get(i).getHeight());
                    uploadedVideoBeans.add(uploadedVideoBean);
                }
                questionImageAdapter.setIsVideo(true);
                isVideo = true;
                mImageList.add(mEditBean.getImagePath().get(0));
                questionImageAdapter.notifyDataSetChanged();
                // Returning here also skips registering the keyboard listener below, so ivEdit is
                // not rotated on keyboard changes when editing a video question.
                return;
            } else {
                // Clears any paths that came in through the intent, so the grid shows only the
                // question's existing images, in their original order.
                mImageList.clear();
                if (mEditBean.getImagePath() != null && mEditBean.getImagePath().size() > 0) {
                    for (int i = 0; i < mEditBean.getImagePath().size(); i++) {
                        // Each remote image is put in the grid and also downloaded and saved to
                        // the system gallery.
                        mImageList.add(mEditBean.getImagePath().get(i));
                        Glide.with(mContext)
                                .asBitmap().load(mEditBean.getImagePath().get(i))
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        ImageUtil.saveToSystemGallery(mContext, resource);
                                    }
                                });
                    }
                    // A single refresh after the loop. The gallery downloads finish later on their
                    // own and do not touch the grid.
                    questionImageAdapter.notifyDataSetChanged();
                }
            }
        }
        // The edit arrow points one way (rotation 0) while the keyboard is shown and is flipped to
        // 180 while it is hidden.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mViewBinding.ivEdit.setRotation(0);
            }

            @Override
            public void keyBoardHide(int height) {
                mViewBinding.ivEdit.setRotation(180);

            }
        });
    }

    private void initEditText() {
        mViewBinding.edtQuestionTitle.setFocusable(true);
        mViewBinding.edtQuestionTitle.setFocusableInTouchMode(true);
        // Focuses the title and forces the soft keyboard open, so the screen starts ready for
        // typing the question.
        mViewBinding.edtQuestionTitle.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // tvContentCount is one counter shared by both text boxes. Each box's focus listener
        // points it at that box's length and limit.
        mViewBinding.tvContentCount.setVisibility(View.VISIBLE);
        if (ObjectUtils.isNotEmpty(mViewBinding.edtQuestionTitle.getText().toString())) {
            mViewBinding.tvContentCount.setText(mViewBinding.edtQuestionTitle.getText().length() + "/" + 40);
        } else {
            mViewBinding.tvContentCount.setText(titleNum + "/" + 40);
        }
        mViewBinding.edtQuestionTitle.setOnFocusChangeListener((view, b) -> {
            if (b) {
                // Hides the bottom bar (add image, pet, address) while the title is focused;
                // focusing the content box shows it again.
                mViewBinding.rlBottomBar.setVisibility(View.GONE);
                mViewBinding.tvContentCount.setVisibility(View.VISIBLE);
                if (ObjectUtils.isNotEmpty(mViewBinding.edtQuestionTitle.getText().toString())) {
                    mViewBinding.tvContentCount.setText(mViewBinding.edtQuestionTitle.getText().length() + "/" + 40);
                } else {
                    mViewBinding.tvContentCount.setText(titleNum + "/" + 40);
                }

            }
        });
        mViewBinding.edtContent.setOnFocusChangeListener((view, b) -> {
            if (b) {
                mViewBinding.rlBottomBar.setVisibility(View.VISIBLE);
                mViewBinding.tvContentCount.setVisibility(View.VISIBLE);
                isContentFouce = true;
                if (ObjectUtils.isNotEmpty(mViewBinding.edtContent.getText().toString())) {
                    mViewBinding.tvContentCount.setVisibility(View.VISIBLE);
                    mViewBinding.tvContentCount.setText(mViewBinding.edtContent.getText().length() + "/" + 2000);
                } else {
                    mViewBinding.tvContentCount.setText(contentNum + "/" + 2000);
                }

            } else {
                isContentFouce = false;
            }
        });
        mViewBinding.edtQuestionTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                titleWord = s.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int number = 0;
                number = number + editable.length();
                mViewBinding.tvContentCount.setVisibility(View.VISIBLE);
                // Shows the new length, for example "12/40", and then records the cursor range for
                // the trimming below.
                mViewBinding.tvContentCount.setText(MessageFormat.format("{0}/40", number));
                selectionTitleStart = mViewBinding.edtQuestionTitle.getSelectionStart();
                selectionTitleEnd = mViewBinding.edtQuestionTitle.getSelectionEnd();

                // 标题末尾自动补上问号
                if (titleWord.length() > 0) {
                    String s = titleWord.toString();
                    if (s.endsWith("?")) {
                        // A user edit leaves the cursor after the inserted text, so the excess
                        // just before it is removed. The nested pass from setText below starts
                        // with the cursor at 0 and is left to the outer pass.
                        int excess = titleWord.length() - mTitleMaxNum;
                        if (excess > 0 && selectionTitleStart >= excess) {
                            editable.delete(selectionTitleStart - excess, selectionTitleEnd);
                            showToast("最多输入40个字");
                        }
                        return;
                    }
                    // Setting the text here fires this watcher again. On that nested pass the
                    // title already ends in "?", so it returns at once, which is what stops the
                    // recursion. The capacity check below is therefore reached only on the pass
                    // that appended the "?". A title that already ends in "?" is trimmed above.
                    mViewBinding.edtQuestionTitle.setText(MessageFormat.format("{0}?", editable));
                    mViewBinding.edtQuestionTitle.setSelection(s.length());//新光标到位
                }
                // Reached for an empty title or after "?" was just appended. If the title is over
                // the limit, the single character before the cursor position captured above is
                // removed, and setText runs the watcher again on the shorter text.
                if (titleWord.length() > mTitleMaxNum) {
                    editable.delete(selectionTitleStart - 1, selectionTitleEnd);

                    mViewBinding.edtQuestionTitle.setText(editable);
                    showToast("最多输入40个字");
                }
            }
        });
        mViewBinding.edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                contentWord = s;

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int number = 0;
                number = number + editable.length();
                if (isContentFouce) {
                    mViewBinding.tvContentCount.setVisibility(View.VISIBLE);
                    mViewBinding.tvContentCount.setText(MessageFormat.format("{0}/2000", number));
                }

                selectionContentStart = mViewBinding.edtContent.getSelectionStart();
                selectionContentEnd = mViewBinding.edtContent.getSelectionEnd();
                // Example: with 2000 characters already present, pasting 5 so that the cursor ends
                // at 1505 gives a length of 2005. The delete covers 1500 to 1505 and removes
                // exactly the pasted characters.
                if (contentWord.length() > mContentMaxNum) {
                    // Trims the excess characters before the cursor once the content passes
                    // mContentMaxNum. setText then re-runs this watcher with the shortened text.
                    editable.delete(selectionContentStart - (contentWord.length() - mContentMaxNum), selectionContentEnd);
                    mViewBinding.edtContent.setText(editable);
                    showToast("最多输入2000个字");
                }
            }
        });
    }

    private void initRecycler() {
        // Four-column grid with 6-unit gaps. A long press starts a drag so the user can reorder
        // tiles.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mViewBinding.recyclerImage.setLayoutManager(gridLayoutManager);
        mViewBinding.recyclerImage.addItemDecoration(new SpaceItemDecoration(6, 6));

        ItemDragHelperCallback callback = new ItemDragHelperCallback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }
        };
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(mViewBinding.recyclerImage);

        // The adapter starts in video mode when the intent said so. The draft and edit paths can
        // switch it to video mode later through setIsVideo.
        questionImageAdapter = new QuestionImageAdapter(mContext, mImageList, isVideo);
        mViewBinding.recyclerImage.setAdapter(questionImageAdapter);

        questionImageAdapter.setDeleteImageListener(position -> {
            // Deleting any tile ends video mode for publishing: the video path and the uploaded
            // video list are both emptied, even when the deleted tile was an image.
            if (ObjectUtils.isNotEmpty(mVideoPath)) {
                mVideoPath = "";
            }
            mImageList.remove(position);
            uploadedVideoBeans.clear();
            questionImageAdapter.notifyDataSetChanged();
        });
        questionImageAdapter.setItemClickListener(position -> {
            // In edit mode a video cannot be changed. Otherwise a video tile opens the cropper and
            // an image tile opens the image editor at that position.
            if ("Edit".equals(mFrom)) {
                if (ObjectUtils.isNotEmpty(mVideoPath)) {
                    showToast("视频不可再编辑");
                } else {
                    if (mImageList != null && mImageList.size() > 0) {
                        jump2ImageEditActivity(true, position);
                    }
                }
            } else {
                if (ObjectUtils.isNotEmpty(mVideoPath)) {
                    jump2VideoEditorActivity();
                } else {
                    if (mImageList != null && mImageList.size() > 0) {
                        jump2ImageEditActivity(true, position);
                    }
                }
            }
            // Marks the coming editor result as a replacement, so the event handlers clear the
            // grid before adding what comes back.
            isAdd = false;
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through closeUtils, so the draft prompt also appears here and
        // not only for the toolbar back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closeUtils();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_common_back, R.id.tv_save, R.id.tv_publish, R.id.ll_choose_channel,
            R.id.edt_question_title, R.id.edt_content, R.id.iv_add_image,
            R.id.iv_add_pet, R.id.iv_add_address, R.id.iv_clear_pet,
            R.id.iv_clear_address, R.id.iv_edit, R.id.rl_add_pet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                closeUtils();
                break;
            case R.id.tv_save:
                // ClickUtils ignores repeated taps on the same view in quick succession, which
                // prevents saving twice or publishing twice.
                if (ClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                // A video question being edited cannot be stored as a draft, so the user only gets
                // a toast and stays on the screen.
                if (isVideo && "Edit".equals(mFrom)) {
                    showToast("视频不可再编辑");
                } else {
                    saveDraft();
                    finish();
                }
                break;
            case R.id.tv_publish:
                if (ClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                mTitle = mViewBinding.edtQuestionTitle.getText().toString().trim();
                mContent = mViewBinding.edtContent.getText().toString().trim();
                if (NetworkUtils.isNetworkConnected(mContext)) {
                    // Checks after trimming. "  abcd " trims to 4 characters and is rejected,
                    // while a title of 5 or more characters goes on to the sensitive-word check.
                    if (ObjectUtils.isEmpty(mTitle)) {
                        showToast("请写下问题标题哟");
                    } else if (mTitle.length() >= 5) {
                        setSensitiveWords(mTitle);
                    } else {
                        showToast("标题字数不能少于5个字");
                    }
                } else {
                    showToast("网络似乎开小差了");
                }
                break;
            case R.id.ll_choose_channel:
                // Toggles between the two channels and updates the icon and label to match.
                if (mSelectorChannel.equals("CAT")) {
                    mSelectorChannel = "DOG";
                    mViewBinding.ivChannel.setBackgroundResource(R.drawable.ic_channel_dog);
                    mViewBinding.tvChannel.setText("汪星人");
                } else {
                    mSelectorChannel = "CAT";
                    mViewBinding.ivChannel.setBackgroundResource(R.drawable.ic_channel_cat);
                    mViewBinding.tvChannel.setText("喵星人");
                }
                break;
            case R.id.edt_question_title:
                // The counter ends up hidden, and only its text is updated to the title's length.
                mViewBinding.tvContentCount.setVisibility(View.VISIBLE);
                mViewBinding.tvContentCount.setVisibility(View.GONE);
                if (ObjectUtils.isNotEmpty(mViewBinding.edtQuestionTitle.getText().toString())) {
                    mViewBinding.tvContentCount.setText(mViewBinding.edtQuestionTitle.getText().length() + "/" + 40);
                } else {
                    mViewBinding.tvContentCount.setText(titleNum + "/" + 40);
                }
                break;
            case R.id.edt_content:
                // The counter ends up visible and shows the content length out of 2000.
                mViewBinding.tvContentCount.setVisibility(View.GONE);
                mViewBinding.tvContentCount.setVisibility(View.VISIBLE);
                if (ObjectUtils.isNotEmpty(mViewBinding.edtContent.getText().toString())) {
                    mViewBinding.tvContentCount.setText(mViewBinding.edtContent.getText().length() + "/" + 2000);
                } else {
                    mViewBinding.tvContentCount.setText(contentNum + "/" + 2000);
                }
                break;
            case R.id.iv_add_image:
                if (isSoftShowing()) {
                    //收起软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Nine images or one video is the limit. With a video present, or with nine
                // images, no picker opens.
                if (ObjectUtils.isNotEmpty(mVideoPath)) {
                    showToast("回答最多添加9张图片或1个视频");
                    return;
                }
                int size = 0;
                if (mImageList != null) {
                    size = mImageList.size();
                    if (size == 9) {
                        showToast("回答最多添加9张图片或1个视频");
                        return;
                    }
                }
                if (ObjectUtils.isEmpty(mVideoPath)) {
                    // An empty grid opens the app's own picker screen. Otherwise the cropping
                    // picker is limited to the free slots, so 6 existing images allow 3 more JPEG
                    // picks.
                    if (mImageList == null || mImageList.size() == 0) {
                        Intent intent = new Intent(mContext, ImagePickerActivity.class);
                        intent.putExtra("From", "CreateQuestion");
                        startActivity(intent);
                    } else {
                        ImagePicker.withCrop(new CMImagePresenter())
                                .setMaxCount(9 - size)
                                .showCamera(false)
                                .setColumnCount(4)
                                .mimeTypes(MimeType.of(MimeType.JPEG))
                                .assignGapState(false)
                                .setFirstImageItem(null)
                                .setSinglePickWithAutoComplete(false)
                                .pick(this, imageItems -> {
                                    mAddImages.clear();
                                    for (ImageItem imageItem : imageItems) {
                                        // Only picks that have a crop result are kept. The batch
                                        // then goes to ImageEditActivity and comes back through
                                        // the event handlers.
                                        if (imageItem.getCropUrl() != null && imageItem.getCropUrl().length() > 0) {
                                            mAddImages.add(imageItem.getCropUrl());
                                        }
                                    }
                                    jump2ImageEditActivity(false, 0);
                                });
                    }
                }
                // Set before the picker returns, so the media events that follow append to the
                // grid instead of replacing it.
                isAdd = true;
                break;
            case R.id.iv_add_pet:
                if (ClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                if (isSoftShowing()) {
                    //收起软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                Intent intent = new Intent(mContext, AttachPetActivity.class);
                startActivityForResult(intent, ADD_PET);
                break;
            // Resets every pet field, and mPetId to 0, so neither the draft nor the publish call
            // includes a pet.
            case R.id.iv_clear_pet:
                mViewBinding.rlAddPet.setVisibility(View.GONE);
                mPetAvatar = "";
                mPetBreed = "";
                mPetName = "";
                mPetId = 0;
                break;
            case R.id.iv_add_address:
                if (isSoftShowing()) {
                    //收起软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                Intent intentAddress = new Intent(mContext, LocationActivity.class);
                startActivityForResult(intentAddress, ADD_ADDRESS);
                break;
            case R.id.iv_clear_address:
                // Only the address name is cleared; the coordinates stay in place. saveDraft
                // stores coordinates only when a name is present.
                mViewBinding.rlAddAddress.setVisibility(View.GONE);
                mAddressName = "";
                break;
            case R.id.iv_edit:
                // Centers the pivot so the arrow turns in place, then asks the input method to
                // toggle the keyboard.
                mViewBinding.ivEdit.setPivotX(mViewBinding.ivEdit.getWidth() / 2);
                mViewBinding.ivEdit.setPivotY(mViewBinding.ivEdit.getHeight() / 2);

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                // The rotation is chosen from the keyboard state measured right after the toggle
                // request.
                if (isSoftShowing()) {
                    mViewBinding.ivEdit.setRotation(180);
                } else {
                    mViewBinding.ivEdit.setRotation(0);
                }
                break;
            case R.id.rl_add_pet:
                if (ClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                // Loads the attached pet's details by id. Once the listener delivers them, the pet
                // home page opens with its show and edit flags set.
                PetControl control = new PetControl();
                control.getPetInfo(mPetId);
                control.setPetInfoListener(beanHomePage -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET_HOME_PAGE).put("isShow", true).put("isShowEdit", true).put("beanHomePage", beanHomePage).start());
                break;
        }
    }

    private void setSensitiveWords(String title) {
        // The server checks the title and the content together as one two-element list.
        List<String> text = new ArrayList<>();
        text.add(title);
        text.add(mContent);
        ApiFactory.getInstance().getApi(Api.class).setSensitiveWords(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        // Response code "200" means no sensitive words were found. The question
                        // then goes out as an edit or as a new question depending on mFrom.
                        if (simpleBean.getCode().equals("200")) {
                            if ("Edit".equals(mFrom)) {
                                editQuestion(mTitle);
                            } else {
                                startQuestion(mTitle);
                            }
                        } else {
                            showToast("包含敏感词，请修改");
                            hideLoading();
                        }
                    }

                    // Network or server failures end here silently, so the user gets no message
                    // and the screen stays open.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void closeUtils() {

        String title = mViewBinding.edtQuestionTitle.getText().toString().trim();
        String content = mViewBinding.edtContent.getText().toString().trim();
        // With both boxes empty after trimming, the screen closes with no prompt, even when media
        // or a pet were attached.
        if (ObjectUtils.isEmpty(title) &&
                ObjectUtils.isEmpty(content)) {
            finish();
        } else {
            if (isSoftShowing()) {
                //收起软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
            if (isSaveDraft) {
                finish();
            } else {
                // Asks whether to keep a draft. The listener gets "first" for saving and "second"
                // for discarding, and the dialog cannot be dismissed by tapping outside it.
                GenderDialog.newInstance("是否保存为草稿", "保存草稿", "不保存草稿")
                        .setGenderListener(choice -> {
                            if (ObjectUtils.isNotEmpty(choice)) {
                                if (choice.equals("first")) {
                                    if (isVideo && "Edit".equals(mFrom)) {
                                        showToast("视频不可再编辑");
                                    } else {
                                        saveDraft();
                                        finish();
                                    }
                                } else if (choice.equals("second")) {
                                    finish();
                                }
                            }
                        })
                        .setShowBottom(true)
                        .setOutCancel(false)
                        .show(getSupportFragmentManager());
            }
        }
    }

    /**
     * 发布问题
     */
    private void startQuestion(String title) {
        // Publishing from a draft deletes that draft row first and posts "Publish" on the bus.
        if (ObjectUtils.isNotEmpty(mFrom)) {
            if (mFrom.equals("DraftBox")) {
                mDraftBoxDao.delete(mDraftBox);
                EventBus.getDefault().post("Publish");
            }
        }
        QuestionInfo info = new QuestionInfo();
        info.setChannel(mSelectorChannel);
        info.setTitle(title);
        // The content goes through StringUtils.delBlank4OneLine before sending; the title is sent
        // as trimmed at publish time.
        info.setContent(StringUtils.delBlank4OneLine(mContent));

        info.setPetId(mPetId);
        info.setPetName(mPetName);
        info.setPetCategoryName(mPetBreed);
        info.setPetImgUrl(mPetAvatar);

        info.setAddressName(mAddressName);
        info.setLatitude(latitude);
        info.setLongitude(longitude);
        // Sends the grid paths, the video cover and the upload paths. The detail screen, opened
        // with Type "Create", does the publishing.
        info.setMediaList(mImageList);
        info.setCoverPath(mVideoCover);
        info.setPathList(pathList);

        //跳转新问题详情页面后关闭当前页
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                .put("QuestionInfo", info)
                .put("Type", "Create")
                .put("isShowAuth", true)
                .start();
        finish();
    }

    /**
     * Unlike startQuestion, this sends the question id, the video flag and the already uploaded
     * videos, and the only pet value it sends is the id. It does not touch the draft table.
     */
    private void editQuestion(String title) {
        QuestionInfo info = new QuestionInfo();
        info.setQuestionId(mQuestionId);
        info.setChannel(mSelectorChannel);
        info.setTitle(title);
        info.setContent(StringUtils.delBlank4OneLine(mContent));

        info.setPetId(mPetId);

        info.setAddressName(mAddressName);
        info.setLatitude(latitude);
        info.setLongitude(longitude);
        info.setMediaList(mImageList);
        info.setVideo(isVideo);
        info.setUploadedVideoBeans(uploadedVideoBeans);

        //跳转新问题详情页面后关闭当前页
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                .put("QuestionInfo", info)
                .put("Type", "Edit")
                .start();
        finish();
    }

    private void saveDraft() {
        // Every call inserts a new row stamped with the current time and typed "QUESTION". Empty
        // title and content are stored as empty strings.
        DraftBox draftBox = new DraftBox();
        draftBox.setChannel(mSelectorChannel);
        draftBox.setTime(System.currentTimeMillis());
        draftBox.setType("QUESTION");

        String title = mViewBinding.edtQuestionTitle.getText().toString().trim();
        if (ObjectUtils.isEmpty(title)) {
            draftBox.setTitle("");
        } else {
            draftBox.setTitle(title);
        }

        String content = mViewBinding.edtContent.getText().toString().trim();
        if (ObjectUtils.isNotEmpty(content)) {
            draftBox.setContent(content);
        } else {
            draftBox.setContent("");
        }

        // Pet fields are stored only when a breed text exists. Breed "Cat" with name "Mimi" is
        // stored as "Cat-Mimi"; without a name the breed alone is stored.
        if (ObjectUtils.isNotEmpty(mPetBreed)) {
            draftBox.setPetId(String.valueOf(mPetId));
            if (ObjectUtils.isEmpty(mPetName)) {
                draftBox.setPetName(mPetBreed);
            } else {
                draftBox.setPetName(mPetBreed + "-" + mPetName);
            }

            if (ObjectUtils.isNotEmpty(mPetAvatar)) {
                draftBox.setPetAvatar(mPetAvatar);
            }
        }

        if (ObjectUtils.isNotEmpty(mAddressName)) {
            draftBox.setAddress(mAddressName);
            draftBox.setLatitude(latitude);
            draftBox.setLongitude(longitude);
        }

        // Grid paths and upload paths are stored only when the grid is not empty. A video is
        // stored through oldVideoPath.
        if (mImageList != null && mImageList.size() != 0) {
            draftBox.setImgPaths(mImageList);
            draftBox.setPathList(pathList);
        }
        if (isVideo) {
            draftBox.setVideoPath(oldVideoPath);
        }

        // The new row is inserted before the old draft is deleted, so a failed delete cannot lose
        // the user's content.
        mDraftBoxDao.insert(draftBox);
        showToast("草稿保存成功");
        isSaveDraft = true;
        if (ObjectUtils.isNotEmpty(mFrom)) {
            if (mFrom.equals("DraftBox")) {
                mDraftBoxDao.delete(mDraftBox);
                EventBus.getDefault().post("Edit");
            }
        }

    }

    /**
     * 从草稿箱跳转过来
     */
    private void fromDraft() {
        // Restores the channel first, then the title and content. Setting the title runs the title
        // watcher, which appends "?" when the stored title does not end with one.
        mSelectorChannel = mDraftBox.getChannel();
        if (mSelectorChannel.equals("CAT")) {
            mViewBinding.ivChannel.setBackgroundResource(R.drawable.ic_channel_cat);
            mViewBinding.tvChannel.setText("喵星人");
        } else {
            mViewBinding.ivChannel.setBackgroundResource(R.drawable.ic_channel_dog);
            mViewBinding.tvChannel.setText("汪星人");
        }

        mTitle = mDraftBox.getTitle();
        mViewBinding.edtQuestionTitle.setText(mTitle);

        mContent = mDraftBox.getContent();
        mViewBinding.edtContent.setText(mContent);

        mImageList.clear();
        if (mDraftBox.getImgPaths() != null && mDraftBox.getImgPaths().size() > 0) {
            if (ObjectUtils.isNotEmpty(mDraftBox.getImgPaths().get(0))) {
                // The first path alone decides video mode. The cropper path is taken from the
                // draft's stored video path.
                if (MediaFileUtil.isVideoFileType(mDraftBox.getImgPaths().get(0))) {
                    mVideoPath = mDraftBox.getImgPaths().get(0);
                    isVideo = true;
                    oldVideoPath = mDraftBox.getVideoPath();
                    corpPath = oldVideoPath;
                    questionImageAdapter.setIsVideo(true);
                }
            }
            // Skips empty entries, so only real paths reach the grid.
            for (int index = 0; index < mDraftBox.getImgPaths().size(); index++) {
                if (ObjectUtils.isNotEmpty(mDraftBox.getImgPaths().get(index))) {
                    mImageList.add(mDraftBox.getImgPaths().get(index));
                }
            }
            questionImageAdapter.notifyDataSetChanged();
        }

        if (ObjectUtils.isNotEmpty(mDraftBox.getAddress())) {
            mViewBinding.rlAddAddress.setVisibility(View.VISIBLE);
            mViewBinding.tvAddressName.setText(mDraftBox.getAddress());
            mAddressName = mDraftBox.getAddress();
            latitude = mDraftBox.getLatitude();
            longitude = mDraftBox.getLongitude();
        } else {
            // Without an address only the name text is hidden. The coordinates keep their
            // defaults.
            mViewBinding.tvAddressName.setVisibility(View.GONE);
        }

        if (ObjectUtils.isNotEmpty(mDraftBox.getPetId())) {
            // The pet id is stored as a string. An empty value leaves mPetId at 0, which hides the
            // pet row below.
            mPetId = Integer.parseInt(mDraftBox.getPetId());
        }
        mPetAvatar = mDraftBox.getPetAvatar();
        // The stored name already has the "category-name" form, and mPetName stays null. Saving
        // again therefore stores the same string without adding another suffix.
        mPetBreed = mDraftBox.getPetName();

        if (mPetId != 0) {
            mViewBinding.rlAddPet.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mPetAvatar).apply(options).into(mViewBinding.civPetAvatar);
            mViewBinding.tvPetBreed.setText(mPetBreed);
        } else {
            mViewBinding.rlAddPet.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pet chooser returns either status "clear", which removes the pet, or the pet's
        // avatar, name, breed and id.
        if (requestCode == ADD_PET && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String status = bundle.getString("status");
            String categoryName = bundle.getString("categoryName");
            if (ObjectUtils.isNotEmpty(status) && status.equals("clear")) {
                mPetAvatar = "";
                mPetName = "";
                mPetBreed = "";
                mPetId = 0;
                mViewBinding.tvPetBreed.setText("关联宠物");
                Glide.with(mContext).load(mPetAvatar).apply(options).into(mViewBinding.civPetAvatar);
                mViewBinding.rlAddPet.setVisibility(View.GONE);
                return;
            } else {
                mViewBinding.rlAddPet.setVisibility(View.VISIBLE);
                mPetAvatar = bundle.getString("PetAvatar");
                mPetName = bundle.getString("PetName");
                mPetBreed = bundle.getString("PetBreed");
                mPetId = bundle.getInt("PetId");

                Glide.with(mContext).load(mPetAvatar).apply(options).into(mViewBinding.civPetAvatar);
                // Shows "category-name" when both are present and the breed alone when the name is
                // missing. Without a category the label keeps its previous text.
                if (ObjectUtils.isNotEmpty(categoryName)) {
                    if (ObjectUtils.isNotEmpty(mPetName)) {
                        mViewBinding.tvPetBreed.setText(MessageFormat.format("{0}-{1}", categoryName, mPetName));
                    } else {
                        mViewBinding.tvPetBreed.setText(mPetBreed);
                    }
                }
            }
        }
        if (requestCode == ADD_ADDRESS && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            mAddressName = bundle.getString("AddressName");
            latitude = bundle.getDouble("latitude");
            longitude = bundle.getDouble("longitude");
            // An empty place name hides the whole address row, while the coordinates just read are
            // kept.
            if (ObjectUtils.isNotEmpty(mAddressName)) {
                mViewBinding.rlAddAddress.setVisibility(View.VISIBLE);
                mViewBinding.tvAddressName.setVisibility(View.VISIBLE);
                mViewBinding.tvAddressName.setText(mAddressName);
            } else {
                mViewBinding.rlAddAddress.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Receives image path lists posted on the default bus. Every such list turns off video mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(List<String> event) {
        isVideo = false;
        // Replaces the grid unless the list comes from the add button. With isAdd true, 3 existing
        // images and 2 incoming ones give 5.
        if (!isAdd && !mImageList.isEmpty()) {
            mImageList.clear();
        }
        for (int i = 0; i < event.size(); i++) {
            // Only paths that ImageUtil recognizes as image files are added; other paths are
            // dropped.
            if (ImageUtil.isImageFile(event.get(i))) {
                mImageList.add(event.get(i));
                questionImageAdapter.setIsVideo(false);
            }
        }
        questionImageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initEnv, so the bus stops delivering events to a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }



    /**
     * Treats the keyboard as open when the visible area ends above two thirds of the window. For a
     * 1920-pixel window the threshold is 1280, so a visible bottom of 1100 counts as open.
     */
    private boolean isSoftShowing() {
        //获取屏幕的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取当前界面可视部分
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int visibleBottom = rect.bottom;
        //若不可视区域高度大于1/3屏幕高度时，即认为软键盘开启
        return screenHeight * 2 / 3 > visibleBottom;
    }

    private void jump2ImageEditActivity(boolean isImageList, int position) {
        Intent intent = new Intent(mContext, ImageEditActivity.class);
        intent.putExtra("From", "CreateQuestion");
        // Editing existing tiles sends the whole grid and the tapped position. Adding sends only
        // the new batch from the picker.
        if (isImageList) {
            intent.putExtra("position", position);
            intent.putExtra("ImagePath", (Serializable) mImageList);
        } else {
            intent.putExtra("ImagePath", (Serializable) mAddImages);
        }
        startActivity(intent);
    }

    private void jump2VideoEditorActivity() {
        // While the recorder reports "recorder", tapping the video tile does nothing.
        if (ObjectUtils.isNotEmpty(status) && status.equals("recorder")) {
            return;
        }
        Intent intent = new Intent(mContext, VideoCorpActivity.class);//跳转浏览视频
        intent.putExtra("From", "CreateQuestion");
        intent.putExtra("VideoPath", corpPath);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleImgEvent(ImagePublishEvent event) {
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        // Replaces the upload path list with the one carried by the event.
        pathList = event.getPathList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlerVideoEvent(VideoPublishEvent event) {
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        isVideo = true;
        // A video from an item tap replaces the grid and the upload paths. The original video path
        // is then appended to the upload paths.
        if (!isAdd) {
            if (ObjectUtils.isNotEmpty(mImageList)) {
                mImageList.clear();
                pathList.clear();
            }
        }
        mVideoPath = event.getmVideoPath();
        mVideoCover = event.getmVideoCover();
        oldVideoPath = event.getOldVideoPath();
        pathList.add(oldVideoPath);

        corpPath = event.getOldVideoPath();
        if (ObjectUtils.isNotEmpty(event.getmVideoPath())) {
            // Only a path recognized as a video file is added as a tile. The video fields above
            // are updated either way.
            if (MediaFileUtil.isVideoFileType(event.getmVideoPath())) {
                mImageList.add(event.getmVideoPath());
                questionImageAdapter.notifyDataSetChanged();
                questionImageAdapter.setIsVideo(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEditImgEvent(EditPublishImgEvent event) {
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        // Adds one edited image to the end of the grid without checking the nine-item limit.
        mImageList.add(event.getPath());
        questionImageAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRecorderEvent(RecorderStatusEvent event) {
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        // Stores the latest recorder status, which jump2VideoEditorActivity checks.
        status = event.getStatus();
    }
}
