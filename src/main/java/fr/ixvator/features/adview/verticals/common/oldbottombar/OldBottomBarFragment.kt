/*
 * Shows the ad view's bottom bar and turns the user's taps on it into navigation, dialogs and
 * snackbars. The view model drives everything: its state stream fills the bar, and its one-off
 * events are sent through onEvent to a single UI action each. Results come back by three routes
 * and are mostly handed back to the view model. Request-coded activities return through
 * onActivityResult, the contact form through its ActivityResultLauncher, and reply navigation
 * failures through the ZalroRen navigator's fail listener. The binding exists only between
 * onCreateView and onDestroyView, and the bar's click listener is attached only between onResume
 * and onPause.
 */
package fr.ixvator.features.adview.verticals.common.oldbottombar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.common.android.extensions.showDialogFragment
import fr.ixvator.common.android.extensions.showSnackbar
import fr.ixvator.common.android.extensions.showSnackbarWithAction
import fr.ixvator.common.android.extensions.toast
import fr.ixvator.common.android.ui.SnackbarBuilder
import fr.ixvator.common.android.ui.fragments.MessageDialogFragment
import fr.ixvator.config.entity.FeatureFlag
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.zalroren.ZalroRenCaller
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.R
import fr.ixvator.features.adview.databinding.AdviewOldBottombarBinding
import fr.ixvator.features.adview.dialogs.ContactCallDialogFragment
import fr.ixvator.features.adview.dialogs.ContactPhoneUnauthorizedDialogFragment
import fr.ixvator.features.adview.dialogs.ContactPhoneUnavailableDialogFragment
import fr.ixvator.features.adview.oldbottombar.OldBottomBarListener
import fr.ixvator.features.adview.oldbottombar.OldBottomBarOption
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dalrotix.core.tracking.DalroTixTrackingData
import fr.ixvator.libraries.adoptions.core.AdImage
import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.libraries.adoptions.core.RegularAdOptionsArgs
import fr.ixvator.libraries.adreplynavigator.ZalroRenError
import fr.ixvator.libraries.adreplynavigator.ZalroRenNavigatorInterface
import fr.ixvator.navigation.adoptions.AdOptionsNavigator
import fr.ixvator.navigation.booking.BririVexNavigator
import fr.ixvator.navigation.booking.BookingOrigin
import fr.ixvator.navigation.contact.ContactFormNavigator
import fr.ixvator.navigation.deletead.DeleteAdNavigator
import fr.ixvator.navigation.deletead.DeleteProAdNavigator
import fr.ixvator.navigation.edit.EditAdNavigator
import fr.ixvator.navigation.job.JobApplicationNavigator
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.features.login.LoginNavigator
import fr.ixvator.navigation.messaging.MessagingNavigator
import fr.ixvator.navigation.p2pbuyeroffer.BuyerOfferNavigator
import fr.ixvator.navigation.dalbevia.DalbeViaNavigator
import fr.ixvator.navigation.quickreply.QuickReplyNavigator
import fr.ixvator.navigation.quickreply.QuickReplyTrackingData
import fr.ixvator.navigation.search.AdReferrerInfo
import fr.ixvator.navigation.daltador.DaltaDorNavigator
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import java.util.Calendar
import javax.inject.Inject
import fr.ixvator.common.android.R as CommonAndroidR
import fr.ixvator.design.R as DesignR
import fr.ixvator.libraries.dalrotix.R as DalroTixR

/**
 * Acts as the bar's click listener and as the quick reply dialog's listener. Every click and every
 * dialog callback is forwarded to the view model, which decides which OldBottomBarEvent to emit.
 */
@Deprecated("Legacy: soon to drop")
class OldBottomBarFragment : DaggerFragment(), OldBottomBarListener, QuickReplyNavigator.Listener {

    //region Ui components
    private var _binding: AdviewOldBottombarBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView sets the backing field to null.
     * Event and state handlers are safe to touch it only because their observers are scoped to
     * viewLifecycleOwner.
     */
    private val binding: AdviewOldBottombarBinding get() = _binding!!
    //endregion

