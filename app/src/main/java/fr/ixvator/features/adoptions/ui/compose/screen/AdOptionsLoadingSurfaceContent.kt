package fr.ixvator.features.adoptions.ui.compose.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.surface.Surface

/**
 * Composable resource for the loading screen surface content.
 */
internal val AdOptionsLoadingSurfaceContent: @Composable () -> Unit = {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        elevation = 8.dp,
        content = AdOptionsLoadingLambdas.lambda1,
    )
}
