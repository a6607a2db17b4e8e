/*
 * Holds a list of Int color values as one LayoutItem.
 */
package app.adcard2

import kotlinx.collections.immutable.ImmutableList

internal data class Colors(
    val values: ImmutableList<Int>,
) : LayoutItem
