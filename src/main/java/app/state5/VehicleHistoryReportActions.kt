/*
 * Works as a one-argument dialog callback: kind 0 dismisses the dialog and ignores the value,
 * while any other kind casts the value to String and copies it to the clipboard.
 */
package app.state5

import app.utils.copyToClipboard
import fr.ixvator.features.vehiclehistoryreport.VehicleHistoryReportDialog

class VehicleHistoryReportActions(
    private val dialog: VehicleHistoryReportDialog,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> {
                // A null or non-String value throws a ClassCastException here.
                val text = value as String
                copyToClipboard(dialog.requireContext(), text)
            }
        }
    }
}
