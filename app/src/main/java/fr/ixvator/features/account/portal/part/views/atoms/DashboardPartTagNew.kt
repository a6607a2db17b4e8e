/*
 * Shows an outlined "new" tag in the theme's main color, with its text taken from a string
 * resource and the caller's modifier passed straight through.
 */
package fr.ixvator.features.account.portal.part.views.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagOutlined
import fr.ixvator.features.account.portal.part.R

@Composable
fun DashboardPartTagNew(
    modifier: Modifier = Modifier
) {
    // The label is resolved at composition, so it follows the current locale's resources.
    TagOutlined(
        text = stringResource(R.string.account_portal_part_new_badge),
        modifier = modifier,
        intent = TagIntent.Main,
        color = SparkTheme.colors.main
    )
}
