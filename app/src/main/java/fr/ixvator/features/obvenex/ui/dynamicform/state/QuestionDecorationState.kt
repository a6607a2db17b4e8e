/*
 * Holds the display settings of one dynamic-form question: a required label plus optional text
 * adornments, helper content, length limit and flags, each defaulting to null or false.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state

import kotlinx.collections.immutable.ImmutableList

/**
 * Only label has no default, so it is the one value every caller must supply.
 */
data class QuestionDecorationState(
    val anchor: String? = null,
    val badge: String? = null,
    val chip: String? = null,
    val helperModalStates: ImmutableList<HelperModalState>? = null,
    val helperTextState: HelperTextState? = null,
    val isDisabled: Boolean = false,
    val isMandatory: Boolean = false,
    val isMaxLengthVisible: Boolean = false,
    val label: String,
    val maxLength: Int? = null,
    val placeholder: String? = null,
    val toolTipState: TooltipState? = null,
    val unit: String? = null
)
