/*
 * Runs one of several UI side effects chosen by an integer label, casting the three constructor
 * values and the invoke receiver to the types that label needs. Label 0 reacts to the current ISBN
 * deposit event. It mirrors loading into a flag, navigates through the hosting ObveNexActivity's
 * view model, shows a bottom sheet or an alert dialog, or starts the barcode scanner, and then
 * clears the event. The other labels serve other screens: starting coroutines, redirecting after
 * an authentication event, loading resources, finishing an account unblock, computing a selection
 * flag, reacting to an address change, and reporting a booking reservation once. The constructor
 * values must match the label, or a cast fails when invoke runs.
 */
package sy.ui.pages

import F4.E_2
import Oi.withArguments
import Ox.observeEvent
import Xe.hideKeyboard
import app.snackbar.ResourceLoader
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import DC.EnableTwoFactorAuthViewModel
import DC.LoginAccountBlockedViewModel
import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.features.obvenex.BookInformationIsbn
import fr.ixvator.features.obvenex.ui.ObveNexActivity
import fr.ixvator.features.obvenex.ui.pages.common.DepositAlertDialogState
import fr.ixvator.features.obvenex.ui.pages.common.ZalraRixAlertDialogFragment
import fr.ixvator.features.obvenex.ui.pages.isbn.barcodescanner.IsbnBarcodeScannerCameraActivity
import fr.ixvator.features.obvenex.ui.pages.isbn.bookinformationresult.BookInformationResultBottomSheetDialogFragment
import fr.ixvator.features.obvenex.ui.pages.isbn.compose.DepositIsbnComposePageFragment
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordViewModel
import fr.ixvator.features.login.entities.EnableTwoFactorAuthState
import fr.ixvator.features.login.entities.LoginAccountBlockedUnblockSuccessActionsTakenViewData
import fr.ixvator.features.drasanix.presentation.DrasaNixActivity
import fr.ixvator.libraries.deeplinkcore.AuthentDeepLinks
import app.delegate2.SelectableItem
import km.IsbnNavigationMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import r1.s_2
import isbn.result.AnalyserUnavailableError
import isbn.result.BookNotFoundError
import isbn.result.GenericIsbnError
import isbn.result.UnknownAnalyserError
import u0.L
import u0.m0_2
import app.flow.emit.AuthentNavigation
import app.outcome2.ModifyAddressResult
import account.events.UnblockSuccessNavigation
import app.input.contract.AccountDeleted
import app.input.contract.AuthenticationEvent
import app.input.contract.LoggedOut
import app.input.contract.LoginRequired
import app.input.contract.SessionExpired
import app.booking3.BookingSummaryViewModel
import app.booking3.BookingViewModel
import app.p2p.modifyaddress.AddressModified
import app.p2p.modifyaddress.Idle
import app.p2p.modifyaddress.ModifyAddressError
import app.p2p.modifyaddress.ModifyAddressState
import app.p2p.modifyaddress.NavigateBack
import app.p2p.modifyaddress.TransferAddressToSeller

/**
 * label chooses the branch of invoke, and statement, t2 and t3 have no fixed type. For label 0,
 * statement is the page fragment, t2 is the loading flag and t3 is the event state.
 */
