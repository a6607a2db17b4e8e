/*
 * Dialog that renders the vehicle history report screen in Compose. It hands the screen a
 * fragment-scoped ListViewModel and applies its own dialog theme.
 */
package fr.ixvator.features.vehiclehistoryreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import app.state5.ListViewModel
import javax.inject.Inject
import uihelpers.TrackingHelper

@AndroidEntryPoint
class VehicleHistoryReportDialog : Hilt_VehicleHistoryReportDialog() {

    @Inject
    lateinit var trackingHelper: TrackingHelper

    private val viewModel: ListViewModel by viewModels()

    /**
     * A dialog fragment reads this when building its window, so the dialog uses this style rather
     * than the default one.
     */
    override fun getTheme(): Int {
        return R.style.DialogTheme80
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeHost.createView(this) {
            VehicleHistoryReportScreen(viewModel)
        }
    }
}
