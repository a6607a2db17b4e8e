/*
 * Holds the display ad settings for one DFP placement, filled field by field from parsed JSON, and
 * reports itself as a DFP provider configuration. Every field starts null, so a key absent from
 * the JSON leaves its field unset. toString dumps the fields for debug output and writes fixed
 * null entries for keys this class does not hold.
 */
package app.ads.dfp

import ad.provider.AdProvider
import ad.provider.PageConfiguration
import com.google.android.gms.ads.AdSize

internal class DfpAdConfig : PageConfiguration() {

    var adUnitId: String? = null
    var customTargeting: LinkedHashMap<String, String>? = null
    var contentUrl: String? = null
    var publisherProvidedId: String? = null
    var collapsible: Boolean? = null
    var subType: String? = null
    var placeholderSize: String? = null
    var l1CategoryId: String? = null

    var query: String? = null

    /**
     * Phone sizes. toString shows these unless deviceType is TABLET and tabletAdSize is set.
     */
    var adSize: Array<out AdSize>? = null

    var tabletAdSize: Array<out AdSize>? = null

    var deviceType: Screen? = null

    override val type get() = AdProvider.DFP

    /**
     * The adSize entry shows the effective sizes: tabletAdSize when deviceType is TABLET and
     * tablet sizes exist, otherwise adSize. contentToString prints "null" for a null array.
     */
    override fun toString() =
        "{\n${super.toString()}\n" +
                "attributionCodeKeyValue = null\n" +
                "backfillAttributionCodeKeyValue = null\n" +
                "deviceType = $deviceType\n" +
                "query = $query\n" +
                "adUnitId = $adUnitId\n" +
                "isTestMode = null\n" +
                "tabletAdSize = ${tabletAdSize.contentToString()}\n" +
                "adSize = ${(if (deviceType == Screen.TABLET && tabletAdSize != null) tabletAdSize else adSize).contentToString()}\n" +
                "sidePadding = null\n" +
                "heightRes = null\n" +
                "publisherProvidedId = $publisherProvidedId\n" +
                "contentUrl = $contentUrl\n" +
                "testDeviceIds = null\n" +
                "isContentUrlEnabled = null\n" +
                "placeholderSize = $placeholderSize\n" +
                "placeholderLayouts = null\n" +
                "bundle = null\n" +
                "customTargeting = $customTargeting\n" +
                "subType = $subType\n" +
                "typeTrackerKey = null\n" +
                "l1CategoryId = $l1CategoryId\n" +
                "collapsible = $collapsible\n" +
                "intoWowTrafficType = null\n" +
                "type = $type\n}\n"
}
