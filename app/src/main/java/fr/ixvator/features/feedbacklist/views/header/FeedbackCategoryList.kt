/*
 * Renders a wrapping grid of per-category feedback scores, each shown as an icon above a
 * locale-formatted score and a centred title. FeedbackCategoryScoreList lays the entries out in a
 * FlowRow and hands each one to FeedbackCategoryScoreItem, and it emits nothing when the set is
 * empty.
 */
package fr.ixvator.features.feedbacklist.views.header

import android.icu.text.NumberFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.feedbacklist.model.FeedbackCategoryScoreUiModel
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.collections.immutable.ImmutableSet

@Composable
internal fun FeedbackCategoryScoreList(
    feedbackCategoryScores: ImmutableSet<FeedbackCategoryScoreUiModel>,
    modifier: Modifier = Modifier,
) {
    // The early return skips the FlowRow entirely, so an empty set takes no space, not even its
    // large padding.
    if (feedbackCategoryScores.isEmpty()) return
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(SpaceSize.large),
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.xlarge, Alignment.Start),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge, Alignment.Top),
    ) {
        // Items appear in the set's iteration order, and models that are equal collapse into a
        // single item.
        feedbackCategoryScores.forEach {
            FeedbackCategoryScoreItem(it)
        }
    }
}

@Composable
internal fun FeedbackCategoryScoreItem(
    category: FeedbackCategoryScoreUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description marks the icon as decorative, since the title text below
        // carries its meaning.
        Illustration(category.iconRes, contentDescription = null)
        VerticalSpacer(SpaceSize.small)
        Text(
            text = NumberFormat.getInstance().format(category.score),
            style = SparkTheme.typography.body2.highlight,
        )
        VerticalSpacer(SpaceSize.small)
        Text(
            text = stringResource(id = category.titleRes),
            modifier = Modifier.width(80.dp),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.small,
        )
    }
}
