/*
 * The messages tab. init binds the views, creates the presenter and routes eight clickable rows to
 * onClick. refresh runs whenever the tab becomes visible, either on resume while not hidden or
 * when un-hidden. It asks the presenter for the unread counts and for the newest item of four
 * lists. Presenter callbacks fill badges and preview rows, and each one returns early if
 * mViewBinding is null.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.MsgCodeConfig;
import cn.zenratix.chongmingandroid.config.YouZanConfig;
import cn.zenratix.chongmingandroid.databinding.FragmentMessageBinding;
import cn.zenratix.chongmingandroid.model.entity.MineCustomerServiceBean;
import cn.zenratix.chongmingandroid.model.entity.MineEditDepartmentBean;
import cn.zenratix.chongmingandroid.model.entity.MineLittleManagerBean;
import cn.zenratix.chongmingandroid.model.entity.MineSystemInformationBean;
import cn.zenratix.chongmingandroid.model.entity.UnreadBean;
import cn.zenratix.chongmingandroid.presenter.impl.MessagePresenterImpl;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.activity.message.MineAnswersAndCommentsActivity;
import cn.zenratix.chongmingandroid.ui.activity.message.MineEditDepartmentActivity;
import cn.zenratix.chongmingandroid.ui.activity.message.MineFansActivity;
import cn.zenratix.chongmingandroid.ui.activity.message.MineLikeAndCollectActivity;
import cn.zenratix.chongmingandroid.ui.activity.message.MineLittleManagerActivity;
import cn.zenratix.chongmingandroid.ui.activity.message.MineSystemInformationActivity;
import cn.zenratix.chongmingandroid.ui.fragment.base.BaseFragment;
import cn.zenratix.chongmingandroid.ui.fragment.view.MessageView;
import cn.zenratix.chongmingandroid.util.NotificationsUtils;
import cn.zenratix.chongmingandroid.util.SPUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 消息：回答和评论、赞和收藏、粉丝的未读数，小管家、编辑部、系统消息、在线客服的最新一条；点击进入各分类。
 * The messages tab of the main page.
 */
public class MessageFragment extends BaseFragment implements MessageView, View.OnClickListener {

