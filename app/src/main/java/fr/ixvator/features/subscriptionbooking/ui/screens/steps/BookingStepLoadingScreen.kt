/*
 * Shows the booking step's loading state: a divider under the top app bar, then the shared loading
 * indicator, stacked top-aligned and start-aligned in a column that receives the caller's
 * modifier.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.steps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.TopAppBarDivider
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen

@Composable
fun BookingStepLoadingScreen(
    modifier: Modifier = Modifier
) {
    Column(modifier, Arrangement.Top, Alignment.Start) {
        TopAppBarDivider()
        LoadingScreen()
    }
}
