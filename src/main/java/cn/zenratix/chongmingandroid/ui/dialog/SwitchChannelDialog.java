/*
 * Lets the user pick between a cat and a dog channel and confirm the pick. newInstance packs the
 * channel list and the current channel into the arguments; convertView reads them back to
 * preselect a channel and fill in each channel's name and icon. onViewClicked tracks the selection
 * in type until confirm reports it to the listener, saves it under the "channel" preference key
 * and dismisses.
 */
package cn.zenratix.chongmingandroid.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.ChannelBean;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import cn.zenratix.chongmingandroid.util.SPUtils;

/**
 * @describe 切换频道的Dialog
 */
public class SwitchChannelDialog extends BaseAwesomeDialog {
    @BindView(R.id.iv_selected_cat)
    ImageView ivSelectedCat;
    @BindView(R.id.rl_channel_cat)
    RelativeLayout rlChannelCat;
    @BindView(R.id.iv_selected_dog)
    ImageView ivSelectedDog;
    @BindView(R.id.rl_channel_dog)
    RelativeLayout rlChannelDog;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_name_cat)
    TextView tvNameCat;
    @BindView(R.id.tv_name_dog)
    TextView tvNameDog;
    @BindView(R.id.iv_cat)
    ImageView ivCat;
    @BindView(R.id.iv_dog)
    ImageView ivDog;
    /**
     * Holds "CAT" or "DOG" once convertView has run; card taps change it and confirm hands it on.
     */
    private String type;
    /**
     * Optional; when null, confirm still saves the channel and dismisses without notifying anyone.
     */
    private OnSwitchChannelListener listener;

    public static SwitchChannelDialog newInstance(ChannelBean channelInfo, String currentChannel) {
        SwitchChannelDialog dialog = new SwitchChannelDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("channelInfo", channelInfo);
        bundle.putString("channel", currentChannel);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Returns the dialog as its base type so the call can be chained with base-class setters.
     */
    public BaseAwesomeDialog setChannelListener(OnSwitchChannelListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_switch_channel;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // Any value other than "CAT", including null when no channel was passed, takes the dog
        // branch, so the dialog always opens with one card highlighted.
        type = getArguments().getString("channel");
        if ("CAT".equals(type)) {
            type = "CAT";
            ivSelectedCat.setVisibility(View.VISIBLE);
            ivSelectedDog.setVisibility(View.INVISIBLE);
            // The selected card gets the bg_ff9700 drawable and the other the bg_f7f7f7 one;
            // onViewClicked repeats the same four steps when a card is tapped.
            rlChannelCat.setBackground(getResources().getDrawable(R.drawable.bg_ff9700_r4_2dp));
            rlChannelDog.setBackground(getResources().getDrawable(R.drawable.bg_f7f7f7_r4_2dp));
        } else {
            type = "DOG";
            ivSelectedDog.setVisibility(View.VISIBLE);
            ivSelectedCat.setVisibility(View.INVISIBLE);
            rlChannelDog.setBackground(getResources().getDrawable(R.drawable.bg_ff9700_r4_2dp));
            rlChannelCat.setBackground(getResources().getDrawable(R.drawable.bg_f7f7f7_r4_2dp));
        }

        ChannelBean channelInfo = (ChannelBean) getArguments().getSerializable("channelInfo");
        // Without channel data, names and icons keep their layout defaults, but the selection
        // above is already applied.
        if (channelInfo == null || channelInfo.data == null) return;

        // Entries are matched by channel code, not by position; other codes are ignored, and a
        // later duplicate overwrites an earlier one's name and icon.
        for (int i = 0; i < channelInfo.data.size(); i++) {
            String channel = channelInfo.data.get(i).channel;
            if ("CAT".equals(channel)) {
                tvNameCat.setText(channelInfo.data.get(i).channelName);
                Glide.with(mContext).load(channelInfo.data.get(i).channelIcon)
                        .into(ivCat);
            } else if ("DOG".equals(channel)) {
                tvNameDog.setText(channelInfo.data.get(i).channelName);
                Glide.with(mContext).load(channelInfo.data.get(i).channelIcon)
                        .into(ivDog);
            }
        }
    }

    @OnClick({R.id.rl_channel_cat, R.id.rl_channel_dog, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_channel_cat:
                type = "CAT";
                ivSelectedCat.setVisibility(View.VISIBLE);
                ivSelectedDog.setVisibility(View.INVISIBLE);
                rlChannelCat.setBackground(getResources().getDrawable(R.drawable.bg_ff9700_r4_2dp));
                rlChannelDog.setBackground(getResources().getDrawable(R.drawable.bg_f7f7f7_r4_2dp));
                break;
            case R.id.rl_channel_dog:
                type = "DOG";
                ivSelectedDog.setVisibility(View.VISIBLE);
                ivSelectedCat.setVisibility(View.INVISIBLE);
                rlChannelDog.setBackground(getResources().getDrawable(R.drawable.bg_ff9700_r4_2dp));
                rlChannelCat.setBackground(getResources().getDrawable(R.drawable.bg_f7f7f7_r4_2dp));
                break;
            case R.id.btn_confirm:
                // With no selection a toast is shown and the dialog stays open.
                if (ObjectUtils.isEmpty(type)) {
                    ToastUtils.showToast("请先选择频道");
                    return;
                }
                if (listener != null) {
                    // Only the two known codes reach the listener, but the value is saved to
                    // preferences either way.
                    if (type.equals("CAT")) {
                        listener.onChooseChannel("CAT");
                    } else if (type.equals("DOG")) {
                        listener.onChooseChannel("DOG");
                    }
                }
                // Persists the selection under the "channel" key before the dialog closes.
                SPUtils.put(mContext, "channel", type);
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Callback for the confirmed channel, which receives "CAT" or "DOG".
     */
    public interface OnSwitchChannelListener {
        /**
         * @param channel 猫或狗频道
         */
        void onChooseChannel(String channel);
    }
}
