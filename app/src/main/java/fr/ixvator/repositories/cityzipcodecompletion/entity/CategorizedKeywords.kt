/*
 * Serializable pair of a keyword and its integer category, listed inside ParrotRequest.
 */
package fr.ixvator.repositories.cityzipcodecompletion.entity

import kotlinx.serialization.Serializable

@Serializable
data class CategorizedKeywords (
    val keyword: String,
    val category: Int
)
