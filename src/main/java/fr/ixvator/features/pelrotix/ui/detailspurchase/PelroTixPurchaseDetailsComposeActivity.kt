/*
 * Hosts a P2P transaction's purchase-detail screen in Compose and routes navigation requested by
 * its view model. onCreate subscribes to the view model's uiEvents channel, collected only while
 * the activity is at least STARTED, and then sets PurchaseDetailsContent as the content. Two
 * composables build the partner contact block and a three-step status summary from
 * TransactionPurchaseDetails. They choose string resources by seller role, face-to-face delivery
 * and incident state. openConversation maps the item type to a ServiceKind before starting the
 * conversation screen, and openAd opens the ad view unless a feature flag sends it to the
 * face-to-face negotiation screen instead.
 */
package fr.ixvator.features.pelrotix.ui.detailspurchase

import adview2.AdViewNavigator
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.results.OblaRexIntents
import belvezo.BelveZoFormNavigator
import app.payment8.CheckoutHelper
import app.placeholder7.NoOpMarkerB
import closedispute.ViewState
import components.ShowPartnerContact
import components.ShowSteps
import app.service.ServiceKind
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator as ServiceMarker
import dagger.hilt.android.AndroidEntryPoint
import dates.DateConverter
import details.DetailsNavigator
import app.featureflags.FakeNavigationToF2FNegoPostPayin
import app.featureflags.Flag
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.pelrotix.R
import fr.ixvator.features.pelrotix.viewmodel.PelroTixPurchaseDetailsViewModel
import fr.ixvator.p2pcore.models.ItemType
import image.ImageDensity
import zalnolia.ZalnoLiaIntentFactory
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import logging.CrashReporter
import negotiation.F2FNegotiationNavigator
import pelbera.PelbeRaIntentFactory
import app.payment7.PaymentConfig
import dalbevia.listeners.PaymentFlowCallback
import app.placeholder6.PlaceholderHolder
import app.pricing4.PricingRules
import app.delivery6.TransactionPurchaseDetails
import purchase.getUrlBasedOnScreenDensity
import app.payment7.DradeRixIntentFactory
import app.tax.form.ActivityResultContract2
import app.ticket.placeholder.LorraRioFormIntents
import app.ticket.placeholder.LorraRioShipmentConfirmationIntents
import app.savedsearch.util.SavedSearchUtils
import app.p2p.screen.SenderFormIntentBuilder
import serialization2.ModelSerializer
import app.parcel.intent.ParcelShipmentConfirmationIntentFactory
import tracking.Tracker

@AndroidEntryPoint
public class PelroTixPurchaseDetailsComposeActivity : Hilt_PelroTixPurchaseDetailsComposeActivity() {

    /**
     * Lazily scoped to this activity, so the same view model, and the channel it exposes, survives
     * configuration changes.
     */
    private val viewModel: PelroTixPurchaseDetailsViewModel by viewModels()

    /**
     * Hilt fills these lateinit fields during super.onCreate. Reading one before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    public lateinit var adViewNavigator: AdViewNavigator

    @Inject
    public lateinit var clipboard: ModelSerializer

    @Inject
    public lateinit var conversationNavigator: ServiceMarker

    @Inject
    public lateinit var dateFormatter: SenderFormIntentBuilder

    @Inject
    public lateinit var dealDetailsMapper: SavedSearchUtils

    @Inject
    public lateinit var eventListener: PaymentConfig

    @Inject
    public lateinit var f2FNegotiationNavigator: F2FNegotiationNavigator

    @Inject
    public lateinit var featureFlags: BelveZoFormNavigator

    @Inject
    public lateinit var flowHelper: ZalnoLiaIntentFactory

    @Inject
    public lateinit var formatter: PlaceholderHolder

    @Inject
    public lateinit var hostNavigator: DradeRixIntentFactory

    @Inject
    public lateinit var navigationHelper: OblaRexIntents

    @Inject
    public lateinit var navigator: PelbeRaIntentFactory

    @Inject
    public lateinit var permissionChecker: CheckoutHelper

    @Inject
    public lateinit var priceFormatter: SenderFormIntentBuilder

    @Inject
    public lateinit var reporter: PricingRules

    @Inject
    public lateinit var shareHelper: DateConverter

    @Inject
    public lateinit var statusFormatter: PaymentFlowCallback

    @Inject
    public lateinit var toaster: CheckoutHelper

    @Inject
    public lateinit var tracker: Tracker

    @Inject
    public lateinit var viewState: ViewState

    @Inject
    public lateinit var dialogFactory: NoOpMarkerB

    @Inject
    public lateinit var logger: LorraRioShipmentConfirmationIntents

    @Inject
    public lateinit var dispatcher: LorraRioFormIntents

    @Inject
    public lateinit var analytics: ParcelShipmentConfirmationIntentFactory

    @Inject
    public lateinit var detailsNavigator: DetailsNavigator

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which property
     * initializers guarantee because they run at construction. Each launcher here uses an
     * ActivityResultContract2 built with the argument 3.
     */
    private val resultLauncher0 = registerForActivityResult(ActivityResultContract2(3)) {
    }

