/*
 * Modal fragment whose only job is to render the vehicle history report content in a Compose view.
 */
package fr.ixvator.features.vehiclehistoryreport.modals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.vehiclehistory.VehicleHistoryReportContent
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VehicleHistoryReportModalFragment : Hilt_VehicleHistoryReportModalFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeHost.createView(this) {
            // Passes the manager that holds this fragment, so the content can run fragment
            // transactions at its host's level.
            VehicleHistoryReportContent(parentFragmentManager)
        }
    }
}
