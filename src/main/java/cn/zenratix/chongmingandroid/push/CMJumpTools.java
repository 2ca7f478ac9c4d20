/*
 * Routes the user to a screen when a push notification or socket message is opened. pushJumpHandle
 * parses push bodies as JSON. socketJumpHandler receives a numeric id and an optional data bean.
 * Both go through jump: a message with a module id and type goes to jump2SpecialActivity, and any
 * other message maps its numeric id to an activity or a web page. jump2SpecialActivity maps the
 * module type to a screen, and for discover and question items it fetches the details first and
 * opens the screen from the loaded result.
 */
package cn.zenratix.chongmingandroid.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.zenratix.chongmingandroid.ui.activity.discover.DiscoverDetailsActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.activity.message.MineAnswersAndCommentsActivity;
import cn.zenratix.chongmingandroid.ui.activity.message.MineEditDepartmentActivity;
import cn.zenratix.chongmingandroid.ui.activity.message.MineFansActivity;
import cn.zenratix.chongmingandroid.ui.activity.message.MineLikeAndCollectActivity;
import cn.zenratix.chongmingandroid.ui.activity.message.MineLittleManagerActivity;
import cn.zenratix.chongmingandroid.ui.activity.message.MineSystemInformationActivity;
import cn.zenratix.chongmingandroid.ui.activity.question.QuestionDetailsActivity;
import cn.zenratix.chongmingandroid.ui.control.DiscoverDatailControl;
import cn.zenratix.chongmingandroid.ui.control.QuestionDetailControl;
import com.telvelix.util.ClickUtils;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.example.cmsocket.netty.common.SocketModel;

import org.json.JSONException;
import org.json.JSONObject;

