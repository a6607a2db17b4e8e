/*
 * Shows a full-screen modal that asks the user to confirm cancelling a transaction, with wording
 * and animation that depend on whether they are the seller or the buyer. The first overload reads
 * state from the view model and hands it, with the view model's callbacks, to the second overload.
 * The second overload only renders. Its effect reacts to each change of cancelPurchaseState: an
 * error shows a snackbar, success closes and refreshes, and a reasons state forwards the purchase
 * id. The confirm button asks the view model to cancel, and its loading spinner follows the
 * Loading state.
 */
package fr.ixvator.features.p2pf2fsellertransactioncancellation.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import fr.ixvator.features.p2pf2fsellertransactioncancellation.CancelPurchaseState
import fr.ixvator.features.p2pf2fsellertransactioncancellation.CancelPurchaseUiState
import fr.ixvator.features.p2pf2fsellertransactioncancellation.CancelPurchaseViewModel
import fr.ixvator.features.p2pf2fsellertransactioncancellation.R
import fr.ixvator.libraries.compose.common.modal.ButtonType
import fr.ixvator.libraries.compose.common.modal.FullScreenModalScaffold
import fr.ixvator.libraries.compose.common.modal.ModalCloseType
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent
import fr.ixvator.libraries.compose.common.modal.ModalVerticalButtons

/**
 * Entry point used by navigation; the view model comes from Hilt unless a caller passes one in.
 */
@Composable
fun SellerTransactionCancellationScreen(
    onClose: () -> Unit,
    onCloseAndRefresh: () -> Unit,
    showCancellationReasons: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: CancelPurchaseViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and each new value triggers
    // recomposition.
    val uiState by viewModel.cancelPurchaseUiState.collectAsStateWithLifecycle()

    // The overload below takes no view model, so it renders purely from whatever
    // CancelPurchaseUiState it is given.
    SellerTransactionCancellationScreen(
        modifier = modifier,
        onClose = onClose,
        onCloseAndRefresh = onCloseAndRefresh,
        uiState = uiState,
        onErrorDismissed = viewModel::onErrorDismissed,
        onCancelTransactionClicked = viewModel::onCancelTransactionClicked,
        showCancellationReasons = showCancellationReasons
    )
}

@Composable
fun SellerTransactionCancellationScreen(
    onClose: () -> Unit,
    onCloseAndRefresh: () -> Unit,
    showCancellationReasons: (String) -> Unit,
    onErrorDismissed: () -> Unit,
    onCancelTransactionClicked: () -> Unit,
    uiState: CancelPurchaseUiState,
    modifier: Modifier = Modifier
) {
    // Remembered so the same host, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    // Resolved here because stringResource is composable and cannot be called inside the effect's
    // coroutine.
    val errorMessage = stringResource(id = R.string.p2p_transaction_cancel_error_generic)
    // Keyed on the state, so the block restarts whenever the state changes and cancels the
    // previous run. An equal value in a row does not restart it, so Error followed by Error shows
    // only one snackbar.
    LaunchedEffect(uiState.cancelPurchaseState) {
        when (val currentState = uiState.cancelPurchaseState) {
            CancelPurchaseState.Error -> {
                // Suspends until the snackbar leaves the screen, either by timing out or through a
                // user action.
                val snackbarResult = snackbarHostState.showSnackbar(
                    message = errorMessage,
                    duration = SnackbarDuration.Short
                )
                // Only a plain dismissal reports back. An ActionPerformed result leaves the view
                // model's state as Error.
                if (snackbarResult == SnackbarResult.Dismissed) {
                    onErrorDismissed()
                }
            }
            CancelPurchaseState.Success -> {
                onCloseAndRefresh()
            }
            is CancelPurchaseState.ShowCancellationReasons -> {
                // Binding the when subject to currentState lets this branch smart-cast it and read
                // purchaseId.
                showCancellationReasons(currentState.purchaseId)
            }
            // Loading needs no side effect here, because the confirm button shows its spinner from
            // the same state.
            CancelPurchaseState.Loading -> { /* do nothing */ }
        }
    }

    // The close icon and the secondary button both call onClose, so neither one triggers a
    // refresh. Only success uses onCloseAndRefresh.
    FullScreenModalScaffold(
        modifier = modifier,

        modalCloseType = ModalCloseType.Closable(onClose = { onClose() }),
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { snackbarData -> Snackbar(data = snackbarData) }
            )
        },
        bottomBar = {
            val mainButtonText = if (uiState.isSeller) {
                // isSeller picks between the seller and buyer strings for each piece of text on
                // this screen.
                stringResource(id = R.string.p2p_f2f_seller_transaction_cancellation_step1_main_cta)
            } else {
                stringResource(id = R.string.p2p_transaction_buyer_cancel_step1_main_cta)
            }
            val secondaryButtonText = if (uiState.isSeller) {
                stringResource(id = R.string.p2p_f2f_seller_transaction_cancellation_step1_secondary)
            } else {
                stringResource(id = R.string.p2p_transaction_buyer_cancel_step1_secondary_cta)
            }
            ModalVerticalButtons(
                modifier = Modifier.padding(bottom = 16.dp),
                false,
                confirmButton = ButtonType.Visible(
                    onClick = { onCancelTransactionClicked() },
                    isLoading = uiState.cancelPurchaseState == CancelPurchaseState.Loading,
                    text = mainButtonText
                ),
                cancelButton = ButtonType.Visible(
                    onClick = { onClose() },
                    text = secondaryButtonText
                ),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            )
        }
    ) { paddingValues ->
        ModalColumnContent(
            innerPadding = paddingValues,
            columnSpacing = 8.dp
        ) {
            VerticalSpacer(16.dp)

            // Both files are loaded from the app's assets by name, so renaming an asset breaks
            // this lookup silently.
            val animationFileName = if (uiState.isSeller) {
                "p2p_transaction_cancelled_by_seller_animation.json"
            } else {
                "p2p_transaction_cancelled_by_buyer_animation.json"
            }
            // The composition loads asynchronously and is null until ready. It is keyed by the
            // spec, so a change of isSeller loads the other file.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.Asset(animationFileName)
            )

            // With only a composition given, the library defaults play the animation once. Nothing
            // is drawn until loading finishes.
            LottieAnimation(
                composition = composition,
                modifier = Modifier.align(
                    alignment = Alignment.CenterHorizontally
                )
            )

            VerticalSpacer(16.dp)

            Text(
                text = if (uiState.isSeller) {
                    stringResource(id = R.string.p2p_f2f_seller_transaction_cancellation_step1_title)
                } else {
                    stringResource(id = R.string.p2p_transaction_buyer_cancel_step1_title)
                },
                style = SparkTheme.typography.headline1,
                color = SparkTheme.colors.onSurface
            )

            // The seller sees a subtitle string here, while the buyer sees a description string.
            Text(
                text = if (uiState.isSeller) {
                    stringResource(id = R.string.p2p_f2f_seller_transaction_cancellation_step1_subtitle)
                } else {
                    stringResource(id = R.string.p2p_transaction_buyer_cancel_step1_description)
                },
                style = SparkTheme.typography.body2,
                color = SparkTheme.colors.onSurface
            )
        }
    }
}
