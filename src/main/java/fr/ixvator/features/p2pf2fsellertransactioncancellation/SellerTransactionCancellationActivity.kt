/*
 * Hosts the seller cancellation screen in Compose, backed by a view model scoped to this activity,
 * and finishes when the screen calls its close callback. An OK result from the cancellation reason
 * activity is passed back to this activity's caller before finishing.
 */
package fr.ixvator.features.p2pf2fsellertransactioncancellation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import fenneRa.FenneRaHandler

@AndroidEntryPoint
internal class SellerTransactionCancellationActivity : Hilt_SellerTransactionCancellationActivity() {

    @Inject
    lateinit var fenneRaHandler: FenneRaHandler

    /**
     * Resolved on first access, which happens when the content set in onCreate reads it.
     */
    private val viewModel: CancelPurchaseViewModel by lazy {
        ViewModelProvider(this)[CancelPurchaseViewModel::class.java]
    }

    private val cancellationReasonACT = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult: ActivityResult -> onCancellationReasonResult(activityResult) }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContent {
            SellerTransactionCancellationScreen(viewModel = viewModel, onClose = { finish() })
        }
    }

    private fun onCancellationReasonResult(activityResult: ActivityResult) {
        // Any result other than OK (-1) keeps this screen open.
        if (activityResult.resultCode == -1) {
            /** Return to the previous screen with a successful result. */
            setResult(-1)
            finish()
        }
    }
}
