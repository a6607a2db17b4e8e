/*
 * Runs one of many unrelated UI callbacks, chosen by an integer variant, and casts the stored
 * target and argument to the types that branch expects. Most branches pass the argument, or one of
 * its fields, to a target function and return Unit. A few branches build and return a value
 * instead: a dialog fragment, a visual transformation or a screen model. Several branches start
 * coroutines in a view model's viewModelScope and return before that work finishes. If a variant
 * is paired with the wrong target or argument types, the ClassCastException appears only when
 * invoke runs, not at construction.
 */
package app.connecteddevices

import adview4.AdViewCriteriaState
import adviewcriteria.AdViewCriteriaViewModel
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.VisualTransformation
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import areacode2.AreaCode
import browser.BrowserLauncher
import choices.ChoiceItem
import crashreporting.CrashReporter
import filters.FilterItem
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberState
import fr.ixvator.features.adview.verticals.common.criteria.AdViewCriteriaFragment
import fr.ixvator.features.obvenex.ui.pages.common.DepositAlertDialogState
import fr.ixvator.features.obvenex.ui.pages.common.ZalraRixAlertDialogFragment
import fr.ixvator.features.obvenex.ui.pages.isbn.barcodescanner.IsbnBarcodeScannerCameraActivity
import fr.ixvator.features.mivavan.MivaVanViewModel
import fr.ixvator.features.mivavan.models.FollowedSellerUiModel
import fr.ixvator.features.login.controller.accountblocked.AccountBlockedProvidePhoneNumberSuccessArguments
import fr.ixvator.features.login.controller.accountblocked.SuggestTwoFactorAuthenticationArguments
import fr.ixvator.features.login.entities.AccountUnblockedResult
import fr.ixvator.features.login.entities.EnableTwoFactorAuthState
import fr.ixvator.features.pelrotix.models.QRCode
import fr.ixvator.features.pelrotix.ui.listing.model.TransactionItemUi
import fr.ixvator.features.pelrotix.ui.listing.model.TransactionListingState
import fr.ixvator.features.pelrotix.ui.qrcode.QRCodeDisplayActivity
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageArgs
import fr.ixvator.libraries.barcodescanner.BarcodeScannerCameraViewModel
import fr.ixvator.libraries.switchaccountcomponents.card.SwitchAccountCardState
import fr.ixvator.usecases.cymetro.model.ActiveDevice
import fr.ixvator.usecases.quadera.models.CandidateFormData
import injection.InjectedValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import links.LinkItem
import listings.ListingEntry
import navigation.Navigator
import notifications.NotificationsViewModel
import offers.OfferAction
import offers.OfferViewModel
import app.phone.input.PhoneNumberVisualTransformation
import realtime.RealTimeConnection
import realtime.Subscription
import realtime.SubscriptionTask
import rows.ClickableRow
import screenactions.ScreenActions
import screens.ScreenModel
import search.SearchViewModel
import sections.HeaderSection
import sections.SectionsUiState
import shortcuts.Shortcut
import toggles.ToggleState
import app.login.twofactor.EnableTwoFactorAuthViewModel
import verifiedphoneorigin.VerifiedPhoneNumberUsageOrigin
import verifiedphone.usage.VerifiedPhoneNumberUsageIntentFactory
import weblinks.WebLinkBannerState
import weblinks.WebLinkCardState
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Shared callback implementation; [variant] selects the action run on [target] with [argument].
 */
