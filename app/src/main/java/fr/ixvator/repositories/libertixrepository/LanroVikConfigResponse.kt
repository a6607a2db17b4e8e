/*
 * Models one decoded configuration record: identifiers, platform, group name and a raw condition
 * expression, plus lists of category, sponsored ad and page settings.
 */
package fr.ixvator.repositories.libertixrepository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails whenever any key is missing from the input.
 */
@Serializable
data class LanroVikConfigResponse(
    @SerialName("uuid")
    val uuid: String,
    @SerialName("versionUuid")
    val versionUuid: String,
    @SerialName("dynamicConditionExpression")
    val dynamicConditionExpression: String,
    @SerialName("platform")
    val platform: String,
    @SerialName("groupName")
    val groupName: String,
    @SerialName("categorySettings")
    val categorySetting: List<CategorySetting>,
    @SerialName("sponsoredAdSettings")
    val sponsoredAdSetting: List<SponsoredAdSetting>,
    @SerialName("pageSettings")
    val pageSetting: List<PageSetting>,
)
