/*
 * Builds a top app bar with an empty title and one close icon button; taps go to onCloseClick,
 * which does nothing by default.
 */
package fr.ixvator.features.feedbacklist.views.navigation

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close

@Composable
fun FeedbackListTopBar(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit = {}
) {
    TopAppBar(
        title = {},
        modifier = modifier,
        actions = {
            IconButton(onClick = onCloseClick) {
                // Size is fixed at 16 dp; the caller's modifier styles only the bar, not this
                // icon.
                Icon(
                    sparkIcon = SparkIcons.close,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
        }
    )
}
