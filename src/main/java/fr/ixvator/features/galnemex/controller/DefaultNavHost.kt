/*
 * Builds the navigation graph for a step-by-step account creation flow. The steps are company
 * identifier entry, company details, a Kbis step reached from the company screen, administrator
 * email, email code check, password, phone number with its code check, and a summary.
 * DefaultNavHost registers each destination through a NavGraphBuilder extension. It wires each
 * screen's forward callback to a top-level function that builds the next route string, usually by
 * appending the credential id. Each screen collects state from Hilt view models scoped to its back
 * stack entry and reads its arguments from that entry's bundle. The phone number screen resumes
 * account creation when a successful verification appears in its saved state handle.
 */
package fr.ixvator.features.galnemex.controller

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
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
import androidx.compose.ui.unit.IntOffset
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.NavHost
import androidx.navigation.navArgument
import androidx.navigation.navOptions
import com.fenlelia.libraries.kbishandler.KbisHandler
import com.fenlelia.libraries.kbishandler.KbisPickerNavigator
import com.fenlelia.libraries.kbishandler.args.KbisHandlerArgs
import com.fenlelia.libraries.kbishandler.args.KbisHandlerWordingsArgs
import fr.ixvator.core.account.ActivitySector
import fr.ixvator.features.galnemex.GalneMexAccountCreatorViewModel
import fr.ixvator.features.galnemex.DefaultGalneMexScreen
import fr.ixvator.features.galnemex.SnackbarEvent
import fr.ixvator.features.galnemex.accountadministrator.GalneMexAccountAdministrator
import fr.ixvator.features.galnemex.accountadministrator.GalneMexAccountAdministratorViewModel
import fr.ixvator.features.galnemex.code.GalneMexCodeNavigator
import fr.ixvator.features.galnemex.code.CodeCallbackAction
import fr.ixvator.features.galnemex.company.GalneMexCompany
import fr.ixvator.features.galnemex.company.GalneMexCompanyViewModel
import fr.ixvator.features.galnemex.company.CompanyArgs
import fr.ixvator.features.galnemex.company.activitysector.GalneMexActivitySectorViewModel
import fr.ixvator.features.galnemex.password.GalneMexPassword
import fr.ixvator.features.galnemex.password.GalneMexPasswordViewModel
import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumber
import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberViewModel
import fr.ixvator.features.galnemex.siret.GalneMexSiret
import fr.ixvator.features.galnemex.siret.GalneMexSiretViewModel
import fr.ixvator.features.galnemex.summary.GalneMexSummary
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator
import fr.ixvator.libraries.verifypassword.VerifyPasswordViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * All four slide transitions share this 500 ms tween, so forward and back navigation animate for
 * the same duration.
 */
val galneMexTween: FiniteAnimationSpec<IntOffset> = tween(500)

/**
 * Callers own the NavHostController and every exit from the flow (login, links, final calls to
 * action, snackbars). This function only decides how screens move between each other.
 */
