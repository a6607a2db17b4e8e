/*
 * Builds the navigation subgraph for the blocked-account phone number flow. It has three
 * destinations: a phone number entry screen, an assertion screen hosted by the DallaNo composable,
 * and a success screen that hands the result back to the login screen. The secure login cookie
 * arrives as a string argument. It is copied into the bundle for the assertion screen, then into
 * the success Parcelable, and finally into an AccountUnblockedResult stored on the Login back
 * stack entry. On each screen, one-shot events in the view model's state are watched with
 * LaunchedEffect and turned into snackbars or navigation. Navigation inside the subgraph goes
 * through navigateTo, which resolves routes to node ids in the nested graph.
 */
package fr.ixvator.features.login.controller

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navOptions
import androidx.navigation.navigation
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.features.dallano.DallaNoNavigator
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import fr.ixvator.features.login.R
import fr.ixvator.features.login.SnackBarEvent
import fr.ixvator.features.login.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumber
import fr.ixvator.features.login.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberState
import fr.ixvator.features.login.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberViewModel
import fr.ixvator.features.login.accountblockedprovidephonenumbersuccess.AccountBlockedProvidePhoneNumberSuccess
import fr.ixvator.features.login.code.PhoneNumberAssertionState
import fr.ixvator.features.login.code.PhoneNumberAssertionViewModel
import fr.ixvator.features.login.entities.AccountUnblockedResult
import fr.ixvator.features.verifiedphonenumberusage.OriginalCaller
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageArgs
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageNavigator
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator
import fr.ixvator.libraries.compose.res.resources

/**
 * Nested graph registered under the Root route. It is delegated to LazyNestedGraph, and navigateTo
 * searches it to turn a route name into a destination id.
 */
private val NavHostController.accountBlockedProvidePhoneNumberNestedGraph: NavGraph by LazyNestedGraph(
    Destination.AccountBlockedProvidePhoneNumber.Root,
)

/**
 * Bundle key for the secure login cookie string. Both the entry destination and the assertion
 * destination read it.
 */
internal const val BLOCKED_PROVIDE_PHONE_NUMBER_ARG_NAME = "blockedProvidePhone"
/**
 * Bundle key for the Parcelable AccountBlockedProvidePhoneNumberSuccessArguments that the success
 * destination reads.
 */
internal const val BLOCKED_PROVIDE_PHONE_NUMBER_SUCCESS_ARG_NAME = "blockedProvidePhoneSuccess:arguments"

private fun NavHostController.navigateTo(
    route: String,
    arguments: Bundle?,
    navOptions: NavOptions? = null,
) {
    // findNode returns null for a route that is not a node of this nested graph, so requireNotNull
    // fails right here instead of navigating somewhere unexpected. Navigating by id lets the
    // Bundle, including its Parcelables, be passed as is.
    val resId = requireNotNull(accountBlockedProvidePhoneNumberNestedGraph.findNode(route)?.id)
    navigate(
        resId = resId,
        args = arguments,
        navOptions = navOptions,
    )
}

/**
 * Registers the subgraph on the host's NavGraphBuilder. The host supplies the controller, the
 * navigators for the external screens and the sink that displays snackbars.
 */
