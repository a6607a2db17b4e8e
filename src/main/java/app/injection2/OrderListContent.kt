/*
 * Draws one order card of the pro orders list in Compose: OrderItem wraps a clickable card holding
 * a header with the title and order id, followed by a details row. The details row shows a
 * density-sized thumbnail, badged with a label for bundle offers, then text lines for item count,
 * quantity, creation date and total price. It ends with a status badge whose tone comes from the
 * step status and, when the step has a date, that date beside an info button. The info button
 * opens an empty bottom sheet whose open flag lives in that button's own remembered state. Every
 * displayed value is read from the OrderUIModel on each recomposition.
 */
package app.injection2

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.jalnodor.ClickableModifiers
import app.carousel.ComposeHelpers
import app.carousel.ItemSize
import app.image.ImageDensity
import app.media3.MediaUtils
import app.fenlelio.Badge
import app.notificationpreferences.ui.TextComponent
import app.order3.OfferType
import purchase.status.PurchaseStepStatus
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import app.tags.IntentTone
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import ui.theme.AppTypography
import app.ui2.ComposeUtils
import app.widgets.AdSurface
import app.widgets.PriceFormat
import fr.ixvator.features.proorders.R
import fr.ixvator.features.proorders.ui.orders.OrderUIModel

@Composable
fun ImageSection(imageUrl: String?) {
    val context = LocalContext.current
    val resources = context.resources
    val displayMetrics = resources.displayMetrics
    val densityDpi = displayMetrics.densityDpi

    val imageUri = if (imageUrl != null) {
        // The when below has no else branch, so these four ImageDensity values must cover every
        // case the type allows, and a new density value will not compile until it gets a rule
        // here.
        val imageDensity = ImageDensity.densityOf(densityDpi)

        // Thumbnail size rule matching the screen density
        val imageSizeRule = when (imageDensity) {
            ImageDensity.HDPI, ImageDensity.XHDPI -> "classified-80x80-webp"
            ImageDensity.XXHDPI, ImageDensity.XXXHDPI -> "classified-180x144-webp"
        }

        // clearQuery drops any query the URL already carries, so only the rule parameter is left;
        // for example a path /img/a.jpg?rule=x&v=2 on an XHDPI screen becomes
        // /img/a.jpg?rule=classified-80x80-webp.
        Uri.parse(imageUrl)
            .buildUpon()
            .clearQuery()
            .appendQueryParameter("rule", imageSizeRule)
            .build()
    } else {
        // A null URL skips the Uri building and hands a null model to RemoteImage with the same
        // size and clip modifiers.
        null
    }

    ComposeUtils.RemoteImage(
        model = imageUri,
        contentDescription = null,
        modifier = Modifier
            .size(44.dp)
            .clip(AppShapes.LocalShapes.current.medium),
        contentScale = ContentScale.Crop
    )
}

@Composable
fun LabeledText(
    imageUrl: String?,
    text: String
) {
    // Same thumbnail as OrderImage, wrapped in a small badge carrying the text; OrderDetails uses
    // it only for bundle offers.
    ComposeHelpers.Badged(text, ItemSize.SMALL) {
        ImageSection(imageUrl)
    }
}

@Composable
fun OrderImage(
    imageUrl: String?
) {
    // Plain thumbnail with no badge, the non-bundle counterpart of LabeledText.
    ImageSection(imageUrl)
}

