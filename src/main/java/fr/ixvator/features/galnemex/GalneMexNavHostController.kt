/*
 * Builds the multi-step account-creation flow as a Compose navigation graph: SIRET entry, company
 * details, account administrator, password, phone number, then a summary. The host composable
 * registers each route through a NavGraphBuilder extension and hands it callbacks that call the
 * navigateTo helpers at the end of the file. Those helpers build route strings carrying one path
 * argument each: encoded CompanyArgs, a credentialId string, or an isConnected boolean. Each route
 * reads its argument back from the back stack entry's bundle, gets its view models through Hilt,
 * collects their state and passes state and handlers to its screen. Most snackbar and navigation
 * callbacks first tell the owning view model the event was consumed, then forward it outward.
 */
package fr.ixvator.features.galnemex

import android.net.Uri
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import fr.ixvator.features.galnemex.accountadministrator.GalneMexAccountAdministrator
import fr.ixvator.features.galnemex.accountadministrator.GalneMexAccountAdministratorViewModel
import fr.ixvator.features.galnemex.company.GalneMexCompany
import fr.ixvator.features.galnemex.company.GalneMexCompanyViewModel
import fr.ixvator.features.galnemex.company.CompanyArgs
import fr.ixvator.features.galnemex.password.GalneMexPassword
import fr.ixvator.features.galnemex.password.GalneMexPasswordViewModel
import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumber
import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberViewModel
import fr.ixvator.features.galnemex.siret.GalneMexSiret
import fr.ixvator.features.galnemex.siret.GalneMexSiretViewModel
import fr.ixvator.features.galnemex.summary.GalneMexSummary
import fr.ixvator.features.dallano.DallaNoContract
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator
import fr.ixvator.libraries.verifypassword.VerifyPasswordViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The order of route registration inside the builder does not set the order of the flow; each
 * route's navigation callback decides which destination comes next.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
fun GalneMexNavHostController(
    dallaNoContract: DallaNoContract,
    areaCodeSelectorNavigator: AreaCodeSelectorNavigator,
    navHostController: NavHostController,
    goToLogin: () -> Unit,
    onUriClicked: (Uri) -> Unit,
    onCtaWhenConnectedClicked: () -> Unit,
    onSnackBarEvent: (SnackbarEvent) -> Unit,
    onCtaWhenNotConnectedClicked: () -> Unit,
    onAccountPersonalDataTreatmentClicked: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Only the SIRET route has no path argument, so every later screen is reached only through a
    // navigate helper that fills its placeholder.
    NavHost(
        navController = navHostController,
        startDestination = GalneMexScreen.Siret.route,
        modifier = modifier
    ) {
        // SIRET step hands the CompanyArgs produced by its screen to the company route.
        galneMexSiretRoute(
            onSnackBarEvent = onSnackBarEvent,
            navigateToCompany = { navigateToCompany(args = it, navHostController = navHostController) },
        )

        // The company step moves on with a credentialId string, which the next three routes then
        // carry forward unchanged.
        galneMexCompanyRoute(
            onSnackBarEvent = onSnackBarEvent,
            navigateToAdministrator = {
                navigateToAdministrator(credentialId = it, navHostController = navHostController)
            },
            onUriClicked = onUriClicked,
            onAccountPersonalDataTreatmentClicked = onAccountPersonalDataTreatmentClicked,
        )

        // The email-already-exists CTA leaves the flow entirely through goToLogin instead of
        // moving to another route.
        galneMexAccountAdministratorRoute(
            dallaNoContract = dallaNoContract,
            onSnackBarEvent = onSnackBarEvent,
            navigateToPassword = { navigateToPassword(credentialId = it, navHostController = navHostController) },
            onEmailAlreadyExistsCtaClicked = goToLogin,
        )

        // The password step forwards the same credentialId to the phone number route.
        galneMexPasswordRoute(
            onSnackBarEvent = onSnackBarEvent,
            navigateToPhoneNumber = {
                navigateToPhoneNumber(credentialId = it, navHostController = navHostController)
            },
        )

        // The phone number step ends account creation and reports whether the user is connected,
        // which becomes the summary's path argument.
        galneMexPhoneNumberRoute(
            dallaNoContract = dallaNoContract,
            areaCodeSelectorNavigator = areaCodeSelectorNavigator,
            onSnackBarEvent = onSnackBarEvent,
            navigateToSummary = { navigateToSummary(isConnected = it, navHostController = navHostController) },
        )

        // The summary is the last destination; both CTAs hand control back to the caller.
        galneMexSummaryRoute(
            onCtaWhenConnectedClicked = onCtaWhenConnectedClicked,
            onCtaWhenNotConnectedClicked = onCtaWhenNotConnectedClicked,
        )
    }
}

