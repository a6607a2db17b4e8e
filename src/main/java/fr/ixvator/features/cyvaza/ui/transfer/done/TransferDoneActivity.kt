/*
 * Shows a Compose transfer-done screen and closes it only when the view model emits a Dismiss
 * navigation event. The back button and the confirm button both call onCloseClick, so the view
 * model decides when the activity finishes.
 */
package fr.ixvator.features.cyvaza.ui.transfer.done

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.core.Price
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.core.p2pvehicle.Agreement

@AndroidEntryPoint
class TransferDoneActivity : Hilt_TransferDoneActivity() {
    val viewModel: TransferDoneViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled from the start, so back never finishes the activity directly and
        // always goes through the view model.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onCloseClick()
                }
            }
        )
        setContent {
            val lifecycleOwner = LocalLifecycleOwner.current
            // The Unit key runs the registration once when the content enters composition, not on
            // every recomposition, so observers are not added twice.
            LaunchedEffect(Unit) {
                registerToNavigationEvents(lifecycleOwner)
            }
            LighthouseTheme {
                val descriptionAmountsState = viewModel.descriptionAmountsState.observeAsState().value
                // Nothing is drawn while the state is still null.
                descriptionAmountsState?.let {
                    TransferDoneDisplay(state = it,
                        onConfirmClick = viewModel::onCloseClick)
                }
            }
        }
    }

    fun registerToNavigationEvents(lifecycleOwner: LifecycleOwner) {
        viewModel.navigationEvents.observeNotNull(lifecycleOwner) {
            when (it) {
                TransferDoneViewModel.NavigationEvent.Dismiss -> finish()
            }
        }
    }

    companion object {
        const val EXTRA_AGREEMENT = "extra:agreement"
        const val EXTRA_AMOUNT = "extra:amount"
        @JvmStatic
        fun newIntent(context: Context, agreement: Agreement, amount: Price): Intent {
            return Intent(context, TransferDoneActivity::class.java).apply {
                putExtra(EXTRA_AGREEMENT, agreement)
                putExtra(EXTRA_AMOUNT, amount)
            }
        }
    }
}
