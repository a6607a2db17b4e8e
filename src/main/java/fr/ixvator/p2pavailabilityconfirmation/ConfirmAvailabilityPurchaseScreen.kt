/*
 * Shows a full-screen modal with a price headline, explanatory text, a filled confirm button and
 * error snackbars, and switches between an illustration and four numbered pickup steps depending
 * on isClickAndCollect. The public entry point collects OblaRexViewModel.confirmationState and
 * hands each snapshot to a private stateless composable, passing the confirm and close callbacks
 * through unchanged. Because that inner composable takes plain state, the previews can drive it
 * with fixed ConfirmationState values instead of a view model. The only local state is the
 * remembered snackbar host, which is fed by the error message in the state.
 */
package fr.ixvator.p2pavailabilityconfirmation

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.contentColorFor
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.compose.theme.PreviewTheme
import fr.ixvator.p2pavailabilityconfirmation.R

/**
 * Used as both the width and the height of the illustration, so it is drawn in a 142dp square and
 * ContentScale.Fit keeps its aspect ratio inside that square.
 */
private val IlluSize = 142.dp

@Composable
fun ConfirmAvailabilityPurchaseScreen(
    viewModel: OblaRexViewModel,
    isClickAndCollect: Boolean,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    // Each new emission of confirmationState recomposes the screen below with the latest snapshot.
    val state by viewModel.confirmationState.collectAsState()

    LighthouseTheme(false) {
        ConfirmAvailabilityPurchaseScreens(
            state = state,
            isClickAndCollect = isClickAndCollect,
            onConfirm = onConfirm,
            onClose = onClose,
            modifier = modifier
        )
    }
}

@Composable
private fun ConfirmAvailabilityPurchaseScreens(
    state: OblaRexViewModel.ConfirmationState,
    isClickAndCollect: Boolean,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    // Remembered so the same host, and any snackbar it is showing, survives recompositions; a new
    // host on each pass would drop the message being shown.
    val snackbarHostState = remember { mutableStateOf(SnackbarHostState()) }
    // errorMessage is converted to an Int and resolved as a string resource id, so it must hold a
    // valid resource id; when it is null, no snackbar effect is composed.
    state.errorMessage?.let { errorMessage ->
        val errorMessage = stringResource(errorMessage.toInt())
        // Keyed on the resolved text, so the snackbar is shown once per distinct message and
        // recompositions with the same message do not show it again; a new message restarts the
        // effect. If errorMessage becomes null, the effect leaves composition and its coroutine is
        // cancelled.
        LaunchedEffect(errorMessage) {
            snackbarHostState.value.showSnackbar(message = errorMessage, colors = SnackbarColors.Error)
        }
    }

    ModalFullScreenScaffold(
        onClose = onClose,
        modifier = modifier,
        snackbarHost = { SnackbarHost(snackbarHostState.value) },
        primaryActionButton = {
            ButtonFilled(
                text = stringResource(R.string.p2p_availability_confirmation_available),
                modifier = it,
                loading = state.isLoading,
                onClick = onConfirm,
            )
        }
    ) { paddingValues ->
        ModalColumnContent(innerPadding = paddingValues) {
            VerticalSpacer(16.dp)
            // The delivery flow gets the centred illustration, while click-and-collect shows the
            // numbered steps further down instead.
            if (isClickAndCollect.not()) {
                Illustration(
                    resId = R.drawable.p2p_availability_confirmation_illu_confirmation,
                    contentDescription = null,
                    modifier = Modifier
                        .size(IlluSize)
                        .align(Alignment.CenterHorizontally),
                    contentScale = ContentScale.Fit,
                )
            }

            // The price is inserted through toString() as the format argument; for example, the
            // previews' price "€5" appears as "€5" in the headline.
            Text(
                text = stringResource(R.string.p2p_availability_confirmation_pro_title, state.price.toString()),
                style = SparkTheme.typography.headline2
            )
            Text(
                text = if (isClickAndCollect) {
                    stringResource(R.string.p2p_availability_confirmation_cnc_step_title)
                } else {
                    stringResource(R.string.p2p_availability_confirmation_description_without_price)
                },
            )

            // Passes this column's scope so the four step rows are laid out directly in the modal
            // column, between the description and the divider.
            if (isClickAndCollect) {
                PickupAwareness(this)
            }
            Divider()

            Text(
                text = stringResource(R.string.p2p_availability_confirmation_pro_annotation),
                style = SparkTheme.typography.caption
            )

            // Animates the low-stock caption in and out when hasLowStock changes, instead of
            // making it appear or disappear abruptly.
            AnimatedVisibility(visible = state.hasLowStock) {
                Text(
                    text = stringResource(R.string.p2p_availability_confirmation_pro_low_inventory_limit_reached),
                    style = SparkTheme.typography.caption,
                )
            }
        }
    }
}

