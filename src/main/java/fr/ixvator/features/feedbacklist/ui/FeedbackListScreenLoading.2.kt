package fr.ixvator.features.feedbacklist.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.scaffold.Scaffold
import fr.ixvator.features.feedbacklist.model.FeedbackListUiNavigation
import fr.ixvator.features.feedbacklist.views.navigation.FeedbackListTopBar

/**
 * Loading state shows only the top bar with a working close action, so the user can leave before
 * content arrives; the body stays empty.
 */
@Composable
fun FeedbackListScreenLoading(
    modifier: Modifier = Modifier,
    onNavigation: (FeedbackListUiNavigation) -> Unit = {},
) {
    // The content lambda is left empty on purpose.
    Scaffold(
        modifier = modifier,
        topBar = {
            FeedbackListTopBar(
                onClose = { onNavigation(FeedbackListUiNavigation.Close) },
            )
        },
    ) { }
}
