/*
 * Builds the return-received modal. ReturnConfirmationDialog collects the view model's UI state,
 * shows a snackbar when the state is Error, and places ReturnReceivedCard and two buttons in a
 * ModalScaffold. The card shows an image and a message. When the received model is present, the
 * message's resource and its date and time arguments come from that model; otherwise, during
 * Loading or Error, a fixed text is shown.
 */
package fr.ixvator.features.renleren.proreceived

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fr.ixvator.features.renleren.R
import fr.ixvator.features.renleren.proreceived.models.RequestReturnUIModel
import images.DrawableImage
import java.time.format.DateTimeFormatter
import modal.ModalScaffold
import app.snackbar.SnackbarHostState
import spacing.VerticalSpacer
import textresources.annotatedStringResource
import textresources.formattedAnnotatedStringResource
import typography.LocalAppTypography

@Composable
fun ReturnReceivedCard(
    isBuyer: Boolean,
    modifier: PaddingValues,
    catalogLinkModel: RequestReturnUIModel?
) {
    // Padding comes after verticalScroll, so the scaffold's content padding scrolls with the text
    // instead of framing the viewport.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(modifier)
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is limited to 80% of the column width and centred horizontally.
        DrawableImage(
            2131231720,
            null,
            Modifier
                .fillMaxHeight(0.4f)
                .fillMaxWidth(0.8f)
                .align(Alignment.CenterHorizontally)
        )
        VerticalSpacer(height = 24)

        // Example: a requestReturnUntil of 5 March at 14:07 gives "05/03" for the date placeholder
        // and "14h07" for the time placeholder, with the literal h quoted in the pattern.
        val text = if (catalogLinkModel != null) {
            val date = catalogLinkModel.requestReturnUntil
            val formatter = DateTimeFormatter.ofPattern("dd/MM")
            val hourFormatter = DateTimeFormatter.ofPattern("HH'h'mm")
            formattedAnnotatedStringResource(
                if (isBuyer) 2132088364 else 2132088366,
                mapOf(
                    "date" to date.format(formatter),
                    "time" to date.format(hourFormatter)
                )
            )
        } else {
            // With no model, during Loading or Error, a message without date arguments is shown.
            annotatedStringResource(2132088362)
        }
        Text(text = text, style = LocalAppTypography.current.body)
        VerticalSpacer(height = 16)
    }
}

@Composable
fun ReturnConfirmationDialog(
    onDismiss: () -> Unit,
    onConfirmedClick: () -> Unit,
    onOpenReturnIncidentClicked: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: RenleRenProReceivedViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so a
    // state reached in the background appears when the screen returns.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    val snackbarHostState = remember { SnackbarHostState() }
    // The text is resolved during composition because stringResource is composable and cannot be
    // called inside the LaunchedEffect coroutine.
    val errorMessage = stringResource(id = R.string.errorLoadMessage)
    // This local is read from the current state on every recomposition; the write inside the effect
    // runs after composition and does not reach the card for that pass.
    var containsMultipleItems =
        (uiState as? RenleRenProReceivedViewModel.ParcelProReceivedUiState.Received)?.model?.containsMultipleItems ?: false

    // Keyed on uiState, the effect restarts for each new state, and restarting cancels a snackbar
    // still showing from an earlier Error; Loading does nothing.
    LaunchedEffect(uiState) {
        when (uiState) {
            RenleRenProReceivedViewModel.ParcelProReceivedUiState.Error -> {
                snackbarHostState.showSnackbar(
                    message = errorMessage,
                    duration = SnackbarDuration.Short,
                )
            }

            RenleRenProReceivedViewModel.ParcelProReceivedUiState.Loading -> {}
            is RenleRenProReceivedViewModel.ParcelProReceivedUiState.Received -> {
                containsMultipleItems = uiState.model.containsMultipleItems
            }
        }
    }

    // Both buttons get the current state and their callbacks, and the incident button also gets
    // the view model. The card receives containsMultipleItems as its isBuyer argument, so that
    // flag picks the string resource.
    ModalScaffold(
        onDismiss,
        modifier,
        mainButton = { ConfirmReceptionButton(uiState, onConfirmedClick) },
        secondaryButton = { OpenReturnIncidentButton(uiState, onOpenReturnIncidentClicked, viewModel) },
    ) { contentPadding ->
        ReturnReceivedCard(
            containsMultipleItems,
            contentPadding,
            (uiState as? RenleRenProReceivedViewModel.ParcelProReceivedUiState.Received)?.model
        )
    }
}
