/*
 * Serializable record pairing a category id and code with its query strings.
 */
package fr.ixvator.repositories.libertixrepository.entities

import kotlinx.serialization.Serializable

@Serializable
data class CategorySettingEntity(
    val id: Int = 0,
    val catId: String,
    val code: String,
    val queries: List<String>
)
