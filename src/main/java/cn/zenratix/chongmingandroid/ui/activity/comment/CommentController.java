/*
 * Drives a bottom-sheet dialog for writing a reply, with emoji shortcuts and at most one picture,
 * and sends the reply to one of two comment endpoints. The setters run first, because init builds
 * the sheet, reads the parent name into the hint and then registers on the default EventBus to
 * receive the edited image path. Confirm reads the trimmed text. If a picture is set, it is
 * uploaded to OSS first, and both paths then meet in setSensitiveWords. That method checks the
 * text and calls putAnswerComment when the type is 2, and putDiscoverComment otherwise. A
 * successful send notifies the listener and closes the dialog, and destroy unregisters from the
 * bus.
 */
package cn.zenratix.chongmingandroid.ui.activity.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.CMConfig;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.AnswerCommentBean;
import cn.zenratix.chongmingandroid.model.entity.ImageUrlBean;
import cn.zenratix.chongmingandroid.model.entity.PushCommentBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.widget.image.CMImagePresenter;
import cn.zenratix.chongmingandroid.ui.widget.image.ImageEditActivity;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.OssUtil;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Per-send state lives in fields shared by the click handlers, the bus callback and the network
 * callbacks, so two sends running at once on one instance would share mContent and mImageUrls.
 */
public class CommentController implements View.OnClickListener {

    private EditText edtComment;
    private BottomSheetBehavior<View> bottomSheetBehavior;
    private ViewGroup.LayoutParams layoutParams;
    /**
     * Optional. When it is null, a successful send only shows a toast and closes the dialog.
     */
    private OnCommentSuccessListener listener;

    private final List<ImageUrlBean> mImageUrls = new ArrayList<>();
    /**
     * Holds the crop URLs from the latest pick, which are handed to ImageEditActivity.
     */
    private final List<String> mImageList = new ArrayList<>();
    private final Context mContext;
    /**
     * Trimmed text read on confirm and used again after the upload callback. A successful send
     * with a picture appends a marker to it.
     */
    String mContent;
    private String nickname;
    private BottomSheetDialog dialog;
    /**
     * Id of the item being commented on. It picks the endpoint path and also forms a segment of
     * the uploaded file's key.
     */
    private int mId;
    /**
     * Zero means no parent, and the parentId field is then left out of the request.
     */
    private int parentId;
    private String mParentName;
    private View view;
    /**
     * The value 2 selects the answer endpoint, and any other value selects the discover endpoint.
     */
    private int mType;
    /**
     * Path of the attached picture. Null or empty means text only. handleEvent sets it and the
     * delete button clears it.
     */
    private String mImagePath;
    private RelativeLayout rlImage;
    private ImageView ivComment;
    private ImageView ivOpen;
    /**
     * Used for the image picker, for toasts and for runOnUiThread, so it must be set before the
     * add-image or confirm buttons are tapped.
     */
    private Activity activity;

    public CommentController(Context context) {
        this.mContext = context;
    }

    public void setActivityContext(Activity context) {
        this.activity = context;
    }

    /**
     * Must be called before init, because the hint text is built from this name only once, when
     * the sheet is created.
     */
    public void setParentName(String name) {
        this.mParentName = name;
    }

    public void setCommentId(int id) {
        this.mId = id;
    }

    public void setParentId(int id) {
        this.parentId = id;
    }

    public void setCommentType(int type) {
        this.mType = type;
    }

