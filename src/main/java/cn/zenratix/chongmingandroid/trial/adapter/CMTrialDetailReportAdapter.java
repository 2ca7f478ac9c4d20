/*
 * Lists the reports of a trial detail, each with a cover, author, text and vote count, and lets
 * the user open a post, open its author, or toggle a vote. Row taps reach onItemClick; taps on the
 * author and vote blocks, registered in bindView, reach onItemChildClick. Voting needs a cellphone
 * cached in SPUtils, otherwise the host activity is sent to phone binding. With a phone, setVote
 * sends the flipped state to the server, and on success it updates both the bean in mData and the
 * visible row views.
 */
package cn.zenratix.chongmingandroid.trial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.model.entity.TrialDetailReportBean;
import cn.zenratix.chongmingandroid.trial.activity.CMTrialDetailActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.widget.view.VoteToast;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class CMTrialDetailReportAdapter extends BaseRVAdapter<TrialDetailReportBean.DataBean,BaseViewHolder>  implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener{

    /**
     * Host activity, used as the target of the bind-phone flow when no phone is cached.
     */
    private final CMTrialDetailActivity activity;
    private final int mOwnerId;
    private final String mPhone;

    public CMTrialDetailReportAdapter(Context context, List<TrialDetailReportBean.DataBean> list, CMTrialDetailActivity activity) {
        super(context, R.layout.item_trial_detail_report, list);
        this.activity = activity;
        // Logged-in id (0 if none) and cellphone ("" if none) come from SPUtils, are read once
        // here and stay fixed for this adapter's life.
        mOwnerId = (int) SPUtils.get(context, "userId", 0);
        mPhone = (String) SPUtils.get(context, "cellphone", "");
        this.setOnItemClickListener(this);
        this.setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, TrialDetailReportBean.DataBean item) {
        // When a post has both images and videos, the video cover is loaded second into the same
        // ivCover, so it replaces the image request.
        if (ObjectUtils.isNotEmpty(item.getImgUrls()))
            Glide.with(mContext)
                    .load(item.getImgUrls().get(0).getUrl())
                    .into((ImageView) helper.getView(R.id.ivCover));
        if (ObjectUtils.isNotEmpty(item.getVideoUrls()))
            Glide.with(mContext)
                    .load(item.getVideoUrls().get(0).getCoverUrl())
                    .into((ImageView) helper.getView(R.id.ivCover));

        Glide.with(mContext)
                .load(item.getOwnerImgUrl())
                .into((ImageView) helper.getView(R.id.ivHead));

        // The play badge appears only when the post has at least one video.
        helper.getView(R.id.ivVideo).setVisibility(ObjectUtils.isEmpty(item.getVideoUrls())?View.GONE:View.VISIBLE);

        helper.setText(R.id.tvTitle, item.getContent())
                .setText(R.id.tvName, item.getOwnerNickName())
                .setText(R.id.tvVotes,  item.getVotes() + "");

        // The filled or hollow icon and the red or grey count both follow isVoteFor; the count
        // label is hidden while the post has zero votes.
        helper.getView(R.id.ivVotes).setBackground(item.isVoteFor() ? mContext.getResources().getDrawable(R.drawable.icon_list_after) : mContext.getResources().getDrawable(R.drawable.icon_list_before));
        helper.getView(R.id.tvVotes).setVisibility(item.getVotes() > 0 ? View.VISIBLE : View.GONE);
        helper.setTextColor(R.id.tvVotes,item.isVoteFor() ? mContext.getResources().getColor(R.color.color_FF5760) : mContext.getResources().getColor(R.color.color_6D6D6D));

        // Registering these ids routes taps on the author block and the vote block to
        // onItemChildClick instead of onItemClick.
        helper.addOnClickListener(R.id.llUser);
        helper.addOnClickListener(R.id.llVotes);
    }

    //查看详情
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.triggerFastClick(view.getId())) return;
        // Opens the post detail page with the post id under key DiscoverUserID.
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                .put("DiscoverUserID",  mData.get(position).getId())
                .start();
    }

    //查看用户 || 发起点赞 || 取消点赞
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.llUser:
                // The fast-click guard sits only in the author branch; vote taps are not throttled
                // here.
                if (ClickUtils.triggerFastClick(view.getId())) return;

                // Same choice as in the people list: the logged-in user's own rows open the
                // personal page, other rows open the other-user page.
                if (mOwnerId == mData.get(position).getOwnerId()){
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                            .put("userId", mData.get(position).getOwnerId())
                            .start();
                } else {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                            .put("usersID", mData.get(position).getOwnerId())
                            .start();
                }
                break;

            case R.id.llVotes:
                // Without a cached phone, the activity is sent to phone binding and no vote
                // request is made.
                if (ObjectUtils.isEmpty(mPhone)){
                    MainHelper.bindPhone(activity,false);
                } else {
                    // Requests the opposite of the current vote state, so one button both votes
                    // and unvotes.
                    setVote(mData.get(position).getId(), !mData.get(position).isVoteFor(), position, adapter);
                }
                break;
        }

    }

    /**
     * Posts the new vote state for discoverId on an io thread and handles the reply on the main
     * thread; position and adapter locate the row to repaint. Nothing changes locally until the
     * server answers, and a failure only shows a toast.
     */
    private void setVote(int discoverId, boolean voteFor, int position, BaseQuickAdapter adapter) {
        HashMap<String, String> maps = new HashMap<>();
        // The state is sent as the text "true" or "false".
        maps.put("state", String.valueOf(voteFor));

        ApiFactory.getInstance().getApi(Api.class)
                .discoverVote(discoverId,maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        // The bean is updated first, so a later rebind shows the new state even
                        // when the row is off screen.
                        mData.get(position).setVoteFor(voteFor);
                        // Checked once per reply; if either view is missing, every view write
                        // below is skipped.
                        boolean rowShown = adapter.getViewByPosition(position, R.id.ivVotes) != null
                                && adapter.getViewByPosition(position, R.id.tvVotes) != null;

                        if (voteFor) {
                            VoteToast.showSuccessToast(mContext);
                            // getViewByPosition returns null if the row is off screen; the views
                            // are then left alone and the row picks up the model when rebound.
                            if (rowShown) Objects.requireNonNull(adapter.getViewByPosition(position, R.id.ivVotes)).setBackground(mContext.getResources().getDrawable(R.drawable.icon_list_after));
                            if (rowShown) ((TextView)Objects.requireNonNull(adapter.getViewByPosition(position, R.id.tvVotes))).setTextColor(mContext.getResources().getColor(R.color.color_FF5760));

                            // The pre-increment stores and shows the new count, so 3 votes become
                            // 4.
                            int voteNum = mData.get(position).getVotes();
                            mData.get(position).setVotes(++voteNum);
                            if (rowShown) ((TextView)Objects.requireNonNull(adapter.getViewByPosition(position, R.id.tvVotes))).setText(String.valueOf(voteNum));
                        } else {
                            if (rowShown) Objects.requireNonNull(adapter.getViewByPosition(position, R.id.ivVotes)).setBackground(mContext.getResources().getDrawable(R.drawable.icon_list_before));
                            if (rowShown) ((TextView)Objects.requireNonNull(adapter.getViewByPosition(position, R.id.tvVotes))).setTextColor(mContext.getResources().getColor(R.color.color_6D6D6D));

                            int voteNum = mData.get(position).getVotes();
                            // Likewise 1 vote becomes 0 here, and the count label is then hidden
                            // because the bean now holds zero.
                            mData.get(position).setVotes(--voteNum);

                            if (rowShown) ((TextView)Objects.requireNonNull(adapter.getViewByPosition(position, R.id.tvVotes))).setText(String.valueOf(voteNum));
                            if (rowShown) Objects.requireNonNull(adapter.getViewByPosition(position, R.id.tvVotes)).setVisibility(mData.get(position).getVotes() > 0 ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxExceptionUtil turns the error into the message that is shown; the bean
                        // and views keep their previous state.
                        ToastUtils.showToast(mContext, RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }
}
