/*
 * Builds a top app bar with an empty title and a back chevron icon button whose click goes to the
 * caller's callback.
 */
package fr.ixvator.features.melvania.ui.compose.availableSoon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.icons.ChevronLeft
import com.fenlelia.spark.icons.SparkIcons

@Composable
internal fun AvailableSoonTopBar(
    onNavigateBackButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The icon has a null content description, so the button has no spoken label of its own.
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = onNavigateBackButtonClick,
                content = { Icon(sparkIcon = SparkIcons.ChevronLeft, contentDescription = null) }
            )
        }
    )
}
