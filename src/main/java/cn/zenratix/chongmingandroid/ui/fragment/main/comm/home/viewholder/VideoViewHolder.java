/*
 * Caches the views of a list item that plays a video through a CMVlogItemPlayerStd. It also keeps
 * a thumbnail cover and two plain Views, viewContent and viewClick. Each view is found once by id
 * in the constructor and stored in a public field for other code to fill and wire up. The bind
 * override changes nothing. The remaining fields read the same ids as the sibling holders.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.widget.video.CMVlogItemPlayerStd;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public class VideoViewHolder extends BaseViewHolder {
    public CircleImageView civUserAvatar;
    public TextView tvUserName;
    public TextView tvAnswer;
    public TextView tvFollow;

    public LinearLayout llPetBreed;
    public CircleImageView civPetImg;
    public TextView tvPetBreed;
    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvComment;

    public ImageView ivUserLevel;
    /**
     * jzvdStd is typed as CMVlogItemPlayerStd, so the jz_video view has to be that class, or the
     * cast in the constructor throws ClassCastException.
     */
    public CMVlogItemPlayerStd jzvdStd;

    public LinearLayout llRespond;
    public LinearLayout llRespond1;
    public LinearLayout llRespond2;
    public TextView tvRespondName1;
    public TextView tvRespondName2;
    public TextView tvRespondContent1;
    public TextView tvRespondContent2;
    public TextView tvPutComment;

    public LinearLayout llVotes;
    public ImageView ivVotes;
    public TextView tvVotes;
    public ImageView ivShare;

    public LinearLayout llTopic;
    public TextView tvTopicName;

    public FrameLayout flShare;
    public ImageView ivThumbCover;

    /**
     * These two are kept as plain View, so their lookups cannot fail a cast. Reaching anything
     * beyond View methods takes a further cast.
     */
    public View viewContent;
    public View viewClick;

    /**
     * An id that no view in the item carries leaves its field null. Code reading these fields has
     * to allow for that.
     */
    public VideoViewHolder(View itemView) {
        super(itemView);

        civUserAvatar = itemView.findViewById(R.id.civ_user_avatar);
        tvUserName = itemView.findViewById(R.id.tv_user_name);
        tvAnswer = itemView.findViewById(R.id.tv_answer);
        tvFollow = itemView.findViewById(R.id.tv_follow);

        llPetBreed = itemView.findViewById(R.id.ll_trends_breed);
        civPetImg = itemView.findViewById(R.id.civ_trends_pet_img);
        tvPetBreed = itemView.findViewById(R.id.tv_trends_pet_breed);
        tvTitle = itemView.findViewById(R.id.tv_trends_title);
        tvContent = itemView.findViewById(R.id.tv_trends_content);
        tvComment = itemView.findViewById(R.id.tv_trends_comment);

        ivUserLevel = itemView.findViewById(R.id.iv_user_level);
        jzvdStd = itemView.findViewById(R.id.jz_video);

        llRespond = itemView.findViewById(R.id.ll_respond);
        llRespond1 = itemView.findViewById(R.id.ll_respond_1);
        llRespond2 = itemView.findViewById(R.id.ll_respond_2);
        tvRespondName1 = itemView.findViewById(R.id.tv_user_name_1);
        tvRespondName2 = itemView.findViewById(R.id.tv_user_name_2);
        tvRespondContent1 = itemView.findViewById(R.id.tv_content_1);
        tvRespondContent2 = itemView.findViewById(R.id.tv_content_2);
        tvPutComment = itemView.findViewById(R.id.tv_put_comment);

        llVotes = itemView.findViewById(R.id.ll_votes);
        ivVotes = itemView.findViewById(R.id.iv_votes);
        tvVotes = itemView.findViewById(R.id.tv_vote);
        ivShare = itemView.findViewById(R.id.iv_share);

        llTopic = itemView.findViewById(R.id.ll_topic);
        tvTopicName = itemView.findViewById(R.id.tv_topic);

        flShare = itemView.findViewById(R.id.fl_share);
        // These three ids are camelCase, unlike the underscore ids above, so the item has to
        // declare them in exactly that form.
        ivThumbCover = itemView.findViewById(R.id.ivThumbCover);
        viewContent = itemView.findViewById(R.id.viewContent);
        viewClick = itemView.findViewById(R.id.viewClick);
    }

    @Override
    public void onBindViewHolder(int position) {

    }

}
