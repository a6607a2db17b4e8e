/*
 * Holds the back-navigation callback so the top bar can be drawn by invoking this object as a
 * composable.
 */
package fr.ixvator.bookingreservation.ui.compose.form

import androidx.compose.runtime.Composable
import fr.ixvator.bookingreservation.ui.compose.BookingReservationTopBar

internal class BookingTopBarContent(
    private val onNavigateBack: () -> Unit
) {

    @Composable
    operator fun invoke() {
        BookingReservationTopBar(onNavigateBack)
    }
}
