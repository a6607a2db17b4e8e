/*
 * Renders one dashboard ad as a bordered card. AdCard stacks AdImage, which gets only the
 * thumbnail URL, above AdDetails, which gets the whole DashboardWelvaRexUi, and gives each of them
 * a full-width modifier. Colors and text styles are read from the ThemeColorsLocal and
 * ThemeTypographyLocal composition locals, so they follow the current theme.
 */
package app.realestate.content

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import fr.ixvator.common.android.MessageIdTextResource
import app.ui.marker.DashboardWelvaRexUi
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import icons.ImagePlaceholder
import price.formatPrice
import prolong.ProlongAdAction
import ui.theme.ThemeColorsLocal
import theme.ThemeTypographyLocal
import theme.mutedColor

/**
 * Builds a text resource from a fixed message id with the single format argument 12, where the
 * view model puts a computed day count in the same slot.
 */
private val previewRemainingProlongationDaysText = MessageIdTextResource(2132085175, listOf(12))

@Composable
fun AdCard(
    adInfo: DashboardWelvaRexUi,
    onAction: (ProlongAdAction) -> Unit,
    modifier: Modifier,
) {
    // The card itself takes the caller's modifier, and its children get fresh modifiers, so outer
    // sizing and inner layout stay separate.
    Card(
        modifier = modifier,
        border = BorderStroke(1.dp, ThemeColorsLocal.current.outline),
        colors = CardDefaults.cardColors(containerColor = ThemeColorsLocal.current.surface),
    ) {
        AdImage(
            adInfo.thumbUrl,
            modifier = Modifier.fillMaxWidth()
        )
        AdDetails(
            adInfo,
            modifier = Modifier.fillMaxWidth()
        )
    }
}


@Composable
fun AdImage(
    url: String?,
    modifier: Modifier,
) {
    // A null URL and an empty URL both fall through to the placeholder branch.
    if (url?.isNotEmpty() == true) {
        // Size.ORIGINAL asks the image loader for the source resolution, and Crop scales the image
        // to fill the bounds and clips what overflows.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .size(Size.ORIGINAL)
                .data(url)
                .build(),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Crop,
        )
    } else {
        // Placeholder shown when the ad has no thumbnail
        Box(
            modifier = modifier.background(ThemeColorsLocal.current.surfaceVariant),
        ) {
            // The placeholder icon is centred inside a box painted with surfaceVariant, so the
            // slot keeps the modifier's bounds without an image.
            Image(
                ImagePlaceholder,
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

@Composable
fun AdDetails(adInfo: DashboardWelvaRexUi, modifier: Modifier) {
    // Padding is chained after the caller's modifier, so the 16dp inset is inside the full width,
    // and the lines are spaced 4dp apart.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp), modifier = modifier.padding(16.dp)) {
        Text(
            text = adInfo.title,
            modifier = Modifier.wrapContentHeight().fillMaxWidth(),
            color = ThemeColorsLocal.current.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = ThemeTypographyLocal.current.title,
        )
        // When price is null this line is skipped and the column shows only the title and the
        // category.
        adInfo.price?.let {
            Text(
                text = it.formatPrice(),
                color = ThemeColorsLocal.current.onSurface,
                style = ThemeTypographyLocal.current.body,
            )
        }
        // The category is drawn as a caption in a muted form of onSurface, so it reads as
        // secondary to the title and price.
        Text(
            text = adInfo.categoryName,
            color = mutedColor(ThemeColorsLocal.current.onSurface),
            style = ThemeTypographyLocal.current.caption,
        )
    }
}
