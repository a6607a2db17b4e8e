/*
 * Builds a top app bar with the fixed title "Sparkish" and an up icon whose click calls
 * onNavigateBack directly.
 */
package fr.ixvator.features.velvelix.ui.compose

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.text.Text

@Composable
internal fun VelveLixTopBar(
    onNavigateBack: () -> Unit,
) {
    TopAppBar(
        title = { Text(text = "Sparkish") },
        navigationIcon = { UpNavigationIcon(onClick = onNavigateBack) },
    )
}
