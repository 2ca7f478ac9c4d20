/*
 * Wraps the pet health HTTP calls: each method builds one request with the inherited mHttpUtils
 * builder, sets URL, method and any query map, path id or JSON body, registers it with
 * businessCalls via collect and enqueues it, so results reach the given HttpResultHandler.
 * Reminders use CM_PET_REMIND for GET listing and POST creation, with cancel and delete on id
 * paths; health records use CM_PET_HEALTHY to list and create and CM_PET_HEALTHY_DELETE with an id
 * to modify or delete.
 */
package cn.zenratix.chongmingandroid.presenter;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.model.entity.MinePetHealthyBean;
import cn.zenratix.chongmingandroid.model.entity.MinePetHealthyRemindBean;
import cn.zenratix.chongmingandroid.model.entity.MinePetInfoBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleObjectBean;
import cn.zenratix.chongmingandroid.mvp.BaseProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;

import com.synolio.utils.XJSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MinePetHealthyProtocol extends BaseProtocol {
    public MinePetHealthyProtocol() {
        super();
    }


    /**
     * 获取宠物信息
     **/
    public void getPetInfo(String id, HttpResultHandler<MinePetInfoBean.DataBean> handler) {
        // id is supplied for the {id} placeholder of the pet info URL.
        mHttpUtils.start()
                .url(NetApi.CM_PET_INFO)
                .method("GET")
                .postUrl("{id}", id)
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    /**
     * 获取提醒列表
     *
     * @param petId 宠物ID
     * @param type 提醒类型
     **/
    public void getMinePetHealthyRemind(String petId, String type, HttpResultHandler<List<MinePetHealthyRemindBean.DataBean>> handler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("petId", petId);
        map.put("type", type);

        mHttpUtils.start()
                .url(NetApi.CM_PET_REMIND)
                .queryParam(map)
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(handler);

    }

    /**
     * 宠物健康记录列表查询
     *
     * @param petId 宠物ID
     **/
    public void getMinePetHealthyListData(String petId, String type, HttpResultHandler<MinePetHealthyBean.DataBean> handler) {
        HashMap<String, String> map = new HashMap<>();
        map.put("petId", petId);
        // Page 1 with size 10000 means the whole list is expected in one response; this method
        // does no further paging.
        map.put("size", "10000");
        map.put("page", "1");
        map.put("type", type);

        mHttpUtils.start()
                .url(NetApi.CM_PET_HEALTHY)
                .queryParam(map)
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(handler);

    }

    /**
     * 新建健康提醒
     **/
    public void postMinePetHealthyRemind(Map<String, Object> map, HttpResultHandler<SimpleObjectBean> handler) {

        // No fields are added here; the body is exactly the caller's map serialized by XJSONUtils.
        String json = XJSONUtils.getJsonString(map);


        mHttpUtils.start()
                .url(NetApi.CM_PET_REMIND)
                .jsonBody(json)
                .method("POST")
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    /**
     * 新建或修改健康记录
     **/
    public void postMinePetHealthyNote(Map<String, Object> map, HttpResultHandler<SimpleObjectBean> handler, boolean isDelete, int id) {

        String json = XJSONUtils.getJsonString(map);

        // True sends the JSON as a PATCH to the id path of CM_PET_HEALTHY_DELETE, the modify case;
        // false POSTs a new record and ignores id.
        if (isDelete) {
            mHttpUtils.start()
                    .url(NetApi.CM_PET_HEALTHY_DELETE)
                    .jsonBody(json)
                    .postUrl("{id}", String.valueOf(id))
                    .method("PATCH")
                    .build()
                    .collect(businessCalls)
                    .enqueue(handler);
        } else {

            mHttpUtils.start()
                    .url(NetApi.CM_PET_HEALTHY)
                    .jsonBody(json)
                    .method("POST")
                    .build()
                    .collect(businessCalls)
                    .enqueue(handler);
        }

    }

    /**
     * 提醒取消
     */
    public void patchCancelRemind(String id, HttpResultHandler<SimpleObjectBean> handler) {
        // PATCH with no body; the path id alone selects the reminder.
        mHttpUtils.start()
                .url(NetApi.CM_PET_REMIND_CANCEL)
                .postUrl("{id}", id)
                .method("PATCH")
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    /**
     * 提醒删除
     */
    public void deleteRemind(String id, HttpResultHandler<SimpleObjectBean> handler) {
        mHttpUtils.start()
                .url(NetApi.CM_PET_REMIND_DELETE)
                .postUrl("{id}", id)
                .method("DELETE")
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    /**
     * 记录删除
     */
    public void deleteHealthy(String id, HttpResultHandler<SimpleObjectBean> handler) {
        // Same id path as the PATCH branch of postMinePetHealthyNote, but with DELETE and no body.
        mHttpUtils.start()
                .url(NetApi.CM_PET_HEALTHY_DELETE)
                .postUrl("{id}", id)
                .method("DELETE")
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }
}
