/*
 * Helpers that merge ad network settings into a page configuration, check whether an ad slot is
 * enabled, format phone numbers to E.164 and build compliance metadata. Only findAdNetworkConfig
 * and isAdSlotEnabled read LibertyAds state.
 */
package app.ui4

import android.telephony.PhoneNumberUtils
import areacode2.AreaCode
import app.ads.liberty.LibertyAdSlot
import app.ads.liberty.LibertyAds
import ad.provider.PageConfiguration
import ad.provider.AdProvider
import app.ads.liberty.AdNetworkConfig
import com.google.android.gms.common.api.ApiMetadata
import com.google.android.gms.common.api.ComplianceOptions
import fr.ixvator.kyc.presentation.TextInputState
import java.lang.reflect.Field

fun PageConfiguration.mergeAdNetwork(adSlot: LibertyAdSlot, adNetworkType: AdProvider): PageConfiguration? {
    // Returns null when none of the slot's network configurations builds to the requested
    // provider.
    val adNetworkConfig = adSlot.networkConfigurations.find { it.build() == adNetworkType } ?: return null
    val thisClass: Class<PageConfiguration> = this.javaClass
    val fields = mutableListOf<Field>()
    var currentClass: Class<PageConfiguration>? = thisClass
    // Walks up the class hierarchy so inherited fields are merged too.
    while (currentClass != null) {
        fields.addAll(currentClass.getDeclaredFields())
        currentClass = currentClass.getSuperclass() as Class<PageConfiguration>?
    }

    return try {
        val result: PageConfiguration = thisClass.newInstance()
        for (field in fields) {
            field.isAccessible = true
            // A field keeps its own value unless it is null or a String failing hasText, in which
            // case the network configuration's value is used.
            val valueToSet = field.get(this)?.takeIf { if (it is String) it.hasText() else true }
                ?: field.get(adNetworkConfig)
            field.set(result, valueToSet)
        }
        result
    } catch (e: IllegalAccessException) {
        e.printStackTrace(); null
    } catch (e: InstantiationException) {
        e.printStackTrace(); null
    }
}

fun findAdNetworkConfig(adNetworkType: AdProvider): AdNetworkConfig? =
    LibertyAds.adNetworkConfigs.find { it.adNetworkType == adNetworkType }

fun isAdSlotEnabled(adSlot: LibertyAdSlot): Boolean {
    val pageCache = LibertyAds.configCache?.pageCacheByType?.get(adSlot.pageType) ?: return false
    val umpMap = pageCache.positions ?: return false
    // The category-specific entry wins, and "*" is tried only when that lookup gives no position
    // code, so an empty code for the category disables the slot without a fallback.
    val positionInfo = umpMap[adSlot.categoryId]?.get(adSlot.libertyConfigPosition)?.positionCode
        ?: umpMap["*"]?.get(adSlot.libertyConfigPosition)?.positionCode ?: return false
    return positionInfo.isNotEmpty()
}

fun TextInputState.formatPhoneNumberE164(selectedCountry: AreaCode?): String? {
    // Invalid or empty input, or no selected country, gives null.
    val number = if (isValid) text.takeIf(String::isNotEmpty) else null
    return if (number != null && selectedCountry != null) {
        PhoneNumberUtils.formatNumberToE164(number, selectedCountry.isoName)
    } else null
}

fun createComplianceMetadata(): ApiMetadata {
    return ApiMetadata(
        ComplianceOptions(-1, -1, 0, true)
    ).also { it.b = false }
}
