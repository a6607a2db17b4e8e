/*
 * Shows the reservation success screen and reacts to the view model's navigation events. A
 * conversation event opens the intent the conversation navigator builds from the ad and seller
 * ids, then closes this screen. A close event only finishes the activity. Callers start it through
 * the companion factory, which attaches the agreement as an extra.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.success

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.navigation.messaging.ConversationNavigator
import javax.inject.Inject

@AndroidEntryPoint
class VehicleReservationSuccessActivity : Hilt_VehicleReservationSuccessActivity() {

    @Inject
    lateinit var conversationNavigator: ConversationNavigator

    private val viewModel by viewModels<VehicleReservationSuccessViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val owner = LocalLifecycleOwner.current
            // Keying the effect on Unit runs it once when the content enters composition, so
            // recompositions do not register extra observers.
            LaunchedEffect(Unit) {
                registerToNavigationEvents(owner)
            }

            LighthouseTheme {
                VehicleReservationScreen(
                    viewModel::onConfirmClick
                )
            }
        }
    }

    private fun registerToNavigationEvents(owner: LifecycleOwner) {
        with (viewModel) {
            navigationEvents.observeNotNull(owner) {
                when (it) {
                    is VehicleReservationSuccessViewModel.VehicleReservationSuccessEvent.ShowConversation -> {
                        startConversationUi(it.adId, it.sellerId)
                    }

                    VehicleReservationSuccessViewModel.VehicleReservationSuccessEvent.Close -> finish()
                }
            }
        }
    }

    private fun startConversationUi(adId: String, sellerId: String) {
        startActivity(conversationNavigator.newIntent(this, adId, sellerId))
        // Finishing after the launch takes this screen off the back stack, so leaving the
        // conversation does not return here.
        finish()
    }

    companion object {
        /**
         * The factory stores the agreement under this key, so any code that reads the extra must
         * use the same key.
         */
        const val EXTRA_AGREEMENT = "extra:agreement"

        @JvmStatic
        fun newIntent(context: Context, agreement: Agreement) =
            Intent(context, VehicleReservationSuccessActivity::class.java).apply {
                putExtra(EXTRA_AGREEMENT, agreement)
            }
    }
}
