/*
 * Implements one-argument functions whose behaviour is fixed at construction by classId: 0 to 11
 * each select a branch, and any other value falls through to the keyboard-action branch. Each
 * branch casts the two captured values and the argument to the types it expects. Branches 0, 3, 6
 * and 9 return an updated state copy. Branches 2, 4 and 5 fill a LazyListScope, and the rest call
 * callbacks, view models or navigation and return Unit. The secondary constructors reorder their
 * parameters into the primary one, so a classId must arrive with values in the slots its branch
 * reads, or a cast throws ClassCastException.
 */
package app.parcel

import android.text.TextUtils
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import accountblocked.nav.AccountBlockedNavigator
import accountblocked.nav.AccountBlockedScreens
import app.bookmarks.BookmarksEvent
import app.navigation6.BookmarksViewModel
import app.navigation6.ShowListing
import app.navigation6.ShowMapSearch
import app.mapping3.ErrorResult
import app.inputstatus.ErrorStatus
import app.mapping3.InputStatus
import app.inputstatus.ValidStatus
import app.checkstate.CheckItem
import app.checkstate.RedirectItem
import app.checkstate.StatefulBase
import app.listing.ListEntry
import app.listing.ListFooter
import app.navigation.NavigationController
import app.onlineads.DashboardOnlineAdItem
import app.onlineads.DashboardOnlineAdsHeader
import app.onlineads.DashboardOnlineAdsLoadingItem
import ad.dialogs.DashboardOnlineAdsScreenState
import app.delivery6.ActiveConversation
import app.delivery6.PassiveConversation
import app.delivery6.ShippingMode
import app.delivery6.TransactionPurchaseDetails
import app.searchdisplay.ListingDisplay
import app.searchdisplay.MapDisplay
import app.payment.cardform.SplitPaymentViewModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.login.entities.AccountBlockedStatus
import fr.ixvator.features.login.login.LoginState
import fr.ixvator.features.mapsearch.MapSearchRequest
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityContactFormViewModel
import fr.ixvator.features.lanmetra.conformityvalidation.IncidentDescription as ConformityIncidentDescription
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.IncidentInfoUiState
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.OpenReturnIncidentViewModel
import fr.ixvator.features.p2pshippingincident.contactform.IncidentDescription
import fr.ixvator.features.pelrotix.ui.detailspurchase.ActiveConversationBloc
import fr.ixvator.features.pelrotix.ui.detailspurchase.CancelPurchaseButton
import fr.ixvator.features.pelrotix.ui.detailspurchase.ClickAndCollectBloc
import fr.ixvator.features.pelrotix.ui.detailspurchase.FaceToFaceBloc
import fr.ixvator.features.pelrotix.ui.detailspurchase.ItemsSummaryBloc
import fr.ixvator.features.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity
import fr.ixvator.features.pelrotix.ui.detailspurchase.PartnerBloc
import fr.ixvator.features.pelrotix.ui.detailspurchase.PassiveConversationBloc
import fr.ixvator.features.pelrotix.ui.detailspurchase.PickupCodeBloc
import fr.ixvator.features.pelrotix.ui.detailspurchase.PurchaseDetailsFooter
import fr.ixvator.features.pelrotix.ui.detailspurchase.PurchaseDetailsHeader
import fr.ixvator.features.pelrotix.ui.detailspurchase.PurchaseIdBloc
import fr.ixvator.features.pelrotix.ui.detailspurchase.PurchaseInfoBloc
import fr.ixvator.features.pelrotix.ui.detailspurchase.PurchaseOptionalBloc
import fr.ixvator.features.pelrotix.ui.detailspurchase.ShippingBloc
import fr.ixvator.features.pelrotix.ui.detailspurchase.ValidateUnavailabilityButton
import fr.ixvator.features.pelrotix.ui.detailspurchase.WarrantyBloc
import fr.ixvator.kyc.presentation.KycFormViewModel
import fr.ixvator.kyc.presentation.TextInputState
import fr.ixvator.kyc.presentation.UiState
import kotlinx.collections.immutable.ImmutableList

