/*
 * Hosts the seller reaction screen with Hilt injection. onCreate enables edge-to-edge drawing,
 * calls super, then renders SellerReactionContent with the view model's uiState, sends the refund,
 * contest and event callbacks to view model methods, and finishes the activity on back navigation.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.IncidentNavigator

@AndroidEntryPoint
class LanmeTraIncidentSellerReactionActivity : k.k_2() {

    @Inject
    lateinit var incidentNavigator: IncidentNavigator

    /**
     * Resolved on first use; ViewModelProvider hands back the same instance for this activity
     * across configuration changes.
     */
    private val viewModel: SellerReactionViewModel by lazy {
        ViewModelProvider(this)[SellerReactionViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            SellerReactionContent(
                uiState = viewModel.uiState,
                refundSelected = viewModel::buyerRefused,
                contestSelected = viewModel::buyerSupported,
                navigateBack = { finish() },
                onRegisterEvent = viewModel::onRegisterEvent
            )
        }
    }
}
