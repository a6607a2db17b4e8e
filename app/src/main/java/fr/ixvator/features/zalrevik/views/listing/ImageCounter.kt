package fr.ixvator.features.zalrevik.views.listing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.zalrevik.R

@Composable
internal fun ImageCounter(modifier: Modifier = Modifier, imageCount: Int = 0) {
    // The caller's modifier applies to this Box only; the inner Text keeps its own padding and
    // background.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        val backgroundColor = colorResource(R.color.zalrevik_adview_image_count_background_color)
        Text(
            text = imageCount.toString(),
            modifier = Modifier
                .padding(8.dp)
                .drawBehind {
                    // Circle behind the count, sized to the larger side of the text
                    drawCircle(
                        color = backgroundColor,
                        radius = size.maxDimension
                    )
                },
            color = SparkTheme.colors.surface,
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.body2
        )
    }
}
