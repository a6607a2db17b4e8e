/*
 * Renders the text column of an image-text landing block from an ImageTextModel. It stacks an
 * optional title, then either plain or rich content, then an optional logo and an optional
 * call-to-action, with 16dp between children. Link taps from the rich text and from the
 * call-to-action both go to the single onClickLink callback. Each text part carries a test tag so
 * UI tests can find it.
 */
package fr.ixvator.libraries.landingdesign.imagetextview

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.landingdesign.R
import fr.ixvator.libraries.landingdesign.model.ImageTextModel
import fr.ixvator.libraries.landingdesign.utils.LandingRichText
import fr.ixvator.libraries.landingdesign.utils.LandingTextLink

/**
 * Tags used by UI tests. The content and rich-content tags never appear together, because only one
 * of those two nodes is drawn.
 */
const val TEST_TAG_BLOC_TEXT_TITLE: String = "LandingPageImageTextBlocTextTitle"
const val TEST_TAG_BLOC_TEXT_CONTENT: String = "LandingPageImageTextBlocTextContent"
const val TEST_TAG_BLOC_TEXT_RICH_CONTENT: String = "LandingPageImageTextBlocTextRichContent"
const val TEST_TAG_BLOC_TEXT_CTA: String = "LandingPageImageTextBlocTextCTA"

@Composable
internal fun TextBloc(
    model: ImageTextModel,
    onClickLink: (Uri) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The title is drawn only when it is non-null. It is centred across the full width with
        // 16dp side padding, while the other children stay aligned to the start of the column.
        model.title?.let {
            Text(
                text = it,
                style = SparkTheme.typography.headline1,
                textAlign = TextAlign.Center,
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
                    .testTag(TEST_TAG_BLOC_TEXT_TITLE)
            )
        }

        // Rich content wins: plain content is shown only when the rich list is empty. A model that
        // has both shows only the rich version, and its model.content is ignored.
        if (model.richContent.isEmpty()) {
            Text(
                text = model.content,
                modifier = Modifier
                    .testTag(TEST_TAG_BLOC_TEXT_CONTENT)
            )
        } else {
            LandingRichText(
                items = model.richContent,
                modifier = Modifier
                    .testTag(TEST_TAG_BLOC_TEXT_RICH_CONTENT),
                onClickLink = onClickLink
            )
        }

        // The logo is drawn only when a URL is present. ContentScale.None keeps the image at its
        // own size instead of fitting it to the column.
        model.logo?.let {
            Image(
                imageUrl = it,
                contentDescription = stringResource(id = R.string.landing_image_text_image_description),
                modifier = Modifier.clip(SparkTheme.shapes.small),
                contentScale = ContentScale.None
            )
        }

        // The call-to-action shares the same callback as rich-text links, so the caller cannot
        // tell which one was tapped.
        model.cta?.let {
            LandingTextLink(
                cta = it,
                onLinkClick = onClickLink,
                modifier = Modifier.testTag(TEST_TAG_BLOC_TEXT_CTA)
            )
        }
    }
}
