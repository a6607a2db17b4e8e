/*
 * Renders a summary of a spotlighted ad: a header row with a title and an underlined close label,
 * then a card showing the ad's thumbnail, title and price, followed by caller-supplied awareness
 * content. The composable holds no state and draws everything from its parameters. Taps go to two
 * callbacks: anywhere on the header row calls onCloseClick, and the card's inner row calls
 * onCardClick.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.domains.discoveryp2pvehicle.model.Spotlight
import fr.ixvator.features.discoveryp2pvehicle.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun AdSummary(
    titleLabel: String,
    spotlight: Spotlight,
    onCloseClick: () -> Unit,
    onCardClick: () -> Unit,
    modifier: Modifier = Modifier,
    awareness: @Composable () -> Unit
) {

    // Modifier order matters here: fillMaxWidth comes before padding, so the column spans the full
    // width and its content is inset by SpaceSize.large on every side. The caller's modifier is
    // applied only to this outer column.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(SpaceSize.large),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        // Title label, embedded in a row along with a "close" text button
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly,
            modifier = Modifier
                .clickable(
                    onClick = onCloseClick,
                    onClickLabel = stringResource(R.string.discovery_p2pvehicle_action_close)
                )
                .fillMaxWidth()
        ) {
            // weight(1f) makes the title take only the width left after the close label is
            // measured, so a long title wraps instead of pushing the close label out of the row.
            Text(
                titleLabel,
                modifier = Modifier.weight(1f),
                style = SparkTheme.typography.headline1
            )
            // This label has no click handler of its own; taps on it reach the row's clickable.
            // The same string is also the row's accessibility click label.
            Text(
                stringResource(id = R.string.discovery_p2pvehicle_action_close),
                modifier = Modifier.padding(SpaceSize.medium),
                textDecoration = TextDecoration.Underline,
                style = SparkTheme.typography.body2.highlight
            )
        }

        // The card uses the theme background color rather than the card's default colors.
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            colors = CardDefaults.cardColors(SparkTheme.colors.background)
        ) {
            // Card content
            Row(
                modifier = Modifier
                    .clickable(
                        onClick = { onCardClick() },
                        onClickLabel = stringResource(R.string.discovery_p2pvehicle_adview_redirection)
                    )
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Ad picture
                Image(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(spotlight.thumbUrl)
                        .crossfade(true)
                        .build(),
                    modifier = Modifier
                        .size(60.dp),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )

                // Ad title & price (centered vertically)
                Column(
                    verticalArrangement = Arrangement.Center,
                    modifier = Modifier.padding(vertical = 0.dp, horizontal = SpaceSize.large),
                    horizontalAlignment = Alignment.Start
                ) {
                    // A long ad title is cut to one line and ends with an ellipsis, so the title
                    // and price keep a fixed height beside the 60 dp thumbnail.
                    Text(
                        spotlight.title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = SparkTheme.typography.body1.highlight
                    )
                    // The price is shown through toString() with no currency or locale formatting
                    // here, so its text depends on the price type.
                    Text(
                        spotlight.price.toString(),
                        color = SparkTheme.colors.main,
                        style = SparkTheme.typography.body1.highlight
                    )
                }
            }
            // Awareness content sits inside the card but outside the clickable row, so tapping it
            // never calls onCardClick.
            awareness()
        }
    }
}
