/*
 * Supplies one of five fixed theme defaults through a no-argument function, chosen by the id given
 * at construction. The companion holds one shared instance per id, each built with arity 0.
 */
package app.ui.theme3

import graphics.Color
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.unit.Dp

class DefaultValueSupplier(arity: Int, private val id: Int) : Lambda<Any>(arity), () -> Any {

    override fun invoke(): Any {
        // Ids 0 to 3 pick colours, black, a zero Dp or DefaultLocalValue; any other id, including
        // a negative one, yields a new Shapes().
        return when (id) {
            0 -> {
                ThemeLocals.localColors
                val white = Color.White
                val black = Color.Black
                // Each call builds a new palette of twelve colours.
                Colors(
                    Color(4284612846L),
                    Color(4281794739L),
                    Color(4278442694L),
                    Color(4278290310L),
                    white,
                    white,
                    Color(4289724448L),
                    white,
                    black,
                    black,
                    black,
                    white
                )
            }
            1 -> Color.Black
            2 -> Dp(value = 0F)
            3 -> DefaultLocalValue
            else -> Shapes()
        }
    }

    companion object {
        @JvmField
        val COLORS = DefaultValueSupplier(0, 0)

        @JvmField
        val BLACK = DefaultValueSupplier(0, 1)

        @JvmField
        val ZERO_DP = DefaultValueSupplier(0, 2)

        @JvmField
        val DEFAULT_VALUE = DefaultValueSupplier(0, 3)

        @JvmField
        val SHAPES = DefaultValueSupplier(0, 4)
    }
}
