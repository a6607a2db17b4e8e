/*
 * Kotlinx-serializable record holding a category's id, code and query strings, each read from the
 * JSON key of the same name.
 */
package fr.ixvator.repositories.libertixrepository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategorySetting(
    @SerialName("catId") val catId: String,
    @SerialName("code") val code: String,
    @SerialName("queries") val queries: List<String>,  // List of query strings
)
