/*
 * Serializable request carrying the current keyword and earlier categorized keywords.
 */
package fr.ixvator.repositories.cityzipcodecompletion.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ParrotRequest(
    val keyword: String,
    @SerialName("last_categorized_keywords")
    val lastCategorizedKeywords: List<CategorizedKeywords>
)
