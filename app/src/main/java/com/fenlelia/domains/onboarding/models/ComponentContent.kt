/*
 * Describes one onboarding element: its id, a Float sort order, where it may appear, its rendering
 * kind and its content.
 */
package com.fenlelia.domains.onboarding.models

data class ComponentContent(
    val id: String,
    val order: Float,
    val displayContext: DisplayContextContent,
    val type: Type,
    val attributes: AttributeContent
) {

    /**
     * Because Type is sealed, a when over it that covers all six cases needs no else.
     */
    sealed interface Type {
        data object Popover : Type
        data object BottomSheet : Type
        data object BottomSheetSlider : Type
        data object ChipBadge : Type
        data object Toast : Type
        data object Unknown : Type
    }
}
