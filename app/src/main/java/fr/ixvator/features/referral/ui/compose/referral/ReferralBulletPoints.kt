/*
 * Renders a vertical list of strings, each as a row with the same drawable icon ahead of its text.
 * ReferralBulletPoints loops over the list and hands each entry to ReferralInfo.
 */
package fr.ixvator.features.referral.ui.compose.referral

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.referral.R

@Composable
fun ReferralBulletPoints(
    listInfos: List<String>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each entry gets 16dp bottom padding, so the last one also leaves a gap below the column;
        // an empty list draws nothing.
        listInfos.forEach { infos ->
            ReferralInfo(
                info = infos,
                modifier = Modifier.padding(bottom = 16.dp)
            )
        }
    }
}

@Composable
fun ReferralInfo(
    info: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The row aligns children to the top, so 4dp top padding moves the icon down beside the
        // text; the end padding separates it from the text.
        Icon(
            painter = painterResource(id = R.drawable.referral_ic_check_valid),
            contentDescription = "Referrer picture",
            modifier = Modifier.padding(top = 4.dp, end = 16.dp),
            tint = Color.Unspecified
        )
        Text(
            text = info,
            style = SparkTheme.typography.body1,
        )
    }
}
