/*
 * Collects a new user's pet avatar, breed and nickname during registration and submits them to the
 * server. The avatar bitmap and the breed choice arrive as EventBus events handled on the main
 * thread: the bitmap fills filename and filePath, and the breed event fills petId and mChannel.
 * The next button validates that shared state, uploads the image on a background thread through
 * OssUtil, then runs a sensitive-word check on the nickname. A "200" code from that check calls
 * setPetData, which registers the pet, opens the main screen, finishes this activity and records
 * an analytics event. The menu action opens the main screen with the current channel without
 * submitting anything.
 */
package cn.zenratix.chongmingandroid.ui.activity.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.event.EventBusCarrier;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.config.CMConfig;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.activity.mine.PetListActivity;
import cn.zenratix.chongmingandroid.ui.dialog.PointDialog;
import cn.zenratix.chongmingandroid.ui.widget.image.CMImagePresenter;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;
import cn.zenratix.chongmingandroid.util.BitmapUtils;
import cn.zenratix.chongmingandroid.util.ChannelInstance;
import com.blankj.utilcode.util.LogUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.network.utils.NetworkUtils;
import cn.zenratix.chongmingandroid.util.network.OssUtil;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.collection.GrowingIO;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.MimeType;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SetPetInfoActivity extends BaseSwipeBackActivity {
    /**
     * The view fields are package-visible so that SetPetInfoActivity_ViewBinding can assign them.
     */
    CircleImageView civPetAvatar;
    Button btnNext;
    TextView tvPetBreed;
    EditText edtNickName;
    /**
     * Breed category id set by handleEvent(EventBusCarrier); 0 means no breed has been picked, and
     * the next button refuses to submit in that case.
     */
    private int petId;
    String petName;
    /**
     * Remote object key for the avatar upload; it stays null, like filePath, until a Bitmap event
     * arrives.
     */
    private String filename;
    private String filePath;
    /**
     * Starts as "CAT" and is overwritten by every breed event; it is passed to the main screen and
     * to ChannelInstance on both exit paths.
     */
    private String mChannel = "CAT";
    TextView tvMenu;

    @Override
    protected void setupContentView() {
        setContentView(R.layout.activity_set_pet_info, "", "\u8df3\u8fc7", 0);
    }

    @Override
    protected void initEnv() {
        super.initEnv();

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setupView() {
        // 禁止输入空格
        InputFilter filters = (source, start, end, dest, dstart, dend) -> {
            if (source.equals(" ")) {
                return "";
            }
            return null;
        };
        edtNickName.setFilters(new InputFilter[] {filters});
        edtNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once the trimmed text is non-empty, the field switches to the medium typeface
                // and dark colour.
                String vipName = edtNickName.getText().toString().trim();
                if (ObjectUtils.isNotEmpty(vipName)) {
                    edtNickName.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                    edtNickName.setTextColor(getResources().getColor(R.color.color_171D26));
                    // The selection is read before any deletion. With 13 characters and the cursor
                    // at 13, delete(12, 13) removes the character just typed. The edit fires
                    // afterTextChanged again, which now sees 12 characters and leaves the text
                    // alone.
                    int selectionStart = edtNickName.getSelectionStart();
                    int selectionEnd = edtNickName.getSelectionEnd();
                    // 昵称超过12个字时删掉刚输入的字符
                    if (vipName.length() > 2) {
                        if (vipName.length() > 12) {
                            s.delete(selectionStart - 1, selectionEnd);
                        }
                    }
                }
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.civ_pet_avatar:
                // Opens a single-image JPEG picker with cropping and no camera entry; the avatar
                // on screen and the upload paths are set in handleEvent(Bitmap).
                ImagePicker.withCrop(new CMImagePresenter(true))
                       .setMaxCount(1)  //设置图片选择的最大数量
                       .showCamera(false)  //设置第一页是否显示相机
                       .setColumnCount(4)  //设置图片列表显示的列数
                       .mimeTypes(MimeType.of(MimeType.JPEG))
                       .assignGapState(false)
                       .setFirstImageItem(null)
                       .setSinglePickWithAutoComplete(false)
                       .pick(this, items -> {

                       });
                break;
            case R.id.tv_more_pets:
                // Bottom-aligned dialog that closes when the user touches outside it.
                PointDialog.newInstance()
                        .setOutCancel(true)//是否点击dialog外部取消dialog
                        .setShowBottom(true)
                        .show(getSupportFragmentManager());
                break;
            case R.id.tv_pet_breed:
                // The breed chosen on this screen comes back through handleEvent(EventBusCarrier).
                startActivity(new Intent(this, PetListActivity.class));
                break;
            case R.id.tv_menu:
                // Skips pet setup: it needs a connection, then starts the main screen with
                // loginType "register" and the current channel, uploading nothing.
                if (!NetworkUtils.isNetworkConnected(this)) {
                    showToast("\u7f51\u7edc\u4f3c\u4e4e\u5f00\u5c0f\u5dee\u4e86");
                    return;
                }
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MAIN).put("loginType", "register").put("mChannel", mChannel).start();
                ChannelInstance.getInstance().setChannel(mChannel);
                break;
            case R.id.btn_next:
                if (!NetworkUtils.isNetworkConnected(this)) {
                    showToast("\u7f51\u7edc\u4f3c\u4e4e\u5f00\u5c0f\u5dee\u4e86");
                    return;
                }
                // The checks run in this order: network, avatar (filePath), breed (petId), empty
                // name, then a name shorter than 2 characters. The first failure shows a toast and
                // returns without uploading.
                petName = edtNickName.getText().toString().trim();
                if (TextUtils.isEmpty(filePath)) {
                    showToast("\u8bf7\u9009\u62e9\u5934\u50cf");
                    return;
                }
                if (petId == 0) {
                    showToast("\u8bf7\u9009\u62e9\u5ba0\u7269\u54c1\u79cd");
                    return;
                }
                if (TextUtils.isEmpty(petName)) {
                    showToast("\u8bf7\u586b\u5199\u5ba0\u7269\u6635\u79f0");
                    return;
                }
                if (edtNickName.getText().toString().trim().length() < 2) {
                    showToast("\u6635\u79f0\u957f\u5ea6\u4e0d\u80fd\u5c0f\u4e8e2\u4e2a\u5b57");
                    return;
                }
                // The upload runs on a new thread. On success it calls sensitiveWords, whose
                // observer delivers results on the main thread. On error, runOnUiThread keeps the
                // toast on the main thread whichever thread the listener fires on.
                new Thread(() -> OssUtil.uploadFile(SetPetInfoActivity.this, filename, filePath, new OssUtil.OssUploadListener() {
                    @Override
                    public void onUploadSuccess(String imgUrl) {
                        LogUtils.d("\u4e0a\u4f20\u6210\u529f = " + imgUrl);
                        sensitiveWords(petName, imgUrl);
                    }

                    @Override
                    public void onUploadError(String errorMsg) {
                        runOnUiThread(() -> showToast("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25"));
                    }
                })).start();
                break;
            default:
        }

    }

    /**
     * Shows the breed name and stores its id. The next button is enabled only when the name is
     * non-empty, while mChannel is replaced on every event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusCarrier carrier) {
        if (ObjectUtils.isEmpty(carrier)) {
            return;
        }
        tvPetBreed.setText(carrier.petName);
        tvPetBreed.setTextColor(getResources().getColor(R.color.color_151D27));
        petId = carrier.petId;
        if (!TextUtils.isEmpty(carrier.petName)) {
            btnNext.setEnabled(true);
            btnNext.setTextColor(getResources().getColor(R.color.color_151D27));
        }
        mChannel = carrier.getmChannel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Bitmap bitmap) {
        Glide.with(this).load(bitmap).into(civPetAvatar);
        int userId = (int) SPUtils.get(this, "userId", 0);
        filename = CMConfig.getInstance().getPath() + userId + "/pet/" + MainHelper.generateRandom() + ".jpg";
        filePath = BitmapUtils.saveBitmap(this, bitmap);
    }


    /**
     * Sends the nickname as "content"; the request runs on the io scheduler and results arrive on
     * the main thread. A "200" code passes imgUrl on to setPetData, any other code shows a toast,
     * and a null body does nothing.
     */
    final void sensitiveWords(String text, String imgUrl) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content", text);

        ApiFactory.getInstance()
                .getApi(Api.class)
                .sensitiveWords(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean data) {
                        if (data != null) {
                            if ("200".equals(data.getCode())) {
                                setPetData(imgUrl);
                            } else {
                                showToast("\u5305\u542b\u654f\u611f\u8bcd");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures are turned into a message by RxExceptionUtil
                        // and shown as a toast.
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Registers the pet with its name, its categoryId from petId, and imgUrl only when the URL is
     * non-empty.
     */
    private void setPetData(String imgUrl) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", petName);
        if (ObjectUtils.isNotEmpty(imgUrl)) {
            map.put("imgUrl", imgUrl);
        }
        map.put("categoryId", petId);
        ApiFactory.getInstance()
                .getApi(Api.class)
                .setRegisterPet(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean data) {
                        // Only a "200" response leaves the screen: it starts the main screen, sets
                        // the global channel, finishes this activity and then records the
                        // analytics event. Any other code changes nothing.
                        if ("200".equals(data.getCode())) {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MAIN).put("loginType", "register").put("mChannel", mChannel).start();
                            ChannelInstance.getInstance().setChannel(mChannel);
                            finish();
                            registerPetInfoCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus so that later avatar or breed events no longer reach this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tracks one GrowingIO event with a single "Process" attribute. If the put throws, the stack
     * trace is printed and the event is still sent, with empty attributes.
     */
    private void registerPetInfoCompleted() {
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject attributes = new JSONObject();
        try {
            attributes.put("Process", "\u6dfb\u52a0\u5ba0\u7269\u4fe1\u606f\u6210\u529f");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        growingIO.track("Register_PetInto_Completed",attributes);
    }
}
