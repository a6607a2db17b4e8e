/*
 * Shows a full-screen loading state with an indeterminate circular progress indicator centered in
 * the space left between the top and bottom paddings.
 */
package fr.ixvator.features.melvania.ui.compose.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.progress.CircularProgressIndicatorIndeterminate

/**
 * Only the top and bottom values of [innerPaddings] are applied around the centered
 * [CircularProgressIndicatorIndeterminate].
 */
@Composable
fun LoadingScreen(innerPaddings: PaddingValues, modifier: Modifier = Modifier) {
    // fillMaxSize comes before padding, so the Box still takes the whole space and the paddings
    // only shrink the region the indicator is centered in.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(
                top = innerPaddings.calculateTopPadding(),
                bottom = innerPaddings.calculateBottomPadding(),
            ),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicatorIndeterminate()
    }
}
