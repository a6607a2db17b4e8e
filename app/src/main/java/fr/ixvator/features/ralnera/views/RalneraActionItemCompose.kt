/*
 * Draws one tappable-looking action row: a bold title with an optional body under it, then a
 * right-arrow icon pushed to the far end. The caller's modifier goes on the outer row, so click
 * handling and padding come from the call site.
 */
package fr.ixvator.features.ralnera.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowRight
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.ralnera.R

/**
 * Custom composable for action row in Account 2fa.
 */
@Composable
fun RalneraActionItemCompose(
    title: String,
    body: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = SparkTheme.typography.body2.highlight,
            )
            // An empty body leaves out both the 8 dp gap and the second text, so a title-only row
            // stays centred vertically without extra space below it.
            if (body.isNotEmpty()) {
                VerticalSpacer(8.dp)
                Text(text = body)
            }
        }
        // As the only weighted child in the row, this spacer takes all the width left over after
        // the text and icon are measured, which pins the arrow to the row's end.
        Spacer(modifier = Modifier.weight(0.25f))
        // The padding comes after the background in the modifier chain, so the background shape
        // covers a 4 dp margin around the icon.
        Icon(
            sparkIcon = SparkIcons.arrowRight,
            contentDescription = stringResource(R.string.account_2fa_action_content_description),
            tint = SparkTheme.colors.main,
            size = IconSize.Medium,
            modifier = Modifier
                .background(
                    color = SparkTheme.colors.background,
                    shape = SparkTheme.shapes.small,
                )
                .padding(all = 4.dp),
        )
    }
}