@Composable
fun DefaultNavHost(
    galneMexCodeNavigator: GalneMexCodeNavigator,
    areaCodeSelectorNavigator: AreaCodeSelectorNavigator,
    kbisHandler: KbisHandler,
    kbisPickerNavigator: KbisPickerNavigator,
    navHostController: NavHostController,
    goToLogin: () -> Unit,
    onUriClicked: (Uri) -> Unit,
    onCtaWhenConnectedClicked: () -> Unit,
    onSnackBarEvent: (SnackbarEvent) -> Unit,
    onCtaWhenNotConnectedClicked: () -> Unit,
    onAccountPersonalDataTreatmentClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Siret route is the start destination. Forward navigation slides toward the Start side
    // and back navigation toward the End side, so the two feel like mirror images; Start and End
    // follow the layout direction, so they flip in right-to-left locales.
    NavHost(
        navController = navHostController,
        startDestination = DefaultGalneMexScreen.Siret.route,
        modifier = modifier,
        enterTransition = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, galneMexTween)
        },
        exitTransition = {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start, galneMexTween)
        },
        popEnterTransition = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End, galneMexTween)
        },
        popExitTransition = {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, galneMexTween)
        }
    ) {
        // The order in which routes are registered has no effect on the flow. The sequence comes
        // only from the navigate callbacks passed to each route.
        galneMexSiretRoute(
            onAccountPersonalDataTreatmentClicked = onAccountPersonalDataTreatmentClicked,
            onSnackBarEvent = onSnackBarEvent,
            navigateToCompany = { companyArgs -> navigateToCompany(companyArgs, navHostController) }
        )
        // The company screen has two exits, the Kbis step or the administrator step. Which one is
        // taken is decided inside the view model's onContinueAction, not here.
        galneMexCompanyRoute(
            kbisHandler = kbisHandler,
            onSnackBarEvent = onSnackBarEvent,
            navigateToAdministrator = { credentialId -> navigateToAdministrator(credentialId, navHostController) },
            navigateToKbis = { credentialId -> navigateToKbis(credentialId, navHostController) }
        )
        // After the Kbis upload, the flow joins the same administrator step, using the same
        // credential id it received.
        galneMexKbisRoute(
            kbisPickerNavigator = kbisPickerNavigator,
            onSnackBarEvent = onSnackBarEvent,
            navigateToAdministrator = { credentialId -> navigateToAdministrator(credentialId, navHostController) }
        )
        // When the email already exists, goToLogin leaves the flow. Otherwise the code screen is
        // opened, and the email assertion route is given as its callback so that step runs after
        // the code is entered.
        galneMexAccountAdministratorRoute(
            onSnackBarEvent = onSnackBarEvent,
            onEmailAlreadyExistsCtaClicked = goToLogin,
            navigateToNextScreen = { credentialId, email ->
                galneMexCodeNavigator.navigateToCode(
                    navHostController = navHostController,
                    codeCallbackRoute = DefaultGalneMexScreen.AccountAdministratorEmailAssertion.route,
                    credentialId = credentialId,
                    credential = email
                )
            }
        )
        // After the email is verified, navigateToPassword also clears the email assertion entry
        // from the back stack.
        galneMexEmailAssertionRoute(
            galneMexCodeNavigator = galneMexCodeNavigator,
            navigateToNextScreen = { credentialId -> navigateToPassword(credentialId, navHostController) },
            onSnackBarEvent = onSnackBarEvent
        )
        // The password step forwards the same credential id to the phone number step.
        galneMexPasswordRoute(
            onSnackBarEvent = onSnackBarEvent,
            navigateToPhoneNumber = { credentialId -> navigateToPhoneNumber(credentialId, navHostController) }
        )
        // The phone number screen has two exits. It can open the code check for the number, or go
        // straight to the summary once the account is created, with isConnected taken from that
        // result.
        galneMexPhoneNumberRoute(
            areaCodeSelectorNavigator = areaCodeSelectorNavigator,
            onUriClicked = onUriClicked,
            onSnackBarEvent = onSnackBarEvent,
            onAccountCreationSuccess = { isConnected -> navigateToSummary(isConnected, navHostController) },
            navigateToCodeCallback = { credentialId, phoneNumber ->
                galneMexCodeNavigator.navigateToCode(
                    navHostController = navHostController,
                    codeCallbackRoute = DefaultGalneMexScreen.PhoneNumberAssertion.route,
                    credentialId = credentialId,
                    credential = phoneNumber
                )
            }
        )
        // This step pops the back stack instead of pushing a new screen, and the credential passed
        // in is ignored. The flow moves back toward the phone number screen, which continues
        // creation from its saved state handle.
        galneMexPhoneNumberAssertionRoute(
            galneMexCodeNavigator = galneMexCodeNavigator,
            navigateToNextScreen = { _ -> navHostController.popBackStack() },
            onSnackBarEvent = onSnackBarEvent
        )
        // The summary is the last destination; its buttons hand control back to the caller.
        galneMexSummaryRoute(
            onCtaWhenConnectedClicked = onCtaWhenConnectedClicked,
            onCtaWhenNotConnectedClicked = onCtaWhenNotConnectedClicked
        )
    }
}

/**
 * The first step takes no arguments, so it can be the start destination with no route parameters.
 */
fun NavGraphBuilder.galneMexSiretRoute(
    onAccountPersonalDataTreatmentClicked: () -> Unit,
    onSnackBarEvent: (SnackbarEvent) -> Unit,
    navigateToCompany: (CompanyArgs) -> Unit
) = composable(
    route = DefaultGalneMexScreen.Siret.route,
    arguments = emptyList()
) { _ ->
    val viewModel: GalneMexSiretViewModel = hiltViewModel()
    // collectAsState recomposes the screen on every state emission. The view model stays the
    // single source of truth for the input and checkbox.
    val state by viewModel.state.collectAsState()
    // Continue does not navigate directly. The view model receives navigateToCompany and decides
    // whether and with which CompanyArgs to call it.
    GalneMexSiret(
        state = state,
        actionOnSiretChange = viewModel::onInputChange,
        actionOnCguChecked = viewModel::onCguCheckedChange,
        actionOnContinueClicked = {
            viewModel.onContinueClicked(
                navigateToCompany = navigateToCompany
            )
        },
        actionOnInfoClicked = { viewModel.onInfoClicked(onSnackBarEvent) },
        actionOnAccountPersonalDataTreatmentClicked = onAccountPersonalDataTreatmentClicked
    )
}

