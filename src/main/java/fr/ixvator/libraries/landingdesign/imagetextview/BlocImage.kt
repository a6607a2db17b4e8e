/*
 * Shows an ImageTextModel's image scaled to fill its width, with a fixed content description. Size
 * and placement come only from the caller's modifier, which has no default.
 */
package fr.ixvator.libraries.landingdesign.imagetextview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Image
import fr.ixvator.libraries.landingdesign.R
import fr.ixvator.libraries.landingdesign.model.ImageTextModel

@Composable
fun ImageBloc(modifier: Modifier, model: ImageTextModel) {
    // Clipping is chained after the caller's modifier, so it acts on whatever size that modifier
    // sets.
    Image(
        model = model.image,
        contentDescription = stringResource(R.string.landing_image_text_image_description),
        contentScale = ContentScale.FillWidth,
        modifier = modifier.clip(SparkTheme.shapes.small),
    )
}
