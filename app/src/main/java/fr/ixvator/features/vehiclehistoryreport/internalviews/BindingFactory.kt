package fr.ixvator.features.vehiclehistoryreport.internalviews

import android.view.View
import fr.ixvator.features.vehiclehistoryreport.databinding.VehicleHistoryReportCreationBinding

/**
 * Binds the creation layout, failing when a required view is missing.
 */
internal object BindingFactory : Function1<View, VehicleHistoryReportCreationBinding> {
    /**
     * Used by the view-binding delegate. It throws when the layout lacks a required view.
     */
    override fun invoke(view: View): VehicleHistoryReportCreationBinding {
        return VehicleHistoryReportCreationBinding.bind(view)
    }
}