/**
 * The company step needs one route argument, "args", which carries the CompanyArgs built on the
 * previous screen.
 */
fun NavGraphBuilder.galneMexCompanyRoute(
    kbisHandler: KbisHandler,
    onSnackBarEvent: (SnackbarEvent) -> Unit,
    navigateToAdministrator: (String) -> Unit,
    navigateToKbis: (String) -> Unit
) = composable(
    route = DefaultGalneMexScreen.Company.route,
    arguments = listOf(
        navArgument(name = "args") {
            // This custom type turns the encoded route segment written by navigateToCompany into
            // the CompanyArgs value that is read below as a Parcelable.
            type = CompanyArgs.NavigationType
        }
    )
) { backStackEntry ->
    val args = remember {
        // This is read once per entry and kept by remember. requireNotNull throws when the bundle
        // itself is null, and checkNotNull throws when the key is missing, so the screen never
        // renders without its args.
        requireNotNull(
            backStackEntry.arguments?.let { arguments ->
                val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                    // API 33 added the class-typed getParcelable. Older releases fall back to the
                    // deprecated untyped overload under a suppression.
                    arguments.getParcelable("args", CompanyArgs::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable<CompanyArgs>("args")
                }
                checkNotNull(parcelable) { "args parcelable value is required but not present in the bundle." }
            }
        )
    }
    // Both view models come from hiltViewModel in this composable, so each is scoped to this back
    // stack entry and survives recomposition.
    val viewModel: GalneMexCompanyViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()

    val activitySectorViewModel: GalneMexActivitySectorViewModel = hiltViewModel()
    // The sector list comes from a separate view model, so loading sectors is kept apart from the
    // company form state.
    val activitySectors by activitySectorViewModel.activitySectors.collectAsState()
    // The selected sector is held here as well as sent to the view model. Continue passes this
    // local copy as activitySector, and null means nothing has been chosen yet.
    var selectedActivitySector by rememberSaveable { mutableStateOf<ActivitySector?>(null) }

    // The same args object feeds both the displayed company data and the continue action, so what
    // is shown is exactly what gets submitted.
    GalneMexCompany(
        args = args,
        activitySectors = activitySectors,
        actionOnContinueClicked = {
            viewModel.onContinueAction(
                kbisHandler = kbisHandler,
                navigateToKbis = navigateToKbis,
                companyArgs = args,
                navigateToAdministrator = navigateToAdministrator,
                activitySector = selectedActivitySector
            )
        },
        state = state,
        actionOnInfoClicked = { viewModel.onInfoClicked(onSnackBarEvent) },
        actionOnInputChanged = viewModel::onInputChanged,
        actionOnActivitySectorSelected = {
            selectedActivitySector = it
            viewModel.onActivitySectorSelected(it)
        }
    )
}

/**
 * The Kbis step reads the credential id from the route and hosts an upload screen provided by the
 * Kbis library.
 */
fun NavGraphBuilder.galneMexKbisRoute(
    kbisPickerNavigator: KbisPickerNavigator,
    onSnackBarEvent: (SnackbarEvent) -> Unit,
    navigateToAdministrator: (String) -> Unit
) = composable(
    route = DefaultGalneMexScreen.Kbis.route,
    arguments = listOf(navArgument("credentialId") { type = NavType.StringType })
) { backStackEntry ->
    val context = LocalContext.current
    // The credential id is read once with the same null checks as the other steps, so a missing
    // "credentialId" makes the screen fail at once.
    val credentialId = remember {
        requireNotNull(
            backStackEntry.arguments?.let { arguments ->
                checkNotNull(arguments.getString("credentialId")) {
                    "credentialId string value is required but not present in the bundle."
                }
            }
        )
    }

    // The library screen is made scrollable by passing it a vertical scroll modifier built here.
    val modifier = Modifier.verticalScroll(state = rememberScrollState())
    // newComposable returns a composable function, and the trailing () invokes it right away.
    // Uploading goes to the administrator step with this credential id, delete does nothing, and
    // help opens the URI with ACTION_VIEW through the current context.
    kbisPickerNavigator.newComposable(
        args = KbisHandlerArgs(
            isFromEdition = false,
            wordingsArgs = KbisHandlerWordingsArgs(),
            kbisContext = KbisHandlerArgs.KbisContext.GalneMex(
                proCreationCredential = credentialId
            )
        ),
        onKbisUploaded = remember(navigateToAdministrator) { { navigateToAdministrator(credentialId) } },
        onDeleteClicked = {},
        onHelpClicked = { uri: Uri -> context.startActivity(Intent(Intent.ACTION_VIEW, uri)) },
        snackBarHandler = remember(onSnackBarEvent) { { event: SnackbarEvent -> onSnackBarEvent(event) } },
        modifier = modifier
    )()
}