/**
 * Start destination of the graph, so its route has no placeholder and reads nothing from the
 * bundle.
 */
fun NavGraphBuilder.galneMexSiretRoute(
    onSnackBarEvent: (SnackbarEvent) -> Unit,
    navigateToCompany: (CompanyArgs) -> Unit,
) {
    composable(route = GalneMexScreen.Siret.route) {
        // Inside a NavHost destination, hiltViewModel() is scoped to this back stack entry, so the
        // view model lives as long as the entry stays on the back stack.
        val viewModel: GalneMexSiretViewModel = hiltViewModel()
        val state by viewModel.state.collectAsState()
        // Snackbar and navigation events are marked consumed on the view model before the outer
        // callback runs.
        GalneMexSiret(
            state = state,
            onSiretChanged = viewModel::onSiretChanged,
            onSubmitClicked = viewModel::onSubmitClicked,
            onSnackBarEvent = { event ->
                viewModel.onSnackBarEventConsumed()
                onSnackBarEvent(event)
            },
            navigateToCompany = { args ->
                viewModel.onNavigationDone()
                navigateToCompany(args)
            },
        )
    }
}

/**
 * Needed for the pre-API-33 getParcelable overload used below.
 */
@Suppress("DEPRECATION")
fun NavGraphBuilder.galneMexCompanyRoute(
    onSnackBarEvent: (SnackbarEvent) -> Unit,
    navigateToAdministrator: (String) -> Unit,
    onUriClicked: (Uri) -> Unit,
    onAccountPersonalDataTreatmentClicked: () -> Unit,
) {
    // The {args} placeholder is parsed by CompanyArgs.NavigationType, which must turn the encoded
    // text from navigateToCompany back into a parcelable under the "args" key.
    composable(
        route = "${GalneMexScreen.Company.route}/{args}",
        arguments = listOf(navArgument("args") { type = CompanyArgs.NavigationType }),
    ) { entry ->
        val args = requireNotNull(
            entry.arguments?.let { arguments ->
                val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                    // On API 33 and later the class-typed getParcelable overload is used.
                    arguments.getParcelable("args", CompanyArgs::class.java)
                } else {
                    // Older releases only offer the untyped, deprecated overload.
                    arguments.getParcelable<CompanyArgs>("args")
                }
                // A missing parcelable throws IllegalStateException here, and a null arguments
                // bundle makes the outer requireNotNull throw IllegalArgumentException; either way
                // composition of this destination fails.
                checkNotNull(parcelable) { "args parcelable value is required but not present in the bundle." }
            },
        )
        val viewModel: GalneMexCompanyViewModel = hiltViewModel()
        val state by viewModel.state.collectAsState()
        // Navigation to the administrator is driven by the view model: onNextClicked gets both the
        // args and the navigation callback, and the view model decides when to call it.
        GalneMexCompany(
            args = args,
            onNextClicked = { viewModel.onNextClicked(args, navigateToAdministrator) },
            state = state,
            onCompanyNameChanged = viewModel::onCompanyNameChanged,
            onSnackBarEvent = { event ->
                viewModel.onSnackBarEventConsumed()
                onSnackBarEvent(event)
            },
            onActivitySelected = viewModel::onActivitySelected,
            onUriClicked = onUriClicked,
            onAccountPersonalDataTreatmentClicked = onAccountPersonalDataTreatmentClicked,
        )
    }
}

fun NavGraphBuilder.galneMexAccountAdministratorRoute(
    dallaNoContract: DallaNoContract,
    onSnackBarEvent: (SnackbarEvent) -> Unit,
    navigateToPassword: (String) -> Unit,
    onEmailAlreadyExistsCtaClicked: () -> Unit,
) {
    // The credentialId segment is read as a plain string; the view model itself never receives it
    // except through onContinueClicked.
    composable(
        route = "${GalneMexScreen.AccountAdministrator.route}/{credentialId}",
        arguments = listOf(navArgument("credentialId") { type = NavType.StringType }),
    ) { entry ->
        val viewModel: GalneMexAccountAdministratorViewModel = hiltViewModel()
        val state by viewModel.state.collectAsState()
        // Throws during composition when the bundle or the credentialId key is missing, as in the
        // company route.
        val credentialId = requireNotNull(
            entry.arguments?.let { arguments ->
                checkNotNull(arguments.getString("credentialId")) {
                    "credentialId string value is required but not present in the bundle."
                }
            },
        )
        // Continue passes the credentialId and the password navigation callback to the view model,
        // which decides when to call navigateToPassword.
        GalneMexAccountAdministrator(
            state = state,
            dallaNoContract = dallaNoContract,
            onSnackBarEvent = { event ->
                viewModel.onSnackBarEventConsumed()
                onSnackBarEvent(event)
            },
            onFirstNameChanged = viewModel::onFirstNameChanged,
            onLastNameChanged = viewModel::onLastNameChanged,
            onEmailChanged = viewModel::onEmailChanged,
            onContinueClicked = { viewModel.onContinueClicked(credentialId, navigateToPassword) },
            onDallaNoResult = viewModel::onDallaNoResult,
            onEmailAlreadyExistsCtaClicked = onEmailAlreadyExistsCtaClicked,
        )
    }
}

