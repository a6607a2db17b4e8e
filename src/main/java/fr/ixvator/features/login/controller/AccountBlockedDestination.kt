/*
 * Registers the account-unblock flow as a nested navigation graph whose start screen is
 * AccountBlocked, followed by identity assertion, new password, new phone number, phone number
 * assertion, two-factor enablement and a success screen. Screens pass data forward through Bundle
 * arguments stored under the key constants below, and each screen throws as soon as a required
 * argument is missing. Five of the seven screens obtain one AccountBlockedNavGraphViewModel scoped
 * to the nested graph's back stack entry, so they share a single instance and its state. Each of
 * those five assigns its processLifecycle on entry and forwards completion, retry, skip or
 * navigation events to it. Per-screen view models stay scoped to their own entry, and snackbar and
 * progress bar updates leave through the caller's callbacks.
 */
package fr.ixvator.features.login.controller

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.features.dallano.DallaNoNavigator
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.login.R
import fr.ixvator.features.login.SnackBarEvent
import fr.ixvator.features.login.accountblocked.AccountBlocked
import fr.ixvator.features.login.accountblockedenabletwofactorauth.AccountBlockedEnabledTwoFactorAuth
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPassword
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordViewModel
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumber
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberViewModel
import fr.ixvator.features.login.accountblockedunblocksuccess.AccountBlockedUnblockSuccess
import fr.ixvator.features.login.code.PhoneNumberAssertionViewModel
import fr.ixvator.features.login.entities.AccountBlockedStatus
import fr.ixvator.features.login.viewmodels.AccountBlockedEnableTwoFactorAuthViewModel
import fr.ixvator.features.login.viewmodels.AccountBlockedNavGraphViewModel
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.verifypassword.VerifyPasswordViewModel
import kotlinx.collections.immutable.toPersistentList

/**
 * Builds the graph with AccountBlocked as start destination and Root as the graph route. That
 * route is what accountBlockedNestedGraph resolves, so both names must stay in step.
 */
