/*
 * Holds the request settings for a DFP_CR_FACEBOOK_MEDIATION page on top of PageConfiguration: ad
 * unit, sizes, custom format template keys, targeting and flags. Fields are nullable and set after
 * construction. build always returns the fixed provider type, and toString renders a multi-line
 * dump that mixes these fields with constant placeholder entries.
 */
package dfp

import ad.provider.AdProvider
import ad.provider.PageConfiguration
import com.google.android.gms.ads.AdSize

class NativeAdRequestConfig : PageConfiguration() {
    var adUnitId: String? = null

    var adSizes: Array<AdSize>? = null

    /**
     * Never changes; build and the type line of toString both return it.
     */
    val type: AdProvider = AdProvider.DFP_CR_FACEBOOK_MEDIATION

    /** Template ID of the DFP custom format */
    var templateId: String? = null

    /** Title defined on template, also used as the asset name for custom format clicks */
    var templateTitleKey: String? = null

    /** Description defined on template, can be null */
    var templateDescriptionKey: String? = null

    /** Image defined on template, can be null */
    var templateImageKey: String? = null

    var templateContentKey: String? = null

    /** Publisher provided ID (PPID) */
    var publisherProvidedId: String? = null

    /**
     * Null is treated as enabled in the isCacheOn output of toString.
     */
    var cacheEnabled: Boolean? = null

    /**
     * Same effect as assigning false to cacheEnabled, which makes isCacheOn in toString false.
     */
    fun disableCache() {
        cacheEnabled = false
    }

    /**
     * Star-projected, so keys and values are untyped here; toString prints the map's own string
     * form.
     */
    var customTargeting: LinkedHashMap<*, *>? = null

     var contentUrl: String? = null

     var isCombineBanner: Boolean? = null

     var l1CategoryId: String? = null

     var collapsible: Boolean? = null

     /**
      * Returns the provider type only; no settings are checked or combined.
      */
     override fun build(): AdProvider {
        return type
    }

    public override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("{\n")
        // The base configuration's own string comes first, inside the braces.
        stringBuilder.append(super.toString())
        stringBuilder.append("\n")
        // Entries from here on whose values are literal null are fixed text, not fields of this
        // class.
        stringBuilder.append("listItemResource = null")
        stringBuilder.append("\n")
        stringBuilder.append("listItemTemplateResource = null")
        stringBuilder.append("\n")
        stringBuilder.append("orientation = null")
        stringBuilder.append("\n")
        stringBuilder.append("adUnitId = " + adUnitId)
        stringBuilder.append("\n")
        stringBuilder.append("templateId = " + templateId)
        stringBuilder.append("\n")
        stringBuilder.append("templateTitleKey = " + templateTitleKey)
        stringBuilder.append("\n")
        stringBuilder.append("templateDescriptionKey = " + templateDescriptionKey)
        stringBuilder.append("\n")
        stringBuilder.append("templateImageKey = " + templateImageKey)
        stringBuilder.append("\n")
        stringBuilder.append("templateContentKey = " + templateContentKey)
        stringBuilder.append("\n")
        stringBuilder.append("useTemplateCustomFormatAdClickListener = null")
        stringBuilder.append("\n")
        stringBuilder.append("testDeviceIds = null")
        stringBuilder.append("\n")
        stringBuilder.append("publisherProvidedId = " + publisherProvidedId)
        stringBuilder.append("\n")
        stringBuilder.append("allowUrlsForImageAssets = null")
        stringBuilder.append("\n")
        // isCacheOn is true only when caching is not disabled and refreshOnImages from the base
        // class is null or at most zero. For example, cacheEnabled null with refreshOnImages 3
        // gives false, while cacheEnabled true with refreshOnImages 0 gives true.
        stringBuilder.append(
            "isCacheOn = " + (((cacheEnabled == null || cacheEnabled!!) &&
                    (refreshOnImages == null || refreshOnImages!!.toInt() <= 0)))
        )
        stringBuilder.append("\n")
        stringBuilder.append("bundle = null")
        stringBuilder.append("\n")
        stringBuilder.append("customTargeting = " + customTargeting)
        stringBuilder.append("\n")
        stringBuilder.append("contentUrl = " + contentUrl)
        stringBuilder.append("\n")
        stringBuilder.append("typeTrackerKey = null")
        stringBuilder.append("\n")
        stringBuilder.append("isCombineBanner = " + isCombineBanner)
        stringBuilder.append("\n")
        stringBuilder.append("adSize = " + adSizes)
        stringBuilder.append("\n")
        stringBuilder.append("l1CategoryId = " + l1CategoryId)
        stringBuilder.append("\n")
        stringBuilder.append("collapsible = $collapsible")
        stringBuilder.append("\n")
        stringBuilder.append("intoWowTrafficType = null")
        stringBuilder.append("\n")
        stringBuilder.append("type = " + type)
        stringBuilder.append("\n")
        stringBuilder.append("}\n")
        return stringBuilder.toString()
    }
}
