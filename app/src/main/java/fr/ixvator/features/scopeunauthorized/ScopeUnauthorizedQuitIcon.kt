/*
 * Shows the small Spark close icon for quitting the scope-unauthorized screen, labelled for
 * accessibility services.
 */
package fr.ixvator.features.scopeunauthorized

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close

@Composable
private fun ScopeUnauthorizedQuitIcon() {
    // The content description comes from a string resource, so screen readers announce the quit
    // action in the user's language.
    Icon(
        painter = painterResource(id = SparkIcons.close.drawableId),
        contentDescription = stringResource(id = R.string.scope_unauthorized_top_app_bar_quit_content_description),
        size = IconSize.Small
    )
}
