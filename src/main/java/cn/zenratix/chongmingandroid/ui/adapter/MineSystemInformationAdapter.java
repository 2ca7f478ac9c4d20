/*
 * Binds system-notification rows of two layouts, text-only (type 1) and image-plus-text (type 2),
 * and turns a tap on a row into navigation chosen by the entry's module type. convert picks the
 * branch from the holder's view type, fills time, title and text while hiding the empty ones, and
 * attaches a click listener. Question and discover taps go through detail controllers that the
 * adapter creates lazily and keeps in fields, so all rows share one controller of each kind, and
 * that controller's listener opens the detail screen. Popover taps show an update dialog through
 * the owning activity, and any other module type is handed to the link-jump helper.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.jump.CMJump2XXUtils;
import cn.zenratix.chongmingandroid.jump.CMJumpBean;
import cn.zenratix.chongmingandroid.model.entity.MineSystemInformationMultipleBean;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.activity.message.MineSystemInformationActivity;
import cn.zenratix.chongmingandroid.ui.control.DiscoverDatailControl;
import cn.zenratix.chongmingandroid.ui.control.QuestionDetailControl;
import cn.zenratix.chongmingandroid.ui.dialog.CommonDialog;
import cn.zenratix.chongmingandroid.util.APPUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import com.telvelix.util.GlideUtils;

import java.util.List;

public class MineSystemInformationAdapter extends
        BaseMultiItemQuickAdapter<MineSystemInformationMultipleBean, BaseViewHolder> {
    /**
     * Owning activity; its support fragment manager hosts the update dialog shown for popover
     * entries.
     */
    private final MineSystemInformationActivity mActivity;
    /**
     * Created on the first discover tap and reused for later taps from any row; each tap replaces
     * its detail listener.
     */
    private DiscoverDatailControl detailControl;
    /**
     * Created on the first question tap and shared by all rows the same way; each tap replaces its
     * listener.
     */
    private QuestionDetailControl questionController;

    public MineSystemInformationAdapter(List<MineSystemInformationMultipleBean> data,
            MineSystemInformationActivity activity) {
        super(data);

        this.mActivity = activity;

        //绑定 layout 对应的 type
        addItemType(1,
                R.layout.item_system_information_text);
        // The type value of each bean chooses both the layout inflated here and the branch taken
        // in convert.
        addItemType(2,
                R.layout.item_system_information_img_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineSystemInformationMultipleBean item) {
        // The view type is the one registered in the constructor for this bean; values other than
        // 1 and 2 bind nothing.
        switch (helper.getItemViewType()) {
        case 1:

            // Send time is held as a long and formatted by DateUtils.
            helper.setText(R.id.time, DateUtils.longToDate(item.getContentBean().getSendTime()));

            if (ObjectUtils.isNotEmpty(item.getContentBean().getTitle())) {
                helper.setVisible(R.id.title, true);
                helper.setText(R.id.title, item.getContentBean().getTitle());
            } else {
                // With no title, both the title and the interval view are hidden; setGone with
                // false sets GONE, so the row collapses instead of leaving a gap.
                helper.setGone(R.id.title, false);
                helper.setGone(R.id.interval, false);
            }

            if (ObjectUtils.isNotEmpty(item.getContentBean().getText())) {
                helper.setVisible(com.youzan.x5web.R.id.content, true);
                helper.setText(com.youzan.x5web.R.id.content, item.getContentBean().getText());
            } else {
                helper.setGone(com.youzan.x5web.R.id.content, false);
                helper.setGone(R.id.interval, false);
            }

            helper.itemView.setOnClickListener(view -> {
                // A tap that ClickUtils reports as a fast repeat for this view id is dropped, so a
                // double tap does not start two requests or open two screens.
                if (ClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                // Rows with an empty module type do nothing when tapped.
                if (ObjectUtils.isNotEmpty(item.getContentBean().getModuleType())) {
                    switch (item.getContentBean().getModuleType()) {
                    case "QUESTION":
                        if (questionController == null) {
                            questionController = new QuestionDetailControl();
                        }
                        // The question is requested by module id; the listener set next receives
                        // the loaded detail and opens the question screen with its id, owner id
                        // and vote count.
                        questionController.getQuestionDetail(item.getContentBean().getModuleId());
                        questionController.setDiscoverDetailListener(
                                params -> CMIntentBuilder.builder(
                                        IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                        .put("question_id", params.data.id)
                                        .put("question_user_id", params.data.ownerId)
                                        .put("question_votes", params.data.voterCount)
                                        .start());
                        break;
                    case "DISCOVER":
                        if (detailControl == null) {
                            detailControl = new DiscoverDatailControl();
                        }
                        // The discover entry is requested by module id; its listener opens the
                        // discover screen with the entry id, user id and vote count under their
                        // own extra keys.
                        detailControl.getDiscoverDetail(item.getContentBean().getModuleId());
                        detailControl.setDiscoverDetailListener(
                                params -> CMIntentBuilder.builder(
                                        IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                                        .put("DiscoverUserID", params.data.id)
                                        .put("UserID", params.data.userId)
                                        .put("Votes", params.data.voterCount)
                                        .start());
                        break;
                    case "POPOVER":
                        // Popover content is not shown inline; the dialog's confirm action opens
                        // the app store page for this app's package, and tapping outside does not
                        // dismiss it.
                        CommonDialog dialog = CommonDialog.newInstance("");
                        dialog.setListener(() -> {
                                    APPUtils.goAppShop(mContext, APPUtils.getPackageName(mContext));
                                })
                                .setOutCancel(false)
                                .show(mActivity.getSupportFragmentManager());

                        // Title and confirm text are applied in a task posted on the row view 50
                        // ms after show(), not set on the new instance before it is shown.
                        helper.itemView.postDelayed(() -> {
                            dialog.setTitleText("此消息需要再新版本中查看，请更新版本。");
                            dialog.setTvConfirmText("去更新");
                        }, 50);
                        break;
                    default:
                        // Any other module type is passed through as the jump link type; the link
                        // is the url when that is non-empty, otherwise the module id as a string,
                        // so an empty url with module id 42 gives link "42".
                        CMJumpBean mCMJumpBean = new CMJumpBean();
                        mCMJumpBean.setLinkType(item.getContentBean().getModuleType());
                        if (ObjectUtils.isNotEmpty(item.getContentBean().getUrl())) {
                            mCMJumpBean.setLink(String.valueOf(item.getContentBean().getUrl()));
                        } else {
                            mCMJumpBean.setLink(String.valueOf(item.getContentBean().getModuleId()));
                        }
                        CMJump2XXUtils.h5Jump2Activity(mCMJumpBean);
                        break;
                    }
                }
            });
            break;
        case 2:

            // Type 2 differs from type 1 by this square image and by leaving the interval view
            // alone when title or text is empty; the click handling below is the same.
            GlideUtils.displayNoConnerSquareImg(mContext,
                    item.getContentBean().getImgUrl(),
                    (ImageView) helper.getView(R.id.image));

            helper.setText(R.id.time, DateUtils.longToDate(item.getContentBean().getSendTime()));

            if (ObjectUtils.isNotEmpty(item.getContentBean().getTitle())) {
                helper.setVisible(R.id.title, true);
                helper.setText(R.id.title, item.getContentBean().getTitle());
            } else {
                helper.setGone(R.id.title, false);
            }

            if (ObjectUtils.isNotEmpty(item.getContentBean().getText())) {
                helper.setVisible(com.youzan.x5web.R.id.content, true);
                helper.setText(com.youzan.x5web.R.id.content, item.getContentBean().getText());
            } else {
                helper.setGone(com.youzan.x5web.R.id.content, false);
            }

            // Same routing as the type 1 rows, sharing the adapter's two detail controllers.
            helper.itemView.setOnClickListener(view -> {
                if (ClickUtils.triggerFastClick(view.getId())) {
                    return;
                }
                if (ObjectUtils.isNotEmpty(item.getContentBean().getModuleType())) {
                    switch (item.getContentBean().getModuleType()) {
                    case "QUESTION":
                        if (questionController == null) {
                            questionController = new QuestionDetailControl();
                        }
                        questionController.getQuestionDetail(item.getContentBean().getModuleId());
                        questionController.setDiscoverDetailListener(
                                params -> CMIntentBuilder.builder(
                                        IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                        .put("question_id", params.data.id)
                                        .put("question_user_id", params.data.ownerId)
                                        .put("question_votes", params.data.voterCount)
                                        .start());
                        break;
                    case "DISCOVER":
                        if (detailControl == null) {
                            detailControl = new DiscoverDatailControl();
                        }
                        detailControl.getDiscoverDetail(item.getContentBean().getModuleId());
                        detailControl.setDiscoverDetailListener(
                                params -> CMIntentBuilder.builder(
                                        IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                                        .put("DiscoverUserID", params.data.id)
                                        .put("UserID", params.data.userId)
                                        .put("Votes", params.data.voterCount)
                                        .start());
                        break;
                    case "POPOVER":
                        CommonDialog dialog = CommonDialog.newInstance("");
                        dialog.setListener(() -> {
                                    APPUtils.goAppShop(mContext, APPUtils.getPackageName(mContext));
                                })
                                .setOutCancel(false)
                                .show(mActivity.getSupportFragmentManager());

                        helper.itemView.postDelayed(() -> {
                            dialog.setTitleText("此消息需要再新版本中查看，请更新版本。");
                            dialog.setTvConfirmText("去更新");
                        }, 50);
                        break;
                    default:
                        CMJumpBean mCMJumpBean = new CMJumpBean();
                        mCMJumpBean.setLinkType(item.getContentBean().getModuleType());
                        if (ObjectUtils.isNotEmpty(item.getContentBean().getUrl())) {
                            mCMJumpBean.setLink(String.valueOf(item.getContentBean().getUrl()));
                        } else {
                            mCMJumpBean.setLink(String.valueOf(item.getContentBean().getModuleId()));
                        }
                        CMJump2XXUtils.h5Jump2Activity(mCMJumpBean);
                        break;
                    }
                }
            });
            break;
        default:
            break;
        }
    }
}
