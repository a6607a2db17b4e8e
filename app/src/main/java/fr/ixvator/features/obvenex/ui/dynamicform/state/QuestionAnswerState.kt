/*
 * Holds the UI state of one dynamic-form answer as a closed set of variants: boolean,
 * single-select list, toggle, single choice, text and file. Because the interface is sealed, a
 * `when` over it must cover each direct subtype; the toggle cases sit under the open
 * ToggleAnswerState interface. Lists are ImmutableList, so state is replaced rather than changed
 * in place.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state

import kotlinx.collections.immutable.ImmutableList

sealed interface QuestionAnswerState {

    data class BooleanAnswerState(
        val value: Boolean
    ) : QuestionAnswerState

    /**
     * Headers and choices share one ordered list, so a header keeps its position among the choices
     * it precedes.
     */
    data class SingleSelectAnswerState(
        val selectedChoiceLabel: String?,
        val itemStates: ImmutableList<SingleSelectItemState>
    ) : QuestionAnswerState {
        /**
         * Only Choice carries an id and selection flag; a Header has just its label.
         */
        sealed interface SingleSelectItemState {
            val label: String

            data class Header(
                override val label: String
            ) : SingleSelectItemState

            data class Choice(
                override val label: String,
                val choiceId: String,
                val isSelected: Boolean,
                val helperTextState: HelperTextState?,
                val aoId: String?
            ) : SingleSelectItemState
        }
    }

    interface ToggleAnswerState : QuestionAnswerState {
        val isSelected: Boolean

        /**
         * Pairs the on/off flag with a value for each state, unlike ToggleBooleanAnswerState,
         * which carries only the flag.
         */
        data class ToggleChoiceAnswerState(
            override val isSelected: Boolean,
            val selectedValue: String,
            val unselectedValue: String
        ) : ToggleAnswerState

        data class ToggleBooleanAnswerState(
            override val isSelected: Boolean
        ) : ToggleAnswerState
    }

    data class SingleChoiceAnswerState(
        val choices: ImmutableList<Choice>
    ) : QuestionAnswerState {
        data class Choice(
            val choiceId: String,
            val label: String,
            val isSelected: Boolean,
            val helperTextState: HelperTextState?
        )
    }

    data class TextAnswerState(
        val value: String
    ) : QuestionAnswerState

    data class FileAnswerState(
        val fileName: String,
        val url : String
    ) : QuestionAnswerState

}