internal fun NavGraphBuilder.accountBlocked(
    navController: NavHostController,
    dallaNoNavigator: DallaNoNavigator,
    areaCodeSelectorNavigator: AreaCodeSelectorNavigator,
    onSnackbarEvent: (SnackBarEvent) -> Unit,
    onProgressBarUpdate: (progress: Float) -> Unit
) = navigation(
    Destination.AccountBlocked.AccountBlocked.name,
    Destination.AccountBlocked.Root.name
) {
    // Entry screen. It reads the blocked status, and on the unblock click converts it to
    // DallaNoArgs and opens the identity assertion step with those args.
    composable(Destination.AccountBlocked.AccountBlocked.name) { backStackEntry ->
        val accountBlockedStatus = remember {
            // Fails in two ways: requireNotNull throws when the entry has no arguments at all, and
            // the inner throw fires when a bundle exists but holds no AccountBlockedStatus under
            // UNBLOCK_ACCOUNT_ARG_NAME.
            requireNotNull(
                backStackEntry.arguments?.let { arguments ->
                    arguments.getParcelableCompat<AccountBlockedStatus>(UNBLOCK_ACCOUNT_ARG_NAME)
                        ?: throw IllegalStateException("$UNBLOCK_ACCOUNT_ARG_NAME parcelable value is required but not present in the bundle.")
                }
            )
        }
        // Captured during composition because the click lambda runs outside composition, where
        // LocalContext cannot be read; toDallaNoArgs needs it.
        val context = LocalContext.current

        // Keyed on Unit, so it runs once each time this destination enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            onProgressBarUpdate(PROGRESS_BAR_INIT)
        }
        AccountBlocked(
            accountBlockedStatus = accountBlockedStatus,
            onUnblockAccountClick = {
                navController.navigateTo(
                    route = Destination.AccountBlocked.AccountBlockedIdentityAssertion.name,
                    arguments = bundleOf(
                        dallaNoNavigator.dallaNoArgsBundleKey to accountBlockedStatus.toDallaNoArgs(context)
                    )
                )
            },
            modifier = Modifier
                .padding(16.dp)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
        )
    }

    // Identity assertion step. The DallaNo composable does the assertion and its result goes to
    // the shared graph view model.
    composable(
        route = Destination.AccountBlocked.AccountBlockedIdentityAssertion.name
    ) { backStackEntry ->
        val lifecycleOwner = LocalLifecycleOwner.current
        // Remembered without keys, so the bundle is read once; a null bundle throws
        // IllegalArgumentException here rather than later.
        val arguments = remember {
            requireNotNull(backStackEntry.arguments)
        }

        // getBackStackEntry throws if the nested graph is not on the back stack. Keying on
        // backStackEntry reuses the lookup across recompositions of this entry.
        val nestedGraphEntry = remember(backStackEntry) {
            navController.getBackStackEntry(navController.accountBlockedNestedGraph.id)
        }
        // Passing the nested graph entry as owner makes every screen that does this receive the
        // same AccountBlockedNavGraphViewModel instance.
        val accountBlockedNavGraphViewModel =
            hiltViewModel<AccountBlockedNavGraphViewModel>(nestedGraphEntry)

        // The key comes from dallaNoNavigator, the same one the AccountBlocked screen used when
        // writing the bundle, so writer and reader always agree.
        val dallaNoArgs = remember {
            val dallaNoArgsBundleKey = dallaNoNavigator.dallaNoArgsBundleKey
            arguments.getParcelableCompat<DallaNoArgs>(dallaNoArgsBundleKey)
                ?: throw IllegalStateException(
                    "$dallaNoArgsBundleKey parcelable value is required but not present in the bundle."
                )
        }

        // Runs once on entry: resets the progress bar, sends tracking, then replaces the shared
        // view model's processLifecycle with one tied to this screen at STARTED whose callback
        // navigates to this same route.
        LaunchedEffect(Unit) {
            onProgressBarUpdate(PROGRESS_BAR_INIT)
            dallaNoArgs.sendAnalyticsTracking(true)
            accountBlockedNavGraphViewModel.processLifecycle = IdentityProcessLifecycle(
                lifecycleOwner = lifecycleOwner,
                lifecycleState = Lifecycle.State.STARTED
            ) {
                navController.navigate(Destination.AccountBlocked.AccountBlockedIdentityAssertion.name)
            }
        }

        // Adapts the DallaNo snackbar visuals to this feature's SnackBarEvent before passing them
        // to the caller.
        val handleSnackbarEvent = { visuals: SnackbarSparkVisuals -> onSnackbarEvent(visuals.toSnackBarEvent()) }

        // newComposable returns a composable lambda, which the trailing () invokes in place.
        dallaNoNavigator.newComposable(
            dallaNoArgs = dallaNoArgs,
            onSnackBarEvent = handleSnackbarEvent,
            onCompleted = { result -> accountBlockedNavGraphViewModel.onIdentityAssertionCompleted(result) },
            modifier = Modifier
                .padding(16.dp)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
        )()
    }

    // New password step. The password is validated by VerifyPasswordViewModel first and is
    // submitted only after that check passes.
    composable(
        route = Destination.AccountBlocked.AccountBlockedNewPassword.name
    ) { backStackEntry ->
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current

        // Scoped to this destination's own entry, so its state is dropped when this screen leaves
        // the back stack.
        val newPasswordViewModel = hiltViewModel<AccountBlockedNewPasswordViewModel>()
        val state by newPasswordViewModel.state.collectAsState()

        // Same nested-graph lookup as the other steps, so this screen shares the graph view model
        // with them.
        val nestedGraphEntry = remember(backStackEntry) {
            navController.getBackStackEntry(navController.accountBlockedNestedGraph.id)
        }
        val accountBlockedNavGraphViewModel =
            hiltViewModel<AccountBlockedNavGraphViewModel>(nestedGraphEntry)

        // Supplies both the password rules shown in the UI and the pass or fail result that gates
        // submission.
        val passwordCheckViewModel = hiltViewModel<VerifyPasswordViewModel>()
        val passwordCheckState by passwordCheckViewModel.state.collectAsState()

        // Uses CREATED rather than STARTED. The callback navigates to this route with popUpTo the
        // identity assertion inclusive, which removes that step from the back stack, and then
        // invokes the view model's onComplete.
        LaunchedEffect(Unit) {
            onProgressBarUpdate(PROGRESS_BAR_INIT)
            accountBlockedNavGraphViewModel.processLifecycle = IdentityProcessLifecycle(
                lifecycleOwner = lifecycleOwner,
                lifecycleState = Lifecycle.State.CREATED
            ) {
                navController.navigate(
                    route = Destination.AccountBlocked.AccountBlockedNewPassword.name
                ) {
                    popUpTo(Destination.AccountBlocked.AccountBlockedIdentityAssertion.name) {
                        inclusive = true
                    }
                }
                newPasswordViewModel.onComplete.invoke()
            }
        }

        // A null result means no check has finished yet; only true triggers submitNewPassword,
        // while false leaves the screen showing the rules state.
        LaunchedEffect(passwordCheckState.passwordCheckResult) {
            passwordCheckState.passwordCheckResult?.let {
                if (it) {
                    newPasswordViewModel.submitNewPassword()
                }
            }
        }

        // Re-runs whenever state.event changes. UnblockProcessEnded goes to the shared graph view
        // model, and every other event value, including null, goes to the new password view model
        // together with the snackbar callback.
        LaunchedEffect(state.event) {
            when (val event = state.event) {
                is NavigationEvent.UnblockProcessEnded -> {
                    accountBlockedNavGraphViewModel.unblockProcessEnded(event)
                }

                else -> {
                    newPasswordViewModel.processNewPasswordNavigationEvent(
                        state = state,
                        context = context,
                        navigator = onSnackbarEvent
                    )
                }
            }
        }

        // On submit the password is handed to the view model first and then checked; the actual
        // submission happens in the passwordCheckResult effect above. Retry goes to the shared
        // view model, not the screen's own one.
        AccountBlockedNewPassword(
            state = state,
            onNewPasswordSubmit = { newPassword ->
                newPasswordViewModel.onNewPasswordSubmit(newPassword)
                passwordCheckViewModel.checkPassword(newPassword)
            },
            onNewPasswordRetry = { accountBlockedNavGraphViewModel.retryUnblockProcess() },
            modifier = Modifier
                .padding(16.dp)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
            rulesUiState = passwordCheckState.rules
        )
    }

    // New phone number step. It edits and submits a number, picks an area code in a bottom sheet,
    // and routes Navigate events to the assertion or success screens.
    composable(
        route = Destination.AccountBlocked.AccountBlockedNewPhoneNumber.name
    ) { backStackEntry ->
        val activity = LocalContext.current as FragmentActivity

        // Scoped to this entry. It exposes two flows, the form state and the area codes offered in
        // the bottom sheet.
        val newPhoneNumberViewModel: AccountBlockedNewPhoneNumberViewModel =
            hiltViewModel()
        val state by newPhoneNumberViewModel.state.collectAsState()
        val areaCodeState by newPhoneNumberViewModel.areaCodeState.collectAsState()

        // NewPhoneNumberArguments carries the secureLoginCookie forwarded to the assertion step
        // and is also passed back to the view model on submit.
        val arguments = remember {
            requireNotNull(backStackEntry.arguments).getParcelableCompat<NewPhoneNumberArguments>(
                NEW_PHONE_NUMBER_ARGUMENTS_ARG_NAME
            ) ?: throw IllegalStateException(
                "$NEW_PHONE_NUMBER_ARGUMENTS_ARG_NAME parcelable value is required but not present in the bundle."
            )
        }

        // rememberSaveable keeps the sheet open across configuration changes and saved-state
        // restoration.
        var isBottomSheetShown by rememberSaveable { mutableStateOf(false) }
        if (isBottomSheetShown) {
            // Shown only while the flag is true. Dismissing clears the flag, and a chosen area
            // code goes to the view model.
            areaCodeSelectorNavigator.newComposable(
                areaCodes = areaCodeState.areaCodes,
                onDismiss = { isBottomSheetShown = false },
                onResult = { areaCode -> newPhoneNumberViewModel.onAreaCodeSelected(areaCode) }
            )()
        }

        // Navigate events are dispatched on screenId; any other event, including null, is passed
        // to processNewPhoneNumberEvent with the activity and the snackbar callback.
        LaunchedEffect(state.event) {
            when (val event = state.event) {
                is NavigationEvent.Navigate -> {
                    when (event.screenId) {
                        // Forwards the secure login cookie and the event data to the assertion
                        // screen, which reads them back under the same two keys and throws if
                        // either is missing.
                        AccountBlockedNavigation.NEW_PHONE_NUMBER_ASSERTION_DESTINATION -> {
                            onProgressBarUpdate(PROGRESS_BAR_INIT)
                            navController.navigateTo(
                                route = Destination.AccountBlocked.AccountBlockedNewPhoneNumberAssertion.name,
                                arguments = bundleOf(
                                    SECURE_LOGIN_ARGUMENTS_NAME to arguments.secureLoginCookie,
                                    dallaNoNavigator.dallaNoArgsBundleKey to event.data
                                )
                            )
                        }

                        // The success screen reads this value as a Serializable ArrayList of
                        // AccountBlockedType, so event.data must have that type here or that
                        // screen throws.
                        AccountBlockedNavigation.ACCOUNT_UNBLOCK_SUCCESS_DESTINATION -> navController.navigateTo(
                            route = Destination.AccountBlocked.AccountBlockedUnblockSuccess.name,
                            arguments = bundleOf(ACCOUNT_UNBLOCK_SUCCESS_ARG_NAME to event.data)
                        )
                    }
                }

                else -> {
                    newPhoneNumberViewModel.processNewPhoneNumberEvent(
                        event = event,
                        activity = activity,
                        navigator = onSnackbarEvent
                    )
                }
            }
        }

        // Only sets the flag; the bottom sheet above appears on the next recomposition.
        val onShowAreaCodeBottomSheet = { isBottomSheetShown = true }

        AccountBlockedNewPhoneNumber(
            state = state,
            onShowAreaCodeBottomSheet = onShowAreaCodeBottomSheet,
            onPhoneNumberEdit = { phoneNumber -> newPhoneNumberViewModel.onPhoneNumberEdit(phoneNumber) },
            onPhoneNumberSubmit = { newPhoneNumberViewModel.onPhoneNumberSubmit(arguments) },
            modifier = Modifier
                .padding(16.dp)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
        )
    }

    // Phone number assertion step. It proves ownership of the new number through the DallaNo
    // composable and then submits the result with the secure login cookie.
    composable(
        route = Destination.AccountBlocked.AccountBlockedNewPhoneNumberAssertion.name
    ) { backStackEntry ->
        val resources = resources()
        val lifecycleOwner = LocalLifecycleOwner.current

        val arguments = remember {
            requireNotNull(backStackEntry.arguments)
        }

        // Read as a plain String, matching how the new phone number step stored the cookie.
        val secureLoginArguments = remember {
            arguments.getString(SECURE_LOGIN_ARGUMENTS_NAME)
                ?: throw IllegalStateException(
                    "$SECURE_LOGIN_ARGUMENTS_NAME string value is required but not present in the bundle."
                )
        }

        val dallaNoArgs = remember {
            val dallaNoArgsBundleKey = dallaNoNavigator.dallaNoArgsBundleKey
            arguments.getParcelableCompat<DallaNoArgs>(dallaNoArgsBundleKey)
                ?: throw IllegalStateException(
                    "$dallaNoArgsBundleKey parcelable value is required but not present in the bundle."
                )
        }

        val nestedGraphEntry = remember(backStackEntry) {
            navController.getBackStackEntry(navController.accountBlockedNestedGraph.id)
        }
        val accountBlockedNavGraphViewModel =
            hiltViewModel<AccountBlockedNavGraphViewModel>(nestedGraphEntry)

        val newPhoneNumberAssertionViewModel = hiltViewModel<PhoneNumberAssertionViewModel>()
        val state by newPhoneNumberAssertionViewModel.state.collectAsState()

        // Same entry setup as the identity step, STARTED state with a callback that navigates back
        // to this route. The assignment overwrites the lifecycle set by whichever step ran before.
        LaunchedEffect(Unit) {
            onProgressBarUpdate(PROGRESS_BAR_INIT)
            dallaNoArgs.sendAnalyticsTracking(true)
            accountBlockedNavGraphViewModel.processLifecycle = IdentityProcessLifecycle(
                lifecycleOwner = lifecycleOwner,
                lifecycleState = Lifecycle.State.STARTED
            ) {
                navController.navigate(
                    Destination.AccountBlocked.AccountBlockedNewPhoneNumberAssertion.name
                )
            }
        }

        // Navigate events are delegated to the shared graph view model; every other event goes to
        // the assertion view model with the cookie, resources and snackbar callback.
        LaunchedEffect(state.event) {
            when (val event = state.event) {
                is NavigationEvent.Navigate -> accountBlockedNavGraphViewModel.navigate(event)

                else -> newPhoneNumberAssertionViewModel.processNewPhoneNumberAssertionEvent(
                    state = state,
                    secureLoginArguments = secureLoginArguments,
                    resources = resources,
                    navigator = onSnackbarEvent
                )
            }
        }

        val handleSnackbarEvent = { visuals: SnackbarSparkVisuals -> onSnackbarEvent(visuals.toSnackBarEvent()) }

        // showLoader follows the assertion view model's isLoading, so the DallaNo screen shows
        // loading while the submit is in progress.
        dallaNoNavigator.newComposable(
            showLoader = state.isLoading,
            dallaNoArgs = dallaNoArgs,
            onSnackBarEvent = handleSnackbarEvent,
            onCompleted = { result ->
                newPhoneNumberAssertionViewModel.onPhoneAssertionSubmit(
                    secureLoginArguments = secureLoginArguments,
                    result = result
                )
            },
            modifier = Modifier
                .padding(16.dp)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
        )()
    }

    // Two-factor enablement step. The user can enable it or skip it; both paths end in the shared
    // graph view model.
    composable(
        route = Destination.AccountBlocked.AccountBlockedEnableTwoFactorAuth.name
    ) { backStackEntry ->
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current

        val enableTwoFactorAuthViewModel =
            hiltViewModel<AccountBlockedEnableTwoFactorAuthViewModel>()
        val state by enableTwoFactorAuthViewModel.state.collectAsState()

        val nestedGraphEntry = remember(backStackEntry) {
            navController.getBackStackEntry(navController.accountBlockedNestedGraph.id)
        }
        val accountBlockedNavGraphViewModel =
            hiltViewModel<AccountBlockedNavGraphViewModel>(nestedGraphEntry)

        // A missing bundle fails in requireNotNull, and a bundle without the arguments fails in
        // the throw below.
        val arguments = remember {
            requireNotNull(backStackEntry.arguments).getParcelableCompat<SuggestTwoFactorAuthenticationArguments>(
                SUGGEST_TWO_FACTOR_AUTHENTICATION_ARGUMENTS_ARG_NAME
            ) ?: throw IllegalStateException(
                "$SUGGEST_TWO_FACTOR_AUTHENTICATION_ARGUMENTS_ARG_NAME parcelable value is required but not present in the bundle."
            )
        }

        // The lifecycle callback reopens this route and pops the identity assertion inclusive, the
        // same pattern the new password step uses.
        LaunchedEffect(Unit) {
            onProgressBarUpdate(PROGRESS_BAR_INIT)

            accountBlockedNavGraphViewModel.processLifecycle = IdentityProcessLifecycle(
                lifecycleOwner = lifecycleOwner,
                lifecycleState = Lifecycle.State.STARTED
            ) {
                navController.navigate(
                    route = Destination.AccountBlocked.AccountBlockedEnableTwoFactorAuth.name
                ) {
                    popUpTo(Destination.AccountBlocked.AccountBlockedIdentityAssertion.name) {
                        inclusive = true
                    }
                }
            }
        }

        // Runs when isSuccess changes. On true it first notifies the screen's view model, then
        // ends the unblock process through the shared view model with no navigation data.
        LaunchedEffect(state.isSuccess) {
            if (state.isSuccess) {
                enableTwoFactorAuthViewModel.twoFactorAuthEnabled()
                accountBlockedNavGraphViewModel.successUnblockProcess(navigationData = null)
            }
        }

        // Runs when failure changes. A non-null value shows the error snackbar first and then
        // calls onFailureHandled on the view model.
        LaunchedEffect(state.failure) {
            if (state.failure != null) {
                onSnackbarEvent(SnackBarEvent.Error(context.getString(R.string.external_feature_account_blocked_enable_two_factor_auth_error)))
                enableTwoFactorAuthViewModel.onFailureHandled()
            }
        }

        AccountBlockedEnabledTwoFactorAuth(
            uiState = state,
            onEnableTwoFactorAuthSubmit = { enableTwoFactorAuthViewModel.enableTwoFactorAuth(arguments) },
            onSkipTwoFactorAuthentication = { accountBlockedNavGraphViewModel.skipTwoFactorAuthentication() },
            modifier = Modifier
                .padding(16.dp)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
        )
    }

    // Final success screen. It lists the unblocked types, intercepts back presses, and removes the
    // whole nested graph from the back stack through its lifecycle handler.
    composable(
        route = Destination.AccountBlocked.AccountBlockedUnblockSuccess.name
    ) { backStackEntry ->
        val lifecycleOwner = LocalLifecycleOwner.current

        // Goes through the helper below, which resolves the same nested-graph-scoped view model as
        // the other steps.
        val identityProcessNavGraphViewModel =
            navController.accountBlockedNavControllerViewModel<AccountBlockedNavGraphViewModel>(
                backStackEntry
            )
        // Stored as a Serializable ArrayList by the new phone number step and converted to a
        // persistent list for the screen.
        val unblockSuccessTypes = remember {
            requireNotNull(backStackEntry.arguments).getSerializableCompat<ArrayList<AccountBlockedType>>(
                ACCOUNT_UNBLOCK_SUCCESS_ARG_NAME
            )?.toPersistentList() ?: throw IllegalStateException(
                "$ACCOUNT_UNBLOCK_SUCCESS_ARG_NAME serializable value is required but not present in the bundle."
            )
        }

        // Remembered so the same lambda instance is passed on each call. popBackStack with
        // inclusive true removes the nested graph root and every screen of this flow.
        val endUnblockProcessHandler = remember {
            { _: LifecycleOwner ->
                navController.popBackStack(navController.accountBlockedNestedGraph.id, inclusive = true)
            }
        }

        // Replaces the default back behaviour, so the system back press goes to the view model
        // instead of popping this screen.
        BackHandler { identityProcessNavGraphViewModel.onBackPressed() }

        LaunchedEffect(Unit) {
            onProgressBarUpdate(PROGRESS_BAR_INIT)
            // Unlike the other steps, this lifecycle uses RESUMED and passes the pop handler as
            // onResumed instead of a navigation callback.
            identityProcessNavGraphViewModel.processLifecycle = IdentityProcessLifecycle(
                lifecycleOwner = lifecycleOwner,
                lifecycleState = Lifecycle.State.RESUMED,
                onResumed = endUnblockProcessHandler
            )
        }

        AccountBlockedUnblockSuccess(
            unblockSuccessTypes,
            onDone = { identityProcessNavGraphViewModel.onUnblockSuccessDone() },
            modifier = Modifier
                .padding(16.dp)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
        )
    }
}

