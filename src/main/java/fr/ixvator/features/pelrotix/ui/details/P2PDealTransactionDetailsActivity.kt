/*
 * Shows an archived P2P deal through the P2PDealDetailsContent composable, backed by a
 * Hilt-provided TransactionViewModel. On a fresh creation it first sends a page-display event,
 * tagged with the my_transactions project and deal_archive step, through the view model's data
 * source tracker. setContent then runs on every creation, including recreations.
 */
package fr.ixvator.features.pelrotix.ui.details

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dealdetails.P2PDealDetailsContent
import app.pelrotix.TransactionViewModel

@AndroidEntryPoint
public class P2PDealTransactionDetailsActivity : Hilt_P2PDealTransactionDetailsActivity() {

    /**
     * viewModels() resolves the view model lazily on first access and keeps the same instance
     * across configuration changes.
     */
    private val viewModel: TransactionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on the first onCreate, so recreation after a configuration change does not
        // track the page display again.
        if (savedInstanceState == null) {
            viewModel.dataSource.tracker.trackDisplayPage(
                "bdc_care-my_transactions-deal_archive",
                "p2p",
                mapOf(
                    "project_name" to "my_transactions",
                    "step_name" to "deal_archive",
                    "action" to "display",
                    "action_value" to null,
                    "deal_exchange_type" to null,
                ),
            )
        }
        this.setContent {
            P2PDealDetailsContent()
        }
    }
}
