/*
 * Registers a navigation destination that hosts the forgot-password email form. Within the
 * destination, a Hilt view model supplies the form state. User input and submission are routed
 * back to that view model. Success and snackbar messages go to the caller's callbacks. The system
 * back button cancels the whole flow.
 */
package fr.ixvator.features.forgotpassword.controller

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.forgotpassword.email.ForgotPasswordEmail
import fr.ixvator.features.forgotpassword.email.ForgotPasswordEmailViewModel

/**
 * providedEmail is handed unchanged to the form, and exitWithResultCanceled runs only on a back
 * press.
 */
internal fun NavGraphBuilder.verifyIdentity(
    providedEmail: String,
    exitWithResultCanceled: () -> Unit,
    onInitPasswordSuccess: (email: String) -> Unit,
    onSnackbarEvent: (SnackbarSparkVisuals) -> Unit
) {
    // The route string has to match the name used to navigate to this screen.
    composable("VerifyIdentity") {
        // hiltViewModel() scopes the view model to this back stack entry, so it survives
        // recompositions while the entry stays on the stack.
        val viewModel: ForgotPasswordEmailViewModel = hiltViewModel()
        // Every new state emission recomposes the form.
        val state by viewModel.state.collectAsState()

        // This intercepts system back, so it exits with a cancel result instead of popping only
        // this screen.
        BackHandler(onBack = exitWithResultCanceled)

        // Padding comes before the scroll, so the 16dp inset stays fixed while the content scrolls
        // inside it.
        val modifier = Modifier
            .padding(16.dp)
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())

        // Maps the legacy snackbar style to Spark snackbar visuals
        val snackEvent = remember(onSnackbarEvent) {
            { message: String, style: BrikkeSnackbar.Style ->
                onSnackbarEvent(
                    SnackbarSparkVisuals(
                        message = message,
                        colors = when (style) {
                            // With no else branch, this when must cover every Style value, so
                            // adding one breaks the build until it is mapped here.
                            BrikkeSnackbar.Style.INFORMATION -> SnackbarColors.Default
                            BrikkeSnackbar.Style.ERROR -> SnackbarColors.Error
                            BrikkeSnackbar.Style.VALIDATION -> SnackbarColors.Valid
                        }
                    )
                )
            }
        }

        // State flows down to the form, and its actions call the view model's methods by
        // reference.
        ForgotPasswordEmail(
            providedEmail = providedEmail,
            state = state,
            onEventConsumed = viewModel::onEventConsumed,
            onSubmitForm = viewModel::submitEmail,
            onEmailChanged = viewModel::onEmailChanged,
            onInitPasswordSuccess = onInitPasswordSuccess,
            onSnackbarEvent = snackEvent,
            modifier = modifier
        )
    }
}
