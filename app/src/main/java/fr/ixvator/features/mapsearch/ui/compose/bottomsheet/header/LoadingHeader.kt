/*
 * Draws a spinner centred in a Box, whose size comes from the caller's modifier and the spinner
 * itself.
 */
package fr.ixvator.features.mapsearch.ui.compose.bottomsheet.header

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.progress.Spinner

@Composable
internal fun LoadingHeader(modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        Spinner(
            modifier = Modifier.align(Alignment.Center),
        )
    }
}
