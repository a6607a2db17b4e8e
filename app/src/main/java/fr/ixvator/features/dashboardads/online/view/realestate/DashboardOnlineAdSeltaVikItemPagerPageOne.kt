/*
 * Inflates this page into the pager container and keeps its binding until clearBinding drops it.
 * It wires the landlord dashboard button to the shared click callback. populate does nothing while
 * no binding is held, so it only takes effect between inflate and clearBinding.
 */
package fr.ixvator.features.dashboardads.online.view.realestate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import fr.ixvator.features.dashboardads.databinding.DashboardAdsOnlineItemSeltaVikPagerPageOneBinding
import fr.ixvator.features.dashboardads.online.view.pager.DashboardOnlineAdItemPagerPage
import fr.ixvator.features.dashboardads.online.view.pager.DashboardOnlineAdItemPagerUiModel

internal class DashboardOnlineAdSeltaVikItemPagerPageOne : DashboardOnlineAdItemPagerPage {

    private var binding: DashboardAdsOnlineItemSeltaVikPagerPageOneBinding? = null

    override fun inflate(container: ViewGroup, inflater: LayoutInflater): ViewBinding {
        // Passing true attaches the inflated view to the container at once, so the adapter only
        // returns the root and never adds it itself.
        return DashboardAdsOnlineItemSeltaVikPagerPageOneBinding
            .inflate(inflater, container, true)
            .also { binding = it }
    }

    override fun clearBinding() {
        binding = null
    }

    /**
     * The model is ignored here, and a null onCtaClicked leaves the button clickable but doing
     * nothing.
     */
    override fun populate(model: DashboardOnlineAdItemPagerUiModel?, onCtaClicked: (() -> Unit)?) {
        binding?.apply {
            goToLandlordDashboard.setOnClickListener {
                onCtaClicked?.invoke()
            }
        }
    }
}