/**
 * The password screen is backed by two view models: one for the screen's own state and a shared
 * verifier that produces the rule list and the check result.
 */
fun NavGraphBuilder.galneMexPasswordRoute(
    onSnackBarEvent: (SnackbarEvent) -> Unit,
    navigateToPhoneNumber: (String) -> Unit,
) {
    composable(
        route = "${GalneMexScreen.Password.route}/{credentialId}",
        arguments = listOf(navArgument("credentialId") { type = NavType.StringType }),
    ) { entry ->
        val lifecycleOwner = LocalLifecycleOwner.current
        // Same credentialId extraction and failure behaviour as the administrator route.
        val credentialId = requireNotNull(
            entry.arguments?.let { arguments ->
                checkNotNull(arguments.getString("credentialId")) {
                    "credentialId string value is required but not present in the bundle."
                }
            },
        )
        // The verifier supplies rules shown under the field and a passwordCheckResult that the
        // screen view model needs.
        val verifyPasswordViewModel: VerifyPasswordViewModel = hiltViewModel()
        val verifyPasswordState by verifyPasswordViewModel.state.collectAsState()
        val viewModel: GalneMexPasswordViewModel = hiltViewModel()
        val state by viewModel.state.collectAsState()
        // Typed password, forwarded to both view models while the screen is active
        val passwordFlow = remember { MutableStateFlow("") }
        // This scope belongs to the destination's composition, so the password collection launched
        // into it stops when the destination leaves composition.
        val coroutineScope = rememberCoroutineScope()

        // Keyed on the check result, this effect runs on first composition with the initial value
        // and again whenever the verifier produces a different result, copying it into the screen
        // view model.
        LaunchedEffect(verifyPasswordState.passwordCheckResult) {
            viewModel.onPasswordCheckResultChanged(verifyPasswordState.passwordCheckResult)
        }

        // flowWithLifecycle collects only while the lifecycle is at least STARTED, and the
        // collection is launched into the remembered scope rather than the effect's own scope, so
        // it lasts for the destination's composition.
        LaunchedEffect(lifecycleOwner) {
            passwordFlow
                .flowWithLifecycle(lifecycleOwner.lifecycle)
                .onEach { password ->
                    viewModel.onPasswordChanged(password)
                    // The screen view model is updated before the verifier for each value; because
                    // MutableStateFlow keeps only the latest value, fast typing of "a" then "ab"
                    // may deliver only "ab" to both.
                    verifyPasswordViewModel.onPasswordChanged(password)
                }
                .launchIn(coroutineScope)
        }

        // Typing only writes to passwordFlow; both view models see the value through the collector
        // above, not directly from this callback.
        GalneMexPassword(
            state = state,
            rules = verifyPasswordState.rules,
            onContinueClicked = { viewModel.onContinueClicked(credentialId, navigateToPhoneNumber) },
            onPasswordVisibilityClicked = viewModel::onPasswordVisibilityClicked,
            onPasswordChanged = { password -> passwordFlow.value = password },
            onSnackBarEvent = { event ->
                viewModel.onSnackBarEventConsumed()
                onSnackBarEvent(event)
            },
        )
    }
}

