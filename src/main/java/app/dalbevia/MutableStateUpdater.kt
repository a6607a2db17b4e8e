/*
 * Packs many small state-writing callbacks into one function type, with the index fixed at
 * construction choosing the write each call performs. Some branches store the input after a cast,
 * some store fixed false, some flip the current Boolean and ignore the input, and some build a new
 * value from the input. A mismatch between index and input or state type surfaces as a
 * ClassCastException when the callback is invoked, not when it is built.
 */
package app.dalbevia

import adstate.UiEvent
import androidx.compose.runtime.MutableState
import zalvavo.ItemCoordinates
import app.host.banner.EventStatus
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType

// Writes the received value, or a value derived from it, into the state; index selects the variant.
class MutableStateUpdater(val state: MutableState<Any?>, val index: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        // Indexes 4, 9, 19, 20 and 21 all write false regardless of input.
        when (index) {
            0 -> {
                state.value = input as DalbeViaShippingType
            }
            1 -> {
                state.value = input as String
            }
            2 -> {
                state.value = input as String
            }
            3 -> {
                state.value = input as String
            }
            4 -> {
                state.value = false
            }
            5 -> {
                // Toggles, here and at indexes 10, 12 and 14, require the state to already hold a
                // non-null Boolean.
                state.value = !(state.value as Boolean)
            }
            6 -> {
                // The Long from f() is split into two Ints: the upper 32 bits give the first
                // coordinate and the lower 32 bits the second. For example, 0x0000000500000003
                // gives 5 and 3.
                state.value = ItemCoordinates(
                    ((input as collections.B_2).f() shr 32).toInt(),
                    (input.f() and 4294967295L).toInt()
                )
            }
            7 -> {
                // Same split as index 6.
                state.value = ItemCoordinates(
                    ((input as collections.B_2).f() shr 32).toInt(),
                    (input.f() and 4294967295L).toInt()
                )
            }
            8 -> {
                state.value = input as Boolean
            }
            9 -> {
                state.value = false
            }
            10 -> {
                state.value = !(state.value as Boolean)
            }
            11 -> {
                state.value = (input as H1.O_2).d()
            }
            12 -> {
                state.value = !(state.value as Boolean)
            }
            13 -> {
                state.value = (input as d1.A_2).b()
            }
            14 -> {
                state.value = !(state.value as Boolean)
            }
            15 -> {
                val newPhoneNumber = input as String
                // Longer input is dropped and the state keeps its previous value: 20 characters
                // are stored, 21 are not.
                if (newPhoneNumber.length <= 20) {
                    state.value = newPhoneNumber
                }
            }
            16 -> {
                state.value = input as Boolean
            }
            17 -> {
                state.value = input as String
            }
            18 -> {
                // Toggles the sub status in the selection.
                val bookingSubStatus = input as EventStatus
                // Whether the status is already in the current list picks one of two list
                // operations, and the result is written back as the new state.
                state.value = (state.value as kotlinx.collections.immutable.ImmutableList<EventStatus>).let {
                    Hf0.a_2.s(
                        if (bookingSubStatus in it) Rd0.F_2.e0(it, bookingSubStatus)
                        else Rd0.F_2.j0(it, bookingSubStatus)
                    )
                }
            }
            19 -> {
                state.value = false
            }
            20 -> {
                state.value = false
            }
            21 -> {
                state.value = false
            }
            22 -> {
                state.value = input as UiEvent
            }
            23 -> {
                state.value = input as String
            }
            24 -> {
                state.value = (input as d1.A_2).b()
            }
            else -> {
                // Every index above 24 lands here. It reads a() where index 24 reads b() of the
                // same input type.
                state.value = (input as d1.A_2).a()
            }
        }
    }
}
