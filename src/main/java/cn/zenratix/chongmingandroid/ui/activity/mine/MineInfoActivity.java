/*
 * Edits the signed-in user's profile. Nickname and signature are edited on their own screens, and
 * their results come back through onActivityResult, where they are shown without a further upload
 * here. City (from a picker), gender and avatar go through upload, which records the field and
 * value and calls the presenter. The reply lands in onUploadUserInfo, which updates only the field
 * named in mUploadKey, and only when the code is "200". The avatar path runs from the picker to an
 * EventBus Bitmap event, then an OSS upload on a worker thread, then back to the main thread to
 * send the new address.
 */
package cn.zenratix.chongmingandroid.ui.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMConfig;
import cn.zenratix.chongmingandroid.databinding.ActivityMineInfoBinding;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.ChangeNameBean;
import cn.zenratix.chongmingandroid.presenter.impl.UploadInfoPresenterImpl;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.view.UploadInfoView;
import cn.zenratix.chongmingandroid.ui.dialog.GenderDialog;
import cn.zenratix.chongmingandroid.ui.widget.image.CMImagePresenter;
import cn.zenratix.chongmingandroid.util.BitmapUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import cn.zenratix.chongmingandroid.util.network.OssUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.util.ClickUtils;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.MimeType;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑资料：头像、昵称、性别、城市、个人简介
 */
public class MineInfoActivity extends BaseSwipeBackActivity implements UploadInfoView, View.OnClickListener {

    /**
     * Request codes matched by the cases in onActivityResult; each must stay distinct.
     */
    private static final int REQUEST_NICKNAME = 1;
    private static final int REQUEST_SIGNATURE = 2;
    private static final int REQUEST_CITY = 3;

    private ActivityMineInfoBinding mViewBinding;
    private UploadInfoPresenterImpl presenter;
    /**
     * Read from preferences in initEnv and 0 if none was saved; it is used both for the update
     * call and inside the OSS path.
     */
    private int mUserId;
    private String mNickname;
    private String mSignature;
    private String mCity;
    /**
     * Comes from the intent, or -1 when the intent has none, which showGender leaves blank; only 1
     * and 0 are displayed.
     */
    private int mGender;

