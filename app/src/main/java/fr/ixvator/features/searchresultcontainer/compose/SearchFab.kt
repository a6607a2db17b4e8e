/*
 * Draws the rounded extended floating action button that opens the search result action sheet,
 * coloured from the Spark theme's main and onMain colours. The caller supplies the click handler
 * and decides through a lambda whether the label is shown beside the icon.
 */
package fr.ixvator.features.searchresultcontainer.compose

import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExtendedFloatingActionButton
import com.fenlelia.spark.components.icons.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.icons.SlidersHorizontal
import com.fenlelia.spark.icons.SparkIcons

import fr.ixvator.features.searchresultcontainer.R

/**
 * expanded is a lambda and is invoked inside this composable, so the state it reads is read here
 * rather than by the caller.
 */
@Composable
fun SearchFab(
    onClick: () -> Unit,
    expanded: () -> Boolean,
    modifier: Modifier = Modifier,
) {
    // The height is fixed at 44dp whatever the caller's modifier says. The icon has no content
    // description because the text already names the action.
    ExtendedFloatingActionButton(
        text = {
            Text(
                text = stringResource(id = R.string.search_result_container_action_sheet_title),
            )
        },
        icon = { Icon(sparkIcon = SparkIcons.SlidersHorizontal, contentDescription = null) },
        onClick = onClick,
        modifier = modifier.height(44.dp),
        expanded = expanded.invoke(),
        shape = SparkTheme.shapes.full,
        containerColor = SparkTheme.colors.main,
        contentColor = SparkTheme.colors.onMain,
    )
}
