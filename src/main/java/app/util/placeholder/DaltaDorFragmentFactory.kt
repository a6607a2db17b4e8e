/*
 * Builds a DaltaDorFragment whose ad id, entry point and optional credit-card eligibility are
 * packed into its arguments bundle under fixed string keys.
 */
package app.util.placeholder

import androidx.core.os.bundleOf
import fr.ixvator.features.daltador.ui.DaltaDorFragment
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint

internal class DaltaDorFragmentFactory {
    fun createFragment(
        adId: String,
        isEligibleToCreditCard: Boolean?,
        from: P2PVehicleEntryPoint,
    ): DaltaDorFragment {
        return DaltaDorFragment().apply {
            // A null eligibility is stored as a null entry under its key rather than being left
            // out.
            arguments = bundleOf(
                "extra:ad_id" to adId,
                "extra:from" to from,
                "extra:is_eligible_to_credit_card" to isEligibleToCreditCard,
            )
        }
    }
}
