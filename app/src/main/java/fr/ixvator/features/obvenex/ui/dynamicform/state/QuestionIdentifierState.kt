/*
 * Pairs a question's unique identifier with its associated key as a UI-side value.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state

data class QuestionIdentifierState(
    val uniqueIdentifier: String,
    val associatedKey: String
)
