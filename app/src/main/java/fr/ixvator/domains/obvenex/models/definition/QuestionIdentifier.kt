/*
 * Serializable pair of strings: a question's unique identifier and associated key.
 */
package fr.ixvator.domains.obvenex.models.definition

import kotlinx.serialization.Serializable

@Serializable
data class QuestionIdentifier(
    val uniqueIdentifier: String,
    val associatedKey: String
)
