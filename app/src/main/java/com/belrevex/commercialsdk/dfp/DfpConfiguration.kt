/*
 * Holds the settings for one DFP ad placement as nullable mutable properties that the caller fills
 * in, and picks the ad size by device type each time it is read.
 */
package com.belrevex.commercialsdk.dfp

import android.os.Bundle
import androidx.annotation.DimenRes
import androidx.core.util.Pair
import com.belrevex.commercialsdk.SponsoredAdType
import com.belrevex.commercialsdk.plugin.base.BaseSponsoredConfiguration
import com.google.android.gms.ads.AdSize

open class DfpConfiguration : BaseSponsoredConfiguration() {
    /**
     * Fixed to DFP here; because the class is open, a subclass can override this to report another
     * type.
     */
    override val sponsoredAdType: SponsoredAdType
        get() = SponsoredAdType.DFP
    var attributionCodeKeyValue: Pair<String, String>? = null
    var backfillAttributionCodeKeyValue: Pair<String, String>? = null
    var deviceType:DeviceType? = null
    var query: String? = null
    var adUnitId: String? = null

    var tabletAdSize: Array<AdSize>? = null
    var adSize: Array<AdSize>? = null
        get() {
            // On a tablet with a tablet size set, reads return tabletAdSize; otherwise they return
            // the stored value, so a TABLET device whose tabletAdSize is null still gets adSize.
            if (deviceType == DeviceType.TABLET && tabletAdSize != null) {
                return tabletAdSize
            }
            return field
        }

    var sidePadding: Int? = null

    @DimenRes
    var heightRes: Int? = null
    var publisherProvidedId: String? = null
    var pos: String? = null
    var contentUrl: String? = null
    var testDeviceIds: Array<String>? = null
    var isContentUrlEnabled: Boolean? = null
    var placeholderSize: String? = null
    var placeholderLayouts: Map<String, Int>? = null
    var bundle: Bundle? = null
    var customTargeting: Map<String, String>? = null
    var subType: String? = null
    var typeTrackerKey: String? = null
    var globalCounter: String? = null
    /**
     * Only TABLET changes behaviour, through the adSize getter.
     */
    enum class DeviceType{
        PHONE,TABLET
    }

    companion object {
        const val LANDSCAPE = "landscape"
        const val PORTRAIT = "portrait"
    }
}
