/*
 * Positions three children in a row. The first sits at x 0 and is centred vertically, and the
 * third sits at a_2.h(constraints) minus its a and is also centred vertically. The second's x and
 * y depend on the alignment values, and each child goes with its offsets to n0_2.h on the scope
 * passed to invoke.
 */
package app.ui.screens2

import T1.a_2
import l0.h_2
import l0.i_2
import l0.m_2
import l0.o_2
import collections.a0_2
import collections.n0_2
import collections.o0_2

class ThreePartLayout(
    private val firstPlaceable: o0_2,
    private val height: Int,
    private val secondPlaceable: o0_2,
    private val constraints: Long,
    private val thirdPlaceable: o0_2,
    private val density: a0_2,
    private val alignment: m_2,
    private val minHeight: Int,
    private val spacing: Int,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val horizontalAlignment: i_2 = o_2.a
        val measure = scope as n0_2
        val first = firstPlaceable
        // Vertical centring: with height 48 and b_4 20, y is (48 - 20) / 2 = 14.
        val firstY = (height - first.b_4) / 2
        n0_2.h(measure, first, 0, firstY)
        val center: h_2 = o_2.e
        val second = secondPlaceable
        val third = thirdPlaceable
        val secondX = when {
            horizontalAlignment.equals(center) -> (a_2.h(constraints) - second.a) / 2
            horizontalAlignment.equals(o_2.b) -> a_2.h(constraints) - second.a - third.a
            else -> maxOf(density.O(contentStartPadding), first.a)
        }
        val secondY = when {
            alignment == center -> (height - second.b_4) / 2
            // When alignment equals o_2.d and minHeight is 0, y is height - b_4. Otherwise y is
            // reduced further by max(0, minHeight - b_4 + spacing), e.g. height 56, b_4 20,
            // minHeight 24 and spacing 4 give 56 - 20 - 8 = 28.
            alignment == o_2.d -> if (minHeight == 0) height - second.b_4 else height - second.b_4 - maxOf(0, minHeight - second.b_4 + spacing)
            else -> 0
        }
        n0_2.h(measure, second, secondX, secondY)
        n0_2.h(measure, third, a_2.h(constraints) - third.a, (height - third.b_4) / 2)
        return Unit
    }
}
