/*
 * Binds saved draft records to rows of the item_draft layout: time, optional title, content, a
 * type label and a cover taken from the first media path. Delete taps and row taps go to listeners
 * set through setOnDeleteClickListener and setOnItemClickListener. The row tap also reports
 * whether the first path contains ".mp4".
 */
package cn.zenratix.chongmingandroid.ui.adapter.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.greendao.DraftBox;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.util.DateUtils;
import com.lcw.library.imagepicker.utils.MediaFileUtil;

import java.util.List;

public class DraftAdapter extends BaseRecyclerViewAdapter<DraftBox> {

    private OnDeleteClickLister mDeleteClickListener;
    private OnItemClickListener mItemClickListener;
    /**
     * Used as the Glide context when loading covers.
     */
    private final Context context;

    /**
     * Shared by all rows and recomputed on each tap just before the item listener is called.
     */
    private boolean isVideo;

    public DraftAdapter(Context context, List<DraftBox> list) {
        super(context, list, R.layout.item_draft);
        this.context = context;
    }

    @Override
    protected void onBindData(RecyclerViewHolder holder, DraftBox item, int position) {

        View delete = holder.getView(com.lzf.easyfloat.R.id.tv_delete);
        // The tag is refreshed on every bind while the listener is attached once, so a recycled
        // row reports its current position rather than the one it was first bound with.
        delete.setTag(position);
        if (!delete.hasOnClickListeners()) {
            delete.setOnClickListener(view -> {
                if (mDeleteClickListener != null) {
                    int position1 = (int) view.getTag();
                    mDeleteClickListener.onDeleteClick(view, position1);
                }
            });
        }
        // Replaced on every bind so the lambda captures this row's item and position.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                if (item.getImgPaths() != null && item.getImgPaths().size() > 0) {
                    // This test looks for ".mp4" in the path, while the play icon below uses
                    // MediaFileUtil.isVideoFileType, so the tap flag and the icon are decided
                    // separately.
                    isVideo = item.getImgPaths().get(0).contains(".mp4");
                } else
                    isVideo = false;
                mItemClickListener.onItemClick(v, position, isVideo);
            }
        });

        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvContent = (TextView) holder.getView(com.ypx.imagepicker.R.id.tv_content);
        TextView tvType = (TextView) holder.getView(R.id.tv_type);
        ImageView ivCover = (ImageView) holder.getView(R.id.iv_cover);
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        RelativeLayout rlCover = (RelativeLayout) holder.getView(R.id.rl_cover);
        ImageView ivVideoIcon = (ImageView) holder.getView(R.id.iv_video);

        long timestamp = item.getTime();

        // Drafts from today show stampToHM output, and older ones show stampToMD output.
        if (DateUtils.isToday(timestamp)) {
            tvTime.setText(DateUtils.stampToHM(timestamp));
        } else {
            tvTime.setText(DateUtils.stampToMD(timestamp));
        }


        // ObjectUtils.isEmpty is true for null as well as empty text, and either case hides the
        // title view.
        if (ObjectUtils.isEmpty(item.getTitle())) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(item.getTitle());
        }

        tvContent.setText(item.getContent());
        // getType must not be null, since equals is called on it; a type other than the two shown
        // leaves tvType with its existing text, which on a recycled row is the previous draft's
        // label.
        if (item.getType().equals("DISCOVER")) {
            tvType.setText("发现");
        } else if (item.getType().equals("QUESTION")) {
            tvType.setText("问题");
        }
        // The cover is hidden when there are no paths or the first path is empty; otherwise the
        // first path is loaded with Glide, and the play icon follows
        // MediaFileUtil.isVideoFileType.
        if (item.getImgPaths() == null || item.getImgPaths().size() == 0) {
            rlCover.setVisibility(View.GONE);
            ivCover.setVisibility(View.GONE);
        } else {

            if (item.getImgPaths().size() > 0) {
                if (ObjectUtils.isEmpty(item.getImgPaths().get(0))) {
                    rlCover.setVisibility(View.GONE);
                    ivCover.setVisibility(View.GONE);
                } else {
                    if (MediaFileUtil.isVideoFileType(item.getImgPaths().get(0))) {
                        ivVideoIcon.setVisibility(View.VISIBLE);
                    } else {
                        ivVideoIcon.setVisibility(View.GONE);
                    }
                    rlCover.setVisibility(View.VISIBLE);
                    ivCover.setVisibility(View.VISIBLE);
                    Glide.with(context).load(item.getImgPaths().get(0)).into(ivCover);
                }
            }
        }
    }

    public void setOnDeleteClickListener(OnDeleteClickLister onDeleteClickLister) {
        mDeleteClickListener = onDeleteClickLister;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mItemClickListener = onItemClickListener;
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View v, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position, boolean isVideo);
    }

}
