/*
 * Shows an indeterminate circular progress spinner centred in a box that fills all the space the
 * caller's modifier leaves it.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.progress.CircularProgressIndicatorIndeterminate

@Composable
fun LoadingState(modifier: Modifier = Modifier) {
    // The caller's modifier comes before fillMaxSize, so any padding or size limits it sets still
    // bound the area the spinner is centred in.
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicatorIndeterminate()
    }
}
