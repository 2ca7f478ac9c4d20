/*
 * A fragment that lists one style's music tracks in a vertical RecyclerView and plays a chosen
 * track's URL through a single shared MediaPlayer. newInstance stores the track list in the
 * arguments, and init reads it back before building the list. The adapter is given this fragment,
 * and the playback state lives in the public isPlaying and currentMusicUrl fields. Playback stops
 * when the fragment is hidden, and the player is released when the fragment is destroyed.
 */
package cn.zenratix.chongmingandroid.ui.video.music.view;

import android.media.MediaPlayer;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.MusicLibBean;
import cn.zenratix.chongmingandroid.ui.adapter.AddMusicAdapter;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

public class MusicFragment extends BaseFragment {

    /**
     * Must be assigned before init runs, because initRecycler sets its layout manager and adapter.
     */
    RecyclerView recyclerMusic;

    private List<MusicLibBean.DataBean.MusicsBean> musicsBeans;
    private AddMusicAdapter addMusicAdapter;
    private MediaPlayer mediaPlayer;
    public boolean isPlaying = false;
    public String currentMusicUrl = "";

    /**
     * The list is cast to Serializable, so it must be a serializable list such as an ArrayList, or
     * the cast throws. The key "Music" must match the key that init reads.
     */
    public static MusicFragment newInstance(List<MusicLibBean.DataBean.MusicsBean> musicsBeans) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Music", (Serializable) musicsBeans);
        MusicFragment musicFragment = new MusicFragment();
        musicFragment.setArguments(bundle);
        return musicFragment;
    }

    @Override
    public void init() {
        // One player per fragment. changeMusicStatus reuses it for every track.
        mediaPlayer = new MediaPlayer();
        // getArguments is null unless the fragment was built through newInstance, and then this
        // line throws.
        musicsBeans = (List<MusicLibBean.DataBean.MusicsBean>) getArguments().getSerializable("Music");
        initRecycler();
    }

    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMyActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerMusic.setLayoutManager(linearLayoutManager);
        addMusicAdapter = new AddMusicAdapter(mContext, musicsBeans, this);
        recyclerMusic.setAdapter(addMusicAdapter);
    }

    /*播放或者暂停音乐*/
    public void changeMusicStatus(boolean isPlay, String url) {
        // reset returns the player to its idle state, which setDataSource needs when an earlier
        // track was loaded or is playing.
        if (isPlay) {
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(url);
                // Set before prepareAsync(), so if preparing fails the url is recorded while
                // isPlaying stays at its old value.
                currentMusicUrl = url;
                // prepareAsync() returns at once; playback starts when the stream is ready.
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                        isPlaying = true;
                    }
                });
                // If preparing fails later, onPrepared never fires and isPlaying stays false.
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // A stopped player has to be reset before it can play again, and the play branch does
            // that.
            mediaPlayer.stop();
            currentMusicUrl = "";
            isPlaying = false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_music;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before init creates the player, so the null check
        // avoids a crash here.
        if (!isVisibleToUser) {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After release the player can't be used again, so this must be the last use of it.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }
}
