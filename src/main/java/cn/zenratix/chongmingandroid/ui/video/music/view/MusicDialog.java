/*
 * Dialog that lets the user pick background music for a video from a horizontal list of
 * recommended tracks, and set the original-sound and music volumes. convertView reads the previous
 * choice from the arguments, builds the list adapter, then requests recommendations. The response
 * merges the previous choice into mMusicList and selects one entry. Each selection follows the
 * same steps: mark one entry playing, remember it, download its file into mMusicPath and post a
 * VideoMusicPlayEvent. Confirm hands the selection to OnChoiceMusicListener, and both seek bars
 * keep their values in the cm_file_common preferences.
 */
package cn.zenratix.chongmingandroid.ui.video.music.view;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.event.VideoMusicPlayEvent;
import cn.zenratix.chongmingandroid.model.entity.RecommendMusicBean;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.DialogViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroid.ui.video.music.download.DownloadManager;
import cn.zenratix.chongmingandroid.ui.video.music.download.FileDownloadTask;
import cn.zenratix.chongmingandroid.ui.video.music.download.listener.OnDownloadingListener;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.HSpacesItemDecoration;
import com.telvelix.listener.CenterLayoutManager;
import com.blankj.utilcode.util.LogUtils;
import com.telvelix.util.ScreenUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class MusicDialog extends BaseAwesomeDialog {

    RecyclerView recyclerMusic;
    SeekBar mSeekBarSound;
    SeekBar mSeekBarMusic;

    /**
     * Entries shown by the adapter in display order after the header; the playing flag on an entry
     * drives both its ring highlight and which entry counts as selected.
     */
    private List<RecommendMusicBean.DataBean> mMusicList = new ArrayList<>();
    private BaseListAdapter mMusicAdapter;
    /**
     * Index into mMusicList of the current selection, not counting the header row.
     */
    private int selectedPosition = 0;
    /**
     * Music volume; it holds a 0–1 value once the music seek bar moves, but the 0–100 percentage
     * read from preferences until then.
     */
    private float mMusicVolume = 0.5f;
    private OnSoundtrackVolumeListener soundtrackVolumeListener;
    /**
     * Passed to MusicImageView.playMusic when binding the entry flagged as playing.
     */
    public static final int STATE_STOP = 3;
    private MediaPlayer mediaPlayer;
    private OnChoiceMusicListener choiceMusicListener;
    private RecommendMusicBean.DataBean mSelectMusic;
    /**
     * Absolute path of the last download that succeeded; it keeps its previous value until a new
     * download succeeds, so confirm may report an older path or null.
     */
    private String mMusicPath;
    /**
     * Musics ids in the same order as mMusicList, rebuilt by setMusicInfo.
     */
    private List<Integer> mMusicId = new ArrayList<>();
    /**
     * Whether a track is chosen; it is cleared when the user taps the playing entry again, and
     * passed to the listener on confirm.
     */
    private boolean isSelected = false;
    /**
     * Makes only the first bind of a playing entry start its download and play event.
     */
    private boolean isFirst = true;
    /**
     * Id of the previously chosen track from the arguments; -1 when none was passed.
     */
    private int selectMusicId;
    //当点击取消时，恢复之前修改的音乐
    private boolean isCancel=false;

    /**
     * Full bean of the previous choice, put first in the list when its id is missing from the
     * server results.
     */
    private RecommendMusicBean.DataBean selectedDataBean;


    //上次选择的音乐，通过参数传入
    private String mChoseMusic;
    private String mChoseUrl;
    private String mChoseCover;


    /**
     * Stores the previous choice under the keys that convertView reads back; the bean must be
     * Serializable to go into the Bundle.
     */
    public static MusicDialog newInstance(int musicId, String musicName, String musicUrl, String musicCover, RecommendMusicBean.DataBean selectedDataBean) {
        MusicDialog musicDialog = new MusicDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("selectMusicId", musicId);
        bundle.putString("ChosenMusic", musicName);
        bundle.putString("ChosenUrl", musicUrl);
        bundle.putString("ChosenCover", musicCover);
        bundle.putSerializable("selectedDataBean",selectedDataBean);
        musicDialog.setArguments(bundle);
        return musicDialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_music;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // Arguments are read first because the response handler in getRecommendMusic uses
        // mChoseMusic, selectMusicId and selectedDataBean.
        selectMusicId = getArguments().getInt("selectMusicId", -1);
        mChoseMusic = getArguments().getString("ChosenMusic");
        // True when no previous music name was passed; in that case cancel posts a stop event.
        isCancel=ObjectUtils.isEmpty(mChoseMusic);
        mChoseUrl = getArguments().getString("ChosenUrl");
        mChoseCover = getArguments().getString("ChosenCover");

        selectedDataBean=(RecommendMusicBean.DataBean)getArguments().getSerializable("selectedDataBean");


        // initRecycler must run before getRecommendMusic because the response handler uses
        // mMusicAdapter and layoutManager; recyclerMusic and both seek bars must already be filled
        // by MusicDialog_ViewBinding.
        initRecycler();
        getRecommendMusic();
        initSeekBar();
    }


    /**
     * Selects a track handed in from outside once the list has loaded; with an empty list the call
     * only stores the bean and resets selectedPosition. If the track's id is already listed, that
     * entry is selected. Otherwise the track is inserted at the front when there are fewer than
     * four entries, or replaces the front entry, and entry 0 is selected. Example: three entries
     * grow to four with the new track first, while six entries stay six with entry 0 overwritten.
     */
    public void setMusicInfo(RecommendMusicBean.DataBean selectMusic) {
        mSelectMusic = selectMusic;
        selectedPosition = 0;
        if (ObjectUtils.isNotEmpty(mMusicList)) {
            selectMusicId = mSelectMusic.musicId;
            mMusicId.clear();
            // Rebuilt in the same order as mMusicList, so an index found here is valid for
            // refreshSelectMusic.
            for (int i = 0; i < mMusicList.size(); i++) {
                mMusicId.add(i, mMusicList.get(i).musicId);
            }

            if (ObjectUtils.isNotEmpty(mMusicId) || mMusicId.size() > 0) {
                for (int i = 0; i < mMusicId.size(); i++) {
                    // The first entry with a matching id is selected and the method ends, which
                    // skips the insertion below.
                    if (mMusicId.get(i).equals(mSelectMusic.musicId)) {
                        selectMusicId = mSelectMusic.musicId;
                        refreshSelectMusic(i);
                        return;
                    }
                }
            }

            if (mMusicList.size() < 4) {
                mMusicList.add(0, mSelectMusic);
            } else {
                mMusicList.size();
                mMusicList.set(0, mSelectMusic);
            }

            refreshSelectMusic(0);
        }
    }


    private CenterLayoutManager layoutManager;

    /**
     * Sets up a horizontal CenterLayoutManager, which is used later to scroll the selection into
     * view. It also adds dp spacing converted to pixels, an adapter over mMusicList, and a header
     * view that opens the music library.
     */
    private void initRecycler() {
        layoutManager = new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerMusic.setLayoutManager(layoutManager);
        recyclerMusic.addItemDecoration(new HSpacesItemDecoration(
                ScreenUtils.dip2px(getActivity(), 24),
                ScreenUtils.dip2px(getActivity(), 24),
                ScreenUtils.dip2px(getActivity(), 19),
                ScreenUtils.dip2px(getActivity(), 19)));
        mMusicAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return mMusicList.size();
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_recommend_music, parent, false);
                return new MusicViewHolder(rootView);
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Adapter positions include the header, so the list index is one less when a
                // header is present: with a header, adapter position 3 maps to mMusicList index 2.
                final int pos = mHeaderView == null ? position : position - 1;
                holder.itemView.setOnClickListener(v -> {
                    //如果点的是正在选择的
                    if (mMusicList.get(pos).isPlaying()) {
                        // All flags are cleared and a stop event is posted; mSelectMusic and
                        // selectedPosition keep their old values, but isSelected becomes false.
                        for (int i = 0; i < mMusicList.size(); i++) {
                            mMusicList.get(i).setPlaying(false);
                        }
                        mMusicList.get(pos).setPlaying(false);
                        isSelected = false;
                        EventBus.getDefault().post(new VideoMusicPlayEvent(false));

                    } else {
                        // Any other entry becomes the only playing one, is recorded as the
                        // selection, starts downloading, and posts a play event with the whole
                        // list and its index; these are the same steps as refreshSelectMusic, but
                        // the adapter is not refreshed at once.
                        for (int i = 0; i < mMusicList.size(); i++) {
                            mMusicList.get(i).setPlaying(false);
                        }
                        mMusicList.get(pos).setPlaying(true);
                        isSelected = true;
                        selectedPosition = pos;
                        mSelectMusic = mMusicList.get(pos);
                        download(mMusicList.get(pos).getMusicUrl());
                        EventBus.getDefault().post(new VideoMusicPlayEvent(mMusicList, true, pos));
                    }
                    // The adapter is refreshed 20 ms later through a new Handler rather than
                    // inside the click callback.
                    new Handler().postDelayed(() -> notifyDataSetChanged(), 20);
                });

            }
        };
        recyclerMusic.setAdapter(mMusicAdapter);
        //添加头视图
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.head_music, null);
        // The header is inflated without a parent and added to the adapter, which is why click
        // positions subtract one.
        mMusicAdapter.addHeaderView(view);
        initHeader(view);
    }

    /**
     * A tap on the header opens MusicLibActivity without dismissing the dialog.
     */
    private void initHeader(View view) {
        ImageView iv_music_libs = view.findViewById(R.id.iv_music_libs);
        iv_music_libs.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MusicLibActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Restores both seek bars from preferences. Volumes are stored there as 0–1 floats and shown
     * as 0–100 progress, so a stored 0.5 becomes progress 50. The listeners are attached after
     * setProgress, so restoring neither writes back nor notifies.
     */
    private void initSeekBar() {

        //sp里记录好的音量
        float acoustic_sound = SPUtils.getInstance("cm_file_common").getFloat("acoustic_sound", 0.5f) * 100;
         mMusicVolume = SPUtils.getInstance("cm_file_common").getFloat("music_sound", 0.5f) * 100;
        //原声音量
        mSeekBarSound.setProgress((int) acoustic_sound);
        //音乐音量
        mSeekBarMusic.setProgress((int) mMusicVolume);


        mSeekBarSound.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The original-sound value is passed on and saved only while a listener is
                // registered; progress 30 gives 0.3.
                if (soundtrackVolumeListener != null) {
                    soundtrackVolumeListener.onSoundtrackVolume(progress/100.0f);
                    SPUtils.getInstance("cm_file_common").put("acoustic_sound", progress / 100.0f);

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mSeekBarMusic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 80 becomes volume 0.8. It is applied to both channels of the player if
                // one was set, and saved even when none was.
                mMusicVolume = progress / 100.0f;
                if (ObjectUtils.isNotEmpty(mediaPlayer)) {
                    mediaPlayer.setVolume(mMusicVolume, mMusicVolume);
                }

                SPUtils.getInstance("cm_file_common").put("music_sound", mMusicVolume);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public void setSoundtrackVolumeListener(OnSoundtrackVolumeListener soundtrackVolumeListener) {
        this.soundtrackVolumeListener = soundtrackVolumeListener;
    }

    /**
     * Row holder that binds the cover and name, and shows the ring background and the playing
     * animation state for the entry flagged as playing.
     */
    class MusicViewHolder extends BaseViewHolder {

        private MusicImageView mivMusic;
        private TextView tvMusicName;
        private FrameLayout flSelect;

        MusicViewHolder(View view) {
            super(view);
            mivMusic = view.findViewById(R.id.miv_music);
            tvMusicName = view.findViewById(R.id.tv_music_name);
            flSelect =  view.findViewById(R.id.fl_select);

        }

        @Override
        public void onBindViewHolder(int position) {
            itemView.setSelected(selectedPosition == position);
            RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_default_avatar);
            // Glide loads the cover with the default avatar as a placeholder; requireNonNull
            // throws if getActivity returns null.
            Glide.with(Objects.requireNonNull(getActivity())).load(mMusicList.get(position).image.url).apply(options).into(mivMusic);
            tvMusicName.setText(mMusicList.get(position).musicName);

            if (mMusicList.get(position).isPlaying()) {
                flSelect.setBackground(getResources().getDrawable(R.drawable.shape_music_ring));
                mivMusic.playMusic(MusicDialog.STATE_STOP);

                // Only the first bind of a playing entry repeats the selection side effects
                // (download and play event); later rebinds only update the visuals.
                if (isFirst) {
                    isFirst = false;
                    mSelectMusic = mMusicList.get(position);
                    isSelected = true;
                    download(mMusicList.get(position).getMusicUrl());
                    EventBus.getDefault().post(new VideoMusicPlayEvent(mMusicList, true, position));
                }
            } else {
                flSelect.setBackground(null);
                mivMusic.stopMusic();
            }

        }
    }

    public void setOnChoiceMusicListener(OnChoiceMusicListener choiceMusicListener) {
        this.choiceMusicListener = choiceMusicListener;
    }


    /**
     * 下载音乐
     */
    private void download(String musicUrl) {
        // An empty or null URL is ignored, so such an entry is selected without a download and
        // mMusicPath keeps its previous value.
        if (ObjectUtils.isEmpty(musicUrl)) {
            return;
        }
        // The result arrives through the listener, so mMusicPath is updated only after the
        // download succeeds; a failure shows a toast and changes nothing else.
        DownloadManager.getInstance(getActivity())
                .downloadFile(0, "111", musicUrl, new OnDownloadingListener() {
                    @Override
                    public void onDownloadSuccess(FileDownloadTask fileDownloadTask, File file) {
                        LogUtils.i("背景音乐 ：" + file.getAbsolutePath());
                        mMusicPath = file.getAbsolutePath();
                    }

                    @Override
                    public void onDownloadFailed(FileDownloadTask fileDownloadTask, int i, String s) {
                        ToastUtils.showToast(getActivity(), "下载失败");
                    }
                });

    }


    /**
     * Both buttons are routed here by MusicDialog_ViewBinding.
     */
    @OnClick({R.id.iv_cancel, R.id.iv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:

                if(isCancel){
                    //如果点的取消，则恢复原来的音效
                    EventBus.getDefault().post(new VideoMusicPlayEvent(false));
                }
                dismiss();
                break;
            case R.id.iv_confirm:
                // Confirm reports the current selection, the last downloaded path, its index, the
                // whole list and whether anything is selected. The listener is optional, and the
                // dialog closes either way.
                if (choiceMusicListener != null) {
                    choiceMusicListener.onChoiceMusic(mSelectMusic, mMusicPath, selectedPosition,mMusicList,isSelected);
                }
                dismiss();
                break;
        }
    }

    /**
     * Loads recommendations off the main thread and handles them on it. Any response first clears
     * the list, but only code "200" with data refills it. In that case the previous choice goes
     * first and the server entries follow, then a selection index is chosen and that entry is
     * played and scrolled to. onError does nothing, so the list stays as it was.
     */
    private void getRecommendMusic() {
        ApiFactory.getInstance().getApi(Api.class)
                .getRecommendMusics()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommendMusicBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RecommendMusicBean recommendMusicBean) {
                        mMusicList.clear();
                        if (recommendMusicBean != null) {
                            if (recommendMusicBean.code.equals("200")) {
                                if (recommendMusicBean.data != null) {
                                    // Looks for the chosen name among the server entries. The
                                    // first match stops the search; without a match the index ends
                                    // at 0.
                                    if (!TextUtils.isEmpty(mChoseMusic)) {
                                        for (int i = 0; i < recommendMusicBean.data.size(); i++) {
                                            if(mChoseMusic.equals(recommendMusicBean.data.get(i).musicName)) {
                                                selectedPosition = i;
                                                break;
                                            } else
                                                selectedPosition=0;
                                        }
                                    }

                                    // Rebuilds a bean for the previous choice from the argument
                                    // strings and puts it first.
                                    if (!TextUtils.isEmpty(mChoseMusic)) {
                                        RecommendMusicBean.DataBean dataBean = new RecommendMusicBean.DataBean();
                                        RecommendMusicBean.DataBean.ImageBean imageBean = new RecommendMusicBean.DataBean.ImageBean();
                                        imageBean.setUrl(mChoseCover);
                                        dataBean.setImage(imageBean);
                                        dataBean.setMusicId(selectMusicId);
                                        dataBean.setMusicUrl(mChoseUrl);
                                        dataBean.setMusicName(mChoseMusic);
                                        mMusicList.add(dataBean);
                                    }
                                    mMusicList.addAll(recommendMusicBean.data);
                                    // An empty result only refreshes the adapter, because the
                                    // steps below index into the list.
                                    if (mMusicList.isEmpty()) {
                                        mMusicAdapter.notifyDataSetChanged();
                                        return;
                                    }
                                    mMusicList.get(selectedPosition).setPlaying(true);

                                    // If the first entry's name also appears later in the list,
                                    // the first entry is removed and the later copy is kept.
                                    for (int i = 0; i < mMusicList.size(); i++) {
                                        if (mMusicList.get(0).getMusicName().equals(mMusicList.get(i).musicName)) {

                                            //第一个与后面的重名时，删掉第一个
                                            if (i > 0) {
                                                mMusicList.remove(0);
                                            }

                                        }
                                    }

                                    // When an id was passed in, the last entry carrying that id
                                    // becomes the selection. If no entry carries it and a full
                                    // bean was passed, that bean is put first and selected.
                                    if (ObjectUtils.isNotEmpty(selectMusicId) && selectMusicId != -1) {
                                        List<Integer> musicId = new ArrayList<>();
                                        for (int i = 0; i < mMusicList.size(); i++) {
                                            musicId.add(i, mMusicList.get(i).musicId);
                                            if (mMusicList.get(i).getMusicId() == selectMusicId) {
                                                selectedPosition = i;
                                            }
                                        }

                                        if (!musicId.contains(selectMusicId)&&ObjectUtils.isNotEmpty(selectedDataBean)) {
                                            mMusicList.add(0, selectedDataBean);
                                            selectedPosition = 0;
                                        }
                                    }
                                    // The selection goes through refreshSelectMusic, and the
                                    // centring scroll is posted 500 ms later.
                                    refreshSelectMusic(selectedPosition);
                                    recyclerMusic.postDelayed(
                                            () -> layoutManager.smoothScrollToPosition(recyclerMusic, new RecyclerView.State(), selectedPosition)
                                            , 500);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Player whose volume the music seek bar changes; without one, the seek bar only saves its
     * value.
     */
    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * 选择完毕音乐的回调
     */
    public interface OnChoiceMusicListener {
        /**
         * Receives the selection, the path of the last completed download (possibly null), the
         * selection's index in musicList, and whether a track is selected.
         */
        void onChoiceMusic(RecommendMusicBean.DataBean recommendMusicList,
                           String MusicPath,
                           int selectedPosition,
                           List<RecommendMusicBean.DataBean> musicList,
                           boolean isSelected);
    }

    /**
     * 监听音量变化
     */
    public interface OnSoundtrackVolumeListener {
        /**
         * volume is the seek bar progress divided by 100.
         */
        void onSoundtrackVolume(float volume);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Makes pos the only playing entry, records it as the selection, downloads it, posts a play
     * event and redraws. pos must be a valid index into mMusicList.
     */
    private void refreshSelectMusic(int pos) {
        for (int i = 0; i < mMusicList.size(); i++) {
            mMusicList.get(i).setPlaying(false);
        }
        mMusicList.get(pos).setPlaying(true);
        isSelected = true;
        selectedPosition = pos;
        mSelectMusic = mMusicList.get(pos);
        download(mMusicList.get(pos).getMusicUrl());
        EventBus.getDefault().post(new VideoMusicPlayEvent(mMusicList, true, pos));
        mMusicAdapter.notifyDataSetChanged();
    }
}
