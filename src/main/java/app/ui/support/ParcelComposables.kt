/*
 * Compose UI for the items in a shipment and its shipping details. ShowParcelList holds a saveable
 * expand flag, renders either the first item or all of them through ShowParcelItem, and lets
 * SupportAction toggle that flag. ShowParcelItem and ShowTrackingItem share ItemThumbnail and
 * ComposeContent for the thumbnail-and-title row, and each can add an outlined divider through
 * Handler. ShowParcelDetails reads the shop's label information to decide whether the tracking
 * button and reference row appear. getStatusCode reduces a nullable shipping outcome to an Int,
 * with -1 standing for anything other than success.
 */
package app.ui.support

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.bundle3.BundleItem2
import app.delivery6.Parcel2
import app.delivery6.Shop2
import app.outcome.Outcome
import app.shipping.ShippingCount
import app.shipping.ShippingError
import app.ui.compose15.Button
import app.ui.compose15.showSummaryContent
import app.ui.divider.DividerStyle
import app.ui.icons.TrackingIcon
import app.ui.image.ImageComponent
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.EdgePosition
import app.ui.lambdas.LinkButton
import app.ui.section.Section
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalAppTypography
import ui.theme.ThemeColorsLocal
import app.ui.theme.emphasized
import app.ui2.spacerHorizontal
import kotlinx.collections.immutable.ImmutableList

@Composable
fun ShowParcelItem(
    item: BundleItem2,
    isPickingUp: Boolean,
    isConfirming: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ItemThumbnail(item.thumbUrl)
        ComposeContent(
            text = item.title,
            modifier = Modifier.padding(horizontal = 8.dp).align(Alignment.CenterVertically)
        )
    }

    // From ShowParcelList, isConfirming is always true, so there the divider shows only when
    // isExpanded is false.
    if (isConfirming && !isPickingUp) {
        Handler(Modifier.padding(horizontal = 16.dp), DividerStyle.Outline)
    }
}

@Composable
fun ShowParcelList(
    list: ImmutableList<BundleItem2>,
    isExpanded: Boolean,
    modifier: Modifier = Modifier
) {
    // rememberSaveable keeps the expand choice across activity recreation. The list starts
    // collapsed.
    val showAll = rememberSaveable { mutableStateOf(false) }
    // Keyed on the list, so this derived state is rebuilt whenever a new list is passed in.
    // Collapsed shows only the first item; an empty list shows none.
    val visibleItems = remember(list) { derivedStateOf { if (showAll.value) list else list.take(1) } }

    Section(modifier = modifier.animateContentSize()) {
        visibleItems.value.forEach { item ->
            ShowParcelItem(
                item = item,
                isPickingUp = isExpanded,
                isConfirming = true
            )
        }
        // The toggle is placed after the items, so it stays at the bottom whether one item or all
        // items are shown. Flipping showAll re-runs the derived state above.
        SupportAction(
            isExpanded = showAll.value,
            onClick = { showAll.value = !showAll.value }
        )
    }
}

@Composable
fun ShowParcelDetails(
    shop: Shop2,
    trackingLabel: String?,
    renteMexCallback: (String) -> Unit,
    parcel: Parcel2,
    trackingInput: String?,
    modifier: Modifier
) {
    // When labelInformation is null, both the tracking button and the reference row below are
    // skipped.
    val labelInfo = shop.labelInformation

    Column(modifier = modifier) {
        SectionHeader(stringResource(2132088661), 2131231059)

        spacerHorizontal(24.dp)

        VerificationViews(parcel, trackingInput)

        spacerHorizontal(16.dp)

        val trackingUrl = labelInfo?.trackingUrl
        if (trackingUrl != null) {
            // A non-null trackingLabel is formatted into the button text. Otherwise a fixed string
            // is used.
            val text = if (trackingLabel != null) {
                stringResource(2132084354, trackingLabel)
            } else {
                stringResource(2132084355)
            }
            Button(
                text = text,
                onClick = remember(renteMexCallback, trackingUrl) { { renteMexCallback(trackingUrl) } },
                modifier = Modifier.fillMaxWidth(),
                style = ButtonIntent.Surface,
                icon = TrackingIcon,
                iconPosition = EdgePosition.START
            )
        }

        val reference = labelInfo?.reference
        if (reference != null) {
            // The spacer sits inside the null check, so no gap is left when there is no reference.
            spacerHorizontal(16.dp)
            TrackingNumberRow(reference)
        }
    }
}

@Composable
fun ItemThumbnail(url: String?) {
    // The image is a fixed 56dp square, cropped to fill and clipped to the theme's medium shape.
    // It has no content description, so accessibility services treat it as decorative.
    ImageComponent(
        model = url,
        contentDescription = null,
        modifier = Modifier.size(56.dp).clip(LocalAppShapes.current.medium),
        contentScale = ContentScale.Crop
    )
}

@Composable
fun ComposeContent(
    text: String,
    modifier: Modifier = Modifier
) {
    // Titles longer than two lines are cut off with an ellipsis.
    Text(
        text = text,
        modifier = modifier,
        color = ThemeColorsLocal.current.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = emphasized(LocalAppTypography.current.label)
    )
}

@Composable
fun ShowTrackingItem(
    item: BundleItem2,
    showDivider: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ItemThumbnail(item.thumbUrl)
        Column(
            modifier = Modifier.padding(horizontal = 8.dp).align(Alignment.CenterVertically)
        ) {
            ComposeContent(item.title)
            val price = item.price
            // The price line appears only when a price exists. The quantity line below is always
            // shown.
            if (price != null) {
                Text(
                    text = stringResource(2132084351, showSummaryContent(price)),
                    style = LocalAppTypography.current.body
                )
            }
            Text(
                text = stringResource(2132084352, item.quantity.toString()),
                style = LocalAppTypography.current.body
            )
        }
    }

    if (showDivider) {
        Handler(Modifier.padding(horizontal = 16.dp), DividerStyle.Outline)
    }
}

@Composable
fun SupportAction(
    isExpanded: Boolean,
    onClick: () -> Unit
) {
    // The link text switches between the two strings depending on whether the list is expanded.
    val textRes = if (isExpanded) 2132084320 else 2132084321
    LinkButton(
        onClick = remember(onClick) { { onClick() } },
        text = stringResource(textRes),
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        size = ButtonSize.Medium,
        style = ButtonIntent.Support,
        iconPosition = EdgePosition.END
    )
}

/**
 * Success returns the count's inner value. Both Failure and a null outcome return -1, so callers
 * cannot tell those two cases apart.
 */
fun Outcome<ShippingCount, ShippingError>?.getStatusCode(): Int = when (this) {
    is Outcome.Success -> this.value.value
    is Outcome.Failure -> -1
    null -> -1
}
