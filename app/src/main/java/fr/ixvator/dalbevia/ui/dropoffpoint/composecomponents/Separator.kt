/*
 * Draws a full-width indeterminate progress bar when isLoading is true and an empty composable
 * otherwise.
 */
package fr.ixvator.dalbevia.ui.dropoffpoint.composecomponents

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.progress.LinearProgressIndicatorIndeterminate

@Composable
fun Separator(isLoading: Boolean? = null) {
    // Null and false both fall to the empty branch.
    when (isLoading == true) {
        true -> LinearProgressIndicatorIndeterminate(Modifier.fillMaxWidth())
        else -> EmptyView()
    }
}

@Composable
fun EmptyView() {
}
