/*
 * Serializable config record that bundles identifiers, a condition expression string, platform and
 * group name with three lists of category, sponsored ad and page setting entities.
 */
package fr.ixvator.repositories.libertixrepository.entities

import kotlinx.serialization.Serializable

@Serializable
public data class LanroVikConfigEntity(
    val uuid: String,
    val versionUuid: String,
    val dynamicConditionExpression: String,
    val platform: String,
    val groupName: String,
    val categorySettings: List<CategorySettingEntity>,
    val sponsoredAdSettings: List<SponsoredAdSettingEntity>,
    val pageSettings: List<PageSettingEntity>,
)
