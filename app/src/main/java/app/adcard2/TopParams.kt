package app.adcard2

import kotlinx.collections.immutable.ImmutableList

/**
 * The card's top parameters, held as one ImmutableList of any element type.
 */
data class TopParams(
    val parameters: ImmutableList<*>
) : LayoutItem
