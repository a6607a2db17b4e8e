/*
 * Shows an ad's three category ratings (communication, house description and cleanliness) side by
 * side in a row that scrolls horizontally. AdCategoryScores reads the three scores from the
 * AdReputation model and pairs each with its title string and illustration. It passes each set to
 * CategoryScore, which formats the score and draws the illustration, the score and the title in a
 * fixed-width column.
 */
package fr.ixvator.features.adview.verticals.holidays.feedbacks

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.common.android.R as commonR
import java.text.NumberFormat

@Composable
fun AdCategoryScores(
    adReputation: AdReputationAndFeedbacksUIModel.AdReputation,
    modifier: Modifier = Modifier
) {
    // horizontalScroll lets the three 96dp columns scroll when the available width is narrower
    // than their total. SpaceEvenly only spreads them out when the row is given more width than
    // they need.
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        CategoryScore(
            categoryTitle = stringResource(R.string.adview_holidays_rating_category_communication),
            categoryIllustration = painterResource(
                id = commonR.drawable.commonandroid_feedback_rating_category_illustration_communication
            ),
            categoryScoreOutOf5 = adReputation.communicationScoreOutOf5
        )
        // The house description title is paired with conformityScoreOutOf5, not a field named
        // after description.
        CategoryScore(
            categoryTitle = stringResource(R.string.adview_holidays_rating_category_house_description),
            categoryIllustration = painterResource(
                id = commonR.drawable.commonandroid_feedback_rating_category_illustration_house_description
            ),
            categoryScoreOutOf5 = adReputation.conformityScoreOutOf5
        )
        CategoryScore(
            categoryTitle = stringResource(R.string.adview_holidays_rating_category_house_cleanliness),
            categoryIllustration = painterResource(
                id = commonR.drawable.commonandroid_feedback_rating_category_illustration_house_cleanliness
            ),
            categoryScoreOutOf5 = adReputation.cleanlinessScoreOutOf5
        )
    }
}

@Composable
fun CategoryScore(
    categoryTitle: String,
    categoryIllustration: Painter,
    categoryScoreOutOf5: Float,
    modifier: Modifier = Modifier
) {
    // Uses the default locale and rounds to at most one decimal, so 4.67f shows as "4.7" in
    // English or "4,7" in French, and 4.0f shows as "4". A new formatter is built on every
    // recomposition.
    val scoreFormat = NumberFormat.getInstance().apply { maximumFractionDigits = 1 }
    // Joins title and score, for example "Communication : 4,7", so a screen reader announces the
    // whole block as one phrase.
    val componentDescription = categoryTitle + " : " + scoreFormat.format(categoryScoreOutOf5)
    // clearAndSetSemantics drops the semantics of the children and exposes only
    // componentDescription, so the score and title texts are not read out separately.
    Column(
        modifier = modifier
            .width(96.dp)
            .clearAndSetSemantics {
                contentDescription = componentDescription
            },
        verticalArrangement = Arrangement.spacedBy(SpaceSize.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Illustration(
            painter = categoryIllustration,
            contentDescription = null,
            modifier = Modifier.size(56.dp)
        )
        // The same formatter as the description keeps the visible score identical to the spoken
        // one.
        Text(
            text = scoreFormat.format(categoryScoreOutOf5),
            style = SparkTheme.typography.body2.highlight,
            textAlign = TextAlign.Center
        )
        Text(
            text = categoryTitle,
            style = SparkTheme.typography.small,
            textAlign = TextAlign.Center
        )
    }
}
