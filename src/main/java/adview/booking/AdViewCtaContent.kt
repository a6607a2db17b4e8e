/*
 * Shows the holidays call-to-action buttons and turns the view model's effects into browser,
 * dates-selector, login and booking-screen launches. Content passes the view model's callbacks
 * into HandleEffects. HandleEffects registers three result launchers and hands them to an
 * EffectCollector of kind 0. Each launcher's result flows back into the view model: chosen dates,
 * a reset after the booking screen, or a redirect to booking after login.
 */
package adview.booking

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import bookingnavigation.BookingNavigator
import ctabuttons.AdViewCtaButtons
import ctaparams.HolidaysCtaParams
import ctatheme.CtaTheme
import datesselector.BookingDatesSelectorContract
import fr.ixvator.features.booking.BookingDatesResult
import fr.ixvator.features.login.LoginResult
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import logincontract.LoginContract

class AdViewCtaContent(
    val params: HolidaysCtaParams,
    val bookingDatesSelectorContract: BookingDatesSelectorContract,
    val bookingNavigator: BookingNavigator,
    val loginContract: LoginContract,
) {
    /**
     * Hilt runs creationCallback only when it creates the view model, so params applies only to a
     * newly created instance.
     */
    @Composable
    fun Content(
        viewModel: AdViewBookingViewModel = hiltViewModel<AdViewBookingViewModel, AdViewBookingViewModel.Factory>(
            creationCallback = { factory -> factory.create(params) },
        ),
    ) {
        HandleEffects(
            effects = viewModel.effects.asSharedFlow(),
            onDatesSelected = viewModel::onDatesSelected,
            onDatesReset = viewModel::onDatesReset,
            onRedirectToBooking = viewModel::onRedirectToBooking,
            onLoginResult = ::onLoginResult,
        )
        CtaTheme {
            AdViewCtaButtons(viewModel)
        }
    }

    @Composable
    fun HandleEffects(
        effects: SharedFlow<AdViewEffect>,
        onDatesSelected: (BookingDatesResult) -> Unit,
        onDatesReset: () -> Unit,
        onRedirectToBooking: () -> Unit,
        onLoginResult: (LoginResult, () -> Unit) -> Unit,
    ) {
        val context = LocalContext.current
        // A null dates result is dropped, so onDatesSelected only sees an actual selection.
        val datesLauncher = rememberLauncherForActivityResult(bookingDatesSelectorContract) { result ->
            if (result != null) onDatesSelected(result)
        }
        // Only RESULT_OK from the booking screen resets the dates; any other result code leaves
        // them unchanged.
        val bookingLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) onDatesReset()
        }
        // onLoginResult calls onRedirectToBooking only for LoginResult.Success.
        val loginLauncher = rememberLauncherForActivityResult(loginContract) { result ->
            onLoginResult(result, onRedirectToBooking)
        }
        // Keyed on Unit, collection starts once when HandleEffects enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
            effects.collect(EffectCollector(context, datesLauncher, loginLauncher, bookingLauncher, this@AdViewCtaContent, 0))
        }
    }

    private fun onLoginResult(result: LoginResult, onSuccess: () -> Unit) {
        if (result is LoginResult.Success) onSuccess()
    }
}
