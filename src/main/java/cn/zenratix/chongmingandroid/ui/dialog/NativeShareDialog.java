/*
 * Shows two horizontal rows of share icons with labels and turns a tap on an item into a system
 * share chooser or a clipboard copy of the URL passed to newInstance. newInstance stores the URL
 * in the arguments bundle, and convertView reads it into shareUrl before it builds both rows. Each
 * row uses an anonymous BaseListAdapter that takes its item count from a drawable array and its
 * holder from this class. The holder reads the icon and the label at the same position from paired
 * arrays. Tapping the cancel text view dismisses the dialog.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.content.Intent;
import android.net.Uri;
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
import cn.zenratix.chongmingandroid.ui.widget.recyclerview.SpaceItemDecoration;
import cn.zenratix.chongmingandroid.util.ClipboardUtils;

import com.bumptech.glide.Glide;

public class NativeShareDialog extends BaseAwesomeDialog {

    @BindView(R.id.recycler_native_share)
    RecyclerView recyclerShare;
    @BindView(R.id.recycler_native_other)
    RecyclerView recyclerOther;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Set in convertView from the "ShareUrl" argument and read by the click handlers. It stays
     * null until convertView runs, and it is null if newInstance was given null.
     */
    private String shareUrl;
    /**
     * shareList and shareType pair up by index, so item 0 gets the first drawable and the first
     * label. The item count comes from shareList.length alone, so a drawable added without a
     * matching label makes onBindViewHolder throw ArrayIndexOutOfBoundsException.
     */
    private final int[] shareList = {R.drawable.ic_discover_wechat, R.drawable.ic_discover_circle, R.drawable.ic_discover_more};
    /**
     * Paired with otherType by index in the same way. The one entry gives the second row a single
     * item.
     */
    private final int[] otherList = {R.drawable.ic_discover_link};
    private final String[] shareType = {"短信", "邮件", "更多"};
    private final String[] otherType = {"拷贝"};

    /**
     * The URL goes into the arguments bundle under "ShareUrl", so convertView can read it back
     * from getArguments() and not from a field set by the caller.
     */
    public static NativeShareDialog newInstance(String shareUrl) {
        Bundle args = new Bundle();
        args.putString("ShareUrl", shareUrl);
        NativeShareDialog dialog = new NativeShareDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // getArguments() is non-null only when the dialog came from newInstance. A dialog built
        // with its plain constructor throws NullPointerException here.
        shareUrl = getArguments().getString("ShareUrl");

        initShareRecycler();
        initOtherRecycler();
    }


    private void initShareRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // A horizontal orientation lays the row's items out side by side, left to right.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerShare.setLayoutManager(manager);

        recyclerShare.addItemDecoration(new SpaceItemDecoration(10, 0));

        // The adapter supplies only the count and the holder. Each item's icon, label and click
        // action come from ShareViewHolder's onBindViewHolder and onItemClick.
        BaseListAdapter adapter = new BaseListAdapter() {

            @Override
            protected int getDataCount() {
                return shareList.length;
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                // Both rows inflate the same item layout, so both holder classes find their views
                // under the ids iv_share_type and tv_share_type.
                View view = (LayoutInflater.from(mContext)).inflate(R.layout.item_share_discover, parent, false);
                return new ShareViewHolder(view);
            }
        };

        recyclerShare.setAdapter(adapter);
    }

    private void initOtherRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerOther.setLayoutManager(manager);

        recyclerOther.addItemDecoration(new SpaceItemDecoration(10, 0));

        BaseListAdapter adapter = new BaseListAdapter() {

            @Override
            protected int getDataCount() {
                return otherList.length;
            }

            @Override
            protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
                View view = (LayoutInflater.from(mContext)).inflate(R.layout.item_share_discover, parent, false);
                return new OtherViewHolder(view);
            }
        };

        recyclerOther.setAdapter(adapter);
    }

    /**
     * Binds one item of the first row and maps its position to a share action.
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
            // Glide loads the drawable resource id straight into the icon view.
            Glide.with(mContext).load(shareList[position]).into(ivShareType);
            tvShareType.setText(shareType[position]);
        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            // Position 0 sends the URL as plain text and position 1 sends it as an email body with
            // a fixed subject. Any other position, which here is only 2, takes the plain-text path
            // again.
            if (position == 0) {
                sendSMS(shareUrl);
            } else if (position == 1) {
                sendEmail("示例应用", shareUrl, "");
            } else {
                sendSMS(shareUrl);
            }
        }
    }


    /**
     * Holder for the second row. Its only action copies the URL to the clipboard.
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


            Glide.with(mContext).load(otherList[position]).into(ivOtherType);
            tvOtherType.setText(otherType[position]);
        }

        @Override
        public void onItemClick(View view, int position) {
            super.onItemClick(view, position);
            // Only position 0 has an action. A tap at any other position does nothing beyond the
            // base class's handling.
            if (position == 0) {
                ClipboardUtils.putTextIntoClip(mContext, shareUrl);
            }
        }
    }


    @Override
    public int intLayoutId() {
        return R.layout.dialog_native_share;
    }

    /**
     * 分享消息（短信）
     *
     * @param sms_content 短信内容
     */
    public void sendSMS(String sms_content) {
        // An implicit ACTION_SEND with text/plain and EXTRA_TEXT reaches any app that accepts
        // shared text. Wrapping the intent in createChooser shows the picker on every share, even
        // when the user has a default app.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, sms_content);
        startActivity(Intent.createChooser(intent, "选择分享"));
    }

    /**
     * 发送邮件
     *
     * @param title   主题
     * @param content 内容
     * @param file    未使用
     */
    public void sendEmail(String title, String content, String file) {
        // The attachment is the app icon, addressed by its resource id.
        Uri uri = Uri.parse("android.resource://"+mContext.getApplicationContext().getPackageName()+"/"+R.mipmap.ic_launcher);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        startActivity(Intent.createChooser(intent, "选择分享"));

    }


    /**
     * Bound to tv_cancel. It only closes the dialog and starts no share.
     */
    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }
}
