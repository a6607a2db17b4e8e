/*
 * Shows a short traveller-protection notice as a body-text line stacked above a fixed-width logo
 * illustration, spaced by the medium size. The column wipes its children's semantics and sets one
 * content description, so accessibility services read a single label instead of the text and the
 * image separately.
 */
package fr.ixvator.holidayscore.ui.compose.travellerprotection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import fr.ixvator.holidayscore.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun TravellerProtectionInfoLight(
    modifier: Modifier = Modifier
) {
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics lambda below.
    val contentDescription =
        stringResource(id = R.string.holidayscore_traveller_protection_info_light_content_description)
    Column(
        modifier = modifier.clearAndSetSemantics {
            // The explicit receiver is needed because the local val shadows the semantics property
            // of the same name.
            this.contentDescription = contentDescription
        },
        verticalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.holidayscore_traveller_protection_info_light),
            style = SparkTheme.typography.body1
        )
        // The null description only matters visually, since the parent clears all child semantics;
        // FillWidth at 238dp scales the height to the image's aspect ratio.
        Illustration(
            painter = painterResource(id = R.drawable.holidayscore_img_traveller_protection_logo),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.width(238.dp)
        )
    }
}
