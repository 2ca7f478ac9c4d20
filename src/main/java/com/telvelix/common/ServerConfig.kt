/*
 * Holds fixed, read-only settings used across the app: a debug flag, base addresses for web pages
 * and services, and one name key.
 */
package com.telvelix.common

import kotlin.jvm.JvmField

object ServerConfig {
    const val isDebug = true
    /**
     * JvmField lets Java callers read these as static fields without getters.
     */
    @JvmField
    val H5_URL = "http://10.71.0.113:8089/"
    @JvmField
    val H5_URL_POICY = "http://10.71.1.145:8088/"
    @JvmField
    val SERVER_HOST = "http://10.71.1.145:8088/"
    @JvmField
    val SALLER_URL_HOST = "http://new.seller-host.example/"

    @JvmField
    val HOST = "http://t_old.service-host.example/"
    @JvmField
    val NEW_HOST = "http://t_new.service-host.example/"
    /**
     * Ends with an id query parameter, so callers append the id value directly.
     */
    @JvmField
    val RULE_URL = "http://t_new.service-host.example/manage/api/ad?id="
    @JvmField
    val INDEX_CATEGORY_URL = "http://t_new.service-host.example/views/html/views/"
    const val cm_file_common = "cm_file_common"
}