    //region Injected variables
    @Inject
    lateinit var adOptionsNavigator: AdOptionsNavigator

    /**
     * Added to the fragment lifecycle in onViewCreated and removed in onDestroyView. Its failures
     * reach onNavigateToZalroRenError through the listener set just before it is added.
     */
    @Inject
    lateinit var zalroRenNavigator: ZalroRenNavigatorInterface

    @Inject
    lateinit var bririVexNavigator: BririVexNavigator

    @Inject
    lateinit var editAdNavigator: EditAdNavigator

    @Inject
    lateinit var buyerOfferNavigator: BuyerOfferNavigator

    @Inject
    lateinit var contactFormNavigator: ContactFormNavigator

    @Inject
    lateinit var jobApplicationNavigator: JobApplicationNavigator

    @Inject
    lateinit var daltaDorNavigator: DaltaDorNavigator

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var messagingNavigator: MessagingNavigator

    @Inject
    lateinit var quickReplyNavigator: QuickReplyNavigator

    @Inject
    lateinit var deleteAdNavigator: DeleteAdNavigator

    @Inject
    lateinit var deleteProAdNavigator: DeleteProAdNavigator

    @Inject
    lateinit var directPaymentNavigator: DalbeViaNavigator

    /**
     * Read lazily by the viewModels delegate below, so injection must complete before viewModel is
     * first touched in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<OldBottomBarViewModel>
    //endregion

    //region Logic
    private val viewModel by viewModels<OldBottomBarViewModel> { viewModelFactory }
    //endregion

    //region ActivityResultLauncher
    private val contactFormLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ContactFormNavigator.ContactFormContract()) { result ->
            onContactFormResult(result)
        }
    //endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = AdviewOldBottombarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Load makes the bar visible and hands it the items, while None leaves visibility as the
        // layout set it. Chaining exhaustive makes the when an expression, so adding a state
        // without a branch fails to compile.
        viewModel.state.observeNotNull(viewLifecycleOwner) {
            when (it) {
                is OldBottomBarState.Load -> {
                    binding.bottomBarView.visibility = View.VISIBLE
                    binding.bottomBarView.handleItems(it.items)
                }
                is OldBottomBarState.None -> doNothing()
            }.exhaustive
        }
        // Events are delivered one by one to onEvent, and null values are skipped by
        // observeNotNull.
        viewModel.events.observeNotNull(viewLifecycleOwner, ::onEvent)
        // The fail listener is set before the navigator is attached to the lifecycle, so errors
        // raised once it starts observing are routed to onNavigateToZalroRenError.
        zalroRenNavigator.setOnNavigationFailListener { _, zalroRenError ->
            onNavigateToZalroRenError(zalroRenError)
        }
        // Uses the fragment lifecycle, not viewLifecycleOwner, so it must be paired with the
        // removeObserver call in onDestroyView.
        lifecycle.addObserver(zalroRenNavigator)
        // Runs after both observers are registered, so the state it produces is rendered by the
        // Load branch above.
        viewModel.refreshBottomBar()
    }

    override fun onResume() {
        super.onResume()
        // Clicks reach onItemClicked only while the fragment is resumed; taps made while paused
        // are not delivered.
        binding.bottomBarView.setListener(this)
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume so the bar holds no reference to this fragment while it is not in the
        // foreground.
        binding.bottomBarView.removeListener()
    }

    /**
     * No branching happens here; the view model maps the option to an event that comes back
     * through onEvent.
     */
    override fun onItemClicked(option: OldBottomBarOption) {
        viewModel.onItemClicked(option)
    }

