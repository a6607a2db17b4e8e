/*
 * Builds the login navigation graph in Compose and sends blocked-account events to the matching
 * screen. LoginNavHostController hosts a NavHost that opens on the login root, gives all four
 * transitions one 500 ms spec, and registers the login, account-blocked, provide-phone-number and
 * trust-device destinations. The login destination reports a blocked account through
 * handleAccountBlocked. That function either navigates with a bundled argument or hands a redirect
 * URI back to the caller. Both a finished login and leaving trust device end the flow by calling
 * endLoginProcess(true).
 */
package fr.ixvator.features.login.controller

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import fr.ixvator.features.forgotpassword.ForgotPasswordContract
import fr.ixvator.features.dallano.DallaNoNavigator
import fr.ixvator.features.login.SnackBarEvent
import fr.ixvator.features.login.entities.AccountBlockedStatus
import fr.ixvator.features.login.login.LoginState
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageNavigator
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator
import fr.ixvator.libraries.compose.common.enterTransition
import fr.ixvator.libraries.compose.common.exitTransition
import fr.ixvator.libraries.compose.common.popEnterTransition
import fr.ixvator.libraries.compose.common.popExitTransition

/**
 * Every transition lambda below uses this one spec, so enter, exit, pop-enter and pop-exit
 * animations all last 500 ms.
 */
internal val loginTween: FiniteAnimationSpec<IntOffset> = tween<IntOffset>(durationMillis = 500)

@Suppress("ktlint:standard:function-naming")
@Composable
internal fun LoginNavHostController(
    loginArgs: InternalLoginArgs,
    navController: NavHostController,
    dallaNoNavigator: DallaNoNavigator,
    forgotPasswordContract: ForgotPasswordContract,
    areaCodeSelectorNavigator: AreaCodeSelectorNavigator,
    verifiedPhoneNumberUsageNavigator: VerifiedPhoneNumberUsageNavigator,
    onSnackbarEvent: (SnackBarEvent) -> Unit,
    onUnknownLoginStatus: (String) -> Unit,
    endLoginProcess: (Boolean) -> Unit,
    onCreateAccountClicked: (String) -> Unit,
    onProgressBarUpdate: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same navController is handed to each destination builder, so their navigations act on
    // this host.
    NavHost(
        modifier = modifier,
        navController = navController,
        startDestination = Destination.Login.Root.name,
        enterTransition = { enterTransition(loginTween) },
        exitTransition = { exitTransition(loginTween) },
        popEnterTransition = { popEnterTransition(loginTween) },
        popExitTransition = { popExitTransition(loginTween) },
    ) {
        // Login sends trusted-device navigation to navigateToTrustDevice and blocked-account
        // events to handleAccountBlocked, which also receives the unknown-status callback for the
        // web view case.
        login(
            loginArgs = loginArgs,
            navController = navController,
            dallaNoNavigator = dallaNoNavigator,
            forgotPasswordContract = forgotPasswordContract,
            navigateAndClearRoute = navController::navigateToTrustDevice,
            loginFinished = { endLoginProcess(true) },
            onUnknownLoginStatus = onUnknownLoginStatus,
            onCreateAccountClicked = onCreateAccountClicked,
            onSnackbarEvent = onSnackbarEvent,
            onAccountBlocked = { event ->
                navController.handleAccountBlocked(event, onUnknownLoginStatus)
            },
        )
        accountBlocked(
            navController = navController,
            dallaNoNavigator = dallaNoNavigator,
            areaCodeSelectorNavigator = areaCodeSelectorNavigator,
            onSnackbarEvent = onSnackbarEvent,
            onProgressBarUpdate = onProgressBarUpdate,
        )
        accountBlockedProvidePhoneNumber(
            navController = navController,
            dallaNoNavigator = dallaNoNavigator,
            areaCodeSelectorNavigator = areaCodeSelectorNavigator,
            verifiedPhoneNumberUsageNavigator = verifiedPhoneNumberUsageNavigator,
            onSnackbarEvent = onSnackbarEvent,
        )
        // Navigating up from trust device ends the flow with true, the same result as
        // loginFinished above.
        trustDevice(navigateUp = { endLoginProcess(true) })
    }
}

fun NavHostController.navigateToTrustDevice() {
    // Navigates by route name, while the two account-blocked helpers look up a node id so they can
    // pass a Bundle.
    navigate(route = Destination.TrustDevice.name)
}

fun NavHostController.navigateToProvidePhoneNumber(secureLoginCookie: String) {
    val args = bundleOf("blockedProvidePhone" to secureLoginCookie)
    // The node is looked up by name in the current graph. If no node has that name, requireNotNull
    // throws IllegalArgumentException and no navigation happens. Otherwise the cookie reaches the
    // destination under the key blockedProvidePhone.
    val route = requireNotNull(graph.findNode(Destination.AccountBlockedProvidePhoneNumber.Root.name)?.id)
    navigate(route, args)
}

fun NavHostController.handleAccountBlocked(
    event: LoginState.Event.AccountBlocked,
    onUnknownLoginStatus: (String) -> Unit,
) {
    // Only VerifyAccount.WebView stays off this graph: its redirectUri goes to
    // onUnknownLoginStatus. ProvidePhoneNumber goes to its own destination, and the other branches
    // share the account-blocked destination.
    when (event) {
        is LoginState.Event.AccountBlocked.Fraud -> {
            navigateToAccountBlocked(AccountBlockedStatus.Fraud())
        }

        is LoginState.Event.AccountBlocked.VerifyAccount.WebView -> {
            onUnknownLoginStatus(event.redirectUri)
        }

        is LoginState.Event.AccountBlocked.CustomerService -> {
            navigateToAccountBlocked(AccountBlockedStatus.Blocked())
        }

        is LoginState.Event.AccountBlocked.ProvidePhoneNumber -> {
            navigateToProvidePhoneNumber(event.secureLoginCookie)
        }

        is LoginState.Event.AccountBlocked.VerifyAccount.Native -> {
            // Native verification is the only account-blocked status built from event data:
            // requestId, secureLoginCookie, and unblockMethod passed as unblockAccountWarning.
            navigateToAccountBlocked(
                AccountBlockedStatus.UnblockAccount(
                    requestId = event.requestId,
                    secureLoginCookie = event.secureLoginCookie,
                    unblockAccountWarning = event.unblockMethod,
                )
            )
        }
    }
}

fun NavHostController.navigateToAccountBlocked(accountBlockedStatus: AccountBlockedStatus) {
    // The status is stored under the key unblockAccount. bundleOf throws IllegalArgumentException
    // if the value's type cannot go in a Bundle.
    val args = bundleOf("unblockAccount" to accountBlockedStatus)
    // Same lookup as navigateToProvidePhoneNumber: a missing AccountBlocked root node makes
    // requireNotNull throw before navigate is called.
    val route = requireNotNull(graph.findNode(Destination.AccountBlocked.Root.name)?.id)
    navigate(route, args)
}