/**
 * The administrator step declares a string credentialId argument. The composable reads no argument
 * itself; state and actions come from the view model.
 */
fun NavGraphBuilder.galneMexAccountAdministratorRoute(
    onSnackBarEvent: (SnackbarEvent) -> Unit,
    onEmailAlreadyExistsCtaClicked: () -> Unit,
    navigateToNextScreen: (String, String) -> Unit
) = composable(
    route = DefaultGalneMexScreen.AccountAdministrator.route,
    arguments = listOf(navArgument("credentialId") {
        type = NavType.StringType
    })
) { _ ->
    val viewModel: GalneMexAccountAdministratorViewModel = hiltViewModel()
    // The state drives the form, error messages and the next screen call, which is given both the
    // credential id and the email.
    val state by viewModel.state.collectAsState()
    // actionOnActionSent clears the view model's error message once the screen has shown it, so
    // the same error is not shown again on recomposition.
    GalneMexAccountAdministrator(
        state = state,
        actionOnInputChanged = viewModel::onInputChanged,
        onSnackBarEvent = onSnackBarEvent,
        onEmailAlreadyExistsCtaClicked = onEmailAlreadyExistsCtaClicked,
        actionOnContinueClicked = viewModel::onContinueAction,
        actionOnActionSent = viewModel::onErrorMessageConsumed,
        navigateToNextScreen = navigateToNextScreen
    )
}

/**
 * Code entry is registered by GalneMexCodeNavigator with the VerifyEmail action. The route must
 * match the codeCallbackRoute passed from the administrator step, or the callback would not
 * resolve.
 */
fun NavGraphBuilder.galneMexEmailAssertionRoute(
    galneMexCodeNavigator: GalneMexCodeNavigator,
    navigateToNextScreen: (email: String) -> Unit,
    onSnackBarEvent: (SnackbarEvent) -> Unit
) = galneMexCodeNavigator.registerCodeCallbackRoute(
    navRoute = DefaultGalneMexScreen.AccountAdministratorEmailAssertion.route,
    navGraphBuilder = this,
    codeCallbackAction = CodeCallbackAction.VerifyEmail,
    navigateToNextScreen = navigateToNextScreen,
    onSnackBarEvent = onSnackBarEvent
)

/**
 * The password step reads the credential id from the route and passes it on unchanged.
 */
fun NavGraphBuilder.galneMexPasswordRoute(
    onSnackBarEvent: (SnackbarEvent) -> Unit,
    navigateToPhoneNumber: (String) -> Unit
) = composable(
    route = DefaultGalneMexScreen.Password.route,
    arguments = listOf(navArgument("credentialId") { type = NavType.StringType })
) { backStackEntry ->
    val credentialId = remember {
        // This is the same one-time, fail-fast read of "credentialId" used by the Kbis and phone
        // number steps.
        requireNotNull(
            backStackEntry.arguments?.let { arguments ->
                checkNotNull(arguments.getString("credentialId")) {
                    "credentialId string value is required but not present in the bundle."
                }
            }
        )
    }

    // VerifyPasswordViewModel supplies the rule check and its rules list, while
    // GalneMexPasswordViewModel holds this screen's own state. Each typed password goes to both.
    val passwordViewModel: VerifyPasswordViewModel = hiltViewModel()
    val passwordState by passwordViewModel.state.collectAsState()

    val galneMexPasswordViewModel: GalneMexPasswordViewModel = hiltViewModel()
    val galneMexPasswordState by galneMexPasswordViewModel.state.collectAsState()

    // The effect reruns each time passwordCheckResult changes, including on first composition.
    // Each check result is then forwarded to the screen's view model together with the full
    // password state.
    LaunchedEffect(passwordState.passwordCheckResult) {
        galneMexPasswordViewModel.onPasswordCheckPerformed(passwordState)
    }

    // The navigation lambda is remembered with navigateToPhoneNumber as its key, so it is rebuilt
    // only when that callback changes, and it always uses this entry's credential id.
    GalneMexPassword(
        state = galneMexPasswordState,
        rules = passwordState.rules,
        onClickContinue = galneMexPasswordViewModel::onClickContinue,
        onClickContinueNavigateToNext = remember(navigateToPhoneNumber) { { navigateToPhoneNumber(credentialId) } },
        onErrorMessageConsumed = galneMexPasswordViewModel::consumeErrorMessage,
        onPasswordChanged = { password: String ->
            galneMexPasswordViewModel.onPasswordChanged(password = password)
            passwordViewModel.onPasswordChanged(password = password)
        },
        onSnackBarEvent = onSnackBarEvent
    )
}

