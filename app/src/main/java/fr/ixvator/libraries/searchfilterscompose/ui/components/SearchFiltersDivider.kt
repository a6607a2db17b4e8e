/*
 * Draws a horizontal divider inset by 16 dp on each side, with that padding added after whatever
 * the caller's modifier already holds.
 */
package fr.ixvator.libraries.searchfilterscompose.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.divider.Divider

@Composable
internal fun SearchFiltersDivider(
    modifier: Modifier = Modifier
) {
    Divider(modifier = modifier.padding(horizontal = 16.dp))
}
