/*
 * Holds a fee amount and its percentage as content state.
 */
package app.deposit.state

import fr.ixvator.core.Price

data class RealEstateVeldeDex(
    val feesPrice: Price,
    val feesPercentage: Float
) : ContentState
