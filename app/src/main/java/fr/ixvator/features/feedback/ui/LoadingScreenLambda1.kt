/*
 * Shows a Spark spinner with the main intent, centred in the space left after the given padding.
 */
package fr.ixvator.features.feedback.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.progress.SpinnerIntent

@Composable
private fun LoadingScreenLambda1(paddingValues: PaddingValues) {
    // Padding comes before fillMaxSize, so the box fills only the area inside those insets and the
    // spinner centres there.
    Box(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Spinner(intent = SpinnerIntent.Main)
    }
}
