/*
 * Plain string keys grouped as interface constants, so each is implicitly public, static and final
 * and can be referenced without an instance.
 */
package com.synolio.utils;

/**
 * @Description SharedPreferences配置
 */
public interface SpConfig {

    String KEY_CHANNEL = "channel";
    String KEY_VIDEO_VIOCE = "video_voice";
    String KEY_SWITCH_CHANNEL = "switch_channel";
    String KEY_SESSION_ID = "sessionId";
    String KEY_USER_TOKEN = "token";
    String KEY_USER_NAME = "nickname";
    String KEY_CELLPHONE = "cellphone";
    String KEY_USER_ID = "userId";
    String KEY_BIND_PHONE = "bindPhone";
    String KEY_IS_NOT_REMIND = "not_remind";
    String KEY_PLAY_TYPE = "playType";

    String KEY_ROLE_CODE = "roleCode";

    /**
     * Named without the KEY_ prefix, but it is still just a string key like the others.
     */
    String TIME_DIFF = "timeDiff";
}
