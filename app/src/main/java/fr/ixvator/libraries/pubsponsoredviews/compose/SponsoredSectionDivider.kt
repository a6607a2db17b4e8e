/*
 * Draws a theme divider that separates sponsored sections.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.divider.Divider

@Composable
fun SponsoredSectionDivider(modifier: Modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
    // Any modifier a caller passes replaces the default 16dp/24dp padding entirely instead of
    // adding to it.
    Divider(modifier)
}
