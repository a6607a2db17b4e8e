/*
 * Holds a field's display settings: a required label and visual representation, three non-null
 * flags, and nullable extras such as banner, helper modals and helper text.
 */
package fr.ixvator.domains.obvenex.models.definition

/**
 * As a data class, equality and copy() cover all fifteen properties.
 */
data class Decoration(
    val anchor: String?,
    val badge: String?,
    val banner: DecorationBanner?,
    val chip: String?,
    val helperModals: List<DecorationHelperModal>?,
    val helperText: DecorationHelperText?,
    val informationalText: String?,
    val isDisabled: Boolean,
    val isMandatory: Boolean,
    val isMaxLengthVisible: Boolean,
    val label: String,
    val maxLength: Int?,
    val placeholder: String?,
    val unit: String?,
    val visualRepresentation: VisualRepresentation,
)
