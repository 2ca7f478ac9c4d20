/*
 * Callback view with no presenter here: the whole channel reply, or error text.
 */
package cn.zenratix.chongmingandroid.contract;

import cn.zenratix.chongmingandroid.model.entity.ChannelBean;

/**
 * Contract for the old community page: the pet channels.
 */
public interface DiscoverContract {

    interface DiscoverView {
        void getPetsChannel(ChannelBean bean);

        void onError(String error);
    }
}
