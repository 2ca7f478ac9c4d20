/*
 * Shows one video page of a preview pager: it loads the item's thumbnail as the video background,
 * fetches play info from a server with OkHttp, and plays the first PlayURL it gets on a loop with
 * the saved mute setting. The network callback stores that URL in videoUrl and passes it through
 * handler to the main thread, where playback starts only if the page is visible.
 * setUserVisibleHint starts or pauses playback as the page is swiped in or out. Taps toggle a
 * control overlay, announced with ShowBottomEvent on EventBus, which a countdown on handlerHide
 * hides again, while a one-second task on handlerSekBar mirrors the playback position onto
 * bottomSeekBar.
 */
package com.synolio.view;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telvelix.applibs.R;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.TimeUtil;
import com.synolio.GPreviewActivity;
import com.synolio.enitity.IThumbViewInfo;
import cn.zenratix.chongmingandroid.model.entity.VideoBean;
import com.synolio.event.ShowBottomEvent;
import com.telvelix.util.GsonUtils;
import cn.zenratix.chongmingandroid.util.network.VideoUrlUtil;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class VideoViewFragment extends BaseViewFragment {
    public SeekBar bottomSeekBar;
    public CustomVideoView videoView;
    public ImageView ivCover;
    public TextView mCurrent, mToatal;
    private ImageView icVoice;
    private ImageView ivPlay;
    /**
     * Key under which SPUtils persists the mute choice, so the choice carries over to later pages
     * and later launches.
     */
    String KEY_VIDEO_VIOCE = "video_voice";
    /**
     * Written from the OkHttp callback thread in getVideoInfo and empty until play info arrives;
     * the empty checks before setVideoPath keep playback from starting early.
     */
    public String videoUrl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_view, container, false);
    }

    /**
     * Creates the given class reflectively and falls back to a plain VideoViewFragment on any
     * exception, including a failed cast. The item is stored under key_item, which initDate reads
     * back.
     */
    public static VideoViewFragment getInstance(Class<? extends BaseViewFragment> clazz, IThumbViewInfo bean, boolean isTransPhoto, boolean isSingleFling, boolean isDrag, float sensitivity) {
        VideoViewFragment fragment = null;
        try {
            fragment = (VideoViewFragment) clazz.newInstance();
        } catch (Exception e) {
            fragment = new VideoViewFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_item", bean);
        bundle.putBoolean("is_trans_photo", isTransPhoto);
        bundle.putBoolean("isSingleFling", isSingleFling);
        bundle.putBoolean("isDrag", isDrag);
        bundle.putFloat("sensitivity", sensitivity);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs for every page, visible or not, so videoView and the other views are
        // ready before the page is swiped into view; later uses still check for null.
        initView(view);
        initDate();

    }

    /**
     * On first creation the request in getVideoInfo is only enqueued, so videoUrl is still empty
     * at the isVisible check here and playback normally starts later from handler when message 11
     * arrives.
     */
    private void initDate() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getBoolean("isSingleFling");
            beanViewInfo = bundle.getParcelable("key_item");
            if (beanViewInfo != null) {
                Glide.with(mContext).asBitmap().load(beanViewInfo.getUrl()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The thumbnail stands in for the video until the first frame renders; the
                        // info listener set in the prepared callback then clears it.
                        videoView.setBackground(new BitmapDrawable(getResources(), resource));
                    }
                });
                getVideoInfo(VideoUrlUtil.getVideoURL(beanViewInfo.getVideoUrl()));
                if (isVisible) {
                    if (!TextUtils.isEmpty(videoUrl)) {
                        if (videoView != null) {
                            videoView.setVideoPath(videoUrl);
                            videoView.start();
                        }
                    }
                } else {
                    if (videoView != null) {
                        videoView.pause();
                    }
                }
            }
        }
        if (videoView != null) {
            // Closing the video is delegated to the host activity, which is cast to
            // GPreviewActivity.
            videoView.setTransformOutListener(() -> ((GPreviewActivity) Objects.requireNonNull(getActivity())).transformOutVideo());
        }
    }

    /**
     * Last value passed to setUserVisibleHint; it gates every automatic start, here and in
     * handler.
     */
    public boolean isVisible;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        isVisible = isVisibleToUser;
        // Each visibility change also hides the bottom bar, so a page swiped into view starts with
        // its controls hidden.
        EventBus.getDefault().post(new ShowBottomEvent(false));
        if (isVisible) {
            if (!TextUtils.isEmpty(videoUrl)) {
                if (videoView != null) {
                    videoView.setVideoPath(videoUrl);
                    videoView.start();
                }
            }
        } else {
            if (videoView != null) {
                videoView.pause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            // Only the visible page resumes, so pages the pager keeps alive stay silent when the
            // app returns.
            if (isVisible && !videoView.isPlaying()) {
                videoView.start();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the self-reposting tasks and any undelivered URL message, each of which would
        // otherwise keep touching this layout's views.
        if (handlerSekBar != null) {
            handlerSekBar.removeCallbacks(runnable);
        }

        if (handler != null) {
            handler.removeMessages(11);
        }
        if (handlerHide != null) {
            handlerHide.removeCallbacks(myRunnale);
        }
        super.onDestroyView();
    }


    /**
     * True while the overlay is shown; taps toggle it and the countdown in myRunnale clears it.
     */
    public Boolean isShow = false;
    private boolean isVoice = true;

    @Override
    public void initView(View view) {
        // With nothing saved yet the default is true, so sound starts on.
        isVoice = (boolean) SPUtils.get(mContext, KEY_VIDEO_VIOCE, true);
        bottomSeekBar = view.findViewById(R.id.bottom_seek_progress);
        videoView = view.findViewById(R.id.gpVideo);
        ivCover = view.findViewById(R.id.iv_cover);
        mCurrent = view.findViewById(R.id.current);
        mToatal = view.findViewById(R.id.total);
        icVoice = view.findViewById(R.id.ic_voice);
        ivPlay = view.findViewById(R.id.iv_play);
        ivPlay.setOnClickListener((v) -> {
            if (videoView.isPlaying()) {
                videoView.pause();
                ivPlay.setImageResource(R.drawable.ic_play_video);
            } else {
                ivPlay.setImageResource(R.drawable.ic_pause_video);
                handlerSekBar.postDelayed(runnable, 1000);
                videoView.start();
                // The bar's maximum is the duration in milliseconds, the same unit as
                // getCurrentPosition and seekTo.
                bottomSeekBar.setMax(videoView.getDuration());
            }
        });
        icVoice.setOnClickListener((v) -> {
            isVoice = !isVoice;
            // The volume changes at once only when a player is prepared; otherwise the saved value
            // is applied in the prepared listener.
            if (mMediaPlayer != null) {
                if (isVoice) {
                    mMediaPlayer.setVolume(1, 1);
                    icVoice.setImageResource(R.drawable.ic_item_voice_open);
                } else {
                    mMediaPlayer.setVolume(0, 0);
                    icVoice.setImageResource(R.drawable.ic_item_voice_close);
                }
            }
            SPUtils.put(mContext, KEY_VIDEO_VIOCE, isVoice);
            if (myRunnale != null) {
                handlerHide.removeCallbacks(myRunnale);
            }
            // Posting myRunnale immediately with time 3 gives ticks at about 0, 1 and 2 seconds
            // (time 2, 1, 0), so the overlay hides about two seconds after the tap.
            time = 3;
            handlerHide.post(myRunnale);
        });
        bottomSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While the thumb is dragged, the overlay must not hide and the polling task must
                // not overwrite the thumb position.
                if (myRunnale != null) {
                    handlerHide.removeCallbacks(myRunnale);
                }
                if (runnable != null) {
                    handlerSekBar.removeCallbacks(runnable);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // The seek is applied only while the video plays; releasing the thumb on a paused
                // video leaves its position unchanged.
                if (videoView.isPlaying()) {
                    videoView.seekTo(progress);
                }
                time = 3;
                handlerHide.post(myRunnale);
                handlerSekBar.postDelayed(runnable, 1000);
            }
        });
        // On a playback error the listener calls start again and returns false, which tells the
        // player the error was not handled here.
        videoView.setOnErrorListener((mediaPlayer, i, i1) -> {
            videoView.start();
            return false;
        });
        videoView.setOnPreparedListener(mediaPlayer -> {
            // The prepared player is kept so the voice toggle can change its volume later; 1 is
            // full and 0 is silent on both channels.
            this.mMediaPlayer = mediaPlayer;
            if (isVoice) {
                mediaPlayer.setVolume(1, 1);
                icVoice.setImageResource(R.drawable.ic_item_voice_open);
            } else {
                mediaPlayer.setVolume(0, 0);
                icVoice.setImageResource(R.drawable.ic_item_voice_close);
            }
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                // The first rendered frame makes the background transparent, so the thumbnail no
                // longer shows behind the video.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    videoView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                    return true;
                }
                return false;
            });
            // With looping on, playback never completes on its own.
            mediaPlayer.setLooping(true);
            videoView.start();
            mToatal.setText(TimeUtil.stringForTime(videoView.getDuration()));
            // Position polling starts once the player is prepared; the first update comes one
            // second later.
            handlerSekBar.postDelayed(runnable, 1000);
            bottomSeekBar.setMax(videoView.getDuration());
        });
        // Each tap flips isShow; the hide countdown restarts only when the overlay becomes shown,
        // and the button shows pause while the video plays and play otherwise.
        videoView.setOnCustomVideoClickListener(() -> {
            if (myRunnale != null) {
                handlerHide.removeCallbacks(myRunnale);
            }
            isShow = !isShow;
            EventBus.getDefault().post(new ShowBottomEvent(isShow));
            if (isShow) {
                time = 3;
                handlerHide.post(myRunnale);
            }
            if (isShow) {
                ivPlay.setVisibility(View.VISIBLE);
                if (videoView.isPlaying()) {
                    ivPlay.setImageResource(R.drawable.ic_pause_video);
                } else {
                    ivPlay.setImageResource(R.drawable.ic_play_video);
                }
            } else {
                ivPlay.setVisibility(View.GONE);
            }
        });
        videoView.setPlayPauseListener(new CustomVideoView.PlayPauseListener() {
            @Override
            public void onPlay() {
                // The cover is dropped only once playback has really begun, so it does not vanish
                // on a start that fails.
                if (videoView.isPlaying()) {
                    videoView.setVisibility(View.VISIBLE);
                    ivCover.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPause() {
            }
        });

    }

    private MediaPlayer mMediaPlayer;
    /**
     * Created without a Looper argument, so it runs on the thread that builds the fragment;
     * message 11 carries the fetched PlayURL in obj.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 11:
                    String result = msg.obj.toString();
                    if (isVisible) {
                        if (!TextUtils.isEmpty(result)) {
                            if (videoView != null) {
                                videoView.setVideoPath(result);
                                videoView.start();
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * vid is the full request URL built by VideoUrlUtil. The body is parsed with Gson into
     * VideoBean and only the first PlayInfo entry is used; the callback runs off the main thread,
     * hence the hand-off to handler.
     */
    public void getVideoInfo(String vid) {
        Request request = new Request.Builder().url(vid).build();
        new OkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 0;
                message.obj = e.getMessage();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    // string() reads the whole response body at once.
                    VideoBean data = GsonUtils.GsonToBean(response.body().string(), VideoBean.class);
                    if (data != null) {
                        if (data.PlayInfoList != null) {
                            if (data.PlayInfoList.PlayInfo != null) {
                                if (data.PlayInfoList.PlayInfo.size() > 0) {
                                    String urlData = data.PlayInfoList.PlayInfo.get(0).PlayURL;
                                    // videoUrl is set before the message is sent, so a later
                                    // visibility change can also start this URL even if the
                                    // message finds the page hidden.
                                    videoUrl = urlData;
                                    Message message = new Message();
                                    message.what = 11;
                                    message.obj = urlData;
                                    handler.sendMessage(message);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    Handler handlerSekBar = new Handler();

    /**
     * Reposts itself every 1000 ms whether or not the video plays, updating the bar and time label
     * only while playing; it stops only when seek tracking or onDestroyView removes it.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (videoView.isPlaying()) {
                int cp = videoView.getCurrentPosition();
                bottomSeekBar.setProgress(cp);
                mCurrent.setText(TimeUtil.stringForTime(videoView.getCurrentPosition()));
            }
            handlerSekBar.postDelayed(runnable, 1000);
        }
    };
    /**
     * Ticks left before the overlay hides; each myRunnale run takes one away.
     */
    private int time = 3;
    Handler handlerHide = new Handler();

    /**
     * Counts time down once per second and on reaching zero hides the play button, clears isShow
     * and broadcasts ShowBottomEvent(false) to hide the bottom bar.
     */
    private final Runnable myRunnale = new Runnable() {
        @Override
        public void run() {
            time--;
            if (time > 0) {
                handlerHide.postDelayed(myRunnale, 1000);
            } else {
                EventBus.getDefault().post(new ShowBottomEvent(false));
                isShow = false;
                ivPlay.setVisibility(View.GONE);
            }
        }
    };
}
