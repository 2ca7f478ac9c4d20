/*
 * Shows the pictures picked for a post as a grid of fixed-size thumbnails that can be reordered by
 * dragging and then edited or removed from a bottom dialog. The adapter holds a list of image
 * paths or URLs. Each ImageViewHolder sizes its thumbnail from the screen width, loads the entry
 * with Glide and sends a tap to clickItem. clickItem opens a NoTitleSelectDialog on the hosting
 * PublishActivity and passes the chosen option to one of the two registered listener interfaces.
 * Drag callbacks call onItemMove, which reorders the same list in place, and onItemFinish rebinds
 * every row.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.activity.discover.PublishActivity;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.NoTitleSelectDialog;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.helper.OnDragVHListener;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.helper.OnItemMoveListener;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ScreenUtils;

import java.util.List;

public class PublishImageAdapter extends BaseListAdapter implements OnItemMoveListener {

    /**
     * Shared with the caller rather than copied, so the in-place reordering done by onItemMove
     * shows up in the caller's list too; a null list counts as empty.
     */
    private List<String> images;
    private final Context context;
    private OnDeleteImageListener listener;
    /**
     * Read only when a row is bound, and setIsVideo does no refresh, so a change reaches only rows
     * bound after it.
     */
    private boolean isVideo;
    private OnItemClickListener clickListener;
    /**
     * Kept for its fragment manager, on which clickItem shows its choice dialog.
     */
    private final PublishActivity activity;

    public PublishImageAdapter(Context context, List<String> images, boolean isVideo, PublishActivity activity) {
        this.context = context;
        this.images = images;
        this.isVideo = isVideo;
        this.activity = activity;
    }

    /**
     * Swaps the list reference and redraws everything, because the new list may differ from the
     * old one in both size and order.
     */
    public void setImages(List<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    protected int getDataCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_edit_image, null);
        return new ImageViewHolder(v);
    }

    /**
     * Moves one entry by removing it and inserting it at the target index, e.g. [a,b,c] moved from
     * 0 to 2 becomes [b,c,a]. notifyItemMoved animates the row without rebinding it, so the click
     * handlers keep their old positions until onItemFinish runs.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        String s = images.get(fromPosition);
        images.remove(fromPosition);
        images.add(toPosition, s);
        notifyItemMoved(fromPosition, toPosition);
    }

    public void setDeleteImageListener(OnDeleteImageListener listener) {
        this.listener = listener;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setIsVideo(boolean video) {
        isVideo = video;
    }

    public interface OnDeleteImageListener {
        void deleteImage(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class ImageViewHolder extends BaseViewHolder implements OnDragVHListener {
        private final ImageView ivImagePublish;
        private final ImageView ivVideoIcon;

        ImageViewHolder(View view) {
            super(view);
            ivImagePublish = view.findViewById(R.id.iv_image_publish);
            ivVideoIcon = view.findViewById(R.id.iv_video_icon);
        }

        @Override
        public void onBindViewHolder(int position) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.shape_blank);
            // 图的宽度减去Padding
            int width = (ScreenUtils.getScreenWidth(context) - 28) / 4;
            // Height is the same quarter-width minus 12; on a 1080-px-wide screen, width =
            // (1080-28)/4 = 263 and height = 251.
            int height = (ScreenUtils.getScreenWidth(context) - 28) / 4 - 12;
            // The cast requires the image's parent in item_edit_image to be a RelativeLayout; the
            // row was inflated with no parent, so the size is written here.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivImagePublish.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            ivImagePublish.setLayoutParams(layoutParams);
            // The badge is set on both branches because holders are reused between rows.
            if (isVideo) {
                ivVideoIcon.setVisibility(View.VISIBLE);
            } else {
                ivVideoIcon.setVisibility(View.GONE);
            }
            Glide.with(context)
                    .load(images.get(position))
                    .apply(options)
                    .into(ivImagePublish);
            // The lambda keeps the position from this bind; only the full refresh in onItemFinish
            // updates it after rows have been moved.
            ivImagePublish.setOnClickListener(v -> clickItem(position));
        }

        @Override
        public void onItemClick(View itemView, int postion) {
            super.onItemClick(itemView, postion);
        }

        /**
         * A gray background marks the row being dragged; onItemFinish clears it with color 0,
         * which is fully transparent.
         */
        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemFinish() {
            itemView.setBackgroundColor(0);
            // Rebinding every row brings the positions captured by the click lambdas back in line
            // with the order that onItemMove produced.
            notifyDataSetChanged();
        }
    }

    public void zoomImg(int position) {
        if (ObjectUtils.isEmpty(images)) {
            return;
        }
        images.get(position);
    }

    /**
     * Both choices report the position bound for this row; if the matching listener was never set,
     * that choice has no effect.
     */
    private void clickItem(int position) {
        NoTitleSelectDialog.newInstance("编辑", "删除").setNoTitleChoiceListener(which -> {
            // Choice 1 goes to the click listener, and any other choice goes to the delete
            // listener.
            if (which == 1) {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            } else {
                if (listener != null) {
                    listener.deleteImage(position);
                }
            }
        }).setShowBottom(true).show(activity.getSupportFragmentManager());
    }
}
