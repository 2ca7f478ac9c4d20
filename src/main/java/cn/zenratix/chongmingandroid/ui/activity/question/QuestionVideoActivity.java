/*
 * Plays one video full screen and finishes when the player's close button or the layout's finish
 * callback fires. Playback follows the activity's lifecycle: it pauses and resumes with the
 * activity, and every Jzvd video is released on destroy.
 */
package cn.zenratix.chongmingandroid.ui.activity.question;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import cn.jzvd.Jzvd;
import cn.zenratix.chongmingandroid.databinding.ActivityQuestionVideoBinding;

/**
 * 问答视频全屏播放：播放问题或回答的视频（"VideoUrl"），关闭按钮、返回键或下滑都关闭页面
 */
public class QuestionVideoActivity extends AppCompatActivity {

    private ActivityQuestionVideoBinding mViewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mViewBinding = ActivityQuestionVideoBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());

        // The URL comes only from the intent, and playback starts as soon as the player is set up.
        mViewBinding.cmFullPlayer.setUp(getIntent().getStringExtra("VideoUrl"), "", Jzvd.SCREEN_FULLSCREEN);
        mViewBinding.cmFullPlayer.startVideo();
        mViewBinding.cmFullPlayer.setClosePlayerListener(this::finish);
        mViewBinding.layoutFullVideo.setOnFinishListener(this::finish);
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
        // releaseAllVideos is static, so it also stops any other Jzvd player that is still holding
        // a video.
        Jzvd.releaseAllVideos();
    }
}
