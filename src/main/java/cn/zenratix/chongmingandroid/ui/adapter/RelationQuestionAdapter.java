/*
 * Lists question and answer entries in one of three layouts chosen per entry, followed by an
 * optional end-of-list footer. The layouts are text only, a single image or video cover, and up to
 * three images. getItemViewType picks the layout from each entry's image and video lists,
 * onCreateNormalViewHolder inflates the matching holder, and the adapter's own onBindViewHolder
 * fills it, so the holders' bind methods stay empty. onLoadMoreState turns the footer on or off by
 * changing what getItemCount returns and notifying the one affected row. Tapping a data row
 * reports its position and entry id to the OnFollowClickListener.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.MineRelationQuestionBean;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.GlideUtils;

import java.util.List;

public class RelationQuestionAdapter extends BaseListAdapter {
    /**
     * Shared with the caller and read on every call; when the footer is shown, it sits at index
     * mList.size(), one past the last entry.
     */
    private final List<MineRelationQuestionBean.DataBean.ContentBean> mList;
    private final Context mContext;
    /**
     * The three data layouts cover an entry with no media, one with one or two images or only a
     * video, and one with three or more images.
     */
    private static final int VIEW_TYPE_TEXT = 1;
    private static final int VIEW_TYPE_ONE = 2;
    private static final int VIEW_TYPE_MORE = 3;

    private OnFollowClickListener listener;

    public RelationQuestionAdapter(Context mContext, List<MineRelationQuestionBean.DataBean.ContentBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Examples: no images and no videos gives VIEW_TYPE_TEXT, no images but a video gives
     * VIEW_TYPE_ONE, two images give VIEW_TYPE_ONE, and five images give VIEW_TYPE_MORE. Images
     * are checked before videos, so an entry with both is laid out by its image count.
     */
    @Override
    public int getItemViewType(int position) {
        if (mList.size() != 0 && position < mList.size()) {
            if (mList.get(position).getImgUrls() == null || mList.get(position).getImgUrls().size() == 0) {
                if (mList.get(position).getVideoUrls() == null || mList.get(position).getVideoUrls().size() == 0) {
                    return VIEW_TYPE_TEXT;
                } else {
                    // A video with no images uses the single-image layout, which then shows the
                    // video's cover.
                    return VIEW_TYPE_ONE;
                }
            } else if ((mList.get(position).getImgUrls() != null) && (mList.get(position).getImgUrls().size() < 3) && (mList.get(position).getImgUrls().size() > 0)) {
                return VIEW_TYPE_ONE;
            } else if (mList.get(position).getImgUrls() != null && mList.get(position).getImgUrls().size() > 2) {
                return VIEW_TYPE_MORE;
            }
        }
        // The row one past the data is the footer, and it exists only while getItemCount includes
        // it.
        if (position == mList.size()) {
            return VIEW_TYPE_LOAD_MORE_END;
        }
        // Any other position falls back to getDataViewType.
        return getDataViewType(position);
    }

    // 加载更多相关
    protected static final int VIEW_TYPE_LOAD_MORE_END = 102;
    /**
     * Footer states; only equality with LOAD_MORE_STATE_END_SHOW is tested, so any other value
     * hides the footer.
     */
    public static final int LOAD_MORE_STATE_END_SHOW = 250;
    public static final int LOAD_MORE_STATE_END_HIDE = 520;
    /**
     * Starts hidden, so a fresh adapter reports exactly mList.size() rows.
     */
    private int loadMoreFooterState = LOAD_MORE_STATE_END_HIDE;

    /**
     * The state is stored before notifying, so getItemCount already reflects it. With 10 entries,
     * showing makes the count 11 and inserts row 10; hiding makes the count 10 and removes row 10,
     * the footer's old index.
     */
    public void onLoadMoreState(int state) {
        this.loadMoreFooterState = state;
        if (state == LOAD_MORE_STATE_END_SHOW) {
            notifyItemInserted(getItemCount() - 1);
        } else {
            notifyItemRemoved(getItemCount());
        }
    }

    /**
     * The footer row is added here, only in the show state, rather than through getDataCount.
     */
    @Override
    public int getItemCount() {
        if (loadMoreFooterState == LOAD_MORE_STATE_END_SHOW) {
            return mList.size() + 1;
        } else {
            return mList.size();
        }
    }

    @Override
    protected int getDataCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * The view type from getItemViewType picks the layout. Rows are inflated against the parent
     * without being attached, so each layout's own size attributes apply. Types other than the
     * three data types return null from this method.
     */
    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_TEXT:
                return new TextViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_relation_text, parent, false));
            case VIEW_TYPE_ONE:
                return new OneViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_relation_one, parent, false));
            case VIEW_TYPE_MORE:
                return new ThreeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_relation_three, parent, false));
        }
        return null;
    }

    /**
     * Builds the end footer with fixed text; its holder ignores its own click callback and is
     * never recycled.
     */
    @Override
    protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_load_more_end_text, parent, false);
        TextView tvFoot = v.findViewById(R.id.tv_foot);
        tvFoot.setText("没有更多内容啦");
        return new RelationQuestionAdapter.LoadMoreFooterViewHolder(v);
    }

    /**
     * The base bind runs first. The type is then recomputed from the entry and the holder cast to
     * match, which works only while onCreateNormalViewHolder maps each type to the same holder
     * class. The footer position matches none of the cases and gets nothing more.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        int type = getItemViewType(position);
        switch (type) {
            case VIEW_TYPE_TEXT:
                // Answers always show their title. Other types hide an empty title and show a
                // non-empty one. getType must not be null.
                if (mList.get(position).getType().equals("ANSWER")) {
                    ((TextViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((TextViewHolder) holder).tvTitle.setText(mList.get(position).getTitle());
                } else {
                    if (ObjectUtils.isEmpty(mList.get(position).getTitle())) {
                        ((TextViewHolder) holder).tvTitle.setVisibility(View.GONE);
                    } else {
                        ((TextViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                        ((TextViewHolder) holder).tvTitle.setText(mList.get(position).getTitle());
                    }
                }
                // The check icon is set on both branches so that a reused holder never keeps the
                // previous entry's icon.
                if (mList.get(position).isCheck()) {
                    ((TextViewHolder) holder).ivCheck.setImageResource(R.drawable.ic_circle_remind_check);
                } else {
                    ((TextViewHolder) holder).ivCheck.setImageResource(R.drawable.ic_circle_remind_uncheck);
                }
                // In this layout empty content hides the text view, while the image layouts set
                // the content unconditionally.
                if (ObjectUtils.isEmpty(mList.get(position).getContent())) {
                    ((TextViewHolder) holder).tvContent.setVisibility(View.GONE);
                } else {
                    ((TextViewHolder) holder).tvContent.setVisibility(View.VISIBLE);
                    ((TextViewHolder) holder).tvContent.setText(mList.get(position).getContent());
                }

                // INVISIBLE rather than GONE keeps the view's space when there are no replies; 3
                // replies shows the text "3".
                if (mList.get(position).getReplies() > 0) {
                    ((TextViewHolder) holder).tvComment.setVisibility(View.VISIBLE);
                    ((TextViewHolder) holder).tvComment.setText("" + mList.get(position).getReplies());
                } else {
                    ((TextViewHolder) holder).tvComment.setVisibility(View.INVISIBLE);
                }
                // The click reports this bind's position and the entry's id, and does nothing
                // until a listener is set.
                holder.itemView.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.setFollowStatus(position, mList.get(position).getId());
                    }
                });
                break;
            case VIEW_TYPE_ONE:
                // Images take priority: with one or two images the first is shown and the video
                // tag hidden; otherwise the first video's cover is shown with the tag.
                if ((mList.get(position).getImgUrls() != null) && (mList.get(position).getImgUrls().size() > 0)) {
                    ((OneViewHolder) holder).ivVideoTag.setVisibility(View.GONE);
                    GlideUtils.displayRoundConnerSquareImg(mContext, mList.get(position).getImgUrls().get(0).url, ((OneViewHolder) holder).ivOneImg);
                } else if (mList.get(position).getVideoUrls() != null && mList.get(position).getVideoUrls().size() > 0) {
                    ((OneViewHolder) holder).ivVideoTag.setVisibility(View.VISIBLE);
                    GlideUtils.displayRoundConnerSquareImg(mContext, mList.get(position).getVideoUrls().get(0).getCoverUrl(), ((OneViewHolder) holder).ivOneImg);
                }
                if (mList.get(position).isCheck()) {
                    ((OneViewHolder) holder).ivCheck.setImageResource(R.drawable.ic_circle_remind_check);
                } else {
                    ((OneViewHolder) holder).ivCheck.setImageResource(R.drawable.ic_circle_remind_uncheck);
                }

                if (mList.get(position).getType().equals("ANSWER")) {
                    ((OneViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((OneViewHolder) holder).tvTitle.setText(mList.get(position).getTitle());
                } else {
                    if (ObjectUtils.isEmpty(mList.get(position).getTitle())) {
                        ((OneViewHolder) holder).tvTitle.setVisibility(View.GONE);
                    } else {
                        ((OneViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                        ((OneViewHolder) holder).tvTitle.setText(mList.get(position).getTitle());
                    }
                }
                ((OneViewHolder) holder).tvContent.setText(mList.get(position).getContent());
                if (mList.get(position).getReplies() > 0) {
                    ((OneViewHolder) holder).tvComment.setVisibility(View.VISIBLE);
                    ((OneViewHolder) holder).tvComment.setText("" + mList.get(position).getReplies());
                } else {
                    ((OneViewHolder) holder).tvComment.setVisibility(View.INVISIBLE);
                }
                holder.itemView.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.setFollowStatus(position, mList.get(position).getId());
                    }
                });
                break;
            case VIEW_TYPE_MORE:
                // Only the first three images are drawn; with five images, indices 3 and 4 match
                // no branch. This case is reached only with more than two images, so all three
                // views get a picture.
                for (int i = 0; i < mList.get(position).getImgUrls().size(); i++) {
                    if (i == 0) {
                        GlideUtils.displayRoundConnerSquareImg(mContext, mList.get(position).getImgUrls().get(i).url, ((ThreeViewHolder) holder).ivOneImg);
                    } else if (i == 1) {
                        GlideUtils.displayRoundConnerSquareImg(mContext, mList.get(position).getImgUrls().get(i).url, ((ThreeViewHolder) holder).ivTwoImg);
                    } else if (i == 2) {
                        GlideUtils.displayRoundConnerSquareImg(mContext, mList.get(position).getImgUrls().get(i).url, ((ThreeViewHolder) holder).ivThreeImg);
                    }
                }
                if (mList.get(position).isCheck()) {
                    ((ThreeViewHolder) holder).ivCheck.setImageResource(R.drawable.ic_circle_remind_check);
                } else {
                    ((ThreeViewHolder) holder).ivCheck.setImageResource(R.drawable.ic_circle_remind_uncheck);
                }

                if (mList.get(position).getType().equals("ANSWER")) {
                    ((ThreeViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                    ((ThreeViewHolder) holder).tvTitle.setText(mList.get(position).getTitle());
                } else {
                    if (ObjectUtils.isEmpty(mList.get(position).getTitle())) {
                        ((ThreeViewHolder) holder).tvTitle.setVisibility(View.GONE);
                    } else {
                        ((ThreeViewHolder) holder).tvTitle.setVisibility(View.VISIBLE);
                        ((ThreeViewHolder) holder).tvTitle.setText(mList.get(position).getTitle());
                    }
                }
                ((ThreeViewHolder) holder).tvContent.setText(mList.get(position).getContent());
                if (mList.get(position).getReplies() > 0) {
                    ((ThreeViewHolder) holder).tvComment.setVisibility(View.VISIBLE);
                    ((ThreeViewHolder) holder).tvComment.setText("" + mList.get(position).getReplies());
                } else {
                    ((ThreeViewHolder) holder).tvComment.setVisibility(View.INVISIBLE);
                }
                holder.itemView.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.setFollowStatus(position, mList.get(position).getId());
                    }
                });
                break;
        }
    }

    public void setOnFollowClickListener(OnFollowClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holder for VIEW_TYPE_ONE; its bind method is empty because the adapter's onBindViewHolder
     * fills these fields directly.
     */
    public static class OneViewHolder extends BaseViewHolder {
        private final TextView tvTitle;
        private final TextView tvContent;
        private final TextView tvComment;
        private final ImageView ivOneImg;
        private final ImageView ivVideoTag;
        private final ImageView ivCheck;

        public OneViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_trends_title);
            tvContent = itemView.findViewById(R.id.tv_trends_content);
            tvComment = itemView.findViewById(R.id.tv_trends_comment);
            ivOneImg = itemView.findViewById(R.id.iv_one_img);
            ivVideoTag = itemView.findViewById(R.id.iv_video);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }

        @Override
        public void onBindViewHolder(int position) {

        }
    }

    /**
     * Holder for VIEW_TYPE_MORE, whose three image slots are filled in list order.
     */
    public static class ThreeViewHolder extends BaseViewHolder {
        private final TextView tvTitle;
        private final TextView tvContent;
        private final TextView tvComment;
        private final ImageView ivOneImg;
        private final ImageView ivTwoImg;
        private final ImageView ivThreeImg;
        private final ImageView ivCheck;

        public ThreeViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_trends_title);
            tvContent = itemView.findViewById(R.id.tv_trends_content);
            tvComment = itemView.findViewById(R.id.tv_trends_comment);
            ivOneImg = itemView.findViewById(R.id.iv_three_one);
            ivTwoImg = itemView.findViewById(R.id.iv_three_two);
            ivThreeImg = itemView.findViewById(R.id.iv_three_three);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }

        @Override
        public void onBindViewHolder(int position) {

        }
    }

    /**
     * Holder for VIEW_TYPE_TEXT, which has no image views.
     */
    public static class TextViewHolder extends BaseViewHolder {
        private final TextView tvTitle;
        private final TextView tvContent;
        private final TextView tvComment;
        private final ImageView ivCheck;

        public TextViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_trends_title);
            tvContent = itemView.findViewById(R.id.tv_trends_content);
            tvComment = itemView.findViewById(R.id.tv_trends_comment);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }

        @Override
        public void onBindViewHolder(int position) {

        }
    }

    /**
     * Receives the tapped row's position and its entry id.
     */
    public interface OnFollowClickListener {
        void setFollowStatus(int position, int id);
    }

    private static class LoadMoreFooterViewHolder extends BaseViewHolder {
        public LoadMoreFooterViewHolder(View v) {
            super(v);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Marks the footer view as not recyclable, so it is not reused for another row.
            setIsRecyclable(false);
        }

        /**
         * Left empty so that the footer does nothing on its own click callback.
         */
        @Override
        public void onItemClick(View itemView, int postion) {
        }
    }
}
