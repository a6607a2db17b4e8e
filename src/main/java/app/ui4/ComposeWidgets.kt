/*
 * Holds three small composables: body text that dims when disabled, a leads-listing screen hosted
 * in its own navigation graph, and an info tooltip that forwards clicks. Each passes the caller's
 * Modifier to its outermost layout, so callers control placement.
 */
package app.ui4

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.bridge.AppBridge
import wellador.WellaDorNavigator
import app.contacts.ContactType
import theme.LocalAppTypography
import theme.disabledColor
import theme.toTextStyle

@Composable
fun ThemedText(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The body1 style is read from the current typography on each recomposition. When
        // disabled, only its color is swapped for the disabled variant of that same color, so size
        // and weight stay the same.
        var style = LocalAppTypography.current.body1.toTextStyle()
        if (!enabled) {
            style = style.copy(color = disabledColor(style.color))
        }
        Text(
            text = text,
            style = style,
        )
    }
}

@Composable
fun LeadsListingScreen(
    wellaDorNavigator: WellaDorNavigator,
    originTab: ContactType,
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit
) {
    // The controller is remembered, so the host keeps its back stack across recomposition.
    // startDestination must name a route registered inside this graph.
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = "LeadsListingRoute",
        modifier = modifier,
    ) {
        // Tapping a lead opens its chat through the navigator using the lead's contactKey. Back
        // navigation goes straight to the caller's onBackPressed.
        leadsListingRoute(
            navegateToCallHistory = {  },
            onLeadContactClick = {
                wellaDorNavigator.openChat(it.contactKey)
            },
            onNavigateBack = onBackPressed,
            onMoreClicked = { _, _ -> },
            isOriginTabTrackedCalls = originTab.isTrackedCalls(),
        )
    }
}

@Composable
fun InfoTooltip(
    bridge: AppBridge,
    onTooltipClicked: () -> Unit,
    modifier: Modifier,
) {
    InfoTooltipButton(
        modifier = modifier,
        onTooltipClick = { onTooltipClicked() },
    )
}
