/*
 * Shows an ad's reputation and visitor feedbacks as a full screen with a close button.
 * AdViewFeedbackDetailsScreen wraps everything in a Scaffold: TopBar supplies the title and the
 * dismiss action, and Content fills the body with one scrolling list. The UI model and the dismiss
 * callback are passed down unchanged, so this screen holds no state of its own.
 */
package fr.ixvator.features.adview.verticals.holidays.feedbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.adview.verticals.holidays.R as VerticalHolidaysR
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Dismissal is left to the caller; the screen only forwards the close button's click.
 */
@Composable
fun AdViewFeedbackDetailsScreen(
    adReputationAndFeedbacks: AdReputationAndFeedbacksUIModel,
    onDismissButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the top inset from the Scaffold is applied to the content, so the list starts just
    // below the app bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopBar(
                onDismissButtonClick = onDismissButtonClick
            )
        },

        content = { innerPadding ->
            Content(
                adReputationAndFeedbacks = adReputationAndFeedbacks,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = innerPadding.calculateTopPadding())
            )
        }
    )
}

@Composable
fun TopBar(
    onDismissButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both the title and the close icon's accessibility description come from the holidays
    // vertical's own string resources.
    TopAppBar(
        title = { Text(text = stringResource(VerticalHolidaysR.string.ad_view_feedback_details_top_app_bar_title)) },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = onDismissButtonClick
            ) {
                Icon(
                    sparkIcon = SparkIcons.Close,
                    contentDescription = stringResource(VerticalHolidaysR.string.ad_view_feedback_details_top_app_bar_close_button_content_description)
                )
            }
        }
    )
}

@Composable
fun Content(
    adReputationAndFeedbacks: AdReputationAndFeedbacksUIModel,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is extended with large padding on every side, and list entries are
    // separated by extra-large gaps.
    LazyColumn(
        modifier = modifier.padding(SpaceSize.large),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.xxlarge)
    ) {
        // The two header items have no explicit keys, so the list tracks them by position ahead of
        // the keyed feedback rows.
        item {
            AdOverallReputation(
                adReputation = adReputationAndFeedbacks.reputation,
                modifier = Modifier.fillMaxWidth()
            )
        }

        // This item reads the same reputation object as the overall header, so both reflect one
        // snapshot of the model.
        item {
            AdCategoryScores(
                adReputation = adReputationAndFeedbacks.reputation,
                modifier = Modifier.fillMaxWidth()
            )
        }

        // Each feedback's id is its item key, so ids must be unique within the list or LazyColumn
        // throws. isLastItemInList compares against the last element's id, so a duplicate id would also mark
        // an earlier row as last.
        items(adReputationAndFeedbacks.feedbacks, key = { it.id }) { feedback ->
            AdFeedbackItemForVerticalList(
                adFeedback = feedback,
                isLastItemInList = feedback.id == adReputationAndFeedbacks.feedbacks.lastOrNull()?.id,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
