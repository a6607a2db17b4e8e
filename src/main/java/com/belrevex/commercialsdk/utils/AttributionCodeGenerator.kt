/*
 * Builds the attribution string for Polaris ads and logs each result.
 * generatePolarisAttributionCode joins a fixed prefix, a base made from the platform and test
 * variation, the formatted page type, the category, and a fill segment, using the separator
 * constants below.
 */
package com.belrevex.commercialsdk.utils

import android.util.Log
import com.belrevex.commercialsdk.Liberty
import com.belrevex.commercialsdk.ads_configuration.LibertyPageType

object AttributionCodeGenerator {

    const val ZERO = "0"
    const val ON = "on"
    const val PLATFORM_CODE = "and"
    const val LIBERTY_KEY = "liberty"
    const val ATT_SEPARATOR = "_"
    const val ATT_CODE_VALUES_SEPARATOR = ","
    const val ATT_MAIN_FILL = "r1"
    const val ATT_BACK_FILL = "r2"

    fun generatePolarisAttributionCode(
        pageType: LibertyPageType?,
        categoryId: String?,
        isBackFill: Boolean,
        libertyValue: String = ""
    ): String {
        val basePolarisAttributionCode = getBasePolarisAttributionCode()
        val pageTypeFormatted = getPageTypeFormatted(pageType)
        // A null category becomes 0 in the code.
        val categoryIdValue = categoryId ?: ZERO
        val libertyValueFormatted = if (libertyValue.isEmpty()) "" else "$ATT_CODE_VALUES_SEPARATOR$libertyValue"
        // Backfill adds only r2, while main fill repeats the base and adds the liberty value after
        // a comma when one is given; for example, with variation b, no category and backfill, the
        // result is on,and_b_<page>_0_r2.
        val dynamicAttributionCodeData =
            if (isBackFill) ATT_BACK_FILL else "$ATT_MAIN_FILL$ATT_CODE_VALUES_SEPARATOR${getBasePolarisAttributionCode()}$libertyValueFormatted"

        return (
                ON + ATT_CODE_VALUES_SEPARATOR +
                        basePolarisAttributionCode + ATT_SEPARATOR +
                        pageTypeFormatted + ATT_SEPARATOR +
                        categoryIdValue + ATT_SEPARATOR +
                        dynamicAttributionCodeData
                ).also { logAttributionCode(attributionCode = it) }
    }

    fun getBasePolarisAttributionCode(): String {
        val testVariation = Liberty.adsConfiguration?.testVariation
        return "$PLATFORM_CODE${ATT_SEPARATOR}$testVariation"
    }

    /**
     * A null pageType gives null. Otherwise, the zero-result-search page's value is first replaced
     * with a hyphenated literal, and then any remaining underscores become hyphens.
     */
    fun getPageTypeFormatted(pageType: LibertyPageType?) =
        pageType?.value?.replace(
            LibertyPageType.PAGE_ZERO_RESULT_SEARCH.value,
            "zero-result-search"
        )?.replace("_", "-")

    fun logAttributionCode(attributionCode: String) {
        Log.i("Liberty Starter Kit", "Generated Polaris Advertising Attribution Code: $attributionCode")
    }
}
