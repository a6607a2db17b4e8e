/*
 * Groups four optional hex color strings, normal and highlighted, as a Serializable value.
 */
package app.content.blocks

import java.io.Serializable

data class Colors(
    val textColorHex: String?,
    val backgroundColorHex: String?,
    val highlightedTextColorHex: String?,
    val highlightedBackgroundColorHex: String?
) : Serializable
