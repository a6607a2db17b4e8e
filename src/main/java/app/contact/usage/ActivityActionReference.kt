/*
 * Turns an integer index into a no-argument action for one of several screens, fragments or view
 * models. Each branch returns a lambda and does nothing when the index is chosen. The receiver is
 * cast to the expected type, and the action runs, only when the returned function is called. The
 * caller must pair each index with a receiver of the matching type, or the call fails with
 * ClassCastException. Any index outside 0 to 28, negatives included, falls to the last branch,
 * which expects P2PMyTransactionsListingActivity.
 */
package app.contact.usage

import E0.O4_2
import account.AccountEvent
import account.AccountEventsViewModel
import account.AccountTrackingViewModel
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import availability.NoteResult
import closeaccount.CloseAccountViewModel
import customtab.openCustomTab
import app.connecteddevices.StateOnlyAction
import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesActivity
import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesState
import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesViewModel
import fr.ixvator.features.cyrenex.model.OldPageEvent
import fr.ixvator.features.cyrenex.model.UserDataTakeoutEvent
import fr.ixvator.features.cyrenex.ui.CyreNexFragment
import fr.ixvator.features.wellaDor.WellaDorActivity
import fr.ixvator.features.p2pavailabilityconfirmation.rcxlavailabilityconfirmed.RelaisColisXLAvailabilityConfirmedActivity
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.P2POblaRexSenderFormDispatcherActivity
import fr.ixvator.features.pelrotix.ui.listing.P2PMyTransactionsListingActivity
import fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile.CandidateWithoutTenantProfileState
import fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile.SeltaVikDashboardRenvaLinFragment
import fr.ixvator.features.savedsearchcreation.SavedSearchCreationViewModel
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageActivity
import fr.ixvator.navigationtarget.MessagingTarget
import fragments.showKnowMoreModal
import kotlinx.coroutines.launch
import kyc.KycKnowMoreModalFragment
import app.renvalin.RenvaLinViewModel
import personalinformation.AccountPersonalInformationViewModel
import tracking.ClickEvent
import utils.generateUuid
import utils.toTrackingValue

