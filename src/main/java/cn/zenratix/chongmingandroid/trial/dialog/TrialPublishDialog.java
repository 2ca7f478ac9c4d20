/*
 * Offers a bottom sheet where the user picks one of their goods, or none through the head row, and
 * passes the choice to an OnCommitListener. convertView builds a TrialPublishAdapter that calls
 * back into this dialog and requests the goods list through CMTrialListProtocol. A tap on a row
 * reaches onSelect, which stores its position, and a tap on the head row resets the position to
 * -1. On commit the dialog dismisses and hands the item at that position, or null, to the
 * listener.
 */
package cn.zenratix.chongmingandroid.trial.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.TrialPublishBean;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.trial.adapter.TrialPublishAdapter;
import cn.zenratix.chongmingandroid.trial.protocol.CMTrialListProtocol;
import cn.zenratix.chongmingandroid.ui.dialog.DialogViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class TrialPublishDialog extends BaseAwesomeDialog {
    @BindView(R.id.ivHeadSelect)
    ImageView ivHeadSelect;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    private CMTrialListProtocol trialListProtocol;
    private TrialPublishAdapter trialPublishAdapter;
    /**
     * -1 means nothing is chosen (the head row's "none" state); any other value is an index into
     * dataList.
     */
    private int position = -1;
    private OnCommitListener commitListener;
    /**
     * Starts as an empty list, so clearStatus and commit work before the response arrives. It is
     * replaced by the list the request returns.
     */
    private List<TrialPublishBean.DataBean> dataList = new ArrayList<>();

    public static TrialPublishDialog newInstance() {
        TrialPublishDialog dialog = new TrialPublishDialog();
        return dialog;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // The head tick starts visible because no goods item is selected yet (position is -1).
        ivHeadSelect.setVisibility(View.VISIBLE);
        trialListProtocol = new CMTrialListProtocol();
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // Created with no data; rows arrive later through setNewData when the request succeeds.
        trialPublishAdapter = new TrialPublishAdapter(mContext, null, this);
        rvContent.setAdapter(trialPublishAdapter);
        reqData();
    }

    private void reqData() {
        trialListProtocol.getTrialPublishData(new HttpResultHandler<List<TrialPublishBean.DataBean>>() {
            @Override
            public void success(List<TrialPublishBean.DataBean> data) {
                // An empty or null response leaves both dataList and the adapter as they were.
                if (ObjectUtils.isNotEmpty(data) && data.size() > 0) {
                    dataList = data;
                    trialPublishAdapter.setNewData(data);
                }
            }

            @Override
            public void fail(String code, String errorMsg) {
            }
        });
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_trial_publish;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Anchors the sheet to the bottom, full screen width, at 70% of screen height, e.g. a 2000
        // px screen gives 1400 px, with the cast truncating any fraction.
        window.setGravity(Gravity.BOTTOM);
        layoutParams.width = ScreenUtils.getScreenWidth(mContext);
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(mContext) * 0.7);
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.dialog_enter_from_bottom_anim);
        setOutCancel(true);
    }

    @OnClick({R.id.ivClose, R.id.rlHead, R.id.tvCommit})
    public void onClickView(View view) {
        //防止快速重复点击
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.rlHead:
                // The head row means "no goods": it clears every row tick, shows the head tick and
                // resets the stored position.
                clearStatus();
                position = -1;
                break;
            case R.id.tvCommit:
                // The dialog dismisses before the listener is told. The listener gets the item at
                // the stored position, or null when nothing is selected.
                dismiss();
                if (ObjectUtils.isNotEmpty(commitListener)) {
                    if (position != -1) {
                        commitListener.onCommit(dataList.get(position));
                    } else {
                        commitListener.onCommit(null);
                    }

                }
                break;
        }
    }

    /**
     * Returns before touching the head tick when there is no data. In that case the tick keeps the
     * state set in convertView.
     */
    private void clearStatus() {
        if (ObjectUtils.isEmpty(dataList)) {
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setSelect(false);
        }
        trialPublishAdapter.notifyDataSetChanged();
        ivHeadSelect.setVisibility(View.VISIBLE);
    }

    /**
     * The adapter calls this after it has marked the tapped row. Hiding the head tick keeps only
     * one tick on screen.
     */
    public void onSelect(int position) {
        this.position = position;
        ivHeadSelect.setVisibility(View.GONE);
    }

    public void setCommitListener(OnCommitListener commitListener) {
        this.commitListener = commitListener;
    }

    public interface OnCommitListener {
        void onCommit(TrialPublishBean.DataBean bean);
    }
}
