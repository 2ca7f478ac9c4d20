/*
 * Shows a row of picked images or videos as thumbnails that the user can reorder by dragging and
 * remove through a delete button. It renders the caller's own list of path or URL strings, and
 * that same list is changed in place when an item is moved. Taps and delete requests go to a
 * single OnDeleteImageListener, which receives the adapter position. When the drag helper ends a
 * drag, the adapter rebinds every item so that each delete button holds its new position.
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
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.helper.OnDragVHListener;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.helper.OnItemMoveListener;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ScreenUtils;

import java.util.List;

public class AnswerImageAdapter extends BaseListAdapter implements OnItemMoveListener {

    private final Context mContext;
    private boolean isVideo;
    /**
     * Caller-owned list that is read for binding and changed in place by onItemMove, so the caller
     * sees the new order without a copy.
     */
    private final List<String> images;
    /**
     * Null until setDeleteImageListener is called; while it is null, taps and deletes are ignored.
     */
    private OnDeleteImageListener listener;

    public AnswerImageAdapter(Context context, List<String> images) {
        this.mContext = context;
        this.images = images;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    @Override
    protected int getDataCount() {
        // A null list is treated as empty, so no rows are created.
        return images == null ? 0 : images.size();
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_edit_image, null);
        return new ImageViewHolder(view);
    }

    class ImageViewHolder extends BaseViewHolder implements OnDragVHListener {
        private final ImageView ivImagePublish;
        private final ImageView ivVideoIcon;
        private final RelativeLayout rlDeleteImg;

        ImageViewHolder(View view) {
            super(view);
            ivImagePublish = view.findViewById(R.id.iv_image_publish);
            ivVideoIcon = view.findViewById(R.id.iv_video_icon);
            rlDeleteImg = view.findViewById(R.id.rlDeleteImg);
        }

        @Override
        public void onBindViewHolder(int position) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.shape_blank);

            // Sizes each tile to a quarter of the screen width after 28 px are taken off; for
            // example, a 1080 px screen gives (1080 - 28) / 4 = 263 px wide and 263 - 12 = 251 px
            // tall.
            int imageWidth = (ScreenUtils.getScreenWidth(mContext) - 28) / 4;
            int imageHeight = (ScreenUtils.getScreenWidth(mContext) - 28) / 4 - 12;

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivImagePublish.getLayoutParams();
            params.width = imageWidth;
            params.height = imageHeight;

            ivImagePublish.setLayoutParams(params);

            // The video badge follows the item itself: any path containing ".mp4" counts as a
            // video.
            if (ObjectUtils.isNotEmpty(images)) {
                isVideo = images.get(position).contains(".mp4");
            }
            if (isVideo) {
                ivVideoIcon.setVisibility(View.VISIBLE);
            } else {
                ivVideoIcon.setVisibility(View.GONE);
            }

            Glide.with(mContext).load(images.get(position)).apply(options).into(ivImagePublish);

            // The lambda captures the position at bind time, so it is only correct until items
            // move; onItemFinish rebinds everything to refresh it.
            rlDeleteImg.setOnClickListener(view -> {
                if (listener != null) {
                    listener.deleteImage(position);
                }
            });

        }

        @Override
        public void onItemClick(View view, final int position) {
            super.onItemClick(view, position);
            if (listener != null) {
                listener.onItemClick(position);
            }
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemFinish() {
            itemView.setBackgroundColor(0);
            // Rebinding the whole list after a drag updates each delete listener's captured
            // position to match the new order.
            notifyDataSetChanged();
        }
    }

    /**
     * Moves one entry by removing it and inserting it at the target index; for [A, B, C], moving 0
     * to 2 leaves [B, C] and then gives [B, C, A].
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // 通过更新实体数据源即可动态交换我们的数据项，然后进行更新界面
        String itemEntity = images.get(fromPosition);
        images.remove(fromPosition);
        images.add(toPosition, itemEntity);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * The callback receives adapter positions, which match indexes in the list that the caller
     * passed in.
     */
    public interface OnDeleteImageListener {
        void deleteImage(int position);

        void onItemClick(int position);
    }

    public void setDeleteImageListener(OnDeleteImageListener listener) {
        this.listener = listener;
    }
}
