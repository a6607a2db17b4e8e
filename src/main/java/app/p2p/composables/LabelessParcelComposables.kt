/*
 * Compose building blocks for the labeless parcel preparation flow. The entry screen collects the
 * view model's UI state and crossfades between content for each status. A bottom sheet lays out a
 * successful preparation result. Smaller pieces render an action card, circular status icons with
 * captions, a two-slot row and a shadowed card holding a text heading. Colors, shapes and
 * typography are read from the theme's composition locals at each call, and user actions leave
 * through the callback parameters.
 */
package app.p2p.composables

import app.tortenia.draw.ActionInvoker
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelViewModel
import icons.AppIcons
import sheet.ParcelBottomSheet
import com.fenlelia.spark.components.spacer.VerticalSpacer
import steps.StepIcon
import theme.LocalColors
import theme.LocalShapes
import theme.LocalTypography
import theme.bold

/**
 * Composable screens for the labeless parcel preparation flow.
 */
@Composable
fun showActionCard(
    title: String,
    subtitle: String,
    onClick: (String) -> Unit,
    onSecondaryClick: (String) -> Unit,
    content: () -> Unit,
    elevation: Float,
    modifier: Modifier = Modifier
) {
    // Only the end corners are rounded, and start/end follow the layout direction, so in
    // right-to-left layouts the rounded side moves to the left.
    val shape = RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 16.dp,
        bottomEnd = 16.dp,
        bottomStart = 0.dp
    )

    // The clip comes before the background in the chain, so the surface color is painted inside
    // the rounded shape and not in the square corners.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(LocalColors.current.surfaceContainer),
        shape = shape
    ) {
        // The arguments are passed by position, so their order here must follow that function's
        // parameter order.
        ActionCardContent(elevation, title, subtitle, content, onClick, onSecondaryClick)
    }
}

@Composable
fun ColumnScope.showMainContent(modifier: Modifier = Modifier) {
    // The header string is never drawn; it becomes the row's accessibility description.
    val headerText = stringResource(2132088320)
    VerticalSpacer(16.dp)

    // SpaceEvenly gives equal gaps before, between and after the two status columns.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .semantics { contentDescription = headerText },
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        val firstTitle = stringResource(2132088342)
        val firstSubtitle = stringResource(2132088341)
        val secondTitle = stringResource(2132088339)
        val secondSubtitle = stringResource(2132088338)
        // The first column gets the parcel vector icon, while the second takes the drawable branch
        // in showStatusRow, which loads a fixed image resource.
        showStatusRow(firstTitle, firstSubtitle, VectorStepIcon(AppIcons.parcel))
        showStatusRow(secondTitle, secondSubtitle, DrawableStepIcon())
    }
}

@Composable
fun showStatusRow(title: String, subtitle: String, status: StepIcon, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(color = LocalColors.current.surfaceContainer, shape = CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // Only these two icon kinds get an image; the circle background is drawn either way.
            when (status) {
                is VectorStepIcon -> {
                    Icon(
                        imageVector = status.imageVector,
                        contentDescription = null,
                        tint = LocalColors.current.onSurfaceContainer
                    )
                }
                is DrawableStepIcon -> {
                    Icon(
                        painter = painterResource(2131231215),
                        contentDescription = null,
                        tint = LocalColors.current.onSurfaceContainer
                    )
                }
            }
        }
        VerticalSpacer(8.dp)
        Text(
            text = title,
            color = LocalColors.current.onSurface,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.body.bold()
        )
        Text(
            text = subtitle,
            color = LocalColors.current.onSurface,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.caption
        )
    }
}

@Composable
fun showSlotRow(
    spacing: Dp,
    start: @Composable () -> Unit,
    end: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // Converted once to whole pixels, because placement below works in integer pixel offsets.
    val spacingPx = with(LocalDensity.current) { spacing.roundToPx() }

    // Places the two slots one after the other, separated by the spacing in pixels.
    val measurePolicy = remember(spacingPx) {
        // Keyed on spacingPx, so the policy is rebuilt only when the spacing or density gives a
        // different pixel value.
        MeasurePolicy { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0)) }
            // The row is as tall as its tallest child, and 0 when neither slot emits anything.
            val height = placeables.maxOfOrNull { it.height } ?: 0
            layout(constraints.maxWidth, height) {
                var x = 0
                placeables.forEach { placeable ->
                    placeable.placeRelative(x, 0)
                    // Each child starts where the previous one ended plus the gap; for widths 100
                    // and 60 with an 8 px gap, start sits at x=0 and end at x=108.
                    x += placeable.width + spacingPx
                }
            }
        }
    }

    // Measurables follow emission order, so the start slot is placed first; a slot that emits
    // several nodes has each of them placed in turn.
    Layout(
        content = {
            start()
            end()
        },
        modifier = modifier.fillMaxWidth(),
        measurePolicy = measurePolicy
    )
}

@Composable
fun showLabelessParcelScreen(
    onClose: () -> Unit,
    actionInvoker: ActionInvoker,
    onShowNearbyPickupPointClicked: (String, String) -> Unit,
    onSeeInstructions: (String) -> Unit,
    onPrintLabel: (String) -> Unit,
    modifier: Modifier,
    model: PrepareLabelessParcelViewModel = hiltViewModel()
) {
    // The state is collected only while the lifecycle is at least started, and it recomposes this
    // screen on each new value.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // When status changes, the old and new content fade over 500 ms at a linear rate, and each
    // side keeps rendering its own status value during the fade.
    Crossfade(
        targetState = uiState.status,
        modifier = modifier,
        animationSpec = tween(durationMillis = 500, easing = LinearEasing)
    ) { status ->
        LabelessParcelStatusContent(
            status = status,
            onClose = onClose,
            onShowNearbyPickupPointClicked = onShowNearbyPickupPointClicked,
            onSeeInstructions = onSeeInstructions,
            onPrintLabel = onPrintLabel,
            actionInvoker = actionInvoker,
            model = model
        )
    }
}

@Composable
fun showPrepareStatusSheet(
    success: PrepareLabelessParcelViewModel.LabelessParcelUiState.GetPrepareParcelStatus.Success,
    onClose: () -> Unit,
    onShowNearbyPickupPointClicked: (String, String) -> Unit,
    onSeeInstructions: (String) -> Unit,
    onPrintLabel: (String) -> Unit,
    onShare: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Dismissing the sheet calls onClose. The header gets the nearby pickup point callback, and
    // the body gets the instruction, print and share actions.
    ParcelBottomSheet(
        onDismissRequest = onClose,
        modifier = modifier,
        title = {
            PrepareParcelHeader(success, onShowNearbyPickupPointClicked)
        },
        content = {
            PrepareParcelContent(success, onSeeInstructions, onPrintLabel, onShare)
        }
    )
}

@Composable
fun showScrollableContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Corner sizes come from the theme's medium shape, so this card follows theme changes.
    val shape = RoundedCornerShape(LocalShapes.current.medium)
    // The shadow comes before the clip in the chain, so the clip does not cut the shadow off.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .shadow(elevation = 4.dp, shape = shape)
            .clip(shape),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = LocalColors.current.surface)
    ) {
        content()
    }
}

@Composable
fun showTextBlock(text: String, modifier: Modifier = Modifier) {
    // Merging descendants makes screen readers announce the text as a single heading node.
    showScrollableContainer(
        modifier = modifier.semantics(mergeDescendants = true) { heading() }
    ) {
        Text(text = text)
    }
}
