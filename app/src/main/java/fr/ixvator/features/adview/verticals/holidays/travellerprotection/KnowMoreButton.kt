/*
 * Draws a "know more" control whose look depends on the given KnowMoreButtonIntent: an in-app
 * redirection shows a support-intent ghost button with a trailing right arrow, while a web
 * redirection shows underlined, highlighted body text. Both forms show the same string resource
 * and call the same callback, so what a click opens is left to the caller.
 */
package fr.ixvator.features.adview.verticals.holidays.travellerprotection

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

import fr.ixvator.libraries.adviewverticals.holidays.R

@Suppress("ModifierMissing")
@Composable
internal fun KnowMoreButton(
    knowMoreButtonIntent: KnowMoreButtonIntent,
    onKnowMoreButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (knowMoreButtonIntent) {
        // The caller's modifier goes straight to the ghost button, which handles click, role and
        // touch target on its own.
        KnowMoreButtonIntent.INTERNAL_REDIRECTION -> {
            ButtonGhost(
                text = stringResource(id = R.string.adview_holidays_know_more),
                modifier = modifier,
                intent = ButtonIntent.Support,
                icon = SparkIcons.arrowRight,
                iconSide = IconSide.END,
                onClick = onKnowMoreButtonClick
            )
        }
        KnowMoreButtonIntent.WEB_REDIRECTION -> {
            // Plain text has no click, role or touch size of its own, so the modifier chain adds
            // them; clip comes before clickable so the press indication stays inside the large
            // rounded shape, and the semantics block reports the text as a button to accessibility
            // services.
            Text(
                text = stringResource(id = R.string.adview_holidays_know_more),
                modifier = modifier
                    .clip(SparkTheme.shapes.large)
                    .clickable(onClick = onKnowMoreButtonClick)
                    .minimumTouchTargetSize()
                    .semantics { role = Role.Button },
                style = SparkTheme.typography.body1
                    .copy(textDecoration = TextDecoration.Underline)
                    .highlight
            )
        }
    }
}
