/*
 * Second step of the cancellation reasons flow. In onCreate it reads the item type and ad id, both
 * required, and the optional seller id and partner type from the launching intent. It then draws
 * CancellationReasonsNextFlowContent with its view model and shows a snackbar when a refusal
 * without a reason fails. The injected navigators and helpers are kept as fields, and finishWithOk
 * ends the flow with RESULT_OK and no data.
 */
package fr.ixvator.features.p2pcancellationreason

import adview2.AdViewNavigator
import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.cancellationreasons.CancellationReasonsNextFlowContent
import app.cancellationreasons.CancellationReasonsNextFlowViewModel
import dagger.hilt.android.AndroidEntryPoint
import dashboard.DashboardNavigator
import ad.deposit.navigation.DepositNavigator
import fr.ixvator.p2pcore.models.CancellationConfirmationNextFlowType
import fr.ixvator.p2pcore.models.CancellationReasonPartnerType
import app.bundle.intents.BundleActionIntentFactory
import javax.inject.Inject
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator as ServiceMarker
import uihelpers.TrackingHelper

@AndroidEntryPoint
class CancellationReasonsNextFlowActivity : ComponentActivity() {

    /**
     * Hilt fills these lateinit fields when the activity is created, and reading any of them
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var depositNavigator: DepositNavigator

    @Inject
    lateinit var adViewNavigator: AdViewNavigator

    @Inject
    lateinit var bundleActionIntentFactory: BundleActionIntentFactory

    @Inject
    lateinit var trackingHelper: TrackingHelper

    /**
     * ServiceMarker is an import alias for MessagingConversationNavigator.
     */
    @Inject
    lateinit var serviceMarker: ServiceMarker

    @Inject
    lateinit var dashboardNavigator: DashboardNavigator

    val viewModel: CancellationReasonsNextFlowViewModel by viewModels()

    /**
     * itemType and adId are set from the intent extras in onCreate, and reading either one before
     * then throws.
     */
    lateinit var itemType: CancellationConfirmationNextFlowType
    lateinit var adId: String
    /**
     * These stay null when the launching intent does not carry them.
     */
    var sellerId: String? = null
    var partnerType: CancellationReasonPartnerType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extras bundle or the key is missing, the activity fails at once instead of
        // drawing a screen without an item type. The same applies to the ad id below.
        itemType = intent.extras?.getParcelable("cancellation_reason_item_type") ?: throw IllegalArgumentException(
            "CancellationConfirmationNextFlowType cannot be null in CancellationReasonsNextFlow"
        )
        adId = intent.extras?.getString("ad_id") ?: throw IllegalArgumentException(
            "AdId cannot be null in CancellationReasonsNextFlow"
        )
        sellerId = intent.extras?.getString("seller_id")
        // A missing partner_type extra simply leaves partnerType null.
        partnerType = intent.extras?.getParcelable(
            "partner_type"
        )

        setContent {
            LbcMaterialTheme {
                CancellationReasonsNextFlowContent(
                    onBackPressedDispatcher = onBackPressedDispatcher,
                    onRefusedWithoutReasonError = {
                        SnackbarAnimatedContainer(snackbarData = it)
                    },
                    viewModel = viewModel
                )
            }
        }
    }

    /**
     * Unlike the result from CancellationReasonsActivity, this RESULT_OK has no data intent, so
     * the caller gets no selected reason.
     */
    fun finishWithOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
