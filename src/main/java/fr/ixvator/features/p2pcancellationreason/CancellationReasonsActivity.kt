/*
 * Activity that draws the cancellation reasons list from the view model's uiState and sends user
 * intents to onIntent. Navigation events are handled outside Compose. One event opens
 * CancellationReasonsNextFlowActivity with the reason's item type, ad, seller and partner. The
 * other returns the validated reason to the caller as RESULT_OK and then closes this activity.
 */
package fr.ixvator.features.p2pcancellationreason

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.cancellationreasons.CancellationReasonsViewModel
import dagger.hilt.android.AndroidEntryPoint
import uievents.observeWithUiEventHandler

@AndroidEntryPoint
class CancellationReasonsActivity : ComponentActivity() {

    /**
     * The viewModels() delegate scopes the view model to this activity, so it lasts across
     * configuration changes, and Hilt supplies it through AndroidEntryPoint.
     */
    val viewModel: CancellationReasonsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LbcMaterialTheme {
                // collectAsStateWithLifecycle collects only while the activity is at least
                // STARTED, and each new uiState triggers a recomposition.
                CancellationReasonsActivityContent(
                    title = stringResource(R.string.activity_cancellation_reasons_list_header),
                    uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
                    onIntent = viewModel::onIntent,
                    onBackPressedDispatcher = onBackPressedDispatcher
                )
            }
        }

        // These events start another activity or end this one, so they are handled here with the
        // activity and not inside the composable.
        viewModel
            .navigationEvents
            .observeWithUiEventHandler(this) {
                when (it) {
                    is CancellationReasonsNavigationEvent.NavigateToNextActivity -> {
                        // These extra keys must match the ones CancellationReasonsNextFlowActivity
                        // reads in onCreate. That activity throws if the item type or ad id is
                        // missing, but seller id and partner type may be null.
                        startActivity(
                            Intent(this@CancellationReasonsActivity, CancellationReasonsNextFlowActivity::class.java)
                                .putExtra("cancellation_reason_item_type", it.itemType)
                                .putExtra("ad_id", it.adId)
                                .putExtra("seller_id", it.sellerId)
                                .putExtra("partner_type", it.partnerType)
                        )
                    }
                    is CancellationReasonsNavigationEvent.NotifyValidatedReason -> {
                        // setResult has to come before finish, so that the caller gets the intent
                        // carrying the selected reason and the contact and delivery flags.
                        setResult(
                            RESULT_OK,
                            CancellationResultIntentFactory.createIntent(
                                selectedReason = it.selectedReason,
                                isNeedToContactSeller = it.isNeedToContactSeller,
                                isDeliveryAttempted = it.isDeliveryAttempted
                            )
                        )
                        finish()
                    }
                }
            }
    }
}
