/*
 * Renders referral bullet points as a vertical list: ReferralBulletPoints walks the given strings
 * in order and passes each one to ReferralInfo, which draws a check icon beside the text in a row.
 * The preview supplies sample strings inside BrikkeTheme, which the text style reads its
 * typography from.
 */
package fr.ixvator.features.referral.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.ixvator.features.referral.R
import fr.ixvator.libraries.compose.BrikkeTheme

@Composable
internal fun ReferralBulletPoints(
    modifier: Modifier = Modifier,
    listInfos: List<String>
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every entry gets 16dp of bottom padding, the last one included, so the column ends with
        // that gap. An empty list renders an empty column.
        listInfos.forEach { label ->
            ReferralInfo(
                modifier = Modifier.padding(bottom = 16.dp),
                info = label
            )
        }
    }
}

@Composable
internal fun ReferralInfo(
    modifier: Modifier = Modifier,
    info: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The row aligns its children to the top, so the 4dp top padding sets the icon slightly
        // below the top of the text, and the 16dp end padding separates the icon from the text.
        Image(
            painter = painterResource(R.drawable.referral_ic_check_valid),
            contentDescription = "Referrer picture",
            modifier = Modifier
                .padding(top = 4.dp, end = 16.dp)
        )
        Text(
            text = info,
            style = BrikkeTheme.typography.large
        )
    }
}

@Composable
@Preview
internal fun ReferralBulletPointsPreview() {
    BrikkeTheme {
        ReferralBulletPoints(
            listInfos = listOf(
                "Give \$5 to your friend",
                "Get \$5 when he makes purchases"
            )
        )
    }
}
