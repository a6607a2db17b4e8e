/*
 * Builds the Compose UI for the account-blocked phone number screen inside a fragment and links
 * the view model's state to the screen, an area code selector dialog and a verification activity.
 * setComposeContent creates a ComposeView whose content collects the view model state and passes
 * its pending event to ObserveEvent. It also registers SetAreaCodeResultListener so that area
 * codes posted by the selector reach the view model. A VerifyPhoneNumber event launches the
 * verification flow with arguments from getDallaNoArgs. That flow's result goes to
 * handleDallaNoResult, which asks the view model to certify the number using the secure login
 * value from the fragment's args.
 */
package fr.ixvator.features.login.compose.accountblockedprovidephonenumber

import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import fr.ixvator.features.dallano.args.launchWithAnimation
import fr.ixvator.features.login.R
import fr.ixvator.features.login.fragments.AccountBlockedProvidePhoneNumberFragment
import fr.ixvator.features.login.fragments.AccountBlockedProvidePhoneNumberFragmentArgs
import fr.ixvator.libraries.areacodeselector.AccountType
import fr.ixvator.libraries.areacode.AreaCode
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator
import fr.ixvator.libraries.compose.theme.LighthouseTheme

fun AccountBlockedProvidePhoneNumberFragment.setComposeContent(
    args: AccountBlockedProvidePhoneNumberFragmentArgs,
    onLearnMoreClicked: () -> Unit,
    onSnackbarEvent: (Int, BrikkeSnackbar.Style) -> Unit,
    onPhoneNumberAdded: (String, String) -> Unit,
): ComposeView {
    return ComposeView(requireContext()).apply {
        // Ties disposal to the fragment's view lifecycle, so the composition is torn down when the
        // view is destroyed, even if the fragment instance lives on.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            val context = LocalContext.current
            val owner = LocalLifecycleOwner.current
            // Obtained from the nearest ViewModelStoreOwner, so the same instance and its state
            // outlive recompositions.
            val viewModel: AccountBlockedProvidePhoneNumberViewModel = viewModel()
            val state by viewModel.state.collectAsStateWithLifecycle()

            // The launcher must be registered during composition; its callback is where the
            // verification outcome comes back to this screen.
            val launcher = rememberLauncherForActivityResult(dallaNoContract) { result ->
                handleDallaNoResult(result, args.secureLogin, viewModel)
            }

            // Remembered so the screen gets one lambda instance across recompositions; each call
            // shows the selector dialog under the navigator's tag, built for the Part account
            // type.
            val showAreaCodeSelector: () -> Unit = remember {
                {
                    val supportFragmentManager = requireActivity().supportFragmentManager
                    supportFragmentManager.showDialogFragmentLazy(areaCodeSelectorNavigator.fragmentTag) {
                        areaCodeSelectorNavigator.newInstance(AccountType.Part)
                    }
                }
            }

            // Handles each state event as it changes; the verify callback starts the verification
            // activity with the request id the event carries.
            ObserveEvent(
                event = state.event,
                onEventConsumed = viewModel::onEventConsumed,
                onVerifyNumber = { requestId ->
                    launcher.launchWithAnimation(getDallaNoArgs(requestId), context)
                },
                onSnackbarEvent = onSnackbarEvent,
                onPhoneNumberAdded = onPhoneNumberAdded,
            )

            // Runs on every recomposition. FragmentManager keeps only one listener per request
            // key, so re-registering replaces the previous listener instead of adding another.
            SetAreaCodeResultListener(
                activity = requireActivity(),
                owner = owner,
                navigator = areaCodeSelectorNavigator,
                onAreaCodeSelected = viewModel::onAreaCodeChanged,
            )

            LighthouseTheme {
                AccountBlockedProvidePhoneNumber(
                    state = state,
                    onLearnMoreClicked = onLearnMoreClicked,
                    onAreaCodeTextFieldClicked = showAreaCodeSelector,
                    onPhoneNumberChanged = viewModel::onPhoneNumberChanged,
                    onSubmit = { phoneNumber ->
                        viewModel.onFormSubmitted(phoneNumber, args.secureLogin)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                )
            }
        }
    }
}