class IsbnPageEffectHandler(
    val label: Int,
    val statement: Any?,
    val t2: Any?,
    val t3: Any?
) {

    // Each label runs a different effect; labels 1 and 2 act on the receiver they are invoked with.
    suspend operator fun invoke(receiver: Any?): Any? {
        // Labels 0 through 7 each have their own branch; any other value, including a negative
        // one, runs the booking reservation branch in else.
        when (label) {
            0 -> {
                val value = (t3 as State<IsbnDepositEvent?>).value
                // The loading flag is written before dispatching, so any other event, or null,
                // sets it back to false; for example, an ErrorEvent shows the dialog and also
                // resets the flag.
                val isLoading = value is LoadingEvent
                (t2 as MutableState<Boolean>).value = isLoading
                val fragment = statement as DepositIsbnComposePageFragment
                when (value) {
                    is BackEvent -> {
                        val listener = fragment.listener
                        // Nothing happens without a listener; when one is present it must be an
                        // ObveNexActivity, or the cast throws.
                        if (listener != null) {
                            val viewModel = (listener as ObveNexActivity).viewModel
                            viewModel.viewModelScope.launch { viewModel.navigateBack() }
                        }
                    }
                    is IsbnValidatedEvent -> {
                        val listener = fragment.listener
                        if (listener != null) {
                            val book = value.book
                            val viewModel = (listener as ObveNexActivity).viewModel
                            val savedStateHandle = viewModel.savedStateHandle
                            savedStateHandle["ISBN_NAVIGATION_KEY"] = IsbnNavigationMode.ISBN_AUTO_DISPLAY_CAMERA
                            savedStateHandle["BOOK_INFORMATION_KEY"] = book
                            // The book is stored and then read back from the handle.
                            // onIsbnSelected is launched only when that stored book has a non-null
                            // isbn, but goToNextPage is launched in both cases.
                            val isbn = savedStateHandle.get<BookInformationIsbn>("BOOK_INFORMATION_KEY")
                            if (isbn != null) {
                                val isbnCode = isbn.isbn
                                if (isbnCode != null) {
                                    viewModel.viewModelScope.launch { viewModel.onIsbnSelected(isbnCode) }
                                }
                            }
                            // This is a separate coroutine from the one above, so moving to the
                            // next page does not wait for onIsbnSelected to complete.
                            viewModel.viewModelScope.launch { viewModel.goToNextPage() }
                        }
                    }
                    is SkipIsbnEvent -> {
                        val listener = fragment.listener
                        if (listener != null) {
                            val viewModel = (listener as ObveNexActivity).viewModel
                            val savedStateHandle = viewModel.savedStateHandle
                            // Both keys are set to null, so a mode or book left by an earlier
                            // validated ISBN does not stay in the saved state when the ISBN step
                            // is skipped.
                            savedStateHandle.set<IsbnNavigationMode>("ISBN_NAVIGATION_KEY", null)
                            savedStateHandle.set<BookInformationIsbn>("BOOK_INFORMATION_KEY", null)
                            viewModel.viewModelScope.launch { viewModel.goToNextPage() }
                        }
                    }
                    is BookFoundEvent -> {
                        val book = value.book
                        // The tag lookup keeps a second result sheet from being shown while one
                        // with the same tag is already in the child fragment manager.
                        if (fragment.childFragmentManager.findFragmentByTag("BookInformationResultBottomSheetDialogFragment") == null) {
                            val childFragmentManager = fragment.childFragmentManager
                            if (childFragmentManager.findFragmentByTag("BookInformationResultBottomSheetDialogFragment") == null) {
                                val dialog = BookInformationResultBottomSheetDialogFragment()
                                dialog.withArguments("BOOK" to book)
                                dialog.show(childFragmentManager, "BookInformationResultBottomSheetDialogFragment")
                            }
                        }
                    }
                    is ErrorEvent -> {
                        // Each IsbnError maps to one dialog state. Only BookNotFoundError carries
                        // data, its isbn, while the other three are matched as single objects. The
                        // when has no else, so a new IsbnError type needs its own mapping here.
                        val dialogState = when (val error = value.error) {
                            is BookNotFoundError -> DepositAlertDialogState.IsbnBookNotFound(error.isbn)
                            GenericIsbnError -> DepositAlertDialogState.IsbnGenericError
                            AnalyserUnavailableError -> DepositAlertDialogState.IsbnUnavailableAnalyser
                            UnknownAnalyserError -> DepositAlertDialogState.IsbnUnknownAnalyserError
                        }
                        if (fragment.childFragmentManager.findFragmentByTag("ZalraRixAlertDialogFragment") == null) {
                            // The attach listener is registered before showing so
                            // onChildFragmentAttached sees the dialog; it is only added while no
                            // dialog with this tag exists, and removes itself once the dialog attaches.
                            fragment.childFragmentManager.addFragmentOnAttachListener(object : FragmentOnAttachListener {
                                override fun onAttachFragment(fragmentManager: FragmentManager, childFragment: Fragment) {
                                    // Every child attached while the listener is registered is
                                    // forwarded, not only the alert dialog.
                                    fragment.onChildFragmentAttached(childFragment)
                                    if (childFragment is ZalraRixAlertDialogFragment) {
                                        fragmentManager.removeFragmentOnAttachListener(this)
                                    }
                                }
                            })
                            val childFragmentManager = fragment.childFragmentManager
                            if (childFragmentManager.findFragmentByTag("ZalraRixAlertDialogFragment") == null) {
                                val dialog = ZalraRixAlertDialogFragment()
                                val bundle = Bundle()
                                // putParcelable requires every DepositAlertDialogState value to be
                                // Parcelable.
                                bundle.putParcelable("DYNAMIC_DEPOSIT_ALERT_DIALOG_STATE_KEY", dialogState)
                                dialog.arguments = bundle
                                dialog.show(childFragmentManager, "ZalraRixAlertDialogFragment")
                            }
                        }
                    }
                    is OpenScannerEvent -> {
                        // requireContext throws IllegalStateException if the fragment is not
                        // attached when this event arrives.
                        val context = fragment.requireContext()
                        val intent = Intent(context, IsbnBarcodeScannerCameraActivity::class.java)
                        // The scanner activity is started through the fragment's scannerLauncher
                        // with no launch options, and this handler receives no result from it.
                        fragment.scannerLauncher.launch(intent, null)
                    }
                    is LoadingEvent, null -> Unit
                }
                // The event has been handled, so it is cleared
                fragment.viewModel.event.value = null
                return Unit
            }
            1 -> {
                // Label 1 starts two coroutines in the receiver scope from L instances that differ
                // only in their last argument, 1 and 2. UNDISPATCHED runs each body at once on the
                // calling thread up to its first suspension, and only the second Job is returned.
                val scope = receiver as CoroutineScope
                val holder = t3 as s_2
                val node = t2 as m0_2
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = L(holder, node, null, 1) as suspend CoroutineScope.() -> Unit
                )
                return scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = L(holder, node, null, 2) as suspend CoroutineScope.() -> Unit
                )
            }
            2 -> {
                val event = receiver as AuthenticationEvent
                val activity = t3 as Activity
                val authentNavigator = t2 as AuthentNavigation
                val intentTarget = authentNavigator.navigator
                // Only LoginRequired gives the login deep link; AccountDeleted, SessionExpired and
                // LoggedOut build the intent with a null one. The when has no else, so every
                // AuthenticationEvent type needs a case.
                val deeplink = when (event) {
                    is AccountDeleted,
                    is SessionExpired -> null
                    is LoginRequired -> AuthentDeepLinks.ShowLogin
                    is LoggedOut -> null
                }
                // setFlags replaces any flags the intent already had. With CLEAR_TOP and
                // SINGLE_TOP, an existing instance of the target in the task has the activities
                // above it removed and gets the intent through onNewIntent instead of being
                // recreated.
                val intent = intentTarget.newIntent(deeplink, null, null)
                    .setFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                            or Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                activity.startActivity(intent)
                return Unit
            }
            3 -> {
                // Label 3 starts loading in the scope passed as statement and returns without
                // waiting for load to finish.
                val loader = t3 as ResourceLoader
                val resources = t2 as Resources
                (statement as CoroutineScope).launch { loader.load(resources) }
                return Unit
            }
            4 -> {
                // Label 4 does nothing unless the two-factor state is enabled. When it is, it
                // clears the two-factor navigation event through a copy of the state, records the
                // actions taken, and then publishes the unblock navigation with viewData as read
                // after setActionsTaken.
                if ((t3 as State<EnableTwoFactorAuthState>).value.isEnabled) {
                    val twoFactorViewModel = statement as EnableTwoFactorAuthViewModel
                    twoFactorViewModel.setState(twoFactorViewModel.state.value.copy(navigationEvent = null))
                    val viewModel = t2 as LoginAccountBlockedViewModel
                    viewModel.setActionsTaken(LoginAccountBlockedUnblockSuccessActionsTakenViewData(true, 2132087475))
                    viewModel.navigationEvent.value = UnblockSuccessNavigation(viewModel.viewData)
                }
                return Unit
            }
            5 -> {
                // Label 5 hands the account-blocked view model's unblockEvent and the lifecycle
                // owner to observeEvent, with a lambda that forwards its value to the new-password
                // view model.
                val unblockEvent = (statement as LoginAccountBlockedViewModel).unblockEvent
                val owner = t3 as LifecycleOwner
                val accountBlockedNewPasswordViewModel = t2 as AccountBlockedNewPasswordViewModel
                observeEvent(unblockEvent, owner) { accountBlockedNewPasswordViewModel.onUnblockEvent(it) }
                return Unit
            }
            6 -> {
                (t3 as MutableState<Boolean>).value = (statement as List<*>).contains((t2 as SelectableItem).id)
                return Unit
            }
            7 -> {
                val value = (t3 as State<ModifyAddressState>).value
                val activity = statement as DrasaNixActivity
                val navController = t2 as E_2
                // For TransferAddressToSeller, Uri.encode escapes the address before it is
                // appended to the route, so spaces, & or / cannot break the query; for example, 12
                // rue A&B becomes 12%20rue%20A%26B. Idle changes nothing.
                when (value) {
                    is AddressModified -> {
                        activity.viewModel.onAddressModified()
                        hideKeyboard(activity)
                        // The result is set before finish, so the caller receives RESULT_OK with
                        // the SUCCESS extra under p2p_modify_address_result.
                        activity.setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("p2p_modify_address_result", ModifyAddressResult.SUCCESS)
                        )
                        activity.finish()
                    }
                    is NavigateBack -> navController.i()
                    is TransferAddressToSeller -> E_2.g(
                        navController,
                        "TransferModifiedAddressToSeller/?address=" + Uri.encode(value.address),
                        null,
                        6
                    )
                    is ModifyAddressError -> E_2.g(navController, "ErrorModifyAddressScreen", null, 6)
                    is Idle -> Unit
                }
                return Unit
            }
            else -> {
                // The reservation is reported once. displayed is set to true right after the
                // launch, before onReservationShown finishes, so later runs skip this step.
                // reservation must hold a BookingReservation; null or any other value makes the
                // cast throw.
                val displayed = t3 as MutableState<Boolean>
                if (!displayed.value) {
                    val summaryViewModel = statement as BookingSummaryViewModel
                    val bookingReservation = (t2 as BookingViewModel).reservation.value as BookingReservation
                    summaryViewModel.viewModelScope.launch {
                        summaryViewModel.onReservationShown(bookingReservation)
                    }
                    displayed.value = true
                }
                return Unit
            }
        }
    }
}
