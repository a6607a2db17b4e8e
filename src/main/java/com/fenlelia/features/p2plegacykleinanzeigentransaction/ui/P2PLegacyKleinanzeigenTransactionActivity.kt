/*
 * Runs a transaction flow in one activity, driven by the view events of
 * P2PLegacyKleinanzeigenTransactionViewModel. onCreate inflates the layout, wires the toolbar
 * close button to the view model and starts collecting its viewEvent stream while the activity is
 * at least STARTED. handleViewEvents routes each event. ShowScreen events are dispatched on their
 * fsm value to place a fragment in the content container, launch another activity or open a
 * browser. Other events switch the loading indicator, show an error toast or finish with a result,
 * and an OK result from the shipping-address activity is passed back to the view model as a close
 * request.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenlelia.features.p2plegacykleinanzeigentransaction.R
import com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding.P2pLegacyKleinanzeigenTransactionActivityBinding
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.P2PLegacyKleinanzeigenGenerateShippingLabelFragment
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemreceived.P2PLegacyKleinanzeigenMarkItemReceivedFragment
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.refundtransaction.P2PLegacyKleinanzeigenRefundTransactionFragment
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.retrieveshippinglabel.P2PLegacyKleinanzeigenRetrieveShippingLabelFragment
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.sellerverification.P2PLegacyKleinanzeigenPerformSellerVerificationFragment
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.shippingdetails.P2PLegacyKleinanzeigenShippingDetailsFragment
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showdispute.P2PLegacyKleinanzeigenShowDisputeFragment
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showshippingaddress.P2PLegacyKleinanzeigenShowShippingAddressActivity
import com.fenlelia.p2plegacykleinanzeigentransaction.P2PLegacyKleinanzeigenTransactionFlowFsm
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.common.android.extensions.toast
import fr.ixvator.features.pelrotix.PelroTixDetailsNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class P2PLegacyKleinanzeigenTransactionActivity : Hilt_P2PLegacyKleinanzeigenTransactionActivity() {
    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes
     * while the binding is inflated again in each onCreate.
     */
    val viewModel: P2PLegacyKleinanzeigenTransactionViewModel by viewModels()

    /**
     * Used only by showTransactionDetailsScreen to build the intent for the details screen.
     */
    @Inject
    lateinit var pelroTixDetailsNavigator: PelroTixDetailsNavigator

    /**
     * Assigned in onCreate before event collection starts, so every handler that touches binding
     * runs after it is set.
     */
    lateinit var binding: P2pLegacyKleinanzeigenTransactionActivityBinding
    /**
     * Registered while the activity is constructed, as the Activity Result API requires
     * registration before the activity reaches STARTED; only showMarkItemAsShippedScreenForResult
     * launches it.
     */
    private val showShippingDetailsForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only RESULT_OK asks the view model to close; a cancelled or other result leaves
                // this flow open on its current screen.
                viewModel.closeScreen()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView runs inside also, so the root is attached before the binding is stored in
        // the field.
        binding = P2pLegacyKleinanzeigenTransactionActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // Toolbar setup and event observation come after inflation because both rely on binding.
        initToolbar()

        observeViewEvents()
    }

    fun initToolbar() {
        with(binding) {
            includeToolbar.imageViewToolbarLegacyKleinanzeigenCloseButton.setOnClickListener {
                viewModel.closeScreen()
            }
        }
    }

    fun observeViewEvents() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts on the
            // next start, so fragment transactions and launches only run while the activity is
            // started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewEvent.collect {
                    handleViewEvents(it)
                }
            }
        }
    }

    fun handleViewEvents(viewEvent: P2PLegacyKleinanzeigenTransactionViewEvent) {
        // Each event type maps to one handler; any event not listed falls into the else branch and
        // is ignored.
        when (viewEvent) {
            is P2PLegacyKleinanzeigenTransactionViewEvent.ShowScreen -> handleShowScreen(viewEvent)
            is P2PLegacyKleinanzeigenTransactionViewEvent.StartWebBrowser -> startWebBrowser(viewEvent)
            is P2PLegacyKleinanzeigenTransactionViewEvent.ShowGenericErrorMessageEvent -> showGenericErrorMessage()
            P2PLegacyKleinanzeigenTransactionViewEvent.CloseScreen -> {
                // A normal close reports RESULT_OK to whoever started this activity.
                setResult(RESULT_OK)
                finish()
            }
            // The activity does not wait itself; it hands the delayed close back to the view
            // model.
            P2PLegacyKleinanzeigenTransactionViewEvent.CloseScreenWithDelay -> closeScreenWithDelay()
            P2PLegacyKleinanzeigenTransactionViewEvent.HideLoading -> hideLoadingIndicator()
            P2PLegacyKleinanzeigenTransactionViewEvent.ShowLoading -> showLoadingIndicator()
            is P2PLegacyKleinanzeigenTransactionViewEvent.ShowFragment -> showFragment(viewEvent.fragment)
            // An error close shows the toast first, then reports RESULT_CANCELED; the toast stays
            // visible after finish because it is not tied to the activity window.
            P2PLegacyKleinanzeigenTransactionViewEvent.CloseScreenWithError -> {
                showGenericErrorMessage()
                setResult(RESULT_CANCELED)
                finish()
            }
            else -> {
                // No treatment
            }
        }
    }

    private fun closeScreenWithDelay() {
        viewModel.closeScreenWithDelay()
    }

    fun showGenericErrorMessage() {
        val errorMessage =
            getString(R.string.p2p_legacy_kleinanzeigen_generic_error_text)
        toast(errorMessage)
    }

    fun startWebBrowser(
        linkToOpen: P2PLegacyKleinanzeigenTransactionViewEvent.StartWebBrowser
    ) {
        // startInAppBrowser chooses between the openUrlInTab extension and a plain ACTION_VIEW
        // intent handled by whichever app resolves the URI.
        if (linkToOpen.startInAppBrowser) {
            openUrlInTab(linkToOpen.url)
        } else if (!linkToOpen.startInAppBrowser) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                this.data = Uri.parse(linkToOpen.url)
            }
            startActivity(intent)
        }
    }

    /**
     * Progress and content are shown one at a time; hiding content keeps the current fragment
     * attached but out of view.
     */
    fun showLoadingIndicator() {
        binding.progress.visibility = View.VISIBLE
        binding.content.visibility = View.GONE
    }

    fun hideLoadingIndicator() {
        binding.progress.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

    fun handleShowScreen(viewEvent: P2PLegacyKleinanzeigenTransactionViewEvent.ShowScreen) {
        // Dispatch on the flow state of the event; values not matched here show nothing.
        when (viewEvent.fsm) {
            P2PLegacyKleinanzeigenTransactionFlowFsm.TRANSACTION_DETAIL_PAGE -> {
                showTransactionDetailsScreen(viewEvent)
            }
            P2PLegacyKleinanzeigenTransactionFlowFsm.REFUND_TRANSACTION -> showRefundTransactionScreen(viewEvent)
            P2PLegacyKleinanzeigenTransactionFlowFsm.GENERATE_SHIPPING_LABEL -> showGenerateShippingLabelScreen(viewEvent)
            P2PLegacyKleinanzeigenTransactionFlowFsm.MARK_ITEM_AS_RECEIVED_OR_REPORT_PROBLEM_BUYER -> showMarkItemReceivedScreen(viewEvent)
            P2PLegacyKleinanzeigenTransactionFlowFsm.RETRIEVE_SHIPPING_LABEL -> showRetrieveShippingLabelScreen(viewEvent)
            // Both shipping states open the same shipping-address activity, launched for a result
            // so that an OK can close this flow.
            P2PLegacyKleinanzeigenTransactionFlowFsm.MARK_ITEM_AS_SHIPPED,
            P2PLegacyKleinanzeigenTransactionFlowFsm.SHOW_SHIPPING_ADDRESS -> {
                showMarkItemAsShippedScreenForResult(viewEvent)
            }
            P2PLegacyKleinanzeigenTransactionFlowFsm.RETRIEVE_SHIPPING_TRACKING_INFO -> showRetrieveShippingTrackingInfoScreen(viewEvent)
            P2PLegacyKleinanzeigenTransactionFlowFsm.SHOW_SELLER_VERIFICATION_STATE -> showPerformSellerVerificationScreen(viewEvent)
            P2PLegacyKleinanzeigenTransactionFlowFsm.SHOW_DISPUTE -> showDisputeScreen(viewEvent)
            P2PLegacyKleinanzeigenTransactionFlowFsm.ACCEPT_OR_REJECT_BUYER_OFFER -> TODO()
            else -> {
                // Nothing to show
            }
        }
    }

    fun showDisputeScreen(viewEvent: P2PLegacyKleinanzeigenTransactionViewEvent.ShowScreen) {
        val fragment =
            P2PLegacyKleinanzeigenShowDisputeFragment.newInstance(viewEvent.statusInfoAction.ticketUrl)
        showFragment(fragment)
    }

    fun showRetrieveShippingTrackingInfoScreen(viewEvent: P2PLegacyKleinanzeigenTransactionViewEvent.ShowScreen) {
        // All tracking fields come from statusInfo, unlike the retrieve-label screen, which also
        // reads statusInfoAction.
        val fragment = P2PLegacyKleinanzeigenShippingDetailsFragment.newInstance(
            userId = viewEvent.statusInfo.userId,
            conversationId = viewEvent.statusInfo.conversationId,
            carrierId = viewEvent.statusInfo.carrierId,
            carrierName = viewEvent.statusInfo.carrierName,
            trackingNumber = viewEvent.statusInfo.trackingNumber,
            trackingLink = viewEvent.statusInfo.trackingLink
        )
        showFragment(fragment)
    }

    fun showTransactionDetailsScreen(viewEvent: P2PLegacyKleinanzeigenTransactionViewEvent.ShowScreen) {
        // Starts the details screen on top without finishing this activity, so going back returns
        // here.
        startActivity(
            pelroTixDetailsNavigator.newIntentWithPurchaseId(
                context = this,
                purchaseId = viewEvent.paymentId
            )
        )
    }

    fun showRefundTransactionScreen(viewEvent: P2PLegacyKleinanzeigenTransactionViewEvent.ShowScreen) {
        val fragment = P2PLegacyKleinanzeigenRefundTransactionFragment.newInstance(
            userId = viewEvent.statusInfo.userId,
            conversationId = viewEvent.statusInfo.conversationId,
        )
        showFragment(fragment)
    }

    fun showRetrieveShippingLabelScreen(viewEvent: P2PLegacyKleinanzeigenTransactionViewEvent.ShowScreen) {
        // Ids come from statusInfo, while carrierId and qrCodeUrl come from statusInfoAction.
        val fragment = P2PLegacyKleinanzeigenRetrieveShippingLabelFragment.newInstance(
            userId = viewEvent.statusInfo.userId,
            conversationId = viewEvent.statusInfo.conversationId,
            carrierId = viewEvent.statusInfoAction.carrierId,
            qrCodeUrl = viewEvent.statusInfoAction.qrCodeUrl
        )
        showFragment(fragment)
    }

    fun showGenerateShippingLabelScreen(viewEvent: P2PLegacyKleinanzeigenTransactionViewEvent.ShowScreen) {
        val fragment = P2PLegacyKleinanzeigenGenerateShippingLabelFragment.newInstance(
            userId = viewEvent.statusInfo.userId,
            conversationId = viewEvent.statusInfo.conversationId
        )
        showFragment(fragment)
    }

    fun showPerformSellerVerificationScreen(viewEvent: P2PLegacyKleinanzeigenTransactionViewEvent.ShowScreen) {
        // The URL falls back only on a zero-length value: if sellerVerificationUrl is "" the
        // action url is used, and any non-empty value, even spaces only, is kept; the in-app
        // browser flag always comes from statusInfoAction.
        val fragment = P2PLegacyKleinanzeigenPerformSellerVerificationFragment.newInstance(
            url = viewEvent.statusInfo.sellerVerificationUrl
                .ifEmpty {
                    viewEvent.statusInfoAction.url
                },
            isUrlOpenInAppBrowser = viewEvent.statusInfoAction.openInAppBrowser,
        )
        showFragment(fragment)
    }

    /**
     * The result of this launch arrives in the showShippingDetailsForResult callback, not here.
     */
    fun showMarkItemAsShippedScreenForResult(viewEvent: P2PLegacyKleinanzeigenTransactionViewEvent.ShowScreen) =
        showShippingDetailsForResult.launch(
            P2PLegacyKleinanzeigenShowShippingAddressActivity.newInstance(
                context = this,
                userId = viewEvent.statusInfo.userId,
                conversationId = viewEvent.statusInfo.conversationId,
                shippingAddress = viewEvent.statusInfo.shippingAddressAsString,
                carrierId = viewEvent.statusInfo.carrierId,
                carrierName = viewEvent.statusInfo.carrierName,
                trackingNumber = viewEvent.statusInfo.trackingNumber
            )
        )

    fun showMarkItemReceivedScreen(viewEvent: P2PLegacyKleinanzeigenTransactionViewEvent.ShowScreen) {
        val fragment = P2PLegacyKleinanzeigenMarkItemReceivedFragment.newInstance(
            userId = viewEvent.statusInfo.userId,
            conversationId = viewEvent.statusInfo.conversationId,
            mediationFlowUrl = viewEvent.statusInfo.disputeStatus.mediationFlowUrl,
        )

        showFragment(fragment)
    }

    /**
     * replace leaves at most one fragment in the content container; since nothing is added to the
     * back stack, pressing back leaves the activity instead of returning to the previous fragment.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(
                binding.content.id,
                fragment
            )
            .commit()
    }
}
