package fr.ixvator.pelrotix.ui.details

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import base.BaseComponentActivity
import dagger.hilt.android.AndroidEntryPoint
import transactiondetails.TransactionDetailsViewModel

/**
 * The Deal Details Activity.
 */
@AndroidEntryPoint
internal class P2PDealTransactionDetailsActivity : BaseComponentActivity() {

    /**
     * viewModels() scopes this instance to the activity, so it survives configuration changes.
     */
    private val viewModel: TransactionDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Track page display
        if (savedInstanceState == null) {
            viewModel.analyticsTracker.tracker.trackEvent(
                "bdc_care-my_transactions-deal_archive",
                "p2p",
                mapOf(
                    "project_name" to "my_transactions",
                    "step_name" to "deal_archive",
                    "action" to "display",
                    "action_value" to null,
                    "deal_exchange_type" to null
                )
            )
        }

        // The display event above is sent only on the first onCreate, not on recreation from a
        // saved state such as after rotation.
        setContent {
            DetailsContent(
                viewModel = viewModel,
                onUpClick = { finish() }
            )
        }
    }
}
