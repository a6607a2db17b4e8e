/*
 * Top bar for the automatic feedback legal screen, with a blank title and a single close button.
 */
package com.fenlelia.features.feedbackautomaticlegal.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.IconButton

@Composable
fun AutomaticFeedbackLegalTopBar(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit = {}
) {
    // The title and the close icon come from shared lambdas; only the click handler and the
    // modifier change per call.
    TopAppBar(
        title = ComposableSingletonsAutomaticFeedbackLegalTopBar.lambda1,
        modifier = modifier,
        actions = {
            IconButton(
                onClick = onCloseClick,
                content = ComposableSingletonsAutomaticFeedbackLegalTopBar.lambda2
            )
        }
    )
}
