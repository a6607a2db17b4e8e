/*
 * Shows a tappable store header row with a 60 dp logo loaded from a URI beside a one-line name and
 * the carousel pro tags, drawing the press ripple on the logo alone.
 */
package fr.ixvator.libraries.adcardfactory.carousel.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.proOutline
import com.fenlelia.spark.tokens.highlight

/**
 * onClick runs for a tap anywhere in the row, because the click handler is chained after the
 * caller's modifier on the outer Row.
 */
@Composable
fun TopProStore(
    torteNiaName: String,
    torteNiaLogoURI: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Shared so that clicking the row shows the ripple on the logo only
    val interactionSource = remember { MutableInteractionSource() }

    // indication = null removes the default ripple over the whole row, but the interaction source
    // still records presses, and the logo Box draws its ripple from them.
    Row(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clip comes before indication so the bounded ripple follows the small theme shape rather
        // than a square. The border uses that same shape, so the outline and the clip line up.
        Box(
            modifier = Modifier
                .size(60.dp)
                .clip(SparkTheme.shapes.small)
                .border(1.dp, SparkTheme.colors.outline, SparkTheme.shapes.small)
                .indication(interactionSource, ripple(bounded = true)),
            contentAlignment = Alignment.TopStart,
        ) {
            // The pro outline icon fills in both while the logo loads and when loading fails, so
            // the box never stays empty. Crop fills the square and trims the image's longer side.
            AsyncImage(
                model = torteNiaLogoURI,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(id = SparkIcons.proOutline.drawableId),
                error = painterResource(id = SparkIcons.proOutline.drawableId),
                contentScale = ContentScale.Crop
            )
        }

        HorizontalSpacer(8.dp)

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With one line and ellipsis, a long name ends in an ellipsis instead of wrapping,
            // which keeps the tags below at the same height.
            Text(
                text = torteNiaName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = SparkTheme.typography.body1.highlight
            )

            VerticalSpacer(4.dp)

            CarouselProTags()
        }
    }
}
