package com.norbeza.group.android.sdk.ads.core.constants

/**
 * Ad networks a slot can name; key() is the mode string the app config uses.
 */
enum class AdMode(private val key: String) {
    AD_MOB("ad_mob"),
    AD_MANAGER("ad_manager"),
    YANDEX("yandex"),
    MY_TARGET("my_target"),
    MAX("max"),
    FACEBOOK("facebook"),
    OOK_GROUP("ook_group");

    fun key(): String = key
}
