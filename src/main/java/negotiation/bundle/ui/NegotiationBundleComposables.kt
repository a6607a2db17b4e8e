/*
 * Renders the seller's bundle-acceptance modal from a SellerAcceptsBundleUiState. A load error
 * replaces the whole modal with a retry view. Any other state shows an illustration, the title,
 * the bundle items, a fixed body text, and Accept and Refuse buttons gated by areButtonsEnabled.
 * Any non-null error also triggers a snackbar, followed by resetError; the snackbar controller is
 * created in SellerAcceptsBundleScreen and handed to BundleSnackbarHost.
 */
package negotiation.bundle.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import button.ButtonVariant
import button.OutlineButton
import button.SolidButton
import designsystem.AppSnackbar
import designsystem.ModalScaffold
import errorview.LoadErrorView
import fr.ixvator.features.negotiation.entities.SellerAcceptsBundleUiState
import illustration.Illustration
import snackbar.SnackbarController
import snackbarhost.SnackbarHostView
import text.resolveText
import theme.LocalAppTypography

@Composable
fun SellerAcceptsBundleScreen(
    uiState: SellerAcceptsBundleUiState,
    onRetryLoad: () -> Unit,
    onClose: () -> Unit,
    onItemClicked: (String) -> Unit,
    onAcceptBundle: () -> Unit,
    onRefuseBundle: () -> Unit,
    resetError: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember keeps one SnackbarController across recompositions; a fresh one on each pass would
    // lose the snackbar currently queued or shown.
    val snackBarHostState = remember { SnackbarController() }
    // The message is resolved here because stringResource is composable and cannot be called
    // inside the LaunchedEffect block.
    val errorMessage = stringResource(2132087834)
    // The effect is keyed on error, so it restarts only when the error value changes. Calling
    // resetError after showSnackbar returns lets a later error, even an equal one, trigger a new
    // snackbar.
    LaunchedEffect(uiState.error) {
        if (uiState.error != null) {
            snackBarHostState.showSnackbar(errorMessage)
            resetError()
        }
    }
    // Only LoadError swaps the layout; accept and decline errors keep the modal and appear solely
    // as the snackbar.
    if (uiState.error is SellerAcceptsBundleUiState.BundleNegotiationError.LoadError) {
        LoadErrorView(onRetry = onRetryLoad)
    } else {
        ModalScaffold(
            onClose = onClose,
            modifier = modifier,
            snackbarHost = { BundleSnackbarHost(snackBarHostState = snackBarHostState) },
            content = {
                BundleNegotiationContent(
                    uiState = uiState,
                    onItemClicked = onItemClicked,
                    onAcceptBundle = onAcceptBundle,
                    onRefuseBundle = onRefuseBundle
                )
            }
        )
    }
}

@Composable
fun BundleNegotiationContent(
    uiState: SellerAcceptsBundleUiState,
    onItemClicked: (String) -> Unit,
    onAcceptBundle: () -> Unit,
    onRefuseBundle: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Illustration(drawableRes = 2131231658)
        Text(text = resolveText(uiState.title), style = LocalAppTypography.current.headline)
        BundleItems(
            items = uiState.bundleItemList,
            onItemClicked = onItemClicked,
            modifier = Modifier.fillMaxWidth()
        )
        Text(text = stringResource(2132087831), style = LocalAppTypography.current.body)
        // The weighted spacer takes all spare column height, pushing both buttons to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // Both buttons read the same areButtonsEnabled flag, so they are always enabled or
        // disabled together.
        SolidButton(
            onClick = onAcceptBundle,
            text = resolveText(uiState.acceptButtonTitle),
            modifier = Modifier.fillMaxWidth(),
            intent = ButtonVariant.Main,
            enabled = uiState.areButtonsEnabled
        )
        OutlineButton(
            onClick = onRefuseBundle,
            text = stringResource(2132087832),
            modifier = Modifier.fillMaxWidth(),
            intent = ButtonVariant.Support,
            enabled = uiState.areButtonsEnabled
        )
    }
}

@Composable
fun BundleSnackbarHost(
    snackBarHostState: SnackbarController,
    modifier: Modifier = Modifier
) {
    // Each snackbar the controller shows is drawn with AppSnackbar.
    SnackbarHostView(
        hostState = snackBarHostState,
        snackbar = { data -> AppSnackbar(data) }
    )
}
