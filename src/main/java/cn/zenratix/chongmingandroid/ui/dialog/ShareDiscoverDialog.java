/*
 * Shows a share sheet for one discover post with two horizontal rows of icons. The first row
 * shares to social platforms or the system chooser, and every tap there first reports a points
 * event. The second row's items depend on whether the logged-in user's id equals the post author's
 * id. The owner sees card, link, edit and delete; anyone else sees card, link and report.
 * `convertView` reads the factory arguments and preferences into fields before either row is
 * built. Results reach callers through optional listeners, and deletion goes through a
 * confirmation dialog and then the API.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import cn.zenratix.chongmingandroid.model.entity.IntegralPostBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleBean;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.share.ShareDisCardActivity;
import cn.zenratix.chongmingandroid.trial.protocol.CMIntegralPostProtocol;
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

public class ShareDiscoverDialog extends BaseAwesomeDialog {

    /**
     * Position indices for the second row. `SHARE_CARD`, `COPY_LINK` and `REPORT` follow the order
     * of `otherList`/`otherType`, and the `OWNER_` values follow `ownerList`/`ownerType`, so
     * reordering an array means renumbering these.
     */
    private static final int COPY_LINK = 1;
    private static final int OWNER_SHARE_CARD = 0;
    private static final int OWNER_COPY_LINK = 1;
    private static final int OWNER_EDIT = 2;
    private static final int OWNER_DELETE = 3;
    private static final int SHARE_CARD = 0;
    private static final int REPORT = 2;

    /*微信好友*/
    private static final int SHARE_WECHAT = 0;
    /*朋友圈*/
    private static final int SHARE_CIRCLE = 1;
    /*微博*/
    private static final int SHARE_WEIBO = 2;
    /*qq好友*/
    private static final int SHARE_QQ = 3;
    /*qq空间*/
    private static final int SHARE_ZONE = 4;
    /*更多*/
    private static final int SHARE_MORE = 5;

    /**
     * Filled from the arguments bundle in `convertView`; the card activity and the share links
     * read them later.
     */
    private int mDiscoverId;
    private String mNickname;
    private String mContent;
    private String mCoverUrl;
    private String mAvatar;
    private String mTagImage;
    private String mUserTag;
    private String flag;
    /**
     * Comes from preferences, with "" as the default, and is replaced by the `bindPhone` callback;
     * an empty value makes Report ask for phone binding first.
     */
    private String mPhone;
    /**
     * `ownerId` is the logged-in user's id from preferences, defaulting to 0, and `currentId` is
     * the post author's id from the arguments. Their equality decides which second-row variant the
     * adapter count, the binding and the clicks use.
     */
    private int ownerId;
    private int currentId;

    /**
     * Assigned by `ShareDiscoverDialog_ViewBinding`; the two recyclers are looked up as optional,
     * the cancel view as required.
     */
    @BindView(R.id.recycler_share)
    RecyclerView recyclerShare;
    @BindView(R.id.recycler_other)
    RecyclerView recyclerOther;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * All three may be null and are checked before each call, so showing the dialog without them
     * only skips the callbacks.
     */
    private OnDeleteDiscoverListener discoverListener;
    private OnEditDiscoverListener editDiscoverListener;
    private OnClickSuccessistener listener;

    /**
     * Icons for the first row, indexed by the `SHARE_` constants; must stay parallel to
     * `shareType`, whose length is not what the adapter counts.
     */
    private final int[] shareList = new int[]{
            R.drawable.ic_discover_wechat,
            R.drawable.ic_discover_circle,
            R.drawable.ic_discover_weibo,
            R.drawable.ic_discover_qq,
            R.drawable.ic_discover_zone,
            R.drawable.ic_discover_more
    };

    /**
     * Visitor row: card, link, report. Its length (3) is the adapter count when the ids differ.
     */
    private final int[] otherList = new int[]{
            R.drawable.ic_discover_card,
            R.drawable.ic_discover_link,
            R.drawable.ic_discover_report
    };

    /**
     * Owner row: card, link, edit, delete. Its length (4) is the adapter count when the ids match.
     */
    private final int[] ownerList = new int[]{
            R.drawable.ic_discover_card,
            R.drawable.ic_discover_link,
            R.drawable.ic_discover_edit,
            R.drawable.ic_discover_delete
    };

    /**
     * Labels parallel to the icon arrays; `onBindViewHolder` indexes both with the same position.
     */
    private final String[] shareType = new String[]{"微信好友", "朋友圈", "微博", "QQ", "QQ空间", "更多"};
    private final String[] otherType = new String[]{"分享卡片", "分享链接", "举报"};
    private final String[] ownerType = new String[]{"分享卡片", "分享链接", "编辑", "删除"};

    /**
     * Stores no "userId", so `convertView`'s `getInt("userId")` returns the `Bundle` default 0 for
     * `currentId`.
     */
    public static ShareDiscoverDialog newInstance(int discoverId, String nickname, String content, String coverUrl, String avatar, String tagUrl, String tagName, String flag, boolean isFollowed) {
        Bundle bundle = new Bundle();
        bundle.putInt("discoverId", discoverId);
        bundle.putString("nickname", nickname);
        bundle.putString("content", content);
        bundle.putString("coverUrl", coverUrl);
        bundle.putString("avatar", avatar);
        bundle.putString("tagUrl", tagUrl);
        bundle.putString("tagName", tagName);
        bundle.putString("flag", flag);
        bundle.putBoolean("isFollowed", isFollowed);
        ShareDiscoverDialog shareDiscoverDialog = new ShareDiscoverDialog();
        shareDiscoverDialog.setArguments(bundle);
        return shareDiscoverDialog;
    }

    /**
     * Same as the other factory but also stores the author's id under "userId", which the owner
     * check compares with the logged-in id.
     */
    public static ShareDiscoverDialog newInstance(int discoverId, int userId, String nickname, String content, String coverUrl, String avatar, String tagUrl, String tagName, String flag, boolean isFollowed) {
        Bundle bundle = new Bundle();
        bundle.putInt("discoverId", discoverId);
        bundle.putInt("userId", userId);
        bundle.putString("nickname", nickname);
        bundle.putString("content", content);
        bundle.putString("coverUrl", coverUrl);
        bundle.putString("avatar", avatar);
        bundle.putString("tagUrl", tagUrl);
        bundle.putString("tagName", tagName);
        bundle.putString("flag", flag);
        bundle.putBoolean("isFollowed", isFollowed);
        ShareDiscoverDialog shareDiscoverDialog = new ShareDiscoverDialog();
        shareDiscoverDialog.setArguments(bundle);
        return shareDiscoverDialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dailog_share_discover;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // `SPUtils.get` returns `Object`; these casts assume "cellphone" was stored as a `String`
        // and "userId" as an `int`.
        mPhone = (String) SPUtils.get(mContext, "cellphone", "");
        ownerId = (int) SPUtils.get(mContext, "userId", 0);
        // `requireNonNull` throws if the dialog was created without arguments, that is, not
        // through `newInstance`.
        currentId = Objects.requireNonNull(getArguments()).getInt("userId");
        mDiscoverId = getArguments().getInt("discoverId");
        mNickname = getArguments().getString("nickname");
        mContent = getArguments().getString("content");
        mCoverUrl = getArguments().getString("coverUrl");
        mAvatar = getArguments().getString("avatar");
        mTagImage = getArguments().getString("tagUrl");
        mUserTag = getArguments().getString("tagName");
        flag = getArguments().getString("flag");
        initShareRecycler();
        initOtherRecycler();
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Horizontal list with 9dp spacing from `HorizontalNoDecoration`, converted to pixels with
     * `dip2px`; the count is fixed at the six entries of `shareList`.
     */
    private void initShareRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerShare.setLayoutManager(linearLayoutManager);
        recyclerShare.addItemDecoration(new HorizontalNoDecoration(ScreenUtils.dip2px(mContext, 9), ScreenUtils.dip2px(mContext, 9)));
        BaseListAdapter shareAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return shareList.length;
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int type) {
                View shareView = LayoutInflater.from(mContext).inflate(R.layout.item_share_discover, parent, false);
                return new ShareViewHolder(shareView);
            }
        };
        recyclerShare.setAdapter(shareAdapter);
    }

    /**
     * Same layout and item view as the first row, but the count follows the owner check: 4 items
     * for the owner, 3 for others.
     */
    private void initOtherRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerOther.setLayoutManager(linearLayoutManager);
        recyclerOther.addItemDecoration(new HorizontalNoDecoration(ScreenUtils.dip2px(mContext, 9), ScreenUtils.dip2px(mContext, 9)));
        BaseListAdapter otherAdapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                if (ownerId == currentId) {
                    return ownerList.length;
                }
                return otherList.length;
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int type) {
                View shareView = LayoutInflater.from(mContext).inflate(R.layout.item_share_discover, parent, false);
                return new OtherViewHolder(shareView);
            }
        };
        recyclerOther.setAdapter(otherAdapter);
    }

    /**
     * Sends the link as `text/plain` through `ACTION_SEND` wrapped in a chooser, so the user can
     * pick any installed app; used by the More item.
     */
    public void shareNative(String shareUrl) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        startActivity(Intent.createChooser(shareIntent, "选择分享"));
    }

    /**
     * The request runs on the io scheduler and is observed on the main thread, because `dismiss`
     * and the listener touch the UI. The dialog is dismissed on any response or error, and the
     * delete listener fires only when the returned code is "200".
     */
    private void deleteDiscover(int discoverId) {
        ApiFactory.getInstance().getApi(Api.class)
                .deleteDiscover(discoverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        dismiss();
                        // Any other code closes the dialog without notifying anyone.
                        if (simpleBean.getCode().equals("200")) {
                            if (discoverListener != null) {
                                discoverListener.onDeleteDiscoverSuccess();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void setDeleteDiscoverListener(OnDeleteDiscoverListener discoverListener) {
        this.discoverListener = discoverListener;
    }

    public void setEditDiscoverListener(OnEditDiscoverListener editDiscoverListener) {
        this.editDiscoverListener = editDiscoverListener;
    }

    /**
     * Unlike the other two setters, this one returns the dialog so it can be chained after
     * `newInstance`.
     */
    public ShareDiscoverDialog setOnClickSuccessistener(OnClickSuccessistener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Opens the bind-phone dialog as a child, and it cannot be closed by an outside touch. On
     * success it only stores the phone, so the user must tap Report again to open
     * `ReportActivity`.
     */
    private void bindPhone() {
        BindPhoneDialog.newInstance().setBindPhoneSuccessListener(phone -> {
            mPhone = phone;
        }).setOutCancel(false)
                .show(getChildFragmentManager());
    }

    /**
     * Item of the first row; the position selects both the icon/label and the share target.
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
            // Glide loads a drawable resource id here, not a URL.
            Glide.with(mContext).load(shareList[position]).into(ivShareType);
            tvShareType.setText(shareType[position]);
        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            IntegralPostBean integralPostBean = new IntegralPostBean();
            integralPostBean.setEventType(14);
            integralPostBean.setModuleType("DISCOVER");
            integralPostBean.setModuleId(String.valueOf(mDiscoverId));
            new CMIntegralPostProtocol().getTrialList(integralPostBean, new HttpResultHandler<Object>() {
                @Override
                public void success(Object data) {
                    Log.i("ShareDiscoverDialog", "success:计时 ");
                }

                @Override
                public void fail(String errorCode, String errorMessage) {
                    Log.i("ShareDiscoverDialog", "errorCode: " + errorCode);
                }
            });
            // The share link is the discover-share base plus the id; for example, id 42 gives the
            // base followed by "42".
            switch (position) {
                case SHARE_WECHAT:
                    // The title is the `share_discover_title` string formatted with the nickname.
                    // After the share call the click listener is notified; the same pattern
                    // repeats for Moments, QQ and QZone.
                    ShareUtils.shareLink(getActivity(), CMUrlConfig.getDiscoverShare() + mDiscoverId, mCoverUrl, getString(R.string.share_discover_title, mNickname), mContent, SHARE_MEDIA.WEIXIN, null);
                    if (listener != null) {
                        listener.onDeleteDiscoverSuccess();
                    }
                    break;
                case SHARE_CIRCLE:
                    ShareUtils.shareLink(getActivity(), CMUrlConfig.getDiscoverShare() + mDiscoverId, mCoverUrl, getString(R.string.share_discover_title, mNickname), mContent, SHARE_MEDIA.WEIXIN_CIRCLE, null);
                    if (listener != null) {
                        listener.onDeleteDiscoverSuccess();
                    }
                    break;
                case SHARE_WEIBO:
                    // Only Weibo has a fast-click guard, and the early return also skips the
                    // listener. The points event above has already been posted by then.
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    // The Weibo variant takes no title, only the link, cover and content.
                    ShareUtils.shareWeiBoLink(getActivity(), CMUrlConfig.getDiscoverShare() + mDiscoverId, mCoverUrl, mContent, SHARE_MEDIA.SINA);
                    if (listener != null) {
                        listener.onDeleteDiscoverSuccess();
                    }
                    break;
                case SHARE_QQ:
                    ShareUtils.shareLink(getActivity(), CMUrlConfig.getDiscoverShare() + mDiscoverId, mCoverUrl, getString(R.string.share_discover_title, mNickname), mContent, SHARE_MEDIA.QQ, null);
                    if (listener != null) {
                        listener.onDeleteDiscoverSuccess();
                    }
                    break;
                case SHARE_ZONE:
                    ShareUtils.shareLink(getActivity(), CMUrlConfig.getDiscoverShare() + mDiscoverId, mCoverUrl, getString(R.string.share_discover_title, mNickname), mContent, SHARE_MEDIA.QZONE, null);
                    if (listener != null) {
                        listener.onDeleteDiscoverSuccess();
                    }
                    break;
                case SHARE_MORE:
                    // The system chooser path does not notify the click listener.
                    shareNative(CMUrlConfig.getDiscoverShare() + mDiscoverId);
                    break;
            }
        }
    }

    /**
     * Item of the second row; the binding and the clicks both branch on the owner check, so the
     * arrays and the constants must agree.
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
            // Ignores repeated taps on the same view id within the window that `ClickUtils`
            // decides; the return skips every action.
            if (ClickUtils.triggerFastClick(view.getId())) {
                return;
            }
            if (ownerId == currentId) {
                switch (position) {
                    case OWNER_SHARE_CARD:
                        // The content is passed under "shareContent", while the other extras keep
                        // their argument key names.
                        Intent intent = new Intent(mContext, ShareDisCardActivity.class);
                        intent.putExtra("discoverId", mDiscoverId);
                        intent.putExtra("nickname", mNickname);
                        intent.putExtra("coverUrl", mCoverUrl);
                        intent.putExtra("shareContent", mContent);
                        intent.putExtra("avatar", mAvatar);
                        intent.putExtra("tagUrl", mTagImage);
                        intent.putExtra("tagName", mUserTag);
                        intent.putExtra("flag", flag);
                        startActivity(intent);
                        // Slides the card screen in from the bottom and then closes this dialog.
                        mActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.anim_no);
                        dismiss();
                        break;
                    // Copies the link and leaves the dialog open.
                    case OWNER_COPY_LINK:
                        ClipboardUtils.putTextIntoClip(mContext, CMUrlConfig.getDiscoverShare() + mDiscoverId);
                        break;
                    case OWNER_EDIT:
                        // The dialog closes only when an edit listener is set; otherwise the tap
                        // does nothing.
                        if (editDiscoverListener != null) {
                            editDiscoverListener.onEditDiscoverListener();
                            dismiss();
                        }
                        break;
                    case OWNER_DELETE:
                        // `deleteDiscover` runs only if the user picks "删除" in the confirmation
                        // sheet, which can be dismissed by an outside touch.
                        SingleChoiceTitleDialog.newInstance("删除这个发现", "删除")
                                .setSingleChoiceListener(() ->
                                        deleteDiscover(mDiscoverId))
                                .setShowBottom(true).setOutCancel(true)
                                .show(getChildFragmentManager());
                        break;
                }
            } else {
                switch (position) {
                    case SHARE_CARD:
                        Intent intent = new Intent(mContext, ShareDisCardActivity.class);
                        intent.putExtra("discoverId", mDiscoverId);
                        intent.putExtra("nickname", mNickname);
                        intent.putExtra("coverUrl", mCoverUrl);
                        intent.putExtra("shareContent", mContent);
                        intent.putExtra("avatar", mAvatar);
                        intent.putExtra("tagUrl", mTagImage);
                        intent.putExtra("tagName", mUserTag);
                        intent.putExtra("flag", flag);
                        startActivity(intent);
                        // Same card launch as the owner branch, but the animation goes through
                        // `getActivity()`, which `requireNonNull` throws on if the dialog is
                        // detached.
                        Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.in_from_bottom, R.anim.anim_no);
                        dismiss();
                        break;
                    case COPY_LINK:
                        ClipboardUtils.putTextIntoClip(mContext, CMUrlConfig.getDiscoverShare() + mDiscoverId);
                        break;
                    case REPORT:
                        // `isEmpty` treats both null and "" as unbound, which routes to
                        // `bindPhone`; a bound phone opens the report screen with the post id and
                        // type "Discover".
                        if (ObjectUtils.isEmpty(mPhone)) {
                            bindPhone();
                        } else {
                            Intent reportIntent = new Intent(mContext, ReportActivity.class);
                            reportIntent.putExtra("ModuleId", mDiscoverId);
                            reportIntent.putExtra("Type", "Discover");
                            startActivity(reportIntent);
                            dismiss();
                        }
                        break;
                }
            }
        }
    }

    /**
     * Fired after a delete returns code "200".
     */
    public interface OnDeleteDiscoverListener {
        void onDeleteDiscoverSuccess();
    }

    /**
     * Fired when the owner taps Edit, just before the dialog closes.
     */
    public interface OnEditDiscoverListener {
        void onEditDiscoverListener();
    }

    /**
     * Fired after each platform share call except More; the Weibo call is skipped when the
     * fast-click guard returns first.
     */
    public interface OnClickSuccessistener {
        void onDeleteDiscoverSuccess();
    }
}
