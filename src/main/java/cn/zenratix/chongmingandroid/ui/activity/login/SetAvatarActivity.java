/*
 * Drives the step where a new user picks an avatar and enters a nickname, with a skip straight to
 * the pet status screen. Tapping the avatar opens a single-JPEG picker with cropping; a Bitmap
 * arriving through EventBus in handleEvent is shown, saved to a local file and uploaded on a
 * background thread, and on success its URL is sent through uploadInfo. Pressing next needs both a
 * saved file and a 2 to 12 character nickname, then sends the nickname the same way. Only a
 * successful nickname update moves on and records the completion event.
 */
package cn.zenratix.chongmingandroid.ui.activity.login;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.CMConfig;
import cn.zenratix.chongmingandroid.databinding.ActivitySetAvatarBinding;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.widget.image.CMImagePresenter;
import cn.zenratix.chongmingandroid.util.BitmapUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.OssUtil;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.growingio.android.sdk.collection.GrowingIO;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.MimeType;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置头像昵称界面
 */

public class SetAvatarActivity extends BaseSwipeBackActivity {
    /**
     * Inflated in setupContentView; every other method reads views through it, so that step must
     * come first.
     */
    private ActivitySetAvatarBinding mViewBinding;

    /**
     * Local path of the last saved avatar bitmap. It is set as soon as handleEvent saves the
     * image, whatever the upload result, and btn_next refuses to go on while it is empty.
     */
    private String filePath;

    @Override
    protected void loadData() {

    }

    @Override
    protected void setupContentView() {
        mViewBinding = ActivitySetAvatarBinding.inflate(getLayoutInflater());
        View rootView = mViewBinding.getRoot();
        setContentView(rootView);
        // This menu text is the skip action handled in onClick.
        mViewBinding.includeTopTitle.tvToolbarMenu.setText("跳过");
    }

