/*
 * Holds two reusable composable lambdas for an attachment delete badge. `lambda-2` reads
 * `lambda-1` each time it runs, so reassigning `lambda-1` also changes the icon inside the badge.
 */
package fr.ixvator.features.messagingconversation.ui.components.messages

import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.icons.DeleteFill
import com.fenlelia.spark.icons.SparkIcons

object `ComposableSingletons$AttachmentsPreviewKt` {

    /**
     * A small filled delete icon with a null contentDescription, so accessibility services do not
     * announce it.
     */
    internal var `lambda-1`: @Composable () -> Unit = {
        Icon(
            SparkIcons.DeleteFill,
            contentDescription = null,
            size = IconSize.Small
        )
    }

    // Round delete badge wrapping the icon above
    internal var `lambda-2`: @Composable () -> Unit = {
        Surface(
            shape = SparkTheme.shapes.full,
            content = `lambda-1`
        )
    }
}
