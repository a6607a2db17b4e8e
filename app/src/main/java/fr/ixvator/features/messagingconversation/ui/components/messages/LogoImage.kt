/*
 * Draws the fixed logo drawable as a 24dp icon framed by a 1dp border in the theme's
 * backgroundVariant color.
 */
package fr.ixvator.features.messagingconversation.ui.components.messages

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.SparkIcon
import fr.ixvator.features.messagingconversation.R

/**
 * The border and the clip both use the extraSmall shape, so the frame and the clipped icon share
 * the same corners; the tint is Color.Unspecified rather than a theme color, and no content
 * description is given.
 */
@Composable
internal fun LogoImage(
    modifier: Modifier = Modifier,
) = Icon(
    sparkIcon = SparkIcon.DrawableRes(R.drawable.messagingconversation_ic_logo_24dp),
    contentDescription = null,
    modifier = modifier
        .size(24.dp)
        .border(
            width = 1.dp,
            color = SparkTheme.colors.backgroundVariant,
            shape = SparkTheme.shapes.extraSmall,
        )
        .clip(SparkTheme.shapes.extraSmall),
    tint = Color.Unspecified,
)
