/*
 * Hosts the pro orders Compose screen and draws ProOrdersContent from the view model. It turns the
 * view model's OpenOrder events into a launch of the order details contract. Whenever that details
 * screen returns, it force-reloads both the in-progress and the done tabs, whatever the result.
 */
package fr.ixvator.features.proorders.ui.compose

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import base.BaseActivity
import compose.setupCompose
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.OrderDetailsContract
import observers.observeEvents
import app.order3.ProgressState

@AndroidEntryPoint
class ProOrdersComposeActivity : BaseActivity() {

    val viewModel by viewModels<ProOrdersComposeViewModel>()

    @Inject
    lateinit var proOrderDetailsContract: OrderDetailsContract

    lateinit var orderDetailsLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because the Activity Result API requires registration before the
        // activity is started; the callback ignores the returned value.
        orderDetailsLauncher = registerForActivityResult(proOrderDetailsContract) {
            viewModel.reload(ProgressState.IN_PROGRESS, true)
            viewModel.reload(ProgressState.DONE, true)
        }

        viewModel.navigationEvents.observeEvents(this, ::handleNavigationEvent)

        setupCompose {
            ProOrdersContent(viewModel = viewModel)
        }
    }

    private fun handleNavigationEvent(event: ProOrdersComposeViewModel.NavigationEvent) {
        when (event) {
            is ProOrdersComposeViewModel.NavigationEvent.OpenOrder -> {
                orderDetailsLauncher.launch(event.orderIdOrToken)
            }
        }
    }
}
