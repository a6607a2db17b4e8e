/*
 * Holds three SDK initialization flags, each false by default.
 */
package com.belrevex.commercialsdk.unified_auction.model

data class SdkInitFlags(
    val isCriteoSdkInitialized: Boolean = false,
    val isPrebidSdkInitialized: Boolean = false,
    val isAmazonSdkInitialized: Boolean = false
)
