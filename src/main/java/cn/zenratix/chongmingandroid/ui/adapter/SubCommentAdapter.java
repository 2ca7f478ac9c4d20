/*
 * Shows the replies under one discovery comment as rows, each with an avatar, the replier's name,
 * the name being replied to and the reply text. BaseListAdapter asks getDataCount for the row
 * count and onCreateNormalViewHolder for new rows, and each SubCommentViewHolder then binds one
 * entry of mList by position. When a reply has images, showTextWithImage adds a tappable
 * icon-and-label tail, and tapping it runs lookCommentImage to open the image viewer. Row taps and
 * long presses go out by position to the listeners set through the two setters. Avatar and name
 * taps open a profile screen chosen by comparing ids with mOwnerId.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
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
import cn.zenratix.chongmingandroid.model.entity.DiscoverCommentBean;
import cn.zenratix.chongmingandroid.model.entity.PictureAndVideoBean;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.widget.glide.ImageViewerActivity;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

import com.bumptech.glide.Glide;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import com.synolio.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class SubCommentAdapter extends BaseListAdapter {
    private final Context context;
    /**
     * Compared with each reply's userId and parentUserId in onBindViewHolder; when they match, the
     * (作者) suffix is added to that name.
     */
    private final int muserId;
    private final List<DiscoverCommentBean.DataBean.ContentBean.SubDiscoverCommentsBean> mList;
    public ISubCommentClickItemListener listener;
    public ISubLongClickItemListener longClickItemListener;
    /**
     * Compared with reply ids to choose the own-profile screen over the other-user screen. It is
     * read once at construction, so a later change to the stored value is not seen by this
     * adapter.
     */
    private final int mOwnerId;

    public SubCommentAdapter(Context context, int muserId,
                             List<DiscoverCommentBean.DataBean.ContentBean.SubDiscoverCommentsBean> listBeans) {
        this.context = context;
        this.muserId = muserId;
        this.mList = listBeans;
        // The (int) cast unboxes the returned object, so the value stored under "userId" must be
        // an Integer. The default 0 matches no reply unless a reply carries id 0.
        mOwnerId = (int) SPUtils.get(context, "userId", 0);
    }


    @Override
    protected int getDataCount() {
        // A null list counts as empty, so no rows are created.
        return mList == null ? 0 : mList.size();
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_sub_comment, parent, false);
        return new SubCommentViewHolder(itemView);
    }

    class SubCommentViewHolder extends BaseViewHolder {

        private final CircleImageView civComment;
        private final TextView tvChildName;
        private final TextView tvParentName;
        private final TextView tvCommentContent;

        public SubCommentViewHolder(View itemView) {
            super(itemView);
            civComment = itemView.findViewById(R.id.civ_comment);
            tvChildName = itemView.findViewById(R.id.tv_child_comment_user);
            tvParentName = itemView.findViewById(R.id.tv_parent_comment_user);
            tvCommentContent = itemView.findViewById(R.id.tv_comment_child);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Each bind reads mList.get(position) again, and mList is the caller's own list rather
            // than a copy, so a row shows the list contents at bind time.
            Glide.with(context).load(mList.get(position).userImgUrl).into(civComment);
            if (muserId == mList.get(position).userId) {
                tvChildName.setText(mList.get(position).userNickName + "(作者)");
            } else {
                tvChildName.setText(mList.get(position).userNickName);
            }
            if (muserId == mList.get(position).parentUserId) {
                tvParentName.setText(mList.get(position).parentUserNickName + "(作者)");
            } else {
                tvParentName.setText(mList.get(position).parentUserNickName);
            }
            tvCommentContent.setText(mList.get(position).content);

            String content = mList.get(position).content;
            // The text becomes spans only when imgUrls is non-null and non-empty; otherwise the
            // plain content is shown.
            if (mList.get(position).imgUrls != null && mList.get(position).imgUrls.size() != 0) {
                // This appends " [] 图片评论". For content "hi" the result is "hi [] 图片评论", so "[" is
                // at 3, endPosition is 5, and the last four characters are " 图片评论". lastIndexOf
                // finds the appended pair even if the content itself contains "[" or "]".
                content = content + " [";
                content = content + "] 图片评论";
                int startPosition = content.lastIndexOf("[");
                int endPosition = content.lastIndexOf("]") + 1;
                tvCommentContent.setText(showTextWithImage(content, startPosition, endPosition, R.drawable.ic_comment_img, mList.get(position)));
                // LinkMovementMethod lets the ClickableSpan in the tail receive taps; without it
                // the label would only be colored.
                tvCommentContent.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tvCommentContent.setText(content);
            }



            // The listener reads mList at click time through the bound position, so it acts on
            // whatever entry sits at that index when the avatar is tapped.
            civComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When ClickUtils.triggerFastClick() returns true, the tap is dropped before
                    // any screen opens.
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }

                    // Your own id opens the mine screen with the extra key "userId"; any other id
                    // opens the other-user screen with the key "usersID". The two keys differ, so
                    // each target screen reads a different one.
                    if (mOwnerId == mList.get(position).userId) {
                        //我的
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                                .put("userId", mList.get(position).userId)
                                .start();
                    } else {
                        //他的
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                                .put("usersID", mList.get(position).userId)
                                .start();
                    }
                }
            });

            // Routes the same way as the avatar, keyed on the replier's userId.
            tvChildName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }

                    if (mOwnerId == mList.get(position).userId) {
                        //我的
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                                .put("userId", mList.get(position).userId)
                                .start();
                    } else {
                        //他的
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                                .put("usersID", mList.get(position).userId)
                                .start();
                    }
                }
            });

            tvParentName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }

                    // Uses the reply's parentUserId, so tapping the parent name opens the parent
                    // user's page.
                    if (mOwnerId == mList.get(position).parentUserId) {
                        //我的
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                                .put("userId", mList.get(position).parentUserId)
                                .start();
                    } else {
                        //他的
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                                .put("usersID", mList.get(position).parentUserId)
                                .start();
                    }
                }
            });


        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            // super runs before the fast-click check, so a dropped tap still reaches super but not
            // the listener.
            if (ClickUtils.triggerFastClick()) {
                return;
            }
            // With no listener set, the tap is ignored.
            if (listener != null) {
                listener.iSubCommentClickItemListener(position);
            }
        }

        @Override
        public void onItemLongClick(View v, int position) {
            super.onItemLongClick(v, position);
            // Unlike onItemClick, long presses skip the fast-click check and go straight to
            // longClickItemListener when it is set.
            if (longClickItemListener != null) {
                longClickItemListener.iSubLongClickItemListener(position);
            }
        }
    }

    /**
     * Replaces any earlier listener; the public field can also be assigned directly.
     */
    public void setSubCommentClickItemListener(ISubCommentClickItemListener listener) {
        this.listener = listener;
    }

    public interface ISubCommentClickItemListener {
        void iSubCommentClickItemListener(int position);
    }


    public void setSubLongClickItemListener(ISubLongClickItemListener listener) {
        this.longClickItemListener = listener;
    }

    public interface ISubLongClickItemListener {
        void iSubLongClickItemListener(int position);
    }

    /**
     * Builds the reply text with three spans: an ImageSpan that draws the img drawable in place of
     * the "[]" pair, plus a blue color and a ClickableSpan on the last four characters. content
     * must end with the label that onBindViewHolder appends.
     */
    private SpannableString showTextWithImage(String content, int imageStart, int imageEnd, int img, DiscoverCommentBean.DataBean.ContentBean.SubDiscoverCommentsBean dataBeans) {
        SpannableString spannableString = new SpannableString(content);
        Drawable drawable = context.getResources().getDrawable(img);
        // The icon is a fixed 14dp square whatever the text size. ImageSpan sizes itself from the
        // drawable's bounds, so without setBounds the icon would have zero size.
        drawable.setBounds(0, 0, ScreenUtils.dip2px(context, 14), ScreenUtils.dip2px(context, 14));
        ImageSpan imageSpan = new ImageSpan(drawable);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#4E92FF"));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                lookCommentImage(dataBeans);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Turns off the underline that the base ClickableSpan's updateDrawState enables.
                ds.setUnderlineText(false);
            }
        };

        // For the content "hi" this covers indices 6 to 10, the four characters 图片评论; the space at
        // index 5 falls outside both the click span and the color span.
        spannableString.setSpan(clickableSpan, spannableString.length() - 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置颜色
        spannableString.setSpan(foregroundColorSpan, content.length() - 4, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // In the "hi" example this covers indices 3 to 5, so both bracket characters are replaced
        // by the one icon.
        spannableString.setSpan(imageSpan, imageStart, imageEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void lookCommentImage(DiscoverCommentBean.DataBean.ContentBean.SubDiscoverCommentsBean imgUrls) {
        // Each URL becomes a PictureAndVideoBean with an empty Rect as its bounds, and the viewer
        // opens at the first picture with a number indicator.
        ArrayList<PictureAndVideoBean> url = new ArrayList<>();
        // A null imgUrls gives an empty list, but the viewer is still started.
        if (imgUrls.imgUrls != null) {
            for (int i = 0; i < imgUrls.imgUrls.size(); i++) {
                Rect bounds = new Rect();

                PictureAndVideoBean photoInfo = new PictureAndVideoBean(imgUrls.imgUrls.get(i).getUrl());
                photoInfo.setmBounds(bounds);
                url.add(photoInfo);
            }
        }

        // The cast requires the adapter's context to be an Activity; any other Context throws
        // ClassCastException here.
        GPreviewBuilder.from((Activity) context)
                .to(ImageViewerActivity.class)
                .setData(url)
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }


}
