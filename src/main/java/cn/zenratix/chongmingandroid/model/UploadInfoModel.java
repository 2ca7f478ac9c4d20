/*
 * Declares a call that sends a map of string fields for a user id and reports the outcome through
 * an OnUploadFinishedListener.
 */
package cn.zenratix.chongmingandroid.model;

import cn.zenratix.chongmingandroid.presenter.OnUploadFinishedListener;

import java.util.HashMap;

public interface UploadInfoModel {
    void uploadUserInfo(int userId, HashMap<String,String> map, OnUploadFinishedListener listener);
}
