/*
 * Shows a screen with album, take-photo and shoot-video radio buttons in a group above a content
 * frame. It only sets its layout; PicturePickActivity_ViewBinding fills its view fields.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseActivity;

public class PicturePickActivity extends BaseActivity {

    @BindView(R.id.rb_album)
    RadioButton rbAlbum;

    @BindView(R.id.rb_take_photo)
    RadioButton rbTakePhoto;

    @BindView(R.id.rb_shoot_video)
    RadioButton rbShootVideo;

    @BindView(R.id.rg_picture)
    RadioGroup radioGroup;

    @BindView(R.id.fl_content)
    FrameLayout flContent;

    @Override
    protected void setupContentView() {
        // The bound ids must come from this layout. Any id that is absent leaves its field null.
        setContentView(R.layout.activity_picture_pick);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setupView() {

    }

}