@Suppress("NestedBlockDepth")
internal inline fun buildActionList(receiver: Any, index: Int): () -> Unit = when (index) {
    // Every branch wraps its work in a lambda that captures the receiver, so the chosen action can
    // be stored and run later, for example on a click.
    0 -> {
        {
            val activity = receiver as VerifiedPhoneNumberUsageActivity
            activity.finish()
        }
    }
    1 -> {
        {
            val caller = receiver as VerifiedPhoneNumberUsageActivity
            // The title and the URL both come from string resources, so the customer service page
            // follows the app's current locale.
            caller.startActivity(
                caller.customerServiceWebViewNavigator.get().createIntent(
                    context = caller,
                    title = caller.getString(R.string.army_input_service_title),
                    url = caller.getString(R.string.army_input_service_url)
                )
            )
        }
    }
    2 -> {
        {
            val caller = (receiver as AccountEventsViewModel)
            // Observers of events receive the AccountEvent object itself, not a new instance.
            caller.events.value = AccountEvent
        }
    }
    3 -> {
        {
            val caller = (receiver as AccountEventsViewModel)
            // Setting null lets observers of dialog see that no dialog is set.
            caller.dialog.value = null
        }
    }
    4 -> {
        {
            val caller = receiver as AccountTrackingViewModel
            // The click is tracked synchronously before submit is launched, so the event is
            // recorded even if submit later fails. The launch also means the lambda returns before
            // submit completes, and viewModelScope cancels it if the view model is cleared.
            caller.tracker.track(ClickEvent(caller.origin.toTrackingValue(), caller.page))
            caller.viewModelScope.launch { caller.submit() }
        }
    }
    5 -> {
        {
            val caller = receiver as CyreNexFragment
            // Going through the back dispatcher lets any registered back callbacks run first,
            // instead of finishing the activity directly.
            caller.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
    6 -> {
        {
            val caller = (receiver as CyreNexFragment).viewModel
            caller.refresh()
        }
    }
    7 -> {
        {
            val caller = (receiver as AccountPersonalInformationViewModel)
            caller.viewModelScope.launch { caller.launchCustomerService() }
        }
    }
    8 -> {
        {
            val caller = (receiver as AccountPersonalInformationViewModel)
            caller.events.value = OldPageEvent.OnShowDeleteProAccountCustomerService
        }
    }
    9 -> {
        {
            val caller = (receiver as AccountPersonalInformationViewModel)
            caller.userDataEvents.value = UserDataTakeoutEvent.None
        }
    }
    10 -> {
        {
            // Loading is set synchronously before the coroutine starts, so observers see the
            // loading state before requestUserDataTakeout runs.
            val caller = (receiver as AccountPersonalInformationViewModel).also { it.userDataEvents.value = UserDataTakeoutEvent.Loading }
            caller.viewModelScope.launch { caller.requestUserDataTakeout() }
        }
    }
    11 -> {
        {
            val caller = receiver as WellaDorActivity
            caller.finish()
        }
    }
    12 -> {
        {
            val caller = receiver as RelaisColisXLAvailabilityConfirmedActivity
            caller.finish()
        }
    }
    13 -> {
        {
            val caller = receiver as RelaisColisXLAvailabilityConfirmedActivity
            // The details screen is started for this screen's orderId, and the finish call below
            // then removes the confirmation screen from the back stack.
            caller.startActivity(
                caller.pelroTixDetailsNavigator.createIntent(
                    context = caller,
                    orderId = caller.orderId
                )
            )
            caller.finish()
        }
    }
    14 -> {
        {
            val caller = receiver as RelaisColisXLAvailabilityConfirmedActivity
            // The home screen is opened with MessagingTarget and with no current screen or shared
            // ad candidate, and this screen is then finished.
            caller.startActivity(
                caller.homeNavigator.createIntent(
                    currentScreen = null,
                    messagingTarget = MessagingTarget,
                    sharedAdCandidate = null
                )
            )
            caller.finish()
        }
    }
    15 -> {
        {
            val caller = (receiver as O4_2)
            caller.b()
        }
    }
    16 -> {
        {
            val caller = (receiver as O4_2)
            caller.b()
        }
    }
    17 -> {
        {
            val caller = receiver as RenvaLinViewModel
            // The state is read once. If it is null, nothing happens. Otherwise the same snapshot
            // decides the toggle and is passed on: a tenant already in favorites is removed, and
            // any other tenant is added.
            val state: CandidateWithoutTenantProfileState? = caller.state.value
            state?.let {
                if (it.isTenantInFavorite()) {
                    caller.viewModelScope.launch { caller.removeFromFavorites(it) }
                } else {
                    caller.viewModelScope.launch { caller.addToFavorites(it) }
                }
            }
        }
    }
    18 -> {
        {
            val caller = receiver as SeltaVikDashboardRenvaLinFragment
            caller.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
    19 -> {
        {
            val caller = receiver as SavedSearchCreationViewModel
            // Comparing with true makes a null login value count as logged out, so null emits
            // loginRequiredEvent.
            if (caller.isUserLoggedIn.get() == true) {
                caller.saveSearchEvent.value = Unit
            } else {
                caller.loginRequiredEvent.value = Unit
            }
        }
    }
    20 -> {
        {
            val caller = receiver as CloseAccountViewModel
            caller.viewModelScope.launch { caller.closeAccount() }
        }
    }
    21 -> {
        {
            val caller = receiver as ConnectedDevicesActivity
            caller.finish()
        }
    }
    22 -> {
        {
            val caller = receiver as ConnectedDevicesViewModel
            // The cast throws if stateFlow holds a value that is not a ConnectedDevicesState. The
            // read, reduce and write happen in that order on the current value.
            val action = StateOnlyAction(caller.stateFlow.value as ConnectedDevicesState)
            val result = caller.reducer.reduce(action)
            caller.updateState(result)
        }
    }
    23 -> {
        {
            val caller = receiver as P2POblaRexSenderFormDispatcherActivity
            // The result has to be set before finish, so the calling activity receives RESULT_OK
            // with a SUCCESS note under the availability_confirmation_note_result key.
            caller.setResult(
                Activity.RESULT_OK,
                Intent().putExtra("availability_confirmation_note_result", NoteResult.SUCCESS)
            )
            caller.finish()
        }
    }
    24 -> {
        {
            val caller = receiver as P2POblaRexSenderFormDispatcherActivity
            // No result is set here, so the calling activity gets Android's default
            // RESULT_CANCELED.
            caller.finish()
        }
    }
    25 -> {
        {
            val caller = receiver as P2PMyTransactionsListingActivity
            caller.obveNexNavigator.openDepositScreen(caller)
        }
    }
    26 -> {
        {
            val caller = (receiver as P2PMyTransactionsListingActivity)
            // The modal is placed in the container of the activity's root content view, and the
            // lambda creates a new KycKnowMoreModalFragment for it.
            caller.supportFragmentManager.showKnowMoreModal(
                container = caller.findViewById<View>(android.R.id.content).id,
                tag = "KycKnowMoreModalFragment"
            ) { KycKnowMoreModalFragment() }
        }
    }
    27 -> {
        {
            val caller = receiver as P2PMyTransactionsListingActivity
            caller.openCustomTab(caller.getString(R.string.privacy_policy_url))
        }
    }
    28 -> {
        {
            val caller = receiver as P2PMyTransactionsListingActivity
            // A fresh UUID is generated on each call, so each launch of the form for
            // "mondial_relay" gets its own identifier.
            caller.startActivity(
                caller.lorraRioFormNavigator.createIntent(
                    caller,
                    "mondial_relay",
                    generateUuid()
                )
            )
        }
    }
    else -> {
        {
            // This branch handles every index not matched above, and it also generates a new UUID
            // for each rdvRefId.
            val caller = receiver as P2PMyTransactionsListingActivity
            caller.startActivity(
                caller.lorraRioShipmentConfirmationNavigator.createIntent(
                    context = caller,
                    rdvRefId = generateUuid()
                )
            )
        }
    }
}
