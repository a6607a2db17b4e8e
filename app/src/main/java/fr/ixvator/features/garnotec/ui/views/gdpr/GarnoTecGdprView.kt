/*
 * Renders a scrollable GDPR notice with two titled text sections, followed by one tappable line
 * for each entry in gdprLinks. Each entry's label and URL are read from string resources during
 * composition, and GdprClickableText opens the URL through the composition's UriHandler when
 * tapped. The caller's modifier is applied before fill and scroll, so padding it carries (such as
 * the dialog insets) sits outside the scrolling area.
 */
package fr.ixvator.features.garnotec.ui.views.gdpr

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.features.garnotec.R

// Link label and target URL resources shown under the "your rights" section.
private val gdprLinks =
    listOf(
        GdprLinkData(
            R.string.garnotec_gdpr_your_rights_data_storage,
            R.string.garnotec_gdpr_your_rights_data_storage_url
        ),
        GdprLinkData(
            R.string.garnotec_gdpr_your_rights_delegate_details,
            R.string.garnotec_gdpr_your_rights_delegate_details_url
        ),
        GdprLinkData(
            R.string.garnotec_gdpr_your_rights_exercise_rights,
            R.string.garnotec_gdpr_your_rights_exercise_rights_url
        )
    )

@Composable
fun GarnoTecGdprView(modifier: Modifier = Modifier) {
    // fillMaxSize combined with verticalScroll lets text taller than the available height scroll,
    // and rememberScrollState keeps the position across recompositions.
    Column(
        modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.garnotec_gdpr_explanation_title),
            style = SparkTheme.typography.headline2,
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(8.dp)
        Text(
            text = stringResource(id = R.string.garnotec_gdpr_explanation),
            style = SparkTheme.typography.caption,
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(id = R.string.garnotec_gdpr_your_rights_title),
            style = SparkTheme.typography.headline2,
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(8.dp)
        // Only this body text and the links override the caption colour with onBackground; the
        // explanation caption above keeps the theme default.
        Text(
            text = stringResource(id = R.string.garnotec_gdpr_your_rights),
            style =
                SparkTheme.typography.caption.copy(
                    color = SparkTheme.colors.onBackground
                ),
            modifier = Modifier.fillMaxWidth()
        )
        // Destructuring depends on GdprLinkData's parameter order (label first, URL second), so
        // swapping those parameters would silently swap label and link.
        gdprLinks.forEach { (textResId, urlResId) ->
            GdprClickableText(
                text = annotatedStringResource(id = textResId),
                url = stringResource(id = urlResId),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * The click offset that ClickableText passes is ignored, so a tap anywhere on the text opens url.
 */
@Composable
private fun GdprClickableText(
    text: AnnotatedString,
    url: String,
    modifier: Modifier = Modifier
) {
    // Read here, during composition, because a CompositionLocal cannot be read inside the onClick
    // lambda.
    val uriHandler = LocalUriHandler.current
    ClickableText(
        text = text,
        style =
            SparkTheme.typography.caption.copy(
                color = SparkTheme.colors.onBackground
            ),
        onClick = { uriHandler.openUri(url) },
        modifier = modifier
    )
}
