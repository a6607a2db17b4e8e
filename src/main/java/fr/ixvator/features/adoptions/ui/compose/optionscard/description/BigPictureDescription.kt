/*
 * Builds the big-picture variant of an ad options card description: it passes the title and
 * summary ids and the optional click callback straight to OldAdOptionsCardDefaultDescription, and
 * supplies a preview as clientExperience. The preview has a fixed background illustration and a
 * row of two ad images loaded from the UI model's URLs. A small colored badge sits on the first
 * image.
 */
package fr.ixvator.features.adoptions.ui.compose.optionscard.description

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.image.Image
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.models.AdOptionsCardDescriptionUi

@Composable
fun BigPictureDescription(
    bigPictureDescriptionUi: AdOptionsCardDescriptionUi.FeaturedDescriptionUi.BigPictureDescriptionUi,
    onKnowMoreAboutClick: (() -> Unit)?
) {
    // The Box and the Row in this lambda are siblings, so where they sit relative to each other is
    // decided by the scope that clientExperience is invoked in, not here.
    OldAdOptionsCardDefaultDescription(
        title = bigPictureDescriptionUi.titleId,
        summary = bigPictureDescriptionUi.summaryId,
        clientExperience = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // ContentScale.None draws the drawable at its own size without scaling. TopCenter
                // places it in its 120 by 130 dp bounds, so any excess extends past the bottom and
                // sides rather than shrinking.
                Illustration(
                    drawableRes = R.drawable.adoptions_featured_big_picture_background,
                    contentDescription = null,
                    modifier = Modifier
                        .width(120.dp)
                        .height(130.dp)
                        .align(Alignment.TopCenter),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.None
                )
            }
            Row(
                modifier = Modifier
                    .width(120.dp)
                    .height(100.dp)
                    .padding(
                        start = 6.dp,
                        top = 40.dp
                    ),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Absolute.spacedBy(4.dp)
            ) {
                // The weights split the width left after padding and spacing: 120 dp minus 6 dp
                // start padding minus the 4 dp gap leaves 110 dp, giving about 88 dp to this Box
                // and 22 dp to the second image. The 40 dp top padding leaves 60 dp of height, so
                // each 130 dp height request is held to 60 dp by the incoming constraints.
                Box(
                    modifier = Modifier
                        .weight(0.8f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Crop fills the slot and trims the overflow. The clip then rounds the corners
                    // with the theme's extraSmall shape.
                    Image(
                        modifier = Modifier
                            .height(130.dp)
                            .fillMaxWidth()
                            .clip(SparkTheme.shapes.extraSmall),
                        model = bigPictureDescriptionUi.firstAdImageUrl,
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    )
                    // Declared after the image in the same Box, so it draws on top of it, inset 4
                    // dp from the top-start corner. Padding comes before background, so only the
                    // 20 by 10 dp area is colored.
                    Box(
                        modifier = Modifier
                            .padding(start = 4.dp, top = 4.dp)
                            .clip(shape = SparkTheme.shapes.extraSmall)
                            .background(color = SparkTheme.colors.main)
                            .width(20.dp)
                            .height(10.dp)
                    )
                }
                // Only the end corners are squared here, so this image keeps rounding on its start
                // side only.
                Image(
                    modifier = Modifier
                        .weight(0.2f)
                        .height(130.dp)
                        .clip(
                            SparkTheme.shapes.extraSmall
                                .copy(
                                    topEnd = CornerSize(0.dp),
                                    bottomEnd = CornerSize(0.dp)
                                )
                        ),
                    model = bigPictureDescriptionUi.secondAdImageUrl,
                    contentDescription = null,
                    alignment = Alignment.TopStart,
                    contentScale = ContentScale.Crop
                )
            }
        },
        onKnowMoreAboutClick = onKnowMoreAboutClick
    )
}
