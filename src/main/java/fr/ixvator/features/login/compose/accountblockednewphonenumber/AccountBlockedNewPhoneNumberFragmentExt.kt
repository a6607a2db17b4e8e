/*
 * Builds the fragment's Compose view for entering a new phone number and connects it to a screen
 * view model, a view model shared across the nested navigation graph, the DallaNo
 * code-verification activity and an area code picker dialog. One-shot events in the screen state
 * drive the side effects: they show snackbars, launch DallaNo, or pass a request id and challenge
 * to the shared view model. A successful DallaNo result goes back to the screen view model through
 * certifyPhoneNumber. The shared view model's phoneNumberEvent is observed and routed to the
 * fragment's unblock-success or two-factor callbacks.
 */
package fr.ixvator.features.login.compose.accountblockednewphonenumber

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
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.navGraphViewModels
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.dallano.DallaNoContract
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.args.DallaNoProgressBarIndicatorArgs
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import fr.ixvator.features.dallano.args.launchWithAnimation
import fr.ixvator.features.login.R
import fr.ixvator.features.login.compose.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState.Event
import fr.ixvator.features.login.entities.AddPhoneNumberEvent
import fr.ixvator.features.login.entities.LoginAccountBlockedUnblockSuccessActionsTakenViewData
import fr.ixvator.features.login.fragments.AccountBlockedNewPhoneNumberFragment
import fr.ixvator.features.login.fragments.AccountBlockedNewPhoneNumberFragmentArgs
import fr.ixvator.features.login.viewmodels.AccountBlockedNavGraphViewModel
import fr.ixvator.libraries.areacodeselector.AccountType
import fr.ixvator.libraries.areacode.AreaCode
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator
import fr.ixvator.libraries.compose.theme.LighthouseTheme

/**
 * Builds the Compose UI for the new phone number step: submission, code verification through the
 * DallaNo screen, area code selection, and hand-off to the next step of the flow.
 */
fun AccountBlockedNewPhoneNumberFragment.setComposeContent(
    dallaNoContract: DallaNoContract,
    args: AccountBlockedNewPhoneNumberFragmentArgs,
    areaCodeSelectorNavigator: AreaCodeSelectorNavigator,
    onSnackbarEvent: (id: Int, style: BrikkeSnackbar.Style) -> Unit,
    onUnblockSuccess: (actionsTaken: ArrayList<LoginAccountBlockedUnblockSuccessActionsTakenViewData>) -> Unit,
    onSuggestEnableTwoFactorAuthentication: (event: AddPhoneNumberEvent.ToEnableTwoFactorAuthentication) -> Unit,
): ComposeView {
    val composeView = ComposeView(requireContext())

    // The composition is disposed when the fragment's view lifecycle is destroyed, not when the
    // view leaves the window, so a new view created later starts a fresh composition.
    composeView.setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
    )

    // Resolved once, outside setContent, and throws if the fragment is not attached; its
    // supportFragmentManager both hosts the area code dialog and receives that dialog's result.
    val activity = requireActivity()

    // Scoped to the nested account-blocked graph, so every destination in that graph gets the same
    // instance; the lazy delegate is only resolved inside the composition.
    val graphViewModel: AccountBlockedNavGraphViewModel by navGraphViewModels(
        navGraphId = R.id.account_blocked_nested_graph
    )

    composeView.setContent {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // Resolved from the composition's ViewModelStoreOwner, so the same instance and state
        // outlive recompositions.
        val viewModel: AccountBlockedNewPhoneNumberViewModel = viewModel()
        val state: AccountBlockedNewPhoneNumberState by viewModel.state.collectAsStateWithLifecycle()
        // The secure login cookie from the navigation args goes with every result, because
        // certifyPhoneNumber needs it alongside the challenge.
        val dallaNoLauncher = rememberLauncherForActivityResult(dallaNoContract) { result ->
            handleDallaNoResult(result, args.secureLoginCookie, viewModel)
        }
        // Remembered so the same lambda instance is passed to the screen on each recomposition.
        val showAreaCodeSelector: () -> Unit = remember {
            {
                activity.supportFragmentManager.showDialogFragmentLazy(
                    areaCodeSelectorNavigator.fragmentTag,
                ) { areaCodeSelectorNavigator.newInstance(AccountType.Part) }
            }
        }

        // Keyed on the lifecycle owner, so the LiveData observer is registered once per owner;
        // observeNotNull ties delivery to that owner's lifecycle.
        LaunchedEffect(lifecycleOwner) {
            graphViewModel.phoneNumberEvent.observeNotNull(lifecycleOwner) { event ->
                when (event) {
                    is AddPhoneNumberEvent.ToUnblockSuccess -> onUnblockSuccess(event.actionsTaken)
                    is AddPhoneNumberEvent.ToEnableTwoFactorAuthentication -> onSuggestEnableTwoFactorAuthentication(event)
                }
            }
        }

        ObserveEvent(
            state.event,
            { viewModel.onEventConsumed() },
            { requestId ->
                dallaNoLauncher.launchWithAnimation(getDallaNoArgs(requestId, args), context)
            },
            onSnackbarEvent,
            { requestId, challenge ->
                graphViewModel.onPhoneNumberEvent(
                    requestId = requestId,
                    challenge = challenge,
                    secureLoginCookie = args.secureLoginCookie,
                    isPartAccount = true,
                )
            },
        )

        // Called in the composition body, so it runs again on each recomposition; a new listener
        // for the same request key replaces the previous one.
        activity.SetAreaCodeResultListener(lifecycleOwner, areaCodeSelectorNavigator) { areaCode ->
            viewModel.onAreaCodeChanged(areaCode)
        }

        LighthouseTheme {
            AccountBlockedNewPhoneNumber(
                state = state,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                onAreaCodeClicked = showAreaCodeSelector,
                onPhoneNoChange = { phoneNumber -> viewModel.onPhoneNumberChanged(phoneNumber) },
                onSubmit = { phoneNumber, _ ->
                    viewModel.onFormSubmitted(
                        phoneNumber = phoneNumber,
                        secureLoginCookie = args.secureLoginCookie,
                    )
                },
            )
        }
    }

    return composeView
}

