/*
 * Serializable sponsored ad setting that pairs a settings id and type with details that may be
 * null.
 */
package fr.ixvator.repositories.libertixrepository.entities

import kotlinx.serialization.Serializable

@Serializable
public data class SponsoredAdSettingEntity(
    val settingsId: String,
    val type: String,
    val settings: SponsoredAdDetailsEntity?,
)
