/*
 * Wires VideoEditorActivity's views and clicks as ButterKnife's generated bindings do. The
 * constructor looks up the toolbar, preview, content root and thumbnail strip as optional views
 * that may be null, and requires the back and next buttons, routing both to onViewClicked. unbind
 * clears these references and listeners, and can run only once.
 */
package cn.zenratix.chongmingandroid.ui.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.video.view.VideoEditView;
import cn.zenratix.chongmingandroid.ui.video.view.VideoPreviewView;

public class VideoEditorActivity_ViewBinding implements Unbinder {
    private VideoEditorActivity target;

    private View ivBackView;
    private View tvNextView;

    public VideoEditorActivity_ViewBinding(final VideoEditorActivity target) {
        // Binds against the window's decor view, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow()
                .getDecorView());
    }

    public VideoEditorActivity_ViewBinding(final VideoEditorActivity target, final View view) {
        this.target = target;
        target.rlToolbar = Utils.findOptionalViewAsType(view, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);

        // @OnClick(R.id.iv_back)
        ivBackView = Utils.findRequiredView(view, R.id.iv_back,
                "method 'onViewClicked'");
        // DebouncingOnClickListener drops clicks that come in quick succession, which adds to the
        // isCanNext guard on the next button.
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
        // @OnClick(R.id.tv_next)
        tvNextView = Utils.findRequiredView(view, R.id.tv_next,
                "method 'onViewClicked'");
        tvNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
        target.mVideoView = Utils.findOptionalViewAsType(view, R.id.video_preview, "field 'mVideoView'", VideoPreviewView.class);
        target.mContentRootView = Utils.findOptionalViewAsType(view, R.id.rl_content_root, "field 'mContentRootView'", FrameLayout.class);
        target.videoEditView = Utils.findOptionalViewAsType(view, R.id.ll_edit_seekbar, "field 'videoEditView'", VideoEditView.class);
    }

    @Override
    public void unbind() {
        VideoEditorActivity target = this.target;
        // A second unbind throws instead of clearing fields that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlToolbar = null;
        target.mVideoView = null;
        target.mContentRootView = null;
        target.videoEditView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        tvNextView.setOnClickListener(null);
        tvNextView = null;

    }
}
