/*
 * Each badge request is built through the shared HTTP builder and registered with
 * collect(businessCalls), so destroyPresenter can cancel them all at once. It should therefore be
 * destroyed with its page, so that no late reply reaches the view. Replies arrive in the
 * HttpResultHandler callbacks, which forward the data straight to the view. The own-badge and
 * other-user requests share one handler and one view method, so the view cannot tell which of the
 * two answered. Every view method gets null on failure, so the view must treat null as a failed
 * load.
 */
package cn.zenratix.chongmingandroid.badge.presenter;

import cn.zenratix.chongmingandroid.api.NetApi;
import cn.zenratix.chongmingandroid.model.entity.BadgeDetailBean;
import cn.zenratix.chongmingandroid.model.entity.MineBadgeBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleObjectBean;
import cn.zenratix.chongmingandroid.network.BusinessCall;
import cn.zenratix.chongmingandroid.network.FsHttpUtils;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;
import cn.zenratix.chongmingandroid.network.NetInstance;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a user's badges and one badge's levels, and lights a level; failures pass null to the
 * view method success uses.
 */
public class MineBadgePresenter extends MineBadgeContract.Presenter {

    /**
     * The view all callbacks report to; kept typed here so the contract's show methods can be
     * called directly.
     */
    private final MineBadgeContract.IView iView;
    /**
     * Holds the calls registered by collect(...) so that destroyPresenter can cancel them
     * together.
     */
    private final List<BusinessCall> businessCalls = new ArrayList<>();

    public MineBadgePresenter(MineBadgeContract.IView iView) {
        super(iView);
        this.iView = iView;
    }

    @Override
    public void getMineBadgeDetail() {
        NetInstance.getHttpUtils().start()
                .url(NetApi.CM_MINE_BADGE)
                .method("GET")
                .build()
                .collect(businessCalls)
                .enqueue(badgesHandler());
    }

    /**
     * Same path as the own badges, with the user whose badges are shown as a query parameter.
     */
    @Override
    public void getOtherBadge(int userId) {
        NetInstance.getHttpUtils().start()
                .url(NetApi.CM_MINE_BADGE)
                .method("GET")
                .queryParam("userId", userId)
                .build()
                .collect(businessCalls)
                .enqueue(badgesHandler());
    }

    /**
     * Built fresh for each request. On success it passes the data on; on any failure it passes
     * null and drops the code and message.
     */
    private HttpResultHandler<MineBadgeBean.DataBean> badgesHandler() {
        return new HttpResultHandler<MineBadgeBean.DataBean>() {
            @Override
            public void success(MineBadgeBean.DataBean dataBean) {
                iView.showMineBadgeDetailView(dataBean);
            }

            @Override
            public void fail(String code, String msg) {
                iView.showMineBadgeDetailView(null);
            }
        };
    }

    @Override
    public void getBadgeDetail(int badgeId) {
        NetInstance.getHttpUtils().start()
                .url(NetApi.CM_DETAIL_BADGE)
                .method("GET")
                .postUrl("{id}", String.valueOf(badgeId))
                .build()
                .collect(businessCalls)
                .enqueue(new HttpResultHandler<BadgeDetailBean.DataBean>() {
                    @Override
                    public void success(BadgeDetailBean.DataBean dataBean) {
                        iView.showBadgeDetailView(dataBean);
                    }

                    @Override
                    public void fail(String code, String msg) {
                        iView.showBadgeDetailView(null);
                    }
                });
    }

    /**
     * Lights a level with a PUT keyed by the badge-user record id, not by the badge id that
     * getBadgeDetail uses.
     */
    @Override
    public void openBadge(int badgeUserId) {
        NetInstance.getHttpUtils().start()
                .url(NetApi.CM_OPEN_BADGE)
                .method("PUT")
                .postUrl("{id}", String.valueOf(badgeUserId))
                .build()
                .collect(businessCalls)
                .enqueue(new HttpResultHandler<SimpleObjectBean>() {
                    @Override
                    public void success(SimpleObjectBean data) {
                        // The reply body is ignored. A new bean carrying code "200" is sent
                        // instead, so the view checks one fixed success marker, and a failure
                        // reaches it as null.
                        SimpleObjectBean bean = new SimpleObjectBean();
                        bean.setCode("200");
                        iView.showOpenBadgeView(bean);
                    }

                    @Override
                    public void fail(String code, String msg) {
                        iView.showOpenBadgeView(null);
                    }
                });
    }

    @Override
    public void destroyPresenter() {
        // Cancels every call collected so far; call this when the page is destroyed.
        FsHttpUtils.cancelNet(businessCalls);
    }
}