internal fun NavGraphBuilder.accountBlockedProvidePhoneNumber(
    navController: NavHostController,
    dallaNoNavigator: DallaNoNavigator,
    areaCodeSelectorNavigator: AreaCodeSelectorNavigator,
    verifiedPhoneNumberUsageNavigator: VerifiedPhoneNumberUsageNavigator,
    onSnackbarEvent: (SnackBarEvent) -> Unit,
) {
    // Navigating to the Root route opens the entry screen first. That screen expects the cookie
    // under BLOCKED_PROVIDE_PHONE_NUMBER_ARG_NAME in its arguments.
    navigation(
        startDestination = Destination.AccountBlockedProvidePhoneNumber.AccountBlockedProvidePhoneNumber.name,
        route = Destination.AccountBlockedProvidePhoneNumber.Root.name,
    ) {
        composable(
            route = Destination.AccountBlockedProvidePhoneNumber.AccountBlockedProvidePhoneNumber.name,
        ) { navBackStackEntry ->
            val activity = LocalContext.current as FragmentActivity
            // The view model is scoped to this back stack entry, so it survives recomposition and
            // lives as long as the entry is on the stack.
            val viewModel = hiltViewModel<AccountBlockedProvidePhoneNumberViewModel>()
            val state by viewModel.state.collectAsState()
            val areaCodeState by viewModel.areaCodeState.collectAsState()
            // The cookie is read once from the entry's arguments and remembered, so recompositions
            // do not look it up again.
            val secureLoginCookie = remember {
                navBackStackEntry.arguments
                    .requireNotNull()
                    .requireString(BLOCKED_PROVIDE_PHONE_NUMBER_ARG_NAME)
            }
            // Remembered so the same lambda instance is handed to the event observer each time.
            // Given a request id, it opens the assertion screen with the cookie and a DallaNoArgs.
            // The DallaNoArgs sits under the DallaNo navigator's own key, which is the key the
            // assertion destination reads back.
            val onVerifyPhoneNumber = remember {
                { requestId: String ->
                    navController.navigateTo(
                        route = Destination.AccountBlockedProvidePhoneNumber.AccountBlockedProvidePhoneNumberAssertion.name,
                        arguments = bundleOf(
                            BLOCKED_PROVIDE_PHONE_NUMBER_ARG_NAME to secureLoginCookie,
                            dallaNoNavigator.dallaNoArgsBundleKey to DallaNoArgs(
                                requestId = requestId,
                                wordingArgs = DallaNoWordingArgs(
                                    headerTitleRes = R.string.login_account_blocked_provide_phone_number_title,
                                ),
                            ),
                        ),
                    )
                }
            }

            // --- Area Code Selector BottomSheet
            var isAreaCodeSelectorBottomSheetShown by rememberSaveable { mutableStateOf(false) }
            // The flag is kept with rememberSaveable, so an open sheet stays open after the
            // activity is recreated. The sheet is composed only while the flag is true. Dismissing
            // it clears the flag, and a picked area code goes to the view model.
            if (isAreaCodeSelectorBottomSheetShown) {
                // newComposable returns a composable function, which is invoked right away to
                // place the sheet here.
                areaCodeSelectorNavigator.newComposable(
                    areaCodes = areaCodeState.areaCodes,
                    onDismiss = { isAreaCodeSelectorBottomSheetShown = false },
                    onAreaCodeChanged = viewModel::onAreaCodeChanged,
                ).invoke()
            }

            // --- Events
            ObserveBlockedProvidePhoneNumberEvents(
                activity = activity,
                state = state,
                onEventConsumed = viewModel::onEventConsumed,
                onSnackbarEvent = onSnackbarEvent,
                onVerifyPhoneNumber = onVerifyPhoneNumber,
            )
            // Need help opens a separate activity and passes it the cookie. Submitting the form
            // sends both the typed phone number and the cookie to the view model.
            AccountBlockedProvidePhoneNumber(
                state = state,
                onNeedHelp = {
                    activity.startActivity(
                        verifiedPhoneNumberUsageNavigator.newIntent(
                            context = activity,
                            args = VerifiedPhoneNumberUsageArgs(
                                false,
                                OriginalCaller.Other,
                                secureLoginCookie,
                            ),
                        ),
                    )
                },
                onAreaCodeStateClicked = {
                    isAreaCodeSelectorBottomSheetShown = true
                },
                onPhoneNumberChanged = viewModel::onPhoneNumberChanged,
                onFormSubmitted = { phoneNumber ->
                    viewModel.onFormSubmitted(phoneNumber, secureLoginCookie)
                },
                modifier = Modifier
                    .padding(
                        all = 16.dp,
                    )
                    .fillMaxHeight()
                    .verticalScroll(
                        state = rememberScrollState(),
                    ),
            )
        }

        // Assertion destination, reached only through navigateTo with a bundle built by
        // onVerifyPhoneNumber.
        composable(
            route = Destination.AccountBlockedProvidePhoneNumber.AccountBlockedProvidePhoneNumberAssertion.name,
        ) { navBackStackEntry ->
            val navigationArguments = remember {
                // This bundle holds both the cookie string and the DallaNoArgs. It is remembered
                // because the event effect and the DallaNo callback both read the cookie from it
                // later.
                navBackStackEntry.arguments.requireNotNull()
            }
            val dallaNoArgs: DallaNoArgs = remember {
                // The key must match the one used in onVerifyPhoneNumber, or the Parcelable will
                // not be found.
                navigationArguments.requireParcelable(name = dallaNoNavigator.dallaNoArgsBundleKey)
            }
            val phoneNumberAssertionViewModel = hiltViewModel<PhoneNumberAssertionViewModel>()
            val state by phoneNumberAssertionViewModel.state.collectAsState()

            // Resources are looked up here during composition, and the effect below uses them to
            // build snackbar messages.
            val resources = resources()

            // --- Events
            LaunchedEffect(key1 = state.event) {
                // The effect restarts only when state.event differs from the previous key. No
                // consume callback runs on this screen, so an event that stays in state is not
                // handled again unless the key changes.
                val event = state.event
                when {
                    event is PhoneNumberAssertionState.Event.None -> Unit
                    event is PhoneNumberAssertionState.Event.NetworkError -> {
                        onSnackbarEvent(
                            SnackBarEvent.Error(
                                message = resources.getString(R.string.login_network_error),
                            ),
                        )
                    }

                    event is PhoneNumberAssertionState.Event.TechnicalError -> {
                        onSnackbarEvent(
                            SnackBarEvent.Error(
                                message = resources.getString(R.string.login_technical_error),
                            ),
                        )
                    }

                    // Bundles the certified request id and challenge with the cookie taken from
                    // this entry's arguments, so the success screen can rebuild the unblock
                    // result.
                    event is PhoneNumberAssertionState.Event.PhoneNumberCertified -> {
                        navController.navigateTo(
                            route = Destination.AccountBlockedProvidePhoneNumber.AccountBlockedProvidePhoneNumberSuccess.name,
                            arguments = bundleOf(
                                BLOCKED_PROVIDE_PHONE_NUMBER_SUCCESS_ARG_NAME to
                                    AccountBlockedProvidePhoneNumberSuccessArguments(
                                        requestId = event.requestId,
                                        challenge = event.challenge,
                                        secureLoginCookie = navigationArguments.requireString(BLOCKED_PROVIDE_PHONE_NUMBER_ARG_NAME),
                                    ),
                            ),
                            navOptions = navOptions {
                                // With inclusive set, the assertion entry itself is popped, so
                                // back from the success screen can never reach the assertion
                                // screen again.
                                popUpTo(
                                    route = Destination.AccountBlockedProvidePhoneNumber.AccountBlockedProvidePhoneNumberAssertion.name,
                                ) {
                                    inclusive = true
                                }
                            },
                        )
                    }
                }
            }

            // Hosts the DallaNo screen with the view model's loading flag. Its snackbars are
            // mapped with toSnackBarEvent. When it reports a request id and challenge, the view
            // model certifies the phone number using the cookie from this entry.
            dallaNoNavigator.newComposable(
                isLoading = state.isLoading,
                args = dallaNoArgs,
                onSnackBarEvent = {
                    onSnackbarEvent(it.toSnackBarEvent())
                },
                onVerifyPhoneNumber = { requestId, challenge ->
                    phoneNumberAssertionViewModel.certifyPhoneNumber(
                        requestId,
                        challenge,
                        navigationArguments.requireString(BLOCKED_PROVIDE_PHONE_NUMBER_ARG_NAME),
                    )
                },
                modifier = Modifier
                    .padding(
                        all = 16.dp,
                    )
                    .fillMaxSize()
                    .verticalScroll(
                        state = rememberScrollState(),
                    ),
            ).invoke()
        }

        composable(
            route = Destination.AccountBlockedProvidePhoneNumber.AccountBlockedProvidePhoneNumberSuccess.name,
        ) { navBackStackEntry ->
            val accountBlockedProvidePhoneNumberSuccessArguments = remember {
                // Read once and remembered. endHandler captures these fields, so they must be
                // available before the handler is built.
                navBackStackEntry.arguments
                    .requireNotNull()
                    .requireParcelable<AccountBlockedProvidePhoneNumberSuccessArguments>(
                        name = BLOCKED_PROVIDE_PHONE_NUMBER_SUCCESS_ARG_NAME,
                    )
            }

            // Hands the unblock result back to the login screen and returns to it
            val endHandler: () -> Unit = remember {
                {
                    // getBackStackEntry throws IllegalArgumentException when no Login entry is on
                    // the back stack. This flow therefore has to be entered from a stack that
                    // still holds the Login destination.
                    val loginNavBackStackEntry =
                        navController.getBackStackEntry(Destination.Login.Login.name)
                    // The result is written to the Login entry's SavedStateHandle before popping,
                    // so it is already there when Login becomes current. Whatever reads it must
                    // use the same key string.
                    loginNavBackStackEntry.savedStateHandle["handle:unblockAccountResult"] =
                        AccountUnblockedResult(
                            requestId = accountBlockedProvidePhoneNumberSuccessArguments.requestId,
                            challenge = accountBlockedProvidePhoneNumberSuccessArguments.challenge,
                            secureLoginCookie = accountBlockedProvidePhoneNumberSuccessArguments.secureLoginCookie,
                        )
                    // With inclusive false, every entry above Login is popped, which removes this
                    // whole subgraph while keeping Login itself.
                    navController.popBackStack(
                        route = Destination.Login.Login.name,
                        inclusive = false,
                    )
                }
            }

            // System back runs the same handler, so both back and Continue deliver the result;
            // neither ends the flow without it.
            BackHandler(
                onBack = endHandler,
            )

            AccountBlockedProvidePhoneNumberSuccess(
                onContinue = endHandler,
                modifier = Modifier
                    .padding(
                        all = 16.dp,
                    )
                    .fillMaxHeight()
                    .verticalScroll(
                        state = rememberScrollState(),
                    ),
            )
        }
    }
}

