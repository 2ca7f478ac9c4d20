/*
 * Reads everything to show from the launching intent in onCreate and starts playback at once. It
 * then wires the player's close, share and comment callbacks to this screen. EventBus delivers the
 * cover-hide event between register in onCreate and unregister in onDestroy. The pause, resume and
 * destroy hooks pass the lifecycle on to the player. Every way out that returns a result goes
 * through close, which fills the result before finishing.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;
import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.event.VideoCoverHideEvent;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.dialog.ShareDiscoverDialog;
import cn.zenratix.chongmingandroid.ui.widget.video.CMFullScreenPlayerStd;
import cn.zenratix.chongmingandroid.ui.widget.view.TopToBottomFinishLayout;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Plays a post's video full screen with its vote, comment and share controls; the cover shows
 * until playback starts. Closing (the close button, back or a swipe down) hands the playback
 * position back to the caller with style "full"; the comment button from a post's detail page
 * returns with style "comment" so that page scrolls to its comments, from a feed it opens the
 * post's detail at its comments. Opened from the mall ("mFrom" mall) it only plays.
 */
public class VideoFullScreenActivity extends AppCompatActivity {

    /**
     * These views are bound by ButterKnife in onCreate and are null until ButterKnife.bind runs.
     */
    CMFullScreenPlayerStd mVideoPlayer;
    TopToBottomFinishLayout layout;
    ImageView ivCover;

    private Unbinder unbinder;
    private int mDiscoverId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_full_screen);
        unbinder = ButterKnife.bind(this);
        // This is paired with unregister in onDestroy, so onCoverHide can only run while the
        // screen exists.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        String videoUrl = intent.getStringExtra("VideoUrl");
        String nickname = intent.getStringExtra("NickName");
        String cover = intent.getStringExtra("VideoCover");
        String avatar = intent.getStringExtra("AvatarUrl");
        String content = intent.getStringExtra("VideoContent");
        String tagImage = intent.getStringExtra("TagImage");
        String userTag = intent.getStringExtra("UserTag");
        String flag = intent.getStringExtra("Flag");
        int userId = intent.getIntExtra("UserId", 0);
        int votes = intent.getIntExtra("VideoVotes", 0);
        boolean isVote = intent.getBooleanExtra("VideoIsVote", false);
        boolean isFollowed = intent.getBooleanExtra("isFollowed", false);
        String from = intent.getStringExtra("from");
        // This defaults to 0 when absent. The same id goes to the player's vote controls, the
        // share dialog and the detail page launch.
        mDiscoverId = intent.getIntExtra("DiscoverId", 0);

        Glide.with(this).load(cover).into(ivCover);
        mVideoPlayer.setUp(videoUrl, content, Jzvd.SCREEN_FULLSCREEN);
        // Resumes from the position the caller passed, or plays from the start when the extra is
        // missing (0).
        mVideoPlayer.seekToInAdvance = intent.getLongExtra("seekToInTime", 0);
        mVideoPlayer.startVideo();
        mVideoPlayer.setClosePlayerListener(() -> close("full"));
        layout.setOnFinishListener(() -> close("full"));
        // For the mall, this returns before the post controls are wired, so only closing, back and
        // swiping down do anything there.
        if ("mall".equals(intent.getStringExtra("mFrom"))) {
            return;
        }
        mVideoPlayer.setVideoInfo(this, nickname, votes, isVote, mDiscoverId);
        mVideoPlayer.setShareFullVideoListener(() -> {
            ShareDiscoverDialog dialog = ShareDiscoverDialog.newInstance(mDiscoverId, userId, nickname,
                    content, cover, avatar, tagImage, userTag, flag, isFollowed);
            // Deleting the post finishes this screen directly, without setResult, so the caller
            // gets no "style" or position.
            dialog.setOnClickSuccessistener(dialog::dismiss);
            dialog.setDeleteDiscoverListener(this::finish);
            dialog.setShowBottom(true);
            dialog.show(getManager());
        });
        // position is not used. The branch depends only on the "from" extra.
        mVideoPlayer.setClickCommentItemListener(position -> {
            // Only this branch finishes the screen. The other starts a detail page on top and
            // leaves this one open underneath.
            if ("Discover".equals(from)) {
                close("comment");
            } else {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                        .put("DiscoverUserID", mDiscoverId)
                        .put("isScroll", true)
                        .start();
            }
        });
    }

    public FragmentManager getManager() {
        return getSupportFragmentManager();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCoverHide(VideoCoverHideEvent event) {
        // Once hidden, the cover stays gone for the rest of this screen.
        ivCover.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        close("full");
    }

    /**
     * Hands the playback position and the way the page was left back to the caller.
     */
    private void close(String style) {
        Intent data = new Intent();
        data.putExtra("style", style);
        // The position is read before finish, so the caller can resume from where playback
        // stopped.
        data.putExtra("seekToInTime", mVideoPlayer.getCurrentPositionWhenPlaying());
        setResult(Activity.RESULT_OK, data);
        finish();
        // Called right after finish, so the scale animations replace the default exit transition.
        overridePendingTransition(R.anim.anim_in_scale, R.anim.anim_out_scale);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The players are released before unbind clears the view fields.
        Jzvd.releaseAllVideos();
        unbinder.unbind();
    }
}
