/*
 * Full-screen video player built on JzvdStd, with play/pause and mute checkboxes, a close button
 * and a bar for voting, commenting and sharing on one discover item. init wires the playback
 * controls. setVideoInfo must be called afterwards with the item's data: it stores that data and
 * then wires the social bar in initView. Vote, comment and comment-list taps first check a phone
 * number read from SPUtils under "cellphone"; if it is empty they open BindPhoneDialog, whose
 * success result fills mPhone. Votes are sent through Api.discoverVote on an io thread, and the
 * count and icon are updated on the main thread. Closing, sharing and opening the comment list are
 * passed to listeners set from outside. The player never leaves full screen and replays the video
 * when it ends.
 */
package cn.zenratix.chongmingandroid.ui.widget.video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.event.VideoCoverHideEvent;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.ui.activity.comment.CommentController;
import cn.zenratix.chongmingandroid.ui.activity.discover.VideoFullScreenActivity;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.widget.view.JzvdStd;
import cn.zenratix.chongmingandroid.ui.widget.view.VoteToast;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;
import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import cn.zenratix.chongmingandroid.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class CMFullScreenPlayerStd extends JzvdStd {
    private CheckBox cbVoice;
    private OnClosePlayerListener closePlayerListener;
    /**
     * True means sound on, false means muted; the mute checkbox listener sets it. onStatePlaying
     * reads it to reapply the mute state to a new playback.
     */
    private boolean isVoice;
    private TextView tvVoteCount;
    private String mNickname;
    private Context mContext;
    private int mVoteCount;
    private boolean mIsVote;
    private int mDiscoverId;
    private String mPhone;
    private ImageView ivVotes;
    public LinearLayout llTips;

    public CMFullScreenPlayerStd(Context context) {
        super(context);
    }

    public CMFullScreenPlayerStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClosePlayerListener(OnClosePlayerListener closePlayerListener) {
        this.closePlayerListener = closePlayerListener;
    }

    /**
     * Calling this again re-reads the stored phone number and sets all the social-bar listeners
     * again. The context must be a VideoFullScreenActivity, because bindPhone casts it to that
     * type.
     */
    public void setVideoInfo(Context context,String name, int voteCount, boolean isVote, int discoverId) {
        mContext = context;
        mNickname = name;
        mVoteCount = voteCount;
        mIsVote = isVote;
        mDiscoverId = discoverId;
        initView();
    }

    private void initView() {
        // Read once here. After that, only a successful BindPhoneDialog updates it.
        mPhone = (String) SPUtils.get(mContext, "cellphone", "");
        RequestOptions optionsAto = new RequestOptions().placeholder(R.drawable.ic_default_avatar);
        tvVoteCount = findViewById(R.id.tv_video_vote);
        tvVoteCount.setText(String.valueOf(mVoteCount));
        ivVotes = findViewById(R.id.iv_votes);

        // With a count of 0 the icon is not set, so the layout's default image stays even when
        // mIsVote is true.
        if (mVoteCount != 0) {
            Glide.with(getContext()).load(mIsVote ? R.drawable.ic_discover_detail_voted : R.drawable.ic_dis_video_vote).into(ivVotes);
        }

        ivVotes.setOnClickListener(v -> {
            if (ObjectUtils.isEmpty(mPhone)) {
                bindPhone();
            } else {
                // Sends the opposite of the local state, which toggles it. For example, mIsVote
                // true sends state "false" to take the vote back.
                setVote(mDiscoverId, !mIsVote);
            }
        });

        TextView tvCommit = findViewById(R.id.tv_put_comment);
        ImageView ivCommit = findViewById(R.id.iv_video_comment);

        tvCommit.setOnClickListener(v -> {
            if (ObjectUtils.isEmpty(mPhone)) {
                bindPhone();
            } else {
                commitComment(mDiscoverId, mNickname);
            }
        });

        ivCommit.setOnClickListener(v -> {
            if (ObjectUtils.isEmpty(mPhone)) {
                bindPhone();
            } else {
                if (commentItemListener != null) {
                    // The comment-list listener always gets position 0.
                    commentItemListener.clickCommentItem(0);
                }
            }
        });

        ImageView ivShare = findViewById(R.id.iv_video_share);
        ivShare.setOnClickListener(v -> {
            if (shareFullVideoListener != null) {
                shareFullVideoListener.shareFullVideoListener();
            }
        });
    }

    private void commitComment(int discoverId, String name) {
        CommentController commentController = new CommentController(getContext());
        // The cast requires getContext() to be an Activity. The success listener is empty, so a
        // new comment changes nothing in this view.
        commentController.setActivityContext((Activity) getContext());
        commentController.setParentName(name);
        commentController.setCommentId(discoverId);

        commentController.setCommentSuccessListener((taskId, commentContent) -> {
        });

        commentController.init();
    }

    @Override
    public void init(Context context) {
        super.init(context);

        llTips = findViewById(R.id.llTips);
        CheckBox cbPlayer = findViewById(R.id.cb_play);
        // Checked means paused. Both branches act on Jzvd.CURRENT_JZVD rather than on this
        // instance.
        cbPlayer.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                Jzvd.CURRENT_JZVD.mediaInterface.pause();
            } else {
                Jzvd.CURRENT_JZVD.mediaInterface.start();
            }
        });

        cbVoice = findViewById(R.id.cb_voice);
        // Checked means muted. isVoice stores the opposite so onStatePlaying can reapply the
        // choice.
        cbVoice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isVoice = false;
                Jzvd.CURRENT_JZVD.mediaInterface.setVolume(0, 0);
            } else {
                isVoice = true;
                Jzvd.CURRENT_JZVD.mediaInterface.setVolume(1f, 1f);
            }
        });

        ImageButton closeButton = findViewById(R.id.ib_close);
        // The close button sends its click to this view's onClick, which picks it out by id.
        closeButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_cm_full_screen;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        // Only the close button reaches the close listener; other ids get just the base handling.
        if (i == R.id.ib_close) {
            if (closePlayerListener != null) {
                closePlayerListener.onClosePlayerListener();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        super.onTouch(v, event);
        int id = v.getId();
        // On ACTION_UP over the surface, the base flags mChangePosition and mChangeVolume show
        // whether the drag seeked or changed the volume. Here they are only logged, and the touch
        // is never consumed.
        if (id == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (mChangePosition) {
                        Log.i("JZVD", "Touch screen seek position");
                    }
                    if (mChangeVolume) {
                        Log.i("JZVD", "Touch screen change volume");
                    }
                    break;
            }
        }
        return false;
    }

    @Override
    public void startVideo() {
        super.startVideo();
        Log.i("JZVD", "startVideo");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        Log.i("JZVD", "Seek position ");
    }

    // 全屏播放器不退出全屏
    @Override
    public void gotoScreenNormal() {
    }

    @Override
    public void gotoScreenFullscreen() {
        super.gotoScreenFullscreen();
        Log.i("JZVD", "goto Fullscreen");
    }

    @Override
    public void autoFullscreen(float x) {
        super.autoFullscreen(x);
        Log.i("JZVD", "auto Fullscreen");
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        Log.i("JZVD", "click blank");
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        LogUtils.i("全屏---onStateNormal");
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        LogUtils.i("全屏---onStatePreparing");
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        LogUtils.i("全屏---onStatePlaying");
        // Sets the base controls to a fixed set of visibilities once playback starts, overriding
        // what the base just applied.
        setAllControlsVisiblity(View.VISIBLE, View.VISIBLE,
                View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
                View.INVISIBLE, View.INVISIBLE);
        // Runs only when the box is checked. The checkbox listener sets isVoice false whenever the
        // box is checked, so the usual path keeps it checked and sets the volume to 0 on the new
        // media. setChecked(true) on a box that is already checked fires no listener, which is why
        // the volume is set directly here.
        if (cbVoice.isChecked()) {
            if (isVoice) {
                cbVoice.setChecked(false);
                Jzvd.CURRENT_JZVD.mediaInterface.setVolume(1f, 1f);
            } else {
                cbVoice.setChecked(true);
                Jzvd.CURRENT_JZVD.mediaInterface.setVolume(0, 0);
            }
        }
        EventBus.getDefault().post(new VideoCoverHideEvent());
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        LogUtils.i("全屏---onStatePause");
    }

    @Override
    public void onStateError() {
        super.onStateError();
        LogUtils.i("全屏---onStateError");
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        Log.i("JZVD", "Auto complete");
        // Replays the video when it ends, the same as the detail player but with no completion
        // callback.
        startVideo();
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        LogUtils.i("全屏---changeUiToNormal");
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        LogUtils.i("全屏---changeUiToPreparing");
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        LogUtils.i("全屏---changeUiToPlayingShow");
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        LogUtils.i("全屏---changeUiToPlayingClear");
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        LogUtils.i("全屏---changeUiToPauseShow");
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        LogUtils.i("全屏---changeUiToPauseClear");
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
        LogUtils.i("全屏---changeUiToComplete");
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        LogUtils.i("全屏---changeUiToError");
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
    }

    /**
     * b is the vote state being asked for, sent as the string "true" or "false" under "state".
     * Local state changes only after a "200" reply.
     */
    private void setVote(int discoveryId, boolean b) {
        HashMap<String, String> params = new HashMap<>();
        params.put("state", String.valueOf(b));
        ApiFactory.getInstance()
                .getApi(Api.class)
                .discoverVote(discoveryId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        // Any code other than "200" is ignored without feedback, and getCode
                        // returning null would throw here. The count text, its colour and the
                        // icon follow the requested state.
                        if (simpleBean.getCode().equals("200")) {
                            // The count moves only when the requested state differs from the local
                            // one. For example, 5 votes with mIsVote false and b true gives 6,
                            // while asking again for the current state leaves the count as it is.
                            if (mIsVote != b) {
                                mVoteCount += b ? 1 : -1;
                                tvVoteCount.setText(String.valueOf(mVoteCount));
                            }
                            if (!b) {
                                // 原本已投票
                                Glide.with(getContext()).load(R.drawable.ic_dis_video_vote).into(ivVotes);
                                tvVoteCount.setTextColor(getResources().getColor(R.color.white));
                                mIsVote = false;
                            } else {
                                // 原本未投票
                                Glide.with(getContext()).load(R.drawable.ic_discover_detail_voted).into(ivVotes);
                                tvVoteCount.setTextColor(getResources().getColor(R.color.color_FF6666));
                                mIsVote = true;
                                VoteToast.showSuccessToast(mContext);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the message from RxExceptionUtil is shown as a toast, and the
                        // count, icon and mIsVote stay as they were.
                        ToastUtils.showToast(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public OnShareFullVideoListener shareFullVideoListener;

    public void setShareFullVideoListener(OnShareFullVideoListener shareFullVideoListener) {
        this.shareFullVideoListener = shareFullVideoListener;
    }

    public OnClickCommentItemListener commentItemListener;

    public void setClickCommentItemListener(OnClickCommentItemListener commentItemListener) {
        this.commentItemListener = commentItemListener;
    }

    private void bindPhone() {
        // The dialog cannot be dismissed from outside (setOutCancel(false)). Success only stores
        // the new phone number, so the user has to tap vote or comment again.
        BindPhoneDialog.newInstance()
                .setBindPhoneSuccessListener(phone -> mPhone = phone)
                .setOutCancel(false)
                .show(((VideoFullScreenActivity) mContext).getManager());
    }

    /**
     * Fired by the close button. Closing the player is left to the listener.
     */
    public interface OnClosePlayerListener {
        public void onClosePlayerListener();
    }

    /**
     * Fired by the share icon. Nothing happens if no listener is set.
     */
    public interface OnShareFullVideoListener {
        public void shareFullVideoListener();
    }

    /**
     * Receives the comment-list tap, always with position 0, and only once a phone number is
     * known.
     */
    public interface OnClickCommentItemListener {
        void clickCommentItem(int position);
    }
}
