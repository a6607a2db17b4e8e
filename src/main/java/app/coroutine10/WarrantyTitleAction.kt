/*
 * Sets the landing view model's title to a resource id chosen from the state's warranty type and a
 * fixed variant number.
 */
package app.coroutine10

import fr.ixvator.core.vehicle.WarrantyType
import fr.ixvator.features.vehiclewarranty.ui.landing.WarrantyLandingViewModel

/**
 * As a () -> Unit, an instance can be passed wherever a no-argument callback is expected; the
 * warranty type is read from state only when it is invoked.
 */
internal class WarrantyTitleAction(
    private val viewModel: WarrantyLandingViewModel,
    private val state: WarrantyLandingViewModel.WarrantyChoicesState,
    private val variant: Int
) : () -> Unit {

    override operator fun invoke() {
        val warrantyType = state.warrantyType
        // Each variant maps the warranty type to its own set of string resources.
        val titleRes = when (variant) {
            // For example, variant 0 with OPTIMUM yields 2132088934, while variant 1 with OPTIMUM
            // yields 2132088929.
            0 -> when (warrantyType) {
                WarrantyType.MAXIMUM -> 2132088932
                WarrantyType.OPTIMUM -> 2132088934
                WarrantyType.OPTIMUM_V2 -> 2132088935
                WarrantyType.MAXIMUM_V2 -> 2132088933
                WarrantyType.ESSENTIAL -> 2132088931
                else -> null
            }

            1 -> when (warrantyType) {
                WarrantyType.MAXIMUM -> 2132088927
                WarrantyType.OPTIMUM -> 2132088929
                WarrantyType.OPTIMUM_V2 -> 2132088930
                WarrantyType.MAXIMUM_V2 -> 2132088928
                WarrantyType.ESSENTIAL -> 2132088926
                else -> null
            }

            else -> when (warrantyType) {
                // This table serves every variant other than 0 and 1, negatives included.
                WarrantyType.MAXIMUM -> 2132088966
                WarrantyType.OPTIMUM -> 2132088968
                WarrantyType.OPTIMUM_V2 -> 2132088969
                WarrantyType.MAXIMUM_V2 -> 2132088967
                WarrantyType.ESSENTIAL -> 2132088965
                else -> null
            }
        }
        // titleRes is null for any warranty type outside these five, and setTitle receives that
        // null.
        viewModel.setTitle(titleRes)
    }
}
