/*
 * Maps navigation events to actions on the booking reservation activity, either finishing it,
 * opening a web view, or both.
 */
package adview.equipments

import android.app.Activity
import app.browser.openUrl
import fr.ixvator.features.bookingreservation.entities.ExternalNavigationEvent
import fr.ixvator.features.bookingreservation.ui.BookingReservationActivity

fun BookingReservationActivity.onExternalNavigationEvent(event: ExternalNavigationEvent) {
    when (event) {
        is ExternalNavigationEvent.FinishFeature -> {
            // RESULT_OK is set only on success. Otherwise the result stays as it was, which by
            // default is RESULT_CANCELED.
            if (event.isSuccess) {
                setResult(Activity.RESULT_OK)
            }
            finish()
        }
        is ExternalNavigationEvent.WebNavigation -> {
            // This opens an in-app web view with a resource title, and the activity stays open
            // underneath it.
            val title = getString(2132084477)
            startActivity(progressWebViewNavigator.newIntent(event.url, title))
        }
        is ExternalNavigationEvent.WebNavigationAndFinishFeature -> {
            // The URL is handed to openUrl before finishing, so it opens even though this activity
            // closes.
            openUrl(this, event.url)
            if (event.isSuccess) {
                setResult(Activity.RESULT_OK)
            }
            finish()
        }
    }
}
