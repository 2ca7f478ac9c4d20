/*
 * Collects feedback text and up to three JPEG pictures and submits them. Text edits keep content
 * in sync, capped at 2000 characters. The footer's add button opens ImagePicker and appends the
 * chosen crop paths to imageList, which the horizontal adapter renders and from which tapped items
 * can be deleted. On submit, a missing stored phone diverts to MainHelper.bindPhone. Otherwise,
 * with no pictures reqData posts the text alone; with pictures, uploadImages sends each file to
 * OSS, measures it, and posts once every upload has reported success. The screen finishes after
 * any response reaches onNext, and shows the success toast only for code "200".
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.CMConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityMineTicklingBinding;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.ImageUrlBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleMessageBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.NoTitleSingleChoiceDialog;
import cn.zenratix.chongmingandroid.ui.widget.image.CMImagePresenter;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.OssUtil;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.listener.SoftKeyBoardListener;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineTicklingActivity extends BaseSwipeBackActivity {

    private ActivityMineTicklingBinding mViewBinding;
    /**
     * Latest text from the input, written by the text watcher and read by commit and reqData; it
     * stays null until the user types.
     */
    private String content;
    /**
     * Local file paths of the chosen pictures, in display order. The adapter count, the picker's
     * remaining limit, the upload loop and the delete dialog all read or change this list.
     */
    final List<String> imageList = new ArrayList<>();

    /**
     * Scratch list for a single pick result; it is cleared on each pick before its paths are
     * appended to imageList.
     */
    private final List<String> mImageList = new ArrayList<>();
    /**
     * Collects the remote URL of each successful upload.
     */
    final List<String> mUploadImages = new ArrayList<>();
    /**
     * Upload results (URL, width, height) in the order uploads finish, not the order of imageList.
     * uploadImages uses it as both the lock and the completion counter.
     */
    final List<ImageUrlBean> mImageUrls = new ArrayList<>();
    private BaseListAdapter pictureAdapter;
    /**
     * Add button in the adapter footer; it is hidden when imageList holds 3 paths.
     */
    private ImageView addImage;
    /**
     * Read once from SPUtils in initEnv. mUserID forms part of each upload path, and an empty
     * mPhone blocks submitting.
     */
    private int mUserID;
    private String mPhone;


    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMineTicklingBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("我要反馈");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Defaults of 0 and an empty string apply when nothing is stored, so a user without a
        // stored phone is sent to phone binding on submit.
        mUserID = (int) SPUtils.get(this, "userId", 0);
        mPhone = (String) SPUtils.get(this, "cellphone", "");
    }

    @Override
    protected void setupView() {
        // The picture list and keyboard listener are built before the text watcher is attached.
        initView();
        addEtListener();
    }

    private void initView() {
        initRvTickling();
        initKeyBoard();
    }

    private void addEtListener() {
        mViewBinding.etTicking.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change is copied into content first, so content also holds text that is
                // then cut back below.
                content = s.toString();
                // Example: pasting up to 2005 trimmed characters sets the text to the first 2000
                // characters and puts the caret at the end. That setText re-enters this watcher
                // with 2000 characters, which passes the check.
                if (s.toString().trim().length() > 2000) {
                    mViewBinding.etTicking.setText(s.toString().substring(0, 2000));
                    mViewBinding.etTicking.setSelection(2000);
                    showToast("您最多只可输入2000字");
                    content = s.toString().substring(0, 2000);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Registers the soft keyboard listener again after every edit.
                initKeyBoard();
            }
        });
    }

    @OnClick({R.id.tvCommit, R.id.ibNavigation})
    public void onViewClicked(View view) {
        // When ClickUtils.triggerFastClick returns true for this view id, the click is dropped.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ibNavigation:
                finish();
                break;
            case R.id.tvCommit:
                // A submit without a stored phone number goes to MainHelper.bindPhone instead of
                // commit, and the text and pictures stay as they are.
                if (ObjectUtils.isEmpty(mPhone)) {
                    MainHelper.bindPhone(this, false);
                    return;
                }
                commit();
                break;
        }

    }

    private void initRvTickling() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Pictures sit in one sideways-scrolling row; the list is marked fixed-size and does not
        // pass nested scrolls on to its parent.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.rvImg.setLayoutManager(linearLayoutManager);
        mViewBinding.rvImg.addItemDecoration(new SpaceItemDecoration(0, 1));
        mViewBinding.rvImg.setHasFixedSize(true);
        mViewBinding.rvImg.setNestedScrollingEnabled(false);
        // The item count comes straight from imageList, so a refresh only needs imageList to
        // change and then notifyDataSetChanged.
        pictureAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return imageList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_add_picutre, null);
                return new PictureViewHolder(view);
            }
        };
        mViewBinding.rvImg.setAdapter(pictureAdapter);
        // The add button is a footer view appended after the pictures, so it follows the last
        // picture.
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.footer_add_image, null);
        pictureAdapter.addFooterView(view);
        initFooter(view);
    }

    private void initFooter(View view) {
        addImage = view.findViewById(R.id.iv_add_image);
        addImage.setOnClickListener(view1 -> {
            // Asks the picker for only the remaining slots. For example, with 1 picture already
            // chosen, setMaxCount gets 2.
            int imageCount = imageList.size();
            ImagePicker.withCrop(new CMImagePresenter())
                    .setMaxCount(3 - imageCount)
                    .showCamera(false)
                    .setColumnCount(4)
                    .mimeTypes(MimeType.of(MimeType.JPEG))
                    .assignGapState(false)
                    .setFirstImageItem(null)
                    .setSinglePickWithAutoComplete(false)
                    .pick(this,
                            new OnImagePickCompleteListener() {
                                @Override
                                public void onImagePickComplete(ArrayList<ImageItem> items) {
                                    // Only non-empty crop paths are kept; picked items without a
                                    // crop path are dropped.
                                    mImageList.clear();
                                    for (ImageItem item : items) {
                                        if (item.getCropUrl() != null && item.getCropUrl().length() > 0) {
                                            mImageList.add(item.getCropUrl());
                                        }

                                    }
                                    // New paths are appended after earlier ones, so a second pick
                                    // adds to the earlier pictures instead of replacing them.
                                    imageList.addAll(mImageList);
                                    // With 3 paths the add button hides; any other count shows it.
                                    if (imageList.size() == 3) {
                                        addImage.setVisibility(View.GONE);
                                    } else {
                                        addImage.setVisibility(View.VISIBLE);
                                    }
                                    pictureAdapter.notifyDataSetChanged();
                                }
                            });
        });
    }

    /**
     * Starts every upload from one background thread, one OssUtil.uploadFile call per path in
     * imageList. mImageUrls is cleared first so completion counting starts from zero. Completion
     * is judged against imageList.size(), so imageList must not change while uploads run.
     */
    private void uploadImages() {
        mImageUrls.clear();
        new Thread(() -> {
            for (int i = 0; i < imageList.size(); i++) {
                final int finalI = i;
                // Example: for user 42 the remote path is the configured prefix followed by
                // "42/report/", a random name and ".jpg".
                String pathPrefix = CMConfig.getInstance().getPath() + mUserID + "/report/";
                String fileName = MainHelper.generateRandom() + ".jpg";
                String fullPath = pathPrefix + fileName;

                OssUtil.uploadFile(mContext, fullPath, imageList.get(i), new OssUtil.OssUploadListener() {
                    @Override
                    public void onUploadSuccess(String url) {
                        LogUtils.d("第" + (finalI + 1) + "张上传成功 = " + url);
                        mUploadImages.add(url);
                        // inJustDecodeBounds reads only the local file's dimensions without
                        // loading pixels, so outWidth and outHeight give the size sent with the
                        // URL.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(imageList.get(finalI), options);
                        int photoWidth = options.outWidth;
                        int photoHeight = options.outHeight;
                        LogUtils.d("第" + (finalI + 1) + "张 宽 = " + photoWidth + ", 高 = " + photoHeight);
                        ImageUrlBean imageUrlBean = new ImageUrlBean();
                        imageUrlBean.setUrl(url);
                        imageUrlBean.setHeight(photoHeight);
                        imageUrlBean.setWidth(photoWidth);
                        // The uploads finish in any order: the last one to finish sends them all.
                        // If one fails, nothing is sent and the user is told.
                        synchronized (mImageUrls) {
                            mImageUrls.add(imageUrlBean);
                            // Example: with 3 pictures, only the callback that brings the size to
                            // 3 inside the lock calls reqData, so reqData runs once.
                            if (mImageUrls.size() == imageList.size()) {
                                LogUtils.d("上传结束");
                                reqData(mImageUrls);
                            }
                        }
                    }

                    @Override
                    public void onUploadError(String error) {
                        LogUtils.i("OSS发现图片上传 Error = " + error);
                        // runOnUiThread puts the toast on the main thread. The remaining uploads
                        // keep going, but mImageUrls can no longer reach the full count in this
                        // attempt.
                        runOnUiThread(() -> showToast("反馈失败"));
                    }
                });
            }
        }).start();
    }

    /**
     * Posts the description and, when images is non-empty, the imgUrls list through Api.tickling.
     * commit calls it with null when there are no pictures, so the imgUrls key is then left out.
     */
    final void reqData(List<ImageUrlBean> images) {
        Map<String, Object> params = new HashMap<>();
        if (ObjectUtils.isNotEmpty(images)) {
            params.put("imgUrls", images);
        }
        params.put("description", content);
        ApiFactory.getInstance()
                .getApi(Api.class).tickling(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SimpleMessageBean simpleMessageBean) {
                        // Only code "200" shows the success toast, but the screen finishes for
                        // every response delivered here.
                        if (simpleMessageBean.getCode().equals("200")) {
                            showToast("反馈成功");
                        }
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("反馈失败" + RxExceptionUtil.exceptionHandler(e));
                        // On a network error the screen stays open so the user can retry; a
                        // retry uploads every picture again.
                        showToast(RxExceptionUtil.exceptionHandler(e));

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void commit() {
        // Null or empty content stops submission before any upload. ObjectUtils.isEmpty does not
        // trim, so text made only of spaces still passes.
        if (ObjectUtils.isEmpty(content)) {
            showToast("请填写反馈内容");
            return;
        }
        // With no pictures, OSS is skipped and the text is posted at once.
        if (imageList.size() == 0) {
            reqData(null);
            return;
        }
        uploadImages();
    }

    /**
     * Shows one picture from imageList, and offers to delete it through a single-choice dialog
     * when tapped.
     */
    public class PictureViewHolder extends BaseViewHolder {

        private final ImageView ivAddPicture;


        public PictureViewHolder(View itemView) {
            super(itemView);
            ivAddPicture = itemView.findViewById(R.id.iv_add_picture);
        }

        @Override
        public void onBindViewHolder(int pos) {
            // An empty path shows the shape_blank drawable instead of loading a file.
            Glide.with(mContext).load(ObjectUtils.isNotEmpty(imageList.get(pos)) ? imageList.get(pos) : R.drawable.shape_blank)
                    .into(ivAddPicture);
        }

        @Override
        public void onItemClick(View v, int position) {
            super.onItemClick(v, position);
            // The single choice deletes the entry at the tapped position; that position is
            // captured when the dialog opens.
            NoTitleSingleChoiceDialog dialog = NoTitleSingleChoiceDialog.newInstance("删除");
            dialog.setSelectTitleFont(getResources().getColor(R.color.color_FF6666));
            dialog.setClickSingleChoiceListener(() -> {
                imageList.remove(position);
                // Add-button visibility follows the same 3-path rule used after a pick.
                if (imageList.size() == 3) {
                    addImage.setVisibility(View.GONE);
                } else {
                    addImage.setVisibility(View.VISIBLE);
                }
                pictureAdapter.notifyDataSetChanged();
                dialog.dismiss();
            });
            dialog.setOutCancel(true);
            dialog.setShowBottom(true);
            dialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Registers a keyboard listener on this activity. When the keyboard opens the input is made
     * focusable, and when it closes the input loses focus. It is called at setup and again after
     * every text edit.
     */
    private void initKeyBoard() {
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mViewBinding.etTicking.setFocusable(true);
            }

            @Override
            public void keyBoardHide(int height) {
                mViewBinding.etTicking.clearFocus();
            }
        });
    }

}
