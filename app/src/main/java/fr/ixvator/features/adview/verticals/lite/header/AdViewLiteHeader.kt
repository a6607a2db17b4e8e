/*
 * Shows a static heading above a bordered card that pairs an ad image with its title and price.
 * HeaderWithViewModel collects the view model's state and passes it to Header. Header then hands
 * the image URL, title and price to VariantPicture. Header and VariantPicture take plain values
 * and hold no state of their own, so they can be shown without a view model.
 */
package fr.ixvator.features.adview.verticals.lite.header

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.request.ImageRequest

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.libraries.adviewshared.R

@Composable
fun HeaderWithViewModel(
    viewModel: AdViewLiteHeaderViewModel
) {
    // collectAsState with no initial value only applies to a StateFlow, so the current value is
    // read right away and each new emission recomposes Header.
    val state by viewModel.state.collectAsState()

    Header(state)
}

@Composable
fun Header(
    state: AdViewLiteHeaderState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fixed 128dp gap is applied before any content, so the heading always starts that far
        // below the padded top edge.
        Spacer(Modifier.height(128.dp))

        Text(
            text = stringResource(R.string.adview_lite_article),
            textAlign = TextAlign.Start,
            style = SparkTheme.typography.headline2,
        )

        Spacer(Modifier.height(32.dp))

        VariantPicture(state.adviewLiteImageUrl, state.adviewLiteTitle, state.adviewLitePrice)
    }
}

@Composable
fun VariantPicture(
    imageUrl: String?,
    title: String,
    price: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, then the border, then the padding, so the outline is
    // drawn at the outer edge and the 16dp inset lies inside it.
    Row(
        modifier = modifier
            .border(
                width = 1.dp,
                color = SparkTheme.colors.outline,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // With a null contentDescription, accessibility services treat the image as decorative.
        // Crop fills the whole 96dp square, which is then clipped to the small theme shape.
        Image(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .clip(SparkTheme.shapes.small)
                .size(96.dp),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is capped at two lines with an ellipsis, while the price below has no line
            // limit.
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                textAlign = TextAlign.Start,
                style = SparkTheme.typography.body1.highlight,
            )

            Text(
                text = price,
                modifier = Modifier.padding(top = 16.dp),
                textAlign = TextAlign.Start,
                style = SparkTheme.typography.body1.highlight,
            )
        }
    }
}