    /**
     * Maps every OldBottomBarEvent to one UI action, and the trailing exhaustive forces a branch
     * for each new event. Several distinct events share a handler; for example, OpenBrowser,
     * OpenCalendar and OpenEditOnWeb all end in openUrl.
     */
    private fun onEvent(event: OldBottomBarEvent) {
        when (event) {
            // The authorized path notifies the view model and then starts messaging; the
            // unauthorized path shows the scope view instead.
            OldBottomBarEvent.AuthorizedMessagingAccess -> onEventAuthorizedMessagingAccess()
            OldBottomBarEvent.UnauthorizedMessagingAccess -> onEventUnauthorizedMessagingAccess()
            is OldBottomBarEvent.OpenBrowser -> openUrl(event.url)
            is OldBottomBarEvent.OpenAdAction -> navigateToAdAction(event.ad)
            is OldBottomBarEvent.OpenAdEdit -> showAdEdit(event.ad)
            is OldBottomBarEvent.OpenDirectPayment -> startActivity(directPaymentNavigator.newIntent(requireContext(), event.ad))
            is OldBottomBarEvent.OpenBooking -> navigateToBooking(
                event.ad,
                event.checkIn,
                event.checkOut,
                event.adReferrerInfo,
                event.searchRequestModel
            )
            is OldBottomBarEvent.OpenCalendar -> openUrl(event.url)
            is OldBottomBarEvent.OpenZalroRen -> navigateToZalroRen(
                ad = event.ad,
                searchRequestModel = event.searchRequestModel,
                adReferrerInfo = event.adReferrerInfo,
                trackingData = event.trackingData
            )
            is OldBottomBarEvent.OpenJobZalroRen -> navigateToJobZalroRen(
                event.ad,
                event.searchRequestModel
            )
            is OldBottomBarEvent.OpenBuyerOffer -> showBuyerOfferForm(event.ad)
            is OldBottomBarEvent.OpenContactForm -> openContactForm(
                ad = event.ad,
                isSentRequested = event.isSentRequested,
                searchRequestModel = event.searchRequestModel,
                adReferrerInfo = event.adReferrerInfo
            )
            is OldBottomBarEvent.OpenLogin -> showLoginWithBundle(event.arguments)
            is OldBottomBarEvent.ShowQuickReply -> {
                // The saved icon is set before the quick reply dialog opens, so the bar already
                // shows the ad as saved while the dialog is up.
                binding.bottomBarView.showAdSaved()
                showQuickReplyDialog(event.ad, event.trackingData)
            }
            is OldBottomBarEvent.ShowCallContact -> showCallContactDialog(event.ad, event.phoneNumber)
            OldBottomBarEvent.ShowCannotGetPhone -> showCannotGetPhoneDialog()
            OldBottomBarEvent.ShowPhoneNotAuthorized -> showDisplayPhoneNotAuthorizedDialog()
            is OldBottomBarEvent.ShowP2PVehicle -> startDaltaDorUi(event.ad)
            is OldBottomBarEvent.ShowDeleteAdBlocked -> showDeleteBlocked()
            // A successful save sets the saved icon and confirms with a snackbar.
            OldBottomBarEvent.ShowAdSaved -> {
                binding.bottomBarView.showAdSaved()
                showSaveAdSuccessSnackBar()
            }
            // A failed save puts the icon back to not saved, then explains the failure.
            OldBottomBarEvent.ShowSaveAdFailure -> {
                binding.bottomBarView.showAdNotSaved()
                showSaveAdFailureSnackBar()
            }
            OldBottomBarEvent.ShowAdNotSaved -> binding.bottomBarView.showAdNotSaved()
            // A failed removal from saved ads puts the icon back to saved, the opposite of the
            // save failure case above.
            OldBottomBarEvent.ShowSavedAdDeleteFailure -> {
                binding.bottomBarView.showAdSaved()
                showDeleteAdFailureSnackBar()
            }
            is OldBottomBarEvent.ShowDeleteAdConfirmation -> showAdDeletionConfirmation(
                event.isPro,
                event.ad
            )
            OldBottomBarEvent.ShowModifyBlocked -> showModifyBlocked()
            is OldBottomBarEvent.OpenEditOnWeb -> openUrl(event.editAdUrl)
            OldBottomBarEvent.ShowAdAlreadyDeleted -> showMessage(R.string.adview_deleted_message)
            OldBottomBarEvent.ShowAdPendingReview -> showMessage(R.string.adview_status_pendingreview)
            OldBottomBarEvent.ShowEditStateUnknown -> showMessage(CommonAndroidR.string.commonandroid_error_default)
            is OldBottomBarEvent.ShowEditError -> showMessage(event.message)
            OldBottomBarEvent.ShowUserProError -> showSnackbar(R.string.adview_error_user_is_professional, 2)
            is OldBottomBarEvent.ShowBuyerOffer -> startActivity(buyerOfferNavigator.newIntent(requireContext(), event.id))
            is OldBottomBarEvent.ShowDalbeVia -> startActivity(directPaymentNavigator.newIntent(requireContext(), event.ad))
            is OldBottomBarEvent.ShowDaltaDor -> startActivity(daltaDorNavigator.newIntent(requireContext(), requireNotNull(event.ad.id)))
            // The edit and ad-options error events reuse the same texts. Refused, disabled,
            // deleted, pending-review and unknown each show the same message whichever flow
            // reported them.
            OldBottomBarEvent.ShowEditAdDisabled -> showMessage(DalroTixR.string.ad_management_disabled_explanation)
            OldBottomBarEvent.ShowEditAdRefused -> showMessage(DalroTixR.string.ad_management_refused_explanation)
            OldBottomBarEvent.ShowAdOptionsErrorAdRefused -> showMessage(DalroTixR.string.ad_management_refused_explanation)
            OldBottomBarEvent.ShowAdOptionsErrorAdDisabled -> showMessage(DalroTixR.string.ad_management_disabled_explanation)
            OldBottomBarEvent.ShowAdOptionsErrorAdDeleted -> showMessage(R.string.adview_deleted_message)
            OldBottomBarEvent.ShowAdOptionsErrorAdPendingReview -> showMessage(R.string.adview_status_pendingreview)
            OldBottomBarEvent.ShowAdOptionsErrorAdStateUnknown -> showMessage(CommonAndroidR.string.commonandroid_error_default)
        }.exhaustive
    }

