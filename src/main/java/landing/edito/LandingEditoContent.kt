/*
 * Renders an editorial block on the model's background colour. It shows an optional centred title,
 * then the articles, then an optional call-to-action button. A single boolean computed at the
 * start chooses between stacking the articles in a column and placing them side by side in a row,
 * and it also sets how the button is sized. The theme flag is read once and passed to each
 * `renderArticle` call. Article links and the button both report through the same `onClickLink`.
 */
package landing.edito

import Fg0.g_2
import Ga.A_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui4.toComposeColor
import app.notificationpreferences.ui.v_2
import app.notificationpreferences.ui.w_2
import fr.ixvator.libraries.landingdesign.model.EditoContentModel
import fr.ixvator.libraries.landingdesign.model.LinkModel
import ui.theme.m_2

@Suppress("LongMethod")
@Composable
fun renderContent(
    model: EditoContentModel,
    modifier: Modifier = Modifier,
    onClickLink: (LinkModel) -> Unit
) {
    val articles = model.articles
    // This is read once per composition: true selects the row layout and a centred button, false
    // selects the column layout and a full-width button.
    val isLargeScreen = g_2.f().a.a(600)
    val theme = v_2.q()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = toComposeColor(model.backgroundColor))
            .padding(
                vertical = 24.dp,
                horizontal = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        model.title?.let {
            w_2.i(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp)
                    .testTag("LandingPageEditoTitle"),
                textAlign = TextAlign.Center,
                textTypography = m_2.l.current.d
            )
        }
        if (!isLargeScreen) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // In the narrow layout each article takes the full width, with 24 dp between
                // consecutive articles and no gap after the last one.
                articles.forEach { article ->
                    renderArticle(
                        article = article,
                        theme = theme,
                        onClickLink = onClickLink,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        } else {
            // Each article gets `weight(1f)`, so they share the width equally after the gaps. For
            // example, three articles in a width W each get (W − 48 dp) / 3, since there are two
            // 24 dp gaps.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.Top
            ) {
                articles.forEach { article ->
                    renderArticle(
                        article = article,
                        theme = theme,
                        onClickLink = onClickLink,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    )
                }
            }
        }
        model.cta?.let { cta ->
            if (cta.text != null && cta.linkTo != null) {
                val ctaModifier = if (!isLargeScreen) {
                    Modifier.fillMaxWidth()
                } else {
                    // `align` comes from the outer Column's scope, so this centres the button
                    // horizontally without stretching it.
                    Modifier.align(Alignment.CenterHorizontally)
                }
                // Tapping the button uses the same callback as the article links, so the caller
                // handles both kinds of click in one place.
                A_2.d(
                    onClick = { onClickLink(cta) },
                    text = cta.text,
                    modifier = ctaModifier.testTag("LandingPageCTA")
                )
            }
        }
    }
}
