/*
 * Serializable slot record; id and pageSettingUuid have defaults, so kotlinx serialization fills
 * them in when input omits those keys.
 */
package fr.ixvator.repositories.libertixrepository.entities

import kotlinx.serialization.Serializable

@Serializable
public data class SlotEntity(
    val id: Int = 0,
    val position: Int,
    val positionName: String,
    val settingsId: String,
    val pageSettingUuid: String = "",
    val trackingCode: String,
    val backfill: String,
)
