/*
 * Renders one carousel entry as a column of fixed width, with an image of the given height on top
 * and an optional title below. The image is clipped to the theme's large shape, and tapping it
 * passes model.linkTo to onClickLink. The title is kept in state keyed on the title itself. After
 * the first layout, short titles are padded so that entries line up.
 */
package fr.ixvator.libraries.landingdesign.imagecarousel

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.landingdesign.R
import fr.ixvator.libraries.landingdesign.model.ImageModel

/**
 * Used both as the title's maximum line count and as the line count that short titles are padded
 * up to.
 */
const val minLinesCount = 2

@Composable
fun LandingImageCarouselItem(
    model: ImageModel,
    imageWidth: Dp,
    imageHeight: Dp,
    onClickLink: (Uri) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The width goes on the caller's modifier, so fillMaxWidth on the image and the title makes
    // both exactly imageWidth.
    Column(modifier.width(imageWidth)) {
        Image(
            model = model.url,
            contentDescription = stringResource(R.string.landing_image_text_image_description),
            contentScale = ContentScale.FillHeight,
            modifier = Modifier
                .fillMaxWidth()
                .height(imageHeight)
                .clip(SparkTheme.shapes.large)
                .clickable {
                    // With a null linkTo the image still takes taps, but nothing is reported.
                    model.linkTo?.let(onClickLink)
                }
        )
        // With no title, no Text is laid out and the entry is only as tall as the image.
        model.title?.let { title ->
            var textToDisplay by remember(title) { mutableStateOf(title) }
            Text(
                text = textToDisplay,
                overflow = TextOverflow.Ellipsis,
                maxLines = minLinesCount,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                onTextLayout = { textLayoutResult ->
                    // Pads short titles with blank lines so every item takes minLinesCount lines
                    if (textLayoutResult.lineCount < minLinesCount) {
                        // Example: a one-line title gives lineCount 1, so "\n " is appended once.
                        // The relayout then reports 2 lines, and the padding stops.
                        textToDisplay = title + "\n ".repeat(minLinesCount - textLayoutResult.lineCount)
                    }
                }
            )
        }
    }
}
