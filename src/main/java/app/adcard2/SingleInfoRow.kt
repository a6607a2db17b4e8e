/*
 * Component row that holds one layout item; arrangement defaults to o_2.a and padding defaults to
 * zero on all sides.
 */
package app.adcard2

import androidx.compose.ui.unit.Dp
import l0.j_2
import l0.o_2
import l0.v0_2
import l0.x0_2

data class SingleInfoRow(
    val info: LayoutItem,
    val arrangement: j_2 = o_2.a,
    val padding: v0_2 = x0_2(Dp(0f), Dp(0f), Dp(0f), Dp(0f))
) : Component
