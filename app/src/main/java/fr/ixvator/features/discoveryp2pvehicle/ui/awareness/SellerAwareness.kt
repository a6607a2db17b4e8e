/*
 * Renders a tappable card promoting a seller pack: a highlighted title, then a row that pairs a
 * description and an underlined how-it-works line with a fixed-size illustration. The inner column
 * carries the only click handler, so the caller's onClick fires on a tap anywhere inside the
 * padded card, and the how-it-works text has no handler of its own. The caller's modifier goes on
 * the outer surface, while the inner layout fills its width.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui.awareness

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.discoveryp2pvehicle.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
public fun SellerAwareness(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Surface(modifier = modifier, color = SparkTheme.colors.mainContainer) {
        // The click label reuses the how-it-works string, so accessibility services announce the
        // action with the same words the visible text shows. With role left null, no button or
        // link role is reported. Clickable comes before padding, so the touch area includes the
        // padding.
        Column(
            modifier = Modifier
                .clickable(
                    onClickLabel = stringResource(id = R.string.discovery_p2pvehicle_seller_awareness_hiw),
                    role = null,
                    onClick = onClick
                )
                .fillMaxWidth()
                .padding(SpaceSize.large),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // Title
            Text(
                text = stringResource(id = R.string.discovery_p2pvehicle_seller_awareness_serenity_pack_title),
                style = SparkTheme.typography.body1.highlight
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SpaceSize.small),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight with fill = false caps the text column at the width left over beside the
                // 96 dp illustration without stretching it. Long text then wraps instead of
                // pushing the picture out of the row.
                Column(
                    modifier = Modifier
                        .padding(end = SpaceSize.medium)
                        .weight(1f, fill = false),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Description
                    Text(
                        text = stringResource(id = R.string.discovery_p2pvehicle_seller_awareness_serenity_pack_description),
                        style = SparkTheme.typography.body2
                    )
                    // HIW (How It Works)
                    Text(
                        text = stringResource(id = R.string.discovery_p2pvehicle_seller_awareness_hiw),
                        modifier = Modifier.padding(vertical = SpaceSize.medium),
                        style = SparkTheme.typography.body2.highlight,
                        color = SparkTheme.colors.main,
                        textDecoration = TextDecoration.Underline,
                    )
                }
                // A null contentDescription marks the picture as decorative, so screen readers
                // skip it.
                Illustration(
                    R.drawable.discovery_p2pvehicle_illus_seller_awareness,
                    contentDescription = null,
                    modifier = Modifier
                        .size(width = 96.dp, height = 64.dp)
                )
            }
        }
    }
}
