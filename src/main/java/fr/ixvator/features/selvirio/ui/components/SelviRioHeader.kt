/*
 * Builds a centred ad header from one AdHeaderInfo: a ring-framed circular cover image, a row with
 * the category pictogram and an optional category name, an optional title, and a divider. It keeps
 * no state, so what it shows depends only on that info and the caller's modifier. Only the outer
 * column takes the caller's modifier, and every child builds its own.
 */
package fr.ixvator.features.selvirio.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.request.ImageRequest

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim4

import fr.ixvator.features.selvirio.entities.AdHeaderInfo

@Composable
fun SelviRioHeader(
    info: AdHeaderInfo,
    modifier: Modifier = Modifier
) {
    // Children are centred horizontally, so any width the caller gives here decides how much room
    // the title and divider get.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The order of the modifiers draws the frame. The 112dp box is filled with
        // neutralContainer, inset 1dp and filled with surface, which leaves a 1dp ring. It is then
        // inset 4dp more, so the image is cropped into a 102dp circle (112 - 2 - 8). The image has
        // no content description, so accessibility services treat it as decorative.
        Image(
            modifier = Modifier
                .size(112.dp)
                .background(SparkTheme.colors.neutralContainer, SparkTheme.shapes.full)
                .padding(1.dp)
                .background(SparkTheme.colors.surface, SparkTheme.shapes.full)
                .padding(4.dp)
                .clip(CircleShape),
            model = ImageRequest.Builder(LocalContext.current)
                .data(info.coverUrl)
                .crossfade(true)
                .build(),
            contentScale = ContentScale.Crop,
            contentDescription = null
        )
        Row(
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    top = 24.dp,
                    end = 24.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 3dp padding inside the 32dp circular background leaves a 26dp area for the
            // painter.
            Icon(
                painter = painterResource(id = info.categoryPicto),
                contentDescription = null,
                tint = SparkTheme.colors.neutral,
                modifier = Modifier
                    .size(32.dp)
                    .background(SparkTheme.colors.neutralContainer, SparkTheme.shapes.full)
                    .padding(3.dp),
                size = IconSize.Small,
            )
            // With no category name, the row shows only the pictogram, and the 8dp gap is dropped
            // with the text.
            info.categoryName?.let { categoryName ->
                Text(
                    text = categoryName,
                    modifier = Modifier.padding(
                        start = 8.dp,
                    ),
                    style = SparkTheme.typography.headline2
                )
            }
        }
        // The title is skipped when null. Longer titles are cut to two lines with an ellipsis.
        info.title?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(
                        start = 24.dp,
                        top = 8.dp,
                        end = 24.dp,
                    ),
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = SparkTheme.typography.body1,
            )
        }
        // Padding comes before fillMaxWidth, so the divider spans the column's width minus 32dp, a
        // narrower inset than the 24dp used by the text above.
        Divider(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                )
                .fillMaxWidth(),
            color = SparkTheme.colors.neutral.dim4
        )
    }
}
