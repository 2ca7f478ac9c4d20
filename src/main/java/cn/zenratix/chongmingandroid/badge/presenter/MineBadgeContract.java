/*
 * Links the badge view with its presenter. The presenter fetches the signed-in user's badges,
 * another user's badges by id, or one badge's detail, or lights a badge, and the view has one show
 * method for each kind of result: a user's badge data, a badge's detail, and the outcome of
 * lighting a badge.
 */
package cn.zenratix.chongmingandroid.badge.presenter;

import cn.zenratix.chongmingandroid.contract.BaseView;
import cn.zenratix.chongmingandroid.model.entity.BadgeDetailBean;
import cn.zenratix.chongmingandroid.model.entity.MineBadgeBean;
import cn.zenratix.chongmingandroid.model.entity.SimpleObjectBean;
import cn.zenratix.chongmingandroid.mvp.IBasePresenter;

/**
 * Contract for the badge pages: a user's badges, one badge's detail and lighting a badge.
 */
public interface MineBadgeContract {

    interface IView extends BaseView {
        void showMineBadgeDetailView(MineBadgeBean.DataBean dataBean);

        void showBadgeDetailView(BadgeDetailBean.DataBean dataBean);

        void showOpenBadgeView(SimpleObjectBean data);
    }

    abstract class Presenter extends IBasePresenter {
        public Presenter(IView view) {
            super(view);
        }

        public abstract void getMineBadgeDetail();

        public abstract void getOtherBadge(int userId);

        public abstract void getBadgeDetail(int badgeId);

        /**
         * Takes badgeUserId, a different id from the badgeId that getBadgeDetail takes.
         */
        public abstract void openBadge(int badgeUserId);
    }
}
