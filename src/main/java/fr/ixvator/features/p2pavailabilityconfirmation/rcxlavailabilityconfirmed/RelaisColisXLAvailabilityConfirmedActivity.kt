/*
 * Hosts the Compose screen for the confirmed-availability step, handing it the view model, three
 * injected helpers and finish as the close callback. Hilt injects the fields during
 * super.onCreate, so they are ready when setContent reads them.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.rcxlavailabilityconfirmed

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import di.DateConverter
import app.home.deeplink.HomeIntentFactory
import javax.inject.Inject
import purchasedetails.PurchaseDetailsNavigator
import app.p2p.rcxlconfirmed.AvailabilityConfirmedViewModel

@AndroidEntryPoint
class RelaisColisXLAvailabilityConfirmedActivity : AppCompatActivity() {

    /**
     * Builds the order id from the intent extra, using an empty string when the extra is missing;
     * computed on first access only.
     */
    private val lazyArgs by lazy {
        val orderId = OrderId(intent.getStringExtra(OrderId.ORDER_EXTRA_KEY).orEmpty())
        AvailabilityConfirmedArgs(orderId)
    }

    private val viewModel by viewModels<AvailabilityConfirmedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            RelaisColisXLAvailabilityContent(
                viewModel,
                featureLauncher,
                pushHelper,
                analyticsTracker,
                ::finish
            )
        }
    }

    @Inject
    lateinit var featureLauncher: PurchaseDetailsNavigator

    @Inject
    lateinit var pushHelper: HomeIntentFactory

    @Inject
    lateinit var analyticsTracker: DateConverter
}
