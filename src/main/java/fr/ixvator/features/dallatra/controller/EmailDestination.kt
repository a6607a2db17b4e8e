/*
 * Registers the email-selection screen as a navigation destination whose route carries an optional
 * existing email and sponsorship code. The screen gets its view model through Hilt, observes its
 * state and sends email edits, consumed events and form validation to it. Validation starts
 * account creation. The caller's navigation and snackbar callbacks go straight to the screen.
 */
package fr.ixvator.features.dallatra.controller

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.features.dallatra.emailselection.EmailSelection
import fr.ixvator.features.dallatra.emailselection.EmailSelectionViewModel

internal const val EXISTING_EMAIL_ARG = "existingEmail"
internal const val SPONSORSHIP_CODE_ARG = "sponsorshipCode"
/**
 * The placeholder names must match the argument names declared below, or the values will not be
 * read from the route.
 */
internal val emailSelectionRoute = "EmailSelection/{$EXISTING_EMAIL_ARG}/{$SPONSORSHIP_CODE_ARG}"

internal fun NavGraphBuilder.emailSelection(
    sponsorshipCode: String?,
    existingEmailIfAny: String?,
    onVisitGdprClicked: () -> Unit,
    onAccountAlreadyExistClicked: () -> Unit,
    onSnackbarEvent: (SnackbarSparkVisuals) -> Unit,
    navigateToNextScreen: (credentialId: String, requestId: String) -> Unit
) {
    composable(
        route = emailSelectionRoute,
        arguments = listOf(
            navArgument(EXISTING_EMAIL_ARG) {
                nullable = true
                type = NavType.StringType
                // When the route gives no value, the email passed in when the graph is built is
                // used.
                defaultValue = existingEmailIfAny
            },
            navArgument(SPONSORSHIP_CODE_ARG) {
                nullable = true
                type = NavType.StringType
                defaultValue = sponsorshipCode
            }
        )
    ) { backStackEntry ->
        val viewModel = hiltViewModel<EmailSelectionViewModel>()
        val emailSelectionState = viewModel.state.collectAsState()
        // The sponsorship code here is the builder parameter captured when the graph is built, not
        // the route argument read from the back stack entry.
        val validateForm: (String, Boolean) -> Unit = { email, marketingSubscription ->
            viewModel.initAccountCreation(email, marketingSubscription, sponsorshipCode)
        }
        // Read once and kept across recompositions. A missing argument becomes an empty string, so
        // the screen always gets non-null text.
        val existingEmailAddress = remember { backStackEntry.arguments?.getString(EXISTING_EMAIL_ARG) ?: "" }
        EmailSelection(
            existingEmailAddress = existingEmailAddress,
            state = emailSelectionState.value,
            eventConsumed = viewModel::onEventConsumed,
            onVisitGdprClicked = onVisitGdprClicked,
            onEmailChanged = viewModel::onEmailChanged,
            validateForm = validateForm,
            navigateToAccountLoginPart = onAccountAlreadyExistClicked,
            onSnackbarEvent = onSnackbarEvent,
            navigateToNextScreen = navigateToNextScreen,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
        )
    }
}