/**
 * The phone number step combines number entry with account creation, which runs once the number
 * has been verified.
 */
fun NavGraphBuilder.galneMexPhoneNumberRoute(
    areaCodeSelectorNavigator: AreaCodeSelectorNavigator,
    onUriClicked: (Uri) -> Unit,
    onSnackBarEvent: (SnackbarEvent) -> Unit,
    onAccountCreationSuccess: (isConnected: Boolean) -> Unit,
    navigateToCodeCallback: (credential: String, verificationCode: String) -> Unit
) = composable(
    route = DefaultGalneMexScreen.PhoneNumber.route,
    arguments = listOf(navArgument("credentialId") { type = NavType.StringType })
) { backStackEntry ->
    val lifecycleOwner = LocalLifecycleOwner.current

    // The credential id read here is later used for onAccountCreationFromPhoneNumber.
    val credentialId = remember {
        requireNotNull(
            backStackEntry.arguments?.let { arguments ->
                checkNotNull(arguments.getString("credentialId")) {
                    "credentialId string value is required but not present in the bundle."
                }
            }
        )
    }

    // One view model provides both the number input state and, as a separate flow, the list of
    // area codes.
    val phoneNumberViewModel: GalneMexPhoneNumberViewModel = hiltViewModel()
    val phoneNumberState by phoneNumberViewModel.state.collectAsState()
    val areaCodes by phoneNumberViewModel.areaCodeState.collectAsState()

    // Account creation has its own view model, so its state and side effects are kept apart from
    // number entry.
    val galneMexAccountCreatorViewModel: GalneMexAccountCreatorViewModel = hiltViewModel()
    val galneMexPhoneNumberState by galneMexAccountCreatorViewModel.state.collectAsState()

    // With Unit as its key, this effect starts once while the entry stays composed. Both
    // collectors are launched in its scope and stopped when the entry leaves composition.
    // flowWithLifecycle pauses them below STARTED.
    LaunchedEffect(Unit) {
        galneMexAccountCreatorViewModel.accountCreatorSideEffect
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { galneMexAccountCreatorViewModel.handleSideEffect(sideEffect = it) }
            .launchIn(this)

        // A non-null verification is cleared to null before it is handled. A StateFlow replays its
        // current value when collection restarts, such as after the app returns to STARTED, so
        // without the reset the same verification would create the account twice.
        backStackEntry.savedStateHandle
            .getStateFlow<Verification.Successful?>(ArgNames.successfulVerification, null)
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .filterNotNull()
            .onEach { verification: Verification.Successful ->
                backStackEntry.savedStateHandle.set<Verification.Successful?>(ArgNames.successfulVerification, null)
                // Account creation starts only after a verification has arrived, and it pairs that
                // verification with this entry's credential id.
                galneMexAccountCreatorViewModel.onAccountCreationFromPhoneNumber(
                    credentialId = credentialId,
                    verification = verification
                )
            }
            .launchIn(this)
    }

    // The screen gets both view models' states. onClickContinue goes to the account creator, while
    // the input, area code and error callbacks go to the phone number view model.
    GalneMexPhoneNumber(
        state = phoneNumberState,
        galneMexAccountCreatorState = galneMexPhoneNumberState,
        areaCodes = areaCodes.areaCodes,
        updateContentUiState = phoneNumberViewModel::updateContentUiState,
        areaCodeSelectorNavigator = areaCodeSelectorNavigator,
        safePhoneNumber = phoneNumberViewModel::safePhoneNumber,
        onUriClicked = onUriClicked,
        onErrorMessageConsumed = phoneNumberViewModel::consumeErrorMessage,
        onSnackBarMessageChange = remember(onSnackBarEvent) { { event: SnackbarEvent -> onSnackBarEvent(event) } },
        onClickContinue = galneMexAccountCreatorViewModel::onClickContinue,
        onAccountCreationSuccess = onAccountCreationSuccess,
        navigateToCodeCallback = navigateToCodeCallback
    )
}

