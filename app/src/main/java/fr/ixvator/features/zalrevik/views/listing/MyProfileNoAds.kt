/*
 * Shows the empty state for a seller with no ads: a headline, then a card holding a title, a
 * description and a deposit button. The composable holds no state. Its only interaction is the
 * button, which passes clicks straight to onDepositClick.
 */
package fr.ixvator.features.zalrevik.views.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.zalrevik.R

/**
 * Only the outer Column gets the caller's modifier. Each child builds its own from a fresh
 * Modifier, so a caller's padding or size is applied once and not repeated on the children.
 */
@Composable
fun MyProfileNoAds(
    onDepositClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // fillMaxSize with Top and Start keeps the content in the top-left corner, and any spare
    // height stays empty below the card.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.zalrevik_empty_listing_title),
            modifier = Modifier.padding(start = 16.dp, top = 24.dp),
            style = SparkTheme.typography.headline2
        )
        // Padding comes after fillMaxWidth, so the card spans the full width minus 16dp on each
        // side.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // Only the title gets top padding. The 4dp spacers set the gaps between the title, the
            // description and the button.
            Text(
                text = stringResource(id = R.string.zalrevik_seller_no_ads_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                color = SparkTheme.colors.onNeutralContainer,
                style = SparkTheme.typography.subhead
            )
            VerticalSpacer(4.dp)
            Text(
                text = stringResource(
                    id = R.string.zalrevik_seller_no_ads_description
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = SparkTheme.colors.onNeutralContainer,
                style = SparkTheme.typography.body1
            )
            VerticalSpacer(4.dp)
            // Start and bottom padding only: the 16dp bottom closes the card to match the title's
            // 16dp top.
            ButtonFilled(
                onClick = onDepositClick,
                text = stringResource(
                    id = R.string.zalrevik_seller_no_ads_button_label
                ),
                modifier = Modifier.padding(start = 16.dp, bottom = 16.dp),
                intent = ButtonIntent.Main
            )
        }
    }
}
