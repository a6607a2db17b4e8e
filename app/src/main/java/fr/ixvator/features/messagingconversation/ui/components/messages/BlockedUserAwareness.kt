/*
 * Renders a full-width notice row saying that a user is blocked. The row has a thin border. On the
 * left is a 60dp rounded tile holding a centered block icon. A column with a highlighted title and
 * a caption body fills the rest of the row. The component keeps no state and takes no callbacks;
 * colors, shapes and typography all come from SparkTheme.
 */
package fr.ixvator.features.messagingconversation.ui.components.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Block
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight

/**
 * The caller's modifier is chained before the width, border and padding. Any outer padding the
 * caller passes therefore sits outside the border.
 */
@Composable
fun BlockedUserAwareness(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = SparkTheme.colors.supportContainer,
                shape = SparkTheme.shapes.small
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Clipping before drawing the background gives the tile its rounded corners. The icon
        // overrides the box's TopStart alignment with its own align(Center).
        Box(
            modifier = Modifier
                .size(60.dp)
                .clip(SparkTheme.shapes.small)
                .background(SparkTheme.colors.backgroundVariant),
            contentAlignment = Alignment.TopStart,
        ) {
            // The null contentDescription keeps accessibility services from announcing the icon.
            // The title text below carries the meaning instead.
            Icon(
                SparkIcons.Block,
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.Center),
                tint = SparkTheme.colors.neutral,
                size = IconSize.Large
            )
        }
        // The 16dp start padding separates the text from the tile. spacedBy puts a 4dp gap between
        // the title and the body.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.spacedBy(
                space = 4.dp,
                alignment = Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // The title uses the body2 style with the highlight token, so it stands out from the
            // caption body below. The resource class is written out in full.
            Text(
                text = stringResource(
                    fr.ixvator.features.messagingconversation.R.string.messagingconversation_user_is_blocked_title
                ),
                style = SparkTheme.typography.body2.highlight
            )

            Text(
                text = stringResource(
                    fr.ixvator.features.messagingconversation.R.string.messagingconversation_user_is_blocked_content
                ),
                style = SparkTheme.typography.caption
            )
        }
    }
}
