/*
 * Both properties are RowScope extension lambdas, so they can only run inside a Row, where the
 * weight modifier is available.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch.compose.filters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.bookmarks.R

// Switch labels of the header, stored once for reuse
internal object `ComposableSingletons$HeaderKt` {
    /**
     * Notification switch label; weight 1f gives the text all row width left after unweighted
     * siblings, such as the switch, are measured.
     */
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.bookmarks_search_saved_search_notification_switch),
            modifier = Modifier
                .weight(weight = 1f)
        )
    }

    /**
     * Email switch label, laid out the same way.
     */
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.bookmarks_search_saved_search_email_switch),
            modifier = Modifier
                .weight(weight = 1f)
        )
    }
}
