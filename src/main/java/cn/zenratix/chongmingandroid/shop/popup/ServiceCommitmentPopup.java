/*
 * Shows a full-screen bottom popup listing service-promise items, with a background area, an OK
 * button and a close icon that each dismiss it. The constructor stores the list and listener and
 * then calls initView, which binds the adapter and wraps the inflated layout in an inner
 * PopupWindow. showPopup, hidePopup and isShowing all operate on that inner window rather than on
 * the PopupWindow this class extends. setPromisesItemBeanList refreshes the shown items later.
 */
package cn.zenratix.chongmingandroid.shop.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.adapter.ServiceCommitmentAdapter;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;

import java.util.List;

/**
 * Describe: 服务承诺
 */
public class ServiceCommitmentPopup extends PopupWindow {

    private List<MallCouponInfo.ServicePromisesItemBean> promisesItemBeanList;
    private final Context context;
    /**
     * The window actually displayed; it is created in initView during construction.
     */
    private PopupWindow window;
    private final PopupDismissListener dismissListener;
    private ListView listView;
    private ServiceCommitmentAdapter commitmentAdapter;

    public ServiceCommitmentPopup(Context context, List<MallCouponInfo.ServicePromisesItemBean> promisesItemBeanList, PopupDismissListener dismissListener) {
        super(context);
        this.context = context;
        this.promisesItemBeanList = promisesItemBeanList;
        this.dismissListener = dismissListener;
        initView();
    }

    /**
     * The adapter is already created by initView during construction, so later calls take the else
     * branch and refresh the existing adapter in place.
     */
    public void setPromisesItemBeanList(List<MallCouponInfo.ServicePromisesItemBean> promisesItemBeanList) {
        this.promisesItemBeanList = promisesItemBeanList;
        if (commitmentAdapter == null) {
            commitmentAdapter = new ServiceCommitmentAdapter(context, promisesItemBeanList);
            listView.setAdapter(commitmentAdapter);
        } else {
            commitmentAdapter.setPromisesItemBeanList(promisesItemBeanList);
            commitmentAdapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_service_commitment, null);
        View scpBg = view.findViewById(R.id.scp_bg);
        TextView scpOkBtn = view.findViewById(R.id.scp_ok_btn);
        ImageView closeIcon = view.findViewById(R.id.scp_close_icon);
        listView = view.findViewById(R.id.scp_list);
        commitmentAdapter = new ServiceCommitmentAdapter(context, promisesItemBeanList);
        listView.setAdapter(commitmentAdapter);
        // The background, the OK button and the close icon all close the popup, and closing it
        // triggers the dismiss callback set below.
        scpBg.setOnClickListener(v -> hidePopup());
        scpOkBtn.setOnClickListener(v -> hidePopup());
        closeIcon.setOnClickListener(v -> hidePopup());
        // Filling the whole screen lets the background view catch taps outside the content panel.
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setOutsideTouchable(true);
        window.setAnimationStyle(R.style.dialog_enter_from_bottom_anim);
        // Any dismissal, including one triggered through hidePopup, is forwarded to the caller's
        // listener when a listener was given.
        window.setOnDismissListener(() -> {
            if (dismissListener != null) {
                dismissListener.dismiss();
            }
        });
    }

    public void showPopup(View parent) {
        window.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void hidePopup() {
        window.dismiss();
    }

    @Override
    public boolean isShowing() {
        // Checks the inner window because that is the window showPopup shows; it returns false
        // before that window exists.
        return window != null && window.isShowing();
    }
}
