/*
 * Component row that holds several info items with an arrangement and padding.
 */
package app.adcard2

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.ui.unit.Dp
import l0.h_2
import l0.j_2
import l0.k_2
import l0.x0_2

data class MultiInfoRow(
    val info: ImmutableList<*>,
    val arrangement: j_2,
    val padding: x0_2,
) : Component {
    /**
     * Casts h to k_2, so a value of any other type throws ClassCastException; padding is set to
     * zero on all four sides.
     */
    constructor(info: ImmutableList<*>, h: h_2) : this(info, h as k_2, x0_2(Dp(0f), Dp(0f), Dp(0f), Dp(0f)))
}