public class CMJumpTools {
    /**
     * 友盟推送跳转处理
     *
     * @param context
     * @param userId
     * @param data 推送消息体 JSON
     */
    public static void pushJumpHandle(Context context, int userId, String data) {
        // When ClickUtils.triggerFastClick reports a fast repeat, the push is ignored and nothing
        // opens.
        if (ClickUtils.triggerFastClick()) {
            return;
        }
        try {
            JSONObject messageBody = new JSONObject(data);
            // optString returns an empty string for a missing key, so absent fields reach the
            // checks below as empty rather than null.
            String moduleId = messageBody.optString("moduleId");
            String moduleType = messageBody.optString("moduleType");
            String messageType = messageBody.optString("messageType");
            String messageUrl = messageBody.optString("url");
            // A non-empty moduleType takes precedence over messageType: the message opens the
            // module's own screen and the numeric id path is skipped.
            if (ObjectUtils.isNotEmpty(moduleType)){
                jump2SpecialActivity(context,moduleId,moduleType);
                return;
            }
            // Without a module type, messageType serves as the numeric id, so a push with
            // messageType "301" and a URL opens that URL in the web page.
            jump(context, userId, messageType, messageUrl, null);
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Socket 跳转处理
     * @param context
     * @param userId
     * @param messageId
     * @param messageUrl
     */
    public static void socketJumpHandler(Context context, int userId, int messageId, String messageUrl, SocketModel.DataBean dataBean) {
        // The int id becomes a string only so both entry points can share jump, which parses it
        // back; on this path the parse always gets a number.
        jump(context, userId, String.valueOf(messageId), messageUrl, dataBean);
    }

    /**
     * 跳转页面
     * @param context
     * @param userId
     * @param messageId
     * @param messageUrl
     * @param dataBean
     */
    private static void jump(Context context, int userId, String messageId, String messageUrl, SocketModel.DataBean dataBean) {

        // The module route is taken only when the socket bean carries both a module id and a
        // module type; otherwise routing falls back to the numeric id.
        if (ObjectUtils.isNotEmpty(dataBean)){
            if (ObjectUtils.isNotEmpty(dataBean.getModuleId())&&ObjectUtils.isNotEmpty(dataBean.getModuleType())){
                jump2SpecialActivity(context,dataBean.getModuleId(),dataBean.getModuleType());
                return;
            }
        }

        // A non-numeric messageType from a push, including an empty one, throws
        // NumberFormatException here, which pushJumpHandle catches.
        int noticeId = Integer.parseInt(messageId);

        // Each group of ids maps to one destination, and ids not listed fall to default and open
        // nothing. For example, 503 opens the fans list and 205 opens likes and collections.
        switch (noticeId) {
            case 102:
            case 307:
            case 402:
            case 403:
            case 501:
            case 502:
            case 504:
            case 505:
            case 801:
            case 802:
            case 803:
                // When the message carries a URL, it opens in the simple web page with "isShow"
                // false; without one, the little-manager screen opens.
                if (!TextUtils.isEmpty(messageUrl)) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_WEB_SIMPLE)
                            .put("url", messageUrl)
                            .put("isShow", false)
                            .start();
                } else {
                    context.startActivity(new Intent(context, MineLittleManagerActivity.class));
                }
                break;
            case 201:
            case 202:
            case 203:
            case 204:
            case 214:
                // Ids 201 to 204 and 214 open answers and comments with the caller's user id as
                // the "mUserId" extra; the activity is started with a copy of answerIntent.
                Intent answerIntent = new Intent(context, MineAnswersAndCommentsActivity.class);
                answerIntent.putExtra("mUserId", userId);
                context.startActivity(new Intent(answerIntent));
                break;
            case 305:
            case 401:
            case 601:
            case 602:
            case 603:
            case 604:
            case 605:
            case 606:
            case 607:
            case 608:
            case 609:
                // Same URL-first rule as above, falling back to the department editing screen.
                if (!TextUtils.isEmpty(messageUrl)) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_WEB_SIMPLE)
                            .put("url", messageUrl)
                            .put("isShow", false)
                            .start();
                } else {
                    context.startActivity(new Intent(context, MineEditDepartmentActivity.class));
                }
                break;
            case 205:
            case 206:
            case 207:
            case 208:
            case 209:
            case 210:
            case 211:
            case 212:
                context.startActivity(new Intent(context, MineLikeAndCollectActivity.class));
                break;
            case 301:
            case 302:
            case 303:
                // URL first, otherwise the system information screen.
                if (!TextUtils.isEmpty(messageUrl)) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_WEB_SIMPLE)
                            .put("url", messageUrl)
                            .put("isShow", false)
                            .start();
                } else {
                    context.startActivity(new Intent(context, MineSystemInformationActivity.class));
                }
                break;
            case 306:
            case 701:
            case 702:
            case 703:
            case 704:
            case 705:
            case 706:
                // This group has no fallback screen, so with an empty URL the tap opens nothing.
                if (!TextUtils.isEmpty(messageUrl)) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_WEB_SIMPLE)
                            .put("url", messageUrl)
                            .put("isShow", false)
                            .start();
                }
                break;
            case 503:
                context.startActivity(new Intent(context, MineFansActivity.class));
                break;
            default:
                break;
        }
    }



    /**
     * 跳转专属路由
     * @param context
     * @param moduleId
     * @param moduleType
     */
    private static void jump2SpecialActivity(Context context, String moduleId,String moduleType){
        // A null or empty module type returns without opening anything.
        if (ObjectUtils.isEmpty(moduleType)){
            return;
        }
        //"DISCOVER":发现; //"QUESTION":提问; //"ORDER":订单; //"COUPON":优惠券;
        int module = -1;
        // The type string is first mapped to 0 to 3; any other type keeps -1, which the second
        // switch ignores.
        switch (moduleType){
            case"DISCOVER":
                module = 0;
                break;
            case "QUESTION":
                module = 1;
                break;
            case "ORDER":
                module = 2;
                break;
            case "COUPON":
                module = 3;
                break;
            default:
                break;
        }

        switch (module){
            case 0:
                DiscoverDatailControl discoverDatailControl = new DiscoverDatailControl();
                // moduleId must be numeric here, or Integer.parseInt throws NumberFormatException,
                // which pushJumpHandle catches on the push path.
                discoverDatailControl.getDiscoverDetail(Integer.parseInt(moduleId));
                discoverDatailControl.setDiscoverDetailListener(discoverDetailBean -> {
                    // The details screen opens only for a non-empty result whose code is "200";
                    // "404" shows a failure toast and any other code does nothing.
                    if (!ObjectUtils.isEmpty(discoverDetailBean)&&
                            !ObjectUtils.isEmpty(discoverDetailBean.data)){
                        if (discoverDetailBean.code.equals("200")){
                            Intent intent = new Intent(context, DiscoverDetailsActivity.class);
                            intent.putExtra("DiscoverUserID", discoverDetailBean.data.id);
                            intent.putExtra("UserID", discoverDetailBean.data.userId);
                            intent.putExtra("Votes", discoverDetailBean.data.voterCount);
                            context.startActivity(intent);
                        }else if (discoverDetailBean.code.equals("404")){
                            ToastUtils.showToast(context,"请求失败");
                        }
                    }

                });
                break;
            case 1:
                QuestionDetailControl questionDetailControl = new QuestionDetailControl();
                questionDetailControl.getQuestionDetail(Integer.parseInt(moduleId));
                questionDetailControl.setDiscoverDetailListener(questionDetailBean -> {
                    if (!ObjectUtils.isEmpty(questionDetailBean)&&
                            !ObjectUtils.isEmpty(questionDetailBean.data)){
                        // Unlike the discover branch, this one does not check the response code:
                        // any non-empty result with data opens the question screen.
                        Intent intent = new Intent(context, QuestionDetailsActivity.class);
                        intent.putExtra("question_id", questionDetailBean.data.id);
                        intent.putExtra("question_votes", questionDetailBean.data.voterCount);
                        intent.putExtra("question_user_id", questionDetailBean.data.userId);
                        context.startActivity(intent);
                    }
                });

                break;
            case 2:
                // An order needs its id, which is passed as the string extra "tid"; an empty id
                // opens nothing.
                if (ObjectUtils.isEmpty(moduleId)){
                    return;
                }
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_ORDER_DETAIL)
                        .put("tid",moduleId)
                        .start();
                break;
            case 3:
                // The coupon screen does not use moduleId, so it opens whatever id came with the
                // message.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_COUPON).start();
                break;
            default:
                break;
        }

    }

}
