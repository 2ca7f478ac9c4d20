/*
 * Shows two horizontal icon rows for one question. The top row sends a share link (the
 * question-share base URL followed by the question id) to a social platform or to the system
 * chooser. The second row offers a share card, link copying, and either edit/delete or report,
 * depending on whether the stored user id equals the question author's id. newInstance packs the
 * question data into arguments; convertView reads them with the stored phone and user id before
 * building both rows. Deleting asks for confirmation and then calls the server, and reporting
 * first requires a stored phone number.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.share.ShareQuestionCardActivity;
import cn.zenratix.chongmingandroid.ui.activity.discover.ReportActivity;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.HorizontalNoDecoration;
import cn.zenratix.chongmingandroid.util.ClipboardUtils;
import cn.zenratix.chongmingandroid.util.ShareUtils;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;
import com.telvelix.util.ScreenUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

/**
 * Callers obtain instances through newInstance, because convertView requires the arguments bundle
 * and throws when it is absent.
 */
public class ShareQuestionDialog extends BaseAwesomeDialog {

    @BindView(R.id.recycler_share)
    RecyclerView recyclerShare;
    @BindView(R.id.recycler_other)
    RecyclerView recyclerOther;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Share data
     */
    private static final int SHARE_WECHAT = 0;
    private static final int SHARE_CARD = 0;
    /**
     * Top-row positions, with SHARE_WECHAT at 0; each value is a switch case in
     * ShareViewHolder.onItemClick and must equal the index of the matching icon in shareList and
     * label in shareType.
     */
    private static final int SHARE_CIRCLE = 1;
    private static final int SHARE_WEIBO = 2;
    private static final int SHARE_QQ = 3;
    private static final int SHARE_ZONE = 4;
    private static final int SHARE_MORE = 5;

    /**
     * Top-row icons, in position order; the array length is the row's item count, so shareType
     * must keep the same length and order.
     */
    private final int[] shareList = new int[]{
            R.drawable.ic_discover_wechat,
            R.drawable.ic_discover_circle,
            R.drawable.ic_discover_weibo,
            R.drawable.ic_discover_qq,
            R.drawable.ic_discover_zone,
            R.drawable.ic_discover_more,
    };

    /**
     * Labels shown under the shareList icons, index for index.
     */
    private final String[] shareType = new String[]{
        "微信好友", "朋友圈", "微博", "QQ", "QQ空间", "更多"
    };

    /**
     * Other data
     */
    private static final int OWNER_SHARE_CARD = 0;
    /**
     * Second-row positions when the viewer is the author, with OWNER_SHARE_CARD at 0; they index
     * ownerList and ownerType.
     */
    private static final int OWNER_COPY_LINK = 1;
    private static final int OWNER_EDIT = 2;
    private static final int OWNER_DELETE = 3;

    /**
     * Second-row positions for any other viewer, with the card share at 0; they follow the order
     * of otherList and otherType.
     */
    private static final int COPY_LINK = 1;
    private static final int REPORT = 2;
    /**
     * Non-author icons: card, link and report, matching otherType index for index.
     */
    private final int[] otherList = new int[]{
            R.drawable.ic_discover_card,
            R.drawable.ic_discover_link,
            R.drawable.ic_discover_report
    };
    /**
     * Author icons: card, link, edit and delete, matching ownerType index for index.
     */
    private final int[] ownerList = new int[]{
            R.drawable.ic_discover_card,
            R.drawable.ic_discover_link,
            R.drawable.ic_discover_edit,
            R.drawable.ic_discover_delete,
    };

    /**
     * Non-author labels, parallel to otherList.
     */
    private final String[] otherType = new String[]{
        "分享卡片", "分享链接", "举报"
    };
    /**
     * Author labels, parallel to ownerList.
     */
    private final String[] ownerType = new String[]{
        "分享卡片", "分享链接", "编辑", "删除"
    };

    /**
     * ownerId holds the user id from preferences (0 when none is stored); it is compared with
     * currentId, the author id from the arguments, to pick the second row's actions.
     */
    private int ownerId;
    private int currentId;
    /**
     * Used in every share URL, in the card and report extras and as the id sent when deleting.
     */
    private int mQuestionId;
    /**
     * Called after each of the five platform shares; the "more" chooser does not call it.
     */
    private OnClickSuccessistener listener;
    private OnDeleteQuestionListener questionListener;
    private OnEditQuestionListener editQuestionListener;

