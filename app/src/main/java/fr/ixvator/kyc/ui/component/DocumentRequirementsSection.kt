/*
 * Renders a collapsible card whose header row shows a question-mark badge, a title and an up or
 * down arrow, with the caller's content underneath only while expanded. The composable holds no
 * state of its own: the caller owns `expanded` and must flip it inside `onClick`. The arrow, its
 * accessibility label and the body's visibility all read that single flag, so they always change
 * together.
 */
package fr.ixvator.kyc.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowHorizontalDown
import com.fenlelia.spark.icons.arrowHorizontalUp
import com.fenlelia.spark.icons.questionOutline
import com.fenlelia.spark.tokens.highlight
import androidx.compose.runtime.Composable
import fr.ixvator.kyc.R

@Composable
internal fun DocumentRequirementsSection(
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The click handler sits on the whole surface, so a tap anywhere on the card calls onClick,
    // including a tap on the expanded body.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        color = SparkTheme.colors.neutralContainer,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The clip comes before the background so the fill is drawn as a circle, and the
                // padding comes after it so the circle extends 8dp around the icon.
                Box(
                    modifier = Modifier
                        .clip(SparkTheme.shapes.full)
                        .background(SparkTheme.colors.surface)
                        .padding(8.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // With a null description, accessibility services skip this icon and announce
                    // the title text instead.
                    Icon(
                        sparkIcon = SparkIcons.questionOutline,
                        tint = SparkTheme.colors.neutral,
                        size = IconSize.Small,
                        contentDescription = null
                    )
                }
                // Half of the row's 16dp padding, so an 8dp gap separates the badge from the
                // title.
                HorizontalSpacer(16.dp / 2)
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.kyc_form_requirements_documents_title),
                    color = SparkTheme.colors.onNeutralContainer,
                    style = SparkTheme.typography.body1.highlight
                )
                HorizontalSpacer(16.dp)
                // The arrow points up while expanded and down while collapsed, and its spoken
                // description switches with the same flag.
                Icon(
                    sparkIcon = if (expanded) SparkIcons.arrowHorizontalUp else SparkIcons.arrowHorizontalDown,
                    tint = SparkTheme.colors.neutral,
                    contentDescription = stringResource(
                        id =
                        if (expanded)
                            R.string.kyc_form_requirements_documents_section_icon_content_description_open
                        else R.string.kyc_form_requirements_documents_section_icon_content_description_close
                    ),
                    size = IconSize.Small
                )
            }
            // When `expanded` changes, the content animates in or out, and it leaves composition
            // once it is hidden.
            AnimatedVisibility(visible = expanded) {
                content()
            }
        }
    }
}
