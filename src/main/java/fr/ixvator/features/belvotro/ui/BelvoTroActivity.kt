/*
 * Hosts the BelvoTroRoute Compose screen and turns the view model's close events into an activity
 * result before finishing. Accept gives RESULT_OK, Close and Decline give RESULT_CANCELED, and the
 * system back action finishes without setting a result.
 */
package fr.ixvator.features.belvotro.ui

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui2.FlowLiveDataBridge
import screen.ClickableRow

@AndroidEntryPoint
class BelvoTroActivity : AppCompatActivity() {

    private val viewModel: BelvoTroViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        ClickableRow.setUp(this)
        super.onCreate(savedInstanceState)
        // setResult is not called here, so the caller receives the default result,
        // RESULT_CANCELED.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
        FlowLiveDataBridge.observe(viewModel.closeEvents, this, ::handleCloseEvent)
        setContent {
            BelvoTroRoute()
        }
    }

    private fun handleCloseEvent(promotionCloseEvent: BelvoTroViewModel.CloseEvent) {
        val resultCode = when (promotionCloseEvent) {
            BelvoTroViewModel.CloseEvent.Accept -> RESULT_OK
            BelvoTroViewModel.CloseEvent.Close -> RESULT_CANCELED
            BelvoTroViewModel.CloseEvent.Decline -> RESULT_CANCELED
        }

        setResult(resultCode)
        finish()
    }

    internal companion object {
        const val defaultValue = 0
    }
}
