/*
 * Holds the settings for the DFP_CR_FACEBOOK_MEDIATION ad network type: template keys and layouts,
 * ad unit targeting, ad sizes, test devices and caching flags. Every field starts as null, so
 * callers must handle unset values. The caching decision combines isCacheOn with the inherited
 * refreshOnImages.
 */
package com.belrevex.commercialsdk.dfp_custom_rendering_facebook_mediation

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.belrevex.commercialsdk.floor_pricing.I2wUtils
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNullOrIsTrue
import com.google.android.gms.ads.AdSize

class DfpCrFacebookMediationConfiguration : AdNetworkConfiguration() {
    var templateId: String? = null
    var templateTitleKey: String? = null
    var templateDescriptionKey: String? = null
    var templateImageKey: String? = null
    var templateContentKey: String? = null
    @LayoutRes var listItemTemplateResource: Int? = null
    @LayoutRes var listItemResource: Int? = null
    var useTemplateCustomFormatAdClickListener: Boolean? = null
    var orientation: String? = null

    override val type: AdNetworkType = AdNetworkType.DFP_CR_FACEBOOK_MEDIATION
    var adUnitId: String? = null
    var l1CategoryId: String? = null
    var customTargeting: Map<String, String>? = null
    var publisherProvidedId: String? = null
    var typeTrackerKey: String? = null
    var isCombineBanner: Boolean? = null
    var adSize: Array<AdSize>? = null
    var collapsible: Boolean? = null
    var bundle: Bundle? = null
    var testDeviceIds: Array<String>? = null
    var isCacheOn: Boolean? = null
    var intoWowTrafficType: I2wUtils.TrafficType? = null
    private var allowUrlsForImageAssets: Boolean? = null
    var contentUrl: String? = null

    companion object {
        const val LANDSCAPE = "landscape"
        const val PORTRAIT = "portrait"
    }

    /**
     * Returns null until setAllowUrlsForImageAssets is called.
     */
    fun allowUrlsForImageAssets(): Boolean? {
        return allowUrlsForImageAssets
    }

    /**
     * The parameter is a non-null Boolean, so once the flag is set it cannot be cleared back to
     * null.
     */
    fun setAllowUrlsForImageAssets(allow: Boolean) {
        allowUrlsForImageAssets = allow
    }

    // Caching applies only when not disabled and image refreshing is off.
    fun isCacheOnOrTrue(): Boolean {
        // A null isCacheOn counts as enabled. With refreshOnImages at 0, caching is allowed. With
        // refreshOnImages at 30, this returns false whatever isCacheOn holds.
        return isCacheOn.isNullOrIsTrue() && (refreshOnImages == null || refreshOnImages!!.toInt() <= 0)
    }
}
