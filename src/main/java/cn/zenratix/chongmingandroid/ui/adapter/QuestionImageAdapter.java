/*
 * Shows the images attached to a question as a draggable grid of fixed-size thumbnails, each with
 * its own delete control. The layout and drag handling match the publish adapter, but no activity
 * or dialog is involved. Deletion fires straight from the row's rlDeleteImg view, and a row click
 * is forwarded from the holder's onItemClick to the registered click listener. The list passed in
 * is kept as a final reference and reordered in place by onItemMove, and onItemFinish rebinds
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
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.helper.OnDragVHListener;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.helper.OnItemMoveListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ScreenUtils;

import java.util.List;

public class QuestionImageAdapter extends BaseListAdapter implements OnItemMoveListener {

    /**
     * Final reference shared with the caller, reordered in place by onItemMove; a null list counts
     * as empty.
     */
    private final List<String> images;
    private final Context mContext;
    private OnDeleteImageListener listener;
    private boolean isVideo;
    private OnItemClickListener clickListener;

    public QuestionImageAdapter(Context mContext, List<String> images, boolean isVideo) {
        this.mContext = mContext;
        this.images = images;
        this.isVideo = isVideo;
    }

    @Override
    protected int getDataCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext)
                .inflate(R.layout.item_edit_image, null);
        return new ImageViewHolder(v);
    }

    /**
     * Removing then inserting shifts the entries between the two indices by one, e.g. [a,b,c]
     * moved from 2 to 0 gives [c,a,b]; the row is moved without a rebind.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        String s = images.get(fromPosition);
        images.remove(fromPosition);
        images.add(toPosition, s);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Nothing is refreshed here, so the change affects only rows bound after the call.
     */
    public void setIsVideo(boolean video) {
        isVideo = video;
    }

    public void setDeleteImageListener(OnDeleteImageListener listener) {
        this.listener = listener;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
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
            // 图的宽度减去Padding
            int width = (ScreenUtils.getScreenWidth(mContext) - 28) / 4;
            // On a 720-px-wide screen this gives width (720-28)/4 = 173 and height 173-12 = 161.
            int height = (ScreenUtils.getScreenWidth(mContext) - 28) / 4 - 12;

            // The cast requires the image's parent in item_edit_image to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivImagePublish.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            ivImagePublish.setLayoutParams(layoutParams);
            if (isVideo) {
                ivVideoIcon.setVisibility(View.VISIBLE);
            } else {
                ivVideoIcon.setVisibility(View.GONE);
            }
            Glide.with(mContext)
                    .load(images.get(position))
                    .apply(options)
                    .into(ivImagePublish);
            // The delete control is shown for each row, whatever state a reused holder was left
            // in.
            rlDeleteImg.setVisibility(View.VISIBLE);
            // The lambda reports the position from this bind; after a drag, that position is
            // refreshed only when onItemFinish rebinds all rows.
            rlDeleteImg.setOnClickListener(v -> {
                if (listener != null) {
                    listener.deleteImage(position);
                }
            });
        }

        /**
         * Runs the base click handling first, then forwards the same position to the click
         * listener if one was set.
         */
        @Override
        public void onItemClick(View itemView, int postion) {
            super.onItemClick(itemView, postion);
            if (clickListener != null) {
                clickListener.onItemClick(postion);
            }
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemFinish() {
            itemView.setBackgroundColor(0);
            // A full refresh makes each row's captured delete position match the reordered list.
            notifyDataSetChanged();
        }
    }
}
