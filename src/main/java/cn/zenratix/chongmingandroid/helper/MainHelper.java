/*
 * Static helpers for the home module that read and write app preferences, start screens, save
 * drafts and show an in-app message popup. Preferences are shared state: returnIsPlay reads
 * "playType", setChannelImg writes "switch_channel", and the "cm_file_common" file holds the
 * message-switch keys read by isMsgTypeOn and the per-day prompt flag used by openAuthTips. A
 * socket message reaches showFloat, which checks isMsgTypeOn first and then builds a top popup;
 * tapping it hands the message to CMJumpTools. Drafts are built from DiscoverInfo or QuestionInfo
 * and inserted through the greenDAO session. getVideoInfo blocks its caller until an HTTP lookup
 * finishes.
 */
package cn.zenratix.chongmingandroid.helper;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.zenratix.chongmingandroid.BaseApplication;
import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMBaseUrl;
import cn.zenratix.chongmingandroid.config.CMContextHolder;
import cn.zenratix.chongmingandroid.greendao.DraftBox;
import cn.zenratix.chongmingandroid.jump.CMJumpTools;
import cn.zenratix.chongmingandroid.model.entity.DiscoverInfo;
import cn.zenratix.chongmingandroid.model.entity.QuestionInfo;
import cn.zenratix.chongmingandroid.model.entity.VideoBean;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.activity.mine.MineMsgManagerActivity;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.util.ImageUtil;
import cn.zenratix.chongmingandroid.util.NotificationsUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import com.telvelix.util.GsonUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.example.cmsocket.netty.common.SocketModel;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 主页模块帮助类
 */