class ActionInvoker(
    @JvmField val variant: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : () -> Any? {

    /**
     * Builds variant 7 and stores the dismiss callback as target and the listing state as
     * argument, which is the reverse of the parameter order.
     */
    constructor(state: TransactionListingState, onDismiss: (Boolean) -> Unit) : this(7, onDismiss, state)

    /**
     * Any variant outside 0 to 28, including a negative one, falls through to the navigation
     * branch at the end.
     */
    public override fun invoke(): Any? {
        when (variant) {
            0 -> {
                (target as (Any?) -> Any?).invoke(argument as ActiveDevice)
                // Forwarding branches discard the callback's result and return Unit.
                return Unit
            }
            1 -> {
                val activity = target as IsbnBarcodeScannerCameraActivity
                val dialogState = argument as DepositAlertDialogState
                val cameraState = (activity.viewModelLazy.value as BarcodeScannerCameraViewModel).cameraState
                // A present camera state is replaced by CameraState(false); a null state stays
                // null, so this branch never turns a missing state into one.
                cameraState.value = if (cameraState.value != null) BarcodeScannerCameraViewModel.CameraState(false) else null
                val fragment: Fragment = ZalraRixAlertDialogFragment()
                val bundle = Bundle()
                // The dialog state travels as a Parcelable in the fragment's arguments bundle, so
                // it must be read back under this same key.
                bundle.putParcelable("DYNAMIC_DEPOSIT_ALERT_DIALOG_STATE_KEY", dialogState)
                fragment.arguments = bundle
                // The fragment is only built and returned here; showing it is up to the caller.
                return fragment
            }
            2 -> {
                val item = target as WebLinkCardState
                val context = argument as Context
                val url = item.url
                // A null or empty url is skipped without any error; only a non-empty url reaches
                // the browser launcher.
                if (!url.isNullOrEmpty()) {
                    BrowserLauncher.openUrl(context, url, false, false, 14)
                }
                return Unit
            }
            // Uses the same empty-url guard as variant 2, applied to a banner state instead of a
            // card state.
            3 -> {
                val item = target as WebLinkBannerState
                val context = argument as Context
                val url = item.url
                if (!url.isNullOrEmpty()) {
                    BrowserLauncher.openUrl(context, url, false, false, 14)
                }
                return Unit
            }
            4 -> {
                val onToggle = target as (Any?, Any?) -> Any?
                val toggle = argument as ToggleState
                // The callback receives the toggle and its inverted checked value, so a toggle
                // with isChecked true passes false.
                onToggle.invoke(toggle, !toggle.isChecked)
                return Unit
            }
            5 -> {
                val state = target as AccountPhoneNumberState
                val areaCode: State<*> = argument as MutableState<*>
                // This is a safe cast: an existingPhoneNumber that is not an Entity, including
                // null, yields null and gets formatted input.
                val entity = state.existingPhoneNumber as? AccountPhoneNumberState.ExistingPhoneNumber.Entity
                // Without an existing entity the number is always formatted with the selected area code
                return if (entity == null) {
                    PhoneNumberVisualTransformation((areaCode.value as AreaCode).countryCode)
                } else {
                    // An existing number that cannot be edited is shown unformatted; an editable
                    // one is formatted with the country code of the area code currently held in
                    // the state.
                    when (entity.isEditable) {
                        false -> VisualTransformation.None
                        true -> PhoneNumberVisualTransformation((areaCode.value as AreaCode).countryCode)
                    }
                }
            }
            // Only the row's payload is passed on, not the row itself.
            6 -> {
                (target as (Any?) -> Any?).invoke((argument as ClickableRow).payload)
                return Unit
            }
            7 -> {
                val state = argument as TransactionListingState
                val onDismiss = target as (Any?) -> Any?
                if (state.isDialogDisplayed) {
                    // Dismissal is requested only while the dialog is displayed, and the callback
                    // always receives false.
                    onDismiss.invoke(false)
                }
                return Unit
            }
            8 -> {
                (target as (Any?) -> Any?).invoke(argument as TransactionItemUi)
                return Unit
            }
            // Only a WithAccount card works here; any other SwitchAccountCardState subtype fails
            // the cast before the callback runs.
            9 -> {
                (target as (Any?) -> Any?).invoke((argument as SwitchAccountCardState.WithAccount).account)
                return Unit
            }
            10 -> {
                (target as (Any?) -> Any?).invoke(argument as Shortcut)
                return Unit
            }
            11 -> {
                val fragment = target as AdViewCriteriaFragment
                val state = argument as AdViewCriteriaState
                val viewModel = fragment.viewModelLazy.value as AdViewCriteriaViewModel
                // seeMore is read before the launch, so the coroutine uses the value from this
                // state snapshot even if the state object is replaced afterwards.
                val seeMore = state.seeMore
                viewModel.viewModelScope.launch {
                    viewModel.openSeeMore(seeMore)
                }
                return Unit
            }
            // Does the same as variant 11, but the view model is supplied directly instead of
            // being read through a fragment.
            12 -> {
                val viewModel = target as AdViewCriteriaViewModel
                val seeMore = (argument as AdViewCriteriaState).seeMore
                viewModel.viewModelScope.launch {
                    viewModel.openSeeMore(seeMore)
                }
                return Unit
            }
            13 -> {
                val connection = target as RealTimeConnection
                val subscription = argument as Subscription
                // Submitting the task and removing the pending entry form one step for any other
                // code that locks the same map.
                synchronized(connection.pendingSubscriptions) {
                    // The task is only queued on the owner's executor, so it may run after this
                    // lock has been released.
                    subscription.owner.executor.submit(SubscriptionTask(subscription, 3))
                    // The entry is removed only when its key currently maps to a non-null value.
                    if (connection.pendingSubscriptions[subscription.key] != null) {
                        connection.pendingSubscriptions.remove(subscription.key)
                    }
                }
                return Unit
            }
            14 -> {
                (target as (Any?) -> Any?).invoke(argument as ChoiceItem)
                return Unit
            }
            15 -> {
                val viewModel = target as SearchViewModel
                val text = argument as String
                // Each call launches its own delayed submit and keeps no job to cancel, so three
                // quick calls with different texts submit all three, each five seconds after its
                // own call.
                val debounce = 5.toDuration(DurationUnit.SECONDS)
                viewModel.viewModelScope.launch {
                    delay(debounce)
                    viewModel.submit(text)
                }
                return Unit
            }
            16 -> {
                (target as (Any?) -> Any?).invoke((argument as CandidateFormData).content)
                return Unit
            }
            17 -> {
                val actions = target as ScreenActions
                // The screen's uiState must be a StateFlow whose current value is a
                // SectionsUiState; only that current snapshot is read.
                val uiState = (argument as ScreenModel).uiState as StateFlow<*>
                val sections = (uiState.value as SectionsUiState).sections
                // The first HeaderSection becomes the header, or null if there is none; the new
                // ScreenModel takes the given actions and reuses the same uiState flow.
                val header = sections.filterIsInstance<HeaderSection>().firstOrNull()
                return ScreenModel(header, actions, uiState)
            }
            18 -> {
                val action = target as OfferAction?
                val viewModel = argument as OfferViewModel
                // A null action does nothing; a non-null action is handled in a coroutine in the
                // view model's scope.
                if (action != null) {
                    viewModel.viewModelScope.launch {
                        viewModel.handle(action)
                    }
                }
                return Unit
            }
            19 -> {
                (target as (Any?) -> Any?).invoke(argument as FilterItem)
                return Unit
            }
            20 -> {
                val onClick = target as () -> Any?
                val viewModel = argument as MivaVanViewModel
                // The click callback runs first, and the view model refreshes afterwards.
                onClick.invoke()
                viewModel.refresh()
                return Unit
            }
            21 -> {
                val viewModel = target as NotificationsViewModel
                val onDone = argument as () -> Any?
                viewModel.viewModelScope.launch {
                    viewModel.dismiss()
                }
                // onDone runs right away and does not wait for the dismiss coroutine to finish.
                onDone.invoke()
                return Unit
            }
            22 -> {
                val activity = target as QRCodeDisplayActivity
                val qrCode = argument as QRCode
                // An ACTION_VIEW intent for the QR code's url is started; any exception it throws,
                // such as when no activity can handle the intent, is recorded by the crash
                // reporter instead of being propagated.
                try {
                    activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(qrCode.url)))
                } catch (e: Exception) {
                    CrashReporter.getInstance().recordException(e)
                }
                return Unit
            }
            23 -> {
                (target as (Any?) -> Any?).invoke(argument as ListingEntry)
                return Unit
            }
            // Variant 24 hands the link's url to a callback, while variant 25 opens it directly
            // with BrowserLauncher.openLink.
            24 -> {
                (target as (Any?) -> Any?).invoke((argument as LinkItem).url)
                return Unit
            }
            25 -> {
                BrowserLauncher.openLink(target as Context, (argument as LinkItem).url)
                return Unit
            }
            26 -> {
                (target as (Any?) -> Any?).invoke(argument as FollowedSellerUiModel)
                return Unit
            }
            27 -> {
                val viewModel = target as EnableTwoFactorAuthViewModel
                val arguments = argument as SuggestTwoFactorAuthenticationArguments
                // requestId and challenge are read from the arguments before the state update and
                // the launch.
                val requestId = arguments.requestId
                val challenge = arguments.challenge
                // The state is set to a copy of the current EnableTwoFactorAuthState before the
                // enabling request is launched, so observers see that update before the request
                // starts.
                viewModel.setState(
                    EnableTwoFactorAuthState.copyWith(viewModel.stateStore.state.value as EnableTwoFactorAuthState, null, 5)
                )
                viewModel.viewModelScope.launch {
                    viewModel.enableTwoFactorAuth(requestId, challenge)
                }
                return Unit
            }
            // The injected factory builds the intent with a false flag and origin Other, and the
            // activity starts it.
            28 -> {
                (target as FragmentActivity).startActivity(
                    ((argument as InjectedValue).value as VerifiedPhoneNumberUsageIntentFactory)
                        .newIntent(VerifiedPhoneNumberUsageArgs(false, VerifiedPhoneNumberUsageOrigin.Other))
                )
                return Unit
            }
            else -> {
                val navigator = target as Navigator
                val arguments = argument as AccountBlockedProvidePhoneNumberSuccessArguments
                // The unblock result is set on the LoginLogin entry under this key before the
                // stack pops back to it, so the result is already stored when that entry is
                // current again.
                navigator.getEntry("LoginLogin").getResults()
                    .set(AccountUnblockedResult(arguments.accountId, arguments.phoneNumber), "handle:unblockAccountResult")
                Navigator.popBackStack(navigator, "LoginLogin", false)
                return Unit
            }
        }
    }
}
