/*
 * Builds the login feature's nested navigation graph, with a Login screen as its start and a
 * CodeCallback screen for the two-factor code step. Login hands a TwoFactorAuthentication event to
 * navigateToCodeCallback, which passes the secure cookie and the DallaNo request and client ids to
 * CodeCallback as bundle arguments. When CodeCallback's view model reports CodeCertified, the
 * result is written into the Login entry's savedStateHandle and the stack pops back to Login.
 * There, ObserveSavedStateHandleStateFlow delivers the result once to LoginViewModel. The
 * savedStateHandle keys are the only channel between the two destinations, so writer and reader
 * must use the same key and type.
 */
package fr.ixvator.features.login.controller

import android.os.Build
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.config.entity.AuthentFeatureFlags
import fr.ixvator.features.forgotpassword.ForgotPasswordContract
import fr.ixvator.features.dallano.DallaNoNavigator
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.login.R
import fr.ixvator.features.login.SnackBarEvent
import fr.ixvator.features.login.entities.AccountUnblockedResult
import fr.ixvator.features.login.login.CodeCallbackResult
import fr.ixvator.features.login.login.Login
import fr.ixvator.features.login.login.Login2
import fr.ixvator.features.login.login.LoginCodeCallbackState
import fr.ixvator.features.login.login.LoginCodeCallbackViewModel
import fr.ixvator.features.login.login.LoginCommand
import fr.ixvator.features.login.login.LoginState
import fr.ixvator.features.login.login.LoginViewModel
import fr.ixvator.libraries.compose.res.resources
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Argument key used to transmit [InternalLoginArgs].
 */
private const val LOGIN_ARGS_KEY = "arguments:loginArgs"

/**
 * CodeCallback writes a CodeCallbackResult into the Login entry's savedStateHandle under this key.
 * Login's observer reads it and resets it to null after handling, so each result is processed
 * once.
 */
internal const val CODE_CALLBACK_RESULT_ARGS_KEY = "arguments:codeCallbackResult"

/**
 * navigateToCodeCallback writes the cookie into the arguments bundle under this key. The
 * CodeCallback destination reads it back and throws through error() if it is absent.
 */
internal const val SECURE_LOGIN_COOKIE_ARGS_KEY = "arguments:secureLoginCookie"

/**
 * The graph is resolved through LazyNestedGraph from the login root destination.
 * navigateToCodeCallback searches it for the CodeCallback node id.
 */
internal val NavHostController.loginNestedGraph by LazyNestedGraph(Destination.Login.Root)

/**
 * Receive [NavGraphBuilder] to create all the destinations of Login feature.
 *
 * @param loginArgs [InternalLoginArgs] data container to expose all the externals data needed.
 * @param navController [NavHostController] used to navigate to sub navigation graph.
 * @param dallaNoNavigator [DallaNoNavigator] used to navigate to DallaNo feature.
 * @param forgotPasswordContract [ForgotPasswordContract] redirect to Forgot Password feature.
 * @param onTrustDevice [Function0] called when the device should be trusted.
 * @param onPostLoginSuccess [Function0] called when user login success.
 * @param onUnknownLoginStatus [Function1] called when user login with unknown status.
 * @param onCreateAccountClicked [Function1] called by clicking on Create Account button.
 * @param onSnackbarEvent [Function1] cast into snackBar display.
 * @param onAccountBlocked [Function1] called when the account is blocked.
 */
