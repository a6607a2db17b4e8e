/*
 * Holds the display decoration for a question: label, hints, limits and flags.
 */
package app.deposit.state

import kotlinx.collections.immutable.ImmutableList

data class QuestionDecorationState(
    val anchor: String?,
    val badge: String?,
    val chip: String?,
    val helperModalStates: ImmutableList<AnchorModalState>?,
    val helperTextState: HelperTextState?,
    val isDisabled: Boolean,
    val isMandatory: Boolean,
    val isMaxLengthVisible: Boolean,
    val label: String,
    val maxLength: Int?,
    val placeholder: String?,
    val accessiblePlaceholder: String?,
    // Always null in this build
    val toolTipState: Nothing? = null,
    val unit: String?,
)
