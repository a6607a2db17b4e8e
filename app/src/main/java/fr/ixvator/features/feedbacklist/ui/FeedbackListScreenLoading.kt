package fr.ixvator.features.feedbacklist.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import fr.ixvator.features.feedbacklist.views.list.placeholder.FeedbackListPlaceHolder
import com.fenlelia.spark.components.scaffold.Scaffold
import fr.ixvator.features.feedbacklist.model.FeedbackListUiNavigation
import fr.ixvator.features.feedbacklist.views.navigation.FeedbackListTopBar

/**
 * Pads by the scaffold's inner padding so the placeholder sits below the top bar rather than under
 * it.
 */
internal val feedbackListScreenLoadingContent: @Composable (PaddingValues) -> Unit =
    {
        Column(
            modifier = Modifier.padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Shows placeholder rows while the real feedback list loads, anchored at the top start
            // like the loaded list.
            FeedbackListPlaceHolder()
        }
    }

/**
 * Loading state shows the top bar with a working close action, so the user can leave before
 * content arrives; the body shows placeholder rows.
 */
@Composable
fun FeedbackListScreenLoading(
    modifier: Modifier = Modifier,
    onNavigation: (FeedbackListUiNavigation) -> Unit = {},
) {
    // The content lambda shows the loading placeholder.
    Scaffold(
        modifier = modifier,
        topBar = {
            FeedbackListTopBar(
                onCloseClick = { onNavigation(FeedbackListUiNavigation.Close) },
            )
        },
    ) { feedbackListScreenLoadingContent(it) }
}
