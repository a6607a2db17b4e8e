package app.adcard2

import kotlinx.collections.immutable.ImmutableList

/**
 * The tag values are held in one ImmutableList of any element type.
 */
data class Tags(
    val values: ImmutableList<*>,
): LayoutItem
