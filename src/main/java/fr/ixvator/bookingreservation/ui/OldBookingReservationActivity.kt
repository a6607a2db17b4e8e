/*
 * Hosts the booking reservation Compose screen and turns view-model output into activity actions.
 * onCreate sets the content, then starts two collectors that run only while the activity is at
 * least started. Payment state becomes the activity result. Navigation events either finish the
 * activity, open an in-app web view, or open the URL in a tab and then finish. The screen and the
 * collectors get the same view-model instances from the activity's scope.
 */
package fr.ixvator.bookingreservation.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.entities.ExternalNavigationEvent
import fr.ixvator.bookingreservation.ui.compose.main.BookingReservationMainScreen
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.paymentcore.viewmodel.SharedPaymentViewModel
import fr.ixvator.libraries.webview.ProgressWebViewNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The feature's entry point. */
@AndroidEntryPoint
@Deprecated(message = "Replaced by a new version")
class OldBookingReservationActivity : AppCompatActivity() {

    /**
     * Filled in by Hilt and read only from the web navigation handler, after onCreate.
     */
    @Inject
    lateinit var progressWebViewNavigator: ProgressWebViewNavigator

    /**
     * Passed to the screen and observed here, so user actions and collected results go through one
     * instance.
     */
    val bookingReservationViewModel: OldBookingReservationViewModel by viewModels()
    private val sharedPaymentViewModel: SharedPaymentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        observeStates()
        observeEvents()
    }

    private fun initView() = setContent {
        LighthouseTheme(false) {
            BookingReservationMainScreen(
                bookingReservationViewModel,
                sharedPaymentViewModel,
            )
        }
    }

    fun observeStates() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission replaces the result, so the caller gets the last value seen before
                // the activity finishes; collection pauses below STARTED and resumes after.
                bookingReservationViewModel.isPaymentDone().collect(::onPaymentDoneState)
            }
        }
    }

    fun observeEvents() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                bookingReservationViewModel.externalNavigationEvent.collect(::onExternalNavigationEvent)
            }
        }
    }

    /**
     * For example, true gives RESULT_OK and false gives RESULT_CANCELED.
     */
    fun onPaymentDoneState(isPaymentDone: Boolean) =
        setResult(if (isPaymentDone) RESULT_OK else RESULT_CANCELED)

    private fun onExternalNavigationEvent(event: ExternalNavigationEvent) {
        when (event) {
            is ExternalNavigationEvent.FinishFeature -> onFinishFeatureEvent()
            is ExternalNavigationEvent.WebNavigation -> onWebNavigationEvent(event)
            is ExternalNavigationEvent.WebNavigationAndFinishFeature -> onWebNavigationAndFinishFeature(event)
        }
    }

    private fun onFinishFeatureEvent() = finish()

    private fun onWebNavigationEvent(event: ExternalNavigationEvent.WebNavigation) {
        val title = getString(R.string.booking_reservation_title)
        // Opens the injected web-view screen titled with the feature title, and this activity
        // stays open beneath it.
        startActivity(progressWebViewNavigator.newIntent(this, event.url, title))
    }

    private fun onWebNavigationAndFinishFeature(event: ExternalNavigationEvent.WebNavigationAndFinishFeature) {
        // Unlike WebNavigation, the page opens with openUrlInTab and this activity finishes
        // straight away.
        openUrlInTab(event.url)
        finish()
    }
}
