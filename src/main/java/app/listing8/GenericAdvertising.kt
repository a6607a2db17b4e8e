/*
 * Holds the data for one advertising slot in the list: a request model, a network configuration,
 * an ad type, three nullable layout flags, two extra positions, a cache key and a page attribute.
 * Every value is fixed at construction and has a getter. Equality, hashing and toString all cover
 * all thirteen values.
 */
package app.listing8

import ad.model.HomeRequestBase
import ad.provider.PageConfiguration
import app.tracking.page.PageAttr
import adtype.AdType

internal class GenericAdvertising(
    override val position: Int,
    private val uniqueId: String,
    private val span: Int,
    private val pubRequestModel: HomeRequestBase,
    private val adNetworkConfiguration: PageConfiguration,
    private val adType: AdType,
    private val isTablet: Boolean?,
    private val isBigNative: Boolean?,
    private val isPortrait: Boolean?,
    private val absolutePosition: Int,
    private val libertyConfigPosition: Int,
    private val cacheKey: String,
    private val libertyPageType: PageAttr
) : ListItem {

    override fun getUniqueId(): String = uniqueId

    override fun getSpan(): Int = span

    fun getPubRequestModel(): HomeRequestBase = pubRequestModel

    fun getAdNetworkConfiguration(): PageConfiguration = adNetworkConfiguration

    fun getAdType(): AdType = adType

    /**
     * These three flags can be null, so callers must treat null as a third state beside true and
     * false.
     */
    fun isTablet(): Boolean? = isTablet

    fun isBigNative(): Boolean? = isBigNative

    fun isPortrait(): Boolean? = isPortrait

    fun getAbsolutePosition(): Int = absolutePosition

    fun getLibertyConfigPosition(): Int = libertyConfigPosition

    fun getCacheKey(): String = cacheKey

    fun getLibertyPageType(): PageAttr = libertyPageType

    /**
     * Compares the same thirteen values that hashCode mixes, so any two equal items also hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenericAdvertising) return false

        if (position != other.position) return false
        if (uniqueId != other.uniqueId) return false
        if (span != other.span) return false
        if (pubRequestModel != other.pubRequestModel) return false
        if (adNetworkConfiguration != other.adNetworkConfiguration) return false
        if (adType != other.adType) return false
        if (isTablet != other.isTablet) return false
        if (isBigNative != other.isBigNative) return false
        if (isPortrait != other.isPortrait) return false
        if (absolutePosition != other.absolutePosition) return false
        if (libertyConfigPosition != other.libertyConfigPosition) return false
        if (cacheKey != other.cacheKey) return false
        if (libertyPageType != other.libertyPageType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = position.hashCode()
        result = 31 * result + uniqueId.hashCode()
        result = 31 * result + span
        result = 31 * result + pubRequestModel.hashCode()
        result = 31 * result + adNetworkConfiguration.hashCode()
        result = 31 * result + adType.hashCode()
        // A null flag adds 0, while true adds 1231 and false adds 1237, so null, true and false
        // each give a different hash.
        result = 31 * result + (isTablet?.hashCode() ?: 0)
        result = 31 * result + (isBigNative?.hashCode() ?: 0)
        result = 31 * result + (isPortrait?.hashCode() ?: 0)
        // Int values are added directly because an Int's hash is the value itself.
        result = 31 * result + absolutePosition
        result = 31 * result + libertyConfigPosition
        result = 31 * result + cacheKey.hashCode()
        result = 31 * result + libertyPageType.hashCode()
        return result
    }

    /**
     * Prints every value by name, with the request model and configuration shown through their own
     * toString.
     */
    override fun toString(): String {
        return "GenericAdvertising(position=$position, uniqueId=$uniqueId, span=$span, pubRequestModel=$pubRequestModel, adNetworkConfiguration=$adNetworkConfiguration, adType=$adType, isTablet=$isTablet, isBigNative=$isBigNative, isPortrait=$isPortrait, absolutePosition=$absolutePosition, libertyConfigPosition=$libertyConfigPosition, cacheKey=$cacheKey, libertyPageType=$libertyPageType)"
    }

}
