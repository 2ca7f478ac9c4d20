package cn.zenratix.chongmingandroid.model;

import cn.zenratix.chongmingandroid.presenter.OnSettingFinishedListener;

import java.util.HashMap;

public interface SettingModel {
    /**
     * The map carries the third-party binding fields as string pairs.
     */
    void bindThirdParty(int userId, HashMap<String,String> map, OnSettingFinishedListener listener);

    /**
     * Two separate user id parameters are passed; callers must supply both.
     */
    void deleteThirdParty(int userId, String name, int userId1, OnSettingFinishedListener listener);

    void getAllThirdParties(int userId, OnSettingFinishedListener listener);
}
