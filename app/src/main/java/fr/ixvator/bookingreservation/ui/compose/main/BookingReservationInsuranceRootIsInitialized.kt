/*
 * Gives a composable Boolean flag, starting false, that each reading composition position
 * remembers across recompositions.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

internal val bookingReservationInsuranceRootIsInitialized: MutableState<Boolean>
    @Composable
    get() = remember {
        mutableStateOf(false)
    }