    /**
     * The isRegistered check keeps a second init call from registering twice, which EventBus
     * rejects with an exception.
     */
    public void init() {
        showSheetDialog();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void showSheetDialog() {
        view = View.inflate(mContext, R.layout.dialog_comment, null);
        dialog = new BottomSheetDialog(mContext, R.style.CommentDialog);
        dialog.setContentView(view);
        // The container that BottomSheetDialog wraps around the content view; the bottom-sheet
        // behavior is taken from it, not from the inflated layout.
        View parent = (View) view.getParent();
        View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetBehavior = BottomSheetBehavior.from(parent);
        // Peek height and content height are both 200dp, so the collapsed sheet shows the whole
        // compact layout and nothing more.
        bottomSheetBehavior.setPeekHeight(ScreenUtils.dip2px(mContext, 200f));
        bottomSheetBehavior.setHideable(true);
        layoutParams = view.getLayoutParams();
        layoutParams.height = ScreenUtils.dip2px(mContext, 200f);
        view.setLayoutParams(layoutParams);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A drag down to hidden closes the dialog, and the behavior is put back to
                // collapsed so it is not left in the hidden state.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dialog.dismiss();
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        ivOpen = view.findViewById(R.id.iv_comment_open);
        ivOpen.setOnClickListener(v -> {
            // Expands to full size. For example, a 2000px display with a 60px status bar gives a
            // peek of 2000 and a content height of 1940. The open icon is then hidden because
            // nothing collapses the sheet again.
            bottomSheetBehavior.setPeekHeight(getWindowHeight());
            layoutParams.height = getWindowHeight() - ScreenUtils.getStatusHeight(mContext);
            view.setLayoutParams(layoutParams);
            ivOpen.setVisibility(View.INVISIBLE);
        });
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        edtComment = view.findViewById(R.id.edt_comment);
        // When no parent name was set, the string concatenation gives the hint "回复 null:".
        edtComment.setHint("回复 " + mParentName + ":");
        showInput(edtComment);
        TextView emoji1 = view.findViewById(R.id.tv_emoji_1);
        TextView emoji2 = view.findViewById(R.id.tv_emoji_2);
        TextView emoji3 = view.findViewById(R.id.tv_emoji_3);
        TextView emoji4 = view.findViewById(R.id.tv_emoji_4);
        TextView emoji5 = view.findViewById(R.id.tv_emoji_5);
        TextView emoji6 = view.findViewById(R.id.tv_emoji_6);

        emoji1.setOnClickListener(this);
        emoji2.setOnClickListener(this);
        emoji3.setOnClickListener(this);
        emoji4.setOnClickListener(this);
        emoji5.setOnClickListener(this);
        emoji6.setOnClickListener(this);

        ImageView ivAdd = view.findViewById(R.id.iv_add_image);
        ivAdd.setOnClickListener(this);
        rlImage = view.findViewById(R.id.rl_image);
        ivComment = view.findViewById(R.id.iv_image_comment);
        ImageView ivDelete = view.findViewById(R.id.iv_image_delete);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        ivDelete.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        FrameLayout frameLayout = view.findViewById(R.id.fl_input);
        // A tap anywhere in the input area focuses the field and asks for the keyboard again.
        frameLayout.setOnClickListener(v -> showInput(edtComment));

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Full display height in pixels, taken from the display metrics rather than from the dialog
     * window.
     */
    private int getWindowHeight() {
        return mContext.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * SHOW_IMPLICIT is only a request, so the input method may decide not to show the keyboard.
     */
    public void showInput(EditText edt) {
        edt.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edt, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onClick(View view) {
        // Every tap routed here comes from a view that showSheetDialog registered with this
        // listener.
        switch (view.getId()) {
            case R.id.tv_emoji_1:
                // Each emoji button inserts its own string resource at the cursor.
                String emoji1 = (String) mContext.getResources().getText(R.string.emoji_1);
                addChar(edtComment, emoji1);
                break;
            case R.id.tv_emoji_2:
                String emoji2 = (String) mContext.getResources().getText(R.string.emoji_2);
                addChar(edtComment, emoji2);
                break;
            case R.id.tv_emoji_3:
                String emoji3 = (String) mContext.getResources().getText(R.string.emoji_3);
                addChar(edtComment, emoji3);
                break;
            case R.id.tv_emoji_4:
                String emoji4 = (String) mContext.getResources().getText(R.string.emoji_4);
                addChar(edtComment, emoji4);
                break;
            case R.id.tv_emoji_5:
                String emoji5 = (String) mContext.getResources().getText(R.string.emoji_5);
                addChar(edtComment, emoji5);
                break;
            case R.id.tv_emoji_6:
                String emoji6 = (String) mContext.getResources().getText(R.string.emoji_6);
                addChar(edtComment, emoji6);
                break;
            case R.id.iv_add_image:
                // A rapid repeat tap is dropped, so the picker does not open twice.
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                // Single selection of JPEG images only, with cropping and a camera entry.
                ImagePicker.withCrop(
                        new CMImagePresenter("isSingle")//设置需要的图片样式
                )
                        .setMaxCount(1)//设置最大选择图片数目
                        .showCamera(true)//显示相机
                        .setColumnCount(4)//每行显示个数
                        .mimeTypes(MimeType.of(MimeType.JPEG))//只显示JPEG图片
                        .assignGapState(false)//取消间隔
                        .setFirstImageItem(null)//不设置第一个item
                        .setSinglePickWithAutoComplete(false)//单选的时候，是否点击图片直接回调
                        .pick(activity, new OnImagePickCompleteListener() {//图片选择回调

                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                // Each pick replaces the previous list. Items without a crop URL
                                // are skipped, so the list handed on can be empty.
                                mImageList.clear();
                                for (ImageItem imageItem : items) {
                                    if (imageItem.getCropUrl() != null && imageItem.getCropUrl().length() > 0) {
                                        mImageList.add(imageItem.getCropUrl());
                                    }
                                }
                                // The final path does not come back here. It arrives later through
                                // handleEvent.
                                Intent pumpkin = new Intent(activity, ImageEditActivity.class);
                                pumpkin.putExtra("ImagePath", (Serializable) mImageList);
                                pumpkin.putExtra("From", "CommentController");
                                pumpkin.putExtra("Type", "AddImage");
                                activity.startActivity(pumpkin);
                            }
                        });
                break;
            case R.id.iv_image_delete:
                // INVISIBLE keeps the layout space. Clearing the path makes confirm send text
                // only, without an upload.
                rlImage.setVisibility(View.INVISIBLE);
                mImagePath = "";
                break;
            case R.id.tv_confirm:
                // Debounced by the button id, so a double tap does not send the comment twice.
                if (ClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                // Trimming means text made only of whitespace counts as empty and is rejected.
                mContent = edtComment.getText().toString().trim();
                if (ObjectUtils.isEmpty(mContent)) {
                    ToastUtils.showToast(activity, "内容不能为空");
                    return;
                }
                // With no picture, the URL passed on is "", which later means imgUrls is left out
                // and no marker is appended.
                if (ObjectUtils.isEmpty(mImagePath)) {
                    setSensitiveWords(mContent, "");
                } else {
                    uploadImage(mImagePath);
                }
                break;
            default:
                break;
        }

    }

    private void addChar(EditText edt, String text) {
        // The text goes in at the selection start. Any selected text is kept, not replaced.
        int index = edt.getSelectionStart();
        Editable editable = edt.getText();
        editable.insert(index, text);
    }

    /**
     * Receives any List<String> posted on the default bus while registered, and is delivered on
     * the main thread. Only the first entry is used: for ["a.jpg", "b.jpg"], a.jpg becomes the
     * attachment and preview.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(List<String> imageList) {
        // An empty or null list leaves the current attachment unchanged.
        if (ObjectUtils.isEmpty(imageList) || imageList.size() == 0) {
            return;
        }
        mImagePath = imageList.get(0);
        rlImage.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(imageList.get(0)).into(ivComment);
    }

    private void uploadImage(final String path) {
        // For example, a config path "p/" and mId 5 give "p/5/community/<random>.jpg".
        final String planUrl = CMConfig.getInstance().getPath() + mId + "/community/" + MainHelper.generateRandom() + ".jpg";
        // The upload runs on a raw thread, so onUploadSuccess may arrive off the main thread.
        // setSensitiveWords hops back to the main thread through observeOn before touching any UI.
        // An upload error is shown on the main thread as a failed comment, and the comment is not
        // sent.
        new Thread(() -> OssUtil.uploadFile(mContext, planUrl, path, new OssUtil.OssUploadListener() {
            @Override
            public void onUploadSuccess(String readUrl) {
                LogUtils.d("上传成功 = " + readUrl);
                setSensitiveWords(mContent, readUrl);
            }

            @Override
            public void onUploadError(String objectKey) {
                // Runs on the upload thread, so the toast is posted to the UI thread through the
                // activity.
                activity.runOnUiThread(() -> ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.failed_to_comment)));
            }
        })).start();
    }

    /**
     * Sends the text as a one-element list. A response code of "200" means it passed the check and
     * the comment goes out with readUrl; any other code stops the send.
     */
    final void setSensitiveWords(final String content, final String readUrl) {
        List<String> values = new ArrayList<>();
        values.add(content);
        ApiFactory.getInstance().getApi(Api.class)
                .setSensitiveWords(values)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        if (simpleBean.getCode().equals("200")) {
                            if (mType == 2) {
                                putAnswerComment(readUrl);
                            } else {
                                putDiscoverComment(readUrl);
                            }
                        } else {
                            // Any code other than "200" is reported as containing sensitive words,
                            // and the dialog stays open.
                            ToastUtils.showToast(activity, "包含敏感词汇");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure shows a mapped message, and nothing is
                        // sent.
                        ToastUtils.showToast(activity, RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the request body from the fields. content is always present, imgUrls only when url is
     * non-empty, and parentId only when it is non-zero.
     */
    private void putDiscoverComment(final String url) {
        // The nickname is read from preferences at send time, defaulting to "", and is passed to
        // the listener.
        nickname = (String) SPUtils.get(mContext, "nickname", "");
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", mContent);
        if (ObjectUtils.isNotEmpty(url)) {
            ImageUrlBean imageUrlBean = new ImageUrlBean();
            imageUrlBean.setUrl(url);
            // Width and height are sent as 0, since the picture is never measured here.
            imageUrlBean.setHeight(0);
            imageUrlBean.setWidth(0);
            // mImageUrls is a field, so it is cleared first. Each send posts only its own URL.
            mImageUrls.clear();
            mImageUrls.add(imageUrlBean);
            map.put("imgUrls", mImageUrls);
        }
        if (parentId != 0) {
            map.put("parentId", parentId);
        }
        ApiFactory.getInstance().getApi(Api.class)
                .setDiscoverComment(mId, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PushCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PushCommentBean result) {
                        if (result.getCode().equals("200")) {
                            ToastUtils.showToast(mContext, "已发送");
                            if (listener != null) {
                                // For example, "hi" sent with a picture is reported as "hi(图片)".
                                // mContent itself is changed, not a copy.
                                if (!"".equals(url)) {
                                    mContent += "(图片)";
                                }
                                listener.onCommentSuccessListener(nickname, mContent);
                            }
                            // The dialog closes only on code "200". Otherwise it stays open with
                            // the text kept.
                            dialog.dismiss();
                        } else if (TextUtils.equals("80001", result.getCode())) {
                            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.failed_to_comment));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("评论失败" + RxExceptionUtil.exceptionHandler(e));
                        ToastUtils.showToast(mContext, RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same body rules as putDiscoverComment, but posts to the answer endpoint and has no "80001"
     * branch, so every non-200 code gives no feedback.
     */
    private void putAnswerComment(final String url) {
        nickname = (String) SPUtils.get(mContext, "nickname", "");
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", mContent);
        if (ObjectUtils.isNotEmpty(url)) {
            ImageUrlBean imageUrlBean = new ImageUrlBean();
            imageUrlBean.setUrl(url);
            imageUrlBean.setHeight(0);
            imageUrlBean.setWidth(0);
            mImageUrls.clear();
            mImageUrls.add(imageUrlBean);
            map.put("imgUrls", mImageUrls);
        }
        if (parentId != 0) {
            map.put("parentId", parentId);
        }
        ApiFactory.getInstance().getApi(Api.class)
                .setAnswerComment(mId, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AnswerCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AnswerCommentBean result) {
                        if (result.getCode().equals("200")) {
                            ToastUtils.showToast(mContext, "已发送");
                            if (listener != null) {
                                if (!"".equals(url)) {
                                    mContent += "(图片)";
                                }
                                listener.onCommentSuccessListener(nickname, mContent);
                            }
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("评论失败" + RxExceptionUtil.exceptionHandler(e));
                        ToastUtils.showToast(mContext, RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pairs with init and only unregisters from the bus. The dialog and any request still running
     * are left alone.
     */
    public void destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns notification off.
     */
    public void setCommentSuccessListener(OnCommentSuccessListener listener) {
        this.listener = listener;
    }

    public interface OnCommentSuccessListener {
        /**
         * name is the sender's stored nickname, and content is the sent text with the picture
         * marker appended when a picture was attached.
         */
        void onCommentSuccessListener(String name, String content);
    }
}
