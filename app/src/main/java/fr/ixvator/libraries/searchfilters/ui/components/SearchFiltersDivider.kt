/*
 * Draws a divider in the theme's outline color, inset 16 dp on each side, with the padding added
 * after any modifier the caller supplies.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider

@Composable
internal fun SearchFiltersDivider(modifier: Modifier = Modifier) {
    Divider(modifier = modifier.padding(horizontal = 16.dp), color = SparkTheme.colors.outline)
}