@Composable
fun OrderItem(
    order: OrderUIModel,
    onOrderClick: (OrderUIModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole card is one click target, and tapping anywhere on it reports this order through
    // onOrderClick.
    ClickableModifiers.ClickableCard(
        onClick = { onOrderClick(order) },
        modifier = modifier.fillMaxWidth()
    ) {
        OrderHeader(
            order = order
        )
        OrderDetails(
            order = order
        )
    }
}

@Composable
fun OrderDetails(order: OrderUIModel) {
    val quantity = order.quantity
    val step = order.step

    Row {
        // Product image, labeled for bundles
        if (order.offerType == OfferType.BUNDLE) {
            LabeledText(
                imageUrl = order.imageUrl,
                text = order.bundleLabel
            )
        } else {
            OrderImage(
                imageUrl = order.imageUrl
            )
        }

        HorizontalSpacer(16.dp)

        // Content
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            val itemCount = order.itemCount
            // The item-count line appears only for more than one item: null or 1 hides it, while 3
            // shows offer_item_name formatted with 3.
            if (itemCount != null && itemCount > 1) {
                TextComponent.AnnotatedText(
                    text = ComposeHelpers.annotatedStringResource(R.string.offer_item_name, itemCount),
                    style = AppTypography.LocalTypography.current.bodyText
                )
            }

            // A null quantity drops the quantity line entirely instead of showing an empty value.
            if (quantity != null) {
                TextComponent.Text(
                    text = stringResource(R.string.quantity_text, quantity),
                    style = AppTypography.LocalTypography.current.bodyText
                )
            }

            // createdAt goes through the same MediaUtils date formatter that the status date uses
            // further down.
            TextComponent.Text(
                text = stringResource(R.string.from_seller_text, MediaUtils.formatDate(order.createdAt)),
                style = AppTypography.LocalTypography.current.bodyText
            )

            TextComponent.AnnotatedText(
                text = ComposeHelpers.annotatedStringResource(R.string.total_text, PriceFormat.format(order.price)),
                style = AppTypography.LocalTypography.current.bodyText
            )

            // Status Section
            val statusText = stringResource(step.labelRes)
            // The step status picks the badge colour tone through toIntentTone, so for example
            // DISPUTE gives Danger and CANCELED gives Neutral.
            val tone = step.status.toIntentTone()

            Badge(
                text = statusText,
                tone = tone
            )

            // The date row and its info button appear only when the step has a date; with a null
            // date the status badge is the last line of the column.
            step.date?.let { statusDate ->
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextComponent.AnnotatedText(
                        text = ComposeHelpers.annotatedStringResource(
                            R.string.review_date_text,
                            MediaUtils.formatDate(statusDate)
                        ),
                        color = AppColors.resolve(AppColors.LocalColors.current.secondaryText()),
                        style = AppTypography.LocalTypography.current.bodyText
                    )

                    // Every dated row builds its own sheet state and sheet flag here, because each
                    // call to OrderListPreview remembers them per composition.
                    OrderListPreview()
                }
            }
        }
    }
}

/**
 * The when has no else branch, so it must list every PurchaseStepStatus value, and a new status
 * will not compile until it is given a tone here.
 */
private fun PurchaseStepStatus.toIntentTone(): IntentTone = when (this) {
    PurchaseStepStatus.WAITING -> IntentTone.Basic
    PurchaseStepStatus.VALIDATION -> IntentTone.Success
    PurchaseStepStatus.DISPUTE -> IntentTone.Danger
    PurchaseStepStatus.ACTION -> IntentTone.Alert
    PurchaseStepStatus.CANCELED -> IntentTone.Neutral
}

@Composable
fun OrderHeader(order: OrderUIModel) {
    Column {
        // Title and order id are each cut to one line with an ellipsis, so long values never make
        // the header taller.
        TextComponent.Text(
            text = order.title,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = AppTypography.LocalTypography.current.titleText
        )
        TextComponent.Text(
            text = stringResource(R.string.order_id_text, order.orderId),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.LocalTypography.current.captionText
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderListPreview() {
    // The sheet state is remembered even while the sheet is hidden, so the same state object is
    // reused each time the sheet reopens.
    val sheetState = rememberModalBottomSheetState()
    var showSheet by remember { mutableStateOf(false) }

    // The sheet is composed only while showSheet is set; composing it opens it, and dismissing
    // it clears the flag.
    IconButton(onClick = { showSheet = true }) {
        Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
    }

    if (showSheet) {
        // The sheet body is empty, so opening it shows only the drag handle and the sheet surface.
        AdSurface(
            onDismissRequest = { showSheet = false },
            showDragHandle = true,
            sheetState = sheetState
        ) {
        }
    }
}
