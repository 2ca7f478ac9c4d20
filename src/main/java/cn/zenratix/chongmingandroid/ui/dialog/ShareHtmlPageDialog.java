/*
 * Presents a dialog with two horizontal icon rows for sharing a web page. One row sends the page
 * link, image, title and text to social platforms through ShareUtils or the system share sheet,
 * and the other row copies the link to the clipboard. newInstance packs the page data into the
 * arguments Bundle, and convertView reads it back into fields before it builds both lists, so the
 * click handlers use those values. Each row's adapter takes its item count from a drawable array,
 * and its view holder reads the matching label array at the same position. After each share action
 * the registered listener is told through onDeleteDiscoverSuccess.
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
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseListAdapter;
import cn.zenratix.chongmingandroid.ui.adapter.base.BaseViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.HorizontalNoDecoration;
import cn.zenratix.chongmingandroid.util.ClipboardUtils;
import cn.zenratix.chongmingandroid.util.ShareUtils;

import com.bumptech.glide.Glide;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.ScreenUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareHtmlPageDialog extends BaseAwesomeDialog {

    @BindView(R.id.recycler_share)
    RecyclerView recyclerShare;
    @BindView(R.id.recycler_other)
    RecyclerView recyclerOther;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Called after each share action and set through setDeleteDiscoverListener. It must be set
     * before a share item is tapped, because onItemClick calls it without a null check.
     */
    private OnDeleteDiscoverListener listener;
    /**
     * Positions in the share row. Each one must equal the index of its icon in shareList and of
     * its label in shareType, because onItemClick switches on the adapter position.
     */
    private static final int SHARE_WECHAT = 0;
    private static final int SHARE_CIRCLE = 1;
    private static final int SHARE_WEIBO = 2;
    private static final int SHARE_QQ = 3;
    private static final int SHARE_ZONE = 4;
    private static final int SHARE_MORE = 5;
    /**
     * Position of the copy-link item in otherList and otherType.
     */
    private static final int COPY_LINK = 0;

    /**
     * Icons for the share row. The length of this array sets the item count, so shareType needs at
     * least as many entries, or binding throws ArrayIndexOutOfBoundsException.
     */
    private final int[] shareList = new int[]{
            R.drawable.ic_discover_wechat,
            R.drawable.ic_discover_circle,
            R.drawable.ic_discover_weibo,
            R.drawable.ic_discover_qq,
            R.drawable.ic_discover_zone,
            R.drawable.ic_discover_more,
    };
    private final int[] otherList = new int[]{
            R.drawable.ic_discover_link,
    };
    /**
     * Labels paired by index with shareList. For example, position 2 shows the third icon and the
     * third label, and tapping it runs the SHARE_WEIBO case.
     */
    private final String[] shareType = new String[]{
            "微信好友", "朋友圈", "微博", "QQ", "QQ空间", "更多"
    };
    private final String[] otherType = new String[]{
            "分享链接"
    };

    private String mContent;
    private String imageUrl;
    private String title;
    private String webUrl;

    /**
     * Stores every value under a string key in the arguments Bundle, so the values survive when
     * the fragment is recreated. convertView reads them back under the same keys, so renaming a
     * key on only one side gives null on the other.
     */
    public static ShareHtmlPageDialog newInstance(int Id, String webUrl, String content, String imageUrl, String title) {
        Bundle args = new Bundle();
        args.putInt("Id", Id);
        args.putString("webUrl", webUrl);
        args.putString("content", content);
        args.putString("imageUrl", imageUrl);
        args.putString("title", title);
        ShareHtmlPageDialog dialog = new ShareHtmlPageDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // The arguments must be loaded before the lists are built, so that the click handlers see
        // these values.
        webUrl = getArguments().getString("webUrl");
        mContent = getArguments().getString("content");
        imageUrl = getArguments().getString("imageUrl");
        title = getArguments().getString("title");
        initShareRecycler();
        initOtherRecycler();
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }

    private void initShareRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerShare.setLayoutManager(layoutManager);
        // Adds spacing of 9 dp, converted to pixels for the current screen density.
        recyclerShare.addItemDecoration(new HorizontalNoDecoration(ScreenUtils.dip2px(mContext, 9), ScreenUtils.dip2px(mContext, 9)));
        // Only the item count and holder creation are overridden here; binding and click handling
        // run through ShareViewHolder with the item position.
        BaseListAdapter adapter = new BaseListAdapter() {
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
        recyclerShare.setAdapter(adapter);
    }

    private void initOtherRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerOther.setLayoutManager(layoutManager);
        // Same layout manager and spacing as the share row; only the count and the holder type
        // differ.
        recyclerOther.addItemDecoration(new HorizontalNoDecoration(ScreenUtils.dip2px(mContext, 9), ScreenUtils.dip2px(mContext, 9)));
        BaseListAdapter adapter = new BaseListAdapter() {
            @Override
            protected int getDataCount() {
                return otherList.length;
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_discover, parent, false);
                return new OtherViewHolder(view);
            }
        };
        recyclerOther.setAdapter(adapter);
    }


    class ShareViewHolder extends BaseViewHolder {

        ImageView ivShareType;
        TextView tvShareType;

        public ShareViewHolder(View itemView) {
            super(itemView);
            ivShareType = itemView.findViewById(R.id.iv_share_type);
            tvShareType = itemView.findViewById(R.id.tv_share_type);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Glide loads the drawable resource id for this position, and the label comes from
            // shareType at the same index.
            Glide.with(mContext).load(shareList[position]).into(ivShareType);
            tvShareType.setText(shareType[position]);
        }

        @Override
        public void onItemClick(View view, int position) {
            // Runs the base click behaviour before the share action for this position.
            super.onItemClick(view, position);
            switch (position) {
                case SHARE_WECHAT:
                    ShareUtils.shareLink(getActivity(), webUrl, imageUrl, title, mContent, SHARE_MEDIA.WEIXIN, null);
                    listener.onDeleteDiscoverSuccess();
                    break;
                case SHARE_CIRCLE:
                    ShareUtils.shareLink(getActivity(), webUrl, imageUrl, title, mContent, SHARE_MEDIA.WEIXIN_CIRCLE, null);
                    listener.onDeleteDiscoverSuccess();
                    break;
                case SHARE_WEIBO:
                    // When triggerFastClick returns true the handler ends early, so a quick repeat
                    // tap on Weibo neither shares again nor notifies the listener.
                    if (ClickUtils.triggerFastClick()) return;
                    // Weibo uses its own helper, which takes no mContent and no trailing callback
                    // argument.
                    ShareUtils.shareWeiBoLink(getActivity(), webUrl, imageUrl, title, SHARE_MEDIA.SINA);
                    listener.onDeleteDiscoverSuccess();
                    break;
                case SHARE_QQ:
                    ShareUtils.shareLink(getActivity(), webUrl, imageUrl, title, mContent, SHARE_MEDIA.QQ, null);
                    listener.onDeleteDiscoverSuccess();
                    break;
                case SHARE_ZONE:
                    ShareUtils.shareLink(getActivity(), webUrl, imageUrl, title, mContent, SHARE_MEDIA.QZONE, null);
                    listener.onDeleteDiscoverSuccess();
                    break;
                case SHARE_MORE:
                    // Gives only the page URL to the system chooser; the image, title and text are
                    // not passed.
                    shareNative(webUrl);
                    listener.onDeleteDiscoverSuccess();
                    break;
            }
        }
    }

    class OtherViewHolder extends BaseViewHolder {

        ImageView ivOtherType;
        TextView tvOtherType;

        public OtherViewHolder(View itemView) {
            super(itemView);
            ivOtherType = itemView.findViewById(R.id.iv_share_type);
            tvOtherType = itemView.findViewById(R.id.tv_share_type);
        }

        @Override
        public void onBindViewHolder(int position) {
            Glide.with(mContext).load(otherList[position]).into(ivOtherType);
            tvOtherType.setText(otherType[position]);
        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            switch (position) {
                case COPY_LINK:
                    // Copies only the web URL. No listener call follows, unlike the items in the
                    // share row.
                    ClipboardUtils.putTextIntoClip(mContext, webUrl);
                    break;
            }
        }
    }

    /**
     * Sends the given text as a plain-text ACTION_SEND intent inside a chooser, so the user picks
     * the target app. Fragment.startActivity requires the dialog to be attached to an activity.
     */
    public void shareNative(String action) {
        //调用系统分享
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent .setType("text/plain");
        intent .putExtra(Intent.EXTRA_TEXT, action);// 分享的内容
        startActivity(Intent.createChooser(intent, "选择分享"));
    }

    /**
     * Returns the dialog so the call can be chained, typed as the base dialog class.
     */
    public BaseAwesomeDialog setDeleteDiscoverListener(OnDeleteDiscoverListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnDeleteDiscoverListener {
        void onDeleteDiscoverSuccess();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dailog_share_discover;
    }

}
