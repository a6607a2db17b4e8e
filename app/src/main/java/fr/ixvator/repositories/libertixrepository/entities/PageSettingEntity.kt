/*
 * Serializable page configuration: uuid, type, category strings, slot entries and an optional page
 * detail.
 */
package fr.ixvator.repositories.libertixrepository.entities

import kotlinx.serialization.Serializable

@Serializable
data class PageSettingEntity(
    val uuid: String,
    val pageType: String,
    val categories: List<String>,
    val slots: List<SlotEntity>,
    val pageDetail: PageDetailEntity?,
)
