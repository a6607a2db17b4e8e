/*
 * Wraps caller content in a surface, stacking the main content above the bottom slot in a padded
 * column.
 */
package fr.ixvator.features.velvalio.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.surface.Surface

@Composable
fun VelvaLioContainer(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit = {},
    bottom: @Composable () -> Unit = {}
) {
    Surface(
        modifier = modifier
    ) {
        // SpaceBetween only separates the two slots when the column gets more height than its
        // children need.
        Column(
            Modifier.padding(16.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // Content runs in ColumnScope and can use column modifiers such as weight, while
            // bottom gets no scope.
            content()
            bottom()
        }
    }
}
