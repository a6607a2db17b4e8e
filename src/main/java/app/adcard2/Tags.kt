package app.adcard2

import Hf0.d_2

/**
 * The tag values are held in one d_2 of any element type.
 */
data class Tags(
    val values: d_2<*>,
): LayoutItem