    /**
     * Handles only results from screens started with startActivityForResult. Any result other than
     * RESULT_OK, such as a cancellation, is ignored entirely.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // EDIT_AD_REQUEST_CODE is used by the non-pro branch of
                // showAdDeletionConfirmation, so an OK result here shows the deletion
                // confirmation.
                EDIT_AD_REQUEST_CODE -> showSnackbar(R.string.adview_delete_ad_confirmation_message, 2)
                // AD_REPLY_REQUEST_CODE is shared by the ZalroRen navigator and the job
                // application screen, so both results are read the same way.
                AD_REPLY_REQUEST_CODE -> onZalroRenActivityResult(data)
                LOGIN_REQUEST_CODE -> onLoginActivityResult(data)
            }
        }
    }

    /**
     * Receives the result of contactFormLauncher. LoginRequired asks the view model to start
     * login, MessageSent shows the reply snackbar, and Unknown is ignored.
     */
    private fun onContactFormResult(result: ContactFormNavigator.ContactFormResult) {
        when (result) {
            ContactFormNavigator.ContactFormResult.LoginRequired -> onLoginRequired()
            is ContactFormNavigator.ContactFormResult.MessageSent -> onMessageSent(result.channelName, result.successTitle, result.successStatus)
            ContactFormNavigator.ContactFormResult.Unknown -> doNothing()
        }.exhaustive
    }

    //region Ad actions
    private fun navigateToAdAction(ad: Ad) {

        // adType and category are force-unwrapped and throw NullPointerException if missing. A
        // null subject is sent as an empty string.
        val data = with(ad) {
            DalroTixTrackingData(
                adType!!.value,
                category!!.categoryParentId,
                category!!.id,
                null,
                null,
                subject ?: "",
                null
            )
        }
        // Opens the ad options screen for this ad with its image URLs. DAILY_BUMP is passed as the
        // only skippable option.
        startActivity(
            adOptionsNavigator.newIntent(
                requireContext(),
                RegularAdOptionsArgs(
                    adId = requireNotNull(ad.id),
                    adImages = ad.imagesUrls.map { AdImage(it) },
                    userJourney = UserJourney.AD_ACTION,
                    dalroTixTrackingData = data,
                    skippableOptions = listOf(AdOptionId.DAILY_BUMP)
                )
            )
        )
    }

