/*
 * Composables for a screen that asks the user to trust the current device, and for a card that
 * shows an estimated price range with its reliability, plus a few small shared pieces.
 * TrustDeviceScreen stacks an illustration, a title and a subtitle, then pushes two buttons to the
 * bottom. It turns each one-shot event in its state into a caller callback and then reports the
 * event as consumed. ReliabilityContent builds labels and formatted prices from one estimation,
 * draws the min, estimate and max row over a range indicator, and uses local state to open an info
 * bottom sheet. Json.decode is a thin wrapper over decodeFromString.
 */
package app.ui.compose15

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import fr.ixvator.features.login.entities.TrustDeviceEvent
import fr.ixvator.features.login.entities.TrustDeviceState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

@Composable
internal fun TrustDeviceScreen(
    state: TrustDeviceState,
    action: TrustDeviceAction,
    onEventConsumed: () -> Unit,
    onDeviceTrusted: TrustDeviceAction,
    onTrustDeviceClicked: () -> Unit,
    onSnackbarEvent: (SnackbarEvent) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        val resources = LocalContext.current.resources
        // Builds snackbar text from a string resource id. remember has no keys, so the lambda
        // keeps the resources and onSnackbarEvent from the first composition, and later lambdas
        // passed by the caller are not picked up.
        val showSnackbar: (Int) -> Unit = remember {
            { messageRes -> onSnackbarEvent(SnackbarEvent(resources.getString(messageRes))) }
        }
        // Handles the pending one-shot event, then marks it as consumed
        LaunchedEffect(state.event) {
            // A null event means nothing is pending. The effect returns without calling
            // onEventConsumed, which keeps it from looping. It restarts whenever state.event
            // changes, including when it changes back to null.
            val event = state.event ?: return@LaunchedEffect
            when (event) {
                is TrustDeviceEvent.DeviceTrusted -> onDeviceTrusted()
                is TrustDeviceEvent.ShowError -> showSnackbar(event.messageRes)
            }
            // Runs after either branch. Once the owner clears the event, the effect re-runs with
            // null and stops at the guard above.
            onEventConsumed()
        }
        TrustDeviceIcon(modifier = Modifier.align(Alignment.CenterHorizontally))
        TrustDeviceTitle(modifier = Modifier.padding(top = 40.dp))
        TrustDeviceSubtitle(modifier = Modifier.padding(top = 16.dp))
        // The weighted spacer takes all leftover height and pushes the two buttons to the bottom.
        // This only works when the incoming modifier gives the Column a bounded height.
        Spacer(modifier = Modifier.weight(1f))
        // One flag drives both enabled and isLoading. While loading, the button shows progress and
        // cannot be clicked.
        val isLoading = state.isLoading
        TrustDeviceBottomSheetActionButton(
            onClick = onTrustDeviceClicked,
            enabled = !isLoading,
            isLoading = isLoading,
            modifier = Modifier.fillMaxWidth(),
        )
        TrustDeviceBottomSheetInfoButton(
            action = action,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        )
    }
}

