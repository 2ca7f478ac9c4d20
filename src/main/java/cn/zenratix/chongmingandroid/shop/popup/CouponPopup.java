/*
 * Shows a full-screen bottom popup with a titled coupon list and a list of promotional activities,
 * and reports coupon taps and dismissal through two callbacks. The constructor stores its inputs
 * and calls initView, which inflates the layout, filters the activity list, hides each section
 * whose list is empty and builds an inner PopupWindow around the content. showPopup, hidePopup and
 * isShowing all act on that inner window, not on the PopupWindow this class extends. setCoupons
 * can swap in a new coupon list after construction.
 */
package cn.zenratix.chongmingandroid.shop.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.adapter.CouponPopupAdapter;
import cn.zenratix.chongmingandroid.shop.adapter.MallActivityAdapter;
import cn.zenratix.chongmingandroid.shop.model.MallCouponInfo;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

/**
 * Describe: 优惠券弹框
 */
public class CouponPopup extends PopupWindow {

    /**
     * Not final because setCoupons replaces it, and the initView click lambda reads this field at
     * click time, so availability checks use the newest list.
     */
    private List<MallCouponInfo.CouponsBean> coupons;
    private final List<MallCouponInfo.UmpActivityListBean> activityList;
    private final String title;
    private final Context context;
    private final CouponItemClickListener itemClickListener;
    /**
     * The window that is actually displayed; it is created in initView, so it is set once the
     * constructor returns.
     */
    private PopupWindow window;
    private final PopupDismissListener dismissListener;
    private ListView listView;
    private CouponPopupAdapter couponPopupAdapter;
    private RecyclerView rvActivityContent;

    public CouponPopup(Context context, String title, List<MallCouponInfo.CouponsBean> coupons, List<MallCouponInfo.UmpActivityListBean> activityList, CouponItemClickListener itemClickListener, PopupDismissListener dismissListener) {
        super(context);
        this.context = context;
        this.coupons = coupons;
        this.activityList = activityList;
        this.title = title;
        this.itemClickListener = itemClickListener;
        this.dismissListener = dismissListener;
        initView();
    }

    /**
     * Because initView always assigns the adapter during construction, calls after construction
     * update the existing adapter in place and refresh the list.
     */
    public void setCoupons(List<MallCouponInfo.CouponsBean> coupons) {
        this.coupons = coupons;
        if (couponPopupAdapter == null) {
            // This listener forwards every tapped index, while the one built in initView forwards
            // only coupons whose getAvailable is true.
            couponPopupAdapter = new CouponPopupAdapter(context, coupons, i -> {
                if (itemClickListener != null){
                    itemClickListener.itemClick(i);
                }
            });
            listView.setAdapter(couponPopupAdapter);
        }else {
            couponPopupAdapter.setCouponList(coupons);
            couponPopupAdapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_coupon_list, null);
        View viewSpace = view.findViewById(R.id.viewSpace);
        ImageView closeIcon = view.findViewById(R.id.cp_close_icon);
        TextView title = view.findViewById(R.id.cp_title);
        listView = view.findViewById(R.id.cp_coupon_list);
        LinearLayout llActivity = view.findViewById(R.id.llActivity);
        LinearLayout llCoupon = view.findViewById(R.id.llCoupon);
        rvActivityContent = view.findViewById(R.id.rvActivityContent);
        // Must run before the activity empty check below, because it removes entries from
        // activityList; if every entry is GROUP_ON, the list ends up empty and the activity
        // section is hidden.
        initRecycleView();
        if (ObjectUtils.isEmpty(coupons)){
            llCoupon.setVisibility(View.GONE);
        }
        if (ObjectUtils.isEmpty(activityList)){
            llActivity.setVisibility(View.GONE);
        }
        // Both the spacer area above the content and the close icon dismiss the popup, which in
        // turn fires the dismiss callback.
        viewSpace.setOnClickListener(v -> hidePopup());
        closeIcon.setOnClickListener(v -> hidePopup());
        title.setText(this.title);
        couponPopupAdapter = new CouponPopupAdapter(context, coupons, i -> {
            // coupons here is the field, read when the tap happens, so an unavailable coupon's tap
            // is swallowed and the listener never sees it.
            if (itemClickListener != null && coupons.get(i).getAvailable())
                itemClickListener.itemClick(i);
        });
        listView.setAdapter(couponPopupAdapter);
        // MATCH_PARENT in both directions lets the spacer view fill the screen above the panel, so
        // taps outside the panel land on it and close the popup.
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setOutsideTouchable(true);
        window.setAnimationStyle(R.style.dialog_enter_from_bottom_anim);
        // Every dismissal, whether from the spacer, the icon, hidePopup or an outside touch,
        // funnels through here to the caller's listener.
        window.setOnDismissListener(() -> {
            if (dismissListener != null) {
                dismissListener.dismiss();
            }
        });
    }

    private void initRecycleView() {
        // Drops GROUP_ON activities from the list passed to the constructor; the caller holds the
        // same list object, so it sees the removals too.
        if (ObjectUtils.isNotEmpty(activityList) && activityList.size() > 0){
            for (int i = 0; i < activityList.size(); i++){
                if (ObjectUtils.isNotEmpty(activityList.get(i).getUmpType()) && activityList.get(i).getUmpType().equals("GROUP_ON")){
                    // Stepping i back after a removal re-examines the element that shifted into
                    // slot i; for example, with [A, GROUP_ON, GROUP_ON, B], both GROUP_ON entries
                    // are removed and the result is [A, B].
                    activityList.remove(i);
                    i--;
                }
            }
        }
        rvActivityContent.setLayoutManager(new LinearLayoutManager(context));
        MallActivityAdapter adapter = new MallActivityAdapter(context,activityList);
        rvActivityContent.setAdapter(adapter);
    }

    public void showPopup(View parent) {
        window.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void hidePopup() {
        window.dismiss();
    }

    @Override
    public boolean isShowing() {
        // Reports the inner window's state, because that is the window showPopup displays; it
        // returns false if the inner window has not been created.
        return window != null && window.isShowing();
    }

    public interface CouponItemClickListener {
        void itemClick(int i);
    }
}
