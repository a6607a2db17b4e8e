/*
 * Builds a multi-step navigation graph that leads the user through email selection, email
 * verification, password selection, phone number selection, phone verification, pseudo selection
 * and a summary. Each screen gets a lambda that navigates to the next route and carries the
 * credential id forward as a path segment. The two verification steps are registered and entered
 * through DallaTraCodeNavigator under the same route strings, so these must stay identical. All
 * transitions share one 500 ms tween.
 */
package fr.ixvator.features.dallatra.controller

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import androidx.navigation.compose.NavHost
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.features.dallatra.R
import fr.ixvator.features.dallatra.code.DallaTraCodeNavigator
import fr.ixvator.features.dallatra.code.CodeCallbackAction
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import fr.ixvator.features.beltanex.BeltaNexNavigator
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageNavigator
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator
import fr.ixvator.libraries.compose.common.enterTransition
import fr.ixvator.libraries.compose.common.exitTransition
import fr.ixvator.libraries.compose.common.popEnterTransition
import fr.ixvator.libraries.compose.common.popExitTransition

/**
 * One 500 ms offset animation is reused for enter, exit, pop-enter and pop-exit, so forward and
 * back slides run at the same speed.
 */
internal val dallaTraTween: FiniteAnimationSpec<IntOffset> = tween(500)

@Composable
public fun DallaTraNavHostController(
    sponsorshipCode: String?,
    existingEmailIfAny: String?,
    navHostController: NavHostController,
    beltaNexNavigator: BeltaNexNavigator,
    areaCodeSelectorNavigator: AreaCodeSelectorNavigator,
    dallaTraCodeNavigator: DallaTraCodeNavigator,
    verifiedPhoneNumberUsageNavigator: VerifiedPhoneNumberUsageNavigator,
    leaveConnected: () -> Unit,
    leaveDisconnected: () -> Unit,
    onVisitGdprClicked: () -> Unit,
    onOpenLinkClicked: (link: String) -> Unit,
    onAccountAlreadyExistClicked: () -> Unit,
    onSnackbarEvent: (SnackbarSparkVisuals) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The host reads its back stack from navHostController, so the route strings used in the goTo
    // helpers below must match the routes that each builder registers.
    NavHost(
        navController = navHostController,
        startDestination = emailSelectionRoute,
        modifier = modifier,
        enterTransition = { enterTransition(dallaTraTween) },
        exitTransition = { exitTransition(dallaTraTween) },
        popEnterTransition = { popEnterTransition(dallaTraTween) },
        popExitTransition = { popExitTransition(dallaTraTween) },
    ) {
        // The lambda receives (credentialId, requestId) in that order and forwards them by name,
        // so swapping the positional parameters would not silently swap the ids.
        emailSelection(
            sponsorshipCode = sponsorshipCode,
            existingEmailIfAny = existingEmailIfAny,
            onVisitGdprClicked = onVisitGdprClicked,
            onAccountAlreadyExistClicked = onAccountAlreadyExistClicked,
            onSnackbarEvent = onSnackbarEvent,
            navigateToEmailAssertion = { credentialId, requestId ->
                navHostController.goToEmailAssertion(
                    requestId = requestId,
                    credentialId = credentialId,
                    dallaTraCodeNavigator = dallaTraCodeNavigator,
                )
            },
        )

        // The String passed to navigateToNextScreen becomes the credential id in the
        // PasswordSelection route.
        emailAssertion(
            galneMexCodeNavigator = dallaTraCodeNavigator,
            navigateToNextScreen = navHostController::goToPasswordSelection,
            onSnackBarEvent = onSnackbarEvent,
        )

        // The credential id is passed on to the phone number step.
        passwordSelection(
            onSnackbarEvent = onSnackbarEvent,
            navigateToPhoneNumberSelection = navHostController::goToPhoneNumberSelection,
        )

        phoneNumberSelection(
            areaCodeSelectorNavigator = areaCodeSelectorNavigator,
            verifiedPhoneNumberUsageNavigator = verifiedPhoneNumberUsageNavigator,
            navigateToPhoneNumberAssertionScreen = { credentialId, requestId ->
                navHostController.goToPhoneNumberAssertion(
                    requestId = requestId,
                    credentialId = credentialId,
                    dallaTraCodeNavigator = dallaTraCodeNavigator,
                )
            },
            onSnackbarEvent = onSnackbarEvent,
        )

        // After phone verification, the String result is forwarded as the credential id of
        // PseudoSelection.
        phoneNumberAssertion(
            galneMexCodeNavigator = dallaTraCodeNavigator,
            navigateToNextScreen = navHostController::goToPseudoSelection,
            onSnackBarEvent = onSnackbarEvent,
        )

        pseudoSelection(
            beltaNexNavigator = beltaNexNavigator,
            navigateToSummary = navHostController::goToSummary,
            onOpenLinkClicked = onOpenLinkClicked,
            onSnackbarEvent = onSnackbarEvent,
        )

        // The summary has no forward route and leaves the graph through one of the two exit
        // callbacks.
        summary(
            leaveConnected = leaveConnected,
            leaveDisconnected = leaveDisconnected,
        )
    }
}

