/*
 * Holds the choice items of a single-choice answer in an immutable list.
 */
package app.deposit.state

import kotlinx.collections.immutable.ImmutableList

data class SingleChoiceAnswerState(val choices: ImmutableList<ChoiceItem>)
