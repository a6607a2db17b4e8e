/*
 * Shows a payout prompt card with a highlighted title, a description, a filled payout button and a
 * fixed-size illustration beside the text. It holds no state, and its only behaviour is passing
 * the caller's click handler to the button.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui.awareness

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.discoveryp2pvehicle.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
public fun SellerPayout(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Surface(
        modifier = modifier,
        color = SparkTheme.colors.mainContainer
    ) {
        // SpaceBetween only separates the title from the row below when the column gets more
        // height than its content needs; with wrapped height the two sit directly stacked.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpaceSize.large),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.discovery_p2pvehicle_seller_payout_title),
                style = SparkTheme.typography.body1.highlight
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f, fill = false) gives this column at most the width left after the 96
                // dp illustration, so long text wraps instead of pushing the image out. It can
                // also end up narrower than that space.
                Column(
                    modifier = Modifier
                        .padding(end = SpaceSize.medium)
                        .weight(1f, fill = false),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.discovery_p2pvehicle_seller_payout_description),
                        modifier = Modifier.padding(vertical = SpaceSize.small),
                        style = SparkTheme.typography.body2
                    )
                    // Only this button is clickable; the surrounding card takes no clicks and
                    // calls onClick nowhere else.
                    ButtonFilled(
                        onClick = onClick,
                        text = stringResource(R.string.discovery_p2pvehicle_seller_payout_action_payout),
                        intent = ButtonIntent.Main
                    )
                }
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it. Its 96 by 64 dp size stays the same however much text there
                // is.
                Illustration(
                    drawableRes = R.drawable.discovery_p2pvehicle_illus_successful_payout,
                    contentDescription = null,
                    modifier = Modifier.size(width = 96.dp, height = 64.dp)
                )
            }
        }
    }
}
