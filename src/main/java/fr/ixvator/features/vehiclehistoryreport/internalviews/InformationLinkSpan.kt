/*
 * A link span that, when clicked, ignores its text and the clicked view and asks the fragment's
 * navigator to show the LEGAL modal in the fragment's child fragment manager.
 */
package fr.ixvator.features.vehiclehistoryreport.internalviews

import android.view.View
import fr.ixvator.common.android.text.LbcUrlSpan
import modal.VehicleHistoryReportModalType

internal class InformationLinkSpan(
    text: String,
    val fragment: OldVehicleHistoryReportCreationFragment
) : LbcUrlSpan(text) {

    override fun onClick(widget: View) {
        fragment.vehicleHistoryReportModalNavigator.showModal(
            fragment.childFragmentManager,
            VehicleHistoryReportModalType.LEGAL
        )
    }
}
