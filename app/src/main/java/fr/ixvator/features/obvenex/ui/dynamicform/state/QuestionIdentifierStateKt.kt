/*
 * Converts question identifiers between the domain model and the UI state, copying both fields
 * unchanged, so converting there and back yields an equal value.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier

internal fun QuestionIdentifier.toQuestionIdentifierState(): QuestionIdentifierState =
    QuestionIdentifierState(uniqueIdentifier = uniqueIdentifier, associatedKey = associatedKey)

internal fun QuestionIdentifierState.toQuestionIdentifier(): QuestionIdentifier =
    QuestionIdentifier(uniqueIdentifier = uniqueIdentifier, associatedKey = associatedKey)
