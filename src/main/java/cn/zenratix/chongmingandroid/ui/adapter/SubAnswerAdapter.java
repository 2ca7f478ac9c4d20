/*
 * Binds the replies under an answer: each row shows the replier's avatar and nickname, an optional
 * reply-target name, and the text, with a clickable blue tag when the reply has images. Two ids
 * steer labels and navigation: the id passed in marks which names get the question-owner suffix,
 * while the id read from SPUtils decides whether tapping a name or avatar opens the own-profile or
 * the other-user screen. Row taps and long presses are passed by position to listeners the host
 * sets, and the image tag opens a preview of all the reply's images.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.AnswerListBean;
import cn.zenratix.chongmingandroid.model.entity.PictureAndVideoBean;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.widget.glide.ImageViewerActivity;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import com.synolio.GPreviewBuilder;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class SubAnswerAdapter extends BaseListAdapter {
    private final Context mContext;
    private final List<AnswerListBean.DataBean.CommentsBean> mList;
    /**
     * mUserId is compared with comment and parent author ids to add the question-owner suffix;
     * mOwnerId is compared with the comment author to pick which profile screen opens.
     */
    private final int mUserId, mOwnerId;
    /**
     * These stay null until the host sets them, directly or through the setters below, and a null
     * listener means the gesture does nothing beyond the base handling.
     */
    public ISubCommentClickItemListener listener;
    public ISubLongClickItemListener longClickItemListener;

    public SubAnswerAdapter(Context context, int userId, List<AnswerListBean.DataBean.CommentsBean> list) {
        this.mContext = context;
        this.mUserId = userId;
        this.mList = list;
        // Read once at construction with 0 as the fallback; the int cast requires the stored value
        // to be an Integer.
        mOwnerId = (int) SPUtils.get(mContext, "userId", 0);
    }

    @Override
    protected int getDataCount() {
        // A null list is treated as empty, so no rows are shown instead of failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the row takes layout params from parent but is not added to it
        // here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sub_answer, parent, false);
        return new SubCommentViewHolder(view);
    }


    class SubCommentViewHolder extends BaseViewHolder {
        private final CircleImageView civComment;
        private final TextView tvChildName, tvCommentContent, tvParentName, tvReply;


        public SubCommentViewHolder(View itemView) {
            super(itemView);
            civComment = itemView.findViewById(R.id.civ_comment);
            tvChildName = itemView.findViewById(R.id.tv_child_comment_user);
            tvCommentContent = itemView.findViewById(R.id.tv_comment_child);
            tvParentName = itemView.findViewById(R.id.tv_parent_comment_user);
            tvReply = itemView.findViewById(R.id.tv_reply);
        }

        @Override
        public void onBindViewHolder(int position) {
            RequestOptions option = new RequestOptions();
            // The default avatar shows while the user image loads.
            option.placeholder(R.drawable.ic_default_avatar);
            Glide.with(mContext).load(mList.get(position).userImgUrl).apply(option).into(civComment);
            if (mUserId == mList.get(position).userId) {
                //如果是一样的 表示是问题的提问者
                tvChildName.setText(MessageFormat.format("{0}{1}", mList.get(position).userNickName, mContext.getResources().getString(R.string.question_owner)));
            } else {
                tvChildName.setText(mList.get(position).userNickName);
            }

            if (mList.get(position).parentUserId == 0) {
                //如果等于0 表示回复的就是主评论 有被回复作者为0的情况
                tvReply.setVisibility(View.GONE);
                tvParentName.setVisibility(View.GONE);
            } else {
                //如果两个人的id相同 说明针对于提问者提问
                tvReply.setVisibility(View.VISIBLE);
                tvParentName.setVisibility(View.VISIBLE);
                // The reply target gets the same owner-suffix rule as the author name.
                if (mUserId == mList.get(position).parentUserId) {
                    tvParentName.setText(MessageFormat.format("{0}{1}", mList.get(position).parentUserNickName, mContext.getResources().getString(R.string.question_owner)));
                } else {
                    tvParentName.setText(mList.get(position).parentUserNickName);
                }
            }
            tvCommentContent.setText(mList.get(position).content);
            String content = mList.get(position).content;
            // A reply without images shows only its text; with images the text is decorated with
            // an icon and a tappable tag.
            if (mList.get(position).imgUrls == null || mList.get(position).imgUrls.size() == 0) {
                tvCommentContent.setText(content);
            } else {
                // Example: content "hi" becomes "hi [] 图片评论" (10 characters); mSubString "hi ["
                // has length 4, so startIndex 3 and endIndex 5 cover "[]", which the icon span
                // covers, and characters 6 to 10 form the tag.
                String mSubString = content + " [", mSuffixString = "] 图片评论";
                content = mSubString;
                content += mSuffixString;
                // The indexes are taken from the position of the appended brackets, so a "[" or "]"
                // already inside the comment text does not move the icon span.
                int startIndex = mSubString.length() - 1,
                        endIndex = mSubString.length() + 1;
                SpannableString spannableString = showTextWithImage(content, startIndex, endIndex, R.drawable.ic_comment_img, mList.get(position));
                tvCommentContent.setText(spannableString);
                // LinkMovementMethod is what passes taps on the text to the ClickableSpan, so
                // without it the tag would not respond.
                tvCommentContent.setMovementMethod(LinkMovementMethod.getInstance());

            }


            //为头像点击添加回调
            civComment.setOnClickListener(view -> {
                // When ClickUtils reports a too-quick repeat tap, the handler returns before
                // starting any screen.
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                // The screen is chosen by the stored "userId" id, and the two screens take the id
                // under different extra keys, "userId" and "usersID".
                if (mOwnerId == mList.get(position).userId) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                            .put("userId", mList.get(position).userId)
                            .start();
                } else {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                            .put("usersID", mList.get(position).userId)
                            .start();
                }
            });
            //为名字点击添加回调
            tvChildName.setOnClickListener(view -> {
                // Same guard and branching as the avatar tap, so name and avatar open the same
                // profile.
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                if (mOwnerId == mList.get(position).userId) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                            .put("userId", mList.get(position).userId)
                            .start();
                } else {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                            .put("usersID", mList.get(position).userId)
                            .start();
                }
            });
        }

        @Override
        public void onItemClick(View view, int position) {
            // The base handling runs first, then a fast-click guard keyed on the view id drops
            // quick repeats before the listener gets the row position.
            super.onItemClick(view, position);
            if (ClickUtils.triggerFastClick(view.getId())) {
                return;
            }
            if (listener != null) listener.iSubCommentClickItemListener(position);
        }

        @Override
        public void onItemLongClick(View view, int position) {
            // Long presses have no fast-click guard, so the position goes straight to the listener
            // if one is set.
            super.onItemLongClick(view, position);
            if (longClickItemListener != null)
                longClickItemListener.iSubLongClickItemListener(position);
        }
    }


    /**
     * An ImageSpan over [start, end) draws a 14dp square icon, and the last four characters get
     * both a blue color and a ClickableSpan that opens the image preview for bean.
     */
    private SpannableString showTextWithImage(String text, int start, int end, int drawable, AnswerListBean.DataBean.CommentsBean bean) {

        SpannableString ss = new SpannableString(text);
        Drawable d = mContext.getResources().getDrawable(drawable);
        // ImageSpan draws the drawable within its bounds, so without setBounds the icon would have
        // zero size.
        d.setBounds(0, 0, ScreenUtils.dip2px(mContext, 14), ScreenUtils.dip2px(mContext, 14));
        ImageSpan span = new ImageSpan(d);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#4E92FF"));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                lookCommentImage(bean);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The default underline from ClickableSpan is turned off, leaving the tag marked
                // only by color.
                ds.setUnderlineText(false);
            }
        };
        ss.setSpan(clickableSpan, ss.length() - 4, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(foregroundColorSpan, ss.length() - 4, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private void lookCommentImage(AnswerListBean.DataBean.CommentsBean acsBean) {
        ArrayList<PictureAndVideoBean> l = new ArrayList<>();
        // Null imgUrls gives an empty list, and the preview is still started with it; each image
        // gets a new empty Rect as its bounds.
        if (acsBean.imgUrls != null) {
            for (int i = 0; i < acsBean.imgUrls.size(); i++) {
                Rect bounds = new Rect();
                PictureAndVideoBean pictureAndVideoBean = new PictureAndVideoBean(acsBean.imgUrls.get(i).url);
                pictureAndVideoBean.setmBounds(bounds);
                l.add(pictureAndVideoBean);
            }
        }

        // The cast requires mContext to be an Activity, otherwise it throws ClassCastException;
        // the preview opens at the first image with a numeric indicator.
        GPreviewBuilder.from((Activity) mContext)
                .to(ImageViewerActivity.class)
                .setData(l)
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    //回复回调
    public interface ISubCommentClickItemListener {
        /**
         * Receives the adapter position of a tapped reply row, after the fast-click check.
         */
        void iSubCommentClickItemListener(int position);

    }

    /**
     * Replaces any earlier listener; passing null turns row-tap callbacks off.
     */
    public void setSubCommentClickItemListener(ISubCommentClickItemListener l) {
        this.listener = l;
    }

    //长按监听
    public interface ISubLongClickItemListener {
        /**
         * Receives the adapter position of a long-pressed reply row.
         */
        void iSubLongClickItemListener(int position);
    }

    public void setSubLongClickItemListener(ISubLongClickItemListener il) {
        this.longClickItemListener = il;
    }


}
