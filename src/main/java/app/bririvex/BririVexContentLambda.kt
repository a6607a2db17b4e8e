/*
 * Renders the booking reservation sheet inside the app theme, always visible, and wires its
 * navigator, login contract, close and result callbacks straight to the hosting activity.
 */
package app.bririvex

import androidx.compose.runtime.Composable
import app.booking.ui.BookingReservationSheet
import fr.ixvator.features.bririvex.BririVexActivity
import theme.AppTheme

class BririVexContentLambda(
    private val activity: BririVexActivity
) {
    @Composable
    operator fun invoke() {
        AppTheme {
            // Closing the sheet finishes the activity, while a reservation result goes through
            // finishWithResult.
            BookingReservationSheet(
                isVisible = true,
                navigator = activity.bookingReservationNavigator,
                loginActivityContract = activity.loginActivityContract,
                onCloseRequested = activity::finish,
                setReservationResult = activity::finishWithResult
            )
        }
    }
}
