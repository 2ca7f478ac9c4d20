/*
 * Shows a bottom sheet, the full screen width, listing refund reasons chosen by an order status
 * given at creation. newInstance stores the status in the arguments bundle. convertView reads it
 * back, fills the data list with one of three fixed reason sets, and hands the list and this
 * dialog to a RefundReasonAdapter on the rvContent RecyclerView. This class handles only the
 * cancel view, which dismisses the dialog; what happens when a row is chosen is left to the
 * adapter.
 */
package cn.zenratix.chongmingandroid.shop.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.adapter.RefundReasonAdapter;
import cn.zenratix.chongmingandroid.shop.model.ReasonBean;
import cn.zenratix.chongmingandroid.ui.dialog.DialogViewHolder;
import cn.zenratix.chongmingandroid.ui.dialog.base.BaseAwesomeDialog;

import com.telvelix.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后服务 - 退款原因
 *
 */
public class RefundReasonDialog extends BaseAwesomeDialog {

    /**
     * Only the last dialog created is kept here.
     */
    private static RefundReasonDialog reasonDialog = null;

    public static RefundReasonDialog newInstance(int status) {
        Bundle bundle = new Bundle();
        // The status is stored under the key "status", which convertView reads with the same key,
        // so the two must stay equal.
        bundle.putInt("status", status);//订单状态
        reasonDialog = new RefundReasonDialog();
        reasonDialog.setArguments(bundle);
        return reasonDialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_refund_reason;
    }

    /**
     * Holds the rows for the adapter. It starts empty and is filled only by one of the addData
     * methods.
     */
    private final List<ReasonBean.DataBean> data = new ArrayList<>();

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // getArguments() is read without a null check, so the dialog must be built through
        // newInstance.
        int status = getArguments().getInt("status");

        // Status 0 gives six reasons, 1 gives five and 2 gives seven. Any other value matches no
        // case, so data stays empty and the list shows no rows.
        switch (status) {
            case 0:
                addData0();
                break;
            case 1:
                addData1();
                break;
            case 2:
                addData2();
                break;
        }

        // The adapter gets this dialog instance, the one it is shown in.
        RefundReasonAdapter reasonAdapter = new RefundReasonAdapter(mContext, data, this);
        RecyclerView recyclerView = rootView.findViewById(R.id.rvContent);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(reasonAdapter);
    }

    /**
     * Six entries with ids 1, 2, 3, 16, 15 and 17. Rows appear in the order they are added, so 16
     * is shown before 15 even though its id is larger.
     */
    private void addData0() {
        ReasonBean.DataBean bean1 = new ReasonBean.DataBean();
        bean1.setId(1);
        bean1.setName("买/卖双方协商一致");

        ReasonBean.DataBean bean2 = new ReasonBean.DataBean();
        bean2.setId(2);
        bean2.setName("买错/多买/不想要");

        ReasonBean.DataBean bean3 = new ReasonBean.DataBean();
        bean3.setId(3);
        bean3.setName("商品质量问题");

        ReasonBean.DataBean bean4 = new ReasonBean.DataBean();
        bean4.setId(16);
        bean4.setName("商品破损/少件");

        ReasonBean.DataBean bean5 = new ReasonBean.DataBean();
        bean5.setId(15);
        bean5.setName("商家发错货");

        ReasonBean.DataBean bean6 = new ReasonBean.DataBean();
        bean6.setId(17);
        bean6.setName("其他");

        // Inserting at indexes 0 through 5 into the empty list works like appending in order; on a
        // non-empty list the old entries would end up after the new ones.
        data.add(0, bean1);
        data.add(1, bean2);
        data.add(2, bean3);
        data.add(3, bean4);
        data.add(4, bean5);
        data.add(5, bean6);
    }

    /**
     * Five entries with ids 51, 53, 54, 55 and 56, shown in that order.
     */
    private void addData1() {
        ReasonBean.DataBean bean1 = new ReasonBean.DataBean();
        bean1.setId(51);
        bean1.setName("买错/多买/不想要");

        ReasonBean.DataBean bean2 = new ReasonBean.DataBean();
        bean2.setId(53);
        bean2.setName("少货/空包裹");

        ReasonBean.DataBean bean3 = new ReasonBean.DataBean();
        bean3.setId(54);
        bean3.setName("未按约定时间发货");

        ReasonBean.DataBean bean4 = new ReasonBean.DataBean();
        bean4.setId(55);
        bean4.setName("快递一直未送达");

        ReasonBean.DataBean bean5 = new ReasonBean.DataBean();
        bean5.setId(56);
        bean5.setName("其他");

        data.add(0, bean1);
        data.add(1, bean2);
        data.add(2, bean3);
        data.add(3, bean4);
        data.add(4, bean5);
    }

    /**
     * Seven entries, shown as ids 58, 104, 16, 15, 103, 11 and 107. Ids 16 and 15 carry the same
     * names as in the status 0 set.
     */
    private void addData2() {
        ReasonBean.DataBean bean1 = new ReasonBean.DataBean();
        bean1.setId(58);
        bean1.setName("协商一致退款");

        ReasonBean.DataBean bean2 = new ReasonBean.DataBean();
        bean2.setId(104);
        bean2.setName("拍错/多拍/不喜欢");

        ReasonBean.DataBean bean3 = new ReasonBean.DataBean();
        bean3.setId(16);
        bean3.setName("商品破损/少件");

        ReasonBean.DataBean bean4 = new ReasonBean.DataBean();
        bean4.setId(15);
        bean4.setName("商家发错货");

        ReasonBean.DataBean bean5 = new ReasonBean.DataBean();
        bean5.setId(103);
        bean5.setName("商品描述不符");

        ReasonBean.DataBean bean6 = new ReasonBean.DataBean();
        bean6.setId(11);
        bean6.setName("质量问题");

        ReasonBean.DataBean bean7 = new ReasonBean.DataBean();
        bean7.setId(107);
        bean7.setName("其他");

        data.add(0, bean1);

        data.add(1, bean2);
        data.add(2, bean3);
        data.add(3, bean4);
        data.add(4, bean5);
        data.add(5, bean6);
        data.add(6, bean7);
    }

    /**
     * The binding class calls this with no view argument, because tv_cancel is the only view
     * routed here.
     */
    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * 设置窗口属性
     */
    @Override
    public void onStart() {
        // Unlike RefundConfirmDialog, which centers a window 75% of the screen wide, this window
        // sits at the bottom and takes the full screen width, for example 1080 px on a 1080 px
        // screen.
        super.onStart();
        //        用于填充 view ，可设置 dialog 的大小，位置等一些属性
        Window window = getDialog().getWindow();
        //获取 Dialog 布局参数
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置 dialog 的位置在底部
        window.setGravity(Gravity.BOTTOM);
        //设置 dialog 的宽度为屏幕宽度
        lp.width = ScreenUtils.getScreenWidth(mContext);
        //设置生效
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.dialog_enter_from_bottom_anim);//出现动画

        setOutCancel(true);//点击外部隐藏
    }
}
