/*
 * Carries a request to show financing legal notices: which simulator part asked, plus optional
 * legal parameters, down payment and chosen duration.
 */
package adview.financing

import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingDuration
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.legals.B2cFinancingLegalsParametersUI
import app.financing.contact.SimulatorPart

internal data class ShowLegals(
    val caller: SimulatorPart,
    val legalParameters: B2cFinancingLegalsParametersUI?,
    val downPayment: Float?,
    val selectedDuration: FinancingDuration?
) : FinancingEvent