@Composable
fun ObserveEvent(
    event: AccountBlockedProvidePhoneNumberState.Event,
    onEventConsumed: () -> Unit,
    onVerifyNumber: (String) -> Unit,
    onSnackbarEvent: (Int, BrikkeSnackbar.Style) -> Unit,
    onPhoneNumberAdded: (String, String) -> Unit,
) {
    // Keyed on the event, so the effect restarts only when the event differs by equals from the
    // previous one.
    LaunchedEffect(event) {
        when (event) {
            is AccountBlockedProvidePhoneNumberState.Event.None -> {
                // Do nothing
            }
            is AccountBlockedProvidePhoneNumberState.Event.NetworkError -> {
                onSnackbarEvent(R.string.login_network_error, BrikkeSnackbar.Style.ERROR)
            }
            is AccountBlockedProvidePhoneNumberState.Event.TechnicalError -> {
                onSnackbarEvent(R.string.login_technical_error, BrikkeSnackbar.Style.ERROR)
            }
            is AccountBlockedProvidePhoneNumberState.Event.TooManyAttemptsError -> {
                onSnackbarEvent(R.string.login_too_many_attempts_error, BrikkeSnackbar.Style.ERROR)
            }
            is AccountBlockedProvidePhoneNumberState.Event.VerifyPhoneNumber -> {
                onVerifyNumber(event.requestId)
            }
            is AccountBlockedProvidePhoneNumberState.Event.PhoneNumberAdded -> {
                onPhoneNumberAdded(event.requestId, event.challenge)
            }
        }
        // None is skipped here: consuming it would ask the view model to clear an already empty
        // event.
        if (event !is AccountBlockedProvidePhoneNumberState.Event.None) {
            onEventConsumed()
        }
    }
}

@Composable
fun SetAreaCodeResultListener(
    activity: FragmentActivity,
    owner: LifecycleOwner,
    navigator: AreaCodeSelectorNavigator,
    onAreaCodeSelected: (AreaCode) -> Unit,
) {
    // Scoped to the given owner, so the listener is removed once that owner is destroyed.
    activity.supportFragmentManager.setFragmentResultListener(
        navigator.areaCodeRequestKey,
        owner,
    ) { _, bundle ->
        val areaCodeResultKey = navigator.areaCodeResultKey
        // API 33 and above use the type-checked getSerializable; older versions fall back to the
        // deprecated call with a nullable cast.
        val areaCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(areaCodeResultKey, AreaCode::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(areaCodeResultKey) as AreaCode?
        }
        // A missing or null result leaves the current area code unchanged.
        areaCode?.let(onAreaCodeSelected)
    }
}

/**
 * Maps the verification outcome to view model calls. Cancelled does nothing. Success with request
 * id "r1" and challenge "c1" calls certifyPhoneNumber("r1", "c1", secureLoginCookie). Success with
 * a null challenge does nothing.
 */
fun handleDallaNoResult(
    result: DallaNoResult,
    secureLoginCookie: String,
    viewModel: AccountBlockedProvidePhoneNumberViewModel,
) {
    return when (result) {
        is DallaNoResult.Cancelled -> { }
        is DallaNoResult.Success -> {
            result.challenge?.let {
                viewModel.certifyPhoneNumber(result.requestId, it, secureLoginCookie)
            } ?: Unit
        }
    }
}

/**
 * Builds the verification screen's arguments: the request id from the VerifyPhoneNumber event and
 * this screen's title as the wording.
 */
fun getDallaNoArgs(requestId: String) = DallaNoArgs(
    requestId = requestId,
    wordingArgs = DallaNoWordingArgs(
        titleRes = R.string.login_account_blocked_provide_phone_number_title,
    ),
)
