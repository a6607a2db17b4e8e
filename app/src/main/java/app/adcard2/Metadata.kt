/*
 * Optional location, category and date text with new and seen flags.
 */
package app.adcard2

internal data class Metadata(
    val location: String?,
    val category: String?,
    val date: String?,
    val isNew: Boolean,
    val isAlreadySeen: Boolean,
) : LayoutItem