internal fun NavGraphBuilder.login(
    loginArgs: InternalLoginArgs,
    navController: NavHostController,
    dallaNoNavigator: DallaNoNavigator,
    forgotPasswordContract: ForgotPasswordContract,
    onTrustDevice: () -> Unit,
    onPostLoginSuccess: () -> Unit,
    onUnknownLoginStatus: (emailAddress: String) -> Unit,
    onCreateAccountClicked: (emailAddress: String) -> Unit,
    onSnackbarEvent: (SnackBarEvent) -> Unit,
    onAccountBlocked: (event: LoginState.Event.AccountBlocked) -> Unit,
) {
    // Login is the start destination, so navigating to the root route opens Login first, and
    // CodeCallback is only reached through navigateToCodeCallback.
    navigation(
        startDestination = Destination.Login.Login.name,
        route = Destination.Login.Root.name
    ) {

        // Login.
        composable(
            route = Destination.Login.Login.name,
            arguments = listOf(
                navArgument(LOGIN_ARGS_KEY) {
                    // The custom NavType lets InternalLoginArgs be stored as a navigation
                    // argument.
                    type = InternalLoginArgs.LoginArgsNavType
                    // With loginArgs as the default, the entry carries these args even when the
                    // route is opened without an explicit value.
                    defaultValue = loginArgs
                }
            )
        ) {
            // hiltViewModel scopes the view model to this back stack entry, so the same instance
            // survives the trip to CodeCallback and back.
            val loginViewModel = hiltViewModel<LoginViewModel>()
            val loginState by loginViewModel.state.collectAsState()

            // Observe CodeCallbackResult from CodeCallback destination.
            ObserveSavedStateHandleStateFlow<CodeCallbackResult>(
                key = CODE_CALLBACK_RESULT_ARGS_KEY,
                entry = it,
            ) { (secureLoginCookie, finishLoginSuccess) ->
                val event = LoginCodeCallbackState.Event.CodeCertified.FinishLoginSuccess
                    .toUseCaseFinishLoginSuccess(finishLoginSuccess)
                // The destructured result holds the cookie and the finishLoginSuccess that
                // CodeCallback received. The latter is converted into the use-case event type
                // before the view model completes the login with it.
                loginViewModel.twoFactorAuthenticationPostLogin(
                    secureLoginCookie = secureLoginCookie,
                    finishLoginSuccess = event
                )
            }

            // Observe the account unblock result.
            ObserveSavedStateHandleStateFlow<AccountUnblockedResult>(
                key = "handle:unblockAccountResult",
                entry = it,
            ) {
                // Each non-null unblock result is wrapped in LogAfterUnblock. The observer then
                // clears the key so a later restart does not replay it.
                loginViewModel.processCommand(
                    LoginCommand.LogAfterUnblock(it)
                )
            }

            // The flag is evaluated each time this destination recomposes. Only the false branch
            // wires commands and callbacks, including onConfirmedDevice, which starts the
            // two-factor step.
            when (AuthentFeatureFlags.RedesignedLoginPage.isEnabled) {
                true -> Login2(
                    state = loginState,
                    modifier = Modifier
                        .padding(16.dp)  // apply 16dp padding for all screen borders
                        .fillMaxSize()
                )
                // onConfirmedDevice receives the TwoFactorAuthentication event and opens
                // CodeCallback with that event's cookie and ids.
                false -> Login(
                    state = loginState,
                    forgotPasswordContract = forgotPasswordContract,
                    onCommand = loginViewModel::processCommand,
                    onTrustDevice = onTrustDevice,
                    onPostLoginSuccess = onPostLoginSuccess,
                    onSnackbarEvent = onSnackbarEvent,
                    onUnknownLoginStatus = onUnknownLoginStatus,
                    onCreateAccountClicked = onCreateAccountClicked,
                    onAccountBlocked = onAccountBlocked,
                    onConfirmedDevice = { navController.navigateToCodeCallback(it, dallaNoNavigator) },
                    modifier = Modifier
                        .padding(16.dp)  // apply 16dp padding for all screen borders
                        .fillMaxHeight()
                        // make the inner content scrollable with the screen's borders fixed
                        .verticalScroll(rememberScrollState())
                )
            }
        }

        // CodeCallback
        composable(route = Destination.Login.CodeCallback.name) {
            // The resources are captured here so the LaunchedEffect below can build the snackbar
            // message strings.
            val resources = resources()

            // remember makes the argument lookups run once for this entry's composition.
            // requireNotNull throws if the destination was opened with no bundle, which
            // navigateToCodeCallback never does.
            val backStackEntryArguments = remember { requireNotNull(it.arguments) }
            val secureLoginCookie = remember {
                backStackEntryArguments.getString(SECURE_LOGIN_COOKIE_ARGS_KEY)
                    ?: error("$SECURE_LOGIN_COOKIE_ARGS_KEY string value is required but not present in the bundle.")
            }
            val dallaNoArgs = remember {
                val dallaNoArgsKey = dallaNoNavigator.dallaNoArgsBundleKey
                // On API 33 and above the typed getParcelable overload is used, and older versions
                // use the untyped one. In both cases a missing value throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    backStackEntryArguments.getParcelable(dallaNoArgsKey, DallaNoArgs::class.java)
                        ?: error("$dallaNoArgsKey parcelable value is required but not present in the bundle.")
                } else {
                    backStackEntryArguments.getParcelable<DallaNoArgs>(dallaNoArgsKey)
                        ?: error("$dallaNoArgsKey parcelable value is required but not present in the bundle.")
                }
            }

            val loginCodeCallbackViewModel = hiltViewModel<LoginCodeCallbackViewModel>()
            val loginCodeCallbackState by loginCodeCallbackViewModel.state.collectAsState()
            // The effect below is keyed on this event, so it restarts whenever the view model
            // publishes a different event.
            val event = loginCodeCallbackState.event

            // Sending Snackbar
            // Navigate to Login if CertifyCode success
            LaunchedEffect(event) {
                // None returns early without marking anything consumed. The four HTTP-style errors
                // and TechnicalError share the technical-error message, and NetworkError gets its
                // own message. CodeCertified hands the result back to Login.
                when (val currentEvent = loginCodeCallbackState.event) {
                    is LoginCodeCallbackState.Event.None -> return@LaunchedEffect
                    is LoginCodeCallbackState.Event.BadRequestError,
                    is LoginCodeCallbackState.Event.UnauthorizedError,
                    is LoginCodeCallbackState.Event.UnavailableError,
                    is LoginCodeCallbackState.Event.UnsuccessfulLoginError,
                    -> onSnackbarEvent(SnackBarEvent.Error(resources.getString(R.string.login_technical_error)))

                    is LoginCodeCallbackState.Event.TechnicalError -> onSnackbarEvent(
                        SnackBarEvent.Error(resources.getString(R.string.login_technical_error))
                    )

                    is LoginCodeCallbackState.Event.NetworkError -> onSnackbarEvent(
                        SnackBarEvent.Error(resources.getString(R.string.login_network_error))
                    )

                    is LoginCodeCallbackState.Event.CodeCertified -> with(navController) {
                        // Send the finishLoginSuccess originally received from CertifyCode to Login destination
                        // to claim the Login request to complete
                        getBackStackEntry(Destination.Login.Login.name)
                            .savedStateHandle[CODE_CALLBACK_RESULT_ARGS_KEY] =
                            CodeCallbackResult(secureLoginCookie, currentEvent.finishLoginSuccess)
                        // The result is written before popping because getBackStackEntry throws if
                        // the Login entry is absent. A non-inclusive pop removes CodeCallback and
                        // leaves Login on top. Login's observer, which runs while that entry is
                        // STARTED, then reads the value.
                        popBackStack(route = Destination.Login.Login.name, inclusive = false)
                    }
                }

                // Every event other than None reaches this call. Marking it consumed stops a
                // recomposition or a restarted effect from showing the snackbar again or
                // navigating twice.
                loginCodeCallbackViewModel.onEventConsumed()
            }

            // The DallaNo screen is built by the navigator, with isDone following the view model's
            // loading flag. When the user submits a code, it is forwarded together with the
            // remembered cookie to onTwoFactorAuthenticationDone.
            val dallaNoComposable = dallaNoNavigator.newComposable(
                isDone = loginCodeCallbackState.isLoading,
                args = dallaNoArgs,
                onSnackbarEvent = {
                    onSnackbarEvent(it.toSnackBarEvent())
                },
                onCodeValidated = { requestId, code ->
                    loginCodeCallbackViewModel.onTwoFactorAuthenticationDone(
                        requestId = requestId,
                        challenge = code,
                        secureLoginCookie = secureLoginCookie
                    )
                },
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
            )
            // newComposable returns a composable function, and invoking it here emits the DallaNo
            // UI.
            dallaNoComposable()
        }
    }
}

