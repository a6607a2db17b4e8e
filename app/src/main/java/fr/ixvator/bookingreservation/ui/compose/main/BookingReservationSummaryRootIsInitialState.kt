/*
 * Creates a new Compose state holder set to false on each call, usable as a state factory.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object BookingReservationSummaryRootIsInitialState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
