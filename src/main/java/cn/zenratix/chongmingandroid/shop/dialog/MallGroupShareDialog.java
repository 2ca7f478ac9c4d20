/*
 * Centered dialog for sharing one group-buy group. newInstance stores the tid and the share title,
 * content and image URL. convertView reads them, builds linkUrl for the current build type and
 * requests the group detail to show how many places remain. A click then dismisses the dialog,
 * shares linkUrl with the image and texts to WeChat or QQ, or copies linkUrl to the clipboard.
 * convertView must have run before any share click, since the click handler uses the values it
 * sets.
 */
package cn.zenratix.chongmingandroid.shop.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMBaseUrl;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.mvp.protocol.MallGroupProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.shop.model.MallGroupDetailBean;
import cn.zenratix.chongmingandroid.ui.dialog.DialogViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroid.util.ClipboardUtils;
import cn.zenratix.chongmingandroid.util.ShareUtils;

import com.telvelix.util.ClickUtils;
import com.telvelix.util.ScreenUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Objects;

/**
 * @packageName: cn.zenratix.chongmingandroid.shop.dialog
 * @className: MallGroupShareDialog
 * @description: 拼团分享给好友界面
 */
public class MallGroupShareDialog extends BaseAwesomeDialog {

    private TextView tvNumber;

    /**
     * tid
     */
    private final ArrayList<String> tids = new ArrayList<>();

    /**
     * Built in convertView; it stays unchanged when the build type is none of release, pre or
     * debug.
     */
    private String linkUrl;
    /**
     * 标题
     */
    private String title;
    /**
     * 内容
     */
    private String content;
    /**
     * 图片url
     */
    private String imgUrl;

    public static MallGroupShareDialog newInstance(String tid, String title, String content, String imgUrl) {
        MallGroupShareDialog dialog = new MallGroupShareDialog();
        Bundle bundle = new Bundle();
        bundle.putString("tid", tid);
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("imgUrl", imgUrl);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_mall_group_share;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        tvNumber = rootView.findViewById(R.id.tvNumber);
        String tid = Objects.requireNonNull(getArguments()).getString("tid");
        title = Objects.requireNonNull(getArguments()).getString("title");
        content = Objects.requireNonNull(getArguments()).getString("content");
        imgUrl = Objects.requireNonNull(getArguments()).getString("imgUrl");
        // The query carries the tid plus a shopNum. Release uses one value, and pre and debug
        // share another.
        switch (CMBaseUrl.getBuildType()) {
            case "release":
                linkUrl = CMUrlConfig.getCmGroupShare() + "?tid=" + tid + "&shopNum=43306071";
                break;
            case "pre":
            case "debug":
                linkUrl = CMUrlConfig.getCmGroupShare() + "?tid=" + tid + "&shopNum=46401760";
                break;
            default:
                break;
        }
        tids.add(tid);
        // Only the first element of the result is read, and its group's remaining join count
        // becomes tvNumber's text. Failures are ignored, so tvNumber keeps its layout text.
        new MallGroupProtocol().getGroupDetailData(tids, new HttpResultHandler<ArrayList<MallGroupDetailBean.DataBean>>() {
            @Override
            public void success(ArrayList<MallGroupDetailBean.DataBean> dataBean) {
                tvNumber.setText(String.valueOf(dataBean.get(0).getGroup().getRemainJoinNum()));
            }

            @Override
            public void fail(String msg, String code) {
            }
        });
        setOutCancel(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Three quarters of the screen width; for example, 1440 pixels give 1080.
        attributes.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.75);
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.dialog_enter_from_bottom_anim);
    }

    @OnClick({R.id.ivClose, R.id.llShareWeChat, R.id.llShareQQ, R.id.llShareLink})
    public void onViewClicked(View view) {
        // A true result from triggerFastClick for this id discards the click, on top of the
        // binding's own debouncing.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.llShareWeChat:
                // mContext is cast to Activity, so the dialog must be hosted with an Activity
                // context. This dialog is passed as the final argument.
                ShareUtils.shareLink(((Activity) mContext),linkUrl, imgUrl, title, content, SHARE_MEDIA.WEIXIN, this);
                break;
            case R.id.llShareQQ:
                ShareUtils.shareLink(((Activity) mContext),linkUrl, imgUrl, title, content, SHARE_MEDIA.QQ, this);
                break;
            case R.id.llShareLink:
                // Copies only the link, without the title or content.
                ClipboardUtils.putTextIntoClip(mContext, linkUrl);
                break;
            default:
                break;
        }
    }
}
