package app.adcard2

import Hf0.d_2

/**
 * The card's top parameters, held as one d_2 of any element type.
 */
data class TopParams(
    val parameters: d_2<*>
) : LayoutItem
