/*
 * Draws a bordered awareness surface for the ad's dynamic store, but only while the shipping view
 * model reports eligibility. renderIconRow is a row layout: a small themed surface holding an
 * icon, a fixed gap, then body text.
 */
package adview.awareness2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import adview.container.sections.AdShippingViewModel
import dynamicstore.AdViewDynamicStore
import icons.AppIcon
import icons.IconImage
import spacing.HorizontalSpacer
import surface.ThemedSurface
import app.notificationpreferences.ui.TextComponent
import tokens.LocalAppColors
import tokens.LocalAppShapes
import tokens.LocalAppTypography

/**
 * When no view model is given, Hilt's assisted factory builds one bound to adViewDynamicStore.
 * Each store therefore gets a view model created with it.
 */
@Composable
public fun renderDynamicStore(
    adViewDynamicStore: AdViewDynamicStore,
    modifier: Modifier = Modifier,
    adShippingViewModel: AdShippingViewModel = hiltViewModel<AdShippingViewModel, AdShippingViewModel.Factory>(
        creationCallback = { factory -> factory.create(adViewDynamicStore) },
    ),
) {
    // collectAsState recomposes on every change of the eligibility flow, so the surface appears or
    // disappears as the value flips.
    val isShippingEligible by adShippingViewModel.isShippingEligible.collectAsState()
    // Nothing is shown while the ad is not eligible.
    if (!isShippingEligible) return
    // The border uses the theme outline colour at 38% alpha, inside 16dp of padding added to the
    // caller's modifier.
    ThemedSurface(
        modifier = modifier.padding(16.dp),
        shape = LocalAppShapes.current.medium,
        border = BorderStroke(1.dp, LocalAppColors.current.outline.copy(alpha = 0.38f)),
    ) {
        DynamicStoreAwarenessItems()
    }
}

@Composable
public fun renderIconRow(
    icon: AppIcon,
    text: String,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A fixed 32dp surface in the theme's full shape and surfaceVariant colour frames the
        // icon, whatever the icon's own size.
        ThemedSurface(
            modifier = Modifier.size(32.dp),
            shape = LocalAppShapes.current.full,
            color = LocalAppColors.current.surfaceVariant,
        ) {
            IconImage(icon = icon)
        }
        // The 8dp spacer separates the icon surface from the text.
        HorizontalSpacer(8.dp)
        TextComponent(
            text = text,
            style = LocalAppTypography.current.body1,
        )
    }
}