@Composable
private fun PickupAwareness(
    scope: ColumnScope
) = with(scope) {
    // The steps are emitted in a fixed order from 1 to 4; the position shown in the badge is set
    // here and is independent of the label resource.
    PickupAwarenessItem(position = 1, labelRes = R.string.p2p_availability_confirmation_cnc_step_1_text)
    PickupAwarenessItem(position = 2, labelRes = R.string.p2p_availability_confirmation_cnc_step_2_text)
    PickupAwarenessItem(position = 3, labelRes = R.string.p2p_availability_confirmation_cnc_step_3_text)
    PickupAwarenessItem(position = 4, labelRes = R.string.p2p_availability_confirmation_cnc_step_4_text)
}

@Composable
private fun PickupAwarenessItem(
    position: Int,
    @StringRes labelRes: Int,
    modifier: Modifier = Modifier,
) {
    // The Row aligns its children to the top, so the badge sits at the top edge, and the label
    // overrides this with its own alignment below.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A 32dp badge filled with mainContainer, whose content color is derived from that same
        // container color.
        Surface(
            modifier = Modifier.size(32.dp),
            shape = SparkTheme.shapes.full,
            contentColor = contentColorFor(SparkTheme.colors.mainContainer),
            color = SparkTheme.colors.mainContainer
        ) {
            Box(contentAlignment = Alignment.Center) {
                Text(text = position.toString())
            }
        }
        // annotatedStringResource lets label resources carry styled spans, and
        // align(CenterVertically) centres the label against the 32dp badge instead of top-aligning
        // it.
        Text(
            text = annotatedStringResource(id = labelRes),
            modifier = Modifier
                .padding(start = 8.dp)
                .align(alignment = Alignment.CenterVertically),
            style = SparkTheme.typography.caption,
        )
    }
}

@Composable
@Preview
private fun PickupAwarenessItemPreview(
    @PreviewParameter(provider = SparkPreviewParamProvider::class)
    param: SparkPreviewParam
) {
    PreviewTheme(sparkThemeValues = param) {
        // Relies on PreviewTheme's content receiver being a ColumnScope, since PickupAwareness
        // requires one.
        PickupAwareness(this)
    }
}

@Composable
@Preview
private fun ConfirmAvailabilityPurchasePickupScreenPreview(
    @PreviewParameter(provider = SparkPreviewParamProvider::class)
    param: SparkPreviewParam
) {
    PreviewTheme(
        sparkThemeValues = param,
        paddingValues = PaddingValues(0.dp),
    ) {
        // Click-and-collect variant, so there is no illustration and the four steps are shown;
        // hasLowStock true makes the low-stock caption visible, and errorMessage is left at the
        // constructor's default.
        ConfirmAvailabilityPurchaseScreens(
            onConfirm = {},
            isClickAndCollect = true,
            onClose = {},
            state = OblaRexViewModel.ConfirmationState(
                isLoading = false,
                price = "€5",
                hasLowStock = true,
            ),
        )
    }
}

@Composable
@Preview
private fun ConfirmAvailabilityPurchaseDeliveryScreenPreview(
    @PreviewParameter(provider = SparkPreviewParamProvider::class)
    param: SparkPreviewParam
) {
    PreviewTheme(
        sparkThemeValues = param,
        paddingValues = PaddingValues(0.dp),
    ) {
        // Same state as the pickup preview with isClickAndCollect false, so only the illustration,
        // the description text and the absence of steps differ.
        ConfirmAvailabilityPurchaseScreens(
            onConfirm = {},
            isClickAndCollect = false,
            onClose = {},
            state = OblaRexViewModel.ConfirmationState(
                isLoading = false,
                price = "€5",
                hasLowStock = true,
            ),
        )
    }
}