    private val resultLauncher1 = registerForActivityResult(ActivityResultContract2(3)) {
    }

    private val resultLauncher2 = registerForActivityResult(ActivityResultContract2(3)) {
    }

    private val resultLauncher3 = registerForActivityResult(ActivityResultContract2(3)) {
    }

    private val resultLauncher4 = registerForActivityResult(ActivityResultContract2(3)) {
    }

    private val resultLauncher5 = registerForActivityResult(ActivityResultContract2(3)) {
    }

    private val resultLauncher6 = registerForActivityResult(ActivityResultContract2(3)) {
    }

    private val resultLauncher7 = registerForActivityResult(ActivityResultContract2(3)) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // receiveAsFlow hands each event to a single receiver, once. flowWithLifecycle cancels
        // collection when the activity drops below STARTED and restarts it on return, so events
        // sent while stopped are not received until the screen is visible again.
        // launchIn(lifecycleScope) ends the subscription when the activity is destroyed.
        viewModel.uiEvents.receiveAsFlow().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(::onTransactionNavigationEventReceived)
            .launchIn(lifecycleScope)
        // The subscription is set up before the content, so events emitted while composing the
        // first frame already have a collector.
        setContent {
            PurchaseDetailsContent()
        }
    }

    private fun onTransactionNavigationEventReceived(event: PelroTixPurchaseDetailsViewModel.NavigationEvent) {
    }

    @Composable
    public fun renderItemImage(
        transactionPurchaseDetails: TransactionPurchaseDetails,
        onItemContactBuyerClick: () -> Unit,
        onItemClick: () -> Unit,
    ) {
        val isSeller = transactionPurchaseDetails.isSeller
        // When partner.picture is null, the safe call leaves partnerImage null. Otherwise
        // getUrlBasedOnScreenDensity picks the URL for the ImageDensity derived from the device's
        // densityDpi. The positional null fills the parameter slot between onContactClicked and
        // onItemClicked.
        ShowPartnerContact(
            isSeller = isSeller,
            partnerName = transactionPurchaseDetails.partner.name,
            partnerImage = transactionPurchaseDetails.partner.picture
                ?.getUrlBasedOnScreenDensity(
                    imageDensity = ImageDensity.fromDensityDpi(resources.displayMetrics.densityDpi),
                ),
            onContactClicked = onItemContactBuyerClick,
            null,
            onItemClicked = onItemClick,
        )
    }

    @Composable
    public fun renderTitle(
        transactionPurchaseDetails: TransactionPurchaseDetails,
        isInIncident: Boolean,
    ) {
        val isSeller = transactionPurchaseDetails.isSeller
        // faceToFace is nullable, and comparing it with true makes a null count as not face to
        // face.
        val isFaceToFace = transactionPurchaseDetails.delivery.faceToFace == true
        // Each branch yields the three step labels shown in order. For a seller with face-to-face
        // delivery, isInIncident is not consulted. For a seller without it, an incident swaps
        // "received" for "you paid". For a buyer, an incident replaces the first two labels with
        // the pending ones. For example, a buyer without face-to-face delivery in an incident gets
        // payment_pending, buyer_paid_and_pending and retrieved_item_pending.
        val titles = if (isSeller && isFaceToFace) {
            persistentListOf(
                getString(R.string.p2p_transaction_purchase_detail_summary_you_sold),
                getString(R.string.p2p_transaction_purchase_detail_summary_you_received_face_to_face),
                getString(R.string.p2p_transaction_purchase_detail_summary_you_sold_item),
            )
        } else if (isSeller) {
            if (isInIncident) {
                persistentListOf(
                    getString(R.string.p2p_transaction_purchase_detail_summary_you_sold),
                    getString(R.string.p2p_transaction_purchase_detail_summary_you_paid),
                    getString(R.string.p2p_transaction_purchase_detail_summary_you_sold_item),
                )
            } else {
                persistentListOf(
                    getString(R.string.p2p_transaction_purchase_detail_summary_you_sold),
                    getString(R.string.p2p_transaction_purchase_detail_summary_you_received),
                    getString(R.string.p2p_transaction_purchase_detail_summary_you_sold_item),
                )
            }
        } else {
            // For a face-to-face buyer the third step stays you_withdraw whether or not there is
            // an incident; only the first two labels change.
            if (isFaceToFace) {
                if (isInIncident) {
                    persistentListOf(
                        getString(R.string.p2p_transaction_purchase_detail_summary_payment_pending),
                        getString(R.string.p2p_transaction_purchase_detail_summary_buyer_paid_and_pending),
                        getString(R.string.p2p_transaction_purchase_detail_summary_you_withdraw),
                    )
                } else {
                    persistentListOf(
                        getString(R.string.p2p_transaction_purchase_detail_summary_payment_completed),
                        getString(R.string.p2p_transaction_purchase_detail_summary_see_instructions),
                        getString(R.string.p2p_transaction_purchase_detail_summary_you_withdraw),
                    )
                }
            } else {
                if (isInIncident) {
                    persistentListOf(
                        getString(R.string.p2p_transaction_purchase_detail_summary_payment_pending),
                        getString(R.string.p2p_transaction_purchase_detail_summary_buyer_paid_and_pending),
                        getString(R.string.p2p_transaction_purchase_detail_summary_retrieved_item_pending),
                    )
                } else {
                    persistentListOf(
                        getString(R.string.p2p_transaction_purchase_detail_summary_payment_completed),
                        getString(R.string.p2p_transaction_purchase_detail_summary_see_instructions),
                        getString(R.string.p2p_transaction_purchase_detail_summary_retrieved_item),
                    )
                }
            }
        }
        // The heading depends only on role: sellers see the sold status and buyers the purchased
        // status, whatever the delivery or incident state.
        ShowSteps(
            titleRes = if (isSeller) {
                R.string.p2p_transaction_purchase_detail_summary_status_sold
            } else {
                R.string.p2p_transaction_purchase_detail_summary_status_purchased
            },
            titles = titles,
        )
    }

    public fun openConversation(itemType: ItemType, itemId: String, partnerId: String) {
        // As an expression without an else branch, this when compiles only because it covers every
        // ItemType. UNKNOWN reports a non-fatal exception to CrashReporter and yields null, so the
        // elvis return exits without starting any activity.
        val serviceKind = when (itemType) {
            ItemType.AD -> ServiceKind.AD
            ItemType.BUNDLE -> ServiceKind.BUNDLE
            ItemType.UNKNOWN -> {
                CrashReporter.getInstance()
                    .recordException(Exception("Cannot redirect to conversation for UNKNOWN item type"))
                null
            }
        } ?: return
        startActivity(conversationNavigator.newIntent(this, itemId, partnerId, serviceKind))
    }

    public fun openAd(adId: String, source: AdSource) {
        // While this flag is on, the negotiation intent is built without adId or source, and the
        // early return skips the ad view entirely.
        if (Flag.isEnabled(FakeNavigationToF2FNegoPostPayin)) {
            startActivity(f2FNegotiationNavigator.newIntent(this, ""))
            return
        }
        startActivity(adViewNavigator.newIntent(adId, source))
    }
}