// Horizontal line with a short vertical marker in its center
@Composable
internal fun PriceRangeIndicator() {
    // The Box centres both children on top of each other. At 28dp tall it fits the 24dp marker
    // around the 4dp divider.
    Box(
        modifier = Modifier.fillMaxWidth().height(28.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The divider is drawn first, so the marker composed after it sits on top.
        ColoredDivider(color = LocalColors.current.outline)
        Box(
            modifier = Modifier
                .width(4.dp)
                .height(24.dp)
                .background(LocalColors.current.onSurface, LocalShapes.current.full)
                .align(Alignment.Center)
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun InfoDialog(
    image: Painter,
    title: String,
    description: String,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState,
) {
    // The caller owns the sheet state and passes it in, while the content slot only forwards the
    // image, title and description.
    BottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        content = {
            InfoDialogContent(
                image,
                title,
                description,
            )
        },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ReliabilityContent(
    estimation: RealEstatePriceEstimation,
    modifier: Modifier,
) {
    // This one value picks both the tag label and the matching info sheet below.
    val reliability = estimation.reliability
    val reliabilityContentDescription = stringResource(R.string.classified_carried_price_reliability)
    // The when is exhaustive over HIGH, MEDIUM and LOW, so it needs no else branch.
    val reliabilityLabel = when (reliability) {
        Reliability.HIGH ->
            stringResource(R.string.classified_carried_price_reliability_high)

        Reliability.MEDIUM ->
            stringResource(R.string.classified_carried_price_reliability_medium)

        Reliability.LOW ->
            stringResource(R.string.classified_carried_price_reliability_low)
    }
    val reliabilityLabelPrix = stringResource(R.string.classified_carried_price_reliability_price)
    val reliabilityMinLabel = stringResource(R.string.classified_carried_price_reliability_min_price)
    val reliabilityMaxLabel = stringResource(R.string.classified_carried_price_reliability_max_price)
    // Each bound and the estimate are formatted from their inner value, so the visible texts and
    // the spoken description show the same strings.
    val minFormattedPrice = estimation.minEstimatedValue.value.formatPrice()
    val priceFormattedPrice = estimation.estimatedValue.value.formatPrice()
    val maxFormattedPrice = estimation.maxEstimatedValue.value.formatPrice()
    // The spoken summary holds the heading, the min and the max, but not the estimate or the
    // reliability label. For example, with heading H, labels A and B and prices P and Q, it reads
    // "H. A, P. B, Q. ", ending in a space.
    val fullContentDescription = "$reliabilityContentDescription. " +
        "$reliabilityMinLabel, $minFormattedPrice. " +
        "$reliabilityMaxLabel, $maxFormattedPrice. "

    val infoDescription = stringResource(2132086217)
    // Each reliability level picks its own image and title, and all levels share one description
    // string.
    val reliabilityInfo = when (reliability) {
        Reliability.HIGH -> ReliabilityInfo(2131231371, stringResource(2132086218), infoDescription)
        Reliability.MEDIUM -> ReliabilityInfo(2131231370, stringResource(2132086216), infoDescription)
        Reliability.LOW -> ReliabilityInfo(2131231372, stringResource(2132086219), infoDescription)
        else -> ReliabilityInfo(2131231372, stringResource(2132086219), infoDescription)
    }
    // Skipping the partial state makes the info sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // A plain remember keeps this flag only while the composable stays in composition. It resets
    // to false whenever the composable is recreated.
    var showInfoDialog by remember { mutableStateOf(false) }

    // The whole card is filled, given a rounded background and then padded, so the 16dp padding
    // sits inside the background.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.surface, AppTheme.shapes.large)
            .padding(16.dp)
            .semantics { contentDescription = fullContentDescription }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = reliabilityContentDescription,
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.headline2,
            )
            // The click target covers both the reliability tag and the info icon, so tapping
            // either one opens the sheet.
            Row(
                modifier = Modifier.clickable { showInfoDialog = true },
            ) {
                Tag(
                    text = reliabilityLabel,
                    intent = TagIntent.Neutral,
                    leadingIcon = IconResource(2131231214),
                )
                HorizontalSpacer(Spacings.small)
                Icon(
                    icon = AppIcons.Info,
                    contentDescription = stringResource(2132086210),
                    size = IconSize.Small,
                )
            }
        }
        VerticalSpacer(Spacings.large)
        PriceRangeIndicator()
        // SpaceBetween puts the min column at the start, the estimate in the middle and the max
        // column at the end.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                Text(text = reliabilityMinLabel, style = AppTheme.typography.body2)
                Text(
                    text = minFormattedPrice,
                    style = AppTheme.typography.body2.copy(fontWeight = FontWeight.Bold),
                )
            }
            // Estimated price, highlighted between the min and max bounds
            Box(
                modifier = Modifier
                    .shadow(
                        elevation = 20.dp,
                        shape = AppTheme.shapes.medium,
                        ambientColor = AppTheme.colors.onSurface,
                        spotColor = AppTheme.colors.onSurface,
                    )
                    .background(AppTheme.colors.surfaceVariant, AppTheme.shapes.full)
                    .padding(8.dp)
            ) {
                Text(
                    text = priceFormattedPrice,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = AppTheme.colors.onSurface,
                    style = AppTheme.typography.headline2,
                )
            }
            // End alignment right-aligns the max label and its price against the card edge.
            Column(
                horizontalAlignment = Alignment.End,
            ) {
                Text(text = reliabilityMaxLabel, style = AppTheme.typography.body2)
                Text(
                    text = maxFormattedPrice,
                    style = AppTheme.typography.body2.copy(fontWeight = FontWeight.Bold),
                )
            }
        }
        VerticalSpacer(Spacings.large)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = reliabilityLabelPrix, style = AppTheme.typography.caption)
            Image(
                modifier = Modifier.padding(4.dp),
                painter = painterResource(2131231164),
                colorFilter = ColorFilter.tint(AppTheme.colors.onSurface),
                contentDescription = stringResource(2132086211),
            )
        }
    }
    // The sheet is composed only while the flag is true. Dismissing sets the flag to false, which
    // removes the sheet from composition.
    if (showInfoDialog) {
        InfoDialog(
            image = painterResource(reliabilityInfo.image),
            title = reliabilityInfo.title,
            description = reliabilityInfo.description,
            onDismissRequest = { showInfoDialog = false },
            sheetState = sheetState,
        )
    }
}

@Composable
internal fun TrustDeviceIcon(modifier: Modifier) {
    // The arguments are positional: the image resource, its description text, then the modifier.
    Illustration(
        2131231575,
        stringResource(2132087469),
        modifier,
    )
}

@Composable
internal fun TrustDeviceTitle(modifier: Modifier) {
    val titleStyle = LocalTypography.current.headline1
    // The title takes the headline1 style from the local typography. The subtitle below passes no
    // style.
    Text(
        text = stringResource(2132087470),
        modifier = modifier,
        style = titleStyle,
    )
}

@Composable
internal fun TrustDeviceSubtitle(modifier: Modifier) {
    Text(
        text = stringResource(2132087467),
        modifier = modifier,
    )
}

@Composable
internal fun TrustDeviceBottomSheetActionButton(
    onClick: () -> Unit,
    enabled: Boolean,
    isLoading: Boolean,
    modifier: Modifier,
) {
    // The wrapper fixes the button text and forwards the click, enabled and loading values
    // unchanged.
    PrimaryButton(
        onClick = onClick,
        text = stringResource(2132087466),
        modifier = modifier,
        enabled = enabled,
        isLoading = isLoading,
    )
}

@Composable
internal fun TrustDeviceBottomSheetInfoButton(
    action: TrustDeviceAction,
    modifier: Modifier,
) {
    // The action value is passed straight through as the click handler, the same way the screen
    // invokes onDeviceTrusted as a function.
    SecondaryButton(
        onClick = action,
        icon = AppIcons.ArrowRight,
        text = stringResource(2132087468),
        modifier = modifier,
    )
}

@Composable
internal fun ColoredDivider(color: Color) {
    // A full-width bar 4dp tall, drawn with the fully rounded shape, so its ends are rounded.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(4.dp)
            .background(color, LocalShapes.current.full)
    )
}

/**
 * The arguments are forwarded in the same order to decodeFromString, and any exception it throws
 * for malformed input reaches the caller unchanged.
 */
internal fun <T> Json.decode(deserializer: KSerializer<T>, string: String): T =
    decodeFromString(deserializer, string)
