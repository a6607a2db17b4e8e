/*
 * Shows the listing filters as a bottom sheet whose composable content gets the listing view model
 * scoped to the hosting activity, so the sheet and the activity share one instance. When the
 * dialog is shown, the container and touch_outside views are fixed to the container's measured
 * height in pixels.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import bottomsheet.SheetDialog
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import landlorddashboard.SeltaVikDashboardListingViewModel

@AndroidEntryPoint
class SeltaVikDashboardListingBottomSheetFilters : Hilt_SeltaVikDashboardListingBottomSheetFilters() {

    override fun onCreateDialog(savedInstanceState: Bundle?): SheetDialog = super.onCreateDialog(savedInstanceState).apply {
        setOnShowListener {
            // If the container is not found, the listener returns and no height changes.
            val containerLayout = findViewById<FrameLayout>(com.google.android.material.R.id.container)
                ?: return@setOnShowListener

            // Example: a container measured at 900 px gives both views a fixed 900 px layout
            // height, and reassigning layoutParams asks for a new layout pass.
            findViewById<View>(com.google.android.material.R.id.touch_outside)?.apply {
                layoutParams = layoutParams.apply {
                    height = containerLayout.height
                }
            }
            containerLayout.updateLayoutParams {
                height = containerLayout.height
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeHost(this) {
        // The viewModel delegate is lazy, so reading it here, above its declaration, resolves the
        // activity's instance on first use.
        SeltaVikDashboardListingBottomSheetFilters(viewModel = viewModel)
    }

    // Shared with the hosting activity
    private val viewModel by activityViewModels<SeltaVikDashboardListingViewModel>()
}