public class MainHelper {
    /**
     * 不带标题跳转H5
     */
    public static void jump2H5(String url) {
        // Only the url extra is put; title and isShow stay unset, unlike jump2H5WithTitle below.
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_WEB_SIMPLE)
                .put("url", url)
                .start();
    }

    /**
     * Opens the same simple web activity as jump2H5, adding the title text and the isShow flag as
     * extras under those key names.
     */
    public static void jump2H5WithTitle(String url, String title, boolean isShow) {
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_WEB_SIMPLE)
                .put("url", url)
                .put("title", title)
                .put("isShow", isShow)
                .start();
    }

    /**
     * @param pos     点击位置
     * @param tab_one 首页
     * @param tab_two 消息
     * @param tab_3   百宝箱
     * @param tab_4   我的
     */
    public static void setTabStyle(int pos, TextView tab_one, TextView tab_two, TextView tab_3, TextView tab_4) {
        // Only pos 0 to 3 restyle the tabs, and each case selects exactly one of them. For
        // example, pos 2 enlarges tab_3 and dims the other three. Any other value matches no case
        // and leaves all four tabs as they were.
        switch (pos) {
            case 0:
                setTextStyle(tab_one, true);
                setTextStyle(tab_two, false);
                setTextStyle(tab_3, false);
                setTextStyle(tab_4, false);
                break;
            case 1:
                setTextStyle(tab_one, false);
                setTextStyle(tab_two, true);
                setTextStyle(tab_3, false);
                setTextStyle(tab_4, false);
                break;
            case 2:
                setTextStyle(tab_one, false);
                setTextStyle(tab_two, false);
                setTextStyle(tab_3, true);
                setTextStyle(tab_4, false);
                break;
            case 3:
                setTextStyle(tab_one, false);
                setTextStyle(tab_two, false);
                setTextStyle(tab_3, false);
                setTextStyle(tab_4, true);
                break;
        }

    }

    /**
     * Selected text is 17dip in color_171D26 and unselected text is 16dip in color_AAAAAA. Colors
     * are read through the context from CMContextHolder, not the view's own context.
     */
    private static void setTextStyle(TextView tv_xx, boolean isSelected) {
        if (isSelected) {
            tv_xx.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.0f);
            tv_xx.setTextColor(CMContextHolder.get().getResources().getColor(R.color.color_171D26));
        } else {
            tv_xx.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
            tv_xx.setTextColor(CMContextHolder.get().getResources().getColor(R.color.color_AAAAAA));

        }
    }

    /**
     * 视频播放策略
     */
    public static boolean returnIsPlay(Context context) {
        // Playing is the default. A missing or empty preference returns true early, and a stored
        // value matching none of the three cases also keeps the initial true.
        boolean isPlay = true;
        String playType = (String) SPUtils.get(context, "playType", "");
        if (ObjectUtils.isEmpty(playType)) return true;
        switch (playType) {
            //2G/3G网络下可播放
            case "flow":
                isPlay = true;
                break;
            //只在WiFi下可播放
            case "wifi":
                // With "wifi", the result depends on the live network, so it can change between
                // calls without the preference changing.
                isPlay = isWifiConnected(context);
                break;
            //关闭视频自动播放
            case "shut_down":
                isPlay = false;
                break;
        }

        return isPlay;

    }

    /**
     * 判断WIFI是否可用
     */
    private static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Only the active network is checked. With no active network, getActiveNetworkInfo gives
        // null and the result is false; a connected mobile network also gives false.
        NetworkInfo wifiNetwork = connectivity.getActiveNetworkInfo();
        return wifiNetwork != null && wifiNetwork.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 返回一个随机数
     */
    public static String generateRandom() {
        // The result is the 36-character dashed text form of a random UUID.
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    /**
     * 获取屏幕宽高
     */
    public static Point getScreenMetrics(Context context) {
        // Both sizes are in pixels, with x as the width and y as the height.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        return new Point(w_screen, h_screen);
    }

    /**
     * 删除图片（多张图片）
     */
    public static void deleteFile(List<String> imgPathList, Context context) {
        // A null or empty list returns without scheduling anything.
        if (ObjectUtils.isEmpty(imgPathList) || imgPathList.size() == 0)
            return;
        // The Handler binds to the calling thread's Looper, so the caller must be on a thread that
        // has one. All deletions run there 2000 ms later, one path after another in list order.
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            for (int i = 0; i < imgPathList.size(); i++) {
                Uri localImgUri = Uri.fromFile(new File(imgPathList.get(i)));
                if (localImgUri.toString().startsWith("content://")) {
                    //删除非内部沙盒文件
                    context.getContentResolver().delete(localImgUri, null, null);
                } else {
                    //通过路径获取图片，然后删除
                    File file = new File(ImageUtil.getRealFilePath(context, localImgUri));
                    // The file on disk is removed only when it exists and is a plain file. The
                    // MediaStore row is then deleted by matching its DATA column to the same
                    // resolved path in either case.
                    if (file.exists() && file.isFile()) {
                        file.delete();
                    }
                    //删除媒体库中的记录
                    context.getContentResolver().delete(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            MediaStore.Images.Media.DATA + "=?",
                            new String[]{ImageUtil.getRealFilePath(context, localImgUri)});
                }
            }

        }, 2000);
    }

    /**
     * 随机返回猫或狗缺省页
     */
    public static int empRes() {
        int roundInt;
        // Math.random() * 9 + 1 lies in [1, 10), so mod 2 gives [0, 2) and the int cast truncates
        // it to 0 or 1. For example, 4.3 % 2 = 0.3 gives 0 (cat) and 5.7 % 2 = 1.7 gives 1 (dog).
        roundInt = (int) ((Math.random() * 9 + 1) % 2);
        if (roundInt == 1)
            return R.drawable.ic_blank_dog;
        else
            return R.drawable.ic_blank_cat;
    }

    /**
     * 绑定手机号
     */
    public static void bindFastPhone(Context context, PhoneNumberAuthHelper mPhoneNumberAuthHelper) {
        int orientation;
        // SCREEN_ORIENTATION_BEHIND is chosen only when the device runs API level 26 exactly;
        // every other level gets sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        // The UI config is set before getLoginToken below, so the token request runs with this
        // dialog layout and text.
        mPhoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavHidden(true)
                .setNavColor(Color.TRANSPARENT)
                .setWebNavColor(Color.BLUE)
                .setLogoImgPath("img_bind_phone")
                //登陆按钮宽度
                .setLogBtnWidth(240)
                //登陆按钮左右偏移
                .setLogBtnMarginLeftAndRight(20)
                .setNavReturnHidden(true)
                //Logo偏移
                .setLogoOffsetY(30)
                .setLogoWidth(106)
                .setLogoHeight(106)
                //登陆按钮偏移y
                .setLogBtnOffsetY(240)
                .setSloganText("请绑定手机号码")
                //slogan偏移
                .setSloganOffsetY(280)
                .setSloganTextSize(24)
                //号码栏偏移
                .setNumFieldOffsetY(320)
                .setSwitchOffsetY_B(70)
                .setSwitchAccTextSize(14)
                .setLogBtnBackgroundPath("icon_fast_login_btn_small")
                .setNumberSize(20)
                //登陆按钮高度
                .setLogBtnHeight(44)
                .setLogBtnTextSize(16)
                .setDialogWidth(280)
                .setDialogHeight(400)
                .setDialogBottom(false)
                //横竖屏
                .setScreenOrientation(orientation)
                .create());
        mPhoneNumberAuthHelper.getLoginToken(context, 5000);
    }

    /**
     * dialog 绑定手机号码
     */
    public static boolean bindPhone(AppCompatActivity activity, boolean isOneKey) {
        // The success listener just returns its own argument. The method returns false as soon as
        // the dialog is shown, without waiting for the user's choice.
        BindPhoneDialog.newInstance(isOneKey).setBindSuccessListener(mIsOneKey -> mIsOneKey)
                .setOutCancel(false)
                .show(activity.getSupportFragmentManager());
        return false;
    }

    /**
     * 开启通知权限提醒
     */
    public static void openAuthTips(Context context) {
        // The key is today's date as eight digits (year, month, day) in the "cm_file_common"
        // preferences, defaulting to true. After the first prompt it is stored as false, so the
        // toast and settings jump happen at most once per calendar day.
        String date = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis()));
        boolean isTips = com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").getBoolean(date, true);
        if (isTips) {
            ToastUtils.showToast("请打开通知权限");
            // The jump to notification settings is posted 100 ms later on the calling thread's
            // Looper, after the toast has been requested.
            new Handler().postDelayed(() -> NotificationsUtils.jumpSettingNotification(context), 100);
            com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").put(date, false);
        }
    }

    /**
     * 震动
     */
    public static void addVibratorStatus(Context context, long time) {
        // time is the vibration length in milliseconds passed to Vibrator.vibrate; nothing happens
        // when the service is unavailable.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE); //获取系统震动服务
        if (ObjectUtils.isNotEmpty(vibrator))
            vibrator.vibrate(time);
    }

    /**
     * Whether the user's message switch (MineMsgManagerActivity) for this message type's category
     * is on: comments and replies, likes and collects, new fans; other types have no switch.
     */
    public static boolean isMsgTypeOn(int messageType) {
        // For example, 203 or 214 map to KEY_COMMENT, 205 to 212 map to KEY_LIKE, and 503 maps to
        // KEY_FOLLOW. Any other type, such as 300, gets a null key and counts as on. A mapped
        // switch also counts as on until false has been stored for it.
        String key = messageType >= 201 && messageType <= 204 || messageType == 214 ? MineMsgManagerActivity.KEY_COMMENT
                : messageType >= 205 && messageType <= 212 ? MineMsgManagerActivity.KEY_LIKE
                : messageType == 503 ? MineMsgManagerActivity.KEY_FOLLOW : null;
        return key == null || com.blankj.utilcode.util.SPUtils.getInstance("cm_file_common").getBoolean(key, true);
    }

    /**
     * The float shows only if the message has data, its category's switch is on, it is not too
     * soon after the last one, and the screen is on.
     */
    public static void showFloat(AppCompatActivity activity, Context context, int type, SocketModel mSocketModel){
        //消息空判断
        if (ObjectUtils.isEmpty(mSocketModel) || ObjectUtils.isEmpty(mSocketModel.getData()))
            return;
        //消息开关判断
        if (!isMsgTypeOn(mSocketModel.getData().getMessageIndex()))
            return;
        //频繁显示判断
        if(ClickUtils.socketFastShow())
            return;
        //获取手机是否处于锁屏状态
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A message that fails any check is simply dropped; nothing is queued to show once the
        // screen turns on.
        if (!pm.isScreenOn())
            return;

        SocketModel.DataBean data = mSocketModel.getData();
        int messageIndex = data.getMessageIndex();
        // A missing url becomes the empty string before it is captured for the click handler.
        String url = ObjectUtils.isNotEmpty(data.getUrl()) ? data.getUrl() : "";

        //显示浮窗
        final boolean[] isTouch = {false};

        // The popup lives only on the current activity, spans the full width at the top with a y
        // location of 50, and cannot be dragged. When created it vibrates for 70 ms, fills in
        // title, text and formatted time, and dismisses itself after 3000 ms.
        EasyFloat.with(activity)
                .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                .setLayout(R.layout.layout_mall_message, view -> {
                    //震动70毫秒
                    MainHelper.addVibratorStatus(context, 70);
                    //3秒后浮窗消失
                    view.postDelayed(EasyFloat::dismiss, 3000);
                    //触摸拖动监听
                    view.setOnTouchListener((v, event) -> {
                        // isTouch is a one-element array so the lambda can change it. Until a move
                        // happens, the listener returns false and the view's own click handling
                        // still runs. The first ACTION_MOVE dismisses the popup, and from then on
                        // every event is consumed, so a swipe never counts as a tap.
                        if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            EasyFloat.dismiss();
                            isTouch[0] = true;
                        }
                        return isTouch[0];
                    });

                    //浮窗点击监听
                    view.setOnClickListener(v -> {
                        // Quick repeated taps on the same view id are ignored. Otherwise the popup
                        // closes before the jump handler navigates with the captured type, index,
                        // url and data.
                        if (ClickUtils.triggerFastClick(v.getId()))
                            return;
                        EasyFloat.dismiss();
                        CMJumpTools.socketJumpHandler(context, type, messageIndex, url, data);
                    });

                    ImageView ivHead = view.findViewById(R.id.ivHead);
                    TextView tvName = view.findViewById(R.id.tvName);
                    TextView tvTime = view.findViewById(R.id.tvTime);
                    TextView tvContent = view.findViewById(R.id.tvContent);
                    tvName.setText(data.getTitle());
                    tvContent.setText(data.getText());
                    tvTime.setText(DateUtils.longToDate(data.getTime()));

                })
                .setDragEnable(false)
                .setMatchParent(true, false)
                .setSidePattern(SidePattern.TOP)
                .setMatchParent(true, false)
                .setLocation(0, 50)
                .show();
    }

    /**
     * 保存发现草稿箱
     */
    public static void saveDiscoverDraft(DiscoverInfo discoverInfo) {
        // Each call builds a new DraftBox and inserts it rather than updating an existing draft.
        // The time field is the save moment in epoch milliseconds.
        DraftBox draftBox = new DraftBox();
        //通道是为了区分猫狗草稿
        draftBox.setChannel(discoverInfo.getChannel());
        draftBox.setTime(System.currentTimeMillis());
        draftBox.setType("DISCOVER");
        draftBox.setContent(discoverInfo.getContent());

        //板块
        if (ObjectUtils.isNotEmpty(discoverInfo.getPlateName())) {
            // Plate fields, including both trial ids, are copied only when a plate name is
            // present.
            draftBox.setPlateName(discoverInfo.getPlateName());
            draftBox.setPlateCode(discoverInfo.getPlateId());
            draftBox.setTrialGoodsApplicationId(discoverInfo.getTrialGoodsApplicationId());
            draftBox.setTrialGoodsReportId(discoverInfo.getTrialGoodsReportId());
        }

        //话题
        if (ObjectUtils.isNotEmpty(discoverInfo.getTopicName())) {
            draftBox.setTopicName(discoverInfo.getTopicName());
            draftBox.setTopicId(discoverInfo.getTopicId());
        }

        //试用报告
        if (discoverInfo.getTrialGoodsApplicationId() != 0 && discoverInfo.getTrialGoodsReportId() != 0) {
            // Trial ids are copied again when both are non-zero, so a trial report without a plate
            // name still keeps them. With a plate name, this repeats the same assignment.
            draftBox.setTrialGoodsApplicationId(discoverInfo.getTrialGoodsApplicationId());
            draftBox.setTrialGoodsReportId(discoverInfo.getTrialGoodsReportId());
        }
        //地址
        draftBox.setAddress(discoverInfo.getAddressName());

        //宠物
        draftBox.setPetId(String.valueOf(discoverInfo.getPetId()));
        draftBox.setPetName(discoverInfo.getPetCategoryName());
        draftBox.setPetAvatar(discoverInfo.getPetImgUrl());

        //图片
        if (ObjectUtils.isNotEmpty(discoverInfo.getPathList())) {
            // Images are stored only for a non-empty path list, and the same list goes into both
            // pathList and imgPaths.
            draftBox.setPathList(discoverInfo.getPathList());
            draftBox.setImgPaths(discoverInfo.getPathList());
        }
        BaseApplication.getDaoSession().getDraftBoxDao().insert(draftBox);
    }

    /**
     * 保存求助草稿箱
     */
    public static void saveQuestionDraft(QuestionInfo questionInfo) {
        DraftBox draftBox = new DraftBox();
        draftBox.setChannel(questionInfo.getChannel());
        draftBox.setTime(System.currentTimeMillis());
        draftBox.setType("QUESTION");
        // Title and content become empty strings when missing; the other fields are copied as they
        // are.
        draftBox.setTitle(ObjectUtils.isNotEmpty(questionInfo.getTitle()) ? questionInfo.getTitle() : "");
        draftBox.setContent(ObjectUtils.isNotEmpty(questionInfo.getContent()) ? questionInfo.getContent() : "");
        draftBox.setPetId(String.valueOf(questionInfo.getPetId()));
        // The pet name joins category and name with a dash, so "Cat" and "Mimi" give "Cat-Mimi". A
        // null part appears as the text "null" through string concatenation.
        draftBox.setPetName(questionInfo.getPetCategoryName() + "-" + questionInfo.getPetName());
        draftBox.setPetAvatar(questionInfo.getPetImgUrl());
        draftBox.setAddress(questionInfo.getAddressName());
        // Question drafts also carry latitude and longitude, which saveDiscoverDraft does not set.
        draftBox.setLatitude(questionInfo.getLatitude());
        draftBox.setLongitude(questionInfo.getLongitude());
        if (ObjectUtils.isNotEmpty(questionInfo.getPathList())) {
            draftBox.setPathList(questionInfo.getPathList());
            draftBox.setImgPaths(questionInfo.getPathList());
        }
        BaseApplication.getDaoSession().getDraftBoxDao().insert(draftBox);
    }

    /**
     * 获取视频详情地址
     */
    public static String getVideoInfo(String videoUrl) {
        String videoRealUrl;
        // The latch turns the asynchronous enqueue into a blocking call: the calling thread waits
        // until one of the callbacks runs. Each call creates its own OkHttpClient.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        final String[] url = new String[1];
        Request request = new Request.Builder()
                .url(videoUrl)
                .build();

        OkHttpClient mOkHttpClient = new OkHttpClient();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure releases the latch without setting url[0], so the method
                // returns null.
                countDownLatch.countDown();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Takes the first PlayInfo entry's PlayURL from the JSON body. If the bean,
                    // its PlayInfoList or the PlayInfo list is empty, the slot stays null.
                    VideoBean videoBean = GsonUtils.GsonToBean(response.body().string(), VideoBean.class);
                    if (ObjectUtils.isNotEmpty(videoBean) &&
                            ObjectUtils.isNotEmpty(videoBean.PlayInfoList) &&
                            ObjectUtils.isNotEmpty(videoBean.PlayInfoList.PlayInfo))
                        url[0] = videoBean.PlayInfoList.PlayInfo.get(0).PlayURL;
                } finally {
                    // The countDown runs even if the lines above throw an exception, so await below
                    // always ends.
                    countDownLatch.countDown();
                }
            }
        });

        try {
            // If the waiting thread is interrupted, the stack trace is printed and whatever url[0]
            // holds at that moment is returned, possibly null.
            countDownLatch.await();
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        videoRealUrl = url[0];

        return videoRealUrl;
    }

    /**
     * 主页猫狗图标
     */
    public static void setChannelImg(Context context,String channel,ImageView iv_channel){
        // Only "CAT" and "DOG" change the icon and save the choice under "switch_channel". Any
        // other value does nothing, and a null channel throws NullPointerException.
        if (channel.equals("CAT")){
            iv_channel.setBackgroundResource(R.drawable.ic_channel_cat);
            SPUtils.put(context, "switch_channel", "CAT");
        }else if (channel.equals("DOG")){
            iv_channel.setBackgroundResource(R.drawable.ic_channel_dog);
            SPUtils.put(context,"switch_channel","DOG");
        }
    }

    public static boolean isDebug() {
        // "pre" and "debug" count as debug; "release" and any other build type do not.
        switch (CMBaseUrl.getBuildType()) {
            case "release":
                return false;
            case "pre":
            case "debug":
                return true;
            default:
                return false;
        }
    }
}