/**
 * This is the same code navigator registration as the email step, but with VerifyPhoneNumber. The
 * route must match the one passed from the phone number screen.
 */
fun NavGraphBuilder.galneMexPhoneNumberAssertionRoute(
    galneMexCodeNavigator: GalneMexCodeNavigator,
    navigateToNextScreen: (credential: String) -> Unit,
    onSnackBarEvent: (SnackbarEvent) -> Unit
) = galneMexCodeNavigator.registerCodeCallbackRoute(
    navRoute = DefaultGalneMexScreen.PhoneNumberAssertion.route,
    navGraphBuilder = this,
    codeCallbackAction = CodeCallbackAction.VerifyPhoneNumber,
    navigateToNextScreen = navigateToNextScreen,
    onSnackBarEvent = onSnackBarEvent
)

/**
 * The summary only needs to know whether the user ended up connected, and it passes that as a
 * Boolean route argument.
 */
fun NavGraphBuilder.galneMexSummaryRoute(
    onCtaWhenConnectedClicked: () -> Unit,
    onCtaWhenNotConnectedClicked: () -> Unit
) = composable(
    route = DefaultGalneMexScreen.Summary.route,
    arguments = listOf(navArgument("isConnected") {
        // With BoolType, the "true" or "false" segment written by navigateToSummary is parsed into
        // a Boolean.
        type = NavType.BoolType
    })
) { backStackEntry ->
    val isConnected = remember {
        // getBoolean gives false for a missing key, and the elvis operator covers a null bundle,
        // so the summary falls back to the not-connected view instead of failing.
        backStackEntry.arguments?.getBoolean(
            "isConnected"
        ) ?: false
    }

    // Both call-to-action callbacks go to the caller unchanged, and only the one matching
    // isConnected is meant to apply.
    GalneMexSummary(
        isConnected = isConnected,
        onCtaWhenConnectedClicked = onCtaWhenConnectedClicked,
        onCtaWhenNotConnectedClicked = onCtaWhenNotConnectedClicked
    )
}

/**
 * Navigate to [DefaultGalneMexScreen.Company]
 * The arguments are passed as JSON in the route.
 */
fun navigateToCompany(args: CompanyArgs, navHostController: NavHostController) =
    navHostController.navigate("${DefaultGalneMexScreen.Company}/${Uri.encode(Json.encodeToString(args))}")

/**
 * Navigate to [DefaultGalneMexScreen.AccountAdministrator]
 */
fun navigateToAdministrator(credentialId: String, navHostController: NavHostController) =
    navHostController.navigate("${DefaultGalneMexScreen.AccountAdministrator}/$credentialId")

/**
 * Navigate to [DefaultGalneMexScreen.Kbis]
 */
fun navigateToKbis(credentialId: String, navHostController: NavHostController) =
    navHostController.navigate("${DefaultGalneMexScreen.Kbis}/$credentialId")

/**
 * Navigate to [DefaultGalneMexScreen.Password]
 */
fun navigateToPassword(credentialId: String, navHostController: NavHostController) =
    navHostController.navigate(
        route = "${DefaultGalneMexScreen.Password}/$credentialId",
        navOptions = navOptions {
            // Before pushing the password screen, this removes the email assertion destination and
            // every entry above it. Pressing back on the password screen then cannot return to the
            // email code check.
            popUpTo(DefaultGalneMexScreen.AccountAdministratorEmailAssertion.route) { inclusive = true }
        }
    )

/**
 * Navigate to [DefaultGalneMexScreen.PhoneNumber]
 */
fun navigateToPhoneNumber(credentialId: String, navHostController: NavHostController) =
    navHostController.navigate("${DefaultGalneMexScreen.PhoneNumber}/$credentialId")

/**
 * Navigate to [DefaultGalneMexScreen.Summary]
 */
fun navigateToSummary(isConnected: Boolean, navHostController: NavHostController) =
    navHostController.navigate("${DefaultGalneMexScreen.Summary}/$isConnected")
