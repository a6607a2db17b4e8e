/*
 * Renders a question-form banner as one block of text whose background and text colours come from
 * the theme, chosen by the banner type. The box is clipped to the theme's small shape before the
 * background is drawn, so the fill stays inside the rounded corners.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.domains.obvenex.models.definition.DecorationBanner
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState

/**
 * Tag that tests use to find the banner's body text node.
 */
@VisibleForTesting
const val BODY_TEST_TAG = "ZalraRixBannerBody"

@Composable
fun BannerView(
    state: QuestionState.StaticViewState.BannerState
    , modifier: Modifier = Modifier,
) {
    // The when lists every banner type with no else, and each type gives one container and
    // on-container colour pair; for example, Error gives the error container background with its
    // matching text colour.
    val (backgroundColor, textColor) = when (state.type) {
        DecorationBanner.BannerType.Error -> SparkTheme.colors.errorContainer to SparkTheme.colors.onErrorContainer
        DecorationBanner.BannerType.Success -> SparkTheme.colors.successContainer to SparkTheme.colors.onSuccessContainer
        DecorationBanner.BannerType.Neutral -> SparkTheme.colors.neutralContainer to SparkTheme.colors.onNeutralContainer
        DecorationBanner.BannerType.Info -> SparkTheme.colors.infoContainer to SparkTheme.colors.onInfoContainer
        DecorationBanner.BannerType.Alert -> SparkTheme.colors.alertContainer to SparkTheme.colors.onAlertContainer
    }
    Box (
        modifier = modifier
            .clip(SparkTheme.shapes.small)
            .background(backgroundColor)
        ,
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            modifier = Modifier
                .padding(Layout.bodyMargin, 16.dp)
                .testTag(BODY_TEST_TAG),
            text = state.body.joinToString("\n"),
            color = textColor
        )
    }
}
