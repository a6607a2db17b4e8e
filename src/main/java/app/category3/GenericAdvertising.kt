/*
 * Describes one advertising slot in a listing: its cache key, request model, ad network page
 * configuration, ad type, device and orientation flags, and three separate position values.
 * Priority equals the span, and a second constructor leaves position at -1 while passing every
 * other value through.
 */
package app.category3

import ad.provider.PageConfiguration
import adtype.AdType
import ad.model.HomeRequestBase
import fr.ixvator.listingmodel.ListingType

/**
 * The three position ints are independent fields, and nothing here checks that they agree.
 */
data class GenericAdvertising(
    val listingIndex: Int,
    val span: Int,
    val uniqueId: String,
    val cacheKey: String,
    val position: Int,
    val pubRequestModel: HomeRequestBase,
    val isTablet: Boolean,
    val isBigNative: Boolean?,
    val listingType: ListingType,
    val adType: AdType,
    val isPortrait: Boolean,
    val adNetworkConfiguration: PageConfiguration,
    val absolutePosition: Int,
    val libertyConfigPosition: Int
) : CategoryBase() {
    /**
     * As with the other span blocks, a span of 2 yields priority 2.
     */
    override fun priority(): Int = span

    // Same as the primary constructor with position set to -1
    @Suppress("LongParameterList")
    constructor(
        listingIndex: Int,
        span: Int,
        uniqueId: String,
        cacheKey: String,
        pubRequestModel: HomeRequestBase,
        isTablet: Boolean,
        isBigNative: Boolean?,
        listingType: ListingType,
        adType: AdType,
        isPortrait: Boolean,
        adNetworkConfiguration: PageConfiguration,
        absolutePosition: Int,
        libertyConfigPosition: Int,
    ) : this(
        listingIndex,
        span,
        uniqueId,
        cacheKey,
        -1,
        pubRequestModel,
        isTablet,
        isBigNative,
        listingType,
        adType,
        isPortrait,
        adNetworkConfiguration,
        absolutePosition,
        libertyConfigPosition,
    )
}