/**
 * Registers the "EmailAssertion" route with the VerifyEmail action; goToEmailAssertion and the
 * popUpTo in goToPasswordSelection refer to this same string.
 */
internal fun NavGraphBuilder.emailAssertion(
    galneMexCodeNavigator: DallaTraCodeNavigator,
    navigateToNextScreen: (String) -> Unit,
    onSnackBarEvent: (SnackbarSparkVisuals) -> Unit,
) {
    galneMexCodeNavigator.registerCodeCallbackRoute(
        route = "EmailAssertion",
        navGraphBuilder = this,
        codeCallbackAction = CodeCallbackAction.VerifyEmail,
        navigateToNextScreen = navigateToNextScreen,
        onSnackBarEvent = onSnackBarEvent,
    )
}

private fun NavHostController.goToEmailAssertion(
    requestId: String,
    credentialId: String,
    dallaTraCodeNavigator: DallaTraCodeNavigator,
) {
    // Wraps requestId and the verify-email title resource in DallaNoArgs and passes this
    // controller, so the code navigator performs the navigation.
    dallaTraCodeNavigator.navigateToCodeCallback(
        route = "EmailAssertion",
        credentialId = credentialId,
        dallaNoArgs = DallaNoArgs(
            requestId = requestId,
            dallaNoWordingArgs = DallaNoWordingArgs(
                entryPointTitle = R.string.account_part_creation_personal_data_verify_email,
            ),
        ),
        navController = this,
    )
}

/**
 * credentialId is inserted directly into the path, so a value containing "/" would produce a
 * different route shape.
 */
private fun NavHostController.goToPasswordSelection(credentialId: String) {
    navigate(
        route = "PasswordSelection/$credentialId",
        navOptions {
            // Inclusive popUpTo removes EmailAssertion and everything above it. For example,
            // [EmailSelection, EmailAssertion] becomes [EmailSelection, PasswordSelection/abc], so
            // Back does not reopen code entry.
            popUpTo("EmailAssertion") {
                inclusive = true
            }
        },
    )
}

/**
 * No pop options are set, so PasswordSelection stays on the back stack below PhoneNumberSelection.
 */
private fun NavHostController.goToPhoneNumberSelection(credentialId: String) {
    navigate(
        route = "PhoneNumberSelection/$credentialId",
    )
}

internal fun NavGraphBuilder.phoneNumberAssertion(
    galneMexCodeNavigator: DallaTraCodeNavigator,
    navigateToNextScreen: (String) -> Unit,
    onSnackBarEvent: (SnackbarSparkVisuals) -> Unit,
) {
    // Mirrors emailAssertion with the VerifyPhoneNumber action; the route string must match
    // goToPhoneNumberAssertion and the popUpTo in goToPseudoSelection.
    galneMexCodeNavigator.registerCodeCallbackRoute(
        route = "PhoneNumberAssertion",
        navGraphBuilder = this,
        codeCallbackAction = CodeCallbackAction.VerifyPhoneNumber,
        navigateToNextScreen = navigateToNextScreen,
        onSnackBarEvent = onSnackBarEvent,
    )
}

private fun NavHostController.goToPhoneNumberAssertion(
    requestId: String,
    credentialId: String,
    dallaTraCodeNavigator: DallaTraCodeNavigator,
) {
    // Uses the same code-callback flow as the email step, changing only the route and the
    // phone-specific title resource.
    dallaTraCodeNavigator.navigateToCodeCallback(
        route = "PhoneNumberAssertion",
        credentialId = credentialId,
        dallaNoArgs = DallaNoArgs(
            requestId = requestId,
            dallaNoWordingArgs = DallaNoWordingArgs(
                entryPointTitle = R.string.account_part_creation_personal_data_verify_phone_number,
            ),
        ),
        navController = this,
    )
}

private fun NavHostController.goToPseudoSelection(credentialId: String) {
    navigate(
        route = "PseudoSelection/$credentialId",
        navOptions {
            // Drops PhoneNumberAssertion inclusively, so Back from pseudo selection returns to
            // phone number selection.
            popUpTo("PhoneNumberAssertion") {
                inclusive = true
            }
        },
    )
}

/**
 * Summary takes no credential id and keeps the previous screens on the back stack.
 */
private fun NavHostController.goToSummary() {
    navigate("Summary")
}
