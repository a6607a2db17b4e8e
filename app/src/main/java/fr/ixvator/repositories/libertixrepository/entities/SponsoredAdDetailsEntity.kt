/*
 * Holds one sponsored ad's settings as an immutable value for kotlinx.serialization; only page is
 * required, and every other property is nullable and defaults to null.
 */
package fr.ixvator.repositories.libertixrepository.entities

import kotlinx.serialization.Serializable

/**
 * The generated serializer fails when page is missing, while each omitted optional key keeps its
 * null default; property names, such as LBCSearchAdType, serve as keys.
 */
@Serializable
data class SponsoredAdDetailsEntity(
    val templateHeadlineKey: String? = null,
    val templateImageKey: String? = null,
    val page: String,
    val templateId: String? = null,
    val templateContentKey: String? = null,
    val templateBodyKey: String? = null,
    val amazonPublisherId: String? = null,
    val prebidConfigId: String? = null,
    val onlyBanner: Boolean? = null,
    val size: List<String>? = null,
    val amazonSize: String? = null,
    val criteoPublisherId: String? = null,
    val amazonUuid: String? = null,
    val criteoSize: String? = null,
    val timeout: Int? = null,
    val LBCSearchAdType: String? = null,
	val adUnitIdAndroid: String? = null,
    val onlyNativeWithTemplateId: Boolean? = null,
    val interstitialMinWidthPerc: Int? = null,
    val interstitialMinHeightPerc: Int? = null,
    val isInterstitial: Boolean? = null,
    val orientation: String? = null,
)
