/*
 * Supplies the pieces of a feedback list loading state: a header placeholder and an item
 * placeholder, each padded by SpaceSize.large, plus a divider in the supportContainer color. The
 * item lambda takes a Unit argument that it ignores. The other two take no arguments.
 */
package fr.ixvator.features.feedbacklist.views.list.placeholder

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import fr.ixvator.features.feedbacklist.views.header.placeholder.FeedbackListHeaderPlaceHolder
import fr.ixvator.libraries.compose.common.SpaceSize

internal object ComposableSingletonsFeedbackListPlaceHolder {

    /**
     * Place holder for the feedback list header.
     */
    internal var lambda1: @Composable () -> Unit = {
        FeedbackListHeaderPlaceHolder(Modifier.padding(SpaceSize.large))
    }

    /**
     * Place holder for a feedback item.
     */
    internal var lambda2: @Composable (Unit) -> Unit = {
        FeedbackItemPlaceHolder(Modifier.padding(SpaceSize.large))
    }

    /**
     * [Divider] in the support container color.
     */
    internal var lambda3: @Composable () -> Unit = {
        Divider(
            color = SparkTheme.colors.supportContainer
        )
    }
}