    private fun openUrl(url: String) {
        // Shared by every event that carries a URL, including the calendar and web edit links.
        requireContext().openUrlInTab(url, true)
    }

    private fun navigateToBooking(
        ad: Ad,
        checkIn: Calendar,
        checkOut: Calendar,
        adReferrerInfo: AdReferrerInfo,
        searchRequestModel: SearchRequestModel
    ) {
        // The booking screen is always told it was opened from BookingOrigin.AD_VIEW.
        startActivity(
            bririVexNavigator.newIntent(
                requireContext(),
                ad,
                checkIn,
                checkOut,
                adReferrerInfo,
                searchRequestModel,
                BookingOrigin.AD_VIEW
            )
        )
    }

    /**
     * The ad argument is not used; the view model works out the reply target itself.
     */
    override fun onNavigateToZalroRenRequested(ad: Ad) {
        viewModel.onNavigateToZalroRenRequested()
    }

    override fun onDeletedAd() {
        showDeletedAdMessage()
    }

    private fun showDeletedAdMessage() {
        toast(CommonAndroidR.string.commonandroid_ad_reply_deleted_ad)
    }

    private fun showAdEdit(ad: Ad) {
        // ad.id is force-unwrapped, so an ad without an id throws before the edit screen opens.
        startActivity(editAdNavigator.newIntent(requireContext(), ad.id!!))
    }

    private fun onEventAuthorizedMessagingAccess() {
        // The view model is told about the redirect before the messaging activity starts.
        viewModel.onRedirectToMessaging()
        startActivity(messagingNavigator.newIntent(requireContext()))
    }

    private fun onEventUnauthorizedMessagingAccess() {
        // Uses the activity's fragment manager rather than this fragment's child manager.
        messagingNavigator.showScopeUnauthorizedView(requireActivity().supportFragmentManager)
    }

    private fun showAdDeletionConfirmation(isPro: Boolean, ad: Ad) {
        // Pro ads get an in-place dialog. Other ads open a deletion activity whose OK result comes
        // back under EDIT_AD_REQUEST_CODE and shows a confirmation snackbar.
        if (isPro) {
            showDialogFragment(deleteProAdNavigator.newInstance(ad.id!!), DELETE_PRO_AD_DIALOG_FRAGMENT_TAG)
        } else {
            startActivityForResult(deleteAdNavigator.newIntent(requireContext(), ad), EDIT_AD_REQUEST_CODE)
        }
    }

    private fun openContactForm(ad: Ad, isSentRequested: Boolean, searchRequestModel: SearchRequestModel, adReferrerInfo: AdReferrerInfo) {
        // Launching through contactFormLauncher sends the outcome to onContactFormResult instead
        // of onActivityResult.
        contactFormLauncher.launch(contactFormNavigator.newIntent(requireContext(), ad, isSentRequested, searchRequestModel, adReferrerInfo))
    }

    //endregion

    //region Contact forms

