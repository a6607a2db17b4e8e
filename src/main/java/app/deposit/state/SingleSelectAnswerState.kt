/*
 * Single-select answer holding its item list and a nullable selected label.
 */
package app.deposit.state

import kotlinx.collections.immutable.ImmutableList

data class SingleSelectAnswerState(
    val selectedChoiceLabel: String?,
    val itemStates: ImmutableList<ChoiceItem>,
)
