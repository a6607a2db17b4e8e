/*
 * Shows a full-screen modal that asks for confirmation of a refund, and reacts to the refund
 * outcome carried in the UI state. The composable holds no business state except the snackbar
 * host, so every decision comes from the passed-in uiState. The buttons only forward clicks to
 * callbacks. A non-null buyerRefundState triggers one side effect: success closes the flow with a
 * refresh, and any other value shows an error snackbar whose outcome is reported back through
 * onRetry or onErrorDismissed.
 */
package fr.ixvator.features.p2ppurchaseincident.buyerrefund.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.p2ppurchaseincident.R
import fr.ixvator.features.p2ppurchaseincident.buyerrefund.DradeRixBuyerRefundViewModel
import fr.ixvator.features.p2ppurchaseincident.buyerrefund.DradeRixBuyerRefundViewModel.BuyerRefundState
import fr.ixvator.features.p2ppurchaseincident.buyerrefund.DradeRixBuyerRefundViewModel.DradeRixBuyerRefundUiState

/**
 * The close icon and the outlined cancel button lead to different callbacks: the close icon calls
 * onCloseSellerReactionFlow, while cancel calls trackOnCancelButtonClick and then onDismiss.
 */
@Composable
fun DradeRixBuyerRefundScreen(
    onDismiss: () -> Unit,
    onCloseSellerReactionFlow: () -> Unit,
    onRefreshAndCloseSellerReactionFlow: () -> Unit,
    onRefundBuyerClicked: () -> Unit,
    onRetry: () -> Unit,
    onErrorDismissed: () -> Unit,
    trackOnCancelButtonClick: () -> Unit,
    uiState: DradeRixBuyerRefundUiState,
    modifier: Modifier = Modifier
) {
    // The remember call keeps the same host across recompositions, so a snackbar that is showing
    // is not lost when uiState changes.
    val snackbarHostState by remember { mutableStateOf(SnackbarHostState()) }

    // Both strings are resolved here because stringResource is composable and cannot be called
    // inside the LaunchedEffect coroutine below.
    val errorMessage = stringResource(R.string.p2p_purchase_incident_refund_error)
    val retryMessage = stringResource(R.string.p2p_purchase_incident_refund_retry)

    // The effect is keyed on the refund state, so it runs again only when that value changes. It
    // is cancelled if the state turns null and the effect leaves composition.
    uiState.buyerRefundState?.let { buyerRefundState ->
        LaunchedEffect(buyerRefundState) {
            // Only RefundSuccessful counts as success; every other non-null state falls through to
            // the error snackbar.
            if (uiState.buyerRefundState == BuyerRefundState.RefundSuccessful) {
                onRefreshAndCloseSellerReactionFlow()
            } else {
                // showSnackbar suspends until the snackbar ends. A Long snackbar that times out or
                // is swiped away returns Dismissed, and tapping the retry action returns
                // ActionPerformed.
                when (snackbarHostState.showSnackbar(errorMessage, retryMessage, duration = SnackbarDuration.Long)) {
                    SnackbarResult.Dismissed -> onErrorDismissed()
                    SnackbarResult.ActionPerformed -> onRetry()
                }
            }
        }
    }

    // inEdgeToEdge lets the scaffold draw behind the system bars, and innerPadding is then applied
    // to the content below.
    ModalFullScreenScaffold(
        onClose = onCloseSellerReactionFlow,
        modifier = modifier,
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { data ->
                    Snackbar(data)
                }
            )
        },
        mainButton = {
            ButtonFilled(modifier = Modifier.then(it), text = stringResource(R.string.p2p_purchase_incident_opened_refund_cta), onClick = onRefundBuyerClicked, isLoading = uiState.isLoading)
        },
        supportButton = {
            ButtonOutlined(modifier = Modifier.then(it), text = stringResource(R.string.p2p_purchase_incident_refund_cta_cancel), onClick = {
                trackOnCancelButtonClick()
                onDismiss()
            })
        },
        inEdgeToEdge = true
    ) { innerPadding ->
        val scrollState = rememberScrollState()
        // Scrolling comes before padding, so innerPadding is part of the scrolled content rather
        // than a fixed margin.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(innerPadding)
        ) {
            // A null contentDescription marks the image as decorative for accessibility.
            // ContentScale.Fit keeps its aspect ratio within 80% of the width.
            Illustration(
                R.drawable.p2p_purchase_incident_buyer_refund,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight(0.4f)
                    .fillMaxWidth(0.8f)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Fit
            )
            VerticalSpacer(24.dp)
            Text(
                text = stringResource(R.string.p2p_purchase_incident_refund_title),
                style = SparkTheme.typography.headline2,
                color = SparkTheme.colors.onSurface,
                modifier = Modifier.align(alignment = Alignment.Start),
            )
            // The buyer name from uiState is substituted into the formatted description string.
            Text(
                text = stringResource(R.string.p2p_purchase_incident_refund_desc_v2, uiState.buyerName),
                style = SparkTheme.typography.body1,
                color = SparkTheme.colors.onSurface
            )
            VerticalSpacer(16.dp)
            // The info box sits on a neutral, small-shaped surface, which sets it apart from the
            // body text.
            Surface(
                color = SparkTheme.colors.neutralContainer,
                shape = SparkTheme.shapes.small
            ) {
                RefundInfoBox()
            }
        }
    }
}