    private fun onLoginActivityResult(data: Intent?) {
        // With no data, no caller-specific action runs, but the bar is still refreshed below.
        if (data != null) {
            // The caller extra says which action needed login, and each branch replays that action
            // through the view model. Callers not listed, or a missing extra, do nothing.
            when (data.getParcelableExtra<LoginCaller>(LOGIN_CALLER_KEY)) {
                LoginCaller.AD_REPLY -> viewModel.onNavigateToZalroRenRequested()
                LoginCaller.PHONE_CLICK -> viewModel.onCallClicked()
                LoginCaller.BUYER_OFFER -> {
                    // The Ad sits inside a nested bundle. If either the bundle or the Ad is
                    // missing, also still runs and passes null to the view model.
                    data.getParcelableExtra<Bundle>(LOGIN_PACKAGE_TO_DELIVER_KEY)
                        ?.getParcelable<Ad>(LOGIN_DELIVER_BUYER_OFFER_PACKAGE_KEY)
                        .also { viewModel.onRedirectToBuyerOfferAfterLogin(it) }
                }
                LoginCaller.DIRECT_PAYMENT -> {
                    data.getParcelableExtra<Bundle>(LOGIN_PACKAGE_TO_DELIVER_KEY)
                        ?.getParcelable<Ad>(LOGIN_DELIVER_DIRECT_PAYMENT_PACKAGE_KEY)
                        .also { viewModel.onRedirectToDirectPaymentAfterLogin(it) }
                }
                LoginCaller.VEHICLE_AGREEMENT -> {
                    data.getParcelableExtra<Bundle>(LOGIN_PACKAGE_TO_DELIVER_KEY)
                        ?.getParcelable<Ad>(LOGIN_DELIVER_VEHICLE_AGREEMENT_PACKAGE_KEY)
                        .also { viewModel.onRedirectP2pVehicleAfterLogin(it) }
                }
                // The contact form gets the whole nested bundle rather than an Ad, and it may be
                // null.
                LoginCaller.CONTACT_FORM -> {
                    data.getParcelableExtra<Bundle>(LOGIN_PACKAGE_TO_DELIVER_KEY)
                        .also { viewModel.onRedirectToContactFormAfterLogin(it) }
                }
                else -> {/*do nothing*/}
            }
        }
        // Runs for every OK login result, so items that depend on login state are rebuilt.
        viewModel.refreshBottomBar()
    }

    private fun showBuyerOfferForm(ad: Ad) {
        // Force-unwraps ad.id the same way showAdEdit does.
        startActivity(buyerOfferNavigator.newIntent(requireContext(), ad.id!!))
    }

    private fun startDaltaDorUi(ad: Ad) {
        startActivity(daltaDorNavigator.newIntent(requireContext(), requireNotNull(ad.id)))
    }

    private fun showLoginWithBundle(bundle: Bundle) {
        // The result is routed by LOGIN_REQUEST_CODE to onLoginActivityResult, which reads the
        // caller extra set for this login.
        startActivityForResult(loginNavigator.newIntent(requireContext(), bundle), LOGIN_REQUEST_CODE)
    }

    private fun showCallContactDialog(ad: Ad, phoneNumber: String) {
        // Each dialog is shown under its own fixed tag from the companion object.
        showDialogFragment(ContactCallDialogFragment.newInstance(ad, phoneNumber), CALL_CONTACT_DIALOG_FRAGMENT_TAG)
    }

    private fun showCannotGetPhoneDialog() {
        showDialogFragment(ContactPhoneUnavailableDialogFragment.newInstance(), CANNOT_GET_PHONE_DIALOG_FRAGMENT_TAG)
    }

    private fun showDisplayPhoneNotAuthorizedDialog() {
        showDialogFragment(ContactPhoneUnauthorizedDialogFragment.newInstance(), DISPLAY_PHONE_NOT_AUTHORIZED_FRAGMENT_TAG)
    }

    //endregion

    //region jobs
    private fun navigateToJobZalroRen(ad: Ad, searchRequestModel: SearchRequestModel) {
        // Shares AD_REPLY_REQUEST_CODE with ZalroRen navigation, so a job application result is
        // also read by onZalroRenActivityResult and needs the same extras.
        startActivityForResult(
            jobApplicationNavigator.newIntent(
                requireContext(),
                ad,
                searchRequestModel,
                ZalroRenCaller.AD_VIEW_BOTTOM_SHEET_MESSAGE
            ),
            AD_REPLY_REQUEST_CODE
        )
    }
    //endregion

    //region Messages list
    fun onMessageSent(channel: String, successTitle: String?, successStatus: String) {
        // Called from onContactFormResult. The view model is notified before the snackbar is
        // shown.
        viewModel.onMessageSent()
        showReplySnackbar(channel, successTitle, successStatus)
    }

    fun onLoginRequired() {
        // Reached when the contact form reports LoginRequired; the view model then emits
        // OpenLogin.
        viewModel.onContactFormNeedLogin()
    }

    //region ad reply

