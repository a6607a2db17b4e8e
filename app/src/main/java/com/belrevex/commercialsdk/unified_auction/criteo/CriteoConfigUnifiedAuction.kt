/*
 * Collects Criteo settings for the unified auction: whether to start the SDK, whether test mode is
 * on, and which ad units to register.
 */
package com.belrevex.commercialsdk.unified_auction.criteo

import com.criteo.publisher.model.AdUnit
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullAndIsTrue
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullOrEmpty

class CriteoConfigUnifiedAuction {
    var shouldInitSdk: Boolean? = null
    var isTestMode: Boolean? = null
    var adUnits: MutableList<AdUnit>? = null

    fun hasCriteoAdUnits() = adUnits.isNotNullOrEmpty()

    fun shouldInitSdk() = shouldInitSdk.isNotNullAndIsTrue()

    /**
     * The list is created on the first add, so adUnits stays null until then.
     */
    fun addCriteoAdUnit(adUnit: AdUnit) {

        if (adUnits == null) {
            adUnits = arrayListOf()
        }

        adUnits?.add(adUnit)
    }
}
