/*
 * Declares listing, binding and unbinding of third-party accounts for one pet owner id.
 */
package cn.zenratix.chongmingandroid.presenter;

import java.util.HashMap;

public interface SettingPresenter {

    void getAllThirdParties(int petOwnerId);

    void bindThirdParty(int petOwnerId, HashMap<String,String> map);

    void deleteThirdParty(int petOwnerId,String type,int position);
}