    private fun onZalroRenActivityResult(data: Intent?) {
        // A null intent is ignored. A missing channel or message throws IllegalStateException
        // through error, while the title may be null.
        if (data != null) {
            val channel = data.getStringExtra(AD_REPLY_CHANNEL_KEY)
                ?: error("$AD_REPLY_CHANNEL_KEY string value is required but not present in the Intent's extras.")
            val successTitle = data.getStringExtra(AD_REPLY_TITLE_KEY)
            val successStatus = data.getStringExtra(AD_REPLY_MESSAGE_KEY)
                ?: error("$AD_REPLY_MESSAGE_KEY string value is required but not present in the Intent's extras.")

            // Uses a different view model callback from onMessageSent, which handles the
            // contact-form route.
            viewModel.onResultMessageSent()
            showReplySnackbar(channel, successTitle, successStatus)
        }
    }

    /**
     * When KILL_ZALROREN is off, the navigator is given this fragment and AD_REPLY_REQUEST_CODE,
     * so success comes back through onActivityResult and failures through the fail listener.
     */
    private fun navigateToZalroRen(
        ad: Ad,
        searchRequestModel: SearchRequestModel,
        adReferrerInfo: AdReferrerInfo,
        trackingData: String
    ) {
        when {
            // With KILL_ZALROREN enabled, replies go to the contact form with isSentRequested
            // false, and the result comes back through onContactFormResult instead of
            // onActivityResult.
            FeatureFlag.KILL_ZALROREN.isEnabled() -> openContactForm(ad, false, searchRequestModel, adReferrerInfo)
            else -> zalroRenNavigator.navigateToZalroRenForResult(
                this,
                AD_REPLY_REQUEST_CODE,
                ad,
                ZalroRenCaller.AD_VIEW_BOTTOM_SHEET_MESSAGE,
                searchRequestModel,
                trackingData
            )
        }
    }

    /**
     * Each navigation failure is handled on its own. Only UserNotLogged goes back to the view
     * model to start login; the others show a toast.
     */
    private fun onNavigateToZalroRenError(zalroRenError: ZalroRenError) {
        when (zalroRenError) {
            is ZalroRenError.UserNotLogged -> viewModel.onZalroRenNeedLogin()
            is ZalroRenError.UserReplyingToItsAd ->
                toast(CommonAndroidR.string.commonandroid_ad_reply_cant_reply_to_own_ad)
            is ZalroRenError.DeletedAd -> showDeletedAdMessage()
            is ZalroRenError.UnableToNavigateToZalroRen ->
                toast(CommonAndroidR.string.commonandroid_ad_reply_generic_error)
        }
    }

    /**
     * The builder is set up once, with status as the text, an optional title and the VALIDATION
     * type. Only the per-channel extras differ.
     */
    private fun showReplySnackbar(channel: String, successTitle: String?, successStatus: String) {
        // Displayed for 10 seconds
        val snackBarBuilder = SnackbarBuilder(requireView(), successStatus, successTitle, 10000, SnackbarBuilder.Type.VALIDATION)
        // The "conversations" channel gets an action that first checks messaging scope through the
        // view model, ending in the authorized or unauthorized event. Any other channel gets a
        // green check icon. Both are anchored to the bottom bar.
        val snackbar: Snackbar = when (channel) {
            "conversations" ->
                snackBarBuilder
                    .setAnchorView(binding.bottomBarView)
                    .setAction(R.string.adview_messaging_goto) { viewModel.checkMessagingScopeAuthorization() }
                    .build()
            else ->
                snackBarBuilder
                    .setAnchorView(binding.bottomBarView)
                    .setIcon(DesignR.drawable.design_ic_check, DesignR.color.design_iconography_green_dark)
                    .build()
        }
        snackbar.show()
    }
    //endregion

    //region other snackbar

    private fun showSaveAdSuccessSnackBar() {
        // The action lambda is empty, and maxLines of 3 lets a longer confirmation wrap.
        showSnackbarWithAction(
            CommonAndroidR.string.commonandroid_ad_detail_save_ad_success,
            actionText = CommonAndroidR.string.commonandroid_ok,
            { },
            maxLines = 3
        )
    }

