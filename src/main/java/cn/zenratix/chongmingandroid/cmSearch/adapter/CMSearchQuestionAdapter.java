/*
 * Shows question search results as list rows and handles taps on them. bindView fills text,
 * counters, vote state, avatar, an optional pet row and a media preview from each item. A row tap
 * opens the question detail screen. A tap on the vote area either starts phone binding or toggles
 * the vote. Voting sends the request through QuestionVoteControl, updates the item's count and
 * flag in mData right away and redraws the list, so the shown state does not wait for the server
 * reply.
 */
package cn.zenratix.chongmingandroid.cmSearch.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.IssuesBean;
import cn.zenratix.chongmingandroid.ui.activity.MainActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.control.QuestionVoteControl;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;

import java.util.List;

public class CMSearchQuestionAdapter extends BaseRVAdapter<IssuesBean.DataBean.ContentBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Stored cellphone, read once from preferences at construction and kept for the adapter's
     * lifetime; an empty value sends vote taps to phone binding instead of voting.
     */
    private final String mPhone;

    public CMSearchQuestionAdapter(Context context, List<IssuesBean.DataBean.ContentBean> mData) {
        super(context, R.layout.item_search_question, mData);
        mPhone = (String) SPUtils.get(context, "cellphone", "");
        // The adapter registers itself for both row and child clicks, so the two listener methods
        // below handle every tap unless they are replaced.
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder holder, IssuesBean.DataBean.ContentBean item) {
        bindContentView(holder, item);
        bindImgView(holder, item);
        // Registers llVotes as a child-click target so its taps reach onItemChildClick.
        holder.addOnClickListener(R.id.llVotes);
    }

    private void bindContentView(BaseViewHolder holder, IssuesBean.DataBean.ContentBean item) {
        holder.setText(R.id.tvUserName, item.ownerNickName).setText(R.id.tvQuestionTitle, item.title).setText(R.id.tvQuestionContent, item.content);
        holder.getView(R.id.tvQuestionContent).setVisibility(ObjectUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE);
        // Zero or negative reply and vote counts show as empty text instead of a number.
        holder.setText(R.id.tvComment, item.replies > 0 ? String.valueOf(item.replies) : "")
                .setText(R.id.tvVotesLike, item.votes > 0 ? String.valueOf(item.votes) : "");
        // Icon and count colour both follow isVoteFor, so they switch together after clickVote
        // updates the item.
        holder.getView(R.id.ivVotes).setBackgroundResource(item.isVoteFor() ? R.drawable.icon_home_after : R.drawable.icon_home_before);
        holder.setTextColor(R.id.tvVotesLike, item.isVoteFor() ? mContext.getResources().getColor(R.color.color_FF656D) : mContext.getResources().getColor(R.color.color_AAAAAA));

        //头像
        Glide.with(mContext).load(ObjectUtils.isNotEmpty(item.ownerImgUrl) ? item.ownerImgUrl : R.drawable.ic_default_avatar).into(((ImageView) holder.getView(R.id.ivUserHead)));

        // The pet row appears only when the item has a pet name. The label is the category
        // directly followed by the name with no separator, and a missing pet image falls back to
        // the default avatar.
        if (ObjectUtils.isNotEmpty(item.petName)) {
            holder.getView(R.id.llPetContent).setVisibility(View.VISIBLE);
            holder.setText(R.id.tvPetName, item.petCategoryName + item.petName);
            Glide.with(mContext).load(ObjectUtils.isNotEmpty(item.petImgUrl) ? item.petImgUrl : R.drawable.ic_default_avatar).into(((ImageView) holder.getView(R.id.ivPetHead)));
        } else {
            holder.getView(R.id.llPetContent).setVisibility(View.GONE);
        }


    }

    //图片，视频显示
    private void bindImgView(BaseViewHolder holder, IssuesBean.DataBean.ContentBean item) {
        // Video takes priority over images: when both are present, only the first video's cover is
        // shown, with the video mark visible.
        if (ObjectUtils.isNotEmpty(item.videoUrls) || ObjectUtils.isNotEmpty(item.imgUrls)) {
            if (ObjectUtils.isNotEmpty(item.videoUrls)) {
                holder.getView(R.id.rlContentImg).setVisibility(View.VISIBLE);
                holder.getView(R.id.llThreeImg).setVisibility(View.GONE);
                holder.getView(R.id.ivVideo).setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.videoUrls.get(0).coverUrl).into(((ImageView) holder.getView(R.id.ivContentImg)));
            } else if (ObjectUtils.isNotEmpty(item.imgUrls)) {
                holder.getView(R.id.ivVideo).setVisibility(View.GONE);
                // One or two images show only the first one in the large view. Three or more fill
                // the three-image strip with the first three; for example, five images show images
                // 1 to 3 and drop the rest.
                if (item.imgUrls.size() < 3) {
                    holder.getView(R.id.rlContentImg).setVisibility(View.VISIBLE);
                    holder.getView(R.id.llThreeImg).setVisibility(View.GONE);
                    Glide.with(mContext).load(item.imgUrls.get(0).url).into(((ImageView) holder.getView(R.id.ivContentImg)));
                } else {
                    holder.getView(R.id.rlContentImg).setVisibility(View.GONE);
                    holder.getView(R.id.llThreeImg).setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(item.imgUrls.get(0).url).into(((ImageView) holder.getView(R.id.ivThreeOne)));
                    Glide.with(mContext).load(item.imgUrls.get(1).url).into(((ImageView) holder.getView(R.id.ivThreeTwo)));
                    Glide.with(mContext).load(item.imgUrls.get(2).url).into(((ImageView) holder.getView(R.id.ivThreeThree)));
                }
            }
        } else {
            holder.getView(R.id.rlContentImg).setVisibility(View.GONE);
            holder.getView(R.id.llThreeImg).setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Repeated quick taps on the same view id are ignored by ClickUtils.
        if (ClickUtils.triggerFastClick(view.getId())) return;
        // Sends the question id, owner id and current vote count, read from mData at the tapped
        // position, to the detail screen.
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                .put("question_id", mData.get(position).id)
                .put("question_user_id", mData.get(position).ownerId)
                .put("question_votes", mData.get(position).getVotes())
                .start();

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.llVotes) {
            // With no stored phone the tap starts phone binding; this cast requires the adapter's
            // context to be a MainActivity.
            if (ObjectUtils.isEmpty(mPhone)) {
                MainHelper.bindPhone((MainActivity) mContext, false);
            } else {
                clickVote(position, mData.get(position).voteFor, mData.get(position).id, mData.get(position).votes);
            }

        }
    }

    private void clickVote(int position, boolean voteFor, int id, int votes) {
        boolean[] bVoteFor = {voteFor};
        int[] iVotes = {votes};
        if (bVoteFor[0]) {
            // Un-voting sends the request and then updates local state whatever the outcome; a
            // failed request only shows a toast, and the local change stays.
            new QuestionVoteControl(mContext).setQuestionVote(id, false, new QuestionVoteControl.OnQuestionVoteListener() {
                @Override
                public void onQuestionVote(boolean isSuccess) {
                    if (!isSuccess) {
                        ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.request_failed));
                    }
                }
            });
            // The count drops by one but not below zero: 3 becomes 2, 1 becomes 0, and 0 stays 0.
            if (iVotes[0] != 0) {
                if (iVotes[0] - 1 != 0) {
                    iVotes[0]--;
                } else {
                    iVotes[0] = 0;
                }
            }
            bVoteFor[0] = false;
        } else {
            // Voting raises the count by one before the request is sent; for example, 4 becomes 5.
            iVotes[0]++;
            new QuestionVoteControl(mContext).setQuestionVote(id, true, new QuestionVoteControl.OnQuestionVoteListener() {
                @Override
                public void onQuestionVote(boolean isSuccess) {
                    if (!isSuccess) {
                        ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.request_failed));
                    }
                }
            });

            bVoteFor[0] = true;
        }
        // Writes the new count and flag back into the item and redraws the whole list, so
        // bindContentView picks up the new icon, colour and count.
        mData.get(position).setVotes(iVotes[0]);
        mData.get(position).setVoteFor(bVoteFor[0]);
        notifyDataSetChanged();
    }
}
