package cn.zenratix.chongmingandroid.model;

import cn.zenratix.chongmingandroid.presenter.OnSettingFinishedListener;

import java.util.HashMap;

public interface SettingModel {
    /**
     * The map carries the third-party binding fields as string pairs.
     */
    void bindThirdParty(int userId, HashMap<String,String> map, OnSettingFinishedListener listener);

    /**
     * The user id and the type go into the delete request; the name only comes back to the listener.
     */
    void deleteThirdParty(int userId, String name, int type, OnSettingFinishedListener listener);

    void getAllThirdParties(int userId, OnSettingFinishedListener listener);
}