    private fun showSaveAdFailureSnackBar() {
        showSnackbar(CommonAndroidR.string.commonandroid_saved_ads_api_patch_connection_error)
    }

    private fun showQuickReplyDialog(ad: Ad, trackingData: Map<String, String>) {
        val fragment = quickReplyNavigator.newInstance(ad, QuickReplyTrackingData(trackingData))
        // Gives the quick reply dialog a target reference to this fragment, which implements
        // QuickReplyNavigator.Listener, with -1 as the request code.
        fragment.setTargetFragment(this, -1)
        showDialogFragment(fragment, QUICK_REPLY_TAG)
    }

    private fun showDeleteAdFailureSnackBar() {
        showSnackbar(CommonAndroidR.string.commonandroid_saved_ads_api_delete_connection_error)
    }

    private fun showDeleteBlocked() {
        showMessage(R.string.adview_dialog_import_account_information_deletion)
    }

    private fun showModifyBlocked() {
        showMessage(R.string.adview_dialog_import_account_information_modification)
    }

    /**
     * Resolves the resource and delegates to the String overload, so every message dialog uses one
     * tag.
     */
    private fun showMessage(@StringRes messageResId: Int) {
        showMessage(getString(messageResId))
    }

    private fun showMessage(message: String) {
        // Backs the edit-error event as well as all the resource-based messages.
        val fragment = MessageDialogFragment.newInstance(message)
        showDialogFragment(fragment, MESSAGE_DIALOG_FRAGMENT_TAG)
    }

    //endregion

    companion object {
        /**
         * The request codes are distinct values, and onActivityResult tells results apart only by
         * these codes.
         */
        private const val AD_REPLY_REQUEST_CODE = 8763
        private const val LOGIN_REQUEST_CODE = 4346

        private const val EDIT_AD_REQUEST_CODE = 6261

        /**
         * These keys must match the extra names used by the ad reply screen that sets the result;
         * a missing channel or message extra crashes onZalroRenActivityResult.
         */
        private const val AD_REPLY_CHANNEL_KEY = "ad_reply_result_channel_key"
        private const val AD_REPLY_TITLE_KEY = "ad_reply_result_title_key"
        private const val AD_REPLY_MESSAGE_KEY = "ad_reply_result_message_key"

        /**
         * Read from the login result intent. The caller key sits at top level, while the three
         * deliver keys are looked up inside the bundle stored under LOGIN_PACKAGE_TO_DELIVER_KEY.
         */
        private const val LOGIN_CALLER_KEY = "caller"
        private const val LOGIN_PACKAGE_TO_DELIVER_KEY = "package_to_deliver"
        private const val LOGIN_DELIVER_BUYER_OFFER_PACKAGE_KEY = "buyer_offer_package"
        private const val LOGIN_DELIVER_DIRECT_PAYMENT_PACKAGE_KEY = "direct_payment_package"
        private const val LOGIN_DELIVER_VEHICLE_AGREEMENT_PACKAGE_KEY = "vehicle_agreement_package"

        /**
         * Tags passed to showDialogFragment, one per dialog type.
         */
        private const val DELETE_PRO_AD_DIALOG_FRAGMENT_TAG = "DeleteProAdDialogFragment"
        private const val CALL_CONTACT_DIALOG_FRAGMENT_TAG = "CallContactDialogFragment"
        private const val CANNOT_GET_PHONE_DIALOG_FRAGMENT_TAG = "CannotGetPhoneDialogFragment"
        private const val DISPLAY_PHONE_NOT_AUTHORIZED_FRAGMENT_TAG = "DisplayPhoneNotAuthorizedDialogFragment"
        private const val QUICK_REPLY_TAG = "QUICK_REPLY_TAG"
        private const val MESSAGE_DIALOG_FRAGMENT_TAG = "message_dialog_fragment"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with addObserver in onViewCreated, so each new view adds the navigator again after
        // the old view's removal.
        lifecycle.removeObserver(zalroRenNavigator)
        // From here on the binding getter throws, which is why observers are scoped to the view
        // lifecycle.
        _binding = null
    }
}
