/*
 * Holds a remembered MutableState<Boolean>, type inferred, starting false and surviving
 * recompositions where read.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

internal val bookingReservationPaymentDetailsRootIsInitialized
    @Composable
    get() = remember {
        mutableStateOf(false)
    }
