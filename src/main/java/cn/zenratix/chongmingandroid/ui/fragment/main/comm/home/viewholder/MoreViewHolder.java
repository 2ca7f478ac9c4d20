/*
 * Caches the child views of one list item whose images sit in a ViewPager with a tvIndex text
 * beside it. The constructor looks up each view once by resource id and keeps it in a public
 * field, so later code reads and writes those fields instead of searching the view tree again. The
 * bind override does nothing, so the holder itself puts no content into any view, whatever the
 * position.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public class MoreViewHolder extends BaseViewHolder {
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

    public ViewPager viewPager;
    public TextView tvIndex;

    public ImageView ivUserLevel;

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

    /**
     * findViewById returns null when the inflated item has no view with the given id. It also
     * casts the result to the field's type, so a view of another class under one of these ids
     * throws ClassCastException while the holder is built.
     */
    public MoreViewHolder(View itemView) {
        super(itemView);

        civUserAvatar = itemView.findViewById(R.id.civ_user_avatar);
        tvUserName = itemView.findViewById(R.id.tv_user_name);
        tvAnswer = itemView.findViewById(R.id.tv_answer);
        tvFollow = itemView.findViewById(R.id.tv_follow);

        // The pet-breed and post text fields read ids with a trends prefix, so a field name and
        // its id do not match word for word.
        llPetBreed = itemView.findViewById(R.id.ll_trends_breed);
        civPetImg = itemView.findViewById(R.id.civ_trends_pet_img);
        tvPetBreed = itemView.findViewById(R.id.tv_trends_pet_breed);
        tvTitle = itemView.findViewById(R.id.tv_trends_title);
        tvContent = itemView.findViewById(R.id.tv_trends_content);
        tvComment = itemView.findViewById(R.id.tv_trends_comment);

        // Of the holders in this package, only this one looks up view_pager_image and tv_index;
        // its other ids are the same ones the sibling holders read.
        viewPager = itemView.findViewById(R.id.view_pager_image);
        tvIndex = itemView.findViewById(R.id.tv_index);

        ivUserLevel = itemView.findViewById(R.id.iv_user_level);

        llRespond = itemView.findViewById(R.id.ll_respond);
        llRespond1 = itemView.findViewById(R.id.ll_respond_1);
        llRespond2 = itemView.findViewById(R.id.ll_respond_2);
        // The reply fields read tv_user_name_1, tv_user_name_2, tv_content_1 and tv_content_2.
        // They differ from the author's tv_user_name only by the suffix, so the suffix alone picks
        // the first or second row.
        tvRespondName1 = itemView.findViewById(R.id.tv_user_name_1);
        tvRespondName2 = itemView.findViewById(R.id.tv_user_name_2);
        tvRespondContent1 = itemView.findViewById(R.id.tv_content_1);
        tvRespondContent2 = itemView.findViewById(R.id.tv_content_2);
        tvPutComment = itemView.findViewById(R.id.tv_put_comment);

        llVotes = itemView.findViewById(R.id.ll_votes);
        ivVotes = itemView.findViewById(R.id.iv_votes);
        // tvVotes reads the singular tv_vote id, while the icon and container read iv_votes and
        // ll_votes.
        tvVotes = itemView.findViewById(R.id.tv_vote);
        ivShare = itemView.findViewById(R.id.iv_share);

        llTopic = itemView.findViewById(R.id.ll_topic);
        tvTopicName = itemView.findViewById(R.id.tv_topic);

        flShare = itemView.findViewById(R.id.fl_share);
    }

    @Override
    public void onBindViewHolder(int position) {

    }

}
