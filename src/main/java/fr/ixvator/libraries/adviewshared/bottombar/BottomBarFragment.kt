/*
 * Hosts the ad view's bottom action bar as a Compose layout inside a parent fragment and routes
 * each button to an AdViewModel shared with that parent. All view models are scoped to the parent
 * fragment, so state set by the parent's screen is visible here. Side effects from the view model
 * come back through onEvent. Results of launched screens arrive through onActivityResult, either
 * directly or forwarded from the ZalroRen launcher, and become banner snackbars or follow-up
 * screens. Launchers are registered in onAttach, before any view exists.
 */
package fr.ixvator.libraries.adviewshared.bottombar

import zalroren.ZalroRenContract
import app.contract.CallbackMarker
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.IdRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.screen.BannerDuration
import app.screen.BannerSeverity
import booking.BookingActivityResultContract
import ad.bottombar.AdViewModel
import app.bridge.AppBridge
import ad.action.OpenSelectorOrDirectPayment
import app.payment8.CheckoutHelper
import common.PurchaseCreationNavigator
import common.bindContent
import contactform.ContactFormContract
import dagger.hilt.android.AndroidEntryPoint
import deletead.DeleteAdNavigator
import ad.deposit.navigation.DepositNavigator
import app.media.util.FeatureHelper
import fr.ixvator.design.snackbar.BannerSnackbar
import fr.ixvator.features.survey.CesSurvey
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarEvent
import fr.ixvator.libraries.adviewshared.verticals.realestate.AdViewRealEstateProgramViewModel
import fragmentresult.listenFragmentResult
import javax.inject.Inject
import app.jobapplication.JobApplicationNavigator
import kotlinx.coroutines.launch
import login.LoginContract
import app.enummap.MakeAnOfferIntentFactory
import observation.observe
import cyrotro.AdOptionsIntentFactory
import app.bundle.events.VelveLixViewModel
import searchtracking.AdSearchTracker
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator as ServiceMarker
import survey.SurveyNavigator
import app.callbacks3.TenantProfileNavigator
import app.obrarex.variants.WelnoZaViewModel
import app.util.placeholder.DaltaDorFragmentFactory

/**
 * Implements BottomBarManageFragment.Listener because that sheet casts its parent fragment to this
 * interface in onAttach, so the sheet can only be shown as a child of this fragment.
 */
@AndroidEntryPoint
@SuppressLint("MissingLayoutDeclarationDetector")
class BottomBarFragment : Hilt_BottomBarFragment(), BottomBarManageFragment.Listener {

    @Inject
    lateinit var contactFormContract: ContactFormContract

    @Inject
    lateinit var adViewDynamicStore: CallbackMarker

    @Inject
    lateinit var loginContract: LoginContract

    @Inject
    lateinit var daltaDorFragmentFactory: DaltaDorFragmentFactory

    @Inject
    lateinit var checkoutHelper: CheckoutHelper

    @Inject
    lateinit var jobApplicationNavigator: JobApplicationNavigator

    @Inject
    lateinit var sellerNavigator: DeleteAdNavigator

    @Inject
    lateinit var deleteAdNavigator: DeleteAdNavigator

    @Inject
    lateinit var featureHelper: FeatureHelper

    @Inject
    lateinit var depositNavigator: DepositNavigator

    @Inject
    lateinit var adOptionsIntentFactory: AdOptionsIntentFactory

    @Inject
    lateinit var reportNavigator: DeleteAdNavigator

    @Inject
    lateinit var appBridge: AppBridge

    @Inject
    lateinit var adSearchTracker: AdSearchTracker

    @Inject
    lateinit var tenantProfileNavigator: TenantProfileNavigator

    @Inject
    lateinit var serviceMarker: ServiceMarker

    @Inject
    lateinit var purchaseCreationNavigator: PurchaseCreationNavigator

    @Inject
    lateinit var surveyNavigator: SurveyNavigator

    @Inject
    lateinit var makeAnOfferIntentFactory: MakeAnOfferIntentFactory

    @Inject
    lateinit var bookingActivityResultContract: BookingActivityResultContract

    /**
     * These launchers are lateinit because onAttach assigns them. Reading one before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginLauncher: ActivityResultLauncher<*>
    private lateinit var resultLauncher: ActivityResultLauncher<*>
    private lateinit var contactFormLauncher: ActivityResultLauncher<*>
    private lateinit var bookingLauncher: ActivityResultLauncher<*>

    /**
     * ownerProducer scopes this view model to the parent fragment, so this fragment and its parent
     * get the same instance. requireParentFragment throws IllegalStateException if this fragment
     * is not nested in another fragment. The instance is resolved lazily, on first access.
     */
    private val bottomBarViewModel: AdViewModel by viewModels<AdViewModel>(
        ownerProducer = { requireParentFragment() },
        extrasProducer = { requireParentFragment().defaultViewModelCreationExtras }
    )