    /**
     * The field sent last with its shown value; the view changes only once the server accepts it.
     */
    private String mUploadKey;
    private String mUploadValue;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMineInfoBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText(R.string.mine_modify_info);
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        mUserId = (int) SPUtils.get(mContext, "userId", 0);
        presenter = new UploadInfoPresenterImpl(this);
        mNickname = getIntent().getStringExtra("nickname");
        mSignature = getIntent().getStringExtra("signature");
        mCity = getIntent().getStringExtra("city");
        mGender = getIntent().getIntExtra("gender", -1);
    }

    @Override
    protected void setupView() {
        // The avatar is loaded straight from the address passed in; only a successful upload
        // replaces it later.
        Glide.with(mContext).load(getIntent().getStringExtra("avatar")).into(mViewBinding.ciUserAvatar);
        mViewBinding.tvNickname.setText(mNickname);
        mViewBinding.tvMineSign.setText(mSignature);
        mViewBinding.tvCity.setText(mCity);
        showGender();
        // The progress overlay starts hidden and is shown only during the avatar upload; any
        // reply, server error or OSS error hides it again.
        mViewBinding.llProgress.setVisibility(View.GONE);
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);
        mViewBinding.rlUploadAvatar.setOnClickListener(this);
        mViewBinding.rlUploadNickname.setOnClickListener(this);
        mViewBinding.rlUploadGender.setOnClickListener(this);
        mViewBinding.rlUploadCity.setOnClickListener(this);
        mViewBinding.rlUploadSign.setOnClickListener(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View view) {
        // When ClickUtils reports a fast repeat for this view id, the tap is ignored.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_toolbar_back:
                finish();
                break;
            case R.id.rl_upload_avatar:
                // The cropped picture comes back through the EventBus Bitmap event (handleEvent).
                ImagePicker.withCrop(new CMImagePresenter(true))
                        .setMaxCount(1)
                        .showCamera(false)
                        .setColumnCount(4)
                        .mimeTypes(MimeType.of(MimeType.JPEG))
                        .assignGapState(false)
                        .setFirstImageItem(null)
                        .setSinglePickWithAutoComplete(false)
                        .pick(this, images -> {
                        });
                break;
            case R.id.rl_upload_nickname:
                // The current nickname is passed so the edit screen can start from it; the result
                // arrives under REQUEST_NICKNAME.
                startActivityForResult(new Intent(mContext, SetNickNameActivity.class)
                        .putExtra("nickname", mNickname), REQUEST_NICKNAME);
                break;
            case R.id.rl_upload_sign:
                startActivityForResult(new Intent(mContext, SetSignatureActivity.class)
                        .putExtra("mineSign", mSignature), REQUEST_SIGNATURE);
                break;
            case R.id.rl_upload_city:
                // No current city is passed; the chosen one comes back under the "city" extra.
                startActivityForResult(new Intent(mContext, CityListActivity.class), REQUEST_CITY);
                break;
            // The dialog's listener gets "first" for its first choice, and any other answer is
            // sent as "0". The shown gender changes only after the server accepts it.
            case R.id.rl_upload_gender:
                // 1 is male and 0 female, as the profile pages read them.
                GenderDialog.newInstance("", "男", "女")
                        .setGenderListener(gender -> upload("gender", "first".equals(gender) ? "1" : "0"))
                        .show(getSupportFragmentManager());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a missing result Intent changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_NICKNAME:
                // An empty name comes back when the server refused the new one.
                String nickname = data.getStringExtra("nicknameSuccess");
                // ObjectUtils.isNotEmpty treats null and "" alike, so either one keeps the old
                // name on screen.
                if (ObjectUtils.isNotEmpty(nickname)) {
                    mNickname = nickname;
                    mViewBinding.tvNickname.setText(nickname);
                }
                break;
            case REQUEST_SIGNATURE:
                // Unlike the nickname, the signature is taken as returned, so a null or empty
                // extra clears the shown text.
                mSignature = data.getStringExtra("signSuccess");
                mViewBinding.tvMineSign.setText(mSignature);
                break;
            case REQUEST_CITY:
                // The city is not shown yet: upload records it, and onUploadUserInfo displays it
                // after a "200" reply.
                upload("city", data.getStringExtra("city"));
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread: the cropped avatar is stored, sent to OSS, and its address saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Bitmap bitmap) {
        // The path is the configured base path, the user id, "/user/", a random name and ".jpg";
        // for example, user 42 gives base + "42/user/" + random + ".jpg".
        String ossPath = CMConfig.getInstance().getPath() + mUserId + "/user/" + MainHelper.generateRandom() + ".jpg";
        // The bitmap is written to a local file first, because OssUtil uploads from a file path.
        String filePath = BitmapUtils.saveBitmap(mContext, bitmap);
        mViewBinding.llProgress.setVisibility(View.VISIBLE);
        // The upload runs on a new thread, so both callbacks return to the UI thread with
        // runOnUiThread before touching views or the presenter.
        new Thread(() -> OssUtil.uploadFile(mContext, ossPath, filePath, new OssUtil.OssUploadListener() {
            @Override
            public void onUploadSuccess(String url) {
                // On success the overlay stays visible until the profile update replies;
                // onUploadUserInfo then shows the new avatar.
                runOnUiThread(() -> upload("imgUrl", url));
            }

            @Override
            public void onUploadError(String arg) {
                runOnUiThread(() -> {
                    mViewBinding.llProgress.setVisibility(View.GONE);
                    showToast(arg);
                });
            }
        })).start();
    }

    /**
     * One field is sent per call and remembered for the reply. A later call overwrites mUploadKey
     * and mUploadValue even if an earlier reply has not arrived.
     */
    private void upload(String key, String value) {
        mUploadKey = key;
        mUploadValue = value;
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        presenter.setUserInfo(mUserId, map);
    }

    @Override
    public void onUploadUserInfo(ChangeNameBean data) {
        mViewBinding.llProgress.setVisibility(View.GONE);
        // Any code other than "200" shows the server's message and leaves the screen unchanged.
        if (!"200".equals(data.getCode())) {
            showToast(data.getMessage());
            return;
        }
        showToast("修改成功");
        // Only imgUrl, gender and city are sent from this screen, so those are the only keys
        // handled.
        switch (mUploadKey) {
            case "imgUrl":
                Glide.with(mContext).load(mUploadValue).into(mViewBinding.ciUserAvatar);
                break;
            case "gender":
                // The value here can only be "1" or "0", set by the gender dialog, so parseInt
                // gets a number.
                mGender = Integer.parseInt(mUploadValue);
                showGender();
                break;
            case "city":
                mCity = mUploadValue;
                mViewBinding.tvCity.setText(mCity);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String error) {
        mViewBinding.llProgress.setVisibility(View.GONE);
        showToast(error);
    }

    /**
     * Any other value, such as the -1 default, leaves the current text in place.
     */
    private void showGender() {
        if (mGender == 1) {
            mViewBinding.tvGender.setText("男");
        } else if (mGender == 0) {
            mViewBinding.tvGender.setText("女");
        }
    }
}
