/*
 * Base settings shared by every ad network configuration. Only type is abstract, and every other
 * field is mutable and, apart from hasBackfill, nullable, so readers supply their own defaults;
 * SponsoredAdViewPlugin, for example, treats a null isForceBackfill as false.
 */
package com.belrevex.commercialsdk.plugin.base

import androidx.annotation.LayoutRes
import com.belrevex.commercialsdk.ads_configuration.LibertyPageType
import com.belrevex.commercialsdk.model.lbc.LbcSearchAdType
import java.util.Locale

abstract class AdNetworkConfiguration {
    abstract val type: AdNetworkType
    var positionCode: String? = null
    var configurationId: String? = null
    var isDebugMode: Boolean? = null
    var pageType: LibertyPageType? = null
    var locale: Locale? = null
    var refreshOnImages: Int? = null
    var isForceBackfill: Boolean? = null
    var hasBackfill = false
    var loadBefore: Int? = null
    var slotRefreshCount: Int? = null
    @LayoutRes
    var placeholderResource: Int? = null
    var lbcSearchAdType: LbcSearchAdType? = null
}
