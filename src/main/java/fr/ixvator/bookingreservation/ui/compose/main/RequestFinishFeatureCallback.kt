/*
 * Builds a lambda that calls this view model's onRequestFinishFeature whenever invoked.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import fr.ixvator.bookingreservation.ui.OldBookingReservationViewModel

internal fun OldBookingReservationViewModel.requestFinishFeatureCallback(): () -> Unit =
    { this.onRequestFinishFeature() }