    @Override
    protected void setupView() {
        // Returning an empty string drops the inserted text and returning null keeps it; only an
        // insertion exactly equal to one space is dropped, so typing a space has no effect.
        InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {
            if (source.equals(" ")) {
                return "";
            }
            return null;
        };
        // 限制昵称不能输入空格
        mViewBinding.edtNickname.setFilters(new InputFilter[]{inputFilter});

        mViewBinding.edtNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed length is what counts, so leading or trailing spaces never count
                // toward the 12 character limit.
                String cName = mViewBinding.edtNickname.getText().toString().trim();

                if (ObjectUtils.isNotEmpty(cName)) {
                    // A non-empty name is drawn in the medium sans-serif face and dark color; an
                    // empty field falls back to plain sans-serif for the hint.
                    Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
                    mViewBinding.edtNickname.setTypeface(typeface);
                    mViewBinding.edtNickname.setTextColor(getResources().getColor(R.color.color_171D26));

                    int editStart = mViewBinding.edtNickname.getSelectionStart();
                    int editEnd = mViewBinding.edtNickname.getSelectionEnd();

                    // Past 12 trimmed characters the watcher deletes from one before the selection
                    // start up to its end. Typing a 13th character at the end gives start = end =
                    // 13, so 12 to 13 is removed and 12 remain; that delete fires this watcher
                    // again, which now finds 12 and does nothing.
                    if (cName.length() > 12) {
                        editStart--;
                        s.delete(editStart, editEnd);
                    }

                } else {
                    mViewBinding.edtNickname.setTypeface(Typeface.SANS_SERIF);
                }
            }
        });
    }

    @OnClick({R.id.tv_toolbar_menu, R.id.civ_user_avatar, R.id.btn_next})
    public void onClick(View view) {
        // triggerFastClick is keyed by the view id; when it reports a fast repeat the whole click
        // is ignored.
        if (!ClickUtils.triggerFastClick(view.getId())) {
            switch (view.getId()) {
                case R.id.tv_toolbar_menu:
                    // Skip opens the pet status screen without sending an avatar or a nickname.
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_PET_STATUS_SET).start();
                    finish();
                    break;
                case R.id.btn_next:
                    // The avatar is checked first; with no saved file the nickname is not checked
                    // at all.
                    if (ObjectUtils.isEmpty(filePath)) {
                        showToast("请选择头像");
                        return;
                    }

                    if (ObjectUtils.isEmpty(mViewBinding.edtNickname.getText().toString().trim())) {
                        showToast("请填写昵称");

                    } else {
                        // Minimum of 2 characters here, maximum of 12 kept by the text watcher,
                        // both on the trimmed text.
                        if (mViewBinding.edtNickname.getText().toString().trim().length() < 2) {
                            showToast("昵称长度不能小于2个字");
                        } else {
                            uploadInfo("NickName", mViewBinding.edtNickname.getText().toString().trim());
                        }
                    }

                    break;
                case R.id.civ_user_avatar:
                    // Opens a picker limited to one JPEG, with no camera entry and with cropping.
                    // Its own result callback does nothing here; the avatar is taken up in
                    // handleEvent when a Bitmap event arrives.
                    ImagePicker.withCrop(new CMImagePresenter(true))//设置要加载的图片类
                            .setMaxCount(1)//设置最大选择图片数目
                            .showCamera(false)//设置是否显示拍摄
                            .setColumnCount(4)//设置列数
                            .mimeTypes(MimeType.of(MimeType.JPEG))//设置要加载的文件类型，可指定单一类型
                            .assignGapState(false)//设置间隙状态(true为有间隙,false为无间隙)
                            .setFirstImageItem(null)//自定义拍摄item
                            .setSinglePickWithAutoComplete(false)//是否调用单选自动返回
                            .pick(SetAvatarActivity.this, images -> {
                            });
                    break;
            }
        }
    }

    /**
     * 请求server更新用户信息
     *
     * @param key  "HeadAvatar" 或 "NickName"
     * @param info 头像地址或昵称
     */
    final void uploadInfo(final String key, final String info) {
        // userId falls back to 0 when none is stored; the cast expects the stored value to be an
        // Integer.
        int userId = (Integer) SPUtils.get(mContext, "userId", 0);
        Map<String, String> param = new HashMap<>();
        // Exactly one field is sent: imgUrl for HeadAvatar or nickName for NickName; any other key
        // sends an empty map.
        if (key.equals("HeadAvatar")) {
            param.put("imgUrl", info);
        } else if (key.equals("NickName")) {
            param.put("nickName", info);
        }

        // The request runs on the IO scheduler and its results arrive on the main thread, so the
        // toasts and navigation below run on the UI thread.
        ApiFactory.getInstance()
                .getApi(Api.class)
                .uploadUserInfo(userId, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SimpleBean bean) {
                        switch (bean.getCode()) {
                            case "200":
                                // A successful avatar update shows nothing. Only a successful
                                // nickname update leaves, starting the next screen, finishing this
                                // one and then recording the completion event.
                                if (key.equals("NickName")) {
                                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_PET_STATUS_SET).start();
                                    finish();
                                    registerUserInfoCompleted();
                                }
                                break;
                            // Known server codes get fixed messages: 50004 for a taken nickname,
                            // 50006 for an avatar changed within seven days; any other code shows
                            // the server's message.
                            case "50004":
                                showToast("昵称已被占用");
                                break;
                            case "50006":
                                showToast("头像7天内只能修改一次");
                                break;
                            default:
                                showToast(bean.getMessage());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request failures are turned into a message by RxExceptionUtil and shown
                        // as a toast.
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs on the main thread because it loads the image into a view before starting the upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Bitmap bitmap) {

        Glide.with(mContext).load(bitmap).into(mViewBinding.civUserAvatar); //加载头像图片

        int userId = (Integer) SPUtils.get(mContext, "userId", 0);
        // Remote key built from the configured path, the user id, /user/, a random part and .jpg;
        // for userId 42 it ends in 42/user/, the random part and .jpg.
        String ossPath = CMConfig.getInstance().getPath() + userId + "/user/" + MainHelper.generateRandom() + ".jpg";

        // Saved before the upload starts because the uploader takes this local path; the same
        // value also unlocks btn_next.
        filePath = BitmapUtils.saveBitmap(mContext, bitmap);

        // The upload runs on a new thread. Its success hands the returned URL to uploadInfo as
        // HeadAvatar, while its error message is posted back to the UI thread before being shown.
        final Thread uploadThread = new Thread(() -> OssUtil.uploadFile(mContext, ossPath, filePath, new OssUtil.OssUploadListener() {
            @Override
            public void onUploadSuccess(String url) {
                uploadInfo("HeadAvatar", url);
            }

            @Override
            public void onUploadError(String arg) {
                runOnUiThread(() -> showToast(arg));
            }
        }));
        uploadThread.start();

    }


    /**
     * Unregisters from EventBus before super.onDestroy, so no more Bitmap events reach this
     * activity once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        // 取消注册EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 埋点
     * 完善个人信息（个人信息完善成功后）
     */
    private void registerUserInfoCompleted() {
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject msg = new JSONObject();
        // A failed put is only logged, and the event is still tracked with whatever the object
        // holds.
        try {
            msg.put("Process", "个人信息完善成功");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        growingIO.track("Register_UserInfo_Completed", msg);
    }
}