    /**
     * Question and author display values read from the arguments and forwarded to the share card
     * screen; any of them may be null when the caller passed null.
     */
    private String mNickname;
    private String mTitle;
    private String mContent;
    private String mCoverUrl;
    private String mAvatar;
    private String mUserTag;
    private String mTagImage;

    /**
     * The keys written here must match those read in convertView; note that tagImage is stored
     * under "tagUrl" and userTag under "tagName".
     */
    public static ShareQuestionDialog newInstance(int questionId, int userId, String nickname, String title, String content
            , String coverUrl, String avatar, String tagImage, String userTag, boolean isFollowed) {
        Bundle bundle = new Bundle();
        bundle.putInt("questionId", questionId);
        bundle.putInt("userId", userId);
        bundle.putString("nickname", nickname);
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("coverUrl", coverUrl);
        bundle.putString("avatar", avatar);
        bundle.putString("tagUrl", tagImage);
        bundle.putString("tagName", userTag);
        bundle.putBoolean("isFollowed", isFollowed);

        ShareQuestionDialog dialog = new ShareQuestionDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.layout_share_question;
    }

    private String mPhone;
    /**
     * Runs once the dialog view exists. It fills every field before building the rows, because
     * both adapters read ownerId, currentId and the arrays while binding.
     */
    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // Empty string when no phone is stored; the report action checks this value.
        mPhone = (String) SPUtils.get(mContext, "cellphone", "");
        ownerId = (int) SPUtils.get(mContext,"userId", 0);
        Bundle bundle = this.getArguments();
        // Throws NullPointerException when the dialog was created without arguments; a missing int
        // key reads as 0.
        currentId = Objects.requireNonNull(bundle).getInt("userId");
        mQuestionId = bundle.getInt("questionId");
        mNickname = bundle.getString("nickname");
        mTitle = bundle.getString("title");
        mContent= bundle.getString("content");
        mCoverUrl = bundle.getString("coverUrl");
        mAvatar = bundle.getString("avatar");
        mTagImage = bundle.getString("tagUrl");
        mUserTag = bundle.getString("tagName");
        // The top row is fixed; the second row depends on the ids read just above.
        initShareRecycler();
        initOtherRecycler();
    }

    /**
     * Closes the dialog without any action.
     */
    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Builds the top row as a horizontal list spaced by two 9 dp values; its adapter sizes the
     * list from shareList and binds each row through ShareViewHolder.
     */
    private void initShareRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerShare.setLayoutManager(manager);
        recyclerShare.addItemDecoration(new HorizontalNoDecoration(ScreenUtils.dip2px(mContext, 9), ScreenUtils.dip2px(mContext, 9)));
        BaseListAdapter shareAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return shareList.length;
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_discover, parent, false);
                return new ShareViewHolder(view);
            }
        };
        recyclerShare.setAdapter(shareAdapter);
    }

    /**
     * Builds the second row like the top one, but its size and contents depend on whether the
     * viewer is the author.
     */
    private void initOtherRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerOther.setLayoutManager(manager);
        recyclerOther.addItemDecoration(new HorizontalNoDecoration(ScreenUtils.dip2px(mContext, 9), ScreenUtils.dip2px(mContext, 9)));
        BaseListAdapter otherAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                // For example, ownerId 15 and currentId 15 give 4 items (card, link, edit,
                // delete); ownerId 15 and currentId 8 give 3 (card, link, report).
                if (ownerId == currentId) {
                    return ownerList.length;
                } else {
                    return otherList.length;
                }
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_discover, parent, false);
                return new OtherViewHolder(view);
            }
        };
        recyclerOther.setAdapter(otherAdapter);
    }

    /**
     * Binds a top-row icon and label by position and performs that platform's share.
     */
    class ShareViewHolder extends BaseViewHolder {
        ImageView ivShareType;
        TextView tvShareType;

        public ShareViewHolder(View view) {
            super(view);
            ivShareType = view.findViewById(R.id.iv_share_type);
            tvShareType = view.findViewById(R.id.tv_share_type);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Glide loads the drawable resource id held at this position.
            Glide.with(mContext).load(shareList[position]).into(ivShareType);
            tvShareType.setText(shareType[position]);
        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            // When ClickUtils reports a rapid repeat click on this view id, the tap is ignored, so
            // one tap does not start two shares.
            if (ClickUtils.triggerFastClick(view.getId())) {
                return;
            }
            switch (position) {
                case SHARE_WECHAT:
                    // Example: question 42 shares the share base URL followed by "42", with the
                    // cover as image and the title and content as text.
                    ShareUtils.shareLink(getActivity(), CMUrlConfig.getQuestionShare() + mQuestionId, mCoverUrl, mTitle
                            , mContent, SHARE_MEDIA.WEIXIN, null);
                    if (listener != null) {
                        listener.onDeleteDiscoverSuccess();
                    }
                    break;
                case SHARE_CIRCLE:
                    ShareUtils.shareLink(getActivity(), CMUrlConfig.getQuestionShare() + mQuestionId, mCoverUrl, mTitle
                            , mContent, SHARE_MEDIA.WEIXIN_CIRCLE, null);
                    if (listener != null) {
                        listener.onDeleteDiscoverSuccess();
                    }
                    break;
                case SHARE_WEIBO:
                    // Weibo uses a separate helper that takes no title, only the link, cover and
                    // content.
                    ShareUtils.shareWeiBoLink(getActivity(), CMUrlConfig.getQuestionShare() + mQuestionId, mCoverUrl
                            , mContent, SHARE_MEDIA.SINA);
                    if (listener != null) {
                        listener.onDeleteDiscoverSuccess();
                    }
                    break;
                case SHARE_QQ:
                    ShareUtils.shareLink(getActivity(), CMUrlConfig.getQuestionShare() + mQuestionId, mCoverUrl, mTitle
                            , mContent, SHARE_MEDIA.QQ, null);
                    if (listener != null) {
                        listener.onDeleteDiscoverSuccess();
                    }
                    break;
                case SHARE_ZONE:
                    ShareUtils.shareLink(getActivity(), CMUrlConfig.getQuestionShare() + mQuestionId, mCoverUrl, mTitle
                            , mContent, SHARE_MEDIA.QZONE, null);
                    if (listener != null) {
                        listener.onDeleteDiscoverSuccess();
                    }
                    break;
                case SHARE_MORE:
                    // Hands the bare URL to the system share sheet instead of a platform SDK.
                    shareNative(CMUrlConfig.getQuestionShare() + mQuestionId);
                    break;
            }
        }
    }

    /**
     * Binds the second row. It reuses the top row's item layout and chooses the author or
     * non-author arrays by comparing ids.
     */
    class OtherViewHolder extends BaseViewHolder {
        ImageView ivOtherType;
        TextView tvOtherType;

        public OtherViewHolder(View view) {
            super(view);
            ivOtherType = view.findViewById(R.id.iv_share_type);
            tvOtherType = view.findViewById(R.id.tv_share_type);
        }

        @Override
        public void onBindViewHolder(int position) {
            // This comparison must agree with getDataCount; if the two picked different arrays, a
            // position could fall outside the shorter one.
            if (ownerId == currentId) {
                Glide.with(mContext).load(ownerList[position]).into(ivOtherType);
                tvOtherType.setText(ownerType[position]);
            } else {
                Glide.with(mContext).load(otherList[position]).into(ivOtherType);
                tvOtherType.setText(otherType[position]);
            }
        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            // The author branch uses the OWNER_ constants; the other branch uses the literal
            // positions 0, 1 and 2 for card, link and report.
            if (ownerId == currentId) {
                switch (position) {
                    case OWNER_SHARE_CARD:
                        // The card screen reads title and content under "shareTitle" and
                        // "shareContent", which are not the argument key names used by this
                        // dialog.
                        Intent intentShareCard = new Intent(mContext, ShareQuestionCardActivity.class);
                        intentShareCard.putExtra("questionId", mQuestionId);
                        intentShareCard.putExtra("nickname", mNickname);
                        intentShareCard.putExtra("coverUrl", mCoverUrl);
                        intentShareCard.putExtra("shareTitle", mTitle);
                        intentShareCard.putExtra("shareContent", mContent);
                        intentShareCard.putExtra("avatar", mAvatar);
                        intentShareCard.putExtra("tagUrl", mTagImage);
                        intentShareCard.putExtra("tagName", mUserTag);
                        startActivity(intentShareCard);
                        // The transition is set right after startActivity so the card screen
                        // slides in from the bottom; the dialog is then dismissed.
                        mActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.anim_no);
                        ShareQuestionDialog.this.dismiss();
                        break;
                    case OWNER_COPY_LINK:
                        // Copies the share URL; the dialog stays open.
                        ClipboardUtils.putTextIntoClip(mContext, CMUrlConfig.getQuestionShare() + mQuestionId);
                        break;
                    case OWNER_EDIT:
                        // The dialog closes only when an edit listener is set; without one the tap
                        // does nothing.
                        if (editQuestionListener != null) {
                            editQuestionListener.onEditQuestionListener();
                            ShareQuestionDialog.this.dismiss();
                        }
                        break;
                    case OWNER_DELETE:
                        // The confirmation dialog is a child of this one; its confirm callback
                        // runs deleteDiscover, and this dialog is dismissed when the request ends.
                        SingleChoiceTitleDialog.newInstance("删除这个问题", "删除")
                                .setSingleChoiceListener(()-> deleteDiscover(mQuestionId))
                                .setShowBottom(true)
                                .setOutCancel(true)
                                .show(getChildFragmentManager());
                        break;
                }
            } else {
                switch (position) {
                    case 0:
                        Intent intentShareCard = new Intent(mContext, ShareQuestionCardActivity.class);
                        intentShareCard.putExtra("questionId", mQuestionId);
                        intentShareCard.putExtra("nickname", mNickname);
                        intentShareCard.putExtra("coverUrl", mCoverUrl);
                        intentShareCard.putExtra("shareTitle", mTitle);
                        intentShareCard.putExtra("shareContent", mContent);
                        intentShareCard.putExtra("avatar", mAvatar);
                        intentShareCard.putExtra("tagUrl", mTagImage);
                        intentShareCard.putExtra("tagName", mUserTag);
                        startActivity(intentShareCard);
                        mActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.anim_no);
                        ShareQuestionDialog.this.dismiss();
                        break;
                    case 1:
                        ClipboardUtils.putTextIntoClip(mContext, CMUrlConfig.getQuestionShare() + mQuestionId);
                        break;
                    case 2:
                        // ObjectUtils.isEmpty treats null and "" alike, so a user with no stored
                        // phone is sent to bindPhone instead of the report screen.
                        if (ObjectUtils.isEmpty(mPhone)) {
                            bindPhone();
                        } else {
                            Intent intent = new Intent(mContext, ReportActivity.class);
                            // The report screen receives the question id and the type "Question".
                            intent.putExtra("ModuleId", mQuestionId);
                            intent.putExtra("Type", "Question");
                            startActivity(intent);
                            ShareQuestionDialog.this.dismiss();
                        }
                        break;
                }
            }
        }
    }

    /**
     * Sends the URL as plain text through ACTION_SEND wrapped in a chooser, so the user picks any
     * app that accepts text.
     */
    public void shareNative(String url) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(sendIntent, "选择分享"));
    }

    /**
     * Requests closing of the question on the io scheduler and handles the result on the main
     * thread. The dialog is dismissed on both success and error, but the delete listener runs only
     * when the response code equals "200".
     */
    private void deleteDiscover(int questionId) {
        ApiFactory.getInstance().getApi(Api.class)
                .closeQuestion(questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        ShareQuestionDialog.this.dismiss();
                        // The code is compared as a string, so only the exact text "200" counts as
                        // success.
                        if (simpleBean.getCode().equals("200")) {
                            if (questionListener != null) {
                                questionListener.onDeleteQuestion();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures only close the dialog; the caller is not notified.
                        ShareQuestionDialog.this.dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Unlike setOnClickSuccessistener, this setter returns nothing and cannot be chained.
     */
    public void setDeleteQuestionListener(OnDeleteQuestionListener questionListener) {
        this.questionListener = questionListener;
    }

    public void setEditQuestionListener(OnEditQuestionListener editQuestionListener) {
        this.editQuestionListener = editQuestionListener;
    }

    /**
     * Opens a phone-binding dialog that cannot be closed by tapping outside. On success it stores
     * the phone in mPhone, so the next report tap opens the report screen; the report is not
     * opened automatically.
     */
    private void bindPhone() {
        BindPhoneDialog.newInstance()
                .setBindPhoneSuccessListener(phone -> mPhone = phone)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    public interface OnClickSuccessistener {
        void onDeleteDiscoverSuccess();
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public ShareQuestionDialog setOnClickSuccessistener(OnClickSuccessistener listener) {
        this.listener = listener;
        return this;
    }

    //删除监听接口
    public interface OnDeleteQuestionListener {
        //删除问题
        void onDeleteQuestion();
    }

    //编辑监听接口
    public interface OnEditQuestionListener {
        //编辑问题
        void onEditQuestionListener();
    }

}
