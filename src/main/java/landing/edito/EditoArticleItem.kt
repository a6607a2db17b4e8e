/*
 * Lays out one editorial article as a full-width column. It shows an image resolved for the given
 * theme flag and a centred title, then the body text and a link only when the article has them. A
 * click on the link is handed unchanged to the caller's `onClickLink`.
 */
package landing.edito

import Fg0.g_2
import Oa.o_2
import Ot.l
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui4.LandingLink
import app.ui4.forTheme
import app.notificationpreferences.ui.w_2
import fr.ixvator.libraries.landingdesign.model.EditoContentModel
import fr.ixvator.libraries.landingdesign.model.LinkModel
import ui.theme.i_2
import ui.theme.m_2
import collections.q_2

@Composable
fun renderArticle(
    article: EditoContentModel.EditoContentArticleModel,
    theme: Boolean,
    onClickLink: (LinkModel) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        o_2.a(
            model = article.image?.forTheme(theme),
            contentDescription = g_2.r(R.string.categories_image_desc),
            modifier = l.d(
                Modifier
                    .fillMaxWidth()
                    .size(width = 200.dp, height = 400.dp)
                    .padding(bottom = 16.dp),
                i_2.a.current.e
            ),
            contentScale = q_2.e
        )
        w_2.i(
            text = article.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .testTag("LandingPageEditoArticleTitle"),
            textAlign = TextAlign.Center,
            textTypography = m_2.l.current.e
        )
        // When the content is null, nothing is emitted and no space is reserved.
        article.content?.let {
            w_2.i(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("LandingPageEditoArticleContent")
            )
        }
        // The link is shown only when present, and its clicks go straight to the caller's
        // `onClickLink`.
        article.link?.let {
            LandingLink(
                link = it,
                modifier = Modifier.padding(top = 8.dp),
                onClickLink = onClickLink
            )
        }
    }
}
