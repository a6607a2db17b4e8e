/*
 * Renders parts of a parcel-preparation screen in Compose: a bordered banner around relay point
 * content, an illustrated instructions block whose body text depends on a shipping type string, a
 * confirm/dismiss dialog for closing preparation, and an advice list with one clickable row. The
 * functions only draw. User actions leave through the callback parameters, and the banner and
 * dialog delegate their inner content to ParticipatingRelayPointsContent and the CloseDialog
 * composables.
 */
package adview.callbacks

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.AdviceRow
import app.ui.components.AppDialog
import app.ui.components.ResourceImage
import app.ui.components.Surface
import app.ui.components.Text
import app.ui.components.VerticalSpacer
import app.ui.icons.DrawableIcon
import app.ui.icons.adviceFooterIcon
import app.ui.icons.adviceLinkIcon
import app.ui.res.annotatedStringResource
import app.ui.theme.LocalColors
import app.ui.theme.LocalShapes
import app.ui.theme.LocalTypography
import app.ui.theme.dimmed

@Composable
fun ParticipatingRelayPointsBanner(
    title: String?,
    isHighlighted: Boolean,
    description: String?,
    onShowParticipatingRelayPoints: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalColors.current
    // Draws a medium-shape surface with a 1 dp dimmed outline border; the caller's modifier
    // applies to this frame, not to the inner content.
    Surface(
        modifier = modifier,
        shape = LocalShapes.current.medium,
        color = colors.surface,
        border = BorderStroke(1.dp, dimmed(colors.outline)),
    ) {
        // Title, description and callback pass through unchanged, so this function adds only the
        // frame.
        ParticipatingRelayPointsContent(
            title = title,
            description = description,
            onShowParticipatingRelayPoints = onShowParticipatingRelayPoints,
        )
    }
}

@Composable
fun ParcelPreparationInstructions(
    shippingType: String,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // Sized to 40% of the column's available height and 80% of its width, centered; FillHeight
        // scales the picture to that height while keeping its aspect ratio.
        ResourceImage(
            2131231718,
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight(0.4f)
                .fillMaxWidth(0.8f)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.FillHeight,
        )
        VerticalSpacer(24.dp)
        Text(
            text = stringResource(2132088324),
            modifier = Modifier.fillMaxWidth(),
            style = LocalTypography.current.headline,
        )
        VerticalSpacer(8.dp)
        // Matching is on exact strings: "colissimo" or "courrier_suivi" pick one text,
        // "custom_shipping" another, and "shop2shop", "mondial_relay" and any unrecognised value
        // such as "Colissimo" share the first text.
        Text(
            text = when (shippingType) {
                "shop2shop", "mondial_relay" -> stringResource(2132088322)
                "courrier_suivi", "colissimo" -> stringResource(2132088329)
                "custom_shipping" -> stringResource(2132088327)
                else -> stringResource(2132088322)
            },
            modifier = Modifier.fillMaxWidth(),
            style = LocalTypography.current.body,
        )
    }
}

@Composable
fun CloseParcelPreparationDialog(
    purchaseId: String,
    onDismiss: () -> Unit,
    onCloseOrNavigateToTransactionDetails: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A dismiss request calls onDismiss, and the confirm button receives purchaseId so its
    // callback knows which purchase to act on.
    AppDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            CloseDialogConfirmButton(purchaseId, onCloseOrNavigateToTransactionDetails)
        },
        dismissButton = {
            CloseDialogDismissButton(onDismiss)
        },
        title = {
            CloseDialogTitle()
        },
    )
}

@Composable
fun RelaisColisXLAdvices(
    onRelaisColisXLAdvicesClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // Uses the same 40%/80% sizing as the preparation instructions image, so both blocks lay
        // out alike.
        ResourceImage(
            2131231717,
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight(0.4f)
                .fillMaxWidth(0.8f)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.FillHeight,
        )
        VerticalSpacer(24.dp)
        Text(
            text = stringResource(2132088325),
            modifier = Modifier.fillMaxWidth(),
            style = LocalTypography.current.headline,
        )
        VerticalSpacer(8.dp)
        AdviceRow(
            icon = DrawableIcon(2131232298),
            text = annotatedStringResource(2132088352),
        )
        VerticalSpacer(16.dp)
        // Only this middle row is clickable; its tap goes to onRelaisColisXLAdvicesClicked, while
        // the other two rows are static.
        AdviceRow(
            icon = adviceLinkIcon,
            text = annotatedStringResource(2132088354),
            isClickable = true,
            onClick = { onRelaisColisXLAdvicesClicked() },
        )
        VerticalSpacer(16.dp)
        AdviceRow(
            icon = adviceFooterIcon,
            text = annotatedStringResource(2132088356),
        )
    }
}
