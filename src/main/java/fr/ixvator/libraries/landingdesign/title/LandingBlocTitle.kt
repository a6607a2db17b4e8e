/*
 * Draws a full-width, horizontally centered block, colored by the model's theme, with an optional
 * title above optional content. Each text appears only when its model field is non-null, and each
 * carries a test tag so UI tests can find it.
 */
package fr.ixvator.libraries.landingdesign.title

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.libraries.landingdesign.model.TitleModel
import fr.ixvator.libraries.landingdesign.utils.toBackgroundColor

/**
 * UI tests look up the title and content nodes by these tags, so renaming them breaks those
 * lookups.
 */
const val TEXT_TITLE_TEST_TAG = "LandingPageTitleTitle"
const val TEXT_CONTENT_TEST_TAG = "LandingPageTitleContent"

@Composable
fun LandingBlocTitle(model: TitleModel, modifier: Modifier = Modifier) {
    // Padding comes before background, so the side margins and the 24 dp bottom gap stay outside
    // the colored area, and fillMaxWidth fills only the width left inside them.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .padding(
                start = Layout.bodyMargin,
                end = Layout.bodyMargin,
                top = 0.dp,
                bottom = 24.dp,
            )
            .background(model.backgroundColor.toBackgroundColor())
            .fillMaxWidth(),
    ) {

        // With a null title, the content's own 24 dp top padding becomes the gap below the block's
        // top edge.
        model.title?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .testTag(TEXT_TITLE_TEST_TAG),
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.display3,
            )
        }
        model.content?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .testTag(TEXT_CONTENT_TEST_TAG),
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.body1,
            )
        }
    }
}
