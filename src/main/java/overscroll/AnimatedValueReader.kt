/*
 * Returns the overscroll state's current animatable value as a Float, ignoring the saver scope.
 */
package overscroll

import androidx.compose.runtime.saveable.SaverScope

object AnimatedValueReader : (SaverScope, DefaultOverscrollState) -> Float {
    override fun invoke(p1: SaverScope, p2: DefaultOverscrollState): Float =
        p2.animatable.value
}
