/*
 * Sends shopping-cart analytics to GrowingIO: one method tracks a click event with page, content
 * id and count; the other sets a conversion variable under a caller-chosen key.
 */
package cn.zenratix.chongmingandroid.helper;

import com.growingio.android.sdk.collection.GrowingIO;

import org.json.JSONException;
import org.json.JSONObject;

public class CMGrowingHelper {
    public static void clickMallGoodBill(int num , int contentId){
        GrowingIO instance = GrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        // If any put fails, the exception is only printed and the event is still tracked, carrying
        // whatever keys were added before the failure.
        try {
            //用来标记该用户当前停留的页面或者正在浏览的模块

            obj.put("Page","购物车");
            //用来标记该用户当前点击的内容
            obj.put("ContentId",contentId);
            obj.put("Num",num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        instance.track("Click_Mall_GoodBill",obj);
    }
    /**
     * Passes eget as the variable key and objectId as its value straight to GrowingIO, with no
     * checks.
     */
    public static void changeToMall(String eget,String objectId){
        GrowingIO.getInstance().setEvar(eget,objectId);
    }
}
