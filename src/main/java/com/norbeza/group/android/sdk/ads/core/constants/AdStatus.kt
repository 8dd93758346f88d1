/*
 * Names three stages of an ad request: requested, in progress, succeeded.
 */
package com.norbeza.group.android.sdk.ads.core.constants

enum class AdStatus {
    REQUEST,
    REQUEST_IN_PROGRESS,
    SUCCESS
}
