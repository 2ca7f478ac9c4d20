/*
 * Turns push-notification payloads and socket messages into navigation. pushJumpHandle drops fast
 * repeated clicks, then parses a JSON string holding "extra" and "body" objects. A non-empty
 * module id sends it to jump2SpecialActivity; otherwise the message-type code goes to jump.
 * socketJumpHandler goes straight to jump and passes its data bean, whose module fields take
 * precedence over the code there. jump2SpecialActivity fetches DISCOVER and QUESTION details
 * before opening them and passes every other module type to CMJump2XXUtils.h5Jump2Activity.
 */
package cn.zenratix.chongmingandroid.jump;

import android.content.Context;
import android.content.Intent;

import cn.zenratix.chongmingandroid.helper.MainHelper;
import cn.zenratix.chongmingandroid.ui.activity.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.activity.message.MineAnswersAndCommentsActivity;
import cn.zenratix.chongmingandroid.ui.activity.message.MineEditDepartmentActivity;
import cn.zenratix.chongmingandroid.ui.activity.message.MineFansActivity;
import cn.zenratix.chongmingandroid.ui.activity.message.MineLikeAndCollectActivity;
import cn.zenratix.chongmingandroid.ui.activity.message.MineLittleManagerActivity;
import cn.zenratix.chongmingandroid.ui.activity.message.MineSystemInformationActivity;
import cn.zenratix.chongmingandroid.ui.control.DiscoverDatailControl;
import cn.zenratix.chongmingandroid.ui.control.QuestionDetailControl;
import cn.zenratix.chongmingandroid.util.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.telvelix.util.ClickUtils;
import com.example.cmsocket.netty.common.SocketModel;

import org.json.JSONException;
import org.json.JSONObject;