    /**
     * Shared with the parent fragment in the same way. onAdSelected reads its selected quantity to
     * choose the purchase path.
     */
    private val adStateViewModel: VelveLixViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        extrasProducer = { requireParentFragment().defaultViewModelCreationExtras }
    )

    /**
     * Shared with the parent fragment and passed to the layout only.
     */
    private val searchViewModel: WelnoZaViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        extrasProducer = { requireParentFragment().defaultViewModelCreationExtras }
    )

    /**
     * Shared with the parent fragment. Its state is also forwarded into bottomBarViewModel in
     * onViewCreated.
     */
    private val realEstateViewModel: AdViewRealEstateProgramViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        extrasProducer = { requireParentFragment().defaultViewModelCreationExtras }
    )

    /**
     * Every launcher is registered here because AndroidX requires registerForActivityResult to run
     * before the fragment is created. A later call throws IllegalStateException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        bookingLauncher = registerForActivityResult(bookingActivityResultContract) { result ->
            bottomBarViewModel.onBookingResult(result)
        }
        // A null result becomes an empty Intent, so getIntExtra falls back to RESULT_CANCELED. For
        // example, a screen closed with no data is forwarded as (REQUEST_CODE, RESULT_CANCELED),
        // which matches no branch in onActivityResult, so nothing is shown.
        resultLauncher = registerForActivityResult(ZalroRenContract()) { resultData ->
            val intent = resultData ?: Intent()
            onActivityResult(
                ZalroRenContract.REQUEST_CODE,
                intent.getIntExtra(ZalroRenContract.RESULT_CODE, Activity.RESULT_CANCELED),
                intent
            )
        }
        contactFormLauncher = registerForActivityResult(contactFormContract) { result ->
            bottomBarViewModel.onContactFormResult(result)
        }
        // Only a successful login reaches the view model. A false result is dropped here.
        loginLauncher = registerForActivityResult(loginContract) { isAuthenticated ->
            if (isAuthenticated) {
                bottomBarViewModel.onLoginSuccess()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows a validation banner when the result carries a text resource. A null textInfoIdRes
        // shows nothing. The key string must equal the one used by the screen that sets this
        // result.
        this.listenFragmentResult(
            key = "VehicleHistoryReportVisibilityManagementResult"
        ) { result ->
            result.textInfoIdRes?.let {
                showSnackbar(
                    fragment = this@BottomBarFragment,
                    severity = BannerSeverity.VALIDATION,
                    message = getString(it)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = bindContent {
        // Both phone contact buttons, plain and unlock, call the same view model handler.
        // onAdSelected is the only callback handled by this fragment instead of the view model.
        BottomBarLayout(
            connectionState = null,
            viewModel = bottomBarViewModel,
            searchViewModel = searchViewModel,
            realEstateViewModel = realEstateViewModel,
            onEditModeButtonClicked = bottomBarViewModel::onSwitchEditModeClicked,
            onSaveButtonClicked = bottomBarViewModel::onSaveAdClicked,
            onDeleteButtonClicked = bottomBarViewModel::onDeleteAdClicked,
            onZensaTixButtonClicked = bottomBarViewModel::onZensaTixClicked,
            onReportAdButtonClicked = bottomBarViewModel::onReportAdClicked,
            onShareButtonClicked = bottomBarViewModel::onShareClicked,
            onContactSellerButtonClicked = bottomBarViewModel::onContactSellerRequested,
            onContactSellerByPhoneButtonClicked = bottomBarViewModel::onContactSellerByPhoneRequested,
            onContactSellerByPhoneUnlockButtonClicked = bottomBarViewModel::onContactSellerByPhoneRequested,
            onBuyNowButtonClicked = bottomBarViewModel::onBuyNowClicked,
            onPaymentSelectorActionButtonClicked = bottomBarViewModel::onPaymentSelectorActionClicked,
            onChatClicked = bottomBarViewModel::onChatClicked,
            onBackToChatClicked = bottomBarViewModel::onBackToChatClicked,
            onAdSelected = ::onAdSelected,
            onBookingRequestButtonClicked = bottomBarViewModel::onBookingRequestClicked,
            onEditRequestButtonClicked = bottomBarViewModel::onEditRequestButtonClicked,
            onPromoteEntrypointClicked = bottomBarViewModel::onPromoteEntryPointClicked,
            onPromoteClicked = bottomBarViewModel::onPromoteClicked,
            onBrowseClicked = bottomBarViewModel::onBrowseClicked,
            onFavoriteClicked = bottomBarViewModel::onLikeButtonClicked,
            onGetQuoteClicked = bottomBarViewModel::onConfigureVehicleButtonClicked,
            sendAdTracking = bottomBarViewModel::sendAdTracking
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation is tied to viewLifecycleOwner rather than the fragment, so it follows the
        // view's lifetime. This matters because the events it triggers may call showSnackbar,
        // which needs requireView.
        bottomBarViewModel
            .sideEffectChannel
            .observe(viewLifecycleOwner, ::onEvent)
        // Feeds the real estate program state into the bottom bar view model, linking two
        // parent-scoped view models.
        realEstateViewModel
            .state
            .observe(viewLifecycleOwner, bottomBarViewModel::onRealEstateProgramReceived)
    }

    /**
     * Only OpenSelectorOrDirectPayment is acted on. Every other BottomBarEvent is ignored by this
     * fragment.
     */
    private fun onEvent(event: BottomBarEvent) {
        if (event is OpenSelectorOrDirectPayment) onAdSelected(event)
    }

    /**
     * Also called from the layout's onAdSelected callback. Any quantity other than 1, such as 0 or
     * 3, takes the coroutine path, which passes the sale option as well. That coroutine runs in
     * the fragment's lifecycleScope, so it is cancelled when the fragment is destroyed.
     */
    fun onAdSelected(openSelectorEvent: OpenSelectorOrDirectPayment) {
        // A single selected item goes straight to the purchase creation screen
        if (adStateViewModel.quantityState.value.selectedQuantity == 1) {
            startActivity(purchaseCreationNavigator.newIntent(requireContext(), openSelectorEvent.ad))
            return
        }
        lifecycleScope.launch {
            purchaseCreationNavigator.openPurchaseCreationForButNow(
                fragment = this@BottomBarFragment,
                ad = openSelectorEvent.ad,
                saleOption = openSelectorEvent.saleOption
            )
        }
    }

    /**
     * The result code is tested first, so codes 10 and 20 are handled whatever the request code
     * is. Request codes are compared only for RESULT_OK. Any other result code, including
     * RESULT_CANCELED, shows nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (requestCode == deleteAdNavigator.requestCode) {
                    showSnackbar(
                        fragment = this,
                        severity = BannerSeverity.VALIDATION,
                        message = getString(R.string.bottom_bar_delete_ad_confirmed)
                    )
                } else if (requestCode == 1001 && data != null) {
                    // An error message takes priority: when it is present, the success title and
                    // body extras are never read.
                    val errorMessage = data.getStringExtra("ad_reply_error_message_key")
                    if (errorMessage != null) {
                        showSnackbar(
                            fragment = this,
                            severity = BannerSeverity.ERROR,
                            message = errorMessage
                        )
                    } else {
                        val titleMessage = data.getStringExtra("ad_reply_result_title_key")
                        // The body is required. If the extra is missing, error() throws
                        // IllegalStateException from this callback. The title may be null and is
                        // passed on as is.
                        val bodyMessage = data
                            .getStringExtra("ad_reply_result_message_key")
                            ?: error("ad_reply_result_message_key string value is required but not present in the Intent's extras.")

                        showSnackbar(
                            fragment = this,
                            severity = BannerSeverity.VALIDATION,
                            title = titleMessage,
                            message = bodyMessage
                        )
                    }
                }
            }

            // Shows the same confirmation as a RESULT_OK delete. It then opens the CES survey only
            // when a category id extra is present; without that extra, only the banner appears.
            10 -> {
                showSnackbar(
                    fragment = this,
                    severity = BannerSeverity.VALIDATION,
                    message = getString(R.string.bottom_bar_delete_ad_confirmed)
                )
                data?.getStringExtra("delete_ad_result_category_id")?.let {
                    startActivity(surveyNavigator.buildSurveyIntent(requireActivity(), CesSurvey.SellerDeleteAd(it)))
                }
            }

            // The banner text comes from a raw string resource id rather than an R reference.
            20 ->
                showSnackbar(
                    fragment = this,
                    severity = BannerSeverity.VALIDATION,
                    message = getString(2132083934)
                )
        }
    }

    companion object {
        /**
         * Uses requireView as the container, so calling it before onCreateView or after the view
         * is destroyed throws IllegalStateException. Title and anchorId are optional, and every
         * banner uses the VERY_SLOW duration.
         */
        internal fun showSnackbar(
            fragment: BottomBarFragment,
            severity: BannerSeverity,
            title: String? = null,
            message: String,
            @IdRes anchorId: Int? = null
        ) {

            BannerSnackbar(
                container = fragment.requireView(),
                title = title,
                message = message,
                duration = BannerDuration.VERY_SLOW,
                severity = severity,
                anchorId = anchorId
            ).show(
                anchor = fragment.view
            )
        }
    }
}
