/*
 * Holds the views of a list item with three images. Each view is looked up by id once, when the
 * holder is built, and kept in a public field. The other fields and ids match the sibling holders,
 * so code that fills the shared parts works the same way on each of them. The bind override does
 * nothing.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm.home.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.widget.view.CircleImageView;

public class ThreeViewHolder extends BaseViewHolder {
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

    public ImageView ivOneImg;
    public ImageView ivTwoImg;
    public ImageView ivThreeImg;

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
     * findViewById returns null for an id that no view in the item carries. It casts each match to
     * the field's type, so a view of the wrong class fails with ClassCastException here.
     */
    public ThreeViewHolder(View itemView) {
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

        // The three images come from iv_three_one, iv_three_two and iv_three_three. ivOneImg has
        // the same name as the field in OneViewHolder but reads a different id.
        ivOneImg = itemView.findViewById(R.id.iv_three_one);
        ivTwoImg = itemView.findViewById(R.id.iv_three_two);
        ivThreeImg = itemView.findViewById(R.id.iv_three_three);

        ivUserLevel = itemView.findViewById(R.id.iv_user_level);

        llRespond = itemView.findViewById(R.id.ll_respond);
        llRespond1 = itemView.findViewById(R.id.ll_respond_1);
        llRespond2 = itemView.findViewById(R.id.ll_respond_2);

        // Reply rows read ids with a _1 or _2 suffix. The author's name field reads tv_user_name
        // with no suffix.
        tvRespondName1 = itemView.findViewById(R.id.tv_user_name_1);
        tvRespondName2 = itemView.findViewById(R.id.tv_user_name_2);
        tvRespondContent1 = itemView.findViewById(R.id.tv_content_1);
        tvRespondContent2 = itemView.findViewById(R.id.tv_content_2);
        tvPutComment = itemView.findViewById(R.id.tv_put_comment);

        llVotes = itemView.findViewById(R.id.ll_votes);
        ivVotes = itemView.findViewById(R.id.iv_votes);
        tvVotes = itemView.findViewById(R.id.tv_vote);
        // ivShare is a plain ImageView here, while TextViewHolder casts the same iv_share id to
        // ClickImageView.
        ivShare = itemView.findViewById(R.id.iv_share);

        llTopic = itemView.findViewById(R.id.ll_topic);
        tvTopicName = itemView.findViewById(R.id.tv_topic);

        flShare = itemView.findViewById(R.id.fl_share);
    }

    @Override
    public void onBindViewHolder(int position) {

    }

}