public class CMJumpTools {
    public static void pushJumpHandle(Context context, int userId, String s) {
        // A tap that ClickUtils reports as too fast is ignored.
        if(ClickUtils.triggerFastClick()){
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(s);
            // optString returns "" for a missing key, and new JSONObject("") throws JSONException,
            // which the catch below handles. A nested object also works, because optString returns
            // its JSON text.
            JSONObject obj = new JSONObject(jsonObject.optString("extra"));
            JSONObject body = new JSONObject(jsonObject.optString("body"));
            String moduleIds = obj.optString("moduleId");
            String moduleType = obj.optString("moduleType");
            String messageType = obj.optString("messageType");
            String url = body.optString("url");
            // When a module id is present, the module path wins and the message type and url are
            // ignored.
            if(ObjectUtils.isNotEmpty(moduleIds)){
                jump2SpecialActivity(context,moduleIds,moduleType);
                return;
            }
            // An empty messageType makes parseInt throw NumberFormatException, which this catch
            // handles by printing the stack trace.
            jump(context,userId,messageType,url,null);

        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }
    public static void socketJumpHandler(Context context, int userId,int messageType,String url,SocketModel.DataBean item) {
        // The int code becomes a string only so both entry points can share jump, which parses it
        // back. On this path parseInt cannot fail.
        jump(context,userId,String.valueOf(messageType),url,item);

    }
    private static void jump(Context context, int userId,String messageType,String url,SocketModel.DataBean item) {
        // A socket item with both a module id and a module type takes precedence over the
        // message-type code.
        if(ObjectUtils.isNotEmpty(item) && ObjectUtils.isNotEmpty(item.getModuleId()) && ObjectUtils.isNotEmpty(item.getModuleType())){
            jump2SpecialActivity(context,item.getModuleId(),item.getModuleType());
            return;
        }
        // Codes with no case do nothing. A non-numeric code throws NumberFormatException, which
        // only the push path catches.
        switch (Integer.parseInt(messageType)){
            case 102://10----小管理  H5--DETAIL
                // In most groups a non-empty url opens the H5 page and returns early. Only an
                // empty url falls back to the native screen below.
                if(ObjectUtils.isNotEmpty(url)){
                    MainHelper.jump2H5(url);return;
                }
                context.startActivity(new Intent(context, MineLittleManagerActivity.class));
                break;
            case 201://20----回复 H5--DETAIL
            case 202://20----回答 H5--DETAIL
            case 203://20----评论 H5--DETAIL
            case 204://20----留言 H5--DETAIL
            case 214://20----圈子回复 H5--DETAIL
                Intent intent = new Intent(context,MineAnswersAndCommentsActivity.class);
                // The recipient's user id goes in as "mUserId". These codes ignore the url.
                intent.putExtra("mUserId",userId);
                // Starts a copy of the intent built above, with the same target and extras.
                context.startActivity(new Intent(intent));
                break;
            case 205://20----点赞 H5--DETAIL
            case 206://20----点赞 H5--DETAIL
            case 207://20----点赞 H5--DETAIL
            case 208://20----点赞 H5--DETAIL
            case 209://20----收藏 H5--DETAIL
            case 210://20----收藏 H5--DETAIL
            case 211://20----收藏 H5--DETAIL
            case 212://20----收藏 H5--DETAIL
                context.startActivity(new Intent(context, MineLikeAndCollectActivity.class));
                break;
            case 301://30----系统信息 UTL--NATIVE--H5
            case 302://30----活动通知 UTL--NATIVE--H5@分享列表
            case 303://30----兑换结果 UTL--NATIVE--H5
                if(ObjectUtils.isNotEmpty(url)){
                    MainHelper.jump2H5(url);return;
                }
                context.startActivity(new Intent(context, MineSystemInformationActivity.class));
                break;
            case 305://私信 DETAILH5@
            case 401://30----关注 To H5 用户动态@
                if(ObjectUtils.isNotEmpty(url)){
                    MainHelper.jump2H5(url);return;
                }
                context.startActivity(new Intent(context, MineEditDepartmentActivity.class));
                break;
            case 503://40----关注 To H5 用户动态@
                // 503 always opens the fans screen, even when a url is present.
                context.startActivity(new Intent(context, MineFansActivity.class));
                break;
            case 307://私信 DETAILH5@
            case 402://40----@ To H5 回复列表@用户动态列表@
            case 403://评论 To H5 回复列表@用户动态列表@
            case 504://评论 To H5 回复列表@用户动态列表@
            case 505://评论 To H5 回复列表@用户动态列表@
            case 501://100----点赞 To H5 提问点赞@回答点赞@回复点赞@用户动态点赞@用户动态评论点赞@
            case 502://100----点赞 To H5 提问点赞@回答点赞@回复点赞@用户动态点赞@用户动态评论点赞@
                if(ObjectUtils.isNotEmpty(url)){
                    MainHelper.jump2H5(url);return;
                }
                context.startActivity(new Intent(context, MineLittleManagerActivity.class));
                break;
            case 601://关注 To H5 用户动态@
            case 602://关注 To H5 用户动态@
            case 603://关注 To H5 用户动态@
            case 604://关注 To H5 用户动态@
            case 605://关注 @
            case 606://关注 @
            case 607://关注 @
            case 608://关注 @
            case 609://关注 @
                if(ObjectUtils.isNotEmpty(url)){
                    MainHelper.jump2H5(url);return;
                }
                context.startActivity(new Intent(context, MineEditDepartmentActivity.class));
            break;
            case 702://60---圈子@推荐
            case 703://60---圈子@
            case 704://60---圈子@
            case 705://60---圈子@
            case 706://60---圈子@
            case 701://60---圈子@
            case 306://私信 DETAILH5@
                // These codes have no native fallback. An empty url does nothing.
                if(ObjectUtils.isNotEmpty(url)){
                    MainHelper.jump2H5(url);
                }
                break;
            case 801:
            case 802:
            case 803:
                if(ObjectUtils.isNotEmpty(url)){
                    MainHelper.jump2H5(url);return;
                }
                context.startActivity(new Intent(context, MineLittleManagerActivity.class));
                break;
        }
    }

    /**
     * 跳转跟推送内相关联的活动
     * @param context
     * @param moduleId
     * @param moduleType
     */
    private static void jump2SpecialActivity(Context context,String moduleId,String moduleType){
        // An empty module type does nothing.
        if(ObjectUtils.isEmpty(moduleType)){
            return;
        }
        switch (moduleType){
            case "DISCOVER":
                //详情发现
                DiscoverDatailControl discoverDatailControl = new DiscoverDatailControl();
                // A non-numeric moduleId throws NumberFormatException here, and only the push path
                // catches it.
                discoverDatailControl.getDiscoverDetail(Integer.parseInt(moduleId));
                discoverDatailControl.setDiscoverDetailListener(discoverDetailBean -> {
                    // Empty responses or responses without data are ignored.
                    if (ObjectUtils.isEmpty(discoverDetailBean) || ObjectUtils.isEmpty(discoverDetailBean.data)) {
                        return;
                    }
                    // The response code is compared as a string. "200" opens the detail page,
                    // "404" shows a failure toast, and any other code does nothing.
                    if (discoverDetailBean.code.equals("200")) {
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_DISCOVER)
                                .put("DiscoverUserID", discoverDetailBean.data.id)
                                .put("UserID", discoverDetailBean.data.userId)
                                .put("Votes", discoverDetailBean.data.voterCount)
                                .start();
                    } else if (discoverDetailBean.code.equals("404")) {
                        ToastUtils.showToast(context, "请求失败");
                    }
                });
                break;
            case "QUESTION":
                QuestionDetailControl control = new QuestionDetailControl();
                control.getQuestionDetail(Integer.parseInt(moduleId));
                // Unlike DISCOVER, this callback opens the question page without checking the
                // response code.
                control.setDiscoverDetailListener(questionBean -> {
                    if (ObjectUtils.isEmpty(questionBean) || ObjectUtils.isEmpty(questionBean.data)) {
                        return;
                    }
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                            .put("question_id", questionBean.data.id)
                            .put("question_user_id", questionBean.data.userId)
                            .put("question_votes",questionBean.data.voterCount)
                            .start();
                });
                break;
            default:
                // No activity is passed to h5Jump2Activity, so its POPOVER branch shows no dialog
                // and its MALL branch only posts the event.
                CMJumpBean cmJumpBean = new CMJumpBean();
                cmJumpBean.setLink(moduleId);
                cmJumpBean.setLinkType(moduleType);
                CMJump2XXUtils.h5Jump2Activity(cmJumpBean);
                break;
        }
    }


}
