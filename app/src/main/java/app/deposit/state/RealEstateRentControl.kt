/*
 * Carries two rent Price values as ContentState, and each one may be null on its own.
 */
package app.deposit.state

import fr.ixvator.core.Price

data class RealEstateRentControl(
    val rentExcludingCharges: Price?,
    val rentSupplement: Price?,
) : ContentState
