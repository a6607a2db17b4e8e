/*
 * Holds the settings of one sponsored ad slot as a plain, immutable value that
 * kotlinx.serialization decodes from and encodes to JSON. Each property is bound to a JSON key
 * spelled exactly like it, including the capitalised LBCSearchAdType.
 */
package fr.ixvator.repositories.libertixrepository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only page has no default, so decoding an object without a page key throws MissingFieldException.
 * Every other key may be absent and is then null. With default Json settings, encoding skips
 * properties still at their null default, and an unknown extra key fails decoding unless
 * ignoreUnknownKeys is set.
 */
@Serializable
data class SponsoredAdDetails(
    @SerialName("templateHeadlineKey") val templateHeadlineKey: String? = null,
    @SerialName("templateImageKey") val templateImageKey: String? = null,
    @SerialName("page") val page: String,
    @SerialName("templateId") val templateId: String? = null,
    @SerialName("templateContentKey") val templateContentKey: String? = null,
    @SerialName("templateBodyKey") val templateBodyKey: String? = null,
    @SerialName("amazonPublisherId") val amazonPublisherId: String? = null,
    @SerialName("prebidConfigId") val prebidConfigId: String? = null,
    @SerialName("onlyBanner") val onlyBanner: Boolean? = null,
    @SerialName("size") val size: List<String>? = null,
    @SerialName("amazonSize") val amazonSize: String? = null,
    @SerialName("criteoPublisherId") val criteoPublisherId: String? = null,
    @SerialName("amazonUuid") val amazonUuid: String? = null,
    @SerialName("criteoSize") val criteoSize: String? = null,
    @SerialName("timeout") val timeout: Int? = null,
    @SerialName("LBCSearchAdType") val LBCSearchAdType: String? = null,
    @SerialName("adUnitIdAndroid") val adUnitIdAndroid: String? = null,
    @SerialName("onlyNativeWithTemplateId") val onlyNativeWithTemplateId: Boolean? = null,
    @SerialName("interstitialMinWidthPerc") val interstitialMinWidthPerc: Int? = null,
    @SerialName("interstitialMinHeightPerc") val interstitialMinHeightPerc: Int? = null,
    @SerialName("isInterstitial") val isInterstitial: Boolean? = null,
    @SerialName("orientation") val orientation: String? = null
)
