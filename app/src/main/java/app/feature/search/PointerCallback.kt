/*
 * Stores an integer height into the shared MutableIntState, or turns the stored height into a
 * vertical offset, depending on the variant fixed at construction. Variants 0 and 9 store a given
 * Int, variants 5, 6, 7, 11 and 12 store the height of an IntSize, and variant 4 only reads state.
 * Every other variant stores the height of LayoutCoordinates.size. An instance built with variant
 * 4 over the same state as a writer returns an offset that follows the last height written.
 */
package app.feature.search

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Shared callback that stores a measured height (or a given value) into [state],
 * or builds a vertical offset from it, depending on [variant].
 */
class PointerCallback(val state: MutableIntState, val variant: Int) : Function1<Any?, Any?> {
    /**
     * p0 must have the type its variant casts to; a different type, or null, makes the cast throw
     * before state is written.
     */
    override fun invoke(p0: Any?): Any? {
        // Writer branches all return Unit. For example, LayoutCoordinates with a size of 360 x 48
        // under variant 1 sets state.intValue to 48.
        when (variant) {
            0 -> {
                state.intValue = p0 as Int
                return Unit
            }
            1 -> {
                val coordinates = p0 as LayoutCoordinates
                state.intValue = coordinates.size.height
                return Unit
            }
            2 -> {
                val coordinates = p0 as LayoutCoordinates
                state.intValue = coordinates.size.height
                return Unit
            }
            3 -> {
                val coordinates = p0 as LayoutCoordinates
                state.intValue = coordinates.size.height
                return Unit
            }
            4 -> {
                // Ignores p0 and never writes state; with a stored height of 48 this returns
                // IntOffset(0, 48), a pure downward shift.
                return IntOffset(0, state.intValue)
            }
            5 -> {
                state.intValue = (p0 as IntSize).height
                return Unit
            }
            6 -> {
                state.intValue = (p0 as IntSize).height
                return Unit
            }
            7 -> {
                state.intValue = (p0 as IntSize).height
                return Unit
            }
            8 -> {
                val coordinates = p0 as LayoutCoordinates
                state.intValue = coordinates.size.height
                return Unit
            }
            9 -> {
                state.intValue = p0 as Int
                return Unit
            }
            10 -> {
                val coordinates = p0 as LayoutCoordinates
                state.intValue = coordinates.size.height
                return Unit
            }
            11 -> {
                state.intValue = (p0 as IntSize).height
                return Unit
            }
            12 -> {
                state.intValue = (p0 as IntSize).height
                return Unit
            }
            13 -> {
                val coordinates = p0 as LayoutCoordinates
                state.intValue = coordinates.size.height
                return Unit
            }
            else -> {
                // Any variant not listed above, including negative values, is treated as a
                // LayoutCoordinates writer.
                val coordinates = p0 as LayoutCoordinates
                state.intValue = coordinates.size.height
                return Unit
            }
        }
    }
}
