/*
 * Draws a bordered card for one ad. The top row holds a cropped thumbnail beside a column with the
 * title, an optional price and the category name; a divider separates it from a footer holding a
 * full-width button and an optional remaining-days line. The card keeps no state. Every value
 * comes from adInfo, and the only output is the ProlongAd action passed to onAction. The
 * isRedesignActionsEnable flag is passed down to InfoContent and picks between two values for the
 * thumbnail width, the button label and the info column spacing.
 */
package fr.ixvator.features.dashboardads.expired.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import coil.size.Size
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.core.Price
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.expired.model.DashboardWelvaRexUi
import fr.ixvator.features.dashboardads.expired.model.action.DashboardWelvaRexAction
import fr.ixvator.libraries.compose.res.toStringOrEmpty

@Suppress("LongMethod")
@Composable
internal fun DashboardWelvaRexCard(
    adInfo: DashboardWelvaRexUi,
    onAction: (DashboardWelvaRexAction) -> Unit,
    isRedesignActionsEnable: Boolean,
    modifier: Modifier = Modifier
) {
    val stroke = BorderStroke(1.dp, SparkTheme.colors.outline)

    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = SparkTheme.colors.surface
        ),
        border = stroke
    ) {
        // IntrinsicSize.Max sizes the row to its tallest child's intrinsic height, which gives the
        // thumbnail's fillMaxHeight a bounded height to fill instead of an unbounded one.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With the flag on, the thumbnail is 96dp wide, otherwise 112dp. Crop scales the image
            // to cover that box and cuts off the overflow.
            Image(
                model = buildImageRequest(url = adInfo.thumbUrl),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .width(if (isRedesignActionsEnable) 96.dp else 112.dp),
                contentScale = ContentScale.Crop
            )
            // weight(1f) gives the info column all the width the thumbnail leaves. For example, a
            // 360dp card with a 112dp thumbnail leaves 248dp.
            InfoContent(
                adInfo = adInfo,
                isRedesignActionsEnable = isRedesignActionsEnable,
                modifier = Modifier.weight(1f)
            )
        }
        Divider(
            color = SparkTheme.colors.outline,
        )
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val ctaResource = if (isRedesignActionsEnable) {
                R.string.dashboard_ads_prolongation_cta_redesigned
            } else {
                R.string.dashboard_ads_prolongation_cta
            }
            // The click is only forwarded. The card wraps the whole adInfo in ProlongAd and leaves
            // the prolongation itself to the caller.
            ButtonFilled(
                onClick = {
                    onAction(
                        DashboardWelvaRexAction.ProlongAd(ad = adInfo)
                    )
                },
                text = stringResource(ctaResource),
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize.Medium
            )
            // When remainingProlongationDaysText is null, no text is added under the button.
            adInfo.remainingProlongationDaysText?.toStringOrEmpty()?.let {
                Text(
                    text = it,
                    color = SparkTheme.colors.onSurface.dim1,
                    style = SparkTheme.typography.body2
                )
            }
        }
    }
}

@Composable
private fun buildImageRequest(url: String?): ImageRequest {
    // Size.ORIGINAL asks Coil to load the image at its source dimensions rather than at the
    // composable's measured size.
    return ImageRequest.Builder(LocalContext.current)
        .size(Size.ORIGINAL)
        .data(url)
        .build()
}

@Composable
private fun InfoContent(
    adInfo: DashboardWelvaRexUi,
    isRedesignActionsEnable: Boolean,
    modifier: Modifier = Modifier
) {
    // Padding is chained after the caller's modifier, so the parent's weight keeps applying to the
    // padded column as a whole.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(if (isRedesignActionsEnable) 4.dp else 8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // In a Column, weight(1f) gives the title any spare height, which pushes the price and
        // category to the bottom. The title is cut to two lines and ends with an ellipsis.
        Text(
            text = adInfo.title,
            modifier = Modifier
                .weight(1f),
            color = SparkTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = SparkTheme.typography.subhead
        )
        // The price line is left out entirely when the ad has no price, and the spacing closes up
        // around it.
        adInfo.price?.let {
            Text(
                text = it.toString(true),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.headline2
            )
        }
        Text(
            text = adInfo.categoryName,
            color = SparkTheme.colors.onSurface.dim1,
            style = SparkTheme.typography.body2
        )
    }
}
