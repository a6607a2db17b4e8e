/*
 * Composable lambda object that draws an up-navigation icon; tapping it runs the supplied back
 * callback.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.navigation.UpNavigationIcon

internal class CyreNexDisplayFormBackIcon(
    private val onBackPressed: () -> Unit
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        UpNavigationIcon { onBackPressed.invoke() }
    }
}
