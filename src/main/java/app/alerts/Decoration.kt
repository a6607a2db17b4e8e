/*
 * Gathers the display settings for one field: text labels, an optional banner and helper content,
 * state flags, and a visual representation.
 */
package app.alerts

import app.feed.ServiceHolder

/**
 * Only label, the three flags and visualRepresentation are required, and every other property is
 * nullable, so callers must handle each one being absent.
 */
data class Decoration(
    val anchor: String?,
    val badge: String?,
    val banner: DecorationBanner?,
    val chip: String?,
    val helperModals: List<String>?,
    val helperText: ServiceHolder?,
    val informationalText: String?,
    val isDisabled: Boolean,
    val isMandatory: Boolean,
    val isMaxLengthVisible: Boolean,
    val label: String,
    val maxLength: Int?,
    val placeholder: String?,
    val accessiblePlaceholder: String?,
    val unit: String?,
    val visualRepresentation: UiEvent
)