/**
 * Turns the entry screen's one-shot events into navigation or error snackbars, then reports the
 * event as handled. Messages are read from the activity's string resources.
 */
@Composable
private fun ObserveBlockedProvidePhoneNumberEvents(
    activity: FragmentActivity,
    state: AccountBlockedProvidePhoneNumberState,
    onEventConsumed: () -> Unit,
    onSnackbarEvent: (SnackBarEvent) -> Unit,
    onVerifyPhoneNumber: (String) -> Unit,
) {
    LaunchedEffect(key1 = state.event) {
        val event = state.event
        when {
            // Returns before onEventConsumed, so the None state is never reported as consumed.
            event is AccountBlockedProvidePhoneNumberState.Event.None -> return@LaunchedEffect
            event is AccountBlockedProvidePhoneNumberState.Event.VerifyPhoneNumber -> {
                // Moves on to the assertion screen, using the request id carried by the event.
                onVerifyPhoneNumber(event.requestId)
            }

            event is AccountBlockedProvidePhoneNumberState.Event.NetworkError -> {
                onSnackbarEvent(
                    SnackBarEvent.Error(
                        message = activity.getString(R.string.login_network_error),
                    ),
                )
            }

            event is AccountBlockedProvidePhoneNumberState.Event.TechnicalError -> {
                onSnackbarEvent(
                    SnackBarEvent.Error(
                        message = activity.getString(R.string.login_technical_error),
                    ),
                )
            }

            // Too many attempts has its own message, separate from the network and technical
            // errors.
            event is AccountBlockedProvidePhoneNumberState.Event.TooManyAttemptsError -> {
                onSnackbarEvent(
                    SnackBarEvent.Error(
                        message = activity.getString(R.string.login_too_many_attempts_error),
                    ),
                )
            }
        }
        // Runs for every event except None, including any event type that no branch above matches.
        onEventConsumed()
    }
}

/**
 * Converts DallaNo snackbar visuals into this feature's events while keeping the message text, for
 * example Valid becomes Success. The when has no else branch, so it must stay exhaustive over the
 * SnackbarColors values.
 */
private fun SnackbarSparkVisuals.toSnackBarEvent(): SnackBarEvent = when (colors) {
    SnackbarColors.Default -> SnackBarEvent.Info(message)
    SnackbarColors.Error -> SnackBarEvent.Error(message)
    SnackbarColors.Valid -> SnackBarEvent.Success(message)
}
