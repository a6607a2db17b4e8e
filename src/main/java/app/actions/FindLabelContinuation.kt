/*
 * Receives a layout measurement, converts one of its dimensions from pixels to Dp with the given
 * density, and writes the result into a shared Dp state. The kind field decides whether the
 * argument is a LayoutCoordinates or an IntSize and which dimension is used, so an argument of the
 * other type fails the cast.
 */
package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import app.parcel5.ObjectUtils

class FindLabelContinuation(
    val density: Density,
    val state: MutableState<Dp>,
    val kind: Int
) : (Any?) -> Unit {

    override operator fun invoke(o: Any?) {
        val dp: Dp = with(density) {
            when (kind) {
                0 -> (o as LayoutCoordinates).size.height.toDp()
                1 -> (o as IntSize).height.toDp()
                2 -> (o as IntSize).width.toDp()
                3 -> (o as IntSize).width.toDp()
                4 -> (o as IntSize).width.toDp()
                5 -> (o as IntSize).height.toDp()
                6 -> {
                    val height = (o as IntSize).height
                    // A height of 0 is ignored, which keeps an unmeasured or collapsed layout from
                    // overwriting an earlier nonzero value.
                    if (height > 0) {
                        ObjectUtils.setFloatState(height.toDp(), state)
                    }
                    return
                }
                7 -> (o as LayoutCoordinates).size.height.toDp()
                8 -> {
                    val height = (o as IntSize).height
                    if (height > 0) {
                        ObjectUtils.setFloatState(height.toDp(), state)
                    }
                    return
                }
                9 -> (o as IntSize).width.toDp()
                10 -> (o as IntSize).width.toDp()
                11 -> (o as LayoutCoordinates).size.height.toDp()
                // The width is divided after conversion, so a width of 356.dp stores about 200.dp.
                12 -> (o as LayoutCoordinates).size.width.toDp() / 1.78f
                13 -> (o as LayoutCoordinates).size.width.toDp()
                14 -> (o as IntSize).height.toDp()
                15 -> (o as IntSize).height.toDp()
                16 -> (o as LayoutCoordinates).size.width.toDp()
                17 -> (o as LayoutCoordinates).size.width.toDp()
                else -> (o as LayoutCoordinates).size.width.toDp()
            }
        }
        // Every kind except 6 and 8 stores its value here unconditionally, zero included.
        ObjectUtils.setFloatState(dp, state)
    }
}
