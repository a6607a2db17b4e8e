/*
 * Shows a dismissible card that prompts the user to add a profile picture. It stacks a title row
 * (with a new tag and close button), a description and a filled action button. The card keeps no
 * state of its own: both callbacks go straight from the caller to the close icon and the action
 * button. Layout depends on how the padding is split between the column, the title row and the
 * description.
 */
package fr.ixvator.features.partprofilepicture.ui.awareness

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.OutlinedCard
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagOutlined
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim2
import com.fenlelia.spark.tokens.dim4
import fr.ixvator.features.partprofilepicture.R

@Composable
public fun ZalvaVikAwarenessCard(
    onClose: () -> Unit,
    onAddProfilePicture: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The card fills the available width and takes its container and content colors, shape and 1dp
    // border from the theme.
    OutlinedCard(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.outlinedCardColors(
            containerColor = SparkTheme.colors.supportContainer.dim2,
            contentColor = SparkTheme.colors.onSupportContainer,
        ),
        shape = SparkTheme.shapes.large,
        border = BorderStroke(width = 1.dp, color = SparkTheme.colors.neutral.dim4),
    ) {
        // Only start and bottom are padded here. The title row adds the top inset and the
        // description adds the end inset, so the close button can sit in the top-end corner
        // without the card's 24dp margin.
        Column(
            modifier = Modifier.padding(start = 24.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The lambda only forwards the call to onClose, so tapping the close icon invokes the
            // caller's callback once.
            CardTitle(
                onCLose = { onClose() }
            )
            VerticalSpacer(8.dp)
            Text(
                modifier = Modifier.padding(end = 24.dp),
                text = stringResource(id = R.string.part_profile_picture_awareness_description),
                style = SparkTheme.typography.body1
            )
            VerticalSpacer(24.dp)
            ButtonFilled(
                text = stringResource(id = R.string.part_profile_picture_awareness_add_profile_picture),
                onClick = onAddProfilePicture,
            )
        }
    }
}

@Composable
public fun CardTitle(
    modifier: Modifier = Modifier,
    onCLose: () -> Unit
) {
    // Filling the width with SpaceBetween keeps the title group at the start and pushes the close
    // button to the far end.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The 24dp top padding lowers only the title and tag. The close button stays against the
        // top edge because both rows align to the top.
        Row(
            modifier = Modifier.padding(top = 24.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(id = R.string.part_profile_picture_awareness_title),
                style = SparkTheme.typography.headline2
            )
            HorizontalSpacer(8.dp)
            TagOutlined(
                text = stringResource(id = R.string.part_profile_picture_awareness_badge_new),
                intent = TagIntent.Support
            )
        }
        IconButton(
            onClick = onCLose,
        ) {
            Icon(sparkIcon = SparkIcons.Close, contentDescription = "Close")
        }
    }
}
