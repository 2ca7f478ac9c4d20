/*
 * Issues the pet health requests: reading pet info, reminders and health records; creating or
 * changing reminders and records; cancelling a reminder; and deleting reminders or records. Each
 * method builds one call against an endpoint and fills the {id} path placeholder, a query map or a
 * JSON body. It then registers the call with the inherited businessCalls and enqueues it, so the
 * handler receives the typed result. The post methods use isModify to choose between PATCH on an
 * id-bearing URL and POST on a base URL.
 */
package cn.zenratix.chongmingandroid.protocol;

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

    /**
     * lastPetId fills the {id} placeholder of the pet info URL and is passed as given.
     */
    public void getPetInfo(String lastPetId, HttpResultHandler<MinePetInfoBean.DataBean> handler) {
        mHttpUtils.start().url(NetApi.CM_PET_INFO)
                .method("GET")
                .postUrl("{id}", lastPetId)
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    public void getMinePetHealthyRemind(String id, String currentDate,
                                        HttpResultHandler<List<MinePetHealthyRemindBean.DataBean>> handler) {
        HashMap<String, String> params = new HashMap<>(2);
        // currentDate is sent under the type key, and petId and type are the only query keys.
        params.put("petId", id);
        params.put("type", currentDate);

        mHttpUtils.start().url(NetApi.CM_PET_REMIND)
                .queryParam(params)
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(handler);

    }

    public void getMinePetHealthyListData(String petId, String healthyId,
                                          HttpResultHandler<MinePetHealthyBean.DataBean> handler) {
        HashMap<String, String> params = new HashMap<>(4);
        params.put("petId", petId);
        // Asks for page 1 with size 10000, so the whole list is expected in a single response
        // rather than in pages.
        params.put("size", "10000");
        params.put("page", "1");
        params.put("type", healthyId);

        mHttpUtils.start().url(NetApi.CM_PET_HEALTHY)
                .queryParam(params)
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    public void postMinePetHealthyRemind(Map<String, Object> remindMap,
                                         HttpResultHandler<SimpleObjectBean> handler,
                                         boolean isModify, int id) {
        // The map is turned into JSON once, before the branch, so both branches send the same
        // body.
        String jsonBody = XJSONUtils.getJsonString(remindMap);
        // When isModify is true, the id goes into the URL and the body is sent with PATCH. When it
        // is false, id is not used and a new reminder is POSTed to the base reminder endpoint.
        if (isModify) {
            mHttpUtils.start().url(NetApi.CM_PET_REMIND_CHANGE)
                    .jsonBody(jsonBody)
                    .postUrl("{id}", String.valueOf(id))
                    .method("PATCH")
                    .build()
                    .collect(businessCalls)
                    .enqueue(handler);
        } else {
            mHttpUtils.start().url(NetApi.CM_PET_REMIND)
                    .jsonBody(jsonBody)
                    .method("POST")
                    .build()
                    .collect(businessCalls)
                    .enqueue(handler);
        }

    }

    public void postMinePetHealthyNote(Map<String, Object> noteMap,
                                       HttpResultHandler<SimpleObjectBean> handler,
                                       boolean isModify, int id) {
        String jsonBody = XJSONUtils.getJsonString(noteMap);
        // Same split as for reminders: isModify true sends PATCH to the {id} URL, while false
        // sends POST to the base health endpoint and ignores id.
        if (isModify) {
            mHttpUtils.start().url(NetApi.CM_PET_HEALTHY_DELETE)
                    .jsonBody(jsonBody)
                    .postUrl("{id}", String.valueOf(id))
                    .method("PATCH")
                    .build()
                    .collect(businessCalls)
                    .enqueue(handler);
        } else {
            mHttpUtils.start().url(NetApi.CM_PET_HEALTHY)
                    .jsonBody(jsonBody)
                    .method("POST")
                    .build()
                    .collect(businessCalls)
                    .enqueue(handler);
        }

    }

    public void patchCancelRemind(String id, HttpResultHandler<SimpleObjectBean> handler) {
        // Cancelling is a PATCH with no body, only the id in the path, while deleteRemind uses
        // DELETE on a separate endpoint.
        mHttpUtils.start().url(NetApi.CM_PET_REMIND_CANCEL)
                .postUrl("{id}", id)
                .method("PATCH")
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    public void deleteRemind(String id, HttpResultHandler<SimpleObjectBean> handler) {
        mHttpUtils.start().url(NetApi.CM_PET_REMIND_DELETE)
                .postUrl("{id}", id)
                .method("DELETE")
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }

    public void deleteHealthy(String id, HttpResultHandler<SimpleObjectBean> handler) {
        // This DELETE shares its endpoint with the modify PATCH in postMinePetHealthyNote; only
        // the HTTP method differs.
        mHttpUtils.start().url(NetApi.CM_PET_HEALTHY_DELETE)
                .postUrl("{id}", id)
                .method("DELETE")
                .build()
                .collect(businessCalls)
                .enqueue(handler);
    }
}
