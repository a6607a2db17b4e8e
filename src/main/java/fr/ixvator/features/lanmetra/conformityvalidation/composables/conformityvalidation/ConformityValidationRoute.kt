/*
 * Shows the purchase conformity check in Compose. The route collects the view model's state and
 * shows one of three things: a loader, an error screen with a retry, or the validation screen. The
 * screen lists each bundle title and the deadline. Its primary button records a tracking event and
 * then retries validation. Its secondary button records a tracking event and then opens the
 * contact form with the incident info. Validation errors appear as a long snackbar, keyed on the
 * error's uuid: its action retries, and its dismissal is reported to the view model. Once the
 * validation is validated, the screen starts the QuabeZa flow.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.composables.conformityvalidation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.common.android.R as commonandroidR
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityValidationUiState
import fr.ixvator.features.lanmetra.conformityvalidation.PurchaseConformityValidationViewModel
import fr.ixvator.features.lanmetra.conformityvalidation.entities.ConformityIncidentInformation
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.GenericErrorButton
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.compose.common.modal.ButtonType
import fr.ixvator.libraries.compose.common.modal.FullScreenModalScaffold
import fr.ixvator.libraries.compose.common.modal.ModalCloseType
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent
import fr.ixvator.libraries.compose.common.modal.ModalVerticalButtons
import fr.ixvator.p2ppurchaseconformityvalidation.R

/**
 * Entry point for the flow. By default the view model comes from hiltViewModel, and callers can
 * pass their own instead. Navigation stays with the caller through the three lambdas.
 */
@Composable
fun ConformityValidationRoute(
    onCloseConformityValidationFlow: () -> Unit,
    onNavigateToConformityContactForm: (ConformityIncidentInformation) -> Unit,
    startQuabeZaFlow: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: PurchaseConformityValidationViewModel = hiltViewModel()
) {
    // Recomposes whenever the state flow emits. The delegated value is copied into uiState on the
    // next line because a delegated property cannot be smart-cast in the when branches.
    val lifecycleAwareUiState by viewModel.conformityValidationUiState.collectAsState()
    when (val uiState = lifecycleAwareUiState) {
        // While loading, nothing else is shown and no callbacks are wired.
        ConformityValidationUiState.Loading -> LoadingScreen()
        is ConformityValidationUiState.PurchaseInfo -> {
            // The view model calls are wrapped in lambdas, so the screen only depends on plain
            // callbacks and the PurchaseInfo state.
            ConformityValidationScreen(
                onClose = onCloseConformityValidationFlow,
                onRetryPurchaseConformityValidation = { viewModel.onRetryPurchaseConformityValidation() },
                onNavigateToConformityContactForm = onNavigateToConformityContactForm,
                trackOnNavigateToConformityContactForm = { viewModel.trackOnConformityNotValidatedButtonClicked() },
                trackOnConformityValidatedButtonClicked = { viewModel.trackOnConformityValidatedButtonClicked() },
                startQuabeZaFlow = startQuabeZaFlow,
                onErrorSnackbarDismissed = { viewModel.onErrorDismissed() },
                uiState = uiState,
                modifier = modifier
            )
        }
        is ConformityValidationUiState.Error -> {
            // This retry calls onRetryConformityValidationInfo. That is a different view model
            // method from onRetryPurchaseConformityValidation, which the screen's buttons and
            // snackbar call.
            GenericError(
                modifier = Modifier.fillMaxSize(),
                imageRes = commonandroidR.drawable.commonandroid_illu_error,
                title = R.string.p2p_purchase_pickup_code_error_title,
                description = R.string.p2p_purchase_pickup_code_error_message,
                button = GenericErrorButton(
                    text = R.string.p2p_purchase_conformity_contact_form_retry,
                    onClickCallback = viewModel::onRetryConformityValidationInfo
                )
            )
        }
    }
}

/**
 * Holds no state of its own except the snackbar host. Every user action goes back out through the
 * callbacks, and uiState must already be the PurchaseInfo case.
 */
