/*
 * Shows a static placeholder made of one illustration, a headline description and a smaller
 * disclaimer, all from this module's resources. The composable reads the current orientation and
 * picks one of two layouts. In portrait everything is stacked and centred in a column. In
 * landscape a row puts the illustration and a text column side by side, giving each half of the
 * weight. Any other orientation value renders nothing.
 */
package fr.ixvator.features.messagingplaceholder.ui.components

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.messagingplaceholder.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun NoMessagingForPro(
    modifier: Modifier = Modifier
) {
    // Orientation comes from LocalConfiguration, so a configuration change that alters it
    // recomposes this function and switches layout.
    when (LocalConfiguration.current.orientation) {
        Configuration.ORIENTATION_PORTRAIT -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null contentDescription marks the illustration as decorative for accessibility
                // services, leaving the two texts to carry the meaning.
                Illustration(
                    painter = painterResource(id = R.drawable.messaging_placeholder_no_messaging_for_pro),
                    contentDescription = null
                )
                VerticalSpacer(height = 32.dp)
                // Only the headline gets 16dp horizontal padding and centred text; the disclaimer
                // below keeps its default text alignment and is simply centred as a whole by the
                // column.
                Text(
                    text = stringResource(id = R.string.messagingplaceholder_no_messaging_for_pro_description),
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 0.dp
                    ),
                    style = SparkTheme.typography.headline1,
                    textAlign = TextAlign.Center
                )
                VerticalSpacer(height = 16.dp)
                Text(
                    text = stringResource(id = R.string.messagingplaceholder_no_messaging_for_pro_disclaimer),
                    style = SparkTheme.typography.body2,
                )
            }
        }

        Configuration.ORIENTATION_LANDSCAPE -> {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The leading spacer of SpaceSize.large pushes the illustration away from the
                // row's start edge before the two weighted halves are measured.
                HorizontalSpacer(width = SpaceSize.large)
                // With fill = false the illustration may stay narrower than its half share but
                // never wider; the text column keeps the default fill and always takes its whole
                // half.
                Illustration(
                    painter = painterResource(id = R.drawable.messaging_placeholder_no_messaging_for_pro),
                    contentDescription = null,
                    modifier = Modifier.weight(
                        weight = 0.5f,
                        fill = false
                    )
                )
                HorizontalSpacer(width = 16.dp)
                // Unlike portrait, the landscape texts are top-aligned and start-aligned, so the
                // headline is not centred here.
                Column(
                    modifier = Modifier.weight(
                        weight = 0.5f
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.messagingplaceholder_no_messaging_for_pro_description),
                        style = SparkTheme.typography.headline1
                    )
                    VerticalSpacer(height = 16.dp)
                    Text(
                        text = stringResource(id = R.string.messagingplaceholder_no_messaging_for_pro_disclaimer),
                        style = SparkTheme.typography.body2,
                    )
                }
            }
        }

        else -> Unit
    }
}
