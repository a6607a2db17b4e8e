/*
 * Holds one reusable composable lambda that shows the export menu label in body2 text. It is an
 * internal var, so code in the module can read it or replace it.
 */
package fr.ixvator.features.messagingconversation.ui.components.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.messagingconversation.R

object `ComposableSingletons$AttachmentListKt` {

    internal var `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.messagingconversation_export_menu),
            style = SparkTheme.typography.body2
        )
    }
}
