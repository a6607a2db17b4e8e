/*
 * Builds the sender row of the feedback placeholder, with an avatar slot and a short text bar side
 * by side, centered vertically and spaced by SpaceSize.medium. Both children pass true to their
 * placeholder modifiers, so this row is always drawn in its loading state.
 */
package fr.ixvator.features.feedbacklist.views.list.placeholder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.UserAvatar
import com.fenlelia.spark.components.image.UserAvatarStyle
import com.fenlelia.spark.components.placeholder.illustrationPlaceholder
import com.fenlelia.spark.components.placeholder.textPlaceholder
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
internal fun FeedbackItemSenderPlaceHolder(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium)
    ) {
        // A null image leaves the avatar blank, so the full-shape placeholder covers it as a
        // circle.
        UserAvatar(
            modifier = Modifier.illustrationPlaceholder(true, SparkTheme.shapes.full),
            style = UserAvatarStyle.SMALL,
            imageUrl = null
        )
        // The empty text takes its height from the highlighted body2 style and 30% of the width it
        // is offered, so it looks like a short name; maxLines and ellipsis hold it to a single
        // line.
        Text(
            text = "",
            modifier = Modifier
                .fillMaxWidth(0.3f)
                .textPlaceholder(true),
            style = SparkTheme.typography.body2.highlight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
