/*
 * Draws the header of a job offer: a 48 dp company image in a top row, then the job title and the
 * company name stacked below it, all inset by the body margin. A null image URL shows a bordered
 * no-photo illustration. Any other URL is loaded asynchronously, with that same no-photo drawable
 * used while loading and on failure. The function holds no state, and the caller's modifier
 * applies only to the outer column.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.jobdirectapply.R

@Composable
internal fun JobHeaderBar(
    title: String,
    companyName: String,
    imageUrl: String?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Layout.bodyMargin)
                .padding(top = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only a null URL picks the static illustration, so any non-null string goes through
            // the async loader and, if it cannot be loaded, ends on the error drawable.
            if (imageUrl == null) {
                // The hairline border outlines the 48 dp square, since this branch sets no
                // background colour.
                Illustration(
                    SparkIcons.NoPhoto,
                    contentDescription = stringResource(id = R.string.job_direct_apply_context_description_job_owner_image),
                    modifier = Modifier
                        .size(48.dp)
                        .border(Dp.Hairline, SparkTheme.colors.onSurface, SparkTheme.shapes.extraSmall)
                )
            } else {
                // One drawable id feeds both the placeholder and the error painter, so a loading
                // or failed image looks like the no-image case except for the border.
                val iconEmptyId = SparkIcons.NoPhoto.drawableId
                // The Coil request builder needs an Android Context, which is read from the
                // current composition.
                val context = LocalContext.current
                // The clip comes before the background, so the neutral fill stays within the
                // rounded shape behind the cropped image.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(imageUrl) // Charge l'image depuis l'URL
                        .crossfade(true) // Effet de fondu à l'affichage
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .clip(SparkTheme.shapes.extraSmall)
                        .background(SparkTheme.colors.neutralContainer),
                    placeholder = painterResource(id = iconEmptyId),
                    error = painterResource(id = iconEmptyId),
                    contentScale = ContentScale.Crop // Remplit l'espace tout en conservant les proportions
                )
            }
        }
        // This column is a sibling of the image row, so the texts sit under the image rather than
        // beside it, and only the row gets the 12 dp top padding.
        Column(
            modifier = Modifier
                .padding(horizontal = Layout.bodyMargin)
        ) {
            // The title can wrap to two lines, and anything longer is cut with an ellipsis.
            Text(
                text = title,
                style = SparkTheme.typography.body1.highlight,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.align(Alignment.Start)
            )
            // The company name is held to one line in the neutral colour, so a long name cannot
            // make the header taller.
            Text(
                text = companyName,
                color = SparkTheme.colors.neutral,
                style = SparkTheme.typography.caption.highlight,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.align(Alignment.Start)
            )
        }
    }
}
