/*
 * Binds message rows for a RecyclerView, picking a text layout or an image-with-text layout by
 * each item's view type, and makes each row's tap open a web page or a question or discover detail
 * screen. convert fills the row's views from the item's content bean, hiding views whose source
 * field is empty, then installs a click listener. Text rows that point at a question or discover
 * entry first fetch its details through one of two controller fields, created on first use and
 * reused by every row. Image-with-text rows navigate directly with the ids already carried on the
 * target module.
 */
package cn.zenratix.chongmingandroid.ui.adapter;

import android.widget.ImageView;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.MineEditDepartmentMultipleBean;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.control.DiscoverDatailControl;
import cn.zenratix.chongmingandroid.ui.control.QuestionDetailControl;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvelix.util.ClickUtils;
import com.telvelix.util.DateUtils;
import com.telvelix.util.GlideUtils;

import java.util.List;

public class MineEditDepartmentAdapter extends BaseMultiItemQuickAdapter<MineEditDepartmentMultipleBean, BaseViewHolder> {
    /**
     * Created on the first tap of a text row whose module type is QUESTION and kept for the
     * adapter's lifetime, so all such rows share one instance.
     */
    private QuestionDetailControl questionController;
    /**
     * Same lazy, shared pattern as questionController, used for DISCOVER text rows; its listener
     * builds the screen from the fetched response alone, not from the tapped row.
     */
    private DiscoverDatailControl detailControl;
    /**
     * Registers view type 1 with the text-only layout and type 2 with the image-with-text layout;
     * convert switches on the same two numbers, so an item of any other type is left unbound.
     */
    public MineEditDepartmentAdapter(List<MineEditDepartmentMultipleBean> data) {
        super(data);
        addItemType(1, R.layout.item_edit_department_text);
        addItemType(2, R.layout.item_edit_department_img_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineEditDepartmentMultipleBean item) {
        switch (helper.getItemViewType()) {
            // 文本类型
            case 1:
                // The send time is a long that DateUtils turns into display text; both layouts
                // start with this step and the same title and content checks.
                helper.setText(R.id.time, DateUtils.longToDate(item.getContentBean().getSendTime()));
                if(ObjectUtils.isNotEmpty(item.getContentBean().getTitle()) ){
                    helper.setVisible(R.id.title, true);
                    helper.setText(R.id.title, item.getContentBean().getTitle());
                }else{
                    // setGone with false sets the view to GONE so it takes no space, whereas the
                    // setVisible(true) branch only restores VISIBLE.
                    helper.setGone(R.id.title, false);
                }
                if(ObjectUtils.isNotEmpty(item.getContentBean().getText()) ){
                    helper.setVisible(R.id.content, true);
                    helper.setText(R.id.content, item.getContentBean().getText());
                }else{
                    helper.setGone(R.id.content, false);
                }

                // Only the presence of a url matters here: ll_look appears exactly when the tap
                // will take the web-page branch of the click handler below.
                if(ObjectUtils.isNotEmpty(item.getContentBean().getUrl()) ){
                    helper.setVisible(R.id.ll_look, true);
                }else{
                    helper.setGone(R.id.ll_look, false);
                }
                // The image is loaded only when imgUrl is non-empty; otherwise the view is removed
                // from the row's layout.
                if(ObjectUtils.isNotEmpty(item.getContentBean().getImgUrl()) ){
                    helper.setVisible(R.id.image, true);
                    GlideUtils.displayNoConnerSquareImg(mContext, item.getContentBean().getImgUrl(), (ImageView) helper.getView(R.id.image));
                }else{
                    helper.setGone(R.id.image, false);
                }
                // Message type 609 is the only type that shows the ll_title block, with tv_title
                // holding the target module's title, replaced by a deleted-content notice when the
                // row's status is CLOSED. For type 609 with an empty target title, ll_title is
                // neither shown nor hidden here.
                if(item.getContentBean().getMessageTypeIndex()==609){
                    if(ObjectUtils.isNotEmpty(item.getContentBean().getTargetModule().getTitle())){
                        helper.setVisible(R.id.ll_title, true);
                        helper.setText(R.id.tv_title, item.getContentBean().getTargetModule().getTitle());
                        if(ObjectUtils.isNotEmpty(item.getContentBean().getStatus()) && item.getContentBean().getStatus().equals("CLOSED")){
                            helper.setText(R.id.tv_title, "该内容已删除");
                        }
                    }
                }else{
                    helper.setGone(R.id.ll_title, false);
                }

                // The lambda captures this item, so each bind replaces the listener left on the
                // recycled itemView by the previous row.
                helper.itemView.setOnClickListener(view -> {
                    // When ClickUtils reports a fast repeated click, the tap is dropped before any
                    // navigation or request.
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    // A url takes priority over the module type, so a row with both always opens
                    // the web screen. The title extra falls back to an empty string, and isShow is
                    // false only when the url contains communitynorms; any other url passes true.
                    if(ObjectUtils.isNotEmpty(item.getContentBean().getUrl()) ){
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_WEB_SIMPLE)
                                .put("url", item.getContentBean().getUrl())
                                .put("title",ObjectUtils.isNotEmpty(item.getContentBean().getTitle())? item.getContentBean().getTitle():"")
                                .put("content",item.getContentBean().getText())
                                .put("isShow",item.getContentBean().getUrl().contains("communitynorms")?false:true)
                                .start();
                    }else if(ObjectUtils.isNotEmpty(item.getContentBean().getModuleType())){
                        // There is no default case: a module type other than QUESTION or DISCOVER
                        // makes the tap do nothing.
                        switch (item.getContentBean().getModuleType()){
                            case "QUESTION":
                                // A CLOSED status stops the tap before any request, matching the
                                // deleted-content label shown for type 609.
                                if(ObjectUtils.isNotEmpty(item.getContentBean().getStatus()) && item.getContentBean().getStatus().equals("CLOSED")){
                                    return;
                                }
                                if(questionController == null){
                                    questionController = new QuestionDetailControl();
                                }
                                // targetModuleId is preferred when positive; zero or a negative
                                // value falls back to moduleId, e.g. targetModuleId 0 with
                                // moduleId 42 requests question 42.
                                if(item.getContentBean().getTargetModuleId()>0){
                                    questionController.getQuestionDetail(item.getContentBean().getTargetModuleId());
                                }else{
                                    questionController.getQuestionDetail(item.getContentBean().getModuleId());
                                }

                                // The listener is attached after the fetch call and reads only the
                                // response; a response whose data is empty opens nothing.
                                questionController.setDiscoverDetailListener(questionDetailBean -> {
                                    if (ObjectUtils.isEmpty(questionDetailBean.data)) return;
                                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                            .put("question_id", questionDetailBean.data.id)
                                            .put("question_user_id",questionDetailBean.data.userId)
                                            .put("question_votes",questionDetailBean.data.voterCount)
                                            .start();
                                });
                                break;
                            case "DISCOVER" :
                                if(ObjectUtils.isNotEmpty(item.getContentBean().getStatus()) && item.getContentBean().getStatus().equals("CLOSED")){
                                    return;
                                }
                                if(detailControl==null){
                                    detailControl = new DiscoverDatailControl();
                                }

                                // Unlike the question branch, discover details are always
                                // requested by moduleId; targetModuleId is not consulted.
                                detailControl.getDiscoverDetail(item.getContentBean().getModuleId());
                                detailControl.setDiscoverDetailListener(discoverDetailDetaBean -> {
                                    // The response code is compared as a string: 200 opens the
                                    // discover detail screen, 404 shows a failure toast, and any
                                    // other code does nothing.
                                    if (discoverDetailDetaBean.code.equals("200")) {
                                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                                                .put("DiscoverUserID", discoverDetailDetaBean.data.id)
                                                .put("UserID", discoverDetailDetaBean.data.userId)
                                                .put("Votes",discoverDetailDetaBean.data.voterCount)
                                                .start();
                                    }else if(discoverDetailDetaBean.code.equals("404")){
                                        ToastUtils.showToast(mContext,"请求失败");
                                    }
                                });
                                break;
                        }
                    }
                });
                break;
            // 图文类型
            case 2:
                // Same time, title and content binding as the text layout; this layout has no link
                // indicator, ll_title block or url handling.
                helper.setText(R.id.time, DateUtils.longToDate(item.getContentBean().getSendTime()));
                if(ObjectUtils.isNotEmpty(item.getContentBean().getTitle()) ){
                    helper.setVisible(R.id.title, true);
                    helper.setText(R.id.title, item.getContentBean().getTitle());
                }else{
                    helper.setGone(R.id.title, false);
                }
                if(ObjectUtils.isNotEmpty(item.getContentBean().getText()) ){
                    helper.setVisible(R.id.content, true);
                    helper.setText(R.id.content, item.getContentBean().getText());
                }else{
                    helper.setGone(R.id.content, false);
                }

                // tv_content prefers the target module's content, then its title, and is hidden
                // only when both are empty.
                if(ObjectUtils.isNotEmpty(item.getContentBean().getTargetModule().getContent()) ){
                    helper.setVisible(R.id.tv_content, true);
                    helper.setText(R.id.tv_content, item.getContentBean().getTargetModule().getContent());
                }else if(ObjectUtils.isNotEmpty(item.getContentBean().getTargetModule().getTitle())){
                    helper.setVisible(R.id.tv_content, true);
                    helper.setText(R.id.tv_content, item.getContentBean().getTargetModule().getTitle());
                }else{
                    helper.setGone(R.id.tv_content, false);
                }

                // Shows the first picture when the target has at least one, otherwise the cover of
                // its first video; unlike the text layout, the image view is never hidden here.
                if(item.getContentBean().getTargetModule().getImgUrls()!=null && item.getContentBean().getTargetModule().getImgUrls().size()>0){
                    GlideUtils.displayNoConnerSquareImg(mContext, item.getContentBean().getTargetModule().getImgUrls().get(0).getUrl(), (ImageView) helper.getView(R.id.image));
                }else{
                    GlideUtils.displayNoConnerSquareImg(mContext, item.getContentBean().getTargetModule().getVideoUrls().get(0).getCoverUrl(), (ImageView) helper.getView(R.id.image));
                }

                helper.itemView.setOnClickListener(view -> {
                    if (ClickUtils.triggerFastClick()) {
                        return;
                    }
                    // The target module's own type decides which screen opens. The row's
                    // moduleType is used only when that type is empty; a row with neither opens
                    // nothing (a switch on a null String throws).
                    if(ObjectUtils.isNotEmpty(item.getContentBean().getTargetModule().getType()) ){
                        // Navigation uses the id, owner id and vote count already on the target
                        // module, so no detail request is made, unlike the text rows.
                        switch (item.getContentBean().getTargetModule().getType()){
                            case "QUESTION":
                                // As in the text layout, a CLOSED status blocks navigation for
                                // both QUESTION and DISCOVER targets.
                                if(ObjectUtils.isNotEmpty(item.getContentBean().getStatus()) && item.getContentBean().getStatus().equals("CLOSED")){
                                    return;
                                }
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                        .put("question_id", item.getContentBean().getTargetModule().getId())
                                        .put("question_user_id",item.getContentBean().getTargetModule().getUserId())
                                        .put("question_votes",item.getContentBean().getTargetModule().getVoterCount())
                                        .start();
                                break;
                            case "DISCOVER" :
                                if(ObjectUtils.isNotEmpty(item.getContentBean().getStatus()) && item.getContentBean().getStatus().equals("CLOSED")){
                                    return;
                                }
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                                        .put("DiscoverUserID", item.getContentBean().getTargetModule().getId())
                                        .put("UserID", item.getContentBean().getTargetModule().getUserId())
                                        .put("Votes", item.getContentBean().getTargetModule().getVoterCount())
                                        .start();
                                break;
                        }
                    }else if(ObjectUtils.isNotEmpty(item.getContentBean().getModuleType())){
                        // The moduleType fallback still reads ids from the target module, so for a
                        // given target both branches open the same screen with the same extras.
                        switch (item.getContentBean().getModuleType()){
                            case "QUESTION":
                                if(ObjectUtils.isNotEmpty(item.getContentBean().getStatus()) && item.getContentBean().getStatus().equals("CLOSED")){
                                    return;
                                }
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                                        .put("question_id", item.getContentBean().getTargetModule().getId())
                                        .put("question_user_id",item.getContentBean().getTargetModule().getUserId())
                                        .put("question_votes",item.getContentBean().getTargetModule().getVoterCount())
                                        .start();
                                break;
                            case "DISCOVER" :
                                if(ObjectUtils.isNotEmpty(item.getContentBean().getStatus()) && item.getContentBean().getStatus().equals("CLOSED")){
                                    return;
                                }
                                // The extra keys DiscoverUserID, UserID and Votes must match those
                                // used by the text layout's discover branch, since both start the
                                // same screen.
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                                        .put("DiscoverUserID", item.getContentBean().getTargetModule().getId())
                                        .put("UserID", item.getContentBean().getTargetModule().getUserId())
                                        .put("Votes", item.getContentBean().getTargetModule().getVoterCount())
                                        .start();
                                break;
                        }
                    }
                });
                break;
        }

    }
}
