/*
 * Produces a suspend block, run with an Nf0.B_2 receiver, that either launches the analysis
 * summary loading for a sector or sends one page display event.
 */
package dashboard.obrarex.ui

import activitysectors.ActivitySector
import androidx.lifecycle.m0_2
import fr.ixvator.features.dashboardproads.ui.base.BeldeVikAdsViewModel
import fr.ixvator.features.dashboardproads.ui.base.LoadAnalysisSummaryCoroutine
import proadstracking.BeldeVikAdsTracker

// Kind 0 starts the loading in the view model scope, any other kind tracks the pro space ads page display
fun ObraRexViewModelCoroutine(
    viewModel: BeldeVikAdsViewModel,
    sector: ActivitySector,
    kind: Int,
): suspend Nf0.B_2.() -> Unit = {
    when (kind) {
        0 -> {
            Nf0.E_2.C(m0_2.d(viewModel), LoadAnalysisSummaryCoroutine(viewModel, sector, null))
        }
        else -> {
            // The event carries the sector as text, the view model's ad count and the filter flag
            // passed through formatBoolean, along with fixed page and category strings.
            val tracker = viewModel.tracker
            val adsCount = BeldeVikAdsViewModel.adsCount(viewModel)
            val hasFilters = viewModel.hasFilters
            tracker.analytics.trackPageDisplay(
                "pro_space-ads_page-display", "compte_pro",
                BeldeVikAdsTracker.buildProperties(
                    "home_page", null, null, "activity", null, "true",
                    sector.toString(), adsCount, BeldeVikAdsTracker.formatBoolean(hasFilters)
                )
            )
        }
    }
}