/**
 * Bundle keys shared between the screens that write arguments and the screens that read them;
 * changing a value breaks that pairing.
 */
const val ACCOUNT_UNBLOCK_SUCCESS_ARG_NAME = "unblockSuccess"
const val NEW_PASSWORD_STEP_NUMBER_ARG_NAME = "newPassword:stepNumber"
const val NEW_PHONE_NUMBER_ARGUMENTS_ARG_NAME = "newPhoneNumber:arguments"
const val SECURE_LOGIN_ARGUMENTS_NAME = "secureLoginCookie:arguments"
const val SUGGEST_TWO_FACTOR_AUTHENTICATION_ARGUMENTS_ARG_NAME =
    "suggestTwoFactorAuth:arguments"
const val UNBLOCK_ACCOUNT_ARG_NAME = "unblockAccount"

/**
 * Delegated to LazyNestedGraph with the Root destination; provides the nested graph whose id
 * scopes the shared view model and whose findNode resolves routes.
 */
private val NavHostController.accountBlockedNestedGraph by LazyNestedGraph(Destination.AccountBlocked.Root)

/**
 * Resolves a view model scoped to the nested graph entry instead of the current screen, so callers
 * share one instance.
 */
@Composable
private inline fun <reified T : ViewModel> NavHostController.accountBlockedNavControllerViewModel(
    backStackEntry: NavBackStackEntry
): T {
    // Keyed on backStackEntry so the lookup is repeated only when the current entry changes.
    val identityProcessNestedGraphEntry = remember(backStackEntry) {
        getBackStackEntry(
            accountBlockedNestedGraph.id
        )
    }
    return hiltViewModel(identityProcessNestedGraphEntry)
}

// Navigates by id to a destination of the account blocked nested graph.
private fun NavHostController.navigateTo(route: String, arguments: Bundle?, navOptions: NavOptions? = null) {
    // findNode returns null for a route not declared in this graph, which throws
    // IllegalArgumentException; otherwise navigate uses the node id so the Bundle is passed as the
    // destination's arguments.
    navigate(
        resId = accountBlockedNestedGraph.findNode(route)?.id
            ?: throw IllegalArgumentException("Required value was null."),
        args = arguments,
        navOptions = navOptions
    )
}

/**
 * Written as a when expression, so it must cover every SnackbarColors value: Error becomes Error,
 * Default becomes Info and Valid becomes Success, each keeping the message.
 */
private fun SnackbarSparkVisuals.toSnackBarEvent() = when (colors) {
    SnackbarColors.Error -> SnackBarEvent.Error(message)
    SnackbarColors.Default -> SnackBarEvent.Info(message)
    SnackbarColors.Valid -> SnackBarEvent.Success(message)
}
