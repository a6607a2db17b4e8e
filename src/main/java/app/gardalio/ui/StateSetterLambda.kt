/*
 * Packs many small state updates into one function chosen by caseIndex. Most cases write a
 * constant, the argument, or a value computed from it into state and return Unit. Case 19 instead
 * builds a MediaView from a Context and returns it. Cases 25 and 28 flip the stored Boolean, and
 * case 27 writes true only when the value is false.
 */
package app.gardalio.ui

import Df0.z_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import app.parcel5.ObjectUtils
import e1.c_2
import collections.B_2
import collections.v0_2
import android.content.Context
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView

/** Writes the incoming value, or a value derived from it, into [state]; [caseIndex] selects how. */
class StateSetterLambda(
    val state: MutableState<Any?>,
    val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * caseIndex is fixed at construction; any index outside 0 to 28, negatives included, falls to
     * the Dp case, so p1 must then be a Dp.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                state.value = false
                return Unit
            }
            1 -> {
                // The string is passed through z_2.i0 with newline, tab and space as extra
                // arguments, and the result is stored; cases 6 and 12 do the same.
                state.value = z_2.i0(p1 as String, '\n', '\t', ' ')
                return Unit
            }
            2 -> {
                state.value = false
                return Unit
            }
            3 -> {
                state.value = true
                return Unit
            }
            4 -> {
                state.value = p1 as String
                return Unit
            }
            5 -> {
                state.value = p1 as String
                return Unit
            }
            6 -> {
                state.value = z_2.i0(p1 as String, '\n', '\t', ' ')
                return Unit
            }
            7 -> {
                state.value = false
                return Unit
            }
            8 -> {
                state.value = false
                return Unit
            }
            9 -> {
                state.value = false
                return Unit
            }
            10 -> {
                // p1 must be a B_2; v0_2.h derives a second value from it, and the result of
                // calling T on that value with the original and true is stored.
                val coordinates = p1 as B_2
                val rootCoordinates = v0_2.h(coordinates)
                state.value = rootCoordinates.T(coordinates, true)
                return Unit
            }
            11 -> {
                state.value = p1 as c_2
                return Unit
            }
            12 -> {
                state.value = z_2.i0(p1 as String, '\n', '\t', ' ')
                return Unit
            }
            13 -> {
                state.value = false
                return Unit
            }
            14 -> {
                state.value = false
                return Unit
            }
            15 -> {
                state.value = true
                return Unit
            }
            16 -> {
                state.value = true
                return Unit
            }
            17 -> {
                state.value = true
                return Unit
            }
            18 -> {
                state.value = true
                return Unit
            }
            19 -> {
                val mediaView = MediaView(p1 as Context)
                // The current state must be a MediaContent or null, otherwise the cast throws;
                // unlike the other cases, this one returns the view rather than Unit.
                mediaView.setMediaContent(state.value as MediaContent?)
                return mediaView
            }
            20 -> {
                state.value = p1 as c_2
                return Unit
            }
            21 -> {
                val text = p1 as String
                state.value = text
                return Unit
            }
            22 -> {
                state.value = p1 as String
                return Unit
            }
            23 -> {
                state.value = p1 as Boolean
                return Unit
            }
            24 -> {
                state.value = p1 as Boolean
                return Unit
            }
            25 -> {
                // state.value must already hold a Boolean, or the cast throws; for example, true
                // becomes false and a second call makes it true again.
                state.value = !(state.value as Boolean)
                return Unit
            }
            26 -> {
                state.value = false
                return Unit
            }
            27 -> {
                // When the value is already true, the write is skipped and state is left
                // untouched; from false it becomes true and stays true on later calls.
                if (state.value as Boolean) {
                    return Unit
                }
                state.value = true
                return Unit
            }
            28 -> {
                state.value = !(state.value as Boolean)
                return Unit
            }
            else -> {
                val dp = p1 as Dp
                // Takes only the float field a of the Dp value.
                ObjectUtils.setFloatState(dp.a, state)
                return Unit
            }
        }
    }
}
