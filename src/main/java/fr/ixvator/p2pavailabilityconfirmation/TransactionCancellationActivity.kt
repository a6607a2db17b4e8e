/*
 * Hosts the transaction cancellation Compose screen and wires its layout, close and contact-seller
 * callbacks to view model methods. Any return from a started activity is routed back to the view
 * model.
 */
package fr.ixvator.p2pavailabilityconfirmation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import base.BaseComponentActivity
import dagger.hilt.android.AndroidEntryPoint
import dependency.TransactionCancellationDependency
import javax.inject.Inject

@AndroidEntryPoint
public class TransactionCancellationActivity : BaseComponentActivity() {

    public companion object {
        public const val DEFAULT_CODE: Int = 0
    }

    @Inject
    lateinit var transactionCancellationDependency: TransactionCancellationDependency

    private val viewModel: TransactionCancellationViewModel by lazy {
        ViewModelProvider(this)[TransactionCancellationViewModel::class.java]
    }

    /**
     * Registered as a field initializer because registration must happen before the activity is
     * started. The callback fires on every return, whatever the result code.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.onContactSeller()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        setContent {
            // Building these bound references creates the lazy view model on first composition.
            TransactionCancellationScreen(
                requestLayoutAction = viewModel::onRequestLayoutAction,
                closeAction = viewModel::onFinishAction,
                contactSeller = viewModel::onStartWebPage,
            )
        }
    }
}