fun NavGraphBuilder.galneMexPhoneNumberRoute(
    dallaNoContract: DallaNoContract,
    areaCodeSelectorNavigator: AreaCodeSelectorNavigator,
    onSnackBarEvent: (SnackbarEvent) -> Unit,
    navigateToSummary: (Boolean) -> Unit,
) {
    // Two view models share this destination: one holds the phone number input, the other creates
    // the account.
    composable(
        route = "${GalneMexScreen.PhoneNumber.route}/{credentialId}",
        arguments = listOf(navArgument("credentialId") { type = NavType.StringType }),
    ) { entry ->
        val credentialId = requireNotNull(
            entry.arguments?.let { arguments ->
                checkNotNull(arguments.getString("credentialId")) {
                    "credentialId string value is required but not present in the bundle."
                }
            },
        )
        // Supplies the phone number read at click time by onCreateAccountClicked.
        val phoneNumberViewModel: GalneMexPhoneNumberViewModel = hiltViewModel()
        val phoneNumberState by phoneNumberViewModel.state.collectAsState()
        // Owns account creation and its result events, separate from the phone number input state.
        val accountCreatorViewModel: GalneMexAccountCreatorViewModel = hiltViewModel()
        val accountCreatorState by accountCreatorViewModel.state.collectAsState()
        // Account creation uses the phone number as it is when the button is clicked; each
        // creation outcome resets the creator's navigation state before calling navigateToSummary
        // with true or false. Snackbars from each view model are consumed on that same view model.
        GalneMexPhoneNumber(
            phoneNumberState = phoneNumberState,
            accountCreatorState = accountCreatorState,
            dallaNoContract = dallaNoContract,
            areaCodeSelectorNavigator = areaCodeSelectorNavigator,
            onPhoneNumberChanged = phoneNumberViewModel::onPhoneNumberChanged,
            onAreaCodeSelected = phoneNumberViewModel::onAreaCodeSelected,
            onSnackBarEvent = { event ->
                phoneNumberViewModel.onSnackBarEventConsumed()
                onSnackBarEvent(event)
            },
            onDallaNoResult = phoneNumberViewModel::onDallaNoResult,
            onPhoneNumberVisibilityChanged = phoneNumberViewModel::onPhoneNumberVisibilityChanged,
            onCreateAccountClicked = {
                accountCreatorViewModel.createAccount(credentialId, phoneNumberViewModel.getPhoneNumber())
            },
            onAccountCreatedWhenConnected = {
                accountCreatorViewModel.onNavigationDone()
                navigateToSummary(true)
            },
            onAccountCreatedWhenNotConnected = {
                accountCreatorViewModel.onNavigationDone()
                navigateToSummary(false)
            },
            onAccountCreatorSnackBarEvent = { event ->
                accountCreatorViewModel.onSnackBarEventConsumed()
                onSnackBarEvent(event)
            },
        )
    }
}

fun NavGraphBuilder.galneMexSummaryRoute(
    onCtaWhenConnectedClicked: () -> Unit,
    onCtaWhenNotConnectedClicked: () -> Unit,
) {
    // The isConnected segment is parsed by BoolType; if the arguments bundle is null the summary
    // falls back to false.
    composable(
        route = "${GalneMexScreen.Summary.route}/{isConnected}",
        arguments = listOf(navArgument("isConnected") { type = NavType.BoolType }),
    ) { entry ->
        GalneMexSummary(
            isConnected = entry.arguments?.getBoolean("isConnected") ?: false,
            onCtaWhenConnectedClicked = onCtaWhenConnectedClicked,
            onCtaWhenNotConnectedClicked = onCtaWhenNotConnectedClicked,
        )
    }
}

fun navigateToCompany(args: CompanyArgs, navHostController: NavHostController) {
    // CompanyArgs is serialized to JSON and URI-encoded before being placed in the route path;
    // CompanyArgs.NavigationType on the company route has to turn this same text back into the
    // parcelable read there.
    val encodedArgs = Uri.encode(Json.encodeToString(args))
    // Uri.encode escapes characters such as "/" and "{" (for example "{" becomes "%7B"), so the
    // whole JSON fits in the single {args} path segment.
    navHostController.navigate("${GalneMexScreen.Company.route}/$encodedArgs")
}

fun navigateToAdministrator(credentialId: String, navHostController: NavHostController) {
    // The credentialId is inserted without encoding, so it has to be a single path segment to
    // match the {credentialId} placeholder.
    navHostController.navigate("${GalneMexScreen.AccountAdministrator.route}/$credentialId")
}

fun navigateToPassword(credentialId: String, navHostController: NavHostController) {
    // Same rule as navigateToAdministrator: the credentialId goes into the path as-is.
    navHostController.navigate("${GalneMexScreen.Password.route}/$credentialId")
}

fun navigateToPhoneNumber(credentialId: String, navHostController: NavHostController) {
    // Same rule as navigateToAdministrator: the credentialId goes into the path as-is.
    navHostController.navigate("${GalneMexScreen.PhoneNumber.route}/$credentialId")
}

fun navigateToSummary(isConnected: Boolean, navHostController: NavHostController) {
    // The Boolean is written as "true" or "false", the text BoolType parses on the summary route.
    navHostController.navigate("${GalneMexScreen.Summary.route}/$isConnected")
}
