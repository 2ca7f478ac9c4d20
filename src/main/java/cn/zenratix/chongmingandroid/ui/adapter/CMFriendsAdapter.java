/*
 * Renders a feed of discover posts as cards showing the owner's avatar, nickname, text, a cover
 * image and a vote count, and handles taps on those cards. Tapping a card opens the post's detail
 * screen, tapping the avatar opens either the user's own profile or another user's profile, and
 * tapping the vote area toggles the vote. A vote updates the item and redraws its card right away,
 * then sends the new state to the server. The user id and phone read from shared preferences
 * decide which profile screen opens and whether voting first asks the user to bind a phone.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.shop.model.CMFriendsBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseRVAdapter;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroid.ui.widget.view.VoteToast;
import cn.zenratix.chongmingandroid.util.ToastUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.GlideUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class CMFriendsAdapter extends BaseRVAdapter<CMFriendsBean.DataBean.ContentBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Cached phone number; while it is empty, voting is blocked. The bind dialog's success
     * callback fills it in, so no rebuild is needed.
     */
    private String mPhone;
    /**
     * Logged-in user's id, read once at construction; it defaults to 0 when none is stored.
     */
    private final int mOwnerId;

    public CMFriendsAdapter(Context context, List<CMFriendsBean.DataBean.ContentBean> data) {
        super(context, R.layout.item_cm_main, data);
        mOwnerId = (int) SPUtils.get(context, "userId", 0);
        mPhone = (String) SPUtils.get(context, "cellphone", "");
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void bindView(BaseViewHolder helper, CMFriendsBean.DataBean.ContentBean item) {

        bindContentView(helper, item);

        // Registers the vote area and the avatar as child click targets; their clicks go to
        // onItemChildClick instead of onItemClick.
        helper.addOnClickListener(R.id.ll_votes);
        helper.addOnClickListener(R.id.civ_find_avatar);
    }

    private void bindContentView(BaseViewHolder helper, CMFriendsBean.DataBean.ContentBean item) {

        // Name, text and vote count are written on every bind; an empty nickname clears the name.
        helper.setText(R.id.tv_find_nickname, item.getOwnerNickName())
                .setText(R.id.tv_find_content, item.getContent())
                .setText(R.id.tv_votes, "" + item.getVotes());

        // Icon, typeface and colour all follow isVoteFor, so the same card switches between the
        // voted and not-voted look whenever it is rebound.
        helper.getView(R.id.iv_votes).setBackgroundResource(item.isVoteFor() ? R.drawable.icon_list_after : R.drawable.icon_list_before);
        ((TextView)helper.getView(R.id.tv_votes)).setTypeface(item.isVoteFor() ?  Typeface.create("sans-serif-medium", Typeface.NORMAL) : Typeface.create("sans-serif", Typeface.NORMAL));
        helper.setTextColor(R.id.tv_votes, item.isVoteFor() ? mContext.getResources().getColor(R.color.color_FF5760) : mContext.getResources().getColor(R.color.color_6D6D6D));
        // A zero count hides the number entirely instead of showing "0".
        helper.getView(R.id.tv_votes).setVisibility(item.getVotes() == 0 ? View.GONE : View.VISIBLE);

        GlideUtils.displayCircleImg(mContext, item.getOwnerImgUrl(), (ImageView) helper.getView(R.id.civ_find_avatar));

        // A video cover takes priority over images; only the first video or first image is used.
        if (ObjectUtils.isNotEmpty(item.getVideoUrls())) {
            helper.getView(R.id.iv_video).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getVideoUrls().get(0).getCoverUrl()).into((ImageView) helper.getView(R.id.iv_find_cover));
        } else {
            helper.getView(R.id.iv_video).setVisibility(View.GONE);
            if (ObjectUtils.isNotEmpty(item.getImgUrls())) {
                Glide.with(mContext).load(item.getImgUrls().get(0).getUrl()).into((ImageView) helper.getView(R.id.iv_find_cover));
            } else {
                // Loading a null model clears the cover, so a recycled card does not keep the
                // previous post's image.
                Glide.with(mContext).load((String) null).into((ImageView) helper.getView(R.id.iv_find_cover));
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()) {
            case R.id.ll_votes:
                clickVote(position);
                break;
            case R.id.civ_find_avatar:

                // Only the avatar tap is guarded against repeated fast clicks; the vote tap is
                // not, so each tap toggles again.
                if (ClickUtils.triggerFastClick(view.getId())) {
                    return;
                }

                jump2User(position);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }

        // Opens the detail screen with the post id and the owner id as extras.
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                .put("DiscoverUserID", mData.get(position).getId())
                .put("UserID", mData.get(position).getOwnerId())
                .start();
    }

    private void clickVote(int position) {

        // Without a bound phone, the tap only opens the bind dialog and nothing is changed.
        if (ObjectUtils.isEmpty(mPhone)) {
            bindPhone();
            return;
        }
        int[] votes = {mData.get(position).getVotes()};
        boolean[] isVotedFor = {mData.get(position).isVoteFor()};

        // The flag is flipped and the request sent before the count changes; if the request fails,
        // onError only shows a toast and the local change stays.
        if (mData.get(position).isVoteFor()) {   // 已点赞
            mData.get(position).setVoteFor(false);
            setVote(mData.get(position).getId(), false);

            if (votes[0] != 0) {
                if (votes[0] - 1 != 0) {
                    votes[0]--;
                } else {
                    votes[0] = 0;
                }
            }
        } else {                                // 未点赞
            mData.get(position).setVoteFor(true);
            setVote(mData.get(position).getId(), true);

            // For example, 5 votes and not yet voted becomes voted with 6; tapping again goes back
            // to 5. A count of 1 drops to 0, and a count of 0 never goes negative.
            votes[0]++;
            isVotedFor[0] = true;
            VoteToast.showSuccessToast(mContext);
        }

        mData.get(position).setVotes(votes[0]);
        // The rebind redraws the icon, colour and count from the changed item.
        notifyItemChanged(position, null);
    }

    private void jump2User(int position) {
        // Opening one's own profile uses the "userId" extra, while opening another user's profile
        // uses "usersID".
        if (mOwnerId == mData.get(position).getOwnerId()) {
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_USER)
                    .put("userId", mData.get(position).getOwnerId())
                    .start();
        } else {
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_OTHER_USER)
                    .put("usersID", mData.get(position).getOwnerId())
                    .start();
        }
    }

    private void bindPhone() {
        BindPhoneDialog dialog = BindPhoneDialog.newInstance();
        // Keeps the new phone so that the next vote tap goes through without reopening the dialog.
        dialog.setBindPhoneSuccessListener(phone -> mPhone = phone);
        dialog.setOutCancel(false);
        // Requires that the adapter was built with a FragmentActivity context; any other context
        // fails at this cast.
        dialog.show(((FragmentActivity) mContext).getSupportFragmentManager());
    }

    private void setVote(int id, boolean isVotedFor) {
        HashMap<String, String> map = new HashMap<>();
        // The server receives the new state as the string "true" or "false" under "state".
        map.put("state", String.valueOf(isVotedFor));
        ApiFactory.getInstance().getApi(Api.class)
                .discoverVote(id, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        LogUtils.d("-----------Vote success-----------");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(mContext, RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