// Several small lambdas sharing one class; classId selects the behaviour.
@Suppress("UNCHECKED_CAST")
class FenveTraLambda private constructor(
    private val classId: Int,
    private val flag: Boolean,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {

    /**
     * Maps to branch 9, which reads the description from the first slot and the view model from
     * the second, hence the swapped order.
     */
    constructor(viewModel: OpenReturnIncidentViewModel, flag: Boolean, description: String) :
        this(9, flag, description, viewModel)

    /**
     * Generic form whose parameter order is first, flag, second, then classId.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, classId: Int) :
        this(classId, flag, first, second)

    /**
     * Maps to branch 10, which reads the view model first and the search model second.
     */
    constructor(viewModel: BookmarksViewModel, model: SearchRequestModel, flag: Boolean) :
        this(10, flag, viewModel, model)

    /**
     * Maps to branch 11. Only navController and the web-view callback are stored, and that branch
     * calls AccountBlockedNavigator directly.
     */
    constructor(
        navigator: AccountBlockedNavigator,
        navController: NavigationController,
        flag: Boolean,
        onOpenWebView: Function1<*, *>,
    ) : this(11, flag, navController, onOpenWebView)

    /**
     * Maps to branch 6, storing the address in the first slot and the view model in the second.
     */
    constructor(flag: Boolean, viewModel: KycFormViewModel, address: String) :
        this(6, flag, address, viewModel)

    /**
     * Flag-first variant of the generic form. It is reordered into the same primary layout.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, classId: Int) :
        this(classId, flag, first, second)

    /**
     * The argument type depends on the branch: a description, text, a LazyListScope, a UI state,
     * an event or an id. Passing another type throws at the cast.
     */
    override fun invoke(arg: Any?): Any? = when (classId) {
        // Updates the shipping-incident description together with its length, so the two stay in
        // step. For example, text "abc" with flag false yields ("abc", 3). With flag true, both
        // values come from the view model's current state, and the typed text is ignored.
        0 -> {
            val text = first as String
            val viewModel = second as FenveTraViewModel
            val description = arg as IncidentDescription
            // When flag is set the current description is kept.
            description.copy(
                if (!flag) text else viewModel.uiState.value.incidentDescription.description,
                if (!flag) text.length else viewModel.uiState.value.incidentDescription.description.length,
            )
        }
        // Filters text-field input before it reaches onValueChange. Rejected text is not
        // forwarded, so nothing is called for it.
        1 -> {
            val maxLength = first as Int?
            val onValueChange = second as (Any?) -> Any?
            val text = arg as String
            // For example, maxLength 5 and "123456" (length 6) gives tooLong. A null maxLength
            // never counts as too long.
            val tooLong = maxLength != null && text.length > maxLength
            // The digits-only check applies only when flag is set. Then "12a" is rejected while
            // "12" passes.
            val notDigits = flag && !TextUtils.isDigitsOnly(text)
            // With no limit and digits-only unset, any text is forwarded unchecked.
            if (maxLength == null && !flag) {
                onValueChange(text)
            } else if (!tooLong && !notDigits) {
                onValueChange(text)
            }
            Unit
        }
        // Builds the online-ads list in display order: a header only when flag is set, one item
        // per ad, then a loading item when more results remain.
        2 -> {
            val state = first as DashboardOnlineAdsScreenState
            val onEvent = second as (Any?) -> Any?
            val scope = arg as LazyListScope
            if (flag) {
                scope.item { DashboardOnlineAdsHeader(state, onEvent) }
            }
            val ads = state.dashboardOnlineAdsListingResult.items
            scope.items(ads) { ad -> DashboardOnlineAdItem(ad, onEvent) }
            if (state.dashboardOnlineAdsListingResult.hasMore) {
                scope.item { DashboardOnlineAdsLoadingItem() }
            }
            Unit
        }
        // Same description update as branch 0, applied to the conformity contact form's state.
        3 -> {
            val text = first as String
            val viewModel = second as ConformityContactFormViewModel
            val description = arg as ConformityIncidentDescription
            description.copy(
                if (!flag) text else viewModel.uiState.value.incidentDescription.description,
                if (!flag) text.length else viewModel.uiState.value.incidentDescription.description.length,
            )
        }
        // Builds the purchase-details screen. The order of the item calls is the on-screen order,
        // with header first and footer last. Every bloc between them is optional except the info
        // and id blocs.
        4 -> {
            val details = first as TransactionPurchaseDetails
            val activity = second as PelroTixPurchaseDetailsComposeActivity
            val scope = arg as LazyListScope
            scope.item { PurchaseDetailsHeader(details, activity) }
            val disputeBloc = details.disputeBloc
            val clickAndCollect = details.clickAndCollect
            val item = details.item
            // At most one conversation bloc is added. A dispute bloc of any other type adds none.
            if (disputeBloc is ActiveConversation) {
                scope.item { ActiveConversationBloc(disputeBloc, activity) }
            } else if (disputeBloc is PassiveConversation) {
                scope.item { PassiveConversationBloc(disputeBloc) }
            }
            // A null thumbnails bundle or a null summary counts as empty, so the summary bloc is
            // skipped.
            if (!item.thumbnailsBundle?.itemsSummary.isNullOrEmpty()) {
                scope.item { ItemsSummaryBloc(details, activity) }
            }
            if (details.warranty != null) {
                scope.item { WarrantyBloc(details, activity) }
            }
            // Exact string match on the delivery method. Flag is passed through to the
            // face-to-face bloc.
            if (details.deliveryMethod == "face_to_face") {
                scope.item { FaceToFaceBloc(activity, details, flag) }
            }
            if (details.shippingBlocDisplayMode != ShippingMode.None) {
                scope.item { ShippingBloc(activity, details) }
            }
            if (clickAndCollect != null) {
                scope.item { ClickAndCollectBloc(clickAndCollect, details) }
            }
            // A pickup code can appear only when click-and-collect data is present.
            val pickupCode = clickAndCollect?.pickupCode
            if (pickupCode != null) {
                scope.item { PickupCodeBloc(pickupCode) }
            }
            scope.item { PurchaseInfoBloc(details) }
            // The same flag that goes to the face-to-face bloc also decides whether the optional
            // bloc is shown.
            if (flag) {
                scope.item { PurchaseOptionalBloc(details) }
            }
            val purchaseId = details.purchaseId
            scope.item { PurchaseIdBloc(purchaseId, details) }
            // Cancel takes precedence. Validate-unavailability appears only when no cancel action
            // exists, so at most one button is shown.
            if (details.cancelCallToAction != null) {
                scope.item { CancelPurchaseButton(activity) }
            } else if (details.validateUnavailabilityCallToAction != null) {
                scope.item { ValidateUnavailabilityButton(activity) }
            }
            // The partner bloc needs both a partner value and an item id.
            if (details.partner.value != null && item.id != null) {
                scope.item { PartnerBloc(activity, details) }
            }
            scope.item { PurchaseDetailsFooter(activity, details) }
            Unit
        }
        // Adds one row per entry, sharing the click callback, then a footer only when flag is set.
        5 -> {
            val entries = first as ImmutableList<*>
            val onClick = second as (Any?) -> Any?
            val scope = arg as LazyListScope
            scope.items(entries) { entry -> ListEntry(entry, onClick) }
            if (flag) {
                scope.item { ListFooter() }
            }
            Unit
        }
        // Computes the next address input state for the KYC form and returns a copy of the UI
        // state with only that field replaced.
        6 -> {
            val validators = (second as KycFormViewModel).validators
            val address = first as String
            val state = arg as UiState
            val addressInputState: TextInputState = if (flag) {
                val trimmed = address.trim()
                // Validation runs on the trimmed text, while the untrimmed address is stored as
                // the value. For example, "  a " trims to "a" (length 1), giving INVALID; "   "
                // trims to empty, giving EMPTY; "ab" is valid.
                val status: InputStatus = when {
                    trimmed.length >= 2 -> ValidStatus
                    trimmed.isEmpty() -> ErrorStatus(ErrorResult.EMPTY)
                    else -> ErrorStatus(ErrorResult.INVALID)
                }
                KycFormViewModel.createTextInputState(status, address, state.addressInputState, 2132087219, 2132087218)
            } else {
                // Without flag, updating is left to the view model's input-state mapper.
                validators.inputStateMapper.update(state.addressInputState, address)
            }
            state.copy(addressInputState = addressInputState)
        }
        // Routes checklist events to their callbacks. While flag is set, all events are ignored.
        // Subtypes other than CheckItem and RedirectItem are always ignored.
        7 -> {
            val onCheck = first as (Any?) -> Any?
            val onRedirect = second as (Any?) -> Any?
            val event = arg as StatefulBase
            if (!flag) {
                when (event) {
                    is CheckItem -> onCheck(event)
                    is RedirectItem -> onRedirect(event)
                }
            }
            Unit
        }
        8 -> {
            val viewModel = first as SplitPaymentViewModel
            val isSubmitting = second as MutableState<Boolean>
            // The submitting state is cleared before the payment is submitted with flag.
            isSubmitting.value = false
            viewModel.submitPayment(flag)
            Unit
        }
        // Same description update as branch 0, for the return-incident Success state.
        // uiState.value must be Success at call time, or the cast throws.
        9 -> {
            val viewModel = second as OpenReturnIncidentViewModel
            val description = first as String
            val success = arg as IncidentInfoUiState.Success
            val uiState = viewModel.uiState
            // The form state is taken from the view model's current value, not from the argument.
            // Only the surrounding Success comes from arg.
            val formState = (uiState.value as IncidentInfoUiState.Success).formState
            val newDescription = if (!flag) {
                description
            } else {
                (uiState.value as IncidentInfoUiState.Success).formState.description
            }
            val length = if (!flag) {
                description.length
            } else {
                (uiState.value as IncidentInfoUiState.Success).formState.description.length
            }
            success.copy(formState = formState.copy(description = newDescription, descriptionLength = length))
        }
        // Turns a bookmark id into a navigation event for the view model's event channel.
        10 -> {
            val viewModel = first as BookmarksViewModel
            val model = second as SearchRequestModel
            val id = arg as Long
            val eventChannel = viewModel.eventChannel
            val useCase = viewModel.navigateToListingUseCase
            // Map display is chosen when the map-search checker accepts the model with its second
            // argument false. Otherwise the listing is used.
            val display = if (useCase.mapSearchChecker.isMapSearchEnabled(model, false)) MapDisplay else ListingDisplay
            val event: BookmarksEvent = when (display) {
                // The map request carries the id and the model's category. The listing event
                // instead carries the id and flag.
                MapDisplay -> ShowMapSearch(MapSearchRequest(id, model.categoryId))
                ListingDisplay -> ShowListing(id, flag)
            }
            eventChannel.set(event)
            Unit
        }
        // Dispatches each account-blocked login event. Fraud and customer-service events both open
        // the unblock flow but with different statuses. The web-view case hands the redirect URI
        // to the callback.
        11 -> {
            val navController = first as NavigationController
            val onOpenWebView = second as (Any?) -> Any?
            when (val event = arg as LoginState.Event.AccountBlocked) {
                is LoginState.Event.AccountBlocked.Fraud ->
                    AccountBlockedNavigator.navigateUnblockAccount(navController, AccountBlockedStatus.Fraud())
                is LoginState.Event.AccountBlocked.VerifyAccount.WebView ->
                    onOpenWebView(event.redirectUri)
                is LoginState.Event.AccountBlocked.CustomerService ->
                    AccountBlockedNavigator.navigateUnblockAccount(navController, AccountBlockedStatus.Blocked())
                is LoginState.Event.AccountBlocked.ProvidePhoneNumber ->
                    AccountBlockedScreens.navigate(
                        navController,
                        navController.navState.currentDestinationId(),
                        "AccountBlockedProvidePhoneNumberRoot",
                    )
                is LoginState.Event.AccountBlocked.VerifyAccount.Native ->
                    AccountBlockedNavigator.navigateUnblockAccount(
                        navController,
                        AccountBlockedStatus.UnblockAccount(event.requestId, flag, event.unblockMethod),
                    )
            }
            Unit
        }
        else -> {
            // With flag set, the action runs. Otherwise the keyboard is hidden, and nothing
            // happens if no keyboard controller is available.
            val onAction = first as () -> Any?
            val keyboardController = second as SoftwareKeyboardController?
            if (flag) {
                onAction()
            } else {
                keyboardController?.hide()
            }
            Unit
        }
    }
}
