/*
 * Shows a full-screen modal about a received parcel, driven by the caller's three-way state:
 * Loading, Error or Received. While loading, a loading screen fills the body and both buttons are
 * hidden. Otherwise the confirm and cancel buttons pass their clicks to the caller's callbacks. On
 * Error a short snackbar appears and the body shows fallback text; on Received the body shows the
 * model's return deadline.
 */
package fr.ixvator.features.renleren.proreceived

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.renleren.R
import fr.ixvator.features.renleren.proreceived.models.RequestReturnUIModel
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import java.time.format.DateTimeFormatter

@Composable
fun RenleRenProReceivedModalScreen(
    uiState: RenleRenProReceivedViewModel.RequestReturnPageInfoState,
    onDismiss: () -> Unit,
    onConfirmedClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // Resolved here because stringResource is composable and cannot be called inside the
    // LaunchedEffect coroutine below.
    val errorMessage = stringResource(id = R.string.p2p_parcel_pro_received_modal_error)
    // Keyed on uiState, so the effect restarts each time a new state arrives, and the error
    // snackbar is requested again each time Error is entered.
    LaunchedEffect(uiState) {
        if (uiState == RenleRenProReceivedViewModel.RequestReturnPageInfoState.Error) {
            snackbarHostState.showSnackbar(message = errorMessage, duration = SnackbarDuration.Short)
        } else if (uiState != RenleRenProReceivedViewModel.RequestReturnPageInfoState.Loading) {
            val isValid = uiState is RenleRenProReceivedViewModel.RequestReturnPageInfoState.Received
        }
    }
    ModalFullScreenScaffold(
        onDismiss = onDismiss,
        modifier = modifier,
        titleIllustration = R.drawable.p2p_parcel_pro_received_image,
        mainCtaContent = {
            if (uiState != RenleRenProReceivedViewModel.RequestReturnPageInfoState.Loading) {
                // Buttons are emitted only outside Loading, so the user cannot confirm or cancel
                // before the state has resolved.
                ButtonFilled(
                    onClick = onConfirmedClick,
                    text = stringResource(id = R.string.p2p_parcel_pro_received_modal_main_button),
                    modifier = it,
                    intent = ButtonIntent.Main
                )
            }
        },
        secondaryCtaContent = {
            if (uiState != RenleRenProReceivedViewModel.RequestReturnPageInfoState.Loading) {
                // The modifier from the scaffold slot is passed through so the scaffold controls
                // the button's placement.
                ButtonOutlined(
                    onClick = onCancelClick,
                    text = stringResource(id = R.string.p2p_parcel_pro_received_modal_second_button),
                    modifier = it,
                    intent = ButtonIntent.Support,
                    isLoading = uiState == RenleRenProReceivedViewModel.RequestReturnPageInfoState.Loading
                )
            }
        },
        scaffoldComposable = {
            when (uiState) {
                is RenleRenProReceivedViewModel.RequestReturnPageInfoState.Error,
                is RenleRenProReceivedViewModel.RequestReturnPageInfoState.Received,
                    -> RenleRenProReceivedModalContent(
                        it,
                        (uiState as? RenleRenProReceivedViewModel.RequestReturnPageInfoState.Received)?.model
                    )

                // Loading shows only the loader, with no text body.
                RenleRenProReceivedViewModel.RequestReturnPageInfoState.Loading -> LoadingScreen()
            }
            SnackbarHost(hostState = snackbarHostState)
        }
    )
}

@Composable
fun RenleRenProReceivedModalContent(
    values: PaddingValues,
    model: RequestReturnUIModel?
) {
    // Applies the scaffold's padding so the text is laid out inside the space the scaffold leaves
    // for its body.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(values),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The deadline is split into a date part and a time part, which become the two format
        // arguments. For example, 3 March at 14:05 gives "03/03" and "14h05", because the quoted
        // 'h' is a literal between hours and minutes.
        val text = if (model != null) {
            annotatedStringResource(
                id = R.string.p2p_parcel_pro_received_modal_text,
                model.requestReturnUntil.format(DateTimeFormatter.ofPattern("dd/MM")),
                model.requestReturnUntil.format(DateTimeFormatter.ofPattern("HH'h'mm"))
            )
        } else {
            // The fallback text takes no arguments, so no date is shown when the model is missing.
            annotatedStringResource(
                id = R.string.p2p_parcel_pro_received_modal_fallback
            )
        }
        Text(text = text, style = SparkTheme.typography.body1)
    }
}
