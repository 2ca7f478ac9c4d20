/*
 * Shows a list of music tracks with cover, name, duration and play state, and handles taps on
 * them. Tapping a row marks it as selected and tells the music fragment to start or stop playback.
 * The "use" button on a selected row posts the track as a sticky event and closes the music
 * library screen. Selection and play flags live on the list items themselves, and
 * notifyDataSetChanged redraws rows from those flags.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.MusicEvent;
import cn.zenratix.chongmingandroid.model.entity.MusicLibBean;
import cn.zenratix.chongmingandroid.ui.video.music.view.MusicFragment;
import cn.zenratix.chongmingandroid.ui.video.music.view.MusicLibActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.AppActivityManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddMusicAdapter extends BaseQuickAdapter<MusicLibBean.DataBean.MusicsBean, BaseViewHolder>
    implements
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

  private final Context mContext;
  /**
   * The same list passed to the base adapter, so flag changes made through it show up when rows
   * are redrawn.
   */
  private final List<MusicLibBean.DataBean.MusicsBean> musicsBean;
  private final MusicFragment mMusicFragment;

  public AddMusicAdapter(Context context, List<MusicLibBean.DataBean.MusicsBean> list, MusicFragment musicFragment) {
    super(R.layout.item_music, list);
    mContext = context;
    musicsBean = list;
    this.mMusicFragment = musicFragment;

    // The adapter listens to its own item and child clicks.
    setOnItemClickListener(this);
    setOnItemChildClickListener(this);
  }

  @Override
  protected void convert(BaseViewHolder helper, MusicLibBean.DataBean.MusicsBean item) {
    // A track without an image loads null, leaving the cover to Glide's handling of a null model.
    Glide.with(mContext).load(item.image != null ? item.image.url : null).into((ImageView) helper.getView(R.id.civ_music_cover));
    helper.setText(R.id.tv_music_name, item.musicName);
    // Only the selected row shows its "use" button.
    helper.getView(R.id.tv_use_music).setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    Glide.with(mContext).load(item.isPlaying() ? R.drawable.ic_cm_player_start : R.drawable.ic_cm_player_stop).into((ImageView) helper.getView(R.id.iv_play));
    // Formats seconds as mm:ss with a leading zero always added to the minutes, e.g. 125 gives
    // minute 2, second 5, shown as "02:05", and 9 gives "00:09".
    int secondTime = item.duration;
    if (secondTime >= 60) {
      int minute = secondTime / 60;
      int second = secondTime % 60;
      if (second < 10) {
        helper.setText(R.id.tv_music_time, "0" + minute + ":0" + second);
      } else {
        helper.setText(R.id.tv_music_time, "0" + minute + ":" + second);
      }
    } else {
      if (secondTime < 10) {
        helper.setText(R.id.tv_music_time, "00:0" + secondTime);
      } else {
        helper.setText(R.id.tv_music_time, "00:" + secondTime);
      }
    }
    // Registers the "use" button for child clicks, which is what routes its taps to
    // onItemChildClick.
    helper.addOnClickListener(R.id.tv_use_music);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Copies the tapped track's ids, names and URL into a MusicEvent. The cover URL is set only
    // when an image exists.
    if (view.getId() == R.id.tv_use_music) {
      MusicEvent musicEvent = new MusicEvent();
      musicEvent.setMusicId(musicsBean.get(position).musicId);
      musicEvent.setStyleId(musicsBean.get(position).styleId);
      musicEvent.setStyleName(musicsBean.get(position).styleName);
      musicEvent.setMusicName(musicsBean.get(position).musicName);
      musicEvent.setMusicUrl(musicsBean.get(position).musicUrl);
      if (musicsBean.get(position).image != null) {
        musicEvent.setUrl(musicsBean.get(position).image.url);
      }
      // Posted as sticky so a subscriber that registers after this call still gets the last chosen
      // track. The library activity is then finished.
      EventBus.getDefault().postSticky(musicEvent);
      AppActivityManager.getInstance().finishActivity(MusicLibActivity.class);
    }
  }

  /**
   * Play flags are cleared first, so at most one row shows as playing. Tapping the selected row
   * while the fragment is playing that row's URL stops playback and leaves every row not playing.
   * Any other tap starts that row's URL and marks it playing.
   */
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    clearPlayStatus();
    if (musicsBean.get(position).isSelected()) {
      if (mMusicFragment.isPlaying && mMusicFragment.currentMusicUrl.equals(musicsBean.get(position).musicUrl)) {
        mMusicFragment.changeMusicStatus(false, "");
      } else {
        mMusicFragment.changeMusicStatus(true, musicsBean.get(position).musicUrl);
        musicsBean.get(position).setPlaying(true);
      }
    } else {
      mMusicFragment.changeMusicStatus(true, musicsBean.get(position).musicUrl);
      musicsBean.get(position).setPlaying(true);
    }
    // Selection is cleared before the tapped row is set, so exactly one row ends up selected. The
    // full redraw then updates every row's button and play icon.
    clearMusicStatus();
    musicsBean.get(position).setSelected(true);
    notifyDataSetChanged();
  }

  private void clearMusicStatus() {
    for (int i = 0; i < musicsBean.size(); i++) {
      musicsBean.get(i).setSelected(false);
    }
  }

  private void clearPlayStatus() {
    for (int i = 0; i < musicsBean.size(); i++) {
      musicsBean.get(i).setPlaying(false);
    }
  }
}
