/*
 * Binds a list of sub-comments to rows inflated from item_sub_hot_comment, each with an avatar, a
 * nickname and the content. A nickname gets the 作者 suffix when the comment's userId equals
 * muserId, and a comment with images gets an inline icon plus a blue, tappable 图片评论 label that
 * opens the images in a preview screen. Tapping the avatar or the name opens the own-profile or
 * the other-user screen, chosen by comparing the comment's userId with mOwnerId. Row clicks and
 * long clicks are passed on by position to listeners set through the two setters.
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
import cn.zenratix.chongmingandroid.model.entity.HotCommentBean;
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

import java.util.ArrayList;
import java.util.List;

public class HotSubAdapter extends BaseListAdapter {
    private final List<HotCommentBean.DataBean.SubDiscoverCommentsBean> mList;
    private final Context context;

    /**
     * Compared with each comment's userId to decide whether the nickname gets the 作者 suffix.
     */
    private final int muserId;
    /**
     * Read once from preferences under "userId", with 0 when absent; decides whether a tapped
     * avatar or name opens the own-profile screen or another user's.
     */
    private final int mOwnerId;

    public HotSubAdapter( Context context,int muserId, List<HotCommentBean.DataBean.SubDiscoverCommentsBean> list) {
        this.context = context;
        this.muserId = muserId;
        this.mList = list;
        mOwnerId = (int)SPUtils.get(context, "userId", 0);
    }

    @Override
    protected int getDataCount() {
        // A null list yields zero rows instead of failing.
        if (mList==null){
            return 0;
        }
        return mList.size();
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sub_hot_comment, viewGroup, false);
        return new SubCommentViewHolder(view);
    }

    class SubCommentViewHolder extends BaseViewHolder {

        private final CircleImageView civComment;
        private final TextView tvChildName;
        private final TextView tvCommentContent;

        public SubCommentViewHolder(View rootView) {
            super(rootView);
            civComment = rootView.findViewById(R.id.civ_comment);
            tvChildName = rootView.findViewById(R.id.tv_child_comment_user);
            tvCommentContent = rootView.findViewById(R.id.tv_comment_child);
        }

        @Override
        public void onBindViewHolder(final int position) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.ic_default_avatar);
            Glide.with(context).load(mList.get(position).userImgUrl).apply(options).into(civComment);
            if (muserId == mList.get(position).userId){
                tvChildName.setText(mList.get(position).userNickName+"(作者)");
            }else {
                tvChildName.setText(mList.get(position).userNickName);
            }
            tvCommentContent.setText(mList.get(position).content);
            String content = mList.get(position).content;
            if (mList.get(position).imgUrls == null || mList.get(position).imgUrls.size() == 0){
                tvCommentContent.setText(content);
            }else {
                // Appends " [" so the bracket pair sits right after the text: "hi" becomes "hi ["
                // and the full text becomes "hi [] 图片评论".
                content += " [";
                String text = content + "] 图片评论";
                // The position is taken from the content length, so brackets already in the
                // content do not move the icon.
                int start = content.length() - 1;
                // The icon replaces the two characters "[]": for "hi [" (length 4), start is 3 and
                // end is 5.
                int end = start + 2;
                SpannableString spannableString = showTextWithImage(text, start, end, R.drawable.ic_comment_img, mList.get(position));
                tvCommentContent.setText(spannableString);
                // LinkMovementMethod is what delivers taps to the ClickableSpan on the trailing
                // label; without it the label does not respond.
                tvCommentContent.setMovementMethod(LinkMovementMethod.getInstance());
            }

            // Position is captured at bind time. The user's own comments open the own-profile
            // screen with the extra "userId", and other comments open the other-user screen with
            // the extra "usersID", so the two targets read differently named extras.
            civComment.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                //跳转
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
            // Same routing as the avatar tap, so both views lead to the same profile screen.
            tvChildName.setOnClickListener(v -> {
                if (ClickUtils.triggerFastClick()) {
                    return;
                }
                //跳转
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
        public void onItemClick(View v, int position) {
            super.onItemClick(v, position);
            // The fast-click guard is keyed by the clicked view's id and runs after the base class
            // has handled the click.
            if (ClickUtils.triggerFastClick(v.getId())) {
                return;
            }
            // Uses the click interface declared by SubCommentAdapter; nothing is sent when no
            // listener is set.
            if (listener != null) {
                listener.iSubCommentClickItemListener(position);
            }
        }

        @Override
        public void onItemLongClick(View v, int position) {
            super.onItemLongClick(v, position);
            // Long clicks skip the fast-click guard and are forwarded only when a listener is set.
            if (longClickItemListener != null) {
                longClickItemListener.iSubLongClickItemListener(position);
            }
        }
    }

    /**
     * 控件设置文字中加图片
     */
    private SpannableString showTextWithImage(String text, int start, int end, int id, HotCommentBean.DataBean.SubDiscoverCommentsBean commentsBean) {
        // The drawable is sized to a 14dp square and shown in place of start..end. The last four
        // characters get a blue color and a click handler that opens this comment's images.
        SpannableString spannableString = new SpannableString(text);
        Drawable drawable = context.getResources().getDrawable(id);
        drawable.setBounds(0, 0, ScreenUtils.dip2px(context, 14), ScreenUtils.dip2px(context, 14));
        ImageSpan imageSpan = new ImageSpan(drawable);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#4E92FF"));
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the ClickableSpan link drawing but turns off its underline.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                lookCommentImage(commentsBean);
            }
        };
        // This range relies on the caller ending the text with the four-character 图片评论 label.
        spannableString.setSpan(clickableSpan,spannableString.length() - 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan,spannableString.length() - 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(imageSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 查看评论图片
     */
    private void lookCommentImage(HotCommentBean.DataBean.SubDiscoverCommentsBean commentsBean) {
        //先获取所有赋值要到的数据
        ArrayList<PictureAndVideoBean> photos = new ArrayList<>();
        // A null image list leaves the preview with no photos.
        if (commentsBean.imgUrls != null){
            for (int i = 0; i < commentsBean.imgUrls.size(); i++) {
                // Each photo gets a new, empty Rect as its bounds; the URL is the only data taken
                // from the comment.
                Rect rect = new Rect();
                //绑定要传递的图片数据
                PictureAndVideoBean info = new PictureAndVideoBean(commentsBean.imgUrls.get(i).url);
                info.setmBounds(rect);
                photos.add(info);
            }
        }
        // The context given to the constructor must be an Activity, since it is cast here. The
        // preview opens at the first image with a numeric indicator.
        GPreviewBuilder.from((Activity) context)
                .to(ImageViewerActivity.class)
                .setData(photos)
                //这里才是设置从第几个开始显示
                .setCurrentIndex(0)
                //是否开启图片单击返回
                .setSingleFling(true)
                //设置数字索引
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    /**
     * 设置长按监听
     */
    public void setSubLongClickItemListener(ISubLongClickItemListener l) {
        longClickItemListener = l;
    }
    /**
     * Set through setSubLongClickItemListener; while it is null, long clicks are ignored.
     */
    public ISubLongClickItemListener longClickItemListener;
    public interface ISubLongClickItemListener {
        void iSubLongClickItemListener(int position);
    }
    /**
     * 点击监听
     */
    public void setSubCommentClickItemListener(SubCommentAdapter.ISubCommentClickItemListener l) {
        listener = l;
    }
    /**
     * Set through setSubCommentClickItemListener; while it is null, row clicks are ignored.
     */
    public SubCommentAdapter.ISubCommentClickItemListener listener;
}
