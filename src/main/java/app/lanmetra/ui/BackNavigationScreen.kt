/*
 * Shows a ScaffoldHelper scaffold with empty content and a back-arrow icon button that calls the
 * given callback when tapped.
 */
package app.lanmetra.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.dispatch5.ScaffoldHelper

/**
 * Shared empty composable passed as the scaffold content, so the screen shows only the navigation
 * slot.
 */
private val backNavigationContent: @Composable () -> Unit = {}

@Composable
fun showBackNavigation(onNavigateBack: () -> Unit){
    ScaffoldHelper.Scaffold(
        content = backNavigationContent,
        onNavigateBack = {
            IconButton(onClick = onNavigateBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    )
}
