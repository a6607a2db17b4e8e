/*
 * Shows a "learn more" action in one of two forms chosen by the intent: a support-styled ghost
 * button with a trailing arrow, or underlined, highlighted body text made clickable. Both forms
 * show the same label and call the same onClick, and the caller's modifier goes on whichever
 * element is drawn.
 */
package fr.ixvator.holidayscore.ui.compose.travellerprotection

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowRight
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize
import fr.ixvator.holidayscore.R

@Suppress("LongMethod")
@Composable
fun LearnMoreButton(
    learnMoreButtonIntent: LearnMoreButtonIntent,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (learnMoreButtonIntent) {
        // Internal redirection uses the design system's ghost button, so touch handling and
        // semantics come from ButtonGhost.
        LearnMoreButtonIntent.INTERNAL_REDIRECTION -> {
            ButtonGhost(
                onClick = onClick,
                text = stringResource(id = R.string.holidayscore_learn_more),
                modifier = modifier,
                intent = ButtonIntent.Support,
                iconSide = IconSide.END,
                icon = SparkIcons.arrowRight
            )
        }
        LearnMoreButtonIntent.WEB_REDIRECTION -> {
            // Clip runs before clickable so the press indication stays inside the large shape, and
            // the minimum touch target keeps short text tappable.
            Text(
                modifier = modifier
                    .clip(SparkTheme.shapes.large)
                    .clickable(
                        onClick = { onClick() }
                    ).minimumTouchTargetSize()
                    .semantics(mergeDescendants = false) {
                        // Without this role, accessibility services would read the link as plain
                        // text rather than an actionable button.
                        role = Role.Button
                    },
                text = stringResource(id = R.string.holidayscore_learn_more),
                style = SparkTheme.typography.body1
                    .copy(textDecoration = TextDecoration.Underline)
                    .highlight
            )
        }
    }
}
