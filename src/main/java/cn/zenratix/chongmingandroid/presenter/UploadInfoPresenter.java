/*
 * Declares sending a map of profile fields for a pet owner id.
 */
package cn.zenratix.chongmingandroid.presenter;

import java.util.HashMap;

public interface UploadInfoPresenter {
    void setUserInfo(int petOwnerId, HashMap<String, String> map);
}
