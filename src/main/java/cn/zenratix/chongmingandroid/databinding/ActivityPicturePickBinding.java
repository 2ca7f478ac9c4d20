/*
 * Gives typed access to the root and five required children of the activity_picture_pick layout: a
 * content frame, a radio group and three radio buttons. Both inflate overloads build the tree and
 * pass it to bind. bind looks each child up in field order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package cn.zenratix.chongmingandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroid.R;

/**
 *  自定义拍照/相册/视频选择页面
 */
public final class ActivityPicturePickBinding implements ViewBinding {
    /**
     * The root and flContent are both FrameLayouts but come from different places: the root is the
     * view bind receives, and flContent is found under R.id.fl_content.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final RadioButton rbAlbum;

    @NonNull
    public final RadioButton rbShootVideo;

    @NonNull
    public final RadioButton rbTakePhoto;

    @NonNull
    public final RadioGroup rgPicture;

    private ActivityPicturePickBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContent, @NonNull RadioButton rbAlbum,
            @NonNull RadioButton rbShootVideo, @NonNull RadioButton rbTakePhoto,
            @NonNull RadioGroup rgPicture) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.rbAlbum = rbAlbum;
        this.rbShootVideo = rbShootVideo;
        this.rbTakePhoto = rbTakePhoto;
        this.rgPicture = rgPicture;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPicturePickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPicturePickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so a non-null parent only supplies layout parameters. addView below
        // attaches it on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_picture_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPicturePickBinding bind(@NonNull View rootView) {
        String missingField;
        // Each null lookup saves its field name and breaks out. For example, with rb_album absent
        // the message ends in rbAlbum and the three later IDs are not searched.
        missingId: {
            FrameLayout flContent = rootView.findViewById(R.id.fl_content);
            if (flContent == null) {
                missingField = "flContent";
                break missingId;
            }

            RadioButton rbAlbum = rootView.findViewById(R.id.rb_album);
            if (rbAlbum == null) {
                missingField = "rbAlbum";
                break missingId;
            }

            RadioButton rbShootVideo = rootView.findViewById(R.id.rb_shoot_video);
            if (rbShootVideo == null) {
                missingField = "rbShootVideo";
                break missingId;
            }

            RadioButton rbTakePhoto = rootView.findViewById(R.id.rb_take_photo);
            if (rbTakePhoto == null) {
                missingField = "rbTakePhoto";
                break missingId;
            }

            // The group is found on its own after the buttons; bind does not check that the three
            // buttons sit inside it.
            RadioGroup rgPicture = rootView.findViewById(R.id.rg_picture);
            if (rgPicture == null) {
                missingField = "rgPicture";
                break missingId;
            }

            return new ActivityPicturePickBinding((FrameLayout) rootView, flContent, rbAlbum, rbShootVideo,
                    rbTakePhoto, rgPicture);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingField));
    }
}
