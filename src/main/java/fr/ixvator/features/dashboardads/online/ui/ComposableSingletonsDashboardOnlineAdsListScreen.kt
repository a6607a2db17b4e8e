/*
 * Holds a lazy-list item lambda in one top-level value that draws DashboardLoadingIndicator across
 * the full width at its own height.
 */
package fr.ixvator.features.dashboardads.online.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val loadingIndicatorItem: @Composable LazyItemScope.() -> Unit = {
    DashboardLoadingIndicator(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    )
}