    /**
     * Null until init() runs, which is why every callback tests it before touching views.
     */
    private FragmentMessageBinding mViewBinding;
    private MessagePresenterImpl presenter;

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void init() {
        mViewBinding = FragmentMessageBinding.bind(rootView);
        presenter = new MessagePresenterImpl(this);
        mViewBinding.llComment.setOnClickListener(this);
        mViewBinding.llCollect.setOnClickListener(this);
        mViewBinding.llFans.setOnClickListener(this);
        mViewBinding.llManagement.setOnClickListener(this);
        mViewBinding.llEditDepartment.setOnClickListener(this);
        mViewBinding.llSystemInformation.setOnClickListener(this);
        mViewBinding.llCustomerService.setOnClickListener(this);
        mViewBinding.tvMsgOpen.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while another tab hides this one, so the refresh happens only when
        // the tab is visible. Tab switches are handled in onHiddenChanged instead.
        if (!isHidden()) {
            refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Unread counts and the newest message of each list, which stays unread here.
     */
    private void refresh() {
        // The "turn on notifications" banner shows only while notifications are disabled. After
        // the settings screen, the banner is checked again on the next resume.
        mViewBinding.rlMsgOpenTips.setVisibility(NotificationsUtils.isNotificationEnabled(mContext) ? View.GONE : View.VISIBLE);
        presenter.getUnread();
        presenter.getLittleManagersList(newest(MsgCodeConfig.littleManagerList));
        presenter.getEditDepartmentList(newest(MsgCodeConfig.editDepartmentList));
        presenter.getSystemInformationList(newest(MsgCodeConfig.systemMessageList));
        // The customer-service list takes no indexType, so its request carries only the paging
        // fields.
        presenter.getCustomerServiceList(newest(null));
    }

    /**
     * Asks for the first page with one item and markRead false, so previews never clear unread
     * state. For example, newest(null) yields page=1, size=1, markRead=false and no indexType key.
     */
    private static HashMap<String, Object> newest(String indexType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("size", 1);
        params.put("markRead", false);
        if (indexType != null) {
            params.put("indexType", indexType);
        }
        return params;
    }

    @Override
    public void onClick(View view) {
        // When ClickUtils.triggerFastClick returns true for this view's id, the tap is dropped.
        if (ClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ll_comment) {
            Intent intent = new Intent(mContext, MineAnswersAndCommentsActivity.class);
            // The stored user id defaults to 0 when none was saved and is passed on under
            // "mUserId".
            intent.putExtra("mUserId", (int) SPUtils.get(mContext, "userId", 0));
            startActivity(intent);
        } else if (id == R.id.ll_collect) {
            startActivity(new Intent(mContext, MineLikeAndCollectActivity.class));
        } else if (id == R.id.ll_fans) {
            startActivity(new Intent(mContext, MineFansActivity.class));
        } else if (id == R.id.ll_management) {
            startActivity(new Intent(mContext, MineLittleManagerActivity.class));
        } else if (id == R.id.ll_edit_department) {
            startActivity(new Intent(mContext, MineEditDepartmentActivity.class));
        } else if (id == R.id.ll_system_information) {
            startActivity(new Intent(mContext, MineSystemInformationActivity.class));
        } else if (id == R.id.ll_customer_service) {
            // Builds the chat page address from the configured shop id and opens it in the web
            // activity with url_type 2.
            String url = "https://h5.youzan.com/v2/im?kdt_id=" + YouZanConfig.getInstance().getShopId();
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB).put("url", url)
                    .put("url_type", 2).start();
        } else if (id == R.id.tvMsgOpen) {
            NotificationsUtils.jumpSettingNotification(mContext);
        }
    }

    @Override
    public void onGetUnread(UnreadBean unreadBean) {
        UnreadBean.DataBean count = unreadBean.data;
        // If the data is empty or the view is gone, the previously shown badges are left
        // unchanged.
        if (ObjectUtils.isEmpty(count) || mViewBinding == null) {
            return;
        }
        setCount(count.comment, mViewBinding.rlMsgAnswer, mViewBinding.tvMsgAnswer, mViewBinding.llMoreAnswer);
        setCount(count.like, mViewBinding.rlMsgLike, mViewBinding.tvMsgLike, mViewBinding.llMoreLike);
        setCount(count.fans, mViewBinding.rlMsgFans, mViewBinding.tvMsgFans, mViewBinding.llMoreFans);
        setCount(count.littleManager, mViewBinding.rlMsgSecretary, mViewBinding.tvMsgSecretary, mViewBinding.llMoreSecretary);
        setCount(count.editDepartment, mViewBinding.rlMsgEdit, mViewBinding.tvMsgEdit, mViewBinding.llMoreEdit);
        setCount(count.customerService, mViewBinding.rlMsgCustomerService, mViewBinding.tvMsgNumCustomerService,
                mViewBinding.llMsgMoreCustomerService);
        // System messages have a single badge that reads "99+" above 99 instead of switching to a
        // separate view. For example, 120 shows "99+", 7 shows "7", and 0 hides the badge.
        mViewBinding.tvMsgSys.setVisibility(count.system > 0 ? View.VISIBLE : View.GONE);
        mViewBinding.tvMsgSys.setText(count.system > 99 ? "99+" : String.valueOf(count.system));
    }

    /**
     * The number up to 99, then "99+"; nothing when there is none.
     */
    private static void setCount(int count, RelativeLayout rlCount, TextView tvCount, LinearLayout llMore) {
        // For 5, the numeric badge shows "5" and the more view is hidden. For 150, the badge is
        // hidden and the more view is shown, while the hidden text still becomes "150". For 0,
        // both are hidden.
        rlCount.setVisibility(count > 0 && count <= 99 ? View.VISIBLE : View.GONE);
        llMore.setVisibility(count > 99 ? View.VISIBLE : View.GONE);
        tvCount.setText(String.valueOf(count));
    }

    @Override
    public void getSystemInformationListSuccess(MineSystemInformationBean bean) {
        // Only the first item is shown, which newest already limited to one per request.
        List<MineSystemInformationBean.DataBean.ContentBean> content = bean.getData().content;
        if (ObjectUtils.isNotEmpty(content) && mViewBinding != null) {
            showNewest(mViewBinding.tvSys, mViewBinding.tvTime3, content.get(0).getText(), content.get(0).getSendTime());
        }
    }

    @Override
    public void getLittleManagerListSuccess(MineLittleManagerBean bean) {
        List<MineLittleManagerBean.DataBean.ContentBean> content = bean.getData().content;
        if (ObjectUtils.isNotEmpty(content) && mViewBinding != null) {
            showNewest(mViewBinding.tvManagerment, mViewBinding.tvTime1, content.get(0).getText(), content.get(0).getSendTime());
        }
    }

    @Override
    public void getEditDepartmentListSuccess(MineEditDepartmentBean bean) {
        List<MineEditDepartmentBean.DataBean.ContentBean> content = bean.getData().content;
        if (ObjectUtils.isNotEmpty(content) && mViewBinding != null) {
            showNewest(mViewBinding.tvEdit, mViewBinding.tvTime2, content.get(0).getText(), content.get(0).getSendTime());
        }
    }

    @Override
    public void getCustomerServiceListSuccess(MineCustomerServiceBean bean) {
        // This bean exposes public fields rather than getters, so text and sendTime are read
        // directly.
        List<MineCustomerServiceBean.DataBean.ContentBean> content = bean.getData().content;
        if (ObjectUtils.isNotEmpty(content) && mViewBinding != null) {
            showNewest(mViewBinding.tvCustomerService, mViewBinding.tvTime4, content.get(0).text, content.get(0).sendTime);
        }
    }

    /**
     * Shared by all four preview rows. The send time goes through DateUtils.longToDate before it
     * is shown.
     */
    private static void showNewest(TextView tvText, TextView tvTime, String text, long sendTime) {
        tvText.setText(text);
        tvTime.setText(DateUtils.longToDate(sendTime));
    }
}
