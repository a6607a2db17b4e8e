/*
 * Renders the seller's bundle-acceptance modal from a SellerAcceptsBundleUiState and passes every
 * user action to callbacks supplied by the caller. NegotiationBundleScreen picks one of three
 * views: a full-screen retry error when the state holds a load error, a skeleton while loading,
 * and otherwise the scrollable content with accept and refuse buttons. An accept error is never
 * shown inline. It triggers a short error snackbar through a host state that is remembered for the
 * screen and handed to NegotiationBundleSnackBarHost. After the snackbar, resetError is expected
 * to clear the error so that a later failure can be reported again.
 */
package fr.ixvator.features.negotiation.ui.bundle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarError
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.negotiation.R
import fr.ixvator.features.negotiation.entities.NegotiationBundleItemUiModel
import fr.ixvator.features.negotiation.entities.SellerAcceptsBundleUiState
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import fr.ixvator.libraries.compose.res.toStringOrEmpty

@Composable
fun NegotiationBundleScreen(
    uiState: SellerAcceptsBundleUiState,
    onRetryLoad: () -> Unit,
    onClose: () -> Unit,
    onItemClicked: (NegotiationBundleItemUiModel) -> Unit,
    onAcceptBundle: () -> Unit,
    onRefuseBundle: () -> Unit,
    resetError: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember keeps one host across recompositions, so a snackbar queued by the effect below is
    // the one the scaffold's host displays.
    val snackBarHostState = remember { SnackbarHostState() }

    // The text is resolved here, in composable scope, because stringResource cannot be called
    // inside the LaunchedEffect coroutine.
    val snackbarMessage = stringResource(id = R.string.negotiation_seller_accepts_bundle_snackbar_message)
    // The effect restarts only when the error value changes. showSnackbar suspends until the short
    // snackbar is dismissed, and only then does resetError run. If the error changes while the
    // snackbar is showing, the coroutine is cancelled and resetError is skipped.
    LaunchedEffect(key1 = uiState.error) {
        if (uiState.error == SellerAcceptsBundleUiState.BundleNegotiationError.AcceptError) {
            snackBarHostState.showSnackbar(
                SnackbarSparkVisuals(
                    message = snackbarMessage,
                    colors = SnackbarColors.Error,
                    duration = SnackbarDuration.Short
                )
            )
            // Clearing the error changes the effect key, so a later AcceptError restarts the
            // effect and shows a new snackbar instead of being ignored as an unchanged key.
            resetError()
        }
    }

    // A load error replaces the whole modal, including its close action and snackbar host, with
    // the generic retry screen.
    if (uiState.error is SellerAcceptsBundleUiState.BundleNegotiationError.LoadError) {
        GenericErrorDefault(onButtonClicked = onRetryLoad)
    } else {
        ModalScaffold(
            modifier = modifier,
            onClose = onClose,
            snackbarHost = {
                NegotiationBundleSnackBarHost(snackBarHostState = snackBarHostState)
            }
        ) { scaffoldPaddings ->
            if (uiState.isLoading) {
                NegotiationBundleSkeleton(
                    modifier = Modifier.padding(scaffoldPaddings)
                )
            } else {
                // fillMaxSize comes before verticalScroll, so the viewport fills the area inside
                // the scaffold padding while the column inside it can grow and scroll.
                NegotiationBundleScreenContent(
                    modifier = Modifier
                        .padding(scaffoldPaddings)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    uiState = uiState,
                    onItemClicked = onItemClicked,
                    onAcceptBundle = onAcceptBundle,
                    onRefuseBundle = onRefuseBundle
                )
            }
        }
    }
}

@Composable
fun NegotiationBundleScreenContent(
    uiState: SellerAcceptsBundleUiState,
    onItemClicked: (NegotiationBundleItemUiModel) -> Unit,
    onAcceptBundle: () -> Unit,
    onRefuseBundle: () -> Unit,
    modifier: Modifier = Modifier
) {
    // spacedBy inserts 16dp between consecutive children only, not before the first or after the
    // last.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Illustration(
            drawableRes = R.drawable.negotiation_seller_accepts_bundle,
            contentDescription = null
        )

        Text(
            text = uiState.title.toStringOrEmpty(),
            style = SparkTheme.typography.headline2
        )

        NegotiationBundleItemList(
            modifier = Modifier.fillMaxWidth(),
            bundleItemList = uiState.bundleItemList,
            onItemClicked = onItemClicked
        )

        Text(
            text = stringResource(R.string.negotiation_seller_accepts_bundle_screen_description),
            style = SparkTheme.typography.caption
        )

        Spacer(modifier = Modifier.weight(weight = 1f))

        // Accept and refuse both read areButtonsEnabled, so the two buttons are always enabled or
        // disabled together.
        ButtonFilled(
            modifier = Modifier.fillMaxWidth(),
            text = uiState.acceptButtonTitle.toStringOrEmpty(),
            intent = ButtonIntent.Main,
            enabled = uiState.areButtonsEnabled,
            onClick = onAcceptBundle
        )

        ButtonOutlined(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.negotiation_seller_accepts_bundle_screen_refuse_button),
            intent = ButtonIntent.Support,
            enabled = uiState.areButtonsEnabled,
            onClick = onRefuseBundle
        )
    }
}

@Composable
fun NegotiationBundleSnackBarHost(snackBarHostState: SnackbarHostState, modifier: Modifier = Modifier) {
    // Every snackbar in this host is drawn as SnackbarError, so the error look comes from this
    // component whatever colors the visuals carry.
    SnackbarHost(hostState = snackBarHostState) { snackbarData ->
        SnackbarError(
            modifier = modifier,
            actionLabel = snackbarData.visuals.actionLabel,
            onActionClick = snackbarData::performAction
        ) {
            // Only the message and action label from the visuals are used here; the duration is
            // handled by the host state.
            Text(text = snackbarData.visuals.message)
        }
    }
}
