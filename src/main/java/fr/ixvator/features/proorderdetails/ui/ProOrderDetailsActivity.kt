/*
 * Hosts the pro order details Compose screen and shares one activity-scoped view model with it. In
 * onCreate the activity starts collecting order details in the lifecycle scope, registers six
 * result launchers, and then sets the content. Each launcher callback ignores the returned result:
 * four of them refresh the order details, and two call afterMondialRelayClicked. Every injected
 * contract must already be set when initLaunchers runs, because reading an unset lateinit property
 * throws.
 */
package fr.ixvator.features.proorderdetails.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.obsadex.MultiActivityBase
import adview.dispatch.IntentContract
import injection.ActivityDependency
import javax.inject.Inject
import kotlinx.coroutines.launch
import orderdetails2.OrderDetailsViewModel
import app.results.OblaRexIntents
import app.results.ResultMarker

class ProOrderDetailsActivity : MultiActivityBase(23), ResultMarker {

    val viewModel: OrderDetailsViewModel by viewModels()
    private lateinit var deliveryNoteResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var pickUpCodeResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var dradeRixLauncher: ActivityResultLauncher<Intent>
    private lateinit var drasaNixLauncher: ActivityResultLauncher<Intent>
    private lateinit var confirmShipmentLauncher: ActivityResultLauncher<Intent>
    private lateinit var weltaToLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var activityDependency: ActivityDependency
    @Inject
    lateinit var drasaNixContract: IntentContract
    @Inject
    lateinit var deliveryNoteResultContract: IntentContract
    @Inject
    lateinit var pickUpCodeResultContract: IntentContract
    @Inject
    lateinit var dradeRixContract: IntentContract
    @Inject
    lateinit var confirmShipmentCustomShippingContract: IntentContract
    @Inject
    lateinit var weltaToFormCodeResultContract: IntentContract
    @Inject
    lateinit var oblaRexIntents: OblaRexIntents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launched coroutine is tied to the activity lifecycle, so it is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            viewModel.collectOrderDetail()
        }
        // This must run inside onCreate, because AndroidX throws if registerForActivityResult is
        // called after the activity has reached STARTED.
        initLaunchers()
        setContent {
            ProOrderDetailsNavHost(
                viewModel = viewModel,
                oblaRexIntents = oblaRexIntents
            )
        }
    }

    /**
     * Each launcher is bound to its own injected contract, and the callbacks only react to the
     * return of the launched screen, whatever its result.
     */
    private fun initLaunchers() {
        // This callback is shared with the confirm-shipment launcher and does not reload the order
        // details itself.
        drasaNixLauncher = registerForActivityResult(drasaNixContract) {
            viewModel.afterMondialRelayClicked()
        }

        // The order is reloaded after the delivery note screen returns, so the details reflect any
        // change it made.
        deliveryNoteResultLauncher =
            registerForActivityResult(deliveryNoteResultContract) {
                viewModel.collectOrderDetail()
            }

        pickUpCodeResultLauncher =
            registerForActivityResult(pickUpCodeResultContract) {
                viewModel.collectOrderDetail()
            }

        dradeRixLauncher =
            registerForActivityResult(dradeRixContract) {
                viewModel.collectOrderDetail()
            }

        // The same callback runs as for the drasaNix contract, so both return paths behave
        // identically.
        confirmShipmentLauncher =
            registerForActivityResult(confirmShipmentCustomShippingContract) {
                viewModel.afterMondialRelayClicked()
            }

        weltaToLauncher =
            registerForActivityResult(weltaToFormCodeResultContract) {
                viewModel.collectOrderDetail()
            }
    }
}
