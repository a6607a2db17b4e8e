/*
 * Builds the urgent option's card picture. It hands the title and summary resource ids and the
 * know-more callback to AdOptionsCardDefaultIllustration, and fills that function's illustration
 * slot. The slot stacks two layers in a fixed 130×120 dp box: a background drawable that fills the
 * box, and the ad's own photo drawn over it as a small thumbnail.
 */
package fr.ixvator.features.adoptions.ui.compose.optionscard.illustration

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import fr.ixvator.features.adoptions.models.AdOptionsCardIllustrationUi

@Composable
fun UrgentIllustration(
    urgentIllustrationUi: AdOptionsCardIllustrationUi.UrgentIllustrationUi,
    onKnowMoreAboutClick: (() -> Unit)?,
) {
    // The callback is forwarded unchanged, null included, so AdOptionsCardDefaultIllustration
    // decides how a missing callback is shown.
    AdOptionsCardDefaultIllustration(
        titleId = urgentIllustrationUi.titleId,
        summaryId = urgentIllustrationUi.summaryId,
        illustration = {
            Box(
                modifier = Modifier
                    .width(130.dp)
                    .height(120.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // This is drawn first, so it lies beneath the thumbnail. FillWidth scales the
                // drawable to the box's 130 dp width, and TopCenter anchors it to the top edge.
                Illustration(
                    drawableRes = R.drawable.adoptions_urgent_card_background,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.TopCenter),
                    contentScale = ContentScale.FillWidth,
                    alignment = Alignment.TopCenter,
                )
                // Padding comes before clip and size, so the 34 dp square starts 7 dp in from the
                // left and 50 dp down from the top of the box. Only that square gets the rounded
                // extraSmall corners, and Crop fills it without stretching the photo.
                Image(
                    modifier = Modifier
                        .padding(start = 7.dp, top = 50.dp)
                        .clip(shape = SparkTheme.shapes.extraSmall)
                        .size(34.dp),
                    model = urgentIllustrationUi.adImageUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }
        },
        onKnowMoreAboutClick = onKnowMoreAboutClick,
    )
}
