/*
 * Routes activity results back into the bottom bar view model, with the branch chosen by kind at
 * construction. Booking dates and OK results are handled in coroutines on the view model's
 * viewModelScope. A successful login is routed by its navigation source, either to a
 * BottomBarActionContinuation method launched on that scope or to a synchronous dispatchAction.
 * Null dates, non-OK results and any other login result lead to nothing.
 */
package ad.bottombar

import ad.action.Action
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.adview.section.NavigationSource
import app.parcel10.LoginResult
import app.parcel10.LoginSuccess2
import fr.ixvator.features.booking.BookingDatesResult
import fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat

/**
 * Handles the bottom bar's activity results: [kind] 0 handles the booking dates, 1 a plain activity result and any
 * other value the login result.
 */
class BottomBarResultCallback(
    val fragment: BottomBarFragment,
    private val kind: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // The nullable cast lets a null result through to the check below, but a non-null
                // result of another type throws ClassCastException.
                val datesResult = result as BookingDatesResult?
                val viewModel = fragment.bottomBarViewModel()
                if (datesResult != null) {
                    viewModel.viewModelScope.launch {
                        viewModel.onBookingDatesSelected(datesResult)
                    }
                }
            }
            1 -> {
                // Unlike the dates branch, this cast is non-null, so a null result throws.
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val viewModel = fragment.bottomBarViewModel()
                    viewModel.viewModelScope.launch {
                        viewModel.onActivityResultOk()
                    }
                }
            }
            else -> {
                val loginResult = result as LoginResult
                // Any LoginResult other than LoginSuccess2 is ignored.
                if (loginResult is LoginSuccess2) {
                    // Each listed source maps to one follow-up. Some are dispatched as Actions,
                    // while others call the continuation directly inside a coroutine.
                    when (loginResult.loginArgsHolder.source) {
                        NavigationSource.VEHICLE_AGREEMENT -> {
                            val viewModel = fragment.bottomBarViewModel()
                            viewModel.viewModelScope.launch {
                                BottomBarActionContinuation().daltaDor(viewModel)
                            }
                        }
                        // A login from the contact form dispatches PhoneClick, whereas PHONE_CLICK
                        // calls the continuation's phoneClick, which fetches the number directly.
                        NavigationSource.CONTACT_FORM -> fragment.bottomBarViewModel()
                            .dispatchAction(Action.PhoneClick)
                        NavigationSource.PHONE_CLICK -> {
                            val viewModel = fragment.bottomBarViewModel()
                            viewModel.viewModelScope.launch {
                                BottomBarActionContinuation().phoneClick(viewModel)
                            }
                        }
                        NavigationSource.DIRECT_PAYMENT -> fragment.bottomBarViewModel()
                            .dispatchAction(Action.ReverseApplyToAd)
                        NavigationSource.JOB_APPLICATION -> fragment.bottomBarViewModel()
                            .dispatchAction(Action.CallJobApplication)
                        NavigationSource.VACATION_BOOKING -> {
                            val viewModel = fragment.bottomBarViewModel()
                            // The booking continuation starts only if checkUserLoggedIn reports
                            // true at this point. Otherwise the result is dropped.
                            if (viewModel.checkUserLoggedIn()) {
                                viewModel.viewModelScope.launch {
                                    BottomBarActionContinuation().vacationBooking(viewModel)
                                }
                            }
                        }
                        NavigationSource.MAKE_AN_OFFER -> fragment.bottomBarViewModel()
                            .dispatchAction(Action.MakeOffer)
                        else -> {
                            // Sources not listed are only logged at debug level, and no action
                            // follows.
                            fragment.logcat(LogPriority.DEBUG) { "Unknown LoginCaller for bottom bar" }
                        }
                    }
                }
            }
        }
    }
}
