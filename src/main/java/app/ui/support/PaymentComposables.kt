/*
 * Builds Compose UI blocks and one plain View check. The image carousel card stacks an optional
 * title and subtitle above a horizontally scrolling lazy row, and the model's aspect variant sets
 * the tile size. The items summary draws each order item through the shared label/value row, then
 * a total row in that same row layout, then a lot summary card. The visibility helper runs ordered
 * checks on a View and returns a short code string for the first check that fails.
 */
package app.ui.support

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import fr.ixvator.core.Price
import fr.ixvator.libraries.landingdesign.model.ImageCarouselModel
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrderItem
import app.landing3.ImageAspect
import theme.resolveColor

@Composable
internal fun imageCarouselCard(
    model: ImageCarouselModel,
    modifier: Modifier = Modifier,
    onImageClick: (ImageCarouselModel) -> Unit,
) {
    // Vertical stack of the optional title and subtitle, followed by the
    // horizontally scrolling image row.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(resolveColor(model.backgroundColor))
            .padding(top = 24.dp, bottom = 8.dp),
    ) {
        // Only a non-null title is drawn. Its 24dp bottom gap is padding on the Text itself, so a
        // null title leaves no empty space.
        model.title?.let {
            Text(
                text = it,
                style = LocalThemeColors.current.title,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = horizontalScreenPadding(), end = horizontalScreenPadding(), bottom = 24.dp),
            )
        }
        // Unlike the title, the subtitle has no TextAlign, so it keeps the default start
        // alignment.
        model.subtitle?.let {
            Text(
                text = it,
                style = LocalThemeColors.current.subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = horizontalScreenPadding(), end = horizontalScreenPadding(), bottom = 16.dp),
            )
        }
        // Fixed tile sizes per aspect:
        //  - square:   130×130
        //  - portrait: 190×280
        val height = when (model.variant) {
            ImageAspect.SQUARE -> 130.dp
            ImageAspect.PORTRAIT -> 280.dp
        }
        // Square tiles reuse the height as their width, so both sides stay equal if the square
        // height changes, e.g. 130×130. Portrait width is set on its own, giving 190×280.
        val tileWidth = when (model.variant) {
            ImageAspect.SQUARE -> height
            ImageAspect.PORTRAIT -> 190.dp
        }
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The computed width, height and click callback go to the row content unchanged, and
            // the LazyRow puts 16dp between tiles.
            ImageCarouselRowContent(model, tileWidth, height, onImageClick)
        }
    }
}

/**
 * Lists the order items as label/value rows, followed by the total row
 * and a [LotSummaryContent] card.
 */
@Composable
internal fun paymentItemsSummary(
    items: List<SplitPaymentOrderItem>,
    total: Price,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .padding(horizontal = 16.dp),
    ) {
        // Each item is followed by an 8dp spacer. With the extra spacer after the loop, the last
        // item sits 8 + 8 = 16dp above the total. An empty list draws only the 8dp spacer before
        // the total.
        items.forEach { item ->
            labeledValueRow(
                label = item.label,
                value = item.value,
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The total is formatted through LotPriceSummary. It uses the body style with normal
        // weight, and that style applies to both the label and the value.
        labeledValueRow(
            label = stringResource(id = R.string.listing_file_delivery_payment_items_summary_total_label),
            value = LotPriceSummary.formatPrice(total),
            valueStyle = copyWithNormalWeight(LocalThemeColors.current.body),
        )
        Spacer(modifier = Modifier.height(24.dp))
        LotSummaryContent(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Single label/value row. The label takes the remaining width so the
 * value sits flush right; both texts use [valueStyle].
 */
@Composable
internal fun labeledValueRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    valueStyle: TextStyle = LocalThemeColors.current.body,
) {
    // The label's weight(1f) lets it wrap inside the leftover width, so a long label cannot push
    // the value off the row.
    Row(modifier = modifier.fillMaxWidth()) {
        Text(
            text = label,
            style = valueStyle,
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
        )
        Text(
            text = value,
            style = valueStyle,
        )
    }
}

/**
 * Diagnoses why [view] would not be displayed to the user, or returns null
 * if it looks fine.
 */
internal fun describeViewVisibility(view: View): String? {
    // The checks run in order and the first failure wins, so a detached view reports "notAttached"
    // even when it is also GONE.
    if (!view.isAttachedToWindow) return "notAttached"
    if (view.visibility == View.GONE) return "viewGone"
    if (view.visibility == View.INVISIBLE) return "viewInvisible"
    if (view.visibility != View.VISIBLE) return "viewNotVisible"
    // Only an alpha of exactly 0 fails, so alpha 0.01 returns null. The code checks only this
    // view's own properties, not its parents'.
    if (view.alpha == 0f) return "viewAlphaZero"
    return null
}
