/*
 * Caches the child views of a list item that has no image area, looking each one up once by id in
 * the constructor. Unlike its sibling holders, it reads no topic ids and types ivShare as
 * ClickImageView. The bind override is empty, so all content goes through the public fields.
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
import cn.zenratix.chongmingandroid.ui.widget.view.ClickImageView;

public class TextViewHolder extends BaseViewHolder {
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
    public ClickImageView ivShare;

    public FrameLayout flShare;

    /**
     * Any id that the inflated item lacks leaves its field null. Code using this holder cannot
     * count on every field being set.
     */
    public TextViewHolder(View itemView) {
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

        // ll_topic and tv_topic are never looked up here, so no topic view can be reached through
        // this holder, even if the item contains one.
        ivUserLevel = itemView.findViewById(R.id.iv_user_level);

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
        // Here the iv_share view is cast to ClickImageView. The view under that id must be of that
        // class, or construction throws ClassCastException, although the other holders accept any
        // ImageView there.
        ivShare = itemView.findViewById(R.id.iv_share);
        flShare = itemView.findViewById(R.id.fl_share);
    }

    @Override
    public void onBindViewHolder(int position) {

    }

}
