/*
 * Hosts the booking reservation screen, drawing Compose content from two activity-scoped view
 * models and collecting BookingReservationViewModel's events to drive navigation. OnContinue
 * clears the stored ID verification flag and then launches the event's intent for a result,
 * StartProfileVerification opens IdVerificationActivity, and Default is ignored. Because
 * viewModels() keeps both view models across configuration changes, their state outlives a
 * recreated activity.
 */
package fr.ixvator.bookingreservation.ui

import android.os.Bundle

import androidx.activity.compose.LocalActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope

import auxiliary.AuxiliaryViewModel

import base.BaseComponentActivity

import com.optimizely.ab.android.shared.f_2

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import reservation.BookingReservationViewModel

@AndroidEntryPoint
class BookingReservationActivity : BaseComponentActivity() {

    private val viewModel: BookingReservationViewModel by viewModels()
    private val auxViewModel: AuxiliaryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContent, so edge-to-edge is set before any content is
        // drawn.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent {
            BookingReservationTheme(modifier = Modifier) {
                // Lets composables below reach this activity through LocalActivity instead of a
                // parameter.
                CompositionLocalProvider(LocalActivity provides this) {
                    BookingReservationActivityContent(viewModel, auxViewModel)
                }
            }
        }

        // Tied to lifecycleScope, so collection stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.events.collect {
                when (it) {
                    is BookingReservationViewModel.Event.Default -> { /* do nothing */ }
                    is BookingReservationViewModel.Event.OnContinue -> {
                        onContinueEvent(it)
                    }
                    is BookingReservationViewModel.Event.StartProfileVerification -> {
                        // Built from the event's own context, with firstVerification set to false.
                        IdVerificationActivity.newIntent(it.context, firstVerification = false).also { intent ->
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    private fun onContinueEvent(event: BookingReservationViewModel.Event.OnContinue) {
        // Reset the ID verification started value
        event.storage.adIdVerificationStarted = null
        // The result returns to this activity's onActivityResult under PAYMENT_REQUEST_CODE.
        startActivityForResult(
            event.intent,
            BookingReservationAuxFragment.PAYMENT_REQUEST_CODE,
        )
    }

    @Inject
    lateinit var optimizelyHelper: f_2
}