@Composable
private fun ObserveEvent(
    event: Event,
    onEventConsumed: () -> Unit,
    onVerifyNumber: (requestId: String) -> Unit,
    onSnackbarEvent: (id: Int, style: BrikkeSnackbar.Style) -> Unit,
    onPhoneNumberAdded: (requestId: String, challenge: String) -> Unit,
) {
    // Restarts whenever the event value changes, so each distinct event is handled once per
    // change.
    LaunchedEffect(event) {
        when (event) {
            is Event.None -> Unit
            is Event.NetworkError -> {
                onSnackbarEvent(R.string.login_network_error, BrikkeSnackbar.Style.ERROR)
            }

            is Event.TechnicalError -> {
                onSnackbarEvent(R.string.login_technical_error, BrikkeSnackbar.Style.ERROR)
            }

            is Event.TooManyAttemptsError -> {
                onSnackbarEvent(R.string.login_too_many_attempts_error, BrikkeSnackbar.Style.ERROR)
            }

            is Event.VerifyPhoneNumber -> onVerifyNumber(event.requestId)
            is Event.PhoneNumberAdded -> onPhoneNumberAdded(event.requestId, event.challenge)
        }

        // None is never consumed, so reaching the idle state does not trigger another state update
        // and another run of this effect.
        if (event !is Event.None) {
            onEventConsumed()
        }
    }
}

@Composable
private fun FragmentActivity.SetAreaCodeResultListener(
    lifecycleOwner: LifecycleOwner,
    areaCodeSelectorNavigator: AreaCodeSelectorNavigator,
    onAreaCodeSelected: (areaCode: AreaCode) -> Unit,
) {
    // Registered on the activity's fragment manager because the picker dialog is shown there;
    // results reach this listener only while the lifecycle owner is at least started, and it is
    // removed when that owner is destroyed.
    supportFragmentManager.setFragmentResultListener(
        areaCodeSelectorNavigator.areaCodeRequestKey,
        lifecycleOwner,
        { _, bundle ->
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed overload returns null when the value is missing or of
                // another type.
                bundle.getSerializable(
                    areaCodeSelectorNavigator.areaCodeResultKey,
                    AreaCode::class.java,
                )
            } else {
                // Older versions use the untyped call; the nullable cast gives null for a missing
                // key but throws if the value is another type.
                @Suppress("DEPRECATION")
                bundle.getSerializable(areaCodeSelectorNavigator.areaCodeResultKey) as AreaCode?
            }

            // A missing area code is ignored, so the current selection stays as it is.
            result?.let { areaCode -> onAreaCodeSelected(areaCode) }
        },
    )
}

private fun handleDallaNoResult(
    result: DallaNoResult,
    secureLoginCookie: String,
    viewModel: AccountBlockedNewPhoneNumberViewModel,
) {
    // A cancelled verification leaves the screen unchanged, and a success without a challenge is
    // also dropped, because certification needs both the request id and the challenge.
    when (result) {
        is DallaNoResult.Cancelled -> Unit
        is DallaNoResult.Success -> {
            result.challenge?.let { challenge ->
                viewModel.certifyPhoneNumber(
                    requestId = result.requestId,
                    challenge = challenge,
                    secureLoginCookie = secureLoginCookie,
                )
            }
        }
    }
}

/**
 * The progress bar shows the verification as the step after this one: with currentStep 2 and
 * maxSteps 4, DallaNo displays step 3 of 4.
 */
private fun getDallaNoArgs(
    requestId: String,
    args: AccountBlockedNewPhoneNumberFragmentArgs
) = DallaNoArgs(
    requestId = requestId,
    wordingArgs = DallaNoWordingArgs(
        titleResId = R.string.login_account_blocked_new_phone_number_validate_code_title,
    ),
    progressBarIndicatorArgs = DallaNoProgressBarIndicatorArgs(
        maxProgressNumber = args.maxSteps,
        currentProgressNumber = args.currentStep + 1,
        displayProgressBarIndicator = true,
    )
)
