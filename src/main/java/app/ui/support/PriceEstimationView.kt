/*
 * Composables for a price estimation screen: an image card whose image opens a link and whose
 * title is cut to fit two lines, and an indicator that stacks a divider above a three-column price
 * range. PriceEstimationIndicator places EstimationDivider and then PriceEstimationRange in one
 * Column, while the card stands alone. All of them read colors, shapes and typography from the
 * theme's composition locals.
 */
package app.ui.support

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.estimation.PriceEstimationRange
import com.fenlelia.spark.components.text.Text
import design.isDarkTheme
import fr.ixvator.libraries.landingdesign.model.ImageModel
import app.ui.compose12.TextFieldComposable
import images.toUri
import theme.LocalColors
import theme.LocalShapes
import theme.LocalTypography
import theme.bold

@Composable
fun ImageModelCard(
    model: ImageModel,
    width: Dp,
    height: Dp,
    onClickLink: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.width(width)
    ) {
        // The URI is resolved with the current dark-theme flag, and it is null when the model has
        // no imageUri; either value goes straight to RemoteImage.
        val imageUri: Uri? = model.imageUri?.toUri(isDarkTheme())
        // The image fills the card width at the given height, is cropped to that box, and a tap
        // passes model.linkTo to onClickLink.
        TextFieldComposable.RemoteImage(
            model = imageUri,
            contentDescription = stringResource(R.string.price_estimation_full_weather_icon_content_description),
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .clip(LocalShapes.current.medium)
                .clickable { onClickLink(model.linkTo) },
            contentScale = ContentScale.Crop
        )
        // The title block is only composed when the model has a non-null title.
        model.title?.let { title ->
            var displayedTitle by remember(title) { mutableStateOf(title) }
            Text(
                text = displayedTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                onTextLayout = { textLayoutResult ->
                    // Keeps only the part of the title that fits in the visible lines
                    if (textLayoutResult.hasVisualOverflow) {
                        // With visibleEnd true, the end of the last laid-out line is the character
                        // offset where visible text stops; for example, if two lines show 40
                        // characters of a 60-character title, the index is 40.
                        val lastVisibleIndex = textLayoutResult.getLineEnd(
                            textLayoutResult.lineCount - 1,
                            visibleEnd = true
                        )
                        // The cut is taken from the full title, not from displayedTitle, so every
                        // overflow callback measures against the original text; setting the state
                        // recomposes the Text with the shorter string.
                        displayedTitle = title.take(lastVisibleIndex)
                    }
                }
            )
        }
    }
}

@Composable
fun PriceEstimationIndicator(
    priceEstimationRange: PriceEstimationRange,
    modifier: Modifier = Modifier
) {
    // The test tag lets UI tests locate the indicator.
    Column(
        modifier = modifier.testTag("PriceEstimationIndicator")
    ) {
        EstimationDivider()
        PriceEstimationRange(priceEstimationRange)
    }
}

@Composable
fun EstimationDivider(
    modifier: Modifier = Modifier
) {
    // The gauge is drawn first, and the 4 by 20 dp bar is centered on top of it;
    // RoundedCornerShape(100) rounds the corners by 100 percent, giving a pill shape.
    Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        ContactActions.Gauge()
        Box(
            modifier = Modifier
                .size(4.dp, 20.dp)
                .clip(RoundedCornerShape(100))
                .background(LocalColors.current.primary)
        )
    }
}

@Composable
fun PriceEstimationRange(
    priceEstimationRange: PriceEstimationRange,
    modifier: Modifier = Modifier
) {

    // Three equal-weight slots split the width: minimum on the left, estimate in the center,
    // maximum on the right.
    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.price_estimation_min_label),
                style = LocalTypography.current.caption
            )
            Text(
                text = priceEstimationRange.minPrice,
                style = bold(LocalTypography.current.body)
            )
        }
        // The estimate has no caption, so the top padding moves it down within its slot.
        Text(
            text = priceEstimationRange.estimatedPrice,
            modifier = Modifier
                .weight(1f)
                .padding(top = 7.dp),
            color = LocalColors.current.primary,
            textAlign = TextAlign.Center,
            style = bold(LocalTypography.current.headline)
        )
        // End alignment puts the maximum's label and value flush with the right edge.
        Column(modifier = Modifier
            .weight(1f), horizontalAlignment = Alignment.End
        ) {
            Text(
                text = stringResource(R.string.price_estimation_max_label),
                style = LocalTypography.current.caption
            )
            Text(
                text = priceEstimationRange.maxPrice,
                style = bold(LocalTypography.current.body)
            )
        }
    }
}