/**
 * Treats one savedStateHandle key as a one-shot event channel: each non-null value is handed to
 * onEvent and then the key is cleared.
 */
@Composable
internal fun <T> ObserveSavedStateHandleStateFlow(
    key: String,
    entry: NavBackStackEntry,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (T) -> Unit,
) {
    // The Unit key starts this effect once for the composition. Later changes to owner or entry do
    // not restart collection.
    LaunchedEffect(Unit) {
        launch {
            // Collection runs only while the owner is at least STARTED and restarts when it
            // returns. A value written while stopped stays in the handle and is delivered on
            // return.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The flow starts at null, and filterNotNull skips it, so nothing fires until a
                // writer stores a value.
                entry.savedStateHandle.getStateFlow<T?>(key, null)
                    .filterNotNull()
                    .collectLatest {
                        // onEvent is not a suspending call, so collectLatest lets it run to
                        // completion before the key is reset.
                        onEvent(it)
                        // Resetting to null emits null, which filterNotNull drops. Because the
                        // StateFlow ignores equal consecutive values, this reset also lets an
                        // identical result, written again later, be delivered a second time.
                        entry.savedStateHandle[key] = null
                    }
            }
        }
    }
}

/**
 * Navigating by the resolved node id allows a raw Bundle to be passed. requireNotNull throws if
 * the login graph has no CodeCallback node.
 */
internal fun NavHostController.navigateToCodeCallback(
    event: LoginState.Event.TwoFactorAuthentication,
    dallaNoNavigator: DallaNoNavigator,
) {
    val codeCallbackDestinationId =
        requireNotNull(loginNestedGraph.findNode(Destination.Login.CodeCallback.name)?.id)
    navigate(
        resId = codeCallbackDestinationId,
        args = bundleOf(
            SECURE_LOGIN_COOKIE_ARGS_KEY to event.secureLoginCookie,
            dallaNoNavigator.dallaNoArgsBundleKey to DallaNoArgs(
                requestId = event.requestId,
                clientId = event.clientId,
            )
        )
    )
}

/**
 * Maps the Spark snackbar colours onto the feature's events: Error becomes Error, Default becomes
 * Info, and Valid becomes Success. The message is kept unchanged.
 */
internal fun SnackbarSparkVisuals.toSnackBarEvent(): SnackBarEvent = when (colors) {
    SnackbarColors.Error -> SnackBarEvent.Error(message = message)
    SnackbarColors.Default -> SnackBarEvent.Info(message = message)
    SnackbarColors.Valid -> SnackBarEvent.Success(message = message)
}
