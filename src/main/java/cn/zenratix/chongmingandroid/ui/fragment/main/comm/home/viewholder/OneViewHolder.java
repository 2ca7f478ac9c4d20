/*
 * Holds the child views of a list item that shows one image and also has an iv_video image view.
 * The constructor looks up each view once by id and stores it in a public field. The bind override
 * leaves every view as it is, so content reaches the item only through those fields. The fields
 * mirror the sibling holders in this package and differ only in the image area.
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

public class OneViewHolder extends BaseViewHolder {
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

    public ImageView ivIsVideo;
    public FrameLayout flShare;

    /**
     * findViewById yields null for an id that no view in the inflated item carries. It casts the
     * match to the field type, so a view of a different class throws ClassCastException during
     * construction.
     */
    public OneViewHolder(View itemView) {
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

        // The single image reads iv_one_img, which no other holder here uses. ThreeViewHolder has
        // a field with the same name, but it reads iv_three_one instead.
        ivOneImg = itemView.findViewById(R.id.iv_one_img);

        ivUserLevel = itemView.findViewById(R.id.iv_user_level);

        llRespond = itemView.findViewById(R.id.ll_respond);
        llRespond1 = itemView.findViewById(R.id.ll_respond_1);
        llRespond2 = itemView.findViewById(R.id.ll_respond_2);
        // Reply names come from tv_user_name_1 and tv_user_name_2. The author field above reads
        // plain tv_user_name.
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

        // Only this holder reads iv_video. VideoViewHolder holds a player view in its place.
        ivIsVideo = itemView.findViewById(R.id.iv_video);
        flShare = itemView.findViewById(R.id.fl_share);
    }

    @Override
    public void onBindViewHolder(int position) {

    }

}
