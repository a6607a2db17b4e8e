/*
 * Builds this feature's two-screen navigation graph, run with an AccountPhoneNumberPartNavHost in
 * context so members such as dallaNoNavigator resolve. The phone number input screen opens the
 * code screen, passing its request as arguments.
 */
package fr.ixvator.features.accountphonenumberpart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.args.DallaNoResult

@Composable
context(AccountPhoneNumberPartNavHost)
internal fun RegisterNavHostContent(
    navHostController: NavHostController,
    modifier: Modifier,
    onAccountUpdated: OnAccountUpdated,
    onCtaPositioned: OnCtaPositioned,
    onSnackBarEvent: OnSnackBarEvent,
    startVerifiedPhoneNumberUsage: StartVerifiedPhoneNumberUsage
) {
    NavHost(
        navController = navHostController,
        startDestination = "PhoneNumberInput",
        modifier = modifier
    ) {
        // Bundles the request id and wording into DallaNoArgs under the navigator's key before
        // navigating to CodeCallback.
        phoneNumberInput(
            onAccountUpdated,
            onCtaPositioned,
            onSnackBarEvent,
            startVerifiedPhoneNumberUsage
        ) { requestId, wordingArgs ->
            navHostController.navigateTo(
                "CodeCallback",
                bundleOf(
                    dallaNoNavigator.dallaNoArgsBundleKey to DallaNoArgs(
                        requestId,
                        wordingArgs = wordingArgs
                    )
                )
            )
        }
        // inclusive = false removes only the screens above PhoneNumberInput and keeps
        // PhoneNumberInput itself.
        codeCallback(onSnackBarEvent) { requestId, challenge ->
            navHostController.popBackStack(
                "PhoneNumberInput",
                inclusive = false
            )
            // Leaves the success result in the input entry's saved state under the shared key;
            // getBackStackEntry throws if PhoneNumberInput is no longer on the back stack.
            navHostController.getBackStackEntry("PhoneNumberInput").savedStateHandle["LBC_CODE_RESULT_KEY"] =
                DallaNoResult.Success(requestId, challenge)
        }
    }
}
