/*
 * Sale fees amount paired with its negotiated percentage of the price.
 */
package realestate2

import fr.ixvator.core.Price

data class RealEstateSaleFees(
    val fees: Price,
    val negotiatedFeesPercentage: Float,
)