@Composable
fun ConformityValidationScreen(
    onClose: () -> Unit,
    onRetryPurchaseConformityValidation: () -> Unit,
    onNavigateToConformityContactForm: (ConformityIncidentInformation) -> Unit,
    trackOnNavigateToConformityContactForm: () -> Unit,
    trackOnConformityValidatedButtonClicked: () -> Unit,
    startQuabeZaFlow: () -> Unit,
    onErrorSnackbarDismissed: () -> Unit,
    uiState: ConformityValidationUiState.PurchaseInfo,
    modifier: Modifier = Modifier
) {
    // Keyed on conformityValidation, so it runs again only when that value changes. As a result,
    // startQuabeZaFlow is called once per distinct validated value rather than on every
    // recomposition.
    LaunchedEffect(uiState.conformityValidation) {
        if (uiState.conformityValidation.isValidated()) {
            startQuabeZaFlow()
        }
    }

    // remember keeps the same host across recompositions. Without it, a snackbar being shown would
    // be lost on the next recomposition.
    val snackbarHostState = remember {
        mutableStateOf(SnackbarHostState())
    }

    // Only runs when there is an error. Both strings are resolved here because stringResource is
    // composable and cannot be called inside the effect's coroutine.
    uiState.conformityValidation.validationError?.let { error ->
        val genericErrorMessage = stringResource(error.errorMessage)
        val retryActionErrorSnackbar = stringResource(
            R.string.p2p_purchase_conformity_contact_form_retry
        )

        // Keyed on error.uuid, so each error is shown once. A new uuid cancels the running effect
        // and shows a new snackbar. If the error becomes null, the effect leaves composition and
        // its showSnackbar call is cancelled. showSnackbar suspends until the snackbar ends.
        LaunchedEffect(error.uuid) {
            when (
                snackbarHostState.value.showSnackbar(
                    message = genericErrorMessage,
                    actionLabel = retryActionErrorSnackbar,
                    withDismissAction = false,
                    duration = SnackbarDuration.Long
                )
            ) {
                // There is no dismiss icon, so Dismissed comes from the Long duration running out
                // or the snackbar being removed.
                SnackbarResult.Dismissed -> onErrorSnackbarDismissed()
                // The action label is the retry text, so pressing it repeats the validation
                // request.
                SnackbarResult.ActionPerformed -> onRetryPurchaseConformityValidation()
            }
        }
    }

    // Closing the modal goes straight to onClose. In both buttons the tracking callback runs
    // before the action. The primary button shows loading while the validation is loading. The
    // secondary button reads conformityIncidentInfo at click time.
    FullScreenModalScaffold(
        modifier = modifier,
        modalCloseType = ModalCloseType.Closable(onClose),
        snackbarHost = { SnackbarHost(snackbarHostState.value) },
        bottomBar = {
            ModalVerticalButtons(
                modifier = Modifier.padding(bottom = 16.dp),
                isPrimaryDestructive = false,
                primaryButtonType = ButtonType.Visible(
                    onClick = {
                        trackOnConformityValidatedButtonClicked()
                        onRetryPurchaseConformityValidation()
                    },
                    isLoading = uiState.conformityValidation.isLoading(),
                    text = stringResource(R.string.p2p_purchase_conformity_validation_main_button)
                ),
                secondaryButtonType = ButtonType.Visible(
                    onClick = {
                        trackOnNavigateToConformityContactForm()
                        onNavigateToConformityContactForm(uiState.conformityIncidentInfo)
                    },
                    text = stringResource(R.string.p2p_purchase_conformity_validation_secondary_button)
                ),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            )
        }
    ) { contentPadding ->
        ModalColumnContent(
            contentPadding = contentPadding,
            spacePadding = 8.dp
        ) {
            // Top gap before the illustration inside the 8.dp column spacing.
            VerticalSpacer(20.dp)
            // Decorative only: a null contentDescription lets accessibility services skip it.
            Illustration(
                drawableRes = R.drawable.p2p_purchase_conformity_validation_lbc,
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            VerticalSpacer(16.dp)
            Text(
                text = stringResource(R.string.p2p_purchase_conformity_validation_title),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.headline2
            )
            Text(
                text = stringResource(R.string.p2p_purchase_conformity_validation_desc),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1
            )
            // One line per bundle title, each formatted through the items-list string. An empty
            // list renders no lines.
            uiState.bundleTitles.forEach { bundleTitle ->
                Text(
                    text = stringResource(
                        R.string.p2p_purchase_conformity_validation_items_list,
                        bundleTitle
                    ),
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.body1
                )
            }
            // Extra gap before the deadline so it is set apart from the item list.
            VerticalSpacer(12.dp)
            // expirationDate is inserted into the string as it comes in state, with no formatting
            // here, and the dimmed colour marks it as secondary text.
            Text(
                text = stringResource(
                    R.string.p2p_purchase_conformity_validation_deadline_desc,
                    uiState.expirationDate
                ),
                color = SparkTheme.colors.onSurface.dim1,
                style = SparkTheme.typography.body1
            )
        }
    }
}
