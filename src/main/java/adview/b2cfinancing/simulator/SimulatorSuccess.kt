/*
 * Holds the simulator state that the view model copies on each change.
 */
package adview.b2cfinancing.simulator

import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingDuration
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.simulator.FinancingSimulatorPrices
import kotlinx.collections.immutable.ImmutableList

/**
 * The view model searches rates by duration and falls back to its first entry, so an empty list
 * would make those lookups throw.
 */
data class Success(
    val rates: ImmutableList<FinancingDuration>,
    val selectedRateDuration: FinancingDuration,
    val downPayment: Int,
    val simulatorPrices: FinancingSimulatorPrices?,
    val fieldError: FieldError?,
    val shouldShowHelper: Boolean,
) : FinancingResult
